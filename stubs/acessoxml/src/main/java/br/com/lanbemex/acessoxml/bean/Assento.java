// Stand-in for the maker's library br.com.lanbemex.acessoxml: a seat of the seat map
package br.com.lanbemex.acessoxml.bean;

public class Assento {

	private String numero;
	private String ocupado;
	private String tipo;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getOcupado() {
		return ocupado;
	}

	public void setOcupado(String ocupado) {
		this.ocupado = ocupado;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
