/*
 * Checked exception whose message is either given directly or resolved through a VRaptor localized
 * message.
 */
package br.com.lanbemex.j3driver.exception;

import br.com.caelum.vraptor.validator.I18nMessage;

public class EncapsulationException extends Exception {

	private static final long serialVersionUID = 1L;

	public EncapsulationException(String message) {
		super(message);
	}

	/**
	 * message is the i18n key under category "error", and oMsg fills its single parameter.
	 */
	public EncapsulationException(String message, Object oMsg) {

		super(new I18nMessage("error", message, new Object[] { oMsg })
				.getMessage());

	}

}
