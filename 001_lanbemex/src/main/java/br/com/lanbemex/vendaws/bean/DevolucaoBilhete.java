/*
 * Result of a ticket refund: the penalty as text plus a Boolean status, set through the
 * constructor or setters, with no getters.
 */
package br.com.lanbemex.vendaws.bean;

public class DevolucaoBilhete {

	private String multa;
	private Boolean status;

	public DevolucaoBilhete() {
	}

	public DevolucaoBilhete(String multa, Boolean status) {
		this.multa = multa;
		this.status = status;
	}

	public void setMulta(String multa) { this.multa = multa; }

	public void setStatus(Boolean status) { this.status = status; }

}
