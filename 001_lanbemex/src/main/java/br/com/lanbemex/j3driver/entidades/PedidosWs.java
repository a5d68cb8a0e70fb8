/*
 * JPA entity for table pedidos_ws recording one order placed in a sales system, together with the
 * trip it refers to. That trip data covers group, order and ticket identifiers, company, run code,
 * departure and arrival date and time, origin, destination, seat and a breakdown of the price.
 * Only dataPedido is a real timestamp. Every other value, amounts and dates included, is persisted
 * as text, so callers must parse it before doing arithmetic or comparing dates, and the database
 * cannot sort or sum those columns numerically.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Pedido (reserva/venda) feito num sistema de vendas, com os dados do servico. Valores e datas ficam como texto.
 */
@Entity
@Table(name = "pedidos_ws")
public class PedidosWs implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity column: the id stays null until the entity is persisted and the database assigns
	 * it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pedidos_ws_id")
	private Integer pedidosWsId;

	/**
	 * TIMESTAMP keeps both the date and the time of the order, unlike the text date fields below,
	 * which keep whatever format the caller wrote.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_pedido")
	private Date dataPedido;

	@Column(name = "ficha")
	private String ficha;

	@Column(name = "grupo")
	private String grupo;

	@Column(name = "pedido")
	private String pedido;

	@Column(name = "bilhete")
	private String bilhete;

	@Column(name = "nome_empresa")
	private String nomeEmpresa;

	/**
	 * codCorrida is a plain string column rather than a relation, so nothing is loaded or checked
	 * against another entity when the order is read.
	 */
	@Column(name = "cod_corrida")
	private String codCorrida;

	/**
	 * Two departure dates, dataSaida and dataSaidaServico, are kept side by side as free text;
	 * nothing here keeps them consistent with each other.
	 */
	@Column(name = "data_saida")
	private String dataSaida;

	@Column(name = "data_saida_servico")
	private String dataSaidaServico;

	@Column(name = "hora_saida")
	private String horaSaida;

	/**
	 * Arrival is split into hour and day as separate texts, so a trip that arrives the next day
	 * needs diaChegada read together with horaChegada.
	 */
	@Column(name = "hora_chegada")
	private String horaChegada;

	@Column(name = "dia_chegada")
	private String diaChegada;

	@Column(name = "origem")
	private String origem;

	@Column(name = "destino")
	private String destino;

	@Column(name = "assento")
	private String assento;

	/**
	 * preco and the components that follow (tarifa, pedagio, seguro, taxaEmbarque, outros and
	 * taxaConveniencia) are independent text columns. The entity does not check that the parts add
	 * up to preco, and any decimal separator is stored exactly as sent.
	 */
	@Column(name = "preco")
	private String preco;

	@Column(name = "tarifa")
	private String tarifa;

	@Column(name = "pedagio")
	private String pedagio;

	@Column(name = "seguro")
	private String seguro;

	@Column(name = "taxa_embarque")
	private String taxaEmbarque;

	@Column(name = "outros")
	private String outros;

	/**
	 * pricing and pricingAplicado are separate columns, so either can be set without the other;
	 * both are strings with no format enforced.
	 */
	@Column(name = "pricing")
	private String pricing;

	@Column(name = "taxa_conveniencia")
	private String taxaConveniencia;

	@Column(name = "pricing_aplicado")
	private String pricingAplicado;

	@Column(name = "seguro_w2i")
	private String seguroW2i;

	public Integer getPedidosWsId() {
		return pedidosWsId;
	}

	public void setPedidosWsId(Integer pedidosWsId) {
		this.pedidosWsId = pedidosWsId;
	}

	public Date getDataPedido() {
		return dataPedido;
	}

	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}

	public String getFicha() {
		return ficha;
	}

	public void setFicha(String ficha) {
		this.ficha = ficha;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getPedido() {
		return pedido;
	}

	public void setPedido(String pedido) {
		this.pedido = pedido;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public String getCodCorrida() {
		return codCorrida;
	}

	public void setCodCorrida(String codCorrida) {
		this.codCorrida = codCorrida;
	}

	public String getDataSaida() {
		return dataSaida;
	}

	public void setDataSaida(String dataSaida) {
		this.dataSaida = dataSaida;
	}

	public String getDataSaidaServico() {
		return dataSaidaServico;
	}

	public void setDataSaidaServico(String dataSaidaServico) {
		this.dataSaidaServico = dataSaidaServico;
	}

	public String getHoraSaida() {
		return horaSaida;
	}

	public void setHoraSaida(String horaSaida) {
		this.horaSaida = horaSaida;
	}

	public String getHoraChegada() {
		return horaChegada;
	}

	public void setHoraChegada(String horaChegada) {
		this.horaChegada = horaChegada;
	}

	public String getDiaChegada() {
		return diaChegada;
	}

	public void setDiaChegada(String diaChegada) {
		this.diaChegada = diaChegada;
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

	public String getAssento() {
		return assento;
	}

	public void setAssento(String assento) {
		this.assento = assento;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getTarifa() {
		return tarifa;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
	}

	public String getPedagio() {
		return pedagio;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public String getTaxaEmbarque() {
		return taxaEmbarque;
	}

	public void setTaxaEmbarque(String taxaEmbarque) {
		this.taxaEmbarque = taxaEmbarque;
	}

	public String getOutros() {
		return outros;
	}

	public void setOutros(String outros) {
		this.outros = outros;
	}

	public String getPricing() {
		return pricing;
	}

	public void setPricing(String pricing) {
		this.pricing = pricing;
	}

	public String getTaxaConveniencia() {
		return taxaConveniencia;
	}

	public void setTaxaConveniencia(String taxaConveniencia) {
		this.taxaConveniencia = taxaConveniencia;
	}

	public String getPricingAplicado() {
		return pricingAplicado;
	}

	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}

	public String getSeguroW2i() {
		return seguroW2i;
	}

	public void setSeguroW2i(String seguroW2i) {
		this.seguroW2i = seguroW2i;
	}
}
