// Stand-in for the maker's library br.com.lanbemex.acessoxml: the seat map of a bus
package br.com.lanbemex.acessoxml.bean;

public class Layout {

	private Secao secao;

	public Layout() {
	}

	public Layout(Secao secao) {
		this.secao = secao;
	}

	public Secao getSecao() {
		return secao;
	}

	public void setSecao(Secao secao) {
		this.secao = secao;
	}
}
