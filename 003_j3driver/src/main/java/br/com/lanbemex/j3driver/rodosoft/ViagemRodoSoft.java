/*
 * Serves as both request and answer of the viagem call: AcessoRodoSoft sets the header and trip
 * key before sending, then reads only the layout from the parsed answer.
 */
package br.com.lanbemex.j3driver.rodosoft;

import java.util.ArrayList;

/**
 * Seat map request (header plus chaveHorario) and answer (layout).
 */
public class ViagemRodoSoft {

	private Cabecalho cabecalho;
	private String chaveHorario;
	private ArrayList<LayoutRodoSoft> layout;

	public void setCabecalho(Cabecalho cabecalho) {
		this.cabecalho = cabecalho;
	}

	public void setChaveHorario(String chaveHorario) {
		this.chaveHorario = chaveHorario;
	}

	public ArrayList<LayoutRodoSoft> getLayout() {
		return layout;
	}
}
