// Stand-in for the maker's library br.com.lanbemex.acessoxml: the student fare of a TotalBus trip
package br.com.lanbemex.acessoxml.bean;

import java.math.BigDecimal;

public class EstudanteTotalBus {

	private Integer categoriaId;
	private BigDecimal importeTarifa;
	private BigDecimal importeOutros;
	private BigDecimal importePedagio;
	private BigDecimal importeSeguro;
	private BigDecimal importeTaxaEmbarque;

	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}

	public void setImporteTarifa(BigDecimal importeTarifa) {
		this.importeTarifa = importeTarifa;
	}

	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}

	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}

	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}

	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}
}
