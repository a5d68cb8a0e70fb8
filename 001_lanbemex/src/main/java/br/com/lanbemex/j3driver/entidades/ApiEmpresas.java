/*
 * Persistent entity for the api_empresas table, holding a database-generated integer key and a
 * company identifier string in empresa_id_tbus. The one-argument constructor builds a new row and
 * leaves the id null, so the database assigns it on insert. The two-argument constructor rebuilds
 * a row whose id is already known.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entidade de Identificacao das empresas da consultas
 */
@Entity
@Table( name = "api_empresas" )
public class ApiEmpresas implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column( name = "api_empresas_id" )
	private Integer apiEmpresasId;
	
	@Column( name = "empresa_id_tbus" )
	private String empresaIdTbus;

	public ApiEmpresas() {
		
	}

	public ApiEmpresas( String empresaIdTbus ) {
		this.empresaIdTbus = empresaIdTbus;
	}

	public ApiEmpresas( Integer apiEmpresasId , String empresaIdTbus ) {
		this.apiEmpresasId = apiEmpresasId;
		this.empresaIdTbus = empresaIdTbus;
	}

	public Integer getApiEmpresasId() {
		return apiEmpresasId;
	}

	public void setApiEmpresasId(Integer apiEmpresasId) {
		this.apiEmpresasId = apiEmpresasId;
	}

	public String getEmpresaIdTbus() {
		return empresaIdTbus;
	}

	public void setEmpresaIdTbus(String empresaIdTbus) {
		this.empresaIdTbus = empresaIdTbus;
	}
	
	
}
