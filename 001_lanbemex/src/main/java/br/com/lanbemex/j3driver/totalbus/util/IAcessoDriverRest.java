/*
 * Extends InterfaceXMLPassagens with one extra trip lookup that takes the connection identifiers
 * idControleConexao, grupoConexao and sequencia alongside the usual trip data.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;

/**
 * Operations of the TotalBus REST driver beyond InterfaceXMLPassagens.
 */
public interface IAcessoDriverRest extends InterfaceXMLPassagens {

	Viagem buscarViagemConexao(String origem, String destino, String data, String servico, String grupo, String dataSaidaServico,
			String horaSaida, String diaChegada, String horaChegada, String nomeEmpresa, String preco, Integer idControleConexao,
			Integer grupoConexao, Integer sequencia);

}
