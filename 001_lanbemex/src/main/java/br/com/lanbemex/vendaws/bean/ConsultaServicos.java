/*
 * Result of a service search: origin, destination, date and the list of services found. Only the
 * list has a getter; origin, destination and date have setters only.
 */
package br.com.lanbemex.vendaws.bean;

import java.util.List;

public class ConsultaServicos {

	private Localidade origem;
	private Localidade destino;
	private String data;
	private List<Servico> lsServicos;

	public void setOrigem(Localidade origem) { this.origem = origem; }

	public void setDestino(Localidade destino) { this.destino = destino; }

	public void setData(String data) { this.data = data; }

	public List<Servico> getLsServicos() { return lsServicos; }
	public void setLsServicos(List<Servico> lsServicos) { this.lsServicos = lsServicos; }

}
