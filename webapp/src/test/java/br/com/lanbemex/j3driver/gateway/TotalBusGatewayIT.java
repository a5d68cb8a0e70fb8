package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Belo Horizonte x Curitiba, served by the TotalBus company of the seed (VentaServiceJ3). */
public class TotalBusGatewayIT extends VendaGateway {

	protected String origem() { return "4"; }

	protected String destino() { return "5"; }

	protected String grupo() { return "MOTTA"; }

	/** TotalBus companies answer the ticket's status from their system. */
	protected String status(boolean devolvido) {
		return "<statusAtual>" + (devolvido ? "DEVOLVIDO" : "Em aberto") + "</statusAtual>";
	}

	/** Sao Jose dos Campos x Belo Horizonte has no direct trip: changing in Sao Paulo, offered only when connections are asked for. */
	@Test
	public void conexaoSoNaConsultaComConexao() throws Exception {
		String trecho = "&origem=3&destino=4&data=" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 10 * 86400000L));
		String conexao = gw("op=consultacomconexao" + trecho);
		assertTrue(conexao, conexao.contains("<localidade-conexao>1</localidade-conexao>") && conexao.contains("<chegada dia=\"1\""));
		assertFalse(gw("op=consulta" + trecho).contains("<viagem>"));
	}
}
