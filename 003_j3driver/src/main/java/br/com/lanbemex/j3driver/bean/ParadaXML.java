/*
 * Holds one stop of a route as XML attributes, each named exactly like its field and kept as raw
 * text, so a missing attribute leaves its field null. It has no root element of its own, so it is
 * bound only as a nested element, such as each parada inside PercursoXML.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ParadaXML {

	@XmlAttribute
	private String codigo;
	@XmlAttribute
	private String dia;
	@XmlAttribute
	private String hora;
	@XmlAttribute
	private String distancia;
	@XmlAttribute
	private String permanencia;

	public String getCodigo() { return codigo; }
	public void setCodigo(String codigo) { this.codigo = codigo; }

	public String getDia() { return dia; }
	public void setDia(String dia) { this.dia = dia; }

	public String getHora() { return hora; }
	public void setHora(String hora) { this.hora = hora; }

	public String getDistancia() { return distancia; }
	public void setDistancia(String distancia) { this.distancia = distancia; }

	public String getPermanencia() { return permanencia; }
	public void setPermanencia(String permanencia) { this.permanencia = permanencia; }

}
