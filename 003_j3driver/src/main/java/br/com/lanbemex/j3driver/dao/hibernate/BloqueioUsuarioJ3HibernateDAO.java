/*
 * Repository bean that finds the BloqueioUsuarioJ3 row for a user name through a Criteria equality
 * query on the generic base DAO's session.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.BloqueioUsuarioJ3DAO;
import br.com.lanbemex.j3driver.entidades.BloqueioUsuarioJ3;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("bloqueioUsuarioJ3DAO")
public class BloqueioUsuarioJ3HibernateDAO extends
		GenericHibernateDAO<BloqueioUsuarioJ3, Integer> implements BloqueioUsuarioJ3DAO {

	@Autowired
	public BloqueioUsuarioJ3HibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public BloqueioUsuarioJ3 obterBloqueioPorUsuario(String usuario) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("usuario", usuario));
		BloqueioUsuarioJ3 bloqueiousuarioJ3 = new BloqueioUsuarioJ3();
		// Several rows for the same user yield the first one returned, in no set order; otherwise
		// the single row comes back, or null when the user has none, so callers must handle null.
		if (c.list().size() > 1) {
			bloqueiousuarioJ3 = (BloqueioUsuarioJ3) c.list().get(0);
		} else {
			bloqueiousuarioJ3 = (BloqueioUsuarioJ3) c.uniqueResult();
		}
		return bloqueiousuarioJ3;
	}

}
