/*
 * Wraps one Marcacao, stored and returned by reference and null until set.
 */
package br.com.lanbemex.j3driver.eucatur.util;

public class ReservaEucatur {
	private Marcacao marcacao;

	public Marcacao getMarcacao() {
		return marcacao;
	}

	public void setMarcacao(Marcacao marcacao) {
		this.marcacao = marcacao;
	}

}
