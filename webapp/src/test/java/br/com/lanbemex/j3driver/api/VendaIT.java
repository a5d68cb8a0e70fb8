/*
 * Shared helpers and sale tests for GUANA service 5001 on route 1 to 2, with DATA and TRECHO also
 * used by ReservaApiIT. The helpers chain: livres runs the trip search and then reads the bus map,
 * bloqueia blocks one of those seats, vende confirms the block as a sale, and devolve and status
 * work on the array vende returns. valor reads only quoted string fields and fails the test when
 * the field is absent.
 */
package br.com.lanbemex.j3driver.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * REST API on the TotalBus stand-in (GUANA line 5001, Sao Paulo to Rio): seat block and release, sale, ticket lookups,
 * refunds and the convenience fee. Each test blocks a seat it finds free and gives it back.
 */
public class VendaIT {

	/**
	 * nextInt(30) gives 0 to 29, so the date falls 20 to 49 days ahead and is fixed for the class.
	 */
	static final String DATA = LocalDate.now().plusDays(20 + new Random().nextInt(30)).toString();
	static final String TRECHO = "origem=1&destino=2&data=" + DATA + "&servico=5001&grupo=GUANA";
	/**
	 * HOJE covers today to tomorrow for the batch status query.
	 */
	static final String HOJE = "dataInicial=" + LocalDate.now() + "&dataFinal=" + LocalDate.now().plusDays(1);

	/**
	 * The form body is sent as the caller joined it, with nothing encoded here.
	 */
	static Http post(String caminho, String corpo) throws Exception {
		return Http.chama("POST", caminho, Http.AUTORIZACAO_API, "application/x-www-form-urlencoded", corpo);
	}

	static Http put(String caminho, String corpo) throws Exception {
		return Http.chama("PUT", caminho, Http.AUTORIZACAO_API, "application/x-www-form-urlencoded", corpo);
	}

	static String valor(String corpo, String campo) {
		// The pattern needs exactly one space after the colon and a quoted value, and only the
		// first match is returned.
		Matcher m = Pattern.compile("\"" + campo + "\": \"([^\"]*)\"").matcher(corpo);
		assertTrue(corpo, m.find());
		return m.group(1);
	}

	/** Free seats on the bus map, after the trip search, as a client calls them. */
	static List<String> livres() throws Exception {
		Http.api("/rj/buscaCorrida?origem=1&destino=2&data=" + DATA);
		// Only seats whose ocupado is "0" are collected, matched in this field order.
		Matcher m = Pattern.compile("\"ocupado\": \"0\",\"numero\": \"(\\d+)\"").matcher(Http.api("/rj/buscaOnibus?" + TRECHO).corpo);
		List<String> l = new ArrayList<String>();
		while (m.find()) {
			l.add(m.group(1));
		}
		return l;
	}

	/** Blocks a free seat: {seat, idTransacao, answer}. */
	static String[] bloqueia() throws Exception {
		List<String> l = livres();
		// nextInt throws if no seat is free.
		String p = l.get(new Random().nextInt(l.size()));
		Http r = post("/rj/bloquearPoltrona", TRECHO + "&poltrona=" + p);
		assertEquals(r.corpo, 200, r.status);
		// The raw answer is kept so the price can be checked.
		return new String[] { p, valor(r.corpo, "idTransacao"), r.corpo };
	}

	/** Blocks and sells a seat: {seat, idTransacao, numeroBilhete, localizador}. */
	static String[] vende() throws Exception {
		String[] b = bloqueia();
		// The sale is tied to the seat through the block's idtransacao.
		Http r = post("/rj/confirmaVenda", TRECHO + "&idtransacao=" + b[1] + "&nomePassageiro=Maria Silva&documentoPassageiro=123456789");
		assertEquals(r.corpo, 200, r.status);
		// Index 4 holds the raw sale answer, which confirmaVendaDoBloqueio reads.
		return new String[] { b[0], b[1], valor(r.corpo, "numeroBilhete"), valor(r.corpo, "localizador"), r.corpo };
	}

	static Http devolve(String[] v) throws Exception {
		// The refund asks for a fine with lancaMulta=true, yet devolvePoltronaVendida expects
		// multa 0.00.
		return put("/rj/devolvePoltrona", TRECHO + "&poltrona=" + v[0] + "&numBilhete=" + v[2] + "&lancaMulta=true");
	}

	static String status(String[] v) throws Exception {
		return valor(Http.api("/rj/buscaStatusBilhete?" + TRECHO + "&poltrona=" + v[0] + "&numBilhete=" + v[2]).corpo, "status");
	}

	@Test
	public void bloqueiaELiberaPoltrona() throws Exception {
		// The block answer carries tarifa 430 × 0.22 = 94.6 (printed without a trailing zero), and
		// 94.6 + 8.25 + 6.45 = 109.30.
		String[] b = bloqueia();
		// 430 km at 0.22, boarding fee 8.25, toll 6.45: total without insurance 109.30
		assertTrue(b[2], b[2].contains("\"tarifa\": \"94.6\",\"imposto\": \"8.25\"") && b[2].contains("\"preco\": \"109.30\""));
		assertFalse(livres().contains(b[0]));

		// Cancelling the block must free the seat, which livres then lists again.
		Http r = put("/rj/cancelaPoltrona", TRECHO + "&idtransacao=" + b[1]);
		assertTrue(r.corpo, r.corpo.contains("\"status\": true"));
		assertTrue(livres().contains(b[0]));
		// the order went with the seat
		assertTrue(put("/rj/cancelaPoltrona", TRECHO + "&idtransacao=" + b[1]).corpo.contains("\"status\": false"));
	}

	@Test
	public void confirmaVendaDoBloqueio() throws Exception {
		String[] v = vende();
		// The sale answer echoes idtransacao in upper case, and the ticket number and localizador
		// must differ.
		assertTrue(v[4], v[4].contains("\"idtransacao\": \"" + v[1].toUpperCase() + "\"") && v[4].contains("\"nome\": \"Maria Silva\""));
		assertFalse(v[2].equals(v[3]));
		assertFalse(livres().contains(v[0]));
		devolve(v);
	}

	@Test
	public void bilheteVendidoELidoDeVolta() throws Exception {
		String[] v = vende();
		// The ticket is looked up by grupo and the upper-case transaction id.
		Http r = Http.api("/rj/buscaBilhete?grupo=GUANA&idtransacao=" + v[1].toUpperCase());
		assertEquals(v[2], valor(r.corpo, "numeroBilhete"));
		assertEquals(v[3], valor(r.corpo, "localizador"));
		assertTrue(r.corpo, r.corpo.contains("\"nome\": \"Maria Silva\",\"documento\": \"123456789\""));
		assertEquals("Em aberto", status(v));
		r = Http.api("/rj/buscaStatusBilheteLote?grupo=GUANA&" + HOJE + "&devolvidos=false&cancelados=false&emAberto=true");
		// A sale made today falls in the HOJE window and is listed when only open tickets are
		// asked for.
		assertTrue(r.corpo, r.corpo.contains("\"numBilhete\": \"" + v[2] + "\",\"status\": \"Em aberto\""));
		devolve(v);
	}

	@Test
	public void devolvePoltronaVendida() throws Exception {
		String[] v = vende();
		Http r = devolve(v);
		// No fine is charged even though lancaMulta=true is sent.
		assertTrue(r.corpo, r.corpo.contains("\"multa\": \"0.00\",\"status\": true"));
		assertEquals("DEVOLVIDO", status(v));
		assertTrue(livres().contains(v[0]));
	}

	@Test
	public void devolverBilheteComCodigosDaEmpresa() throws Exception {
		String[] v = vende();
		// no route lookup here: origin and destination are the company's locality codes
		Http r = put("/rj/devolverBilhete", TRECHO.replace("origem=1&destino=2", "origem=1001&destino=1002") + "&poltrona=" + v[0]
				+ "&numBilhete=" + v[2]);
		// The refund by company locality codes succeeds, and the status becomes DEVOLVIDO.
		assertTrue(r.corpo, r.corpo.contains("\"status\": true"));
		assertEquals("DEVOLVIDO", status(v));
	}

	@Test
	public void insereTaxaConvenienciaNaVenda() throws Exception {
		String[] v = vende();
		// the service is matched on the company's locality codes
		String taxa = "grupo=GUANA&origem=1001&destino=1002&valorTaxaConveniencia=5.5&numeroBilhete=" + v[2];
		// The fee is accepted with the sale's localizador, and the same call with localizador 999
		// is refused.
		Http r = post("/rj/insereTaxaConveniencia", taxa + "&localizador=" + v[3]);
		assertTrue(r.corpo, r.corpo.contains("\"status\": true"));
		r = post("/rj/insereTaxaConveniencia", taxa + "&localizador=999");
		assertTrue(r.corpo, r.corpo.contains("\"status\": false"));
		devolve(v);
	}
}
