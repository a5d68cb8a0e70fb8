/*
 * Maps one row of the servicos_j3 table to a JPA entity describing a bus service recorded at a
 * given moment. It holds the company, group, run code, departure and arrival dates and times,
 * origin, destination and several price fields. Apart from dataPedido, every date, time and price
 * is held as a String, so the entity stores whatever text it is given and does no parsing or
 * arithmetic. Identity rests only on servicosJ3Id, drawn from the SERVICOS_J3_SEQ sequence on
 * persist, and both equals and hashCode read that field.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "servicos_j3")
public class ServicosJ3 implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until persisted, when the provider fills it from the sequence, so an instance's
     * hashCode changes once it is saved.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SERVICOS_J3_SEQ")
    @SequenceGenerator(name="SERVICOS_J3_SEQ", sequenceName="SERVICOS_J3_SEQ")
	@Column(name = "servicos_j3_id")
	private Integer servicosJ3Id;
    
    /**
     * The only field kept as a timestamp; every other date and time below is free text.
     */
    @Column(name = "data_pedido")
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataPedido;
	
    @Column(name = "nome_empresa")
    private String nomeEmpresa;
	
    @Column(name = "grupo")
    private String grupo;
	
    @Column(name = "cod_corrida")
    private String codCorrida;
	
    @Column(name = "data_saida")
	private String dataSaida;
	
    @Column(name = "data_saida_servico")
	private String dataSaidaServico;
	
    @Column(name = "hora_saida")
	private String horaSaida;
	
    /**
     * The field name and the column name are spelled differently, and hora_chagada is the name the
     * table must have.
     */
    @Column(name = "hora_chagada")
	private String horaChegada;
	
    @Column(name = "dia_chegada")
	private String diaChegada;
	
    @Column(name = "origem")
	private String origem;
	
    @Column(name = "destino")
	private String destino;
	
    /**
     * Price parts are text, so comparing or summing them needs parsing by the caller. precoTotal
     * is stored in its own column and is not computed from these fields here.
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
    
    @Column(name = "pricing")
    private String pricing;
    
    @Column(name="PRECO_TOTAL")
    private String precoTotal;
    
    public String getPrecoTotal() {
        return precoTotal;
    }

    public void setPrecoTotal(String precoTotal) {
        this.precoTotal = precoTotal;
    }
    

	public Integer getServicosJ3Id() {
		return servicosJ3Id;
	}

	public void setServicosJ3Id(Integer servicosJ3Id) {
		this.servicosJ3Id = servicosJ3Id;
	}

	public Date getDataPedido() {
		return dataPedido;
	}

	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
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

	public String getPricing() {
		return pricing;
	}

	public void setPricing(String pricing) {
		this.pricing = pricing;
	}

	public String getDataSaidaServico() {
		return dataSaidaServico;
	}

	public void setDataSaidaServico(String dataSaidaServico) {
		this.dataSaidaServico = dataSaidaServico;
	}

	public String getOutros() {
		return outros;
	}

	public void setOutros(String outros) {
		this.outros = outros;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A 31-based hash over the id alone: id 5 gives 31*1+5 = 36, and a null id gives 31.
		result = prime * result
				+ ((servicosJ3Id == null) ? 0 : servicosJ3Id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference returns true before any field is read.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass means only objects of exactly this class can be equal, so an instance
		// of a subclass never matches.
		if (getClass() != obj.getClass())
			return false;
		ServicosJ3 other = (ServicosJ3) obj;
		// Two instances with null ids are equal; otherwise the Integer ids must have the same
		// value.
		if (servicosJ3Id == null) {
			if (other.servicosJ3Id != null)
				return false;
		} else if (!servicosJ3Id.equals(other.servicosJ3Id))
			return false;
		return true;
	}
    
    
    
}
