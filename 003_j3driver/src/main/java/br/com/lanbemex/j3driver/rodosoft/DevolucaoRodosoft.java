/*
 * Carries a devolucao request: the shared header and the transaction code it refers to.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class DevolucaoRodosoft {

	private Cabecalho cabecalho;
	/**
	 * Stored as text with no format check.
	 */
	private String codigoTransacao;

	public Cabecalho getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(Cabecalho cabecalho) {
		this.cabecalho = cabecalho;
	}

	public String getCodigoTransacao() {
		return codigoTransacao;
	}

	public void setCodigoTransacao(String codigoTransacao) {
		this.codigoTransacao = codigoTransacao;
	}

}
