/*
 * Looks up VendaBilhete sales by transaction id, by trip and seat within a date window, or lists
 * the sales of a fixed set of companies over a period. The two transaction-id lookups sort by
 * dataVenda descending, so among duplicates the newest sale wins. The single-result lookups return
 * null when nothing matches.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.VendaBilheteDAO;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;

import java.util.Calendar;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("vendaBilheteDAO")
public class VendaBilheteHibernateDAO extends
		GenericHibernateDAO<VendaBilhete, Integer> implements VendaBilheteDAO {

	@Autowired
	public VendaBilheteHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
	public VendaBilhete buscaTransacaoPorId(String idTransacao, String origem, String destino,
			String servico) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Lowercasing combined with ignoreCase matches idTransacao regardless of case. A null
		// idTransacao throws NullPointerException.
		c.add(Restrictions.eq("idTransacao",idTransacao.toLowerCase()).ignoreCase());		
		c.add(Restrictions.eq("origem",origem));
		c.add(Restrictions.eq("destino",destino));
		c.add(Restrictions.eq("servico",servico));
		// With two sales on the same trip, say one on day 3 and one on day 5, the descending order
		// puts day 5 first and list().get(0) returns it.
		c.addOrder(Order.desc("dataVenda"));
		if (c.list().size() > 1) {
			return (VendaBilhete) c.list().get(0);
		} else {
			return (VendaBilhete) c.uniqueResult();
		}				
	}
	
	public VendaBilhete buscaVendaPorIdTransacao(String idTransacao) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("idTransacao",idTransacao.toLowerCase()).ignoreCase());
		c.addOrder(Order.desc("dataVenda"));
		if (c.list().size() > 1) {
			return (VendaBilhete) c.list().get(0);
		} else {
			return (VendaBilhete) c.uniqueResult();
		}				
	}
	
    public VendaBilhete buscarBilhete(String codEmpresaOnibus, String origem,
        String destino, String servico, String poltrona,
        Calendar cDataIni,Calendar cDataFim) {
			Criteria c = getSession().createCriteria(getPersistentClass());
			c.add(Restrictions.eq("empresaOnibus",codEmpresaOnibus));
			c.add(Restrictions.eq("origem",origem));
			c.add(Restrictions.eq("destino",destino));
			c.add(Restrictions.eq("servico",servico));
			// poltrona must parse as an integer, and both date bounds are inclusive. This lookup
			// sets no ordering, so among several matches the first row is whatever the database
			// returns.
			c.add(Restrictions.eq("assento",Integer.valueOf(poltrona)));
			c.add(Restrictions.ge("dataVenda",cDataIni.getTime()));
			c.add(Restrictions.le("dataVenda",cDataFim.getTime()));
			if (c.list().size() > 1) {
				return (VendaBilhete) c.list().get(0);
			} else {
				return (VendaBilhete) c.uniqueResult();
			}
     }
    
    public List<VendaBilhete> consultarPedidoEucatur(String emp, Calendar dataInicial, Calendar dataFinal){
    	Criteria c = getSession().createCriteria(getPersistentClass());
    	// The company filter compares empresa.empresaId, reached through the empresa association,
    	// against this array, and the results come back newest first.
    	Integer[] empresas = new Integer[] {75,76,77,78}; 
    	c.add(Restrictions.in("empresa.empresaId", empresas));
    	c.add(Restrictions.ge("dataVenda",dataInicial.getTime()));
        c.add(Restrictions.le("dataVenda",dataFinal.getTime()));
        c.addOrder(Order.desc("dataVenda"));
        return (List<VendaBilhete>)c.list();
    }
}
