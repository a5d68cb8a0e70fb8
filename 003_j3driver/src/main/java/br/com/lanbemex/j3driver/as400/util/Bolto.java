/*
 * Fixed record of one sold ticket: every value comes in through the constructor and only getters
 * follow, so a Bolto never changes after creation.
 */
package br.com.lanbemex.j3driver.as400.util;

/**
 * A ticket sold on the AS400 (SRVP) host, as listed for the cash closing.
 */
public class Bolto {

	private String origem;
	private String destino;
	private String servico;
	private String poltrona;
	private String bilhete;
	private String nome;
	private String documento;
	private String seguro;

	/**
	 * Parameter order matches the row columns As400Service.executaQueryBolto passes, r[0] as
	 * origem up to r[7] as seguro; all are String, so a swap still compiles and silently mislabels
	 * the data.
	 */
	public Bolto(String origem, String destino, String servico, String poltrona, String bilhete, String nome, String documento, String seguro) {
		this.origem = origem;
		this.destino = destino;
		this.servico = servico;
		this.poltrona = poltrona;
		this.bilhete = bilhete;
		this.nome = nome;
		this.documento = documento;
		this.seguro = seguro;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}

	public String getServico() {
		return servico;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public String getBilhete() {
		return bilhete;
	}

	public String getNome() {
		return nome;
	}

	public String getDocumento() {
		return documento;
	}

	public String getSeguro() {
		return seguro;
	}
}
