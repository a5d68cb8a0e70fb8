/*
 * Integration tests that send the REST sale endpoints under /rj inputs which break one rule each,
 * then check the answer through erro: status 400 and a fragment of the error body. The tests reuse
 * VendaIT's fixed trecho, date and request helpers. Several tests first create state with VendaIT
 * helpers, such as a blocked seat or a sold ticket, and release it afterwards so later runs can
 * use the seat. Other tests go through the XML gateway or the CATAR group to show that orders from
 * other channels and refund fines follow the same rules.
 */
package br.com.lanbemex.j3driver.api;

import static br.com.lanbemex.j3driver.api.VendaIT.DATA;
import static br.com.lanbemex.j3driver.api.VendaIT.HOJE;
import static br.com.lanbemex.j3driver.api.VendaIT.TRECHO;
import static br.com.lanbemex.j3driver.api.VendaIT.post;
import static br.com.lanbemex.j3driver.api.VendaIT.put;
import static br.com.lanbemex.j3driver.api.VendaIT.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Rules and error paths of the sale, ticket, refund and fee endpoints. */
public class VendaRegrasIT {

	/**
	 * Status must be exactly 400, and the body must contain the expected text as a substring, so
	 * the text can be a bare message or a quoted JSON pair. The body is used as the assertion
	 * message, so a failure prints the server's answer.
	 */
	static void erro(Http r, String esperado) {
		assertEquals(r.corpo, 400, r.status);
		assertTrue(r.corpo, r.corpo.contains(esperado));
	}

	@Test
	public void camposObrigatoriosNaOrdemDoCodigo() throws Exception {
		// Each request leaves out or corrupts one field, and the expected message names the field
		// the endpoint checks first. Changing the order of an endpoint's checks changes which
		// message comes back.
		erro(post("/rj/bloquearPoltrona", TRECHO), "\"codigo\": \"Campo poltrona obrigatorio\"");
		erro(post("/rj/confirmaVenda", TRECHO + "&idtransacao=x&documentoPassageiro=1"), "Campo nomePassageiro obrigatorio");
		// devolvePoltrona checks poltrona before grupo
		erro(put("/rj/devolvePoltrona", TRECHO.replace("&grupo=GUANA", "") + "&poltrona=A&numBilhete=1"), "Campo poltrona somente numero");
		// A dd/MM/yyyy date put in place of DATA reaches the date format check rather than a
		// missing-field check.
		erro(put("/rj/cancelaPoltrona", TRECHO.replace(DATA, "27/12/2030") + "&idtransacao=x"), "Campo data formato errado");
		// A fee of 0 is treated the same as a missing fee.
		erro(post("/rj/insereTaxaConveniencia", "grupo=GUANA&origem=1001&destino=1002&valorTaxaConveniencia=0&numeroBilhete=1&localizador=1"),
				"Campo valorTaxaConveniencia obrigatorio e tem ser diferente de 0");
		erro(Http.api("/rj/buscaStatusBilheteLote?" + HOJE), "Campo grupo obrigatorio");
		// Without credentials the call gets 401, even though TRECHO alone lacks fields that would
		// otherwise give a 400, so authorization is checked before any field.
		assertEquals(401, Http.chama("POST", "/rj/confirmaVenda", null, "application/x-www-form-urlencoded", TRECHO).status);
	}

	@Test
	public void trechoSemRotaDoGrupo() throws Exception {
		// REALX has no route for this trecho. Each endpoint reports it under its own code prefix,
		// and cancelaPoltrona and confirmaReserva both answer CR-02.
		String semRota = TRECHO.replace("grupo=GUANA", "grupo=REALX");
		erro(post("/rj/bloquearPoltrona", semRota + "&poltrona=1"), "\"codigo\": \"RE-02\",\"descricao\": \"TRECHO NAO LOCALIZADO\"");
		erro(post("/rj/confirmaVenda", semRota + "&idtransacao=x&nomePassageiro=A&documentoPassageiro=1"), "CV-02");
		erro(put("/rj/devolvePoltrona", semRota + "&poltrona=1&numBilhete=1"), "DV-02");
		erro(put("/rj/cancelaPoltrona", semRota + "&idtransacao=x"), "CR-02");
		erro(post("/rj/confirmaReserva", semRota + "&poltrona=1&idtransacao=x"), "CR-02");
	}

	@Test
	public void poltronaOcupadaEPedidoDesconhecido() throws Exception {
		// b[0] is used as the blocked seat and b[1] as its idtransacao.
		String[] b = VendaIT.bloqueia();
		// Cancelling in finally frees the seat even when the assertion fails, so later runs don't
		// find it taken.
		try {
			erro(post("/rj/bloquearPoltrona", TRECHO + "&poltrona=" + b[0]), "\"codigo\": \"RE-03\"");
		} finally {
			put("/rj/cancelaPoltrona", TRECHO + "&idtransacao=" + b[1]);
		}
		// the released order can no longer be sold
		erro(post("/rj/confirmaVenda", TRECHO + "&idtransacao=" + b[1] + "&nomePassageiro=A&documentoPassageiro=1"), "CV-10");
		// Once cancelled, the idtransacao is no longer found by buscaBilhete either.
		erro(Http.api("/rj/buscaBilhete?grupo=GUANA&idtransacao=" + b[1]), "\"codigo\": \"SB-01\",\"descricao\": \"IDTRANSACAO NAO ENCONTRADO\"");
		// No order has numeroBilhete 1 and localizador 1, so a valid fee still fails with CR-01.
		erro(post("/rj/insereTaxaConveniencia", "grupo=GUANA&origem=1001&destino=1002&valorTaxaConveniencia=2&numeroBilhete=1&localizador=1"),
				"\"codigo\": \"CR-01\",\"descricao\": \"PEDIDO NAO LOCALIZADO\"");
	}

	@Test
	public void loteFiltraPorSituacaoEDevolucaoSoUmaVez() throws Exception {
		// v[2] is the ticket number that the listing prints as numBilhete.
		String[] v = VendaIT.vende();
		String lote = "/rj/buscaStatusBilheteLote?grupo=GUANA&" + HOJE + "&cancelados=false";
		String vendido = "\"numBilhete\": \"" + v[2] + "\"";
		// An unrefunded ticket is open, so it is excluded when emAberto=false.
		assertFalse(Http.api(lote + "&emAberto=false&devolvidos=true").corpo.contains(vendido));
		assertTrue(VendaIT.devolve(v).corpo.contains("\"status\": true"));
		assertTrue(Http.api(lote + "&emAberto=true&devolvidos=true").corpo.contains(vendido + ",\"status\": \"DEVOLVIDO\""));
		assertFalse(Http.api(lote + "&emAberto=true&devolvidos=false").corpo.contains(vendido));
		// nothing left to refund: the company answers status false
		assertTrue(VendaIT.devolve(v).corpo.contains("\"status\": false"));
	}

	@Test
	public void loteSoConsultaPedidosDoGrupo() throws Exception {
		// a reservation made with Cruzeiro do Sul through the gateway shares pedidos_ws with the REST orders
		String q = "/int4.pl?op=consulta&origem=17&destino=19&data=" + DATA;
		Matcher m = Pattern.compile("<servico>([^<]+)</servico>").matcher(Http.gateway(q).corpo);
		assertTrue(m.find());
		q = q.replace("consulta", "viagem") + "&servico=" + m.group(1) + "&grupo=CRUZS";
		String viagem = "";
		// Polls every 250 ms, up to 40 times (about 10 s), until the answer carries the seat map.
		for (int i = 0; i < 40 && !viagem.contains("<layout>"); i++) {
			Thread.sleep(250);
			viagem = Http.gateway(q).corpo;
		}
		// 0* drops the zero padding of the seat number, so numero="07" yields 7 for the reserva
		// call.
		m = Pattern.compile("numero=\"0*(\\d+)\" ocupado=\"0\"").matcher(viagem);
		assertTrue(viagem, m.find());
		String reserva = Http.gateway(q.replace("viagem", "reserva") + "&assento=" + m.group(1)).corpo;
		m = Pattern.compile("idtransacao valor=\"([^\"]+)\"").matcher(reserva);
		assertTrue(reserva, m.find());
		try {
			// With every filter on, the GUANA listing must still answer 200 while an order of
			// another group sits in the same table.
			Http r = Http.api("/rj/buscaStatusBilheteLote?grupo=GUANA&" + HOJE + "&devolvidos=true&cancelados=true&emAberto=true");
			assertEquals(r.corpo, 200, r.status);
		} finally {
			// The gateway reservation is cancelled in finally so its seat is freed.
			Http.gateway("/int4.pl?op=cancelamento&idtransacao=" + m.group(1));
		}
	}

	@Test
	public void vendaCatarVaiAoSrvpComMulta() throws Exception {
		String trecho = "origem=5&destino=7&data=" + DATA + "&servico=1136&grupo=CATAR&poltrona=";
		Http r = null;
		int p = 0;
		// Tries up to 10 random seats from 1 to 42 until a block answers 200. The null check
		// covers the first pass.
		for (int i = 0; i < 10 && (r == null || r.status != 200); i++) {
			p = 1 + new Random().nextInt(42);
			r = post("/rj/bloquearPoltrona", trecho + p);
		}
		assertEquals(r.corpo, 200, r.status);
		// The fare is kept before r is overwritten by the next calls.
		String tarifa = valor(r.corpo, "tarifa");
		r = post("/rj/confirmaVenda", trecho + p + "&idtransacao=" + valor(r.corpo, "idTransacao")
				+ "&nomePassageiro=Jose Souza&documentoPassageiro=987");
		String bilhete = valor(r.corpo, "numeroBilhete");
		r = Http.api("/rj/buscaStatusBilhete?" + trecho + p + "&numBilhete=" + bilhete);
		// The passenger name is stored in upper case.
		assertTrue(r.corpo, r.corpo.contains("\"nome\": \"JOSE SOUZA\",\"documento\": \"987\",\"status\": \"EM ABERTO\""));
		// with lancaMulta the host keeps 5% of the fare
		r = put("/rj/devolvePoltrona", trecho + p + "&numBilhete=" + bilhete + "&lancaMulta=true");
		// For example, a fare of 31.20 gives 31.20 × 0.05 = 1.560, rounded half-up to 1.56.
		assertEquals(new BigDecimal(tarifa).multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP).toString(), valor(r.corpo, "multa"));
		assertEquals("DEVOLVIDO", valor(Http.api("/rj/buscaStatusBilhete?" + trecho + p + "&numBilhete=" + bilhete).corpo, "status"));
	}
}
