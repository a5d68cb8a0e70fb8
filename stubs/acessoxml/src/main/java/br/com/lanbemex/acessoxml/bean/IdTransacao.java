// Stand-in for the maker's library br.com.lanbemex.acessoxml: the transaction id of a reservation
package br.com.lanbemex.acessoxml.bean;

public class IdTransacao {

	private String valor;

	public IdTransacao() {
	}

	public IdTransacao(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
