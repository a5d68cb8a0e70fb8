/*
 * Hibernate implementation that reads the API parameter record through a Criteria query and
 * empties its table with native SQL. The session factory is injected through the constructor and
 * handed to the Spring DAO support base.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.ApiParametersDAO;
import br.com.lanbemex.j3driver.entidades.ApiParameters;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("apiParametersDAO")
public class ApiParametersDAOHibernate extends GenericHibernateDAO<ApiParameters, Integer> implements ApiParametersDAO {

	@Autowired
	public ApiParametersDAOHibernate(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public ApiParameters buscarDadosApi() {
		Criteria c = getSession().createCriteria(this.getPersistentClass());
		// With more than one row, the first row of the unordered list is returned, because
		// uniqueResult would throw on several rows. With zero or one row, uniqueResult gives null
		// or that row. Each list call runs the query again.
		if (c.list().size() > 1) {
			return (ApiParameters) c.list().get(0);
		}
		return (ApiParameters) c.uniqueResult();
	}
	
	@Override
	public void deleteApiParameters() {
		StringBuilder sql = new StringBuilder();
		// Native SQL removes every row of parametros_api in one statement, directly on the table
		// rather than through mapped entities.
		sql.append("delete from parametros_api");
		Query query = getSession().createSQLQuery(sql.toString());
		query.executeUpdate();
	}

}
