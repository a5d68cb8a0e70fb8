/*
 * Hibernate implementation of the company DAO. It inherits the generic CRUD operations and adds a
 * native SQL delete that empties the api_empresas table.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.EmpresasDAO;
import br.com.lanbemex.j3driver.entidades.ApiEmpresas;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("empresasDAO")
public class EmpresasDAOHibernate extends GenericHibernateDAO<ApiEmpresas, Integer> implements EmpresasDAO {

	@Autowired
	public EmpresasDAOHibernate(@Qualifier("sessionFactory") final SessionFactory factory) {
		// The base class needs a session factory before getSession or getHibernateTemplate can be
		// used.
		setSessionFactory(factory);
	}
	
	@Override
	public void deleteAllEmpresas() {
		StringBuilder sql = new StringBuilder();
		// A single statement removes all rows; no entity is loaded, so Hibernate's session cache
		// is not updated.
		sql.append("delete from api_empresas");
		Query query = getSession().createSQLQuery(sql.toString());
		query.executeUpdate();
	}

}
