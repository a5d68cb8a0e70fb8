/*
 * Returns the parsed trip list itself, without a copy; Gson leaves it null when the key is absent.
 */
package br.com.lanbemex.j3driver.viasul.util;

import java.util.ArrayList;

/**
 * The pesquisar_oferta array, wrapped as {"lsResumoViagens": [...]}.
 */
public class ConsultaViagemViaSul {

	private ArrayList<ResulmoViagemViaSul> lsResumoViagens;

	public ArrayList<ResulmoViagemViaSul> getLsResumoViagens() {
		return lsResumoViagens;
	}
}
