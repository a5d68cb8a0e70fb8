/*
 * Mutable holder for one bus service found by a trip search, filled field by field through setters
 * by whoever builds the search answer. Times are kept as preformatted strings, fares as BigDecimal
 * and seat counts as boxed Integer, so a value never set stays null rather than zero or false.
 * Several fields can only be written here, with no getter to read them back.
 */
package br.com.lanbemex.vendaws.bean;

import br.com.lanbemex.acessoxml.bean.Conexao;

import java.math.BigDecimal;

/**
 * Servico (horario) devolvido por /rj/buscaCorrida; saida e chegada como DateUtil.convertSaida/convertChegada as escrevem.
 */
public class Servico {

	private String servico;
	private String saida;
	private String chegada;
	/**
	 * preco and precoOriginal are set independently; nothing here keeps them equal or orders them,
	 * so any discount rule lives with the caller.
	 */
	private BigDecimal preco;
	private BigDecimal precoOriginal;
	private Integer poltronasLivres;
	private Integer poltronasTotal;
	private String classe;
	private String grupo;
	private String empresa;
	private String mensagemServico;
	/**
	 * Boxed Boolean, so null means never set and is distinct from false.
	 */
	private Boolean vende;
	private String km;
	private Conexao conexao;

	public String getServico() { return servico; }
	public void setServico(String servico) { this.servico = servico; }

	public String getSaida() { return saida; }
	public void setSaida(String saida) { this.saida = saida; }

	public String getChegada() { return chegada; }
	public void setChegada(String chegada) { this.chegada = chegada; }

	public void setPreco(BigDecimal preco) { this.preco = preco; }

	public BigDecimal getPrecoOriginal() { return precoOriginal; }
	public void setPrecoOriginal(BigDecimal precoOriginal) { this.precoOriginal = precoOriginal; }

	public void setPoltronasLivres(Integer poltronasLivres) { this.poltronasLivres = poltronasLivres; }

	public void setPoltronasTotal(Integer poltronasTotal) { this.poltronasTotal = poltronasTotal; }

	public void setClasse(String classe) { this.classe = classe; }

	public String getGrupo() { return grupo; }
	public void setGrupo(String grupo) { this.grupo = grupo; }

	public String getEmpresa() { return empresa; }
	public void setEmpresa(String empresa) { this.empresa = empresa; }

	public void setMensagemServico(String mensagemServico) { this.mensagemServico = mensagemServico; }

	public void setVende(Boolean vende) { this.vende = vende; }

	public void setKm(String km) { this.km = km; }

	public void setConexao(Conexao conexao) { this.conexao = conexao; }

}
