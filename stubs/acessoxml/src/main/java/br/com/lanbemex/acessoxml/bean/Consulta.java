// Stand-in for the maker's library br.com.lanbemex.acessoxml: a search for trips between two places on a date
package br.com.lanbemex.acessoxml.bean;

import java.util.List;

public class Consulta {

	private String origem;
	private String destino;
	private String data;
	private String agencia;
	private String extra;
	private List<ResumoViagem> lsResumoViagens;

	public Consulta() {
	}

	public Consulta(String origem, String destino, String data, String agencia) {
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.agencia = agencia;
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

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public List<ResumoViagem> getLsResumoViagens() {
		return lsResumoViagens;
	}

	public void setLsResumoViagens(List<ResumoViagem> lsResumoViagens) {
		this.lsResumoViagens = lsResumoViagens;
	}
}
