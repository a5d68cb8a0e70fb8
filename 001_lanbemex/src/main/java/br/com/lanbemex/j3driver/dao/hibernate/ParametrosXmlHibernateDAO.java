/*
 * Hibernate Criteria implementation of the ParametrosXml lookup, built on the session factory bean
 * named sessionFactory. The query filters by group, ignoring case, and by the consultation-server
 * flag, then keeps the lowest id.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.ParametrosXmlDAO;
import br.com.lanbemex.j3driver.entidades.ParametrosXml;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("parametrosXmlDAO")
public class ParametrosXmlHibernateDAO extends GenericHibernateDAO<ParametrosXml, Integer> implements ParametrosXmlDAO {

	@Autowired
	public ParametrosXmlHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Primeiro registro do grupo (sem diferenciar maiusculas) com ou sem a marca de servidor de
	 * consulta; null quando nao ha.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public ParametrosXml buscarParametros(String grupo, boolean servidorConsulta) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("grupo", grupo).ignoreCase());
		if (servidorConsulta) {
			c.add(Restrictions.eq("servidorConsulta", Boolean.TRUE));
		} else {
			// A null servidorConsulta counts as false, so rows with no flag set are returned for
			// the general lookup.
			c.add(Restrictions.or(Restrictions.isNull("servidorConsulta"), Restrictions.eq("servidorConsulta", Boolean.FALSE)));
		}
		// Ordering by id makes the choice repeatable when several rows match; for example, if ids
		// 7 and 3 both match, id 3 is returned and id 7 is ignored.
		c.addOrder(Order.asc("parametrosXmlId"));
		List<ParametrosXml> lista = c.list();
		return lista.isEmpty() ? null : lista.get(0);
	}
}
