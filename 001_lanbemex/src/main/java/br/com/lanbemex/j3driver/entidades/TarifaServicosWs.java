/*
 * Hibernate entity for tarifa_servicos_ws, one row per fare for a run code between an origin and a
 * destination, with service and travel dates and a category id. Amount setters take BigDecimal and
 * store two-decimal plain strings. The pricing and segurow2i setters turn null into an empty
 * string, while preco, dates and codes are stored exactly as given. The class does not override
 * equals or hashCode, so instances compare by reference.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entidade Tabela de Tarifas
 */
@Entity
@Table( name = "tarifa_servicos_ws" )
public class TarifaServicosWs implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column( name = "tarifa_id" )
	private Integer tarifaId;
	
	@Column( name = "origem" )
	private String origem;
	
	@Column( name = "destino" )
	private String destino;
	
	@Column( name = "cod_corrida" )
	private String codCorrida;
	
	@Column( name = "grupo" )
	private String grupo;

	/**
	 * dataServico and dataViagem are separate free-text columns; neither is parsed or validated
	 * here.
	 */
	@Column( name = "data_servico" )
	private String dataServico;
	
	@Column( name = "data_viagem" )
	private String dataViagem;
	
	@Column( name = "categoria_id" )
	private Integer categoriaId;
	
	@Column( name = "preco" )
	private String preco;
	
	@Column( name = "tarifa" )
	private String tarifa;
	
	@Column( name = "pedagio" )
	private String pedagio;
	
	@Column( name = "seguro" )
	private String seguro;
	
	@Column( name = "taxa_embarque" )
	private String taxaEmbarque;
	
	@Column( name = "outros" )
	private String outros;
	
	@Column( name = "pricing" )
	private String pricing;
	
	@Column( name = "segurow2iid" )
	private String segurow2iid;
	
	@Column( name = "segurow2ikm" )
	private String segurow2i_km;
	
	@Column( name = "segurow2i" )
	private String segurow2i;

	@Column(name = "indice")
	private String index;

	public Integer getTarifaId() {
		return tarifaId;
	}

	public void setTarifaId(Integer tarifaId) {
		this.tarifaId = tarifaId;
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

	public String getCodCorrida() {
		return codCorrida;
	}

	public void setCodCorrida(String codCorrida) {
		this.codCorrida = codCorrida;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getDataServico() {
		return dataServico;
	}

	public void setDataServico(String dataServico) {
		this.dataServico = dataServico;
	}

	public Integer getCategoriaId() {
		return categoriaId;
	}

	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}

	public String getPreco() {
		return preco;
	}

	/**
	 * Unlike the other amounts, preco is stored exactly as given, with no rounding or formatting.
	 */
	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getTarifa() {
		return tarifa;
	}

	/**
	 * Rounds to two decimals with HALF_UP, which rounds ties away from zero. For example, 12.345
	 * gives "12.35", -0.005 gives "-0.01" and 7 gives "7.00". toPlainString turns 1E+3 into
	 * "1000.00" instead of exponent form. A null argument throws NullPointerException.
	 */
	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa.setScale( 2 , RoundingMode.HALF_UP ).toPlainString();
	}

	public String getPedagio() {
		return pedagio;
	}

	/**
	 * Same two-decimal HALF_UP formatting as setTarifa, with the same NullPointerException on
	 * null.
	 */
	public void setPedagio(BigDecimal pedagio) {
		this.pedagio = pedagio.setScale( 2 , RoundingMode.HALF_UP ).toPlainString();
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(BigDecimal seguro) {
		this.seguro = seguro.setScale( 2 , RoundingMode.HALF_UP ).toPlainString();
	}

	public String getTaxaEmbarque() {
		return taxaEmbarque;
	}

	public void setTaxaEmbarque(BigDecimal taxaEmbarque) {
		this.taxaEmbarque = taxaEmbarque.setScale( 2 , RoundingMode.HALF_UP ).toPlainString();
	}

	public String getOutros() {
		return outros;
	}

	/**
	 * Same formatting. The getter returns the formatted string, not a BigDecimal.
	 */
	public void setOutros(BigDecimal outros) {
		this.outros = outros.setScale( 2 , RoundingMode.HALF_UP ).toPlainString();
	}

	public String getPricing() {
		return pricing;
	}

	/**
	 * Null becomes "", so a value written through this setter is never NULL. A field that is never
	 * set still stays null.
	 */
	public void setPricing(String pricing) {
		this.pricing = (pricing == null ? "" : pricing);
	}

	public String getSegurow2iid() {
		return segurow2iid;
	}

	/**
	 * Writes the segurow2iid field, which getSegurow2iid reads back; null becomes "".
	 */
	public void setSegurow2i_Id(String segurow2i_Id) {
		this.segurow2iid = (segurow2i_Id == null ? "" : segurow2i_Id );
	}

	public String getSegurow2i_km() {
		return segurow2i_km;
	}

	/**
	 * Null becomes "", like the other segurow2i setters.
	 */
	public void setSegurow2i_km(String segurow2i_km) {
		this.segurow2i_km = (segurow2i_km == null ? "" : segurow2i_km);
	}

	public String getSegurow2i() {
		return segurow2i;
	}

	public void setSegurow2i(String segurow2i) {
		this.segurow2i = (segurow2i == null ? "" : segurow2i );
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(String dataViagem) {
		this.dataViagem = dataViagem;
	}
	
	
	
	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}
}
