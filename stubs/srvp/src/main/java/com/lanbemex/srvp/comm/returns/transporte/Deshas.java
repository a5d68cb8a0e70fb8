// Stand-in for the maker's AS400 library com.lanbemex.srvp.comm: an origin and destination pair sold by the SRVP host.
package com.lanbemex.srvp.comm.returns.transporte;

public class Deshas {

	private String origem;
	private String destino;

	public Deshas(String origem, String destino) {
		this.origem = origem;
		this.destino = destino;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}
}
