/*
 * One origin: its IBGE code as a string and its name.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class OrigemRodosoft {
	
	private String codigoIbgeOrigem;
	private String nome;

	public String getCodigoIbgeOrigem() {
		return codigoIbgeOrigem;
	}

	public void setCodigoIbgeOrigem(String codigoIbgeOrigem) {
		this.codigoIbgeOrigem = codigoIbgeOrigem;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
