// Stand-in for the maker's library br.com.lanbemex.acessoxml: one trip found by a search
package br.com.lanbemex.acessoxml.bean;

import java.math.BigDecimal;

public class ResumoViagem {

	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String grupo;
	private String classe;
	private String empresa;
	private String preco;
	private String precoOriginal;
	private String assentosLivres;
	private String assentosTotal;
	private String mensagemServico;
	private String km;
	private String corridaId;
	private Saida saida;
	private Chegada chegada;
	private Conexao conexao;
	private BigDecimal precoFechadoConexao;
	private String idControleConexao;
	private String sequencia;
	private String grupoConexao;

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getPrecoOriginal() {
		return precoOriginal;
	}

	public String getAssentosLivres() {
		return assentosLivres;
	}

	public void setAssentosLivres(String assentosLivres) {
		this.assentosLivres = assentosLivres;
	}

	public String getAssentosTotal() {
		return assentosTotal;
	}

	public void setAssentosTotal(String assentosTotal) {
		this.assentosTotal = assentosTotal;
	}

	public String getMensagemServico() {
		return mensagemServico;
	}

	public String getKm() {
		return km;
	}

	public void setKm(String km) {
		this.km = km;
	}

	public String getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(String corridaId) {
		this.corridaId = corridaId;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public Chegada getChegada() {
		return chegada;
	}

	public void setChegada(Chegada chegada) {
		this.chegada = chegada;
	}

	public Conexao getConexao() {
		return conexao;
	}

	public void setConexao(Conexao conexao) {
		this.conexao = conexao;
	}

	public BigDecimal getPrecoFechadoConexao() {
		return precoFechadoConexao;
	}

	public void setPrecoFechadoConexao(BigDecimal precoFechadoConexao) {
		this.precoFechadoConexao = precoFechadoConexao;
	}

	public void setIdControleConexao(String idControleConexao) {
		this.idControleConexao = idControleConexao;
	}

	public void setSequencia(String sequencia) {
		this.sequencia = sequencia;
	}

	public void setGrupoConexao(String grupoConexao) {
		this.grupoConexao = grupoConexao;
	}
}
