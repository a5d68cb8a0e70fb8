/*
 * JPA entity for table localidade, holding a code, city, state, country and active flag. Its id
 * has no generation strategy, so the caller must assign it before persisting, either with the
 * one-argument constructor or with setLocalidadeId.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Localidade da API REST. O id e atribuido pela aplicacao (LocalidadeService), nao pelo banco.
 */
@Entity
@Table(name = "localidade")
public class Localidade implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "localidade_id")
	private Integer localidadeId;

	@Column(name = "codigo")
	private String codigo;

	@Column(name = "cidade")
	private String cidade;

	@Column(name = "estado")
	private String estado;

	@Column(name = "pais")
	private String pais;

	/**
	 * Boxed Boolean, so ativa can be null as well as true or false, and readers must handle the
	 * null case.
	 */
	@Column(name = "ativa")
	private Boolean ativa;

	public Localidade() {
	}

	/**
	 * Builds an instance that holds only the id and leaves every other field null.
	 */
	public Localidade(Integer localidadeId) {
		this.localidadeId = localidadeId;
	}

	public Integer getLocalidadeId() {
		return localidadeId;
	}

	public void setLocalidadeId(Integer localidadeId) {
		this.localidadeId = localidadeId;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public Boolean getAtiva() {
		return ativa;
	}

	public void setAtiva(Boolean ativa) {
		this.ativa = ativa;
	}

}
