/*
 * Carries a reservation with the shared header, schedule key and reservation code. It also holds
 * the fare parts and the totals with and without insurance, each as a double.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class ReservaRodoSoft {

	private Cabecalho cabecalho;
	private String chaveHorario;
	/**
	 * Primitive long, so an unset code reads as 0.
	 */
	private long codigoReserva;
	/**
	 * Each amount is stored independently. Nothing here derives totalComSeguro or totalSemSeguro
	 * from base, pedagio and seguro, so callers must set the totals themselves and keep them
	 * consistent.
	 */
	private double base;
	private double pedagio;
	private double seguro;
	/**
	 * A double default of 0.0 means a total that was never set looks the same as a total of zero.
	 */
	private double totalComSeguro;
	private double totalSemSeguro;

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

	public double getBase() {
		return base;
	}

	public void setBase(double base) {
		this.base = base;
	}

	public double getPedagio() {
		return pedagio;
	}

	public void setPedagio(double pedagio) {
		this.pedagio = pedagio;
	}

	public double getSeguro() {
		return seguro;
	}

	public void setSeguro(double seguro) {
		this.seguro = seguro;
	}

	public double getTotalComSeguro() {
		return totalComSeguro;
	}

	public void setTotalComSeguro(double totalComSeguro) {
		this.totalComSeguro = totalComSeguro;
	}

	public double getTotalSemSeguro() {
		return totalSemSeguro;
	}

	public void setTotalSemSeguro(double totalSemSeguro) {
		this.totalSemSeguro = totalSemSeguro;
	}

}
