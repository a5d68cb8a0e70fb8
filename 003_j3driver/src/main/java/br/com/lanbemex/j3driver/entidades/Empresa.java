/*
 * Maps the empresa table as a JPA entity: a generated id plus four text columns with short column
 * names, which the fields rename. VendaBilhete refers to a row here through its empresa_id column,
 * joined on emid.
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
 * Empresa de onibus por grupo (tabela empresa); ememp/emgrp casam com cod_empresa_onibus/biblioteca de bo_empresa_onibus.
 */
@Entity
@Table(name = "empresa")
public class Empresa implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each insert takes one value from EMPRESA_SEQ. The id stays null in
	 * memory until persist and then equals that sequence value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EMPRESA_SEQ")
	@SequenceGenerator(name = "EMPRESA_SEQ", sequenceName = "EMPRESA_SEQ", allocationSize = 1)
	@Column(name = "emid")
	private Integer empresaId;

	@Column(name = "ememp")
	private String codigoEmpresa;

	@Column(name = "emgrp")
	private String grupo;

	/**
	 * The field nome reads the column emcod, so queries written against nome run on emcod.
	 */
	@Column(name = "emcod")
	private String nome;

	@Column(name = "emsig")
	private String sigla;

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(String codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

}
