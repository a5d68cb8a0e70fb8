/*
 * Binds an error id as an attribute and the message as the element's text body, marshalled as a
 * root element of its own.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * Resposta de erro do gateway: <erro id="5">MENSAGEM</erro>.
 */
@XmlRootElement(name = "erro")
@XmlAccessorType(XmlAccessType.FIELD)
public class ErroXML {

	@XmlAttribute
	private String id;
	@XmlValue
	private String mensagem;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }

	public String getMensagem() { return mensagem; }
	public void setMensagem(String mensagem) { this.mensagem = mensagem; }

}
