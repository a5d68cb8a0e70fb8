/*
 * Repository bean that finds a BloqueioJ3 by bus company id, origin and destination city codes and
 * service, using a Criteria query on the session that the generic Hibernate base DAO provides.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.BloqueioJ3DAO;
import br.com.lanbemex.j3driver.entidades.BloqueioJ3;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("bloqueioJ3DAO")
public class BloqueioJ3HibernateDAO extends
		GenericHibernateDAO<BloqueioJ3, Integer> implements BloqueioJ3DAO {

	@Autowired
	public BloqueioJ3HibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public BloqueioJ3 obterBloqueioJ3(Integer idEmpresa,String codigoOrigem,String codigoDestino,String servico) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("idEmpresaOnibus", idEmpresa));
		c.add(Restrictions.eq("codCidadeEmpresaOrigem", codigoOrigem));
		c.add(Restrictions.eq("codCidadeEmpresaDestino", codigoDestino));
		c.add(Restrictions.eq("servico", servico));
		BloqueioJ3 bloqueioJ3 = new BloqueioJ3();
		// With several matches the first row the database returns wins, since no order is set;
		// with one match or none, uniqueResult returns that row or null.
		if (c.list().size() > 1) {
			bloqueioJ3 = (BloqueioJ3) c.list().get(0);
		} else {
			bloqueioJ3 = (BloqueioJ3) c.uniqueResult();
		}
		return bloqueioJ3;
	}

}
