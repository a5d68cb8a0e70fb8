package br.com.lanbemex.j3driver.viasul.util;

/**
 * Answer of action=liberar_reserva; id 1 means refused.
 */
public class CancelamentoViaSul {

	private int id;

	public int getId() {
		return id;
	}
}
