/*
 * Holds a service search: origin, destination and date go in through setters, and the matching
 * Servico entries are set and read back as a list.
 */
package br.com.lanbemex.j3driver.integracao.bean;

import java.util.List;

public class ConsultaServicos {

	private String origem;
	private String destino;
	private String data;
	private List<Servico> lsServicos;

	public void setOrigem(String origem) { this.origem = origem; }

	public void setDestino(String destino) { this.destino = destino; }

	public void setData(String data) { this.data = data; }

	public List<Servico> getLsServicos() { return lsServicos; }
	public void setLsServicos(List<Servico> lsServicos) { this.lsServicos = lsServicos; }

}
