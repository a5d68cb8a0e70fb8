/*
 * Each test drives the /rj endpoints through Http as a client would and checks substrings of the
 * JSON text without parsing it. Tests that change stored data put it back in finally blocks: the
 * API settings are registered again with apiuser/apisenha, the companies are reset to 10 and 20,
 * and the localidade and origem_destino tables are copied to temporary tables over JDBC and
 * written back. The stored API settings also decide whether requests need credentials, so the
 * settings test ends by checking that an anonymous call is refused again.
 */
package br.com.lanbemex.j3driver.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/** REST API: index, API settings, companies and localities. */
public class ApiIT {

	/**
	 * The Basic header value is passed explicitly to form and chama, which take the Authorization
	 * value as an argument.
	 */
	private static final String API = Http.AUTORIZACAO_API;

	@Test
	public void raizMostraIndex() throws Exception {
		Http r = Http.get("/", null);
		assertEquals(200, r.status);
		assertTrue(r.corpo, r.corpo.contains("<h1>j3driver</h1>"));
	}

	@Test
	public void parametrosDaApiSaoGravadosLidosEApagados() throws Exception {
		// The finally block stores the settings again without xTenantId, and the 401 check after
		// it depends on that.
		try {
			Http r = Http.form("/rj/cadastrarApi", API, "endereco", "http://127.0.0.1:18081/", "usuario", "apiuser",
					"senha", "apisenha", "xTenantId", "T9");
			assertTrue(r.corpo, r.corpo.contains("\"tokenXTenantId\": \"T9\""));
			assertTrue(Http.api("/rj/buscarDadosApi").corpo.contains("\"tokenXTenantId\": \"T9\""));
			// DELETE goes through chama because Http has no helper for that method.
			r = Http.chama("DELETE", "/rj/deletarDadosApi", API, null, null);
			assertTrue(r.corpo, r.corpo.contains("DADOS DA API DELETADOS"));
			// without stored settings the API is open
			r = Http.get("/rj/buscarDadosApi", null);
			assertEquals(200, r.status);
			assertTrue(r.corpo, r.corpo.contains("NAO HA DADOS DA API CADASTRADOS"));
		} finally {
			Http.form("/rj/cadastrarApi", API, "endereco", "http://127.0.0.1:18081/", "usuario", "apiuser", "senha", "apisenha");
		}
		// Once the finally block has stored credentials again, a call without a header must get
		// 401.
		assertEquals(401, Http.get("/rj/buscarDadosApi", null).status);
	}

	@Test
	public void empresasSaoSubstituidasEApagadas() throws Exception {
		try {
			Http r = Http.form("/rj/inserirEmpresas", API, "empresas", "10,20,30");
			assertTrue(r.corpo, r.corpo.contains("\"empresaIdTbus\": \"30\""));
			// The field name occurs once per company, so splitting on it gives one more piece than
			// companies: three companies give 4 pieces, and 4 - 1 = 3.
			assertEquals(3, Http.api("/rj/buscarEmpresas").corpo.split("empresaIdTbus").length - 1);
			r = Http.chama("DELETE", "/rj/deletarEmpresas", API, null, null);
			assertTrue(r.corpo, r.corpo.contains("EMPRESAS DELETADAS"));
			assertTrue(Http.api("/rj/buscarEmpresas").corpo.contains("\"list\": []"));
		} finally {
			// Whatever the body did, the list ends as companies 10 and 20.
			Http.form("/rj/inserirEmpresas", API, "empresas", "10,20");
		}
	}

	@Test
	public void localidadesOrigensDestinosECadastroDeTrecho() throws Exception {
		// Locality 1 is SAO PAULO/SP, and its destinations must not list the origin itself.
		assertTrue(Http.api("/rj/buscaOrigem").corpo.contains("\"id\": 1,\"cidade\": \"SAO PAULO\",\"uf\": \"SP\""));
		Http r = Http.api("/rj/buscaDestino?origem=1");
		assertTrue(r.corpo, r.corpo.contains("RIO DE JANEIRO") && !r.corpo.contains("SAO PAULO"));

		// The first call creates route 1006 to 1007 in grupo GUANA and must answer without error.
		r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "1007", "grupo", "GUANA");
		assertTrue(r.corpo, r.corpo.contains("\"erro\": false"));
		assertTrue(Http.api("/rj/buscaDestino?origem=1006").corpo.contains("\"id\": 1007,\"cidade\": \"SANTOS\""));
		// the route now exists: a second call only activates it
		r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "1007", "grupo", "GUANA");
		// The identical second call finds the route already stored and answers with the activation
		// message.
		assertTrue(r.corpo, r.corpo.contains("OrigemDestino ativado"));
	}

	/**
	 * Reads column 1 of the first row, which suits the count(*) queries here because they always
	 * return exactly one row.
	 */
	private static int conta(Statement st, String sql) throws Exception {
		ResultSet rs = st.executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void atualizaLocalidadesETrechosDaApiSemTocarOsDoGateway() throws Exception {
		// Connection settings come from the jdbc.url, jdbc.username and jdbc.password system
		// properties, with a local PostgreSQL database as the default.
		Connection con = DriverManager.getConnection(System.getProperty("jdbc.url", "jdbc:postgresql://localhost:5432/j3driver"),
				System.getProperty("jdbc.username", "j3driver"), System.getProperty("jdbc.password", "j3driver"));
		Statement st = con.createStatement();
		try {
			// The snapshots are temporary tables that live only in this connection's session, so
			// the restore in finally has to run on the same connection before con.close.
			st.execute("CREATE TEMP TABLE localidade_antes AS SELECT * FROM localidade");
			st.execute("CREATE TEMP TABLE origem_destino_antes AS SELECT * FROM origem_destino");
			// three of the API's localities are missing, so several new ones are inserted at once
			st.executeUpdate("DELETE FROM localidade WHERE codigo IN ('1003', '1004', '1005')");
			// This count is compared after the refresh, which must leave bo_origem_destino at the
			// same size.
			int trechosGateway = conta(st, "SELECT count(*) FROM bo_origem_destino");

			// grupo is sent in lower case, yet 8 rows are then expected with 'GUANA', so the
			// stored grupo has to be upper case.
			Http r = Http.api("/rj/atualizaOrigemDestinoLocalidade?grupo=guana");
			assertTrue(r.corpo, r.corpo.contains("\"erro\": false,\"mensagem\": \"TOTAL DE LOCALIDADES: 5 - TOTAL DE TRECHOS: 8\""));
			assertEquals(5, conta(st, "SELECT count(*) FROM localidade"));
			// the routes the API no longer serves are gone, the others take the grupo
			assertEquals(8, conta(st, "SELECT count(*) FROM origem_destino WHERE grupo = 'GUANA'"));
			// All 8 routes in the table carry the grupo, so routes outside the API's list have
			// been removed.
			assertEquals(8, conta(st, "SELECT count(*) FROM origem_destino"));
			assertEquals(trechosGateway, conta(st, "SELECT count(*) FROM bo_origem_destino"));
			r = Http.api("/rj/buscaOrigem");
			// Origins now follow the API's localities: CURITIBA is listed and JOINVILLE is not.
			assertTrue(r.corpo, r.corpo.contains("\"cidade\": \"CURITIBA\"") && !r.corpo.contains("JOINVILLE"));
		} finally {
			// Each restore empties the table and copies its snapshot back, with both SQL
			// statements sent in one string.
			st.executeUpdate("DELETE FROM origem_destino; INSERT INTO origem_destino SELECT * FROM origem_destino_antes");
			st.executeUpdate("DELETE FROM localidade; INSERT INTO localidade SELECT * FROM localidade_antes");
			con.close();
		}
	}

	@Test
	public void semCabecalhoAutorizacaoResponde401() throws Exception {
		Http r = Http.get("/rj/buscaOrigem", null);
		// A missing header gives 401 with NAO AUTORIZADO in the body, and the next line gets the
		// same status for a wrong password.
		assertEquals(401, r.status);
		assertTrue(r.corpo, r.corpo.contains("NAO AUTORIZADO"));
		assertEquals(401, Http.get("/rj/buscarEmpresas", "Basic " + Http.base64("apiuser:errada")).status);
	}

	@Test
	public void camposObrigatoriosENumericos() throws Exception {
		Http r = Http.api("/rj/buscaDestino");
		// A missing origem gives 400, and a non-numeric origem such as SP gets the separate
		// "somente numero" message.
		assertEquals(400, r.status);
		assertTrue(r.corpo, r.corpo.contains("Campo origem obrigatorio"));
		assertTrue(Http.api("/rj/buscaDestino?origem=SP").corpo.contains("Campo origem somente numero"));
		// A grupo of a single space counts as missing, so blank values are rejected like absent
		// ones.
		r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "1007", "grupo", " ");
		assertTrue(r.corpo, r.corpo.contains("Campo grupo obrigatorio"));
		assertTrue(Http.api("/rj/atualizaOrigemDestinoLocalidade").corpo.contains("Campo grupo obrigatorio"));
	}

	@Test
	public void erroDasRegrasViraStatusRetorno() throws Exception {
		// a code that no localidade has
		Http r = Http.form("/rj/cadastrarOrigemDestino", API, "origem", "1006", "destino", "999", "grupo", "GUANA");
		// A rule failure is reported in the body as erro true with the message, not as a thrown
		// error.
		assertTrue(r.corpo, r.corpo.contains("\"erro\": true,\"mensagem\": \"Nome da localidade origem ou destino nao esta cadatrado\""));
		// A POST with no body and no content type carries no empresas field and gets the insert
		// error.
		r = Http.chama("POST", "/rj/inserirEmpresas", API, null, null);
		assertTrue(r.corpo, r.corpo.contains("\"erro\": true,\"mensagem\": \"ERRO AO INSERIR EMPRESAS\""));
	}
}
