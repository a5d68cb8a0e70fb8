package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.j3driver.cruzeirodosul.util.ConsultaCruzeiroDoSul;
import br.com.lanbemex.j3driver.cruzeirodosul.util.CruzeiroDoSulXMLToBean;
import br.com.lanbemex.j3driver.cruzeirodosul.util.DevolucaoPoltronaCruzeiroDoSul;
import br.com.lanbemex.j3driver.cruzeirodosul.util.PoltronasOnibusCruzeiroDoSul;

import org.junit.Test;

/** How the answers of the Cruzeiro do Sul web service (rows of attributes under root) are read. */
public class CruzeiroDoSulXMLToBeanTest {

	/**
	 * XML declaration placed before every sample answer.
	 */
	static final String DECL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/** The client wraps the rows in lsRows before reading a timetable. */
	@Test
	public void horarioLeLinhaPartidaEServico() {
		// Here the row sits under lsRows, and the first element of getLsResumoViagem holds it.
		// HR_TRECHO is read by getHora, HR_VIAGEM by getHoraViagem, and FL_VENDER_AUTO_ATENDIMENTO
		// by getVendeAutoAtendimento.
		ConsultaCruzeiroDoSul v = new CruzeiroDoSulXMLToBean().consulta(DECL + "<root><lsRows><row PoltronasLivres=\"38\" "
				+ "PrecoPassagem=\"153,28\" HR_TRECHO=\"10:00:00\" DECORRIDO=\"09:00\" FL_VENDER_AUTO_ATENDIMENTO=\"T\" TP_SERVICO=\"C\" "
				+ "HR_VIAGEM=\"07:00:00\" DT_VIAGEM=\"2030-03-01\" CD_ORIG_LINHA=\"1\" NR_LINHA=\"12,1\"/></lsRows></root>")
				.getLsResumoViagem().get(0);
		assertEquals("38|153,28|10:00:00|09:00|T|C|07:00:00|2030-03-01|1|12,1", v.getPoltronasLivres() + "|" + v.getPrecoPassagem() + "|"
				+ v.getHora() + "|" + v.getDecorrido() + "|" + v.getVendeAutoAtendimento() + "|" + v.getTpServico() + "|" + v.getHoraViagem()
				+ "|" + v.getDataViagem() + "|" + v.getOrigLinha() + "|" + v.getNrLinha());
	}

	@Test
	public void dadosDaViagemLeMapaEValores() {
		// The viagem reader takes a single row directly under root, with no lsRows, through
		// getRow. In this sample the parts add up to the fare: 146,28 + 3,50 + 2,10 + 1,40 =
		// 153,28.
		PoltronasOnibusCruzeiroDoSul p = new CruzeiroDoSulXMLToBean().viagem(DECL + "<root><row PoltronasOnibus=\"LBVL\" "
				+ "PoltronasInferior=\"01020304\" PrecoPassagem=\"153,28\" ValorBalsa=\"0,00\" ValorTaxaEmbarque=\"3,50\" "
				+ "ValorPedagio=\"2,10\" ValorSeguro=\"1,40\" ValorTarifa=\"146,28\"/></root>").getRow();
		assertEquals("LBVL|01020304|146,28|3,50|2,10|1,40|0,00", p.getPoltronasOnibus() + "|" + p.getPoltronasInferior() + "|"
				+ p.getValorTarifa() + "|" + p.getValorTaxaEmbarque() + "|" + p.getValorPedagio() + "|" + p.getValorSeguro() + "|" + p.getValorBalsa());
	}

	/** A refund first asks whether the sale exists and takes its ticket number; a refusal carries Status 0. */
	@Test
	public void existeVendaLeStatusENumeroDaPassagem() {
		CruzeiroDoSulXMLToBean x = new CruzeiroDoSulXMLToBean();
		// Only Status and NumeroPassagem are checked; Impressao is read but not asserted.
		DevolucaoPoltronaCruzeiroDoSul d = x.devolver(DECL + "<root><row Status=\"1\" Impressao=\"N\" NumeroPassagem=\"880001\"/></root>").getRow();
		assertEquals("1|880001", d.getStatus() + "|" + d.getNumeroPassagem());
		// A refusal row gives Status as the string "0". Its Mensagem is not checked.
		assertEquals("0", x.bloqueiaDesbloqueia(DECL + "<root><row Status=\"0\" Mensagem=\"Poltrona ocupada\"/></root>").getRow().getStatus());
	}
}
