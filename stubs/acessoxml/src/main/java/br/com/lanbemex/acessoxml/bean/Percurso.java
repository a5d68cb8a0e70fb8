// Stand-in for the maker's library br.com.lanbemex.acessoxml: the stops of a trip
package br.com.lanbemex.acessoxml.bean;

import java.util.List;

public class Percurso {

	private String servico;
	private String grupo;
	private String data;
	private String extra;
	private List<Parada> lsParadas;

	public void setServico(String servico) {
		this.servico = servico;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public List<Parada> getLsParadas() {
		return lsParadas;
	}

	public void setLsParadas(List<Parada> lsParadas) {
		this.lsParadas = lsParadas;
	}
}
