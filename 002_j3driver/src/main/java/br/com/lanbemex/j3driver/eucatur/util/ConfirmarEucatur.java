package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Answer of POST vendas/{id}/confirmar; status "confirmada" when the sale went through.
 */
public class ConfirmarEucatur {

	private String status;

	public String getStatus() {
		return status;
	}
}
