/*
 * Holds one resultado entry: a retorno value and a pedido_itapemirim value, both kept as unparsed
 * text and null when their elements are missing.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ResultadoPreConfirma {

	@XmlElement(name = "retorno")
	private String retorno;
	
	@XmlElement(name="pedido_itapemirim")
	private String pedidoItapemirim;

	public String getRetorno() {
		return retorno;
	}

	public void setRetorno(String retorno) {
		this.retorno = retorno;
	}

	public String getPedidoItapemirim() {
		return pedidoItapemirim;
	}

	public void setPedidoItapemirim(String pedidoItapemirim) {
		this.pedidoItapemirim = pedidoItapemirim;
	}
	
	
}
