package br.com.lanbemex.j3driver.viasul.util;

import java.util.ArrayList;

/**
 * A city list, wrapped as {"lsOrigensDestinos": [...]}.
 */
public class OrigensDestinosViaSul {

	private ArrayList<OrigenDestinoViaSul> lsOrigensDestinos;

	public ArrayList<OrigenDestinoViaSul> getLsOrigens() {
		return lsOrigensDestinos;
	}
}
