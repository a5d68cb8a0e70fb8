/*
 * Carrier of the values received to register API parameters: address, user, password and the
 * x-tenant-id token. All four are set by the constructor, which accepts nulls as given, and can
 * only be read afterwards because the class has no setters.
 */
package br.com.lanbemex.vendaws.bean;

/**
 * Dados recebidos em /rj/cadastrarApi para gravar um ApiParameters.
 */
public class ApiParametersCreate {

	private String endereco;
	private String usuario;
	private String senha;
	private String tokenXTenantId;

	public ApiParametersCreate(String endereco, String usuario, String senha, String tokenXTenantId) {
		this.endereco = endereco;
		this.usuario = usuario;
		this.senha = senha;
		this.tokenXTenantId = tokenXTenantId;
	}

	public String getEndereco() { return endereco; }

	public String getUsuario() { return usuario; }

	public String getSenha() { return senha; }

	public String getTokenXTenantId() { return tokenXTenantId; }

}
