/*
 * Finds ReservaBilhete records by transaction id, or by a full trip key: company, origin,
 * destination, J3 ticket number, group, and outbound and return Calendar dates. It also lists
 * reservations relative to a cutoff Calendar.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.ReservaBilhete;

import java.util.Calendar;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface ReservaBilheteDAO extends GenericDAO<ReservaBilhete, Integer>{
		
	ReservaBilhete buscarReservaPorIdTransacao(String idTransacao);
	
	/**
	 * Every part of the trip key must be supplied; the return date is a separate Calendar from the
	 * outbound date.
	 */
	ReservaBilhete buscarBilhete(String empresa, String origem, String destino, String numeroBlheteJ3, String grupo, Calendar dataViagem, Calendar dataVolta);

	List<ReservaBilhete> buscarReservaPorDataDeCorte(Calendar dataCorte);
}
