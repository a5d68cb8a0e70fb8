/*
 * Binds the price answer of an operation. Six attributes echo the trip that was priced, and eight
 * child elements carry the price parts, with the same names as in PrecoXML. Nothing is parsed
 * here, so a value like 12.50 stays the String "12.50", and a missing element or attribute leaves
 * its field null. This class and PrecoXML share the root name preco, so the class handed to the
 * binding, not the document, decides which of the two is produced.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resposta da operacao preco: os valores de PrecoXML com o trecho consultado nos atributos.
 */
@XmlRootElement(name = "preco")
@XmlAccessorType(XmlAccessType.FIELD)
public class PrecoOperacaoXML {

	/**
	 * Origin, destination, date, service, group and extra are attributes of the preco element
	 * itself, not children, for example origem="..." on the root tag.
	 */
	@XmlAttribute
	private String origem;
	@XmlAttribute
	private String destino;
	@XmlAttribute
	private String data;
	@XmlAttribute
	private String servico;
	@XmlAttribute
	private String grupo;
	@XmlAttribute
	private String extra;
	/**
	 * From here on, each field is a child element named exactly like the field, all lowercase,
	 * such as totalcomseguro. Names are case-sensitive, so an element spelled totalComSeguro would
	 * not be read and the field would stay null.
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

	public String getOrigem() { return origem; }
	public void setOrigem(String origem) { this.origem = origem; }

	public String getDestino() { return destino; }
	public void setDestino(String destino) { this.destino = destino; }

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }

	public String getServico() { return servico; }
	public void setServico(String servico) { this.servico = servico; }

	public String getGrupo() { return grupo; }
	public void setGrupo(String grupo) { this.grupo = grupo; }

	public String getExtra() { return extra; }
	public void setExtra(String extra) { this.extra = extra; }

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
