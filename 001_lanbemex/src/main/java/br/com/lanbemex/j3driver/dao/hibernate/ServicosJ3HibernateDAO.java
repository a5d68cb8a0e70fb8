/*
 * Finds one service record by origin, destination, departure date and run code, all compared as
 * strings through a Hibernate Criteria.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.ServicosJ3DAO;
import br.com.lanbemex.j3driver.entidades.ServicosWs;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("servicosJ3DAO")
public class ServicosJ3HibernateDAO extends GenericHibernateDAO<ServicosWs, Integer>
		implements ServicosJ3DAO {
	
	@Autowired
    public ServicosJ3HibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
        setSessionFactory(factory);
    }

	@Override
	public ServicosWs buscarServico(String origem, String destino, String data, String srv) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("origem", origem));
		c.add(Restrictions.eq("destino", destino));
		c.add(Restrictions.eq("dataSaida", data));
		c.add(Restrictions.eq("codCorrida", srv));
		
		// Avoids the uniqueResult exception on duplicates: with two or more matches the query runs
		// again and its first row is returned; with zero or one, uniqueResult gives null or that
		// row.
		if (c.list().size() > 1) {
			return (ServicosWs) c.list().get(0);
		} else {
			return (ServicosWs) c.uniqueResult();
		}
	}
}
