package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The "row" answering block, release, sale and cancel requests; Status "1" means done.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BloqueiaPoltronaCruzeiroDoSul {

	@XmlAttribute(name="Status")
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
