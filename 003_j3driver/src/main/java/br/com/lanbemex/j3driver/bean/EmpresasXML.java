/*
 * JAXB binding for an XML document with root element "empresas"; field access maps the list to
 * repeated "empresas" child elements, each bound as an EmpresaXML.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "empresas")
@XmlAccessorType(XmlAccessType.FIELD)
public class EmpresasXML {

	@XmlElement(name = "empresas")
	private ArrayList<EmpresaXML> lsEmpresasXML;

	public ArrayList<EmpresaXML> getLsEmpresasXML() {
		return lsEmpresasXML;
	}

	public void setLsEmpresasXML(ArrayList<EmpresaXML> lsEmpresasXML) {
		this.lsEmpresasXML = lsEmpresasXML;
	}

}
