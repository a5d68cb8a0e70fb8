// Stand-in for the maker's library br.com.lanbemex.acessoxml: the fine kept on a refund
package br.com.lanbemex.acessoxml.bean;

public class DevolucaoDesconto {

	private String valor;

	public DevolucaoDesconto() {
	}

	public DevolucaoDesconto(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
