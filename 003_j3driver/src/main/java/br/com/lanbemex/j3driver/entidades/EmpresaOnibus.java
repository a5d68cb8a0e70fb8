/*
 * Maps bo_empresa_onibus, one row per bus company, with code, name, the ip_as400 address and its
 * backup, port, user, password, biblioteca, a minutes count for reservations, an active flag, a
 * backend string, a pricing program name and a return flag. Identity rests on idEmpresaOnibus
 * alone, because hashCode and equals both read only that field, so two objects with the same id
 * are equal whatever their other columns hold. The three constructors build an empty entity, an
 * id-only reference, or one filled with the four columns marked non-optional.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "bo_empresa_onibus")
public class EmpresaOnibus implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * IDENTITY leaves the id to the database on insert, so a new instance has a null id until the
	 * row is written. hashCode and equals change value at that point, so such an object should not
	 * sit in a hash set across a persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "id_empresa_onibus")
	private Integer idEmpresaOnibus;
	
	/**
	 * optional=false on this field, nomUsrAs400 and nomeEmpresa marks the same columns the
	 * four-argument constructor fills, apart from the key.
	 */
	@Basic(optional = false)
	@Column(name = "cod_empresa_onibus")
	private String codEmpresaOnibus;
	
	@Column(name = "ip_as400")
	private String ipAs400;
	
	@Column(name = "ip_as400_backup")
	private String ipAs400Backup;
	
	@Basic(optional = false)
	@Column(name = "nom_usr_as400")
	private String nomUsrAs400;
	
	@Column(name = "pwd_as400")
	private String pwdAs400;
	
	@Column(name = "biblioteca")
	private String biblioteca;
	
	@Basic(optional = false)
	@Column(name = "nome_empresa")
	private String nomeEmpresa;
	
	@Column(name = "qtd_minu_reserva")
	private Integer qtdMinuReserva;
	
	@Column(name = "num_porta")
	private Integer numPorta;
	
	/**
	 * This is a wrapper Boolean, so an unset column reads as null rather than false; the same
	 * holds for permiteDevolucao.
	 */
	@Column(name = "ativa")
	private Boolean ativa;
	
	@Column(name = "backend")
	private String backend;
	
	@Column(name = "programa_preco")
	private String programaPreco;
	
	@Column(name = "permite_devolucao")
	private Boolean permiteDevolucao;
	
	public EmpresaOnibus() {
	}

	/**
	 * Only the key is set, which gives a reference that equals any other instance with the same
	 * id.
	 */
	public EmpresaOnibus(Integer idEmpresaOnibus) {
		this.idEmpresaOnibus = idEmpresaOnibus;
	}

	public EmpresaOnibus(Integer idEmpresaOnibus, String codEmpresaOnibus, String nomUsrAs400, String nomeEmpresa) {
		this.idEmpresaOnibus = idEmpresaOnibus;
		this.codEmpresaOnibus = codEmpresaOnibus;
		this.nomUsrAs400 = nomUsrAs400;
		this.nomeEmpresa = nomeEmpresa;
	}

	public String getCodEmpresaOnibus() {
		return codEmpresaOnibus;
	}

	public void setCodEmpresaOnibus(String codEmpresaOnibus) {
		this.codEmpresaOnibus = codEmpresaOnibus;
	}

	public String getIpAs400() {
		return ipAs400;
	}

	public void setIpAs400(String ipAs400) {
		this.ipAs400 = ipAs400;
	}

	public String getIpAs400Backup() {
		return ipAs400Backup;
	}

	public void setIpAs400Backup(String ipAs400Backup) {
		this.ipAs400Backup = ipAs400Backup;
	}

	public String getNomUsrAs400() {
		return nomUsrAs400;
	}

	public void setNomUsrAs400(String nomUsrAs400) {
		this.nomUsrAs400 = nomUsrAs400;
	}

	public String getPwdAs400() {
		return pwdAs400;
	}

	public void setPwdAs400(String pwdAs400) {
		this.pwdAs400 = pwdAs400;
	}

	public String getBiblioteca() {
		return biblioteca;
	}

	public void setBiblioteca(String biblioteca) {
		this.biblioteca = biblioteca;
	}

	public Integer getIdEmpresaOnibus() {
		return idEmpresaOnibus;
	}

	public void setIdEmpresaOnibus(Integer idEmpresaOnibus) {
		this.idEmpresaOnibus = idEmpresaOnibus;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public Integer getQtdMinuReserva() {
		return qtdMinuReserva;
	}

	public void setQtdMinuReserva(Integer qtdMinuReserva) {
		this.qtdMinuReserva = qtdMinuReserva;
	}

	public Integer getNumPorta() {
		return numPorta;
	}

	public void setNumPorta(Integer numPorta) {
		this.numPorta = numPorta;
	}

	public Boolean getAtiva() {
		return ativa;
	}

	public void setAtiva(Boolean ativa) {
		this.ativa = ativa;
	}

	public String getBackend() {
		return backend;
	}

	public void setBackend(String backend) {
		this.backend = backend;
	}

	public String getProgramaPreco() {
		return programaPreco;
	}

	public void setProgramaPreco(String programaPreco) {
		this.programaPreco = programaPreco;
	}

	public Boolean getPermiteDevolucao() {
		return permiteDevolucao;
	}

	public void setPermiteDevolucao(Boolean permiteDevolucao) {
		this.permiteDevolucao = permiteDevolucao;
	}
	
	/**
	 * The hash is the id's own hash, which for Integer is its value, so id 42 gives 42 and a null
	 * id gives 0, consistent with equals.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idEmpresaOnibus != null ? idEmpresaOnibus.hashCode() : 0);
		return hash;
	}

	/**
	 * Only idEmpresaOnibus is compared, and when this id is null the other must also be null, so
	 * two instances without ids are equal. A null argument fails the instanceof test and returns
	 * false.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof EmpresaOnibus)) {
			return false;
		}
		EmpresaOnibus other = (EmpresaOnibus) object;
		// For example, ids 5 and 5 reach true, 5 and 7 fail the equals call, and null against 5
		// hits the first clause and returns false.
		if ((this.idEmpresaOnibus == null && other.idEmpresaOnibus != null) || (this.idEmpresaOnibus != null && !this.idEmpresaOnibus.equals(other.idEmpresaOnibus))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The text says BoEmpresaOnibus, not the class name, so searching logs for EmpresaOnibus
		// will not find these strings.
		return "entidades.BoEmpresaOnibus[ idEmpresaOnibus=" + idEmpresaOnibus + " ]";
	}
	
}
