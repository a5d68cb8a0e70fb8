/*
 * Integration tests of the int4.pl XML gateway for group CATAR on route 5 to 6, service 1136. Each
 * test makes its own reservation through helpers that build on one another. assentoLivre takes a
 * free seat from op=viagem, and reserva turns a seat into an idtransacao. venda chains both with
 * op=confirma. All requests go through gw, which requires HTTP 200, so gateway errors are checked
 * as text in the body.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.time.LocalDate;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The XML gateway through the SRVP company (CATARINENSE, Curitiba 5 -> Joinville 6, service 1136).
 */
public class GatewayIT {

	/**
	 * nextInt(60) gives 0 to 59, so the trip is 10 to 69 days ahead and runs on different days
	 * rarely meet the same seats. The value is fixed for the whole class.
	 */
	private static final String DATA = LocalDate.now().plusDays(10 + new Random().nextInt(60)).toString();
	private static final String TRECHO = "origem=5&destino=6&data=" + DATA + "&servico=1136&grupo=CATAR";

	private static String gw(String query) throws Exception {
		Http r = Http.gateway("/int4.pl?" + query);
		assertEquals(200, r.status);
		return r.corpo;
	}

	/**
	 * Returns the first capture group. It fails with the regex and the text if there is no match.
	 */
	private static String grupo(String texto, String regex) {
		Matcher m = Pattern.compile(regex).matcher(texto);
		assertTrue(regex + " em " + texto, m.find());
		return m.group(1);
	}

	private static String assentoLivre() throws Exception {
		// Takes the first free seat on the map. Integer.valueOf drops the map's zero padding, so
		// numero="07" becomes "7".
		return String.valueOf(Integer.valueOf(grupo(gw("op=viagem&" + TRECHO), "numero=\"(\\d+)\" ocupado=\"0\"")));
	}

	private static String reserva(String assento) throws Exception {
		return grupo(gw("op=reserva&" + TRECHO + "&assento=" + assento), "idtransacao valor=\"(\\w+)\"");
	}

	private static String venda(String nome) throws Exception {
		String id = reserva(assentoLivre());
		// The boleto is only matched to prove the sale was confirmed; the idtransacao is what
		// callers need.
		grupo(gw("op=confirma&idtransacao=" + id + "&nome=" + nome + "&documento=12345&seguro=N"), "boleto=\"(\\d+)\"");
		return id;
	}

	@Test
	public void consulta() throws Exception {
		String xml = gw("op=consulta&origem=5&destino=6&data=" + DATA);
		assertTrue(xml, xml.contains("<servico>1136</servico>") && xml.contains("<empresa>CATARINENSE</empresa>"));
		// parameters given inside op, with an empty one among them
		assertTrue(gw("op=consulta;;origem=5;destino=6;data=" + DATA).contains("<servico>1136</servico>"));
	}

	@Test
	public void consulta2PorFormulario() throws Exception {
		Http r = Http.form("/int4.pl", "Basic " + Http.base64(Http.USUARIO_GW), "op", "consulta2", "origem", "5", "destino", "6", "data", DATA);
		assertTrue(r.corpo, r.corpo.contains("<servico>1136</servico>"));
	}

	@Test
	public void consultaComConexaoMostraOServicoDeConexao() throws Exception {
		// Origin 1 has no direct service to 6. consultacomconexao shows the connection through
		// locality 5 on service 1136, while plain consulta lists no trip.
		String xml = gw("op=consultacomconexao&origem=1&destino=6&data=" + DATA);
		assertTrue(xml, xml.contains("<servico-conexao>1136</servico-conexao>") && xml.contains("<localidade-conexao>5</localidade-conexao>"));
		assertFalse(gw("op=consulta&origem=1&destino=6&data=" + DATA).contains("<viagem>"));
	}

	@Test
	public void viagemComParametrosNoOp() throws Exception {
		// Parameters are separated by ';' inside op. The lower-case grupo is answered as CATAR.
		String xml = gw("op=viagem;origem=5;destino=6;data=" + DATA + ";servico=1136;grupo=catar");
		assertTrue(xml, xml.contains("grupo=\"CATAR\"") && xml.contains("<empresa>CATARINENSE</empresa>") && xml.contains("numero=\"42\""));
	}

	@Test
	public void percurso() throws Exception {
		String xml = gw("op=percurso&" + TRECHO);
		assertTrue(xml, xml.contains("codigo=\"5\" dia=\"0\" hora=\"08:00\"") && xml.contains("codigo=\"6\" dia=\"0\" hora=\"10:20\" distancia=\"130\""));
	}

	@Test
	public void ocupacaoDaReserva() throws Exception {
		String assento = assentoLivre();
		String xml = gw("op=ocupacao&" + TRECHO + "&assento=" + assento + "&idtransacao=" + reserva(assento));
		assertTrue(xml, xml.contains("tipo=\"reserva\"") && xml.contains("usuario=\"agencia\""));
	}

	@Test
	public void preco() throws Exception {
		String xml = gw("op=preco&" + TRECHO);
		// Base and total-with-insurance prices from the seeded fare.
		assertTrue(xml, xml.contains("<base>31.20</base>") && xml.contains("<totalcomseguro>39.60</totalcomseguro>"));
	}

	@Test
	public void reservaOcupaOAssento() throws Exception {
		String assento = assentoLivre();
		reserva(assento);
		// The map pads seats to two digits, so seat 1 is looked for as numero="01".
		assertTrue(gw("op=viagem&" + TRECHO).contains("numero=\"" + String.format("%02d", Integer.valueOf(assento)) + "\" ocupado=\"1\""));
	}

	@Test
	public void confirmaGravaAVenda() throws Exception {
		String id = reserva(assentoLivre());
		// an accented name keeps its letters, without the accent
		String xml = gw("op=confirma&idtransacao=" + id + "&nome=JOS%C3%89&documento=12345&seguro=N");
		assertTrue(xml, xml.contains("nome=\"JOSE\""));
		assertTrue(gw("op=ocupacao&" + TRECHO + "&assento=1&idtransacao=" + id).contains("tipo=\"venda\""));
		// Once sold, the id is no longer found by op=confirmacao.
		assertTrue(gw("op=confirmacao&idtransacao=" + id + "&nome=JOSE&documento=1&seguro=N").contains("ID DA TRANSACAO NAO LOCALIZADO"));
	}

	@Test
	public void confirmacaoCruzeiro() throws Exception {
		String id = reserva(assentoLivre());
		// op=confirmacaocruzeiro also sells for CATAR, with only nomeCliente and email as extra
		// data.
		String xml = gw("op=confirmacaocruzeiro&idtransacao=" + id + "&nome=ANA&documento=777&seguro=N&nomeCliente=ANA&email=ana@x.com");
		assertTrue(xml, xml.contains("documento=\"777\"") && xml.matches("(?s).*boleto=\"\\d+\".*"));
	}

	@Test
	public void cancelamentoLiberaOAssento() throws Exception {
		String assento = assentoLivre();
		String id = reserva(assento);
		assertTrue(gw("op=cancelamento&idtransacao=" + id).contains("assento=\"" + assento + "\""));
		// The cancelled seat is the first free one again.
		assertEquals(assento, assentoLivre());
		assertTrue(gw("op=cancelamento&idtransacao=" + id).contains("id=\"22\""));
	}

	@Test
	public void devolucao() throws Exception {
		String id = venda("MARIA");
		String devolucao = "op=devolucao&" + TRECHO + "&assento=1&idtransacao=" + id;
		// This group refunds with a zero discount. Repeating the refund is refused as already
		// refunded.
		assertTrue(gw(devolucao).contains("<desconto valor=\"0.00\"/>"));
		assertTrue(gw("op=statusbilhete&idtransacao=" + id).contains("<statusAtual>DEVOLVIDO</statusAtual>"));
		assertTrue(gw(devolucao).contains("devolvida anteriormente"));
		// by a route no company serves, the sale is found by its id and its company's rules apply
		assertTrue(gw("op=devolucao&origem=5&destino=20&data=" + DATA + "&servico=1136&grupo=CATAR&assento=1&idtransacao=" + venda("ANA"))
				.contains("<desconto valor=\"0.00\"/>"));
	}

	@Test
	public void statusBilhete() throws Exception {
		String xml = gw("op=statusbilhete&idtransacao=" + venda("PEDRO"));
		assertTrue(xml, xml.contains("<nomPassageiro>PEDRO</nomPassageiro>") && xml.contains("<statusAtual>EM ABERTO</statusAtual>"));
		assertTrue(gw("op=statusbilhete&idtransacao=0").contains("id=\"22\""));
	}

	@Test
	public void obterOrigens() throws Exception {
		assertTrue(gw("op=obterOrigens").contains("codCidade=\"5\" nomCidade=\"CURITIBA\""));
	}

	@Test
	public void obterDestinos() throws Exception {
		String xml = gw("op=obterDestinos&origem=5");
		// Destinations from 5 include 6 and 7 but not 20, which no service reaches.
		assertTrue(xml, xml.contains("codCidade=\"6\"") && xml.contains("codCidade=\"7\"") && !xml.contains("codCidade=\"20\""));
	}

	@Test
	public void obterEmpresas() throws Exception {
		assertTrue(gw("op=obterEmpresas").contains("codigo=\"1\" nome=\"CATARINENSE\""));
	}

	@Test
	public void semUsuarioOuSemOperacaoConhecida() throws Exception {
		assertEquals(401, Http.get("/int4.pl?op=obterOrigens", null).status);
		// An unknown op answers an empty body with status 200.
		assertEquals("", gw("op=extrato"));
	}

	@Test
	public void rotaQueNenhumaEmpresaAtende() throws Exception {
		// For a route without a service, viagem and preco report the error in a 200 body, and
		// consulta lists no trip.
		assertTrue(gw("op=viagem&origem=5&destino=20&data=" + DATA + "&servico=1136&grupo=CATAR").contains("SERVICO NAO EXISTE"));
		assertTrue(gw("op=preco&origem=5&destino=20&data=" + DATA + "&servico=1136&grupo=CATAR").contains("SERVICO NAO EXISTE"));
		assertFalse(gw("op=consulta&origem=5&destino=20&data=" + DATA).contains("<viagem>"));
	}
}
