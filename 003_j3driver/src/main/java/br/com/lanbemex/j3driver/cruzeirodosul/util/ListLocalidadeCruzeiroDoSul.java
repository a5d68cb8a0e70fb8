/*
 * Root bean for CruzeiroDoSulXMLToBean.listaOrigens. Rows must sit inside an lsRows element under
 * root, and row elements placed directly under root are not collected. The list stays null when
 * the wrapper is absent.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListLocalidadeCruzeiroDoSul {

	@XmlElementWrapper(name="lsRows")
	@XmlElement(name = "row")
	private List<LocalidadeCruzeiroDoSul>lsOrigens;
	
	public List<LocalidadeCruzeiroDoSul> getLsOrigens() {
		return lsOrigens;
	}
	
	public void setLsOrigens(List<LocalidadeCruzeiroDoSul> lsOrigens) {
		this.lsOrigens = lsOrigens;
	}
	
}
