package br.com.lanbemex.j3driver.viasul.util;

/**
 * Answer of action=cancelar_voucher; id 1 means refused.
 */
public class DevolucaoViaSul {

	private int id;

	public int getId() {
		return id;
	}
}
