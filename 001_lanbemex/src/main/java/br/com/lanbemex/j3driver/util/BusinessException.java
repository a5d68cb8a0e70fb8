package br.com.lanbemex.j3driver.util;

/**
 * Erro de negocio, cuja mensagem e devolvida ao vendedor.
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}
}
