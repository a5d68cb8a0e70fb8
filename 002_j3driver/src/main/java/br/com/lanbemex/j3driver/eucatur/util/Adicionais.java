package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Additional charge of a fare; valor uses a decimal point.
 */
public class Adicionais {

	private String valor;

	public String getValor() {
		return valor;
	}
}
