/*
 * Unit tests for the DriverUtilConsulta factories. criaInstance and criaInstanceBackup must map
 * each backend code string to its client class and reject an unknown code. The backup variant must
 * connect to the backup host. The last test listens on a loopback ServerSocket and reads the first
 * line the client sends, which is its login.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.j3driver.aguiabranca.util.AcessoAguiaBranca;
import br.com.lanbemex.j3driver.cruzeirodosul.util.AcessoCruzeiroDoSul;
import br.com.lanbemex.j3driver.eucatur.util.AcessoEucatur;
import br.com.lanbemex.j3driver.itapemirim.util.AcessoItapemirim;
import br.com.lanbemex.j3driver.rodosoft.AcessoRodoSoft;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.viasul.util.AcessoViaSul;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The backend a company's code picks, and the address the search connects to. */
public class DriverUtilConsultaTest {

	private final DriverUtilConsulta util = new DriverUtilConsulta();

	@Test
	public void cadaCodigoDeBackendEscolheSeuCliente() throws Exception {
		// Opening a ServerSocket on port 0 and closing it yields a port number with nothing
		// listening. Building every client against it must still succeed, since only getClass is
		// checked.
		ServerSocket fechado = new ServerSocket(0);
		String porta = String.valueOf(fechado.getLocalPort());
		fechado.close();
		// Several codes share a class: Garcom3 and GarcomKaissara give AcessoItapemirim, and
		// GarcomGuana, GarcomReal and GarcomTotalBus give AcessoDriverJ3.
		Object[][] casos = { { "Astor3", AcessoDriverSRVP.class }, { "Garcom3", AcessoItapemirim.class },
				{ "GarcomKaissara", AcessoItapemirim.class }, { "GarcomGuana", AcessoDriverJ3.class }, { "GarcomReal", AcessoDriverJ3.class },
				{ "GarcomTotalBus", AcessoDriverJ3.class }, { "GarcomAguia", AcessoAguiaBranca.class }, { "EUCATUR", AcessoEucatur.class },
				{ "GarcomCruzeiroDoSul", AcessoCruzeiroDoSul.class }, { "Rodosoft", AcessoRodoSoft.class }, { "ViaSul", AcessoViaSul.class } };
		for (Object[] c : casos) {
			// Both factories must agree for each code. The backup factory gets null as the backup
			// host here.
			assertEquals(c[0].toString(), c[1], util.criaInstance("127.0.0.1", porta, "1", "s", (String) c[0], null).getClass());
			assertEquals(c[0].toString(), c[1], util.criaInstanceBackup("127.0.0.1", null, porta, "1", "s", (String) c[0], null).getClass());
		}
	}

	@Test(expected = Exception.class)
	public void codigoDesconhecidoFalha() throws Exception {
		// "astor3" fails while "Astor3" succeeds, so the code match is case-sensitive.
		util.criaInstance("127.0.0.1", "1", "u", "s", "astor3", null);
	}

	/** The search goes to the backup address when there is one; SRVP logs in with PCD000 when the company has no program. */
	@Test
	public void consultaUsaOEnderecoDeBackup() throws Exception {
		final ServerSocket backup = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		ExecutorService ex = Executors.newSingleThreadExecutor();
		try {
			// accept runs on a second thread so the listener is waiting while criaInstanceBackup
			// connects from the test thread.
			Future<String> login = ex.submit(new Callable<String>() {
				public String call() throws Exception {
					Socket s = backup.accept();
					String linha = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8")).readLine();
					s.close();
					return linha;
				}
			});
			// The primary host uses the reserved .invalid domain, which cannot resolve, so the
			// login reaches the listener only through the backup address.
			util.criaInstanceBackup("primario.invalid", "127.0.0.1", String.valueOf(backup.getLocalPort()), "XMLCATAR", "catar", "Astor3", null);
			// The login line is pipe-separated: user, password and PCD000. The 10-second limit
			// makes a missed connection fail instead of hang.
			assertEquals("LOGIN|XMLCATAR|catar|PCD000", login.get(10, TimeUnit.SECONDS));
		} finally {
			ex.shutdownNow();
			// Closing the listener also releases an accept that is still waiting.
			backup.close();
		}
	}
}
