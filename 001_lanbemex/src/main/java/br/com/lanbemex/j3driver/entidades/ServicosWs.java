/*
 * Hibernate entity for servicos_ws. Each row records a service offer: a dataPedido timestamp,
 * company name and id, group, run code, departure and arrival dates and times, origin and
 * destination, and a price breakdown including the segurow2i values. Apart from the timestamp and
 * a few integer columns, every value is stored as text, so formats are whatever the caller writes.
 * The class has only the implicit no-argument constructor, so rows are filled through setters.
 * Identity rests on the database-generated id alone.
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

@Entity
@Table( name = "servicos_ws" )
public class ServicosWs implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the database identity column on insert. equals and hashCode use this field
	 * alone.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column( name = "servicos_ws_id" )
	private Integer servicosJ3Id;
	
	/**
	 * TIMESTAMP keeps both date and time of the java.util.Date. It is the only temporal column;
	 * the other dates and times below are plain strings.
	 */
	@Column( name = "data_pedido" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date dataPedido;
	
	@Column( name = "nome_empresa" )
	private String nomeEmpresa;
	
	@Column( name = "grupo" )
	private String grupo;
	
	@Column( name = "cod_corrida" )
	private String codCorrida;
	
	/**
	 * Free text with no format check here. dataSaidaServico is a separate column with its own
	 * accessors.
	 */
	@Column( name = "data_saida" )
	private String dataSaida;
	
	@Column( name = "data_saida_servico" )
	private String dataSaidaServico;

	@Column( name = "hora_saida" )
	private String horaSaida;
	
	@Column( name = "hora_chagada" )
	private String horaChegada;
	
	@Column( name = "dia_chegada" )
	private String diaChegada;
	
	@Column( name = "origem" )
	private String origem;
	
	@Column( name = "destino" )
	private String destino;
	
	/**
	 * Monetary values are strings, so sorting or summing them needs parsing by the caller.
	 * TarifaServicosWs, by contrast, formats its amounts to two decimals in its setters.
	 */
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
	
	@Column( name = "segurow2iId" )
	private String segurow2i_Id;
	
	@Column( name = "segurow2ikm" )
	private String segurow2i_km;
	
	@Column( name = "segurow2i" )
	private String segurow2i;
	
	/**
	 * Integer company key, kept separately from the free-text nomeEmpresa.
	 */
	@Column( name = "empresa_id" )
	private Integer empresaId;

	/**
	 * idCtrlConexao, grupoConexao and sequenciaConexao are nullable integers with no defaults.
	 * They stay null unless a caller sets them.
	 */
	@Column(name = "id_ctrl_conexao")
	private Integer idCtrlConexao;

	@Column(name = "grupo_conexao")
	private Integer grupoConexao;

	@Column(name = "sequencia_conexao")
	private Integer sequenciaConexao;

	@Column(name = "indice")
	private String index;

	@Column(name = "auxiliar")
	private String auxiliar;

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

	public String getSegurow2i_Id() {
		return segurow2i_Id;
	}

	public void setSegurow2i_Id(String segurow2i_Id) {
		this.segurow2i_Id = segurow2i_Id;
	}

	public String getSegurow2i_km() {
		return segurow2i_km;
	}

	public void setSegurow2i_km(String segurow2i_km) {
		this.segurow2i_km = segurow2i_km;
	}

	public String getSegurow2i() {
		return segurow2i;
	}

	public void setSegurow2i(String segurow2i) {
		this.segurow2i = segurow2i;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	/**
	 * Only the id is hashed, so an unsaved instance hashes to 31 * 1 + 0 = 31. The hash changes
	 * once the database assigns the id. An instance added to a HashSet before persisting may not
	 * be found there afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((servicosJ3Id == null) ? 0 : servicosJ3Id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This uses a getClass comparison, not instanceof. Any subclass instance, such as a
		// runtime proxy, is therefore never equal to a plain instance with the same id.
		if (getClass() != obj.getClass())
			return false;
		ServicosWs other = (ServicosWs) obj;
		// Two instances with null ids are equal, so unsaved rows collapse into a single entry in a
		// set. Saved rows are equal exactly when their ids match, whatever their other fields
		// hold.
		if (servicosJ3Id == null) {
			if (other.servicosJ3Id != null)
				return false;
		} else if (!servicosJ3Id.equals(other.servicosJ3Id))
			return false;
		return true;
	}
	

	public Integer getIdCtrlConexao() {
		return idCtrlConexao;
	}

	public void setIdCtrlConexao(Integer idCtrlConexao) {
		this.idCtrlConexao = idCtrlConexao;
	}

	public Integer getGrupoConexao() {
		return grupoConexao;
	}

	public void setGrupoConexao(Integer grupoConexao) {
		this.grupoConexao = grupoConexao;
	}

	public Integer getSequenciaConexao() {
		return sequenciaConexao;
	}

	public void setSequenciaConexao(Integer sequenciaConexao) {
		this.sequenciaConexao = sequenciaConexao;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getAuxiliar() {
		return auxiliar;
	}

	public void setAuxiliar(String auxiliar) {
		this.auxiliar = auxiliar;
	}
}
