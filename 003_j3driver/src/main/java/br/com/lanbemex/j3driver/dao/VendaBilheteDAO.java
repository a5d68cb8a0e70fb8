/*
 * Looks up VendaBilhete sales by transaction id, either alone or together with origin, destination
 * and a String travel date. It can also find a sale by the same trip key that
 * ReservaBilheteDAO.buscarBilhete uses.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.VendaBilhete;

import java.util.Calendar;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface VendaBilheteDAO extends GenericDAO<VendaBilhete, Integer>{
	
	VendaBilhete buscaTransacaoPorId(String idTransacao, String origem, String destino, String dataViagem);
	
	VendaBilhete buscaVendaPorIdTransacao(String idTransacao);
	
	VendaBilhete buscarBilhete(String empresa, String origem, String destino, String numeroBlheteJ3, String grupo, Calendar dataViagem, Calendar dataVolta);
	
	/**
	 * Lists one client's sales between a start Calendar and an end Calendar.
	 */
	List<VendaBilhete> consultarPedidoEucatur(String cliente, Calendar dataInicio, Calendar dataFim);
}
