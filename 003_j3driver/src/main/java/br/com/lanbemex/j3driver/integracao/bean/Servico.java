/*
 * Holds one service found by a search. It is filled only through setters and exposes no getters.
 */
package br.com.lanbemex.j3driver.integracao.bean;

import br.com.lanbemex.acessoxml.bean.Conexao;

import java.math.BigDecimal;

/**
 * Servico (horario) encontrado por ConsultaServicosIntegracaoController; saida e chegada em "yyyy-MM-dd HH:mm".
 */
public class Servico {

	private String servico;
	private String saida;
	private String chegada;
	/**
	 * Price as BigDecimal keeps decimal amounts such as 45.90 exact, where a double could round
	 * them.
	 */
	private BigDecimal preco;
	/**
	 * Free seats as a boxed Integer, so an unknown count can be left null instead of reading as
	 * zero.
	 */
	private Integer assentosLivres;
	private String classe;
	private String grupo;
	private String empresa;
	private String mensagemServico;
	/**
	 * Connection data, typed by the Conexao class from the acessoxml package.
	 */
	private Conexao conexao;

	public void setServico(String servico) { this.servico = servico; }

	public void setSaida(String saida) { this.saida = saida; }

	public void setChegada(String chegada) { this.chegada = chegada; }

	public void setPreco(BigDecimal preco) { this.preco = preco; }

	public void setAssentosLivres(Integer assentosLivres) { this.assentosLivres = assentosLivres; }

	public void setClasse(String classe) { this.classe = classe; }

	public void setGrupo(String grupo) { this.grupo = grupo; }

	public void setEmpresa(String empresa) { this.empresa = empresa; }

	public void setMensagemServico(String mensagemServico) { this.mensagemServico = mensagemServico; }

	public void setConexao(Conexao conexao) { this.conexao = conexao; }

}
