package br.com.lanbemex.j3driver.viasul.util;

/**
 * City of action=listar_cidades and action=pesquisar_destino.
 */
public class OrigenDestinoViaSul {

	private String id;

	public String getId() {
		return id;
	}
}
