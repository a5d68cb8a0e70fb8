/*
 * Maps bo_origem_destino, pairing an origin and a destination city for one bus company id with the
 * company-side codes for the same two cities and a status flag. Both cities load as Cidade
 * entities through one-to-one joins, while the company codes stay plain strings, so each end
 * carries both the shared city record and the company's own code. There is no equality override,
 * so instances compare by identity.
 */
package br.com.lanbemex.j3driver.entidades;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bo_origem_destino")
public class OrigemDestino {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from BO_ORIGEM_DESTINO_SEQ with the JPA default allocationSize of 50.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BO_ORIGEM_DESTINO_SEQ")
	@SequenceGenerator(name = "BO_ORIGEM_DESTINO_SEQ", sequenceName = "BO_ORIGEM_DESTINO_SEQ")
	@Column(name = "bo_origem_destino_id")
	private Integer origemDestinoId;
	
	@Column(name = "id_empresa_onibus")
	private Integer idEmpresaOnibus;
	
	/**
	 * This joins cod_cidade_origem to the cod_cidade column of Cidade rather than to its primary
	 * key. optional=false declares that every row has an origin Cidade.
	 */
	@JoinColumn(name = "cod_cidade_origem", referencedColumnName = "cod_cidade")
	@OneToOne(optional = false)
	private Cidade cidadeOrigem;
	
	/**
	 * The destination uses the same join on cod_cidade, through cod_cidade_destino.
	 */
	@JoinColumn(name = "cod_cidade_destino", referencedColumnName = "cod_cidade")
	@OneToOne(optional = false)
	private Cidade cidadeDestino;
	
	/**
	 * The company's text code for the origin city is kept beside the joined Cidade, and BloqueioJ3
	 * uses the same column names.
	 */
	@Column(name = "cod_cidade_empresa_origem")
	private String codCidadeEmpresaOrigem;
	
	@Column(name = "cod_cidade_empresa_destino")
	private String codCidadeEmpresaDestino;
	
	/**
	 * This is a wrapper Boolean, so a NULL status reads as null, which is distinct from false.
	 */
	@Column(name = "status")
	private Boolean status;

	public Integer getOrigemDestinoId() {
		return origemDestinoId;
	}

	public void setOrigemDestinoId(Integer origemDestinoId) {
		this.origemDestinoId = origemDestinoId;
	}

	public Integer getIdEmpresaOnibus() {
		return idEmpresaOnibus;
	}

	public void setIdEmpresaOnibus(Integer idEmpresaOnibus) {
		this.idEmpresaOnibus = idEmpresaOnibus;
	}

	public Cidade getCidadeOrigem() {
		return cidadeOrigem;
	}

	public void setCidadeOrigem(Cidade cidadeOrigem) {
		this.cidadeOrigem = cidadeOrigem;
	}

	public Cidade getCidadeDestino() {
		return cidadeDestino;
	}

	public void setCidadeDestino(Cidade cidadeDestino) {
		this.cidadeDestino = cidadeDestino;
	}

	public String getCodCidadeEmpresaOrigem() {
		return codCidadeEmpresaOrigem;
	}

	public void setCodCidadeEmpresaOrigem(String codCidadeEmpresaOrigem) {
		this.codCidadeEmpresaOrigem = codCidadeEmpresaOrigem;
	}

	public String getCodCidadeEmpresaDestino() {
		return codCidadeEmpresaDestino;
	}

	public void setCodCidadeEmpresaDestino(String codCidadeEmpresaDestino) {
		this.codCidadeEmpresaDestino = codCidadeEmpresaDestino;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

}
