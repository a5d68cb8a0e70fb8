// Stand-in for the maker's AS400 library com.lanbemex.srvp.comm: the SRVP host refused the request with a message.
package com.lanbemex.srvp.comm.exceptions;

public class AS400MensagemException extends AS400Exception {

	private static final long serialVersionUID = 1L;

	public AS400MensagemException(String mensagem) {
		super(mensagem);
	}
}
