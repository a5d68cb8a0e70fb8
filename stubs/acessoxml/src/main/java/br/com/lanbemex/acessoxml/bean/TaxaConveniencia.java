// Stand-in for the maker's library br.com.lanbemex.acessoxml: the convenience fee of a sale
package br.com.lanbemex.acessoxml.bean;

public class TaxaConveniencia {

	private Boolean status;

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}
}
