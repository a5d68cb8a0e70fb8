/*
 * Spring service over PedidosJ3DAO that saves, updates and deletes PedidosJ3 records, each inside
 * a Spring transaction. It also looks records up by transaction id and group or by order number,
 * and lists them through buscarConfirmadosData.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.PedidosJ3DAO;
import br.com.lanbemex.j3driver.entidades.PedidosJ3;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pedidosJ3Service")
public class PedidosJ3Service {

	@Autowired
	private PedidosJ3DAO pedidosJ3DAO;
	
	@Transactional
	public void atualizar(PedidosJ3 pedidosJ3) {
		pedidosJ3DAO.atualizar(pedidosJ3);
	}

	@Transactional
	public void apagar(PedidosJ3 pedidosJ3) {
		pedidosJ3DAO.apagar(pedidosJ3);
	}
	
	/**
	 * The method returns the object from the DAO, so callers should use the returned PedidosJ3
	 * rather than assume the argument was changed in place.
	 */
	@Transactional
	public PedidosJ3 salvar(PedidosJ3 pedidosJ3) {
		return pedidosJ3DAO.salvar(pedidosJ3);
	}

	public PedidosJ3 buscarServicoPorIdGrupo(String idTransacao, String grupo) {
		return pedidosJ3DAO.buscarServicoPorIdGrupo(idTransacao, grupo);
	}

	public List<PedidosJ3> buscarConfirmadosData() {
		return pedidosJ3DAO.buscarConfirmadosData();
	}

	public PedidosJ3 buscarPorNumeroPedidoJ3(String pedido) {
		return pedidosJ3DAO.buscarPorNumeroPedidoJ3(pedido);
	}
}
