// Stand-in for the maker's library br.com.lanbemex.acessoxml: arrival day offset and time
package br.com.lanbemex.acessoxml.bean;

public class Chegada {

	private String dia;
	private String hora;

	public Chegada() {
	}

	public Chegada(String dia, String hora) {
		this.dia = dia;
		this.hora = hora;
	}

	public String getDia() {
		return dia;
	}

	public void setDia(String dia) {
		this.dia = dia;
	}

	public String getHora() {
		return hora;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}
}
