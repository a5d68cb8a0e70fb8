// Stand-in for the maker's AS400 library com.lanbemex.srvp.comm: failure talking to the SRVP host.
package com.lanbemex.srvp.comm.exceptions;

public class AS400Exception extends Exception {

	private static final long serialVersionUID = 1L;

	public AS400Exception(String mensagem) {
		super(mensagem);
	}

	public AS400Exception(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
