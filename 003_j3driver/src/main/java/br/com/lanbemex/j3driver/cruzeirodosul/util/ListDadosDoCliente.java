/*
 * Root bean for CruzeiroDoSulXMLToBean.dadosDoCliente, which returns the row itself. The row child
 * of root binds to DadosDoCliente and stays null when missing.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListDadosDoCliente {

	@XmlElement(name="row")
	private DadosDoCliente row;

	public DadosDoCliente getRow() {
		return row;
	}
	
	public void setRow(DadosDoCliente row) {
		this.row = row;
	}
	
}
