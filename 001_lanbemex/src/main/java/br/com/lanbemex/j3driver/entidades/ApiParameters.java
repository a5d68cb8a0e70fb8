/*
 * Persistent entity for the parametros_api table, holding an address, a user name, a password and
 * an optional tokenXTenantId value. New rows are usually built from an ApiParametersCreate bean
 * through the copying constructor, which leaves the id null so the database assigns it on insert.
 * The other constructors rebuild known rows, with or without the token.
 */
package br.com.lanbemex.j3driver.entidades;

import br.com.lanbemex.vendaws.bean.ApiParametersCreate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;

/**
 * Entidade dos parametros de conexao aos drivers.
 */
@Entity
@Table( name = "parametros_api" )
public class ApiParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column( name = "parametros_api_id" )
	private Integer parametros_api_id;
	
	@Column( name = "endereco" )
	private String endereco;
	
	@Column( name = "usuario" )
	private String usuario;
	
	@Column( name = "senha" )
	private String senha;
	
	/**
	 * Optional. The copying constructor stores null instead of a blank value, so through that path
	 * the column holds either real text or NULL.
	 */
	@Column( name = "token_x_tenant_id" )
	private String tokenXTenantId;
	
	public ApiParameters(){
		
	}

	/**
	 * Leaves tokenXTenantId null; use the five-argument constructor when a token is needed.
	 */
	public ApiParameters( Integer parametros_api_id , String endereco , String usuario , String senha ) {
		this.parametros_api_id = parametros_api_id;
		this.endereco = endereco;
		this.usuario = usuario;
		this.senha = senha;
	}
	
	public ApiParameters( Integer parametros_api_id , String endereco , String usuario , String senha , String tokenXTenantId ) {
		this.parametros_api_id = parametros_api_id;
		this.endereco = endereco;
		this.usuario = usuario;
		this.senha = senha;
		this.tokenXTenantId = tokenXTenantId;
	}
	
	/**
	 * A null argument throws NullPointerException. The id stays null until the database generates
	 * it on persist.
	 */
	public ApiParameters( ApiParametersCreate apiParamsCreate ){
		this.endereco = apiParamsCreate.getEndereco();
		this.usuario = apiParamsCreate.getUsuario();
		this.senha = apiParamsCreate.getSenha();
		// StringUtils.isNotBlank is false for null, empty and whitespace-only text, so "" or "   "
		// become null. A value such as " abc " is kept as it is, untrimmed.
		this.tokenXTenantId = (StringUtils.isNotBlank( apiParamsCreate.getTokenXTenantId() ) ? apiParamsCreate.getTokenXTenantId() : null );
	}

	public Integer getParametros_api_id() {
		return parametros_api_id;
	}

	public void setParametros_api_id(Integer parametros_api_id) {
		this.parametros_api_id = parametros_api_id;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getTokenXTenantId() {
		return tokenXTenantId;
	}

	public void setTokenXTenantId(String tokenXTenantId) {
		this.tokenXTenantId = tokenXTenantId;
	}
	
}
