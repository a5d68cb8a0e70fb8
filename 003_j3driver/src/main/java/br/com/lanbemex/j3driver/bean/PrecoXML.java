/*
 * Binds a preco element that holds only the eight price parts, as text child elements with no
 * attributes. ReservaXML nests it as its preco element, and PrecoOperacaoXML repeats the same
 * eight elements next to attributes for the trip.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "preco")
@XmlAccessorType(XmlAccessType.FIELD)
public class PrecoXML {

	/**
	 * Element names come from the field names, all lowercase, so the XML must use totalcomseguro
	 * and totalsemseguro spelled that way. An absent element leaves its field null rather than an
	 * empty string.
	 */
	@XmlElement
	private String base;
	@XmlElement
	private String imposto;
	@XmlElement
	private String outros;
	@XmlElement
	private String pedagio;
	@XmlElement
	private String segurar;
	@XmlElement
	private String seguro;
	@XmlElement
	private String totalcomseguro;
	@XmlElement
	private String totalsemseguro;

	public String getBase() { return base; }
	public void setBase(String base) { this.base = base; }

	public String getImposto() { return imposto; }
	public void setImposto(String imposto) { this.imposto = imposto; }

	public String getOutros() { return outros; }
	public void setOutros(String outros) { this.outros = outros; }

	public String getPedagio() { return pedagio; }
	public void setPedagio(String pedagio) { this.pedagio = pedagio; }

	public String getSegurar() { return segurar; }
	public void setSegurar(String segurar) { this.segurar = segurar; }

	public String getSeguro() { return seguro; }
	public void setSeguro(String seguro) { this.seguro = seguro; }

	public String getTotalcomseguro() { return totalcomseguro; }
	public void setTotalcomseguro(String totalcomseguro) { this.totalcomseguro = totalcomseguro; }

	public String getTotalsemseguro() { return totalsemseguro; }
	public void setTotalsemseguro(String totalsemseguro) { this.totalsemseguro = totalsemseguro; }

}
