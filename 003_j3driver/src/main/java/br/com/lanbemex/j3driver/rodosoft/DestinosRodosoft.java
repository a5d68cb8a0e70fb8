/*
 * Wraps the list of destinations; the list is null until set.
 */
package br.com.lanbemex.j3driver.rodosoft;

import java.util.ArrayList;

public class DestinosRodosoft{

	private ArrayList<DestinoRodosoft> destinos;

	public ArrayList<DestinoRodosoft> getDestinos() {
		return destinos;
	}

	public void setDestinos(ArrayList<DestinoRodosoft> destinos) {
		this.destinos = destinos;
	}

}
