/*
 * One map cell: x and y as attributes and the seat in it as a nested assento element.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Posicao de um assento no mapa; z so e escrito pelo mapa Rodos (ItemsRodosXML).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemXML {

	@XmlAttribute
	private String x;
	@XmlAttribute
	private String y;
	@XmlTransient
	private String z;
	/**
	 * A null assento writes the position with no seat element inside it.
	 */
	@XmlElement
	private AssentoXML assento;

	public String getX() { return x; }
	public void setX(String x) { this.x = x; }

	public String getY() { return y; }
	public void setY(String y) { this.y = y; }

	public String getZ() { return z; }
	public void setZ(String z) { this.z = z; }

	public AssentoXML getAssento() { return assento; }
	public void setAssento(AssentoXML assento) { this.assento = assento; }

}
