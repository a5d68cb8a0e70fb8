package br.com.lanbemex.j3driver.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import org.junit.Test;

/** REST API: index, API settings, companies and localities. */
public class ApiIT {

	private static final String API = Http.AUTORIZACAO_API;

	@Test
	public void raizMostraIndex() throws Exception {
		Http r = Http.get("/", null);
		assertEquals(200, r.status);
		assertTrue(r.corpo, r.corpo.contains("<h1>j3driver</h1>"));
	}

	@Test
	public void parametrosDaApiSaoGravadosLidosEApagados() throws Exception {
		try {
			Http r = Http.form("/rj/cadastrarApi", API, "endereco", "http://127.0.0.1:18081/", "usuario", "apiuser",
					"senha", "apisenha", "xTenantId", "T9");
			assertTrue(r.corpo, r.corpo.contains("\"tokenXTenantId\": \"T9\""));
			assertTrue(Http.api("/rj/buscarDadosApi").corpo.contains("\"tokenXTenantId\": \"T9\""));
			r = Http.chama("DELETE", "/rj/deletarDadosApi", API, null, null);
			assertTrue(r.corpo, r.corpo.contains("DADOS DA API DELETADOS"));
			// without stored settings the API is open
			r = Http.get("/rj/buscarDadosApi", null);
			assertEquals(200, r.status);
			assertTrue(r.corpo, r.corpo.contains("NAO HA DADOS DA API CADASTRADOS"));
		} finally {
			Http.form("/rj/cadastrarApi", API, "endereco", "http://127.0.0.1:18081/", "usuario", "apiuser", "senha", "apisenha");
		}
		assertEquals(401, Http.get("/rj/buscarDadosApi", null).status);
	}

	@Test
	public void empresasSaoSubstituidasEApagadas() throws Exception {
		try {
			Http r = Http.form("/rj/inserirEmpresas", API, "empresas", "10,20,30");
			assertTrue(r.corpo, r.corpo.contains("\"empresaIdTbus\": \"30\""));
			assertEquals(3, Http.api("/rj/buscarEmpresas").corpo.split("empresaIdTbus").length - 1);
			r = Http.chama("DELETE", "/rj/deletarEmpresas", API, null, null);
			assertTrue(r.corpo, r.corpo.contains("EMPRESAS DELETADAS"));
			assertTrue(Http.api("/rj/buscarEmpresas").corpo.contains("\"list\": []"));
		} finally {
			Http.form("/rj/inserirEmpresas", API, "empresas", "10,20");
		}
	}

	@Test
	public void localidadesOrigensDestinosECadastroDeTrecho() throws Exception {
		assertTrue(Http.api("/rj/buscaOrigem").corpo.contains("\"id\": 1,\"cidade\": \"SAO PAULO\",\"uf\": \"SP\""));
		Http r = Http.api("/rj/buscaDestino?origem=1");
		assertTrue(r.corpo, r.corpo.contains("RIO DE JANEIRO") && !r.corpo.contains("SAO PAULO"));

		r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "1007", "grupo", "GUANA");
		assertTrue(r.corpo, r.corpo.contains("\"erro\": false"));
		assertTrue(Http.api("/rj/buscaDestino?origem=1006").corpo.contains("\"id\": 1007,\"cidade\": \"SANTOS\""));
		// the route now exists: a second call only activates it
		r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "1007", "grupo", "GUANA");
		assertTrue(r.corpo, r.corpo.contains("OrigemDestino ativado"));
	}

	@Test
	public void semCabecalhoAutorizacaoResponde401() throws Exception {
		Http r = Http.get("/rj/buscaOrigem", null);
		assertEquals(401, r.status);
		assertTrue(r.corpo, r.corpo.contains("NAO AUTORIZADO"));
		assertEquals(401, Http.get("/rj/buscarEmpresas", "Basic " + Http.base64("apiuser:errada")).status);
	}

	@Test
	public void camposObrigatoriosENumericos() throws Exception {
		Http r = Http.api("/rj/buscaDestino");
		assertEquals(400, r.status);
		assertTrue(r.corpo, r.corpo.contains("Campo origem obrigatorio"));
		assertTrue(Http.api("/rj/buscaDestino?origem=SP").corpo.contains("Campo origem somente numero"));
		r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "1007", "grupo", " ");
		assertTrue(r.corpo, r.corpo.contains("Campo grupo obrigatorio"));
		assertTrue(Http.api("/rj/atualizaOrigemDestinoLocalidade").corpo.contains("Campo grupo obrigatorio"));
	}

	@Test
	public void erroDasRegrasViraStatusRetorno() throws Exception {
		// a code that no localidade has
		Http r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "999", "grupo", "GUANA");
		assertTrue(r.corpo, r.corpo.contains("nao esta cadatrado"));
		r = Http.chama("POST", "/rj/inserirEmpresas", API, null, null);
		assertTrue(r.corpo, r.corpo.contains("\"erro\": true,\"mensagem\": \"ERRO AO INSERIR EMPRESAS\""));
	}
}
