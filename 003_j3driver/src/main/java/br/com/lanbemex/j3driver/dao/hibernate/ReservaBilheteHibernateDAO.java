/*
 * Finds ReservaBilhete reservations by a transaction value, by exact trip and seat within a date
 * window, or as the unrepaired ones up to a cutoff. Every criteria object here is built on
 * getSession, so when no current session is bound, a newly opened one is used.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.ReservaBilheteDAO;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;

import java.util.Calendar;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("reservaBilheteDAO")
public class ReservaBilheteHibernateDAO extends
		GenericHibernateDAO<ReservaBilhete, Integer> implements ReservaBilheteDAO {

	@Autowired
	public ReservaBilheteHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
	public ReservaBilhete buscarReservaPorIdTransacao(String idTransacao) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// The value is lowercased and compared case-insensitively against the email property.
		// uniqueResult throws if more than one reservation matches and returns null when none
		// does.
		c.add(Restrictions.eq("email",idTransacao.toLowerCase()).ignoreCase());
		return (ReservaBilhete) c.uniqueResult();
	}
	
	public ReservaBilhete buscarBilhete(String codEmpresaOnibus, String origem,
			                            String destino, String servico, String poltrona,
			                            Calendar cDataIni,Calendar cDataFim) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("empresaOnibus",codEmpresaOnibus));
		c.add(Restrictions.eq("origem",origem));
		c.add(Restrictions.eq("destino",destino));
		c.add(Restrictions.eq("servico",servico));
		// poltrona must parse as an integer: "07" becomes 7, while "A1" throws
		// NumberFormatException.
		c.add(Restrictions.eq("assento",Integer.valueOf(poltrona)));
		// Both bounds are inclusive, so a reservation dated exactly at cDataIni or cDataFim is
		// found.
		c.add(Restrictions.ge("dataReserva",cDataIni.getTime()));
		c.add(Restrictions.le("dataReserva",cDataFim.getTime()));
		if (c.list().size() > 1) {
			return (ReservaBilhete) c.list().get(0);
		} else {
			return (ReservaBilhete) c.uniqueResult();
		}
	}

	/**
	 * Reservas feitas ate a data de corte e ainda nao reparadas.
	 */
	@SuppressWarnings("unchecked")
	public List<ReservaBilhete> buscarReservaPorDataDeCorte(Calendar dataCorte) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.le("dataReserva", dataCorte.getTime()));
		// A null reparado counts as not repaired, the same as an explicit false.
		c.add(Restrictions.or(Restrictions.isNull("reparado"), Restrictions.eq("reparado", Boolean.FALSE)));
		return c.list();
	}

}
