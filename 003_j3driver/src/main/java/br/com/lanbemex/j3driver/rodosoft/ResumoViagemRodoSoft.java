/*
 * Summarises one trip offer from a query result: company code and name, service, group and
 * schedule key. It also holds the departure and arrival as Saida and Chegada beans, the free
 * seats, the price, and the class as both a numeric code and text. Each field is stored as set,
 * and the class checks nothing.
 */
package br.com.lanbemex.j3driver.rodosoft;

import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Saida;

public class ResumoViagemRodoSoft {

	
	private String codigoEmpresa;
	private String servico;
	private String grupo;
	private String chaveHorario;
	/**
	 * Saida and Chegada are stored by reference, so later changes to those objects show through
	 * this summary.
	 */
	private Saida saida;
	private Chegada chegada;
	/**
	 * Primitive int, so an unset count reads as 0, the same as a trip with no free seats; nothing
	 * rejects negative values.
	 */
	private int assentosLivres;
	private String empresa;
	/**
	 * A double, so an unset price reads as 0.0.
	 */
	private double preco;
	/**
	 * Nothing here keeps this numeric code consistent with the classe text; each is set on its
	 * own.
	 */
	private int codigoClasse;
	private String classe;

	public String getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(String codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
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

	public String getChaveHorario() {
		return chaveHorario;
	}

	public void setChaveHorario(String chaveHorario) {
		this.chaveHorario = chaveHorario;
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

	public int getAssentosLivres() {
		return assentosLivres;
	}

	public void setAssentosLivres(int assentosLivres) {
		this.assentosLivres = assentosLivres;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public double getPreco() {
		return preco;
	}

	public void setPreco(double preco) {
		this.preco = preco;
	}

	public int getCodigoClasse() {
		return codigoClasse;
	}

	public void setCodigoClasse(int codigoClasse) {
		this.codigoClasse = codigoClasse;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}
}
