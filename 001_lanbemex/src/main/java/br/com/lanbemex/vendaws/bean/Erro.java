package br.com.lanbemex.vendaws.bean;

/**
 * Erro devolvido em JSON pela API REST, de uma mensagem "CODIGO|DESCRICAO".
 */
public class Erro {

	private String codigo;
	private String descricao;

	public Erro(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

}
