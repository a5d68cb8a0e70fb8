/*
 * Answers whether a route between two cities is registered for a bus company, through two
 * overloads that differ only in how the cities are given. Each builds equality criteria on the
 * company id and both endpoints, and returns true when at least one row matches.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.OrigemDestinoDAO;
import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("origemDestinoDAO")
public class OrigemDestinoHibernateDAO extends
		GenericHibernateDAO<OrigemDestino, Integer> implements OrigemDestinoDAO {

	@Autowired
	public OrigemDestinoHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
	
	/**
	 * Matches the cidadeOrigem and cidadeDestino associations against the given Cidade entities,
	 * so the comparison is by the entities' identifiers.
	 */
	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, Cidade cidadeOrigem ,Cidade cidadeDestino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("idEmpresaOnibus",idEmpresaOnibus));
		c.add(Restrictions.eq("cidadeOrigem",cidadeOrigem));
		c.add(Restrictions.eq("cidadeDestino",cidadeDestino));
		if(c.list().isEmpty()){
			return false;
		} else {		
			return true;
		}
	}

	
	/**
	 * Matches the companies' own city codes, stored in codCidadeEmpresaOrigem and
	 * codCidadeEmpresaDestino, instead of Cidade entities.
	 */
	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, String cidadeOrigem,String cidadeDestino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("idEmpresaOnibus",idEmpresaOnibus));
		c.add(Restrictions.eq("codCidadeEmpresaOrigem",cidadeOrigem));
		c.add(Restrictions.eq("codCidadeEmpresaDestino",cidadeDestino));
		if(c.list().isEmpty()){
			return false;
		} else {		
			return true;
		}
	}

}
