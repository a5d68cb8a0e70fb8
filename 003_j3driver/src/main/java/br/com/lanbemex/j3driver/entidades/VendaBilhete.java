/*
 * Maps one sold ticket to the bo_venda_bilhete table as a JPA entity. It records the trip (origin,
 * destination, service, seat, travel date), the passenger, the selling agency and user, and the
 * cancellation data. The fare is split into tariff, toll, boarding fee, insurance and other
 * amounts. The bus company appears twice: as the text column empresa_onibus and as a many-to-one
 * link to Empresa through empresa_id. The id comes from BO_VENDA_BILHETE_SEQ, one value per
 * insert.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Venda confirmada de um bilhete (bo_venda_bilhete), par de ReservaBilhete.
 */
@Entity
@Table(name = "bo_venda_bilhete")
public class VendaBilhete implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, every persist fetches one sequence value, so idVenda is null on a new
	 * object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BO_VENDA_BILHETE_SEQ")
	@SequenceGenerator(name = "BO_VENDA_BILHETE_SEQ", sequenceName = "BO_VENDA_BILHETE_SEQ", allocationSize = 1)
	@Column(name = "id_venda")
	private Integer idVenda;

	/**
	 * TIMESTAMP keeps both the date and the time of the sale, so two sales on the same day still
	 * order by time. The same mapping holds for dataViagem and dataCancelamento.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_venda")
	private Date dataVenda;

	/**
	 * The transaction id is stored as text, so ids with letters or leading zeros are kept
	 * unchanged.
	 */
	@Column(name = "id_transacao")
	private String idTransacao;

	@Column(name = "origem")
	private String origem;

	@Column(name = "destino")
	private String destino;

	@Column(name = "servico")
	private String servico;

	/**
	 * The seat is an Integer, while ReservaXML carries assento as text. A value like "12" must be
	 * converted before it is stored here, and a non-numeric seat cannot be kept in this field.
	 */
	@Column(name = "assento")
	private Integer assento;

	/**
	 * This plain text column sits alongside the empresa relation below. Setting one does not
	 * update the other, so both must be filled for them to agree.
	 */
	@Column(name = "empresa_onibus")
	private String empresaOnibus;

	/**
	 * Joins on Empresa's emid column, its primary key. With no fetch type given, a JPA many-to-one
	 * loads the Empresa eagerly together with the sale. No cascade is declared, so the Empresa
	 * must already exist when the sale is saved.
	 */
	@JoinColumn(name = "empresa_id", referencedColumnName = "emid")
	@ManyToOne
	private Empresa empresa;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_viagem")
	private Date dataViagem;

	/**
	 * A nullable timestamp; null means no cancellation date has been stored. The cancelling agency
	 * and user sit in their own columns further down.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_cancelamento")
	private Date dataCancelamento;

	@Column(name = "num_bilhete")
	private String numBilhete;

	@Column(name = "localizador")
	private String localizador;

	@Column(name = "nome")
	private String nome;

	@Column(name = "documento")
	private String documento;

	@Column(name = "cod_forma_pgto")
	private String codFormaPgto;

	@Column(name = "agencia")
	private String agencia;

	@Column(name = "usuario")
	private String usuario;

	/**
	 * The five amounts are boxed Double, so each can be null when absent. None of them is summed
	 * in this class, so any total has to be computed by the caller.
	 */
	@Column(name = "vlr_tarifa")
	private Double vlrTarifa;

	@Column(name = "vlr_pedagio")
	private Double vlrPedagio;

	@Column(name = "vlr_tx_embarque")
	private Double vlrTxEmbarque;

	@Column(name = "vlr_seguro")
	private Double vlrSeguro;

	@Column(name = "vlr_outros")
	private Double vlrOutros;

	@Column(name = "identificacao_venda")
	private Integer identificacaoVenda;

	/**
	 * The cancelling agency is an Integer, while the selling agency in agencia is text, so
	 * comparing the two needs a conversion.
	 */
	@Column(name = "agencia_cancelamento")
	private Integer agenciaCacelamento;

	@Column(name = "usuario_cancelamento")
	private String usuarioCancelamento;

	@Column(name = "auxiliar")
	private String auxiliar;

	public Integer getIdVenda() {
		return idVenda;
	}

	public void setIdVenda(Integer idVenda) {
		this.idVenda = idVenda;
	}

	public Date getDataVenda() {
		return dataVenda;
	}

	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}

	public String getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(String idTransacao) {
		this.idTransacao = idTransacao;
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

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public Integer getAssento() {
		return assento;
	}

	public void setAssento(Integer assento) {
		this.assento = assento;
	}

	public String getEmpresaOnibus() {
		return empresaOnibus;
	}

	public void setEmpresaOnibus(String empresaOnibus) {
		this.empresaOnibus = empresaOnibus;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Date getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(Date dataViagem) {
		this.dataViagem = dataViagem;
	}

	public Date getDataCancelamento() {
		return dataCancelamento;
	}

	public void setDataCancelamento(Date dataCancelamento) {
		this.dataCancelamento = dataCancelamento;
	}

	public String getNumBilhete() {
		return numBilhete;
	}

	public void setNumBilhete(String numBilhete) {
		this.numBilhete = numBilhete;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getCodFormaPgto() {
		return codFormaPgto;
	}

	public void setCodFormaPgto(String codFormaPgto) {
		this.codFormaPgto = codFormaPgto;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Double getVlrTarifa() {
		return vlrTarifa;
	}

	public void setVlrTarifa(Double vlrTarifa) {
		this.vlrTarifa = vlrTarifa;
	}

	public Double getVlrPedagio() {
		return vlrPedagio;
	}

	public void setVlrPedagio(Double vlrPedagio) {
		this.vlrPedagio = vlrPedagio;
	}

	public Double getVlrTxEmbarque() {
		return vlrTxEmbarque;
	}

	public void setVlrTxEmbarque(Double vlrTxEmbarque) {
		this.vlrTxEmbarque = vlrTxEmbarque;
	}

	public Double getVlrSeguro() {
		return vlrSeguro;
	}

	public void setVlrSeguro(Double vlrSeguro) {
		this.vlrSeguro = vlrSeguro;
	}

	public Double getVlrOutros() {
		return vlrOutros;
	}

	public void setVlrOutros(Double vlrOutros) {
		this.vlrOutros = vlrOutros;
	}

	public Integer getIdentificacaoVenda() {
		return identificacaoVenda;
	}

	public void setIdentificacaoVenda(Integer identificacaoVenda) {
		this.identificacaoVenda = identificacaoVenda;
	}

	public Integer getAgenciaCacelamento() {
		return agenciaCacelamento;
	}

	public void setAgenciaCacelamento(Integer agenciaCacelamento) {
		this.agenciaCacelamento = agenciaCacelamento;
	}

	public String getUsuarioCancelamento() {
		return usuarioCancelamento;
	}

	public void setUsuarioCancelamento(String usuarioCancelamento) {
		this.usuarioCancelamento = usuarioCancelamento;
	}

	public String getAuxiliar() {
		return auxiliar;
	}

	public void setAuxiliar(String auxiliar) {
		this.auxiliar = auxiliar;
	}
}
