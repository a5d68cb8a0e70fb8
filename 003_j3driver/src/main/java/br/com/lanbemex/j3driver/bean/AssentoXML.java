/*
 * One seat's number, occupied flag and tipo, written as attributes of the assento element that
 * ItemXML nests inside each map position.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class AssentoXML {

	/**
	 * All three values are strings, so the occupied flag passes through as text with no boolean
	 * check.
	 */
	@XmlAttribute
	private String numero;
	@XmlAttribute
	private String ocupado;
	@XmlAttribute
	private String tipo;

	public String getNumero() { return numero; }
	public void setNumero(String numero) { this.numero = numero; }

	public String getOcupado() { return ocupado; }
	public void setOcupado(String ocupado) { this.ocupado = ocupado; }

	public String getTipo() { return tipo; }
	public void setTipo(String tipo) { this.tipo = tipo; }

}
