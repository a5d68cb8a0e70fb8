// Stand-in for the maker's library br.com.lanbemex.acessoxml: a TotalBus customer
package br.com.lanbemex.acessoxml.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ItemCliente {

	private Integer clienteId;
	private String nombcliente;
	private String numIdentificaUno;

	public Integer getClienteId() {
		return clienteId;
	}

	public String getNombcliente() {
		return nombcliente;
	}

	public String getNumIdentificaUno() {
		return numIdentificaUno;
	}
}
