/*
 * Maps a row of infoadicage: a generated key plus string columns for a process number, a requester
 * name, a posto, three viajante fields and a transaction id. Every column besides the key is an
 * unconstrained String and the class has no relations or equality override, so instances compare
 * by identity and idTransacao is kept as text rather than as a relation.
 */
package br.com.lanbemex.j3driver.entidades;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "infoadicage")
public class InfoAdicage {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from INFOADICAGE_SEQ with the JPA default allocationSize of 50.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "INFOADICAGE_SEQ")
	@SequenceGenerator(name = "INFOADICAGE_SEQ", sequenceName = "INFOADICAGE_SEQ")
	@Column(name = "id_infoadicage")
	private Integer infoAdicageId;
	
	@Column(name = "num_proc")
	private String numProc;
	
	/**
	 * The field is spelled nomeSolicitate while the column is nome_solicitante, and JPQL queries
	 * must use the field spelling.
	 */
	@Column(name = "nome_solicitante")
	private String nomeSolicitate;
	
	@Column(name = "posto")
	private String posto;
	
	@Column(name = "viajante_dep")
	private String viajanteDep;
	
	@Column(name = "viajante_mat")
	private String viajanteMat;
	
	/**
	 * All three viajante values are Strings, so they keep whatever formatting the column stores,
	 * including leading zeros.
	 */
	@Column(name = "viajante_custo")
	private String viajanteCusto;
	
	@Column(name = "id_transacao")
	private String idTransacao;

	public Integer getInfoAdicageId() {
		return infoAdicageId;
	}

	public void setInfoAdicageId(Integer infoAdicageId) {
		this.infoAdicageId = infoAdicageId;
	}

	public String getNumProc() {
		return numProc;
	}

	public void setNumProc(String numProc) {
		this.numProc = numProc;
	}

	public String getNomeSolicitate() {
		return nomeSolicitate;
	}

	public void setNomeSolicitate(String nomeSolicitate) {
		this.nomeSolicitate = nomeSolicitate;
	}

	public String getPosto() {
		return posto;
	}

	public void setPosto(String posto) {
		this.posto = posto;
	}

	public String getViajanteDep() {
		return viajanteDep;
	}

	public void setViajanteDep(String viajanteDep) {
		this.viajanteDep = viajanteDep;
	}

	public String getViajanteMat() {
		return viajanteMat;
	}

	public void setViajanteMat(String viajanteMat) {
		this.viajanteMat = viajanteMat;
	}

	public String getViajanteCusto() {
		return viajanteCusto;
	}

	public void setViajanteCusto(String viajanteCusto) {
		this.viajanteCusto = viajanteCusto;
	}

	public String getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(String idTransacao) {
		this.idTransacao = idTransacao;
	}
	
	
}
