/*
 * Seat of a confirmation written as XML attributes: the same six trip keys as
 * AssentoCancelamentoXML plus agencia, agente, boleto and localizador.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access makes JAXB read and write the private fields, so renaming a field renames its
 * attribute; the getters and setters play no part in the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AssentoConfirmacaoXML {

	@XmlAttribute
	private String assento;
	@XmlAttribute
	private String data;
	@XmlAttribute
	private String origem;
	@XmlAttribute
	private String destino;
	@XmlAttribute
	private String grupo;
	@XmlAttribute
	private String servico;
	@XmlAttribute
	private String agencia;
	@XmlAttribute
	private String agente;
	/**
	 * boleto and localizador are plain attributes like the rest; a null value is omitted from the
	 * output rather than written as an empty attribute.
	 */
	@XmlAttribute
	private String boleto;
	@XmlAttribute
	private String localizador;

	public String getAssento() { return assento; }
	public void setAssento(String assento) { this.assento = assento; }

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }

	public String getOrigem() { return origem; }
	public void setOrigem(String origem) { this.origem = origem; }

	public String getDestino() { return destino; }
	public void setDestino(String destino) { this.destino = destino; }

	public String getGrupo() { return grupo; }
	public void setGrupo(String grupo) { this.grupo = grupo; }

	public String getServico() { return servico; }
	public void setServico(String servico) { this.servico = servico; }

	public String getAgencia() { return agencia; }
	public void setAgencia(String agencia) { this.agencia = agencia; }

	public String getAgente() { return agente; }
	public void setAgente(String agente) { this.agente = agente; }

	public String getBoleto() { return boleto; }
	public void setBoleto(String boleto) { this.boleto = boleto; }

	public String getLocalizador() { return localizador; }
	public void setLocalizador(String localizador) { this.localizador = localizador; }

}
