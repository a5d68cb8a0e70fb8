/*
 * Passenger name, document and phone, written only through setters; a field whose setter is never
 * called stays null.
 */
package br.com.lanbemex.j3driver.eucatur.util;

public class Passageiro {

	private String nome;
	private String documento;
	private String telefone;

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
}
