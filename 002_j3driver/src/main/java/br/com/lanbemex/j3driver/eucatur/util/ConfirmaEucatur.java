package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Sale created by POST vendas; its id is confirmed next and kept as ticket and locator.
 */
public class ConfirmaEucatur {

	private String id;

	public String getId() {
		return id;
	}
}
