package br.com.lanbemex.j3driver.eucatur.util;

/**
 * One seat of a deck in the seat map: row, column, number and the "true"/"false" occupied flag.
 */
public class Andar {

	private String linha;
	private String coluna;
	private String numero;
	private String ocupada;

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public String getColuna() {
		return coluna;
	}

	public void setColuna(String coluna) {
		this.coluna = coluna;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getOcupada() {
		return ocupada;
	}

	public void setOcupada(String ocupada) {
		this.ocupada = ocupada;
	}
}
