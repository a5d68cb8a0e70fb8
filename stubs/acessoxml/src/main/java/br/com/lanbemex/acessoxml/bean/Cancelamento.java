// Stand-in for the maker's library br.com.lanbemex.acessoxml: the result of a cancellation
package br.com.lanbemex.acessoxml.bean;

public class Cancelamento {

	private String idtransacao;
	private AssentoConfirmacao assento;

	public void setIdtransacao(String idtransacao) {
		this.idtransacao = idtransacao;
	}

	public AssentoConfirmacao getAssento() {
		return assento;
	}

	public void setAssento(AssentoConfirmacao assento) {
		this.assento = assento;
	}
}
