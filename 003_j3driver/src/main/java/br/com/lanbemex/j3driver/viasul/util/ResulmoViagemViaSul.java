/*
 * Keeps every field of one offered trip as the string that was parsed, with no conversion or
 * validation. Callers must turn the comma amounts and HH:mm times into numbers and times
 * themselves. With only getters, the values cannot be changed after parsing.
 */
package br.com.lanbemex.j3driver.viasul.util;

/**
 * One trip of action=pesquisar_oferta; amounts come with a decimal comma, times as HH:mm.
 */
public class ResulmoViagemViaSul {

	private String idhorario;
	private String idlinha;
	private String dtinicial;
	private String hrembarque;
	private String hrchegada;
	private String modal;
	/**
	 * A seat count kept as text, so it must be parsed before it is compared or added.
	 */
	private String qtdpolt;
	/**
	 * The tariff, insurance, boarding fee, toll, other fees and total are kept apart, and nothing
	 * here links the total to the other five.
	 */
	private String tarifa;
	private String seguro;
	private String txembarque;
	private String pedagio;
	private String txoutras;
	private String total;

	public String getIdhorario() {
		return idhorario;
	}

	public String getIdlinha() {
		return idlinha;
	}

	public String getDtinicial() {
		return dtinicial;
	}

	public String getHrembarque() {
		return hrembarque;
	}

	public String getHrchegada() {
		return hrchegada;
	}

	public String getModal() {
		return modal;
	}

	public String getQtdpolt() {
		return qtdpolt;
	}

	public String getTarifa() {
		return tarifa;
	}

	public String getSeguro() {
		return seguro;
	}

	public String getTxembarque() {
		return txembarque;
	}

	public String getPedagio() {
		return pedagio;
	}

	public String getTxoutras() {
		return txoutras;
	}

	public String getTotal() {
		return total;
	}
}
