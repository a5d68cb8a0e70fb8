package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Seat marking created by POST viagens/{id}/marcacoes.
 */
public class Marcacao {

	private String id;

	public String getId() {
		return id;
	}
}
