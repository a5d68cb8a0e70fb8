/*
 * With no setters, the id, reservation and voucher fields are filled only by field-level binding,
 * such as a JSON parser.
 */
package br.com.lanbemex.j3driver.viasul.util;

/**
 * Answer of action=confirmar_reserva; id 1 means refused.
 */
public class ConfirmacaoViaSul {

	private int id;
	private String reserva;
	private String voucher;

	public int getId() {
		return id;
	}

	public String getReserva() {
		return reserva;
	}

	public String getVoucher() {
		return voucher;
	}
}
