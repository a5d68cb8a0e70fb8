// Stand-in for the maker's AS400 library com.lanbemex.srvp.comm: the SRVP host did not answer in time.
package com.lanbemex.srvp.comm.exceptions;

public class AS400TimeOutException extends AS400Exception {

	private static final long serialVersionUID = 1L;

	public AS400TimeOutException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
