/*
 * Pairs an origin and a destination Localidade with a group; all three are set once by the
 * constructor and read back through getters.
 */
package br.com.lanbemex.vendaws.bean;

public class OrigemDestinoSimple {

	private Localidade origem;
	private Localidade destino;
	private String grupo;

	public OrigemDestinoSimple(Localidade origem, Localidade destino, String grupo) {
		this.origem = origem;
		this.destino = destino;
		this.grupo = grupo;
	}

	public Localidade getOrigem() { return origem; }

	public Localidade getDestino() { return destino; }

	public String getGrupo() { return grupo; }

}
