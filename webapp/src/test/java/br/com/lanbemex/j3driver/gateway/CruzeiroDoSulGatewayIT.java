package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Cruzeiro do Sul (grupo CRUZS, Rio Branco x Cruzeiro do Sul). */
public class CruzeiroDoSulGatewayIT extends VendaGateway {

	protected String origem() {
		return "17";
	}

	protected String destino() {
		return "19";
	}

	protected String grupo() {
		return "CRUZS";
	}

	/** The fare parts come with the seat map and are saved in the background; preco and reserva read them. */
	@Override
	protected String mapa() throws Exception {
		String mapa = super.mapa();
		for (int i = 0; i < 20 && !gw("op=preco&" + trecho()).contains("<base>"); i++) {
			Thread.sleep(250);
		}
		return mapa;
	}

	/** The company's own confirmation also registers the customer and the card payment. */
	@Test
	public void confirmacaoCruzeiroVende() throws Exception {
		String[] r = reserva();
		assertTrue(gw("op=percurso&" + trecho()).matches("(?s).*codigo=\"17\".*codigo=\"18\".*codigo=\"19\".*"));
		String confirmacao = gw("op=confirmacaocruzeiro&idtransacao=" + r[1] + "&nome=MARIA%20SOUZA&documento=789&seguro=N"
				+ "&nomeCliente=MARIA%20SOUZA&dataNascimento=1980-01-01&dataCadastro=2024-01-01&estado=AC&cidade=RIO%20BRANCO"
				+ "&bairro=CENTRO&rua=RUA%20A&numero=10&cep=69900000&telefone=68999999999&tipoCliente=1&controleTransacao=T1"
				+ "&compra=C1&valorPagamento=153,28&autorizacaoCartao=A1&bandeira=visa");
		assertTrue(confirmacao, confirmacao.contains("boleto=\"" + r[1].toUpperCase() + "\""));
		String q = trecho() + "&assento=" + r[0] + "&idtransacao=" + r[1];
		assertTrue(gw("op=ocupacao&" + q).contains("tipo=\"venda\""));
		assertTrue(gw("op=devolucao&" + q).contains("<devolucao "));
		assertFalse(ocupado(r[0]));
		// the company refuses the card transaction (no control number): the sale is not confirmed
		String recusada = gw("op=confirmacaocruzeiro&idtransacao=" + reserva()[1] + "&nome=ANA&documento=777&seguro=N&nomeCliente=ANA"
				+ "&valorPagamento=153,28&autorizacaoCartao=A1&bandeira=visa");
		assertTrue(recusada, recusada.contains("FALHA NA CONFIRMACAO"));
	}
}
