/*
 * Looks up LocalidadeEmpresa rows by their company-side code, optionally narrowed to one bus
 * company. Both lookups return the first listed row when several match, the row itself when one
 * matches, and null when none do.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.LocalidadeEmpresaDAO;
import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("localidadeEmpresaDAO")
public class LocalidadeEmpresaHibernateDAO extends
		GenericHibernateDAO<LocalidadeEmpresa, Integer> implements LocalidadeEmpresaDAO {

	@Autowired
	public LocalidadeEmpresaHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Both codLocalidadeEmpresa and idEmpresaOnibus must match. list() is run only to count the
	 * matches; with 0 or 1 rows, uniqueResult runs the query again and returns null or that row.
	 */
	public LocalidadeEmpresa traduzirCidade(String codigo,Integer idEmpresaOnibus) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("codLocalidadeEmpresa",codigo));
		c.add(Restrictions.eq("idEmpresaOnibus",idEmpresaOnibus));
		LocalidadeEmpresa localidade = null;
		if (c.list().size() > 1) {
			localidade = (LocalidadeEmpresa) c.list().get(0);
		} else {
			localidade = (LocalidadeEmpresa) c.uniqueResult();
		}
		return localidade;
	}
	
	
	/**
	 * Uses the same selection as traduzirCidade but matches the code alone, so when companies
	 * share a code, whichever row the list returns first wins.
	 */
	public LocalidadeEmpresa retornarCodigoCidade(String codigoEnpresa) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("codLocalidadeEmpresa",codigoEnpresa));
		LocalidadeEmpresa localidade = null;
		if (c.list().size() > 1) {
			localidade = (LocalidadeEmpresa) c.list().get(0);
		} else {
			localidade = (LocalidadeEmpresa) c.uniqueResult();
		}
		return localidade;
	}

}
