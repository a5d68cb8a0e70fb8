// Stand-in for the maker's library br.com.lanbemex.acessoxml: the result of a refund
package br.com.lanbemex.acessoxml.bean;

public class Devolucao {

	private String origem;
	private String destino;
	private String servico;
	private String data;
	private String assento;
	private String grupo;
	private DevolucaoDesconto desconto;
	private Boolean erro;
	private String mensagemErro;
	private boolean status;

	public Devolucao() {
	}

	public Devolucao(String origem, String destino, String servico, String data, String assento, String grupo, DevolucaoDesconto desconto, Boolean erro, boolean status) {
		this.origem = origem;
		this.destino = destino;
		this.servico = servico;
		this.data = data;
		this.assento = assento;
		this.grupo = grupo;
		this.desconto = desconto;
		this.erro = erro;
		this.status = status;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setAssento(String assento) {
		this.assento = assento;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public DevolucaoDesconto getDesconto() {
		return desconto;
	}

	public void setDesconto(DevolucaoDesconto desconto) {
		this.desconto = desconto;
	}

	public Boolean getErro() {
		return erro;
	}

	public void setErro(Boolean erro) {
		this.erro = erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}

	public void setMensagemErro(String mensagemErro) {
		this.mensagemErro = mensagemErro;
	}

	public boolean isStatus() {
		return status;
	}
}
