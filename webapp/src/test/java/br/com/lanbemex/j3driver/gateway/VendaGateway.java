package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The gateway's sale cycle for the company serving origem() x destino(): search, seat map, reservation,
 * sale, status, refund and cancellation, each step seen in the seat map the company's system answers.
 */
public abstract class VendaGateway {

	protected abstract String origem();

	protected abstract String destino();

	protected abstract String grupo();

	private final String data = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 10 * 86400000L));
	private String servico;

	protected static String gw(String parametros) throws Exception {
		Http r = Http.gateway("/int4.pl?" + parametros);
		assertEquals(200, r.status);
		return r.corpo;
	}

	protected static String acha(String regex, String texto) {
		Matcher m = Pattern.compile(regex).matcher(texto);
		assertTrue(texto, m.find());
		return m.group(1);
	}

	protected String trecho() {
		return "origem=" + origem() + "&destino=" + destino() + "&data=" + data + "&servico=" + servico + "&grupo=" + grupo();
	}

	/** The trip's seat map; the first call searches (the search caches the trips the other operations read). */
	protected String mapa() throws Exception {
		if (servico == null) {
			String consulta = gw("op=consulta&origem=" + origem() + "&destino=" + destino() + "&data=" + data);
			assertTrue(consulta, consulta.contains("<grupo>" + grupo() + "</grupo>"));
			servico = acha("<servico>([^<]+)</servico>", consulta);
		}
		String viagem = "";
		for (int i = 0; i < 40 && !viagem.contains("<layout>"); i++) {
			Thread.sleep(250);
			viagem = gw("op=viagem&" + trecho());
		}
		return viagem;
	}

	protected boolean ocupado(String assento) throws Exception {
		return acha("numero=\"0*" + assento + "\" ocupado=\"(\\d)\"", mapa()).equals("1");
	}

	/** Reserves a free seat: {seat, transaction id}. */
	protected String[] reserva() throws Exception {
		String assento = acha("numero=\"0*(\\d+)\" ocupado=\"0\"", mapa());
		String reserva = gw("op=reserva&" + trecho() + "&assento=" + assento);
		String id = acha("<idtransacao valor=\"([^\"]+)\"", reserva);
		assertTrue(ocupado(assento));
		return new String[] { assento, id };
	}

	/** Sells the reserved seat: the ticket. */
	protected String confirma(String id) throws Exception {
		String confirmacao = gw("op=confirma&idtransacao=" + id + "&nome=JOAO%20SILVA&documento=123.456.789-00&seguro=N&grupo=" + grupo());
		assertTrue(confirmacao, confirmacao.contains("documento=\"12345678900\""));
		return acha("boleto=\"([^\"]+)\"", confirmacao);
	}

	@Test
	public void vendeEDevolvePeloGateway() throws Exception {
		String[] r = reserva();
		String q = trecho() + "&assento=" + r[0] + "&idtransacao=" + r[1];
		assertTrue(gw("op=statusbilhete&idtransacao=" + r[1]).contains("<erro id=\"22\">"));
		assertTrue(gw("op=ocupacao&" + q).contains("tipo=\"reserva\""));
		String boleto = confirma(r[1]);
		String status = gw("op=statusbilhete&idtransacao=" + r[1]);
		assertTrue(status, status.contains(status(false)));
		String ocupacao = gw("op=ocupacao&" + q);
		assertTrue(ocupacao, ocupacao.contains("tipo=\"venda\"") && ocupacao.contains("boleto=\"" + boleto + "\""));
		assertTrue(ocupado(r[0]));
		String devolucao = gw("op=devolucao&" + q);
		assertTrue(devolucao, devolucao.contains("<devolucao "));
		assertFalse(ocupado(r[0]));
		assertTrue(gw("op=ocupacao&" + q).contains("tipo=\"devolvida\""));
		status = gw("op=statusbilhete&idtransacao=" + r[1]);
		assertTrue(status, status.contains(status(true)));
		assertTrue(gw("op=devolucao&" + q).contains("devolvida anteriormente"));
	}

	/** What op=statusbilhete answers for the sold (or refunded) ticket: the sale is found, and the status query is answered for SRVP companies only. */
	protected String status(boolean devolvido) {
		return "<erro id=\"-1\">EMPRESA NAO SUPORTADA</erro>";
	}

	/** Whether the company's client prices a trip (op=preco); if not, op=preco answers an error. */
	protected boolean temPreco() {
		return true;
	}

	@Test
	public void precoSomaSuasPartes() throws Exception {
		mapa();
		String preco = gw("op=preco&" + trecho());
		if (!temPreco()) {
			assertTrue(preco, preco.contains("<erro id=\"4\">SERVICO NAO EXISTE</erro>"));
			return;
		}
		BigDecimal soma = BigDecimal.ZERO;
		for (String parte : new String[] { "base", "imposto", "outros", "pedagio", "seguro" }) {
			soma = soma.add(new BigDecimal(acha("<" + parte + ">([^<]+)<", preco)));
		}
		assertEquals(preco, 0, soma.compareTo(new BigDecimal(acha("<totalcomseguro>([^<]+)<", preco))));
	}

	@Test
	public void cancelaAReserva() throws Exception {
		String[] r = reserva();
		String cancelamento = gw("op=cancelamento&idtransacao=" + r[1]);
		assertTrue(cancelamento, cancelamento.contains("assento=\"" + r[0] + "\""));
		assertFalse(ocupado(r[0]));
		assertTrue(gw("op=cancelamento&idtransacao=" + r[1]).contains("<erro id=\"22\">"));
		assertTrue(gw("op=confirma&idtransacao=" + r[1] + "&nome=JOAO&documento=1&seguro=N&grupo=").contains("NAO LOCALIZADO"));
	}
}
