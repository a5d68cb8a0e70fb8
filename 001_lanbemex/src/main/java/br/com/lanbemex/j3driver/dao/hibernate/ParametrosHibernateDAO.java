/*
 * Reads configuration parameters by key through Hibernate Criteria, either one key or several at
 * once.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.ParametrosDAO;
import br.com.lanbemex.j3driver.entidades.Parametros;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("parametrosDAO")
public class ParametrosHibernateDAO extends GenericHibernateDAO<Parametros, Integer> implements ParametrosDAO {

	@Autowired
	public ParametrosHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public Parametros buscarPorChave(String chave) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("chave", chave));
		// uniqueResult gives null when no row has the key and throws when more than one row shares
		// it.
		return (Parametros) c.uniqueResult();
	}

	@Override
	public List<Parametros> buscarVariasChaves(String... chave) {

		int qnt = chave.length;

		Criteria c = getSession().createCriteria(getPersistentClass());
		// Returns rows whose key is any of the given keys; keys with no row are simply absent from
		// the list.
		c.add(Restrictions.in("chave", chave));

		return c.list();
	}

}
