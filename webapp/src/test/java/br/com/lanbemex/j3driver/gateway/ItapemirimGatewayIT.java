/*
 * Runs the shared VendaGateway sale tests once per company row. Both companies use one client
 * class, and each row supplies origin, destination, group and the expected stop codes in order.
 * The class adds two checks: that the route stops come back in order, and that the
 * ValidarPedidoServelet page follows a reservation's payment. That page needs the order number,
 * which pedido reads over JDBC from pedidos_ws.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** Itapemirim (grupo I, Sao Paulo x Vitoria) and Caicara (grupo C, Fortaleza x Teresina): one client, two companies. */
@RunWith(Parameterized.class)
public class ItapemirimGatewayIT extends VendaGateway {

	/**
	 * "{2}" names each run by its group code.
	 */
	@Parameters(name = "{2}")
	public static Object[][] empresas() {
		// Columns follow the constructor: origin, destination, group, and stops separated by
		// commas.
		return new Object[][] { { "1", "9", "I", "1,2,9" }, { "10", "12", "C", "10,11,12" } };
	}

	private final String origem, destino, grupo, paradas;

	public ItapemirimGatewayIT(String origem, String destino, String grupo, String paradas) {
		this.origem = origem;
		this.destino = destino;
		this.grupo = grupo;
		this.paradas = paradas;
	}

	protected String origem() {
		return origem;
	}

	protected String destino() {
		return destino;
	}

	protected String grupo() {
		return grupo;
	}

	@Test
	public void percursoDaAsParadasEmOrdem() throws Exception {
		mapa();
		String percurso = gw("op=percurso&" + trecho());
		// The stops become a regex. For example, "1,2,9" gives codigo="1".*codigo="2".*codigo="9",
		// so the stops must appear in that order.
		assertTrue(percurso, percurso.matches("(?s).*codigo=\"" + paradas.replace(",", "\".*codigo=\"") + "\".*"));
	}

	/** The company asks the page whether the order it blocked was paid: -1 before the confirmation, 1 after. */
	@Test
	public void validarPedidoSegueAConfirmacao() throws Exception {
		String[] r = reserva();
		String pagina = "/ValidarPedidoServelet?op=validar&userWS=usuario-ws&pedido=" + pedido(r[1]) + "&pwd=";
		assertTrue(Http.gateway(pagina + "CHANGE_ME").corpo.contains("<retorno>-1</retorno>"));
		confirma(r[1]);
		assertTrue(Http.gateway(pagina + "CHANGE_ME").corpo.contains("<retorno>1</retorno>"));
		assertTrue(Http.gateway(pagina + "outra").corpo.contains("Usuario ou senha incorreta"));
		// Refunds the sale so the seat is freed for later runs.
		gw("op=devolucao&" + trecho() + "&assento=" + r[0] + "&idtransacao=" + r[1]);
	}

	/** Order number the reservation sent to the company (table pedidos_ws). */
	private static String pedido(String idTransacao) throws Exception {
		Properties p = new Properties();
		try (InputStream in = ItapemirimGatewayIT.class.getResourceAsStream("/jdbc.properties")) {
			p.load(in);
		}
		// The jdbc.url system property overrides the URL in jdbc.properties. The user and password
		// always come from the file.
		try (Connection c = DriverManager.getConnection(System.getProperty("jdbc.url", p.getProperty("jdbc.url")),
				p.getProperty("jdbc.username"), p.getProperty("jdbc.password"));
				PreparedStatement ps = c.prepareStatement("SELECT pedido FROM pedidos_ws WHERE ficha = ?")) {
			// The ficha column is looked up by the idtransacao. The test fails if no row matches.
			ps.setString(1, idTransacao);
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			return rs.getString(1);
		}
	}
}
