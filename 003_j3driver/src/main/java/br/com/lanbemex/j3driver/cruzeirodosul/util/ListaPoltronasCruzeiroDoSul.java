/*
 * Root bean for CruzeiroDoSulXMLToBean.viagem. The row child under root binds to
 * PoltronasOnibusCruzeiroDoSul, and the field is null when the response has no row.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListaPoltronasCruzeiroDoSul {

	@XmlElement(name = "row")
	private PoltronasOnibusCruzeiroDoSul row;

	public PoltronasOnibusCruzeiroDoSul getRow() {
		return row;
	}
	
	public void setRow(PoltronasOnibusCruzeiroDoSul row) {
		this.row = row;
	}
	
}
