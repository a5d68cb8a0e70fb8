/*
 * Root element consulta of a trip search answer: origem, destino, data and agencia as attributes,
 * then one viagem child per ResumoViagemXML in list order.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "consulta")
@XmlAccessorType(XmlAccessType.FIELD)
public class ConsultaXML {

	@XmlAttribute
	private String origem;
	@XmlAttribute
	private String destino;
	/**
	 * data is kept as text exactly as given; no date format is enforced here.
	 */
	@XmlAttribute
	private String data;
	@XmlAttribute
	private String agencia;
	/**
	 * The element name viagem is fixed here, so the Java field name never shows in the XML; a null
	 * or empty list writes no viagem element at all.
	 */
	@XmlElement(name = "viagem")
	private List<ResumoViagemXML> lsResumoViagens;

	public String getOrigem() { return origem; }
	public void setOrigem(String origem) { this.origem = origem; }

	public String getDestino() { return destino; }
	public void setDestino(String destino) { this.destino = destino; }

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }

	public String getAgencia() { return agencia; }
	public void setAgencia(String agencia) { this.agencia = agencia; }

	public List<ResumoViagemXML> getLsResumoViagens() { return lsResumoViagens; }
	public void setLsResumoViagens(List<ResumoViagemXML> lsResumoViagens) { this.lsResumoViagens = lsResumoViagens; }

}
