/*
 * Retrieves PedidosJ3 orders by order number and group, or by J3 order number alone, and lists
 * confirmed orders. buscarConfirmadosData takes no parameters, so its selection rules live
 * entirely in the implementation.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.PedidosJ3;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface PedidosJ3DAO extends GenericDAO<PedidosJ3, Integer>{
	
	public PedidosJ3 buscarServicoPorIdGrupo(String numeroPedido, String grupo);

	public List<PedidosJ3> buscarConfirmadosData();
	
	public PedidosJ3 buscarPorNumeroPedidoJ3(String numeroPedidoJ3);
}
