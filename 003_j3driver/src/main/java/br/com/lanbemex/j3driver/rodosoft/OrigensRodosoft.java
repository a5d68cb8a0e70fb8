/*
 * Wraps the list of origins; the list is null until set.
 */
package br.com.lanbemex.j3driver.rodosoft;

import java.util.ArrayList;

public class OrigensRodosoft {
	
	private ArrayList<OrigemRodosoft> origens;

	public ArrayList<OrigemRodosoft> getOrigens() {
		return origens;
	}

	public void setOrigens(ArrayList<OrigemRodosoft> origens) {
		this.origens = origens;
	}
}
