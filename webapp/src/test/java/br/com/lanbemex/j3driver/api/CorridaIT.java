/*
 * The trip date is fixed ten days ahead when the class loads, so every call targets a future day.
 * A CATAR trip search stores the SRVP services in the background, and the bus lookup for service
 * 1136 polls until it succeeds. The student checks cover both GET query parameters and POST form
 * fields, and they reject a card number without a discount and a route without a company.
 */
package br.com.lanbemex.j3driver.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.time.LocalDate;

import org.junit.Test;

/** REST API: trip search, bus and seats, student check (TotalBus stand-in for GUANA/REALX, SRVP host for CATAR). */
public class CorridaIT {

	private static final String DATA = LocalDate.now().plusDays(10).toString();

	@Test
	public void buscaCorridaTotalBusEFiltroPorEmpresa() throws Exception {
		Http r = Http.api("/rj/buscaCorrida?origem=1&destino=2&data=" + DATA);
		assertEquals(r.corpo, 200, r.status);
		// line 5001: 430 km at 0.22 + toll 6.45 + boarding fee 8.25 + insurance 1.90
		assertTrue(r.corpo, r.corpo.contains("\"servico\": \"5001\",\"saida\": \"" + DATA + " 08:00\""));
		// The price works out as 430 × 0.22 = 94.60, plus 6.45 toll, 8.25 boarding fee and 1.90
		// insurance, giving 111.20.
		assertTrue(r.corpo, r.corpo.contains("\"preco\": 111.20"));
		assertTrue(r.corpo, r.corpo.contains("\"servico\": \"5002\""));

		// On the same route 1 to 4, empresaId 20 gives REALX service 5003, while empresaId 10
		// gives an empty list, so services of other companies are filtered out.
		r = Http.api("/rj/buscaCorridaEmpresa?origem=1&destino=4&data=" + DATA + "&empresaId=20");
		assertTrue(r.corpo, r.corpo.contains("\"servico\": \"5003\"") && r.corpo.contains("\"grupo\": \"REALX\""));
		r = Http.api("/rj/buscaCorridaEmpresa?origem=1&destino=4&data=" + DATA + "&empresaId=10");
		assertTrue(r.corpo, r.corpo.contains("\"lsServicos\": []"));
	}

	@Test
	public void buscaCorridaCatarVaiAoSrvp() throws Exception {
		Http r = Http.api("/rj/buscaCorrida?origem=5&destino=7&data=" + DATA);
		assertTrue(r.corpo, r.corpo.contains("\"grupo\": \"CATAR\""));
		// Route 5 to 7 is answered only for CATAR, so no GUANA service may appear.
		assertFalse(r.corpo, r.corpo.contains("GUANA"));
	}

	@Test
	public void trechoSemEmpresaECamposInvalidos() throws Exception {
		Http r = Http.api("/rj/buscaCorrida?origem=1&destino=7&data=" + DATA);
		// Route 1 to 7 has no company, which gives 400 with code CC-01.
		assertEquals(400, r.status);
		assertTrue(r.corpo, r.corpo.contains("\"codigo\": \"CC-01\",\"descricao\": \"TRECHO NAO LOCALIZADO\""));
		assertTrue(Http.api("/rj/buscaCorrida?origem=1&data=" + DATA).corpo.contains("Campo destino obrigatorio"));
		// A day that does not exist in its month is rejected as a wrong format, not only a badly
		// formed string.
		assertTrue(Http.api("/rj/buscaCorrida?origem=1&destino=2&data=2026-02-30").corpo.contains("Campo data formato errado"));
		assertTrue(Http.api("/rj/buscaCorridaEmpresa?origem=1&destino=2&data=" + DATA).corpo.contains("Campo empresaId obrigatorio"));
		assertEquals(401, Http.get("/rj/buscaCorrida?origem=1&destino=2&data=" + DATA, null).status);
	}

	@Test
	public void buscaOnibusMostraPoltronas() throws Exception {
		Http r = Http.api("/rj/buscaOnibus?origem=1&destino=2&data=" + DATA + "&servico=5001&grupo=GUANA");
		assertEquals(r.corpo, 200, r.status);
		assertTrue(r.corpo, r.corpo.contains("\"saida\": \"08:00\",\"chegada\": \"14:00\""));
		// The map has one "numero" field per seat, so splitting on it and subtracting one gives 44
		// seats.
		assertEquals(44, r.corpo.split("\"numero\"").length - 1);

		// the route exists for GUANA only
		r = Http.api("/rj/buscaOnibus?origem=1&destino=2&data=" + DATA + "&servico=5001&grupo=REALX");
		// BO-02 is the code for a service that the given grupo does not have on this route.
		assertTrue(r.corpo, r.corpo.contains("BO-02"));
		assertTrue(Http.api("/rj/buscaOnibus?origem=1&destino=2&data=" + DATA + "&servico=5001").corpo
				.contains("Campo grupo obrigatorio"));
	}

	@Test
	public void buscaOnibusCatarUsaServicoDaConsulta() throws Exception {
		// The answer is not checked; the call is made only so the services for servico 1136 get
		// stored.
		Http.api("/rj/buscaCorrida?origem=5&destino=7&data=" + DATA);
		Http r = null;
		// the search stores the SRVP services in the background
		for (int i = 0; i < 20 && (r == null || r.status != 200); i++) {
			// There are at most 20 tries, each after a 250 ms pause, so about 5 seconds in all; if
			// every try fails, r holds the last answer for the assertion message.
			Thread.sleep(250);
			r = Http.api("/rj/buscaOnibus?origem=5&destino=7&data=" + DATA + "&servico=1136&grupo=CATAR");
		}
		assertEquals(r.corpo, 200, r.status);
		// The SRVP bus map shows company CAT and a seat numbered 42.
		assertTrue(r.corpo, r.corpo.contains("\"empresa\": \"CAT\"") && r.corpo.contains("\"numero\": \"42\""));
	}

	@Test
	public void validaEstudanteGetEPost() throws Exception {
		Http r = Http.api("/rj/validaEstudante?numFidelidade=900001&origem=1&destino=2&data=" + DATA
				+ "&servico=5001&grupo=GUANA");
		// Card 900001 on GUANA service 5001 maps to ANA ESTUDANTE with clienteId 501.
		assertTrue(r.corpo, r.corpo.contains("\"nome\": \"ANA ESTUDANTE\"") && r.corpo.contains("\"clienteId\": 501"));
		r = Http.form("/rj/validaEstudante", Http.AUTORIZACAO_API, "numFidelidade", "900002", "origem", "1", "destino", "2",
				"data", DATA, "servico", "5002", "grupo", "GUANA");
		assertTrue(r.corpo, r.corpo.contains("\"nome\": \"JOAO ESTUDANTE\""));
	}

	@Test
	public void estudanteSemCartaoNaoTemDesconto() throws Exception {
		Http r = Http.api("/rj/validaEstudante?numFidelidade=123&origem=1&destino=2&data=" + DATA + "&servico=5001&grupo=GUANA");
		// Card 123 is refused with 400 and CR-02, and a valid card on route 1 to 7, which has no
		// company, gets CR-01.
		assertEquals(400, r.status);
		assertTrue(r.corpo, r.corpo.contains("\"codigo\": \"CR-02\",\"descricao\": \"ESTUDANTE SEM DIREITO A DESCONTO\""));
		r = Http.api("/rj/validaEstudante?numFidelidade=900001&origem=1&destino=7&data=" + DATA + "&servico=5001&grupo=GUANA");
		assertTrue(r.corpo, r.corpo.contains("CR-01"));
	}
}
