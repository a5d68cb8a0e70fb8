// Stand-in for the maker's library br.com.lanbemex.acessoxml: the result of a sale
package br.com.lanbemex.acessoxml.bean;

import java.math.BigDecimal;

public class Confirmacao {

	private String idtransacao;
	private String nome;
	private String documento;
	private String autorizacao;
	private String fp;
	private String formaPagamento;
	private String agencia;
	private String preco;
	private Saida saida;
	private AssentoConfirmacao assento;
	private String localizador;
	private DaBpe bpe;
	private String xmlBPE;
	private TaxaEmbarqueW2i taxaEmbarqueW2i;
	private BigDecimal seguroW2i;
	private Boolean erro;
	private String mensagemErro;

	public void setIdtransacao(String idtransacao) {
		this.idtransacao = idtransacao;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public void setFp(String fp) {
		this.fp = fp;
	}

	public void setFormaPagamento(String formaPagamento) {
		this.formaPagamento = formaPagamento;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public AssentoConfirmacao getAssento() {
		return assento;
	}

	public void setAssento(AssentoConfirmacao assento) {
		this.assento = assento;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public DaBpe getBpe() {
		return bpe;
	}

	public void setBpe(DaBpe bpe) {
		this.bpe = bpe;
	}

	public String getXmlBPE() {
		return xmlBPE;
	}

	public void setXmlBPE(String xmlBPE) {
		this.xmlBPE = xmlBPE;
	}

	public TaxaEmbarqueW2i getTaxaEmbarqueW2i() {
		return taxaEmbarqueW2i;
	}

	public void setTaxaEmbarqueW2i(TaxaEmbarqueW2i taxaEmbarqueW2i) {
		this.taxaEmbarqueW2i = taxaEmbarqueW2i;
	}

	public BigDecimal getSeguroW2i() {
		return seguroW2i;
	}

	public void setSeguroW2i(BigDecimal seguroW2i) {
		this.seguroW2i = seguroW2i;
	}

	public Boolean getErro() {
		return erro;
	}

	public void setErro(Boolean erro) {
		this.erro = erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}

	public void setMensagemErro(String mensagemErro) {
		this.mensagemErro = mensagemErro;
	}
}
