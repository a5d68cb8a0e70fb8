/*
 * Spring service for TarifaServicosWs fare records, shaped like the ServicosWs service:
 * transactional save, update, delete and save-or-update, plus two lookups through
 * TarifaServicosDAO.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.TarifaServicosDAO;
import br.com.lanbemex.j3driver.entidades.TarifaServicosWs;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tarifaServicosWsService")
public class TarifaServicosWsService {

	@Autowired
	private TarifaServicosDAO tarifaServicosDAO;

	@Transactional
	public void salvarServico(TarifaServicosWs tarifaServicosWs) {
		tarifaServicosDAO.salvar(tarifaServicosWs);
	}

	@Transactional
	public void updateServico(TarifaServicosWs tarifaServicosWs) {
		tarifaServicosDAO.atualizar(tarifaServicosWs);
	}

	@Transactional
	public void apagar(TarifaServicosWs tarifaServicosWs) {
		tarifaServicosDAO.apagar(tarifaServicosWs);
	}

	@Transactional
	public void salvarAtualizarServico(TarifaServicosWs tarifaServicosWs) {
		tarifaServicosDAO.salvarAtualizar(tarifaServicosWs);
	}

	/**
	 * Returns every matching fare for the origem, destino, data and codCorrida;
	 * buscarServicoPorCategoria narrows the same keys by categoria.
	 */
	public List<TarifaServicosWs> buscarServico(String origem, String destino, String data, String codCorrida) {
		return tarifaServicosDAO.buscarServico(origem, destino, data, codCorrida);
	}

	/**
	 * Returns a single TarifaServicosWs, so the DAO decides what happens when several or none
	 * match.
	 */
	public TarifaServicosWs buscarServicoPorCategoria(String origem, String destino, String data, String codCorrida,
			Integer categoria) {
		return tarifaServicosDAO.buscarServicoPorCategoria(origem, destino, data, codCorrida, categoria);
	}

}
