/*
 * Carries one XML element's seat and price data as attributes bound by JAXB: three seat strings
 * (PoltronasOnibus, PoltronasInferior, PoltronasSuperior) and seven monetary values, all kept as
 * raw text.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the getters and setters
 * below serve Java callers only and take no part in binding; an attribute absent from the element
 * leaves its field null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PoltronasOnibusCruzeiroDoSul {
	/**
	 * The field is bound under the name given in the annotation, so renaming the field alone does
	 * not change the XML; the annotation's name must change as well.
	 */
	@XmlAttribute(name = "PoltronasOnibus")
	private String 	PoltronasOnibus;
	@XmlAttribute(name = "PoltronasInferior")
	private String 	PoltronasInferior;
	@XmlAttribute(name = "PoltronasSuperior")
	private String 	PoltronasSuperior;
	/**
	 * Prices and charges stay Strings here with no parsing or format check, so callers that
	 * convert them to numbers must handle null, blank or malformed text.
	 */
	@XmlAttribute(name = "PrecoPassagem")
	private String 	PrecoPassagem;
	@XmlAttribute(name = "ValorDesconto")
	private String 	ValorDesconto;
	@XmlAttribute(name = "ValorBalsa")
	private String 	ValorBalsa;
	@XmlAttribute(name = "ValorTaxaEmbarque")
	private String 	ValorTaxaEmbarque;
	@XmlAttribute(name = "ValorPedagio")
	private String 	ValorPedagio;
	@XmlAttribute(name = "ValorSeguro")
	private String 	ValorSeguro;
	@XmlAttribute(name = "ValorTarifa")
	private String 	ValorTarifa;
	
	
	public String getPoltronasOnibus() {
		return PoltronasOnibus;
	}
	public void setPoltronasOnibus(String poltronasOnibus) {
		PoltronasOnibus = poltronasOnibus;
	}
	public String getPoltronasInferior() {
		return PoltronasInferior;
	}
	public void setPoltronasInferior(String poltronasInferior) {
		PoltronasInferior = poltronasInferior;
	}
	public String getPoltronasSuperior() {
		return PoltronasSuperior;
	}
	public void setPoltronasSuperior(String poltronasSuperior) {
		PoltronasSuperior = poltronasSuperior;
	}
	public String getPrecoPassagem() {
		return PrecoPassagem;
	}
	public void setPrecoPassagem(String precoPassagem) {
		PrecoPassagem = precoPassagem;
	}
	public String getValorDesconto() {
		return ValorDesconto;
	}
	public void setValorDesconto(String valorDesconto) {
		ValorDesconto = valorDesconto;
	}
	public String getValorBalsa() {
		return ValorBalsa;
	}
	public void setValorBalsa(String valorBalsa) {
		ValorBalsa = valorBalsa;
	}
	public String getValorTaxaEmbarque() {
		return ValorTaxaEmbarque;
	}
	public void setValorTaxaEmbarque(String valorTaxaEmbarque) {
		ValorTaxaEmbarque = valorTaxaEmbarque;
	}
	public String getValorPedagio() {
		return ValorPedagio;
	}
	public void setValorPedagio(String valorPedagio) {
		ValorPedagio = valorPedagio;
	}
	public String getValorSeguro() {
		return ValorSeguro;
	}
	public void setValorSeguro(String valorSeguro) {
		ValorSeguro = valorSeguro;
	}
	public String getValorTarifa() {
		return ValorTarifa;
	}
	public void setValorTarifa(String valorTarifa) {
		ValorTarifa = valorTarifa;
	}
}
