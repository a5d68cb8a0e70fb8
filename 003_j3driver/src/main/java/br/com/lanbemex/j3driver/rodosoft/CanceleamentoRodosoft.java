/*
 * Carries a cancelamento request: the shared header, a schedule key and a reservation code, with
 * plain getters and setters.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class CanceleamentoRodosoft {

	private Cabecalho cabecalho;
	private String chaveHorario;
	/**
	 * Primitive long, so an unset code reads as 0 rather than null.
	 */
	private long codigoReserva;

	public Cabecalho getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(Cabecalho cabecalho) {
		this.cabecalho = cabecalho;
	}

	public String getChaveHorario() {
		return chaveHorario;
	}

	public void setChaveHorario(String chaveHorario) {
		this.chaveHorario = chaveHorario;
	}

	public long getCodigoReserva() {
		return codigoReserva;
	}

	public void setCodigoReserva(long codigoReserva) {
		this.codigoReserva = codigoReserva;
	}

}
