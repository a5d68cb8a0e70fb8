package br.com.lanbemex.j3driver.viasul.util;

/**
 * Answer of action=marcar_reserva; id 1 means refused.
 */
public class ReservaViaSul {

	private int id;
	private String reserva;

	public int getId() {
		return id;
	}

	public String getReserva() {
		return reserva;
	}
}
