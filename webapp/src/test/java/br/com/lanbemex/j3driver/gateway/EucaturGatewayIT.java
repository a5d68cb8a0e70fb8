/*
 * Runs the shared VendaGateway sale tests for route 13 to 16 in group EUCAT. It adds a check of
 * the extrato endpoint, which lists today's sales and refunds for a user and password given in the
 * query, under gateway Basic auth.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Porto Velho x Vilhena, served by the Eucatur company of the seed. */
public class EucaturGatewayIT extends VendaGateway {

	protected String origem() { return "13"; }

	protected String destino() { return "16"; }

	protected String grupo() { return "EUCAT"; }

	@Test
	public void extratoListaAVendaEADevolucao() throws Exception {
		String[] r = reserva();
		String boleto = confirma(r[1]);
		// The sale was made today, so the date range is today to today.
		String hoje = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String url = "/extrato/eucatur?usuario=usuario-extrato&dataInicial=" + hoje + "&dataFinal=" + hoje + "&senha=";
		String gwUser = "Basic " + Http.base64(Http.USUARIO_GW);
		String extrato = Http.get(url + "CHANGE_ME", gwUser).corpo;
		// The entry must carry the confirmation's boleto as its localizador and be confirmada.
		assertTrue(extrato, extrato.matches("(?s).*\"localizador\": \"" + boleto + "\",\"empresa\": \"EUCATUR\",[^}]*\"situacao\": \"confirmada\".*"));
		// After the refund, the same localizador must show as devolvida.
		gw("op=devolucao&" + trecho() + "&assento=" + r[0] + "&idtransacao=" + r[1]);
		extrato = Http.get(url + "CHANGE_ME", gwUser).corpo;
		assertTrue(extrato, extrato.matches("(?s).*\"localizador\": \"" + boleto + "\"[^}]*\"situacao\": \"devolvida\".*"));
		// A wrong password is refused in the body, not through the status code.
		assertTrue(Http.get(url + "outra", gwUser).corpo.contains("Usuario ou senha incorreta"));
	}
}
