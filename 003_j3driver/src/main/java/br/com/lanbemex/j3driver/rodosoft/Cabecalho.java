/*
 * Header shared by the request types in this package, each of which holds one as its cabecalho
 * field. It carries a numeric code, origin and destination IBGE codes kept as strings, and the
 * trip date-time kept as text.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class Cabecalho {

	/**
	 * Primitive int, so a header never given a code reads as 0, while the String fields read as
	 * null.
	 */
	private int codigo;
	private String codigoIbgeOrigem;
	private String codigoIbgeDestino;
	/**
	 * Stored as unparsed text; this class enforces no date format.
	 */
	private String dataHoraViagem;
	
	public int getCodigo() {
		return codigo;
	}
	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}
	public String getCodigoIbgeOrigem() {
		return codigoIbgeOrigem;
	}
	public void setCodigoIbgeOrigem(String codigoIbgeOrigem) {
		this.codigoIbgeOrigem = codigoIbgeOrigem;
	}
	public String getCodigoIbgeDestino() {
		return codigoIbgeDestino;
	}
	public void setCodigoIbgeDestino(String codigoIbgeDestino) {
		this.codigoIbgeDestino = codigoIbgeDestino;
	}
	public String getDataHoraViagem() {
		return dataHoraViagem;
	}
	public void setDataHoraViagem(String dataHoraViagem) {
		this.dataHoraViagem = dataHoraViagem;
	}
	
	
}
