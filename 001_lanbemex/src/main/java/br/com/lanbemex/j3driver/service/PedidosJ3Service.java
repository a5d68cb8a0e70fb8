/*
 * Spring service wrapping PedidosJ3DAO for PedidosWs records: the write methods run under
 * @Transactional, while each buscar method calls the DAO without declaring a transaction of its
 * own.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.PedidosJ3DAO;
import br.com.lanbemex.j3driver.entidades.PedidosWs;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pedidosJ3Service")
public class PedidosJ3Service {

	@Autowired
	private PedidosJ3DAO pedidosJ3DAO;
	
	@Transactional
	public void atualizar(PedidosWs pedidosJ3){
		pedidosJ3DAO.atualizar(pedidosJ3);
	}

	@Transactional
	public void apagar(PedidosWs pedidosJ3){
		pedidosJ3DAO.apagar(pedidosJ3);
	}

	@Transactional
	public PedidosWs salvar(PedidosWs pedidosJ3){
		return pedidosJ3DAO.salvar(pedidosJ3);
	}
	
	@Transactional
	public PedidosWs salvarAtualizar(PedidosWs pedidosJ3){
		return pedidosJ3DAO.salvarAtualizar(pedidosJ3);
	}
	
	/**
	 * This lookup and the one by bilhete are scoped by grupo as well as by the identifier.
	 */
	public PedidosWs buscarServicoPorIdGrupo(String idTransacao, String grupo) {
		return pedidosJ3DAO.buscarServicoPorIdGrupo(idTransacao, grupo);
	}
	
	public PedidosWs buscarServicoPorBilheteGrupo(String bilhete, String grupo){
		return pedidosJ3DAO.buscarServicoPorBilheteGrupo(bilhete, grupo);
	}

	public List<PedidosWs> buscarConfirmadosData() {
		return pedidosJ3DAO.buscarConfirmadosData();
	}

	public PedidosWs buscarPorNumeroPedidoJ3(String pedido) {
		return pedidosJ3DAO.buscarPorNumeroPedidoJ3(pedido);
	}
	
	public List<PedidosWs> buscarBilhetesPorIntervalo(Date dataInicial,Date dataFinal) {
		return pedidosJ3DAO.buscarBilhetesPorIntervalo(dataInicial,dataFinal);
	}
}
