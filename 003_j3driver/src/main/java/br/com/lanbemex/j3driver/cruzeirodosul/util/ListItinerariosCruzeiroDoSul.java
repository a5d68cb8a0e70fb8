/*
 * Root bean for CruzeiroDoSulXMLToBean.percurso. With no element wrapper, each row element
 * directly under root is added to lsItinerario in document order. With no rows the list may be
 * left null, so callers should check it.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListItinerariosCruzeiroDoSul {
	
	@XmlElement(name="row")
	private List<ItinerarioCruzeiroDoSul> lsItinerario;

	public List<ItinerarioCruzeiroDoSul> getLsItinerario() {
		return lsItinerario;
	}
	
	public void setLsItinerario(List<ItinerarioCruzeiroDoSul> lsItinerario) {
		this.lsItinerario = lsItinerario;
	}

}
