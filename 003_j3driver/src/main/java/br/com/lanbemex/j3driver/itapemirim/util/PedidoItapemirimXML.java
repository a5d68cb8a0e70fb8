/*
 * Binds an order as the root element Pedido, so it can be marshalled or unmarshalled on its own,
 * with seven text fields from tipoPagamento to retorno. The bare @XmlElement annotations take each
 * tag from the field name, so renaming a field changes the XML tag it matches.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="Pedido")
@XmlAccessorType(XmlAccessType.FIELD)
public class PedidoItapemirimXML {

	@XmlElement
	private String tipoPagamento;
	
	@XmlElement
	private String autorizacao;
	
	@XmlElement
	private String controle;
	
	@XmlElement
	private String nsu;
	
	@XmlElement
	private String bandeira;
	
	/**
	 * parcelas stays text, so a numeric count must be parsed by the caller. A missing element
	 * leaves it null.
	 */
	@XmlElement
	private String parcelas;
	
	@XmlElement
	private String retorno;

	public String getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(String tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getControle() {
		return controle;
	}

	public void setControle(String controle) {
		this.controle = controle;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getBandeira() {
		return bandeira;
	}

	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}

	public String getParcelas() {
		return parcelas;
	}

	public void setParcelas(String parcelas) {
		this.parcelas = parcelas;
	}

	public String getRetorno() {
		return retorno;
	}

	public void setRetorno(String retorno) {
		this.retorno = retorno;
	}
	
	
}
