// Stand-in for the maker's library br.com.lanbemex.acessoxml: a seat reservation
package br.com.lanbemex.acessoxml.bean;

public class Reserva {

	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String grupo;
	private String assento;
	private String duracao;
	private IdTransacao idtransacao;
	private String data_viagem;
	private String hora_viagem;
	private String codEmpresaServico;
	private Integer rutaId;
	private Preco preco;
	private String auxiliar;
	private Boolean erro;
	private String mensagemErro;

	public Reserva() {
	}

	public Reserva(String origem, String destino, String data, String servico, String grupo, String assento, String duracao, IdTransacao idtransacao, String data_viagem, String hora_viagem, String codEmpresaServico, Integer rutaId, Preco preco) {
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.servico = servico;
		this.grupo = grupo;
		this.assento = assento;
		this.duracao = duracao;
		this.idtransacao = idtransacao;
		this.data_viagem = data_viagem;
		this.hora_viagem = hora_viagem;
		this.codEmpresaServico = codEmpresaServico;
		this.rutaId = rutaId;
		this.preco = preco;
	}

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

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getAssento() {
		return assento;
	}

	public void setAssento(String assento) {
		this.assento = assento;
	}

	public void setDuracao(String duracao) {
		this.duracao = duracao;
	}

	public IdTransacao getIdtransacao() {
		return idtransacao;
	}

	public void setIdtransacao(IdTransacao idtransacao) {
		this.idtransacao = idtransacao;
	}

	public String getData_viagem() {
		return data_viagem;
	}

	public void setData_viagem(String data_viagem) {
		this.data_viagem = data_viagem;
	}

	public String getHora_viagem() {
		return hora_viagem;
	}

	public void setHora_viagem(String hora_viagem) {
		this.hora_viagem = hora_viagem;
	}

	public String getCodEmpresaServico() {
		return codEmpresaServico;
	}

	public void setCodEmpresaServico(String codEmpresaServico) {
		this.codEmpresaServico = codEmpresaServico;
	}

	public Preco getPreco() {
		return preco;
	}

	public void setPreco(Preco preco) {
		this.preco = preco;
	}

	public String getAuxiliar() {
		return auxiliar;
	}

	public void setAuxiliar(String auxiliar) {
		this.auxiliar = auxiliar;
	}

	public String getDuracao() {
		return duracao;
	}

	public String getRuta() {
		return rutaId == null ? null : rutaId.toString();
	}

	public Boolean getErro() {
		return erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}
}
