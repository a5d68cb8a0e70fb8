// Stand-in for the maker's library br.com.lanbemex.acessoxml: the tickets of a sale with their status
package br.com.lanbemex.acessoxml.bean;

import java.util.List;

public class StatusBilhete {

	private List<Bilhete> lsBilhete;

	public StatusBilhete() {
	}

	public StatusBilhete(List<Bilhete> lsBilhete) {
		this.lsBilhete = lsBilhete;
	}

	public List<Bilhete> getLsBilhete() {
		return lsBilhete;
	}

	public void setLsBilhete(List<Bilhete> lsBilhete) {
		this.lsBilhete = lsBilhete;
	}
}
