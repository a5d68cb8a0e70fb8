/*
 * Unit tests that give AguiaBrancaXMLToBean literal XML answers and check the beans it builds,
 * with no server involved. Each assertion joins several getters with '|', so a single comparison
 * shows every field read.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.lanbemex.j3driver.aguiabranca.util.AguiaBrancaXMLToBean;
import br.com.lanbemex.j3driver.bean.ConfirmacaoXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;

import org.junit.Test;

/** How the answers of the Aguia Branca system are read. */
public class AguiaBrancaXMLToBeanTest {

	@Test
	public void consultaTiraOServidorELeAsPoltronasLivres() {
		// The viagem element sits inside consulta inside a servidor element, and its fields must
		// still be read. The price stays as the text 87.10, and the arrival hour comes from
		// chegada.
		ConsultaXML c = new AguiaBrancaXMLToBean().consulta("<servidor nome=\"AGUIA\"><consulta origem=\"3201\" destino=\"3203\" data=\"2030-03-01\" agencia=\"\">"
				+ "<viagem><saida dia=\"0\" hora=\"07:00\"/><chegada dia=\"0\" hora=\"14:00\"/><classe>CONVENCIONAL</classe><empresa>AGUIA BRANCA</empresa>"
				+ "<grupo>AGUIA</grupo><preco>87.10</preco><servico>1201</servico><poltronas-livres>38</poltronas-livres></viagem></consulta></servidor>");
		assertEquals("1201|AGUIA|87.10|38|14:00", c.getLsResumoViagens().get(0).getServico() + "|" + c.getLsResumoViagens().get(0).getGrupo() + "|"
				+ c.getLsResumoViagens().get(0).getPreco() + "|" + c.getLsResumoViagens().get(0).getAssentosLivres() + "|"
				+ c.getLsResumoViagens().get(0).getChegada().getHora());
	}

	/** The sold seat comes as poltrona with its bilhete: read as the seat's boleto. */
	@Test
	public void confirmacaoLePoltronaComoAssentoEBilheteComoBoleto() {
		ConfirmacaoXML c = new AguiaBrancaXMLToBean().confirmacao("<confirmacao idtransacao=\"7300001\" localizador=\"AB4CGPT\" nome=\"MARIA\" documento=\"1\" fp=\"J0\">"
				+ "<poltrona assento=\"3\" data=\"2030-03-01\" origem=\"3201\" destino=\"3203\" grupo=\"AGUIA\" servico=\"1201\" bilhete=\"120001\" localizador=\"AB4CGPT\"/></confirmacao>");
		assertEquals("3|120001|AB4CGPT", c.getAssento().getAssento() + "|" + c.getAssento().getBoleto() + "|" + c.getAssento().getLocalizador());
	}

	@Test
	public void recusaNaoEConfirmacao() {
		// An erro answer gives null rather than an empty bean, so callers of confirmacao must
		// check for null.
		assertNull(new AguiaBrancaXMLToBean().confirmacao("<erro id=\"4\">Transacao nao encontrada ou ja encerrada</erro>"));
	}
}
