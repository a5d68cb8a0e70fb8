// Stand-in for the maker's library br.com.lanbemex.acessoxml: the seat and ticket of a sale or cancellation
package br.com.lanbemex.acessoxml.bean;

public class AssentoConfirmacao {

	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String grupo;
	private String assento;
	private String certificado;
	private String bilhete;
	private String localizador;
	private Long boleto;
	private String dataVendaServidor;
	private String horaVendaServidor;

	public AssentoConfirmacao() {
	}

	public AssentoConfirmacao(String certificado, String bilhete, String localizador, Long boleto, String assento) {
		this.certificado = certificado;
		this.bilhete = bilhete;
		this.localizador = localizador;
		this.boleto = boleto;
		this.assento = assento;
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

	public String getGrupo() {
		return grupo;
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

	public String getCertificado() {
		return certificado;
	}

	public void setCertificado(String certificado) {
		this.certificado = certificado;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getDataVendaServidor() {
		return dataVendaServidor;
	}

	public void setDataVendaServidor(String dataVendaServidor) {
		this.dataVendaServidor = dataVendaServidor;
	}

	public String getHoraVendaServidor() {
		return horaVendaServidor;
	}

	public void setHoraVendaServidor(String horaVendaServidor) {
		this.horaVendaServidor = horaVendaServidor;
	}
}
