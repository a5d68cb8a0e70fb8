/*
 * Reservations reuse VendaIT's date, GUANA route, form POST and field reader, so the seats picked
 * here come from the same bus map that VendaIT's tests block. The GUANA test reads the order's
 * status with the reservation id in place of a ticket number and hands the seat back through
 * VendaIT.devolve. The CATAR test reserves, cancels, reserves again and sells seats numbered 1 to
 * 42 on the SRVP host.
 */
package br.com.lanbemex.j3driver.api;

import static br.com.lanbemex.j3driver.api.VendaIT.DATA;
import static br.com.lanbemex.j3driver.api.VendaIT.TRECHO;
import static br.com.lanbemex.j3driver.api.VendaIT.post;
import static br.com.lanbemex.j3driver.api.VendaIT.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.util.List;
import java.util.Random;

import org.junit.Test;

/** REST reservations: realizarReserva, confirmaReserva, cancelaReserva (TotalBus for GUANA, the SRVP host for CATAR). */
public class ReservaApiIT {

	@Test
	public void reservaConfirmadaViraVenda() throws Exception {
		List<String> l = VendaIT.livres();
		// A random free seat is chosen, and an empty list would make nextInt throw.
		String p = l.get(new Random().nextInt(l.size()));
		String id = valor(post("/rj/realizarReserva", TRECHO + "&poltrona=" + p).corpo, "idTransacao");
		String reserva = TRECHO + "&poltrona=" + p + "&idtransacao=" + id;

		// cancelaReserva only reads the order back: its idtransacao is the stand-in's ticket id
		Http r = post("/rj/cancelaReserva", reserva);
		// The array follows VendaIT.vende's layout of seat, idTransacao and ticket, using the
		// valor from cancelaReserva as the ticket, so VendaIT.status and devolve work on it.
		String[] v = { p, id, valor(r.corpo, "valor") };
		assertEquals("RESERVADO", VendaIT.status(v));

		r = post("/rj/confirmaReserva", reserva);
		// The whole body must be a single "string" field holding digits.
		assertTrue(r.corpo, r.corpo.matches("\\{\"string\": \"\\d+\"\\}"));
		// Confirming moves the order from RESERVADO to "Em aberto".
		assertEquals("Em aberto", VendaIT.status(v));
		VendaIT.devolve(v);
	}

	@Test
	public void reservaCatarNoSrvp() throws Exception {
		String trecho = "origem=5&destino=7&data=" + DATA + "&servico=1136&grupo=CATAR&poltrona=";
		Http r = null;
		int p = 0;
		// Up to 10 random seats from 1 to 42 are tried until one reservation answers 200.
		for (int i = 0; i < 10 && (r == null || r.status != 200); i++) {
			p = 1 + new Random().nextInt(42);
			r = post("/rj/realizarReserva", trecho + p);
		}
		assertEquals(r.corpo, 200, r.status);
		String id = valor(r.corpo, "idTransacao");
		r = post("/rj/cancelaReserva", trecho + p + "&idtransacao=" + id);
		// cancelaReserva echoes the transaction id back as valor.
		assertTrue(r.corpo, r.corpo.contains("\"valor\": \"" + id + "\""));
		// cancelled on the host: the seat can be reserved again, and that reservation sold
		r = post("/rj/realizarReserva", trecho + p);
		// The seat freed by the cancellation is reserved again, and its "string" answer is the
		// ticket number used by the status and refund calls.
		id = valor(r.corpo, "idTransacao");
		String bilhete = valor(post("/rj/confirmaReserva", trecho + p + "&idtransacao=" + id).corpo, "string");
		r = Http.api("/rj/buscaStatusBilhete?" + trecho + p + "&numBilhete=" + bilhete);
		// The SRVP host reports the status in upper case, unlike GUANA's "Em aberto".
		assertEquals("EM ABERTO", valor(r.corpo, "status"));
		// The seat is given back without lancaMulta, and the answer is not checked.
		VendaIT.put("/rj/devolvePoltrona", trecho + p + "&numBilhete=" + bilhete);
	}
}
