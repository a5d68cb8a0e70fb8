/*
 * Plain mutable holder for three String values and one Integer, each stored and returned as given
 * through its getter and setter, with no validation or checks between fields.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class ConsultaStatusRodosoft {

	/**
	 * Every field starts null, and nothing here requires any of them to be set before it is read.
	 */
	private String codigoReserva;
	private String statusVenda;
	private String codigoTransacao;
	/**
	 * Boxed Integer, so it stays null until set, and unboxing that null to an int throws a
	 * NullPointerException.
	 */
	private Integer codigoStatusVenda;

	public String getCodigoReserva() {
		return codigoReserva;
	}

	public void setCodigoReserva(String codigoReserva) {
		this.codigoReserva = codigoReserva;
	}

	public String getStatusVenda() {
		return statusVenda;
	}

	public void setStatusVenda(String statusVenda) {
		this.statusVenda = statusVenda;
	}

	public String getCodigoTransacao() {
		return codigoTransacao;
	}

	public void setCodigoTransacao(String codigoTransacao) {
		this.codigoTransacao = codigoTransacao;
	}

	public Integer getCodigoStatusVenda() {
		return codigoStatusVenda;
	}

	public void setCodigoStatusVenda(Integer codigoStatusVenda) {
		this.codigoStatusVenda = codigoStatusVenda;
	}

}
