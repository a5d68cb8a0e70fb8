/*
 * Root bean for CruzeiroDoSulXMLToBean.devolver. The root element's row child binds to
 * DevolucaoPoltronaCruzeiroDoSul, and getRow returns null when the response carries no row.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListaDevolucaoCruzeiroDoSul {

	@XmlElement(name="row")
	private DevolucaoPoltronaCruzeiroDoSul row;
	
	public DevolucaoPoltronaCruzeiroDoSul getRow() {
		return row;
	}
	
	public void setRow(DevolucaoPoltronaCruzeiroDoSul row) {
		this.row = row;
	}
	
}
