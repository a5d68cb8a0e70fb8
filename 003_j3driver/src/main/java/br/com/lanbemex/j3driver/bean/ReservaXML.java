/*
 * Binds a reserva document. Eight attributes identify the trip and seat, and two nested elements
 * carry the transaction id and the price. The price is read through PrecoXML, so reserva's preco
 * element holds the same eight lowercase children. Seat, duration and date stay raw text here.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reserva")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReservaXML {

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
	/**
	 * The seat number is kept as text, so assento="12" arrives as the String "12". Any conversion
	 * to a number happens wherever the value is read.
	 */
	@XmlAttribute
	private String assento;
	@XmlAttribute
	private String duracao;
	@XmlAttribute
	private String extra;
	/**
	 * The idtransacao and preco elements are each optional to the binding. When one is absent, its
	 * field is null rather than an empty object.
	 */
	@XmlElement
	private IdTransacaoXML idtransacao;
	@XmlElement
	private PrecoXML preco;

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

	public String getAssento() { return assento; }
	public void setAssento(String assento) { this.assento = assento; }

	public String getDuracao() { return duracao; }
	public void setDuracao(String duracao) { this.duracao = duracao; }

	public String getExtra() { return extra; }
	public void setExtra(String extra) { this.extra = extra; }

	public IdTransacaoXML getIdtransacao() { return idtransacao; }
	public void setIdtransacao(IdTransacaoXML idtransacao) { this.idtransacao = idtransacao; }

	public PrecoXML getPreco() { return preco; }
	public void setPreco(PrecoXML preco) { this.preco = preco; }

}
