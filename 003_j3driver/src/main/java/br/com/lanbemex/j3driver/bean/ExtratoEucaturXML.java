/*
 * One statement line held as six strings with getter and setter pairs; it carries no JAXB
 * annotations, unlike its neighbours in this package.
 */
package br.com.lanbemex.j3driver.bean;

/**
 * Linha do extrato Eucatur, serializada em JSON.
 */
public class ExtratoEucaturXML {

	private String localizador;
	private String empresa;
	private String dataOperacao;
	private String situacao;
	/**
	 * valorTotal and comissao stay text, so decimal separator and scale are whatever the producer
	 * wrote; no numeric parsing happens here.
	 */
	private String valorTotal;
	private String comissao;

	public String getLocalizador() { return localizador; }
	public void setLocalizador(String localizador) { this.localizador = localizador; }

	public String getEmpresa() { return empresa; }
	public void setEmpresa(String empresa) { this.empresa = empresa; }

	public String getDataOperacao() { return dataOperacao; }
	public void setDataOperacao(String dataOperacao) { this.dataOperacao = dataOperacao; }

	public String getSituacao() { return situacao; }
	public void setSituacao(String situacao) { this.situacao = situacao; }

	public String getValorTotal() { return valorTotal; }
	public void setValorTotal(String valorTotal) { this.valorTotal = valorTotal; }

	public String getComissao() { return comissao; }
	public void setComissao(String comissao) { this.comissao = comissao; }

}
