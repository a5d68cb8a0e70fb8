package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The "row" answering the customer registration, with the code the company gave the customer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DadosDoCliente {

	@XmlAttribute(name="CodCliente")
	private String codCliente;

	public String getCodCliente() {
		return codCliente;
	}

	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}

}
