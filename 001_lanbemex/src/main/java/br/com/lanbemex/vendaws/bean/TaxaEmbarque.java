/*
 * Describes a boarding-tax ticket: its number and a code type that appears in the JSON only when
 * set.
 */
package br.com.lanbemex.vendaws.bean;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

public class TaxaEmbarque {

	private String numeroBilheteEmbarque;
	
	@JsonInclude(Include.NON_NULL)
	private String tipo;

	public TaxaEmbarque() {
		super();
	}

	public TaxaEmbarque(String numeroBilheteEmbarque, String tipo) {
		super();
		this.numeroBilheteEmbarque = numeroBilheteEmbarque;
		// Only exact matches count: "w2i" gives "QrCode", "CURITIBA" gives "BarCode", and any
		// other value, null included, leaves tipo null. setTipo stores its text without this
		// mapping.
		if ("w2i".equals(tipo)) {
			this.tipo = "QrCode";
		} else if ("CURITIBA".equals(tipo)) {
			this.tipo = "BarCode";
		}
	}

	public String getNumeroBilheteEmbarque() {
		return numeroBilheteEmbarque;
	}

	public void setNumeroBilheteEmbarque(String numeroBilheteEmbarque) {
		this.numeroBilheteEmbarque = numeroBilheteEmbarque;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

}
