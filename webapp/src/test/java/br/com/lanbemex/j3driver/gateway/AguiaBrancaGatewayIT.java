package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Vitoria x Governador Valadares, served by the Aguia Branca company of the seed. */
public class AguiaBrancaGatewayIT extends VendaGateway {

	protected String origem() { return "9"; }

	protected String destino() { return "28"; }

	protected String grupo() { return "AGUIA"; }

	/** The stops come in the company's codes and are answered in our cities (Colatina on the way). */
	@Test
	public void percursoTraduzAsParadas() throws Exception {
		mapa();
		String percurso = gw("op=percurso&" + trecho());
		assertTrue(percurso, percurso.matches("(?s).*codigo=\"9\".*codigo=\"27\".*codigo=\"28\".*"));
	}
}
