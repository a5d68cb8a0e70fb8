/*
 * Queries PedidosJ3 orders by transaction and group, by order number, or as the set having a
 * bilhete within two fixed groups. The single-result lookups return the first listed row when
 * several match, the row itself when one matches, and null when none do.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.PedidosJ3DAO;
import br.com.lanbemex.j3driver.entidades.PedidosJ3;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("pedidosJ3DAO")
public class PedidosJ3HibernateDAO extends
		GenericHibernateDAO<PedidosJ3, Integer> implements PedidosJ3DAO {

	@Autowired
	public PedidosJ3HibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
	public PedidosJ3 buscarServicoPorIdGrupo(String idTransacao, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Lowercasing plus ignoreCase makes "ABC1" and "abc1" match the same ficha. A null
		// idTransacao throws NullPointerException before any query runs.
		c.add(Restrictions.eq("ficha",idTransacao.toLowerCase()).ignoreCase());		
		c.add(Restrictions.eq("grupo",grupo));
		if (c.list().size() > 1) {
			return (PedidosJ3) c.list().get(0);
		} else {
			return (PedidosJ3) c.uniqueResult();
		}				
	}	
	
	public List<PedidosJ3> buscarConfirmadosData(){
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Keeps only orders that have a bilhete and whose grupo is one of the two values in args.
		// No ordering is applied to the result.
		c.add(Restrictions.isNotNull("bilhete"));
		String[] args = {"GUANA","REALX"};
		c.add(Restrictions.in("grupo",args));
		return (List<PedidosJ3>)c.list();
	}

	@Override
	public PedidosJ3 buscarPorNumeroPedidoJ3(String pedido) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("pedido",pedido));
		if (c.list().size() > 1) {
			return (PedidosJ3) c.list().get(0);
		} else {
			return (PedidosJ3) c.uniqueResult();
		}
	}

}
