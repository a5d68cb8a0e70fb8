package br.com.lanbemex.j3driver.as400.util;

/**
 * Origin and destination pair (company locality codes) sold by a company.
 */
public class Deshas {

	private String origem;
	private String destino;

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
}
