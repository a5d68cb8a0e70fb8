package br.com.lanbemex.j3driver.viasul.util;

/**
 * Seat map of action=pesquisar_lugares: one character per seat, "L" when free.
 */
public class ViagemViaSul {

	private String mapa;
	private String qtdpolt;

	public String getMapa() {
		return mapa;
	}

	public String getQtdpolt() {
		return qtdpolt;
	}
}
