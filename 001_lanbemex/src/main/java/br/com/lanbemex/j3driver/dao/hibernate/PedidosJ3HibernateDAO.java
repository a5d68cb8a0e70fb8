/*
 * Looks up web-service order records by ticket or transaction plus group, by order number, by
 * confirmed status in two fixed groups, or by order date range. The single-result lookups share
 * one pattern: run the query, take the first row when several match, otherwise fall back to
 * uniqueResult.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.PedidosJ3DAO;
import br.com.lanbemex.j3driver.entidades.PedidosWs;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("pedidosJ3DAO")
public class PedidosJ3HibernateDAO extends GenericHibernateDAO<PedidosWs, Integer> implements PedidosJ3DAO {

	@Autowired
    public PedidosJ3HibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
        setSessionFactory(factory);
    }
	
	@Override
	public PedidosWs buscarServicoPorIdGrupo(String idTransacao, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// ignoreCase makes the comparison case-insensitive, so "AB12" finds a stored "ab12"; a
		// null id throws NullPointerException at toLowerCase.
		c.add(Restrictions.eq("ficha", idTransacao.toLowerCase()).ignoreCase());
		c.add(Restrictions.eq("grupo", grupo));
		// The query runs again in each branch: with three matches the first listed row is
		// returned, with one that row, with none null.
		if(c.list().size() > 1) {
			return (PedidosWs) c.list().get(0);
		} else {
			return (PedidosWs) c.uniqueResult();
		}
	}
	
	@Override
	public PedidosWs buscarServicoPorBilheteGrupo(String bilhete, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("ficha", bilhete.toLowerCase()).ignoreCase());
		c.add(Restrictions.eq("grupo", grupo));
		if(c.list().size() > 1) {
			return (PedidosWs) c.list().get(0);
		} else {
			return (PedidosWs) c.uniqueResult();
		}
	}

	@Override
	public List<PedidosWs> buscarConfirmadosData() {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.isNotNull("bilhete"));
		// An order counts as confirmed here when its ticket is set and its group is GUANA or
		// REALX.
		String[] args = {"GUANA", "REALX"};
		c.add(Restrictions.in("grupo", args));
		return (List<PedidosWs>) c.list();
	}

	@Override
	public PedidosWs buscarPorNumeroPedidoJ3(String pedido) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("pedido", pedido));
		if(c.list().size() > 1) {
			return (PedidosWs) c.list().get(0);
		} else {
			return (PedidosWs) c.uniqueResult();
		}
	}
	
	@Override
	public List<PedidosWs> buscarBilhetesPorIntervalo(Date dataInicial, Date dataFinal) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		
		// Both bounds are inclusive, so an order dated exactly at dataFinal is returned.
		c.add(Restrictions.ge("dataPedido", dataInicial));
		c.add(Restrictions.le("dataPedido", dataFinal));
		
		return (List<PedidosWs>) c.list();
	}
}
