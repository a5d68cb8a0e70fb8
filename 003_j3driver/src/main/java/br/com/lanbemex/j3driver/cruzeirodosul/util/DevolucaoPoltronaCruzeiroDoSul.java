/*
 * Holds the single row of the response read by CruzeiroDoSulXMLToBean.devolver and wrapped by
 * ListaDevolucaoCruzeiroDoSul, bound by JAXB from three attributes.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DevolucaoPoltronaCruzeiroDoSul {
	/**
	 * Only the annotation's name fixes the XML attribute, whatever the field is called. Each value
	 * stays raw text and is null when the attribute is absent.
	 */
	@XmlAttribute(name="Status")
	private String Status;
	
	@XmlAttribute(name="Impressao")
	private String Impressao;
	
	@XmlAttribute(name="NumeroPassagem")
	private String NumeroPassagem;
	
	public String getStatus() {
		return Status;
	}
	
	public void setStatus(String status) {
		Status = status;
	}
	
	public String getImpressao() {
		return Impressao;
	}
	
	public void setImpressao(String impressao) {
		Impressao = impressao;
	}
	
	public String getNumeroPassagem() {
		return NumeroPassagem;
	}
	
	public void setNumeroPassagem(String numeroPassagem) {
		NumeroPassagem = numeroPassagem;
	}
	
}
