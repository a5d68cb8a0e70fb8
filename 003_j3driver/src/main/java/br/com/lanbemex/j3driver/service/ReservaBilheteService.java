/*
 * Spring service over ReservaBilheteDAO that records, updates and deletes ReservaBilhete entries
 * inside Spring transactions. It can find one by transaction id, or by company, route, service and
 * seat within a date window. It can also list the entries matched by a cutoff date.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.ReservaBilheteDAO;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;

import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("reservaBilheteService")
public class ReservaBilheteService {

	@Autowired
	private ReservaBilheteDAO reservaBilheteDAO;
	
	/**
	 * gravarReserva maps to the DAO's salvar and returns nothing, so the caller keeps only the
	 * object it passed in.
	 */
	@Transactional
	public void gravarReserva(ReservaBilhete reservaBilhete) {
		reservaBilheteDAO.salvar(reservaBilhete);
	}

	public ReservaBilhete buscarReservaPorIdTransacao(String idTransacao) {
		return reservaBilheteDAO.buscarReservaPorIdTransacao(idTransacao);
	}

	@Transactional
	public void apagar(ReservaBilhete reservaBilhete) {
		reservaBilheteDAO.apagar(reservaBilhete);
	}

	/**
	 * The two Calendar bounds are passed through as given, and any ordering between them is left
	 * to the DAO.
	 */
	public ReservaBilhete buscarBilhete(String codEmpresaOnibus, String origem, String destino, String servico,
			String poltrona, Calendar cDataIni, Calendar cDataFim) {
		return reservaBilheteDAO.buscarBilhete(codEmpresaOnibus, origem, destino, servico, poltrona, cDataIni, cDataFim);
	}

	@Transactional
	public void atualizar(ReservaBilhete reservaBilhete) {
		reservaBilheteDAO.atualizar(reservaBilhete);
	}

	public List<ReservaBilhete> buscarReservaPorDataDeCorte(Calendar dataCorte) {
		return reservaBilheteDAO.buscarReservaPorDataDeCorte(dataCorte);
	}
}
