// Stand-in for the maker's library br.com.lanbemex.acessoxml: a customer found by the ticket system
package br.com.lanbemex.acessoxml.bean;

public class DadosCliente {

	private String nome;
	private String documento;
	private String email;
	private Integer clienteId;

	public DadosCliente(String nome, String documento, String email, Integer clienteId) {
		this.nome = nome;
		this.documento = documento;
		this.email = email;
		this.clienteId = clienteId;
	}
}
