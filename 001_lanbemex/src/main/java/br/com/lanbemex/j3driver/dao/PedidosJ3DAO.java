/*
 * Data access contract for order records. Single orders are found by id or ticket within a group,
 * or by order number. Lists return confirmed orders or orders between two dates.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.PedidosWs;

import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly=true, propagation=Propagation.SUPPORTS)
public interface PedidosJ3DAO extends GenericDAO<PedidosWs, Integer>{

	PedidosWs buscarServicoPorIdGrupo(String id, String grupo);
	
	PedidosWs buscarServicoPorBilheteGrupo(String bilhete, String grupo);
	
	List<PedidosWs> buscarConfirmadosData();
	
	PedidosWs buscarPorNumeroPedidoJ3(String numeroPedido);
	
	List<PedidosWs> buscarBilhetesPorIntervalo(Date dataInicio, Date dataFim);
}
