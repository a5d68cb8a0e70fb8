// Stand-in for the maker's library br.com.lanbemex.acessoxml: a trip with its seat map and fares
package br.com.lanbemex.acessoxml.bean;

import java.math.BigDecimal;

public class Viagem {

	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String grupo;
	private Saida saida;
	private Chegada chegada;
	private String empresa;
	private String empresaSigla;
	private String preco;
	private String pricingAplicado;
	private Layout layout;
	private Integer indtipo;
	private String linha;
	private String extra;
	private String mensagemservico;
	private String moeda;
	private BigDecimal importeTarifa;
	private BigDecimal importePedagio;
	private BigDecimal importeTaxaEmbarque;
	private BigDecimal importeSeguro;
	private BigDecimal importeOutros;
	private String segurow2i;
	private String segurow2iId;
	private String segurow2iKm;
	private EstudanteTotalBus estudanteTotalBus;
	private boolean erro;
	private String mensagemErro;

	public Viagem() {
	}

	public Viagem(String origem, String destino, String data, String servico, String grupo, Saida saida, Chegada chegada, String empresa, String preco, String pricingAplicado, Layout layout, Integer indtipo) {
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.servico = servico;
		this.grupo = grupo;
		this.saida = saida;
		this.chegada = chegada;
		this.empresa = empresa;
		this.preco = preco;
		this.pricingAplicado = pricingAplicado;
		this.layout = layout;
		this.indtipo = indtipo;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public Chegada getChegada() {
		return chegada;
	}

	public void setChegada(Chegada chegada) {
		this.chegada = chegada;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getEmpresaSigla() {
		return empresaSigla;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getPricingAplicado() {
		return pricingAplicado;
	}

	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}

	public Layout getLayout() {
		return layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public String getLinha() {
		return linha;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getMensagemservico() {
		return mensagemservico;
	}

	public void setMensagemservico(String mensagemservico) {
		this.mensagemservico = mensagemservico;
	}

	public String getMoeda() {
		return moeda;
	}

	public void setMoeda(String moeda) {
		this.moeda = moeda;
	}

	public BigDecimal getImporteTarifa() {
		return importeTarifa;
	}

	public void setImporteTarifa(BigDecimal importeTarifa) {
		this.importeTarifa = importeTarifa;
	}

	public BigDecimal getImportePedagio() {
		return importePedagio;
	}

	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}

	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}

	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}

	public BigDecimal getImporteSeguro() {
		return importeSeguro;
	}

	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}

	public BigDecimal getImporteOutros() {
		return importeOutros;
	}

	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}

	public void setSegurow2i(String segurow2i) {
		this.segurow2i = segurow2i;
	}

	public void setSegurow2iId(String segurow2iId) {
		this.segurow2iId = segurow2iId;
	}

	public void setSegurow2iKm(String segurow2iKm) {
		this.segurow2iKm = segurow2iKm;
	}

	public void setEstudanteTotalBus(EstudanteTotalBus estudanteTotalBus) {
		this.estudanteTotalBus = estudanteTotalBus;
	}

	public boolean isErro() {
		return erro;
	}

	public void setErro(boolean erro) {
		this.erro = erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}

	public void setMensagemErro(String mensagemErro) {
		this.mensagemErro = mensagemErro;
	}
}
