package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Answer of POST vendas/{id}/cancelar; status "cancelada" when the sale was cancelled.
 */
public class CancelarEucatur {

	private String status;

	public String getStatus() {
		return status;
	}
}
