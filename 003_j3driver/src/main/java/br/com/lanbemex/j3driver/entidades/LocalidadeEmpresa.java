/*
 * Maps bo_localidade_empresa, tying a bus company id to a city code and to that company's own code
 * and name for the place. Identity rests only on idLocalidadeEmpresa, because hashCode and equals
 * read that field alone, so two loads of the same row are equal. The company is held both as a
 * numeric id and as a one-character code, and neither is mapped as a relation to EmpresaOnibus.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bo_localidade_empresa")
public class LocalidadeEmpresa implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * SEQUENCE with allocationSize 1 makes the provider fetch one value per insert, so ids follow
	 * the database sequence without skipping ahead by blocks. BO_LOCALIDADE_TESTE is only the key
	 * tying the two annotations together, and the sequence actually read is
	 * BO_LOCALIDADE_EMPRESA_FCSEQ.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BO_LOCALIDADE_TESTE")
	@SequenceGenerator(name = "BO_LOCALIDADE_TESTE", sequenceName = "BO_LOCALIDADE_EMPRESA_FCSEQ", allocationSize = 1)
	@Column(name = "id_localidade_empresa")
	private Integer idLocalidadeEmpresa;

	/**
	 * This is a primitive int, so an unset field is 0 rather than null and is written as 0 on
	 * insert.
	 */
	@Basic(optional = false)
	@Column(name = "id_empresa_onibus")
	private int idEmpresaOnibus;

	@Column(name = "cod_cidade")
	private Integer codCidade;

	@Column(name = "cod_localidade_empresa")
	private String codLocalidadeEmpresa;

	@Column(name = "nom_localidade_empresa")
	private String nomLocalidadeEmpresa;

	/**
	 * This field holds exactly one Character, while EmpresaOnibus keeps its cod_empresa_onibus as
	 * a String.
	 */
	@Column(name = "cod_empresa_onibus")
	private Character codEmpresaOnibus;

	public LocalidadeEmpresa() {
	}

	public LocalidadeEmpresa(Integer idLocalidadeEmpresa) {
		this.idLocalidadeEmpresa = idLocalidadeEmpresa;
	}

	/**
	 * It fills the key and the primitive company id, the two columns marked optional=false.
	 */
	public LocalidadeEmpresa(Integer idLocalidadeEmpresa, int idEmpresaOnibus) {
		this.idLocalidadeEmpresa = idLocalidadeEmpresa;
		this.idEmpresaOnibus = idEmpresaOnibus;
	}

	public int getIdEmpresaOnibus() {
		return idEmpresaOnibus;
	}

	public void setIdEmpresaOnibus(int idEmpresaOnibus) {
		this.idEmpresaOnibus = idEmpresaOnibus;
	}

	public Integer getCodCidade() {
		return codCidade;
	}

	public void setCodCidade(Integer codCidade) {
		this.codCidade = codCidade;
	}

	public String getCodLocalidadeEmpresa() {
		return codLocalidadeEmpresa;
	}

	public void setCodLocalidadeEmpresa(String codLocalidadeEmpresa) {
		this.codLocalidadeEmpresa = codLocalidadeEmpresa;
	}

	public String getNomLocalidadeEmpresa() {
		return nomLocalidadeEmpresa;
	}

	public void setNomLocalidadeEmpresa(String nomLocalidadeEmpresa) {
		this.nomLocalidadeEmpresa = nomLocalidadeEmpresa;
	}

	public Integer getIdLocalidadeEmpresa() {
		return idLocalidadeEmpresa;
	}

	public void setIdLocalidadeEmpresa(Integer idLocalidadeEmpresa) {
		this.idLocalidadeEmpresa = idLocalidadeEmpresa;
	}

	public Character getCodEmpresaOnibus() {
		return codEmpresaOnibus;
	}

	public void setCodEmpresaOnibus(Character codEmpresaOnibus) {
		this.codEmpresaOnibus = codEmpresaOnibus;
	}
	
	/**
	 * Id 12 hashes to 12 and a null id hashes to 0, which matches equals, since that also treats
	 * two null ids as equal.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idLocalidadeEmpresa != null ? idLocalidadeEmpresa.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof LocalidadeEmpresa)) {
			return false;
		}
		LocalidadeEmpresa other = (LocalidadeEmpresa) object;
		// The first clause rejects a null id against a non-null one. The second compares non-null
		// ids by value, so an Integer 300 equals another Integer 300 even when they are distinct
		// objects, where == could fail.
		if ((this.idLocalidadeEmpresa == null && other.idLocalidadeEmpresa != null)
				|| (this.idLocalidadeEmpresa != null && !this.idLocalidadeEmpresa.equals(other.idLocalidadeEmpresa))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "entidades.BoLocalidadeEmpresa[ idLocalidadeEmpresa=" + idLocalidadeEmpresa + " ]";
	}

}
