// Stand-in for the maker's library br.com.lanbemex.acessoxml: date handling of refunds and itineraries.
package br.com.lanbemex.acessoxml.driver.constroller;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DevolucaoCtrl {

	/** Turns the gateway's yyyy-MM-dd date into the dd/MM/yyyy the sales service reads. */
	public String recuperarData(String data) throws ParseException {
		SimpleDateFormat entrada = new SimpleDateFormat("yyyy-MM-dd");
		entrada.setLenient(false);
		return new SimpleDateFormat("dd/MM/yyyy").format(entrada.parse(data));
	}
}
