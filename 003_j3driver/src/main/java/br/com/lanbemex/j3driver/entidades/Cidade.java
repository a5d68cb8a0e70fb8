/*
 * Maps the bo_cidade table as a JPA entity: a city name, a state code and an active flag, keyed by
 * a number drawn from the BO_CIDADE_SEQ sequence.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Cidade do gateway XML (bo_cidade).
 */
@Entity
@Table(name = "bo_cidade")
public class Cidade implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each insert takes exactly one value from the sequence, so ids follow
	 * the sequence one by one instead of being handed out in blocks. The field stays null until
	 * the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BO_CIDADE_SEQ")
	@SequenceGenerator(name = "BO_CIDADE_SEQ", sequenceName = "BO_CIDADE_SEQ", allocationSize = 1)
	@Column(name = "cod_cidade")
	private Integer codCidade;

	@Column(name = "nom_cidade")
	private String nomCidade;

	@Column(name = "cod_estado")
	private String codEstado;

	/**
	 * This is a boxed Boolean, so a null column reads as null, not false.
	 */
	@Column(name = "flg_ativo")
	private Boolean flgAtivo;

	public Integer getCodCidade() {
		return codCidade;
	}

	public void setCodCidade(Integer codCidade) {
		this.codCidade = codCidade;
	}

	public String getNomCidade() {
		return nomCidade;
	}

	public void setNomCidade(String nomCidade) {
		this.nomCidade = nomCidade;
	}

	public String getCodEstado() {
		return codEstado;
	}

	public void setCodEstado(String codEstado) {
		this.codEstado = codEstado;
	}

	public Boolean getFlgAtivo() {
		return flgAtivo;
	}

	public void setFlgAtivo(Boolean flgAtivo) {
		this.flgAtivo = flgAtivo;
	}

}
