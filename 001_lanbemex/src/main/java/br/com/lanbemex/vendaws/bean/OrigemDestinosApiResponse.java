/*
 * Pairs an origin Localidade with its list of destination Localidade values.
 */
package br.com.lanbemex.vendaws.bean;

import java.util.ArrayList;
import java.util.List;

public class OrigemDestinosApiResponse {
	
	private Localidade origem;
	/**
	 * This list starts empty with the no-argument constructor. The other constructor and
	 * setDestinos replace it with whatever list is passed, null included.
	 */
	private List<Localidade> destinos = new ArrayList<>();
	
	public OrigemDestinosApiResponse(Localidade origem, List<Localidade> destinos) {
		super();
		this.origem = origem;
		this.destinos = destinos;
	}
	
	public OrigemDestinosApiResponse() {
		super();
	}

	public Localidade getOrigem() {
		return origem;
	}
	public void setOrigem(Localidade origem) {
		this.origem = origem;
	}
	public List<Localidade> getDestinos() {
		return destinos;
	}
	public void setDestinos(List<Localidade> destinos) {
		this.destinos = destinos;
	}
	
	

}
