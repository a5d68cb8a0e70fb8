/*
 * Pairs the shared header with the list of trip summaries that a query returns.
 */
package br.com.lanbemex.j3driver.rodosoft;

import java.util.ArrayList;

public class ConsultaRodosoft {

	private Cabecalho cabecalho;
	/**
	 * The setter keeps the caller's list and the getter hands back the same object, so changes
	 * through either reference show in both.
	 */
	private ArrayList<ResumoViagemRodoSoft> resumoViagem;

	public Cabecalho getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(Cabecalho cabecalho) {
		this.cabecalho = cabecalho;
	}

	public ArrayList<ResumoViagemRodoSoft> getResumoViagem() {
		return resumoViagem;
	}

	public void setResumoViagem(ArrayList<ResumoViagemRodoSoft> resumoViagem) {
		this.resumoViagem = resumoViagem;
	}
}
