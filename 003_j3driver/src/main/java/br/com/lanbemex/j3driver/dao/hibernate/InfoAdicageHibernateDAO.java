/*
 * Binds the generic DAO to InfoAdicage with Integer keys and adds no queries of its own. Spring
 * injects the factory named sessionFactory through the constructor, which stores it before any
 * inherited method can use it.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.InfoAdicageDAO;
import br.com.lanbemex.j3driver.entidades.InfoAdicage;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("infoAdicageDAO")
public class InfoAdicageHibernateDAO extends
		GenericHibernateDAO<InfoAdicage, Integer> implements InfoAdicageDAO {

	@Autowired
	public InfoAdicageHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

}
