/*
 * Feeds hand-written XML answers to ItapemirimXMLToBean, and a pair of seat strings to
 * ViagemItapemirimUtil, then checks the beans they produce. Each test builds its own parser or
 * util, so the tests share no state. Input that must parse as a message starts with CAB.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.j3driver.itapemirim.util.ItapemirimXMLToBean;
import br.com.lanbemex.j3driver.itapemirim.util.ResultadoPreConfirma;
import br.com.lanbemex.j3driver.itapemirim.util.ViagemItapemirim;
import br.com.lanbemex.j3driver.itapemirim.util.ViagemItapemirimUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** How the answers of the Itapemirim/Caicara system are read. */
public class ItapemirimXMLToBeanTest {

	/**
	 * Opens a message with only a header. Callers append the body and the closing </mensagem> tag
	 * themselves.
	 */
	static final String CAB = "<mensagem><cabecalho><data>01/03/2030</data><hora>10:00</hora></cabecalho>";

	/** A trip that left the day before keeps its line start for the service code and shows the local time. */
	@Test
	public void horarioLeLinhaSecaoEHoraLocal() {
		// The trip's own date and time (28/02 22:00) differ from the local pair (01/03 04:00). The
		// assertion checks that each field is kept as given in its own tag.
		ViagemItapemirim v = new ItapemirimXMLToBean().consulta(CAB + "<viagens><viagem><codigo_empresa>I</codigo_empresa>"
				+ "<data_viagem>28/02/2030</data_viagem><hora_viagem>22:00</hora_viagem><tempo_viagem>08:30</tempo_viagem>"
				+ "<total>212,00</total><codigo_linha>101</codigo_linha><sentido>I</sentido><codigo_secao>102</codigo_secao>"
				+ "<hora_local>04:00</hora_local><data_local>01/03/2030</data_local><permite_compra>S</permite_compra>"
				+ "</viagem></viagens></mensagem>").getViagens().get(0);
		// Joining the eight fields with | checks them in one assertion, so a failure shows every
		// value at once. The total keeps its comma decimal as text.
		assertEquals("22:00|04:00|01/03/2030|101|102|I|212,00|S", v.getHoraViagem() + "|" + v.getHoraLocal() + "|" + v.getDatalocal()
				+ "|" + v.getCodigoLinha() + "|" + v.getCodigoSecao() + "|" + v.getSentido() + "|" + v.getTotal() + "|" + v.getPermiteCompra());
	}

	@Test
	public void confirmacaoLeRetornoENumeroDoPedido() {
		ResultadoPreConfirma r = new ItapemirimXMLToBean().preConfirma(CAB
				+ "<resultados><resultado><retorno>0</retorno><pedido_itapemirim>4100007</pedido_itapemirim></resultado></resultados></mensagem>")
				.getResultados().get(0);
		// The return code is compared as the string "0", not as a number.
		assertEquals("0", r.getRetorno());
		assertEquals("4100007", r.getPedidoItapemirim());
	}

	@Test
	public void respostaQueNaoEMensagemDaNulo() {
		// An answer whose root is not <mensagem> yields null, not an exception, so callers of
		// consulta must check for null.
		assertNull(new ItapemirimXMLToBean().consulta("<erro>usuario ou senha invalidos</erro>"));
	}

	/** Four seats a row; only "L" is free, a blocked (B) or sold (V) seat is taken. */
	@Test
	public void mapaMarcaSoLivreComoDesocupado() {
		Viagem viagem = new Viagem();
		// The first string holds two-digit seat numbers, sixteen characters for eight seats. The
		// second holds one status letter per seat, in the same order.
		new ViagemItapemirimUtil().popularViagem(viagem, "0102030405060708", "LBLLLLVL");
		Map<String, String> ocupado = new HashMap<String, String>();
		// Items are keyed by seat number, so a repeated number would collapse into one entry and
		// fail the size check.
		for (Item i : viagem.getLayout().getSecao().getLsItens()) {
			ocupado.put(i.getAssento().getNumero(), i.getAssento().getOcupado());
		}
		assertEquals(8, ocupado.size());
		assertEquals("0", ocupado.get("01"));
		// Seat 02 is B and seat 07 is V, and both read as occupied "1".
		assertEquals("1", ocupado.get("02"));
		assertEquals("1", ocupado.get("07"));
		assertEquals("0", ocupado.get("08"));
	}
}
