// Stand-in for the maker's library br.com.lanbemex.acessoxml: the connection of a trip to a second leg
package br.com.lanbemex.acessoxml.bean;

public class Conexao {

	private String servicoConexao;
	private String dia;
	private String via;
	private String hora;
	private String diaChegadaCompleta;
	private String diaConexao;
	private String primeiroTrechoClasse;
	private String primeiroTrechoDataSaida;
	private String primeiroTrechoHoraSaida;
	private String primeiroTrechoDataChegada;
	private String primeiroTrechoHoraChegada;
	private String primeiroTrechoPreco;
	private String segundoTrechoClasse;
	private String segundoTrechoDataSaida;
	private String segundoTrechoHoraSaida;
	private String segundoTrechoDataChegada;
	private String segundoTrechoHoraChegada;
	private String segundoTrechoPreco;

	public Conexao(String servicoConexao, String dia, String via, String hora) {
		this.servicoConexao = servicoConexao;
		this.dia = dia;
		this.via = via;
		this.hora = hora;
	}

	public String getServicoConexao() {
		return servicoConexao;
	}

	public String getDia() {
		return dia;
	}

	public void setDia(String dia) {
		this.dia = dia;
	}

	public String getVia() {
		return via;
	}

	public String getDiaChegadaCompleta() {
		return diaChegadaCompleta;
	}

	public void setDiaChegadaCompleta(String diaChegadaCompleta) {
		this.diaChegadaCompleta = diaChegadaCompleta;
	}

	public void setDiaConexao(String diaConexao) {
		this.diaConexao = diaConexao;
	}

	public void setPrimeiroTrechoClasse(String primeiroTrechoClasse) {
		this.primeiroTrechoClasse = primeiroTrechoClasse;
	}

	public void setPrimeiroTrechoDataSaida(String primeiroTrechoDataSaida) {
		this.primeiroTrechoDataSaida = primeiroTrechoDataSaida;
	}

	public void setPrimeiroTrechoHoraSaida(String primeiroTrechoHoraSaida) {
		this.primeiroTrechoHoraSaida = primeiroTrechoHoraSaida;
	}

	public void setPrimeiroTrechoDataChegada(String primeiroTrechoDataChegada) {
		this.primeiroTrechoDataChegada = primeiroTrechoDataChegada;
	}

	public void setPrimeiroTrechoHoraChegada(String primeiroTrechoHoraChegada) {
		this.primeiroTrechoHoraChegada = primeiroTrechoHoraChegada;
	}

	public void setPrimeiroTrechoPreco(String primeiroTrechoPreco) {
		this.primeiroTrechoPreco = primeiroTrechoPreco;
	}

	public void setSegundoTrechoClasse(String segundoTrechoClasse) {
		this.segundoTrechoClasse = segundoTrechoClasse;
	}

	public void setSegundoTrechoDataSaida(String segundoTrechoDataSaida) {
		this.segundoTrechoDataSaida = segundoTrechoDataSaida;
	}

	public void setSegundoTrechoHoraSaida(String segundoTrechoHoraSaida) {
		this.segundoTrechoHoraSaida = segundoTrechoHoraSaida;
	}

	public void setSegundoTrechoDataChegada(String segundoTrechoDataChegada) {
		this.segundoTrechoDataChegada = segundoTrechoDataChegada;
	}

	public String getSegundoTrechoHoraChegada() {
		return segundoTrechoHoraChegada;
	}

	public void setSegundoTrechoHoraChegada(String segundoTrechoHoraChegada) {
		this.segundoTrechoHoraChegada = segundoTrechoHoraChegada;
	}

	public void setSegundoTrechoPreco(String segundoTrechoPreco) {
		this.segundoTrechoPreco = segundoTrechoPreco;
	}
}
