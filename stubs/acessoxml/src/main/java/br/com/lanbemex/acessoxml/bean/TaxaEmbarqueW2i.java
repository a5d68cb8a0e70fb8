// Stand-in for the maker's library br.com.lanbemex.acessoxml: the W2i boarding fee of a sale
package br.com.lanbemex.acessoxml.bean;

public class TaxaEmbarqueW2i {

	private Integer empresaId;
	private String numeroBilheteEmbarque;
	private String tipoTaxaEmbarque;
	private String tarifaAbreviada;

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getNumeroBilheteEmbarque() {
		return numeroBilheteEmbarque;
	}

	public void setNumeroBilheteEmbarque(String numeroBilheteEmbarque) {
		this.numeroBilheteEmbarque = numeroBilheteEmbarque;
	}

	public String getTipoTaxaEmbarque() {
		return tipoTaxaEmbarque;
	}

	public void setTipoTaxaEmbarque(String tipoTaxaEmbarque) {
		this.tipoTaxaEmbarque = tipoTaxaEmbarque;
	}

	public void setTarifaAbreviada(String tarifaAbreviada) {
		this.tarifaAbreviada = tarifaAbreviada;
	}
}
