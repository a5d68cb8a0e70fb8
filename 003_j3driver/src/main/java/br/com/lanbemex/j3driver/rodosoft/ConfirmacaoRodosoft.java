/*
 * Carries a confirmation request: the shared header plus a transaction code and the passenger's
 * name and document number. It also holds a billing marker, and every field is stored exactly as
 * set.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class ConfirmacaoRodosoft {

	private Cabecalho cabecalho;
	private String codigoTransacao;
	private String nomePassageiro;
	private String numeroDocumento;
	/**
	 * Kept as free text; this class accepts any value, null included, without checking it against
	 * a fixed set.
	 */
	private String faturado;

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

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public String getFaturado() {
		return faturado;
	}

	public void setFaturado(String faturado) {
		this.faturado = faturado;
	}

}
