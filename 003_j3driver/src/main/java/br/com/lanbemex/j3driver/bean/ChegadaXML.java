/*
 * Arrival day and hour, kept as two separate strings and written by JAXB as attributes of whatever
 * element holds this type.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ChegadaXML {

	@XmlAttribute
	private String dia;
	@XmlAttribute
	private String hora;

	public String getDia() { return dia; }
	public void setDia(String dia) { this.dia = dia; }

	public String getHora() { return hora; }
	public void setHora(String hora) { this.hora = hora; }

}
