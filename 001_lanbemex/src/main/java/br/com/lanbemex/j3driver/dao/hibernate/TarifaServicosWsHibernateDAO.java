/*
 * Reads fare records for a service, either all rows of one run on a date or the single row of one
 * category. Both lookups filter origin, destination and run code as strings, but each uses its own
 * date property.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.TarifaServicosDAO;
import br.com.lanbemex.j3driver.entidades.TarifaServicosWs;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("tarifaServicosDAO")
public class TarifaServicosWsHibernateDAO extends GenericHibernateDAO<TarifaServicosWs, Integer> implements TarifaServicosDAO {

	@Autowired
    public TarifaServicosWsHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
        setSessionFactory(factory);
    }
	
	@Override
	public List<TarifaServicosWs> buscarServico(String origem, String destino, String data, String codCorrida) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("origem", origem));
		c.add(Restrictions.eq("destino", destino));
		// This lookup filters the date on dataServico, while the category lookup below filters on
		// dataViagem.
		c.add(Restrictions.eq("dataServico", data));
		c.add(Restrictions.eq("codCorrida", codCorrida));
		return (List<TarifaServicosWs>) c.list();
	}

	@Override
	public TarifaServicosWs buscarServicoPorCategoria(String origem, String destino, String data, String codCorrida, Integer categoria) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("origem", origem));
		c.add(Restrictions.eq("destino", destino));
		c.add(Restrictions.eq("dataViagem", data));
		c.add(Restrictions.eq("codCorrida", codCorrida));
		// categoriaId narrows the result to one category's fare.
		c.add(Restrictions.eq("categoriaId", categoria));
		
		// With two or more matches the query runs again and the first row is returned; with one,
		// that row; with none, null.
		if (c.list().size() > 1) {
			return (TarifaServicosWs) c.list().get(0);
		} else {
			return (TarifaServicosWs) c.uniqueResult();
		}
	}
	
	
}
