/*
 * Binds a viagem document for one trip. The attributes origem, destino, data, servico, grupo and
 * extra identify it. Child elements hold departure, arrival, company, service message, currency,
 * price and the seat layout, which is read through LayoutXML. Everything except the nested objects
 * stays text, and a missing attribute or element leaves its field null. ViagemRodosXML has the
 * same fields and root name, with LayoutRodosXML for the layout, so the class passed to the
 * binding selects the mapping.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "viagem")
@XmlAccessorType(XmlAccessType.FIELD)
public class ViagemXML {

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
	@XmlElement
	private SaidaXML saida;
	@XmlElement
	private ChegadaXML chegada;
	@XmlElement
	private String empresa;
	/**
	 * The element name is all lowercase, mensagemservico, matching the field rather than camel
	 * case.
	 */
	@XmlElement
	private String mensagemservico;
	@XmlElement
	private String destinoAux;
	@XmlElement
	private String moeda;
	@XmlElement
	private String preco;
	/**
	 * The layout type is the only thing that separates this class from ViagemRodosXML. A document
	 * without a layout element leaves this field null.
	 */
	@XmlElement
	private LayoutXML layout;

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

	public SaidaXML getSaida() { return saida; }
	public void setSaida(SaidaXML saida) { this.saida = saida; }

	public ChegadaXML getChegada() { return chegada; }
	public void setChegada(ChegadaXML chegada) { this.chegada = chegada; }

	public String getEmpresa() { return empresa; }
	public void setEmpresa(String empresa) { this.empresa = empresa; }

	public String getMensagemservico() { return mensagemservico; }
	public void setMensagemservico(String mensagemservico) { this.mensagemservico = mensagemservico; }

	public String getDestinoAux() { return destinoAux; }
	public void setDestinoAux(String destinoAux) { this.destinoAux = destinoAux; }

	public String getMoeda() { return moeda; }
	public void setMoeda(String moeda) { this.moeda = moeda; }

	public String getPreco() { return preco; }
	public void setPreco(String preco) { this.preco = preco; }

	public LayoutXML getLayout() { return layout; }
	public void setLayout(LayoutXML layout) { this.layout = layout; }

}
