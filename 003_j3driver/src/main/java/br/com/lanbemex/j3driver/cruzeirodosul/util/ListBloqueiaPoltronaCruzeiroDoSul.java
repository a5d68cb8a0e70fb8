/*
 * Root bean for CruzeiroDoSulXMLToBean.bloqueiaDesbloqueia. The root element's row child binds to
 * BloqueiaPoltronaCruzeiroDoSul, and the field stays null when no row is present.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListBloqueiaPoltronaCruzeiroDoSul {
	
	@XmlElement(name="row")
	private BloqueiaPoltronaCruzeiroDoSul row;

	public BloqueiaPoltronaCruzeiroDoSul getRow() {
		return row;
	}
	
	public void setRow(BloqueiaPoltronaCruzeiroDoSul row) {
		this.row = row;
	}
	
}
