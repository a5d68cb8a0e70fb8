/*
 * Holds one row of the list that CruzeiroDoSulXMLToBean.percurso returns inside
 * ListItinerariosCruzeiroDoSul. JAXB binds each of its twelve private fields to one attribute of a
 * row element. Every value is kept as raw attribute text and none is converted to a number or
 * time. An absent attribute leaves its field null, and with field access the getters and setters
 * play no part in binding.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ItinerarioCruzeiroDoSul {

	/**
	 * NR_SEQUENCIA is text, so ordering rows by it needs a numeric parse first. Comparing the
	 * Strings directly puts "10" before "2".
	 */
	@XmlAttribute(name="NR_SEQUENCIA")
	private String nrSequencia;

	@XmlAttribute(name="NM_LOCALIDADE")
	private String localidade;

	@XmlAttribute(name="HR_TOTAL_VIAGEM")
	private String hrTotalViagem;

	@XmlAttribute(name="MD_DISTANCIA_ASFALTO")
	private String mdDistanciaAsfalto;

	/**
	 * The field name differs from the attribute: MD_DISTANCIA_CASCALHO is stored in
	 * mdDistanciaCarvalho, and only the annotation string decides which attribute fills it.
	 */
	@XmlAttribute(name="MD_DISTANCIA_CASCALHO")
	private String mdDistanciaCarvalho;

	@XmlAttribute(name="MD_DISTANCIA_TERRA")
	private String mdDistanciaTerra;

	/**
	 * MD_DISTANCIA_TOTAL arrives as its own attribute, and nothing here checks it against the
	 * ASFALTO, CASCALHO and TERRA values.
	 */
	@XmlAttribute(name="MD_DISTANCIA_TOTAL")
	private String mdDistanciaTotal;

	/**
	 * NR_PLATAFORMA is stored in nrPlatarforma, and the accessors keep that spelling.
	 */
	@XmlAttribute(name="NR_PLATAFORMA")
	private String nrPlatarforma;

	/**
	 * This is the same attribute name that ConsultaCruzeiroDoSul binds to hora; here it lands in
	 * hrTrecho.
	 */
	@XmlAttribute(name="HR_TRECHO")
	private String hrTrecho;

	@XmlAttribute(name="TP_LOCALIDADE")
	private String tpLocalidade;

	@XmlAttribute(name="FL_DIAS_VIAGEM")
	private String flDiasViagem;

	@XmlAttribute(name="CD_LOCALIDADE")
	private String cdLocalidade;

	public String getNrSequencia() {
		return nrSequencia;
	}
	
	public void setNrSequencia(String nrSequencia) {
		this.nrSequencia = nrSequencia;
	}
	
	public String getLocalidade() {
		return localidade;
	}
	
	public void setLocalidade(String localidade) {
		this.localidade = localidade;
	}
	
	public String getHrTotalViagem() {
		return hrTotalViagem;
	}
	
	public void setHrTotalViagem(String hrTotalViagem) {
		this.hrTotalViagem = hrTotalViagem;
	}
	
	public String getMdDistanciaAsfalto() {
		return mdDistanciaAsfalto;
	}
	
	public void setMdDistanciaAsfalto(String mdDistanciaAsfalto) {
		this.mdDistanciaAsfalto = mdDistanciaAsfalto;
	}
	
	public String getMdDistanciaCarvalho() {
		return mdDistanciaCarvalho;
	}
	
	public void setMdDistanciaCarvalho(String mdDistanciaCarvalho) {
		this.mdDistanciaCarvalho = mdDistanciaCarvalho;
	}
	
	public String getMdDistanciaTerra() {
		return mdDistanciaTerra;
	}
	
	public void setMdDistanciaTerra(String mdDistanciaTerra) {
		this.mdDistanciaTerra = mdDistanciaTerra;
	}
	
	public String getMdDistanciaTotal() {
		return mdDistanciaTotal;
	}
	
	public void setMdDistanciaTotal(String mdDistanciaTotal) {
		this.mdDistanciaTotal = mdDistanciaTotal;
	}
	
	public String getNrPlatarforma() {
		return nrPlatarforma;
	}
	
	public void setNrPlatarforma(String nrPlatarforma) {
		this.nrPlatarforma = nrPlatarforma;
	}
	
	public String getHrTrecho() {
		return hrTrecho;
	}
	
	public void setHrTrecho(String hrTrecho) {
		this.hrTrecho = hrTrecho;
	}
	
	public String getTpLocalidade() {
		return tpLocalidade;
	}
	
	public void setTpLocalidade(String tpLocalidade) {
		this.tpLocalidade = tpLocalidade;
	}
	
	public String getFlDiasViagem() {
		return flDiasViagem;
	}
	
	public void setFlDiasViagem(String flDiasViagem) {
		this.flDiasViagem = flDiasViagem;
	}
	
	public String getCdLocalidade() {
		return cdLocalidade;
	}
	
	public void setCdLocalidade(String cdLocalidade) {
		this.cdLocalidade = cdLocalidade;
	}
	
}
