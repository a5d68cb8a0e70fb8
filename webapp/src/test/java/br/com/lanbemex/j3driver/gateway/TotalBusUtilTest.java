/*
 * Builds Corrida objects like those the TotalBus service returns, then runs
 * TotalBusUtil.popularResumoViagem and calcularDiaChegada on them. The checks cover how legs of a
 * connection merge into one summary, how a direct trip is summarised, and how arrival days are
 * counted.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.j3driver.totalbus.util.TotalBusUtil;
import br.com.lanbemex.j3driver.totalbus.ws.Corrida;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

/** How the trips of the TotalBus system become the search's summaries. */
public class TotalBusUtilTest {

	/**
	 * Parses an ISO date-time such as 2030-03-01T13:30:00.
	 */
	static XMLGregorianCalendar dt(String s) throws Exception {
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(s);
	}

	/**
	 * A null secuencia makes a direct trip. A non-null one makes a leg of connection group 1 with
	 * control id 701. Every run shares one company and group GUANA.
	 */
	static Corrida corrida(long id, String saida, String chegada, String preco, Integer secuencia, int destino) throws Exception {
		Corrida c = new Corrida();
		c.setCorridaId(id);
		c.setDescripcionEmpresa("EXPRESSO GUANABARA");
		c.setGrupo("GUANA");
		c.setDestinoId(destino);
		c.setDiaLlegada(0);
		// The run date is the departure's first ten characters (yyyy-MM-dd) at midnight.
		c.setFechaCorrida(dt(saida.substring(0, 10) + "T00:00:00"));
		c.setFechorSalida(dt(saida));
		c.setFechorLlegada(dt(chegada));
		c.setPrecioBase(new BigDecimal(preco));
		c.setSecuencia(secuencia);
		c.setGrupoCorridas(secuencia == null ? null : 1);
		c.setConexionGrupo(secuencia == null ? null : 1);
		c.setConexionCtrlId(secuencia == null ? null : 701);
		return c;
	}

	/** The two legs of a connection make one trip: first leg's departure, closed price of both, arrival days to the last leg. */
	@Test
	public void conexaoJuntaOsDoisTrechos() throws Exception {
		// Runs 5004 and 5003 are legs 1 and 2 of one connection, and 5002 is direct, so three runs
		// give two summaries.
		List<ResumoViagem> r = new TotalBusUtil().popularResumoViagem(new Consulta("1003", "1004", "2030-03-01", ""), Arrays.asList(
				corrida(5004, "2030-03-01T13:30:00", "2030-03-01T15:00:00", "29.73", 1, 1001),
				corrida(5003, "2030-03-01T21:30:00", "2030-03-02T06:00:00", "183.02", 2, 1004),
				corrida(5002, "2030-03-01T23:30:00", "2030-03-02T05:20:00", "188.60", null, 1004)));
		assertEquals(2, r.size());
		ResumoViagem c = r.get(0);
		// Worked example: the price 29.73 is the first leg's, and the closed price is 29.73 +
		// 183.02 = 212.75. The via 1001 is the first leg's destination. diaChegadaCompleta is 1
		// because leg 2 arrives on 03-02, while dia stays 0.
		assertEquals("5004|13:30|29.73|212.75|5003|1001|1|0", c.getServico() + "|" + c.getSaida().getHora() + "|" + c.getPreco() + "|"
				+ c.getPrecoFechadoConexao() + "|" + c.getConexao().getServicoConexao() + "|" + c.getConexao().getVia() + "|"
				+ c.getConexao().getDiaChegadaCompleta() + "|" + c.getConexao().getDia());
		// The direct trip leaves on 03-01 and arrives on 03-02 at 05:20, so its arrival day is 1.
		assertEquals("5002|1|05:20|GUANA", r.get(1).getServico() + "|" + r.get(1).getChegada().getDia() + "|" + r.get(1).getChegada().getHora() + "|"
				+ r.get(1).getGrupo());
	}

	@Test
	public void diaDeChegadaContaDiasDeCalendario() throws Exception {
		// Days are counted by calendar date, not elapsed hours. Twenty minutes across New Year
		// gives 1, while nearly 24 hours within one date gives 0.
		assertEquals("1", TotalBusUtil.calcularDiaChegada(dt("2030-12-31T23:50:00"), dt("2031-01-01T00:10:00")));
		assertEquals("0", TotalBusUtil.calcularDiaChegada(dt("2030-03-01T00:10:00"), dt("2030-03-01T23:50:00")));
	}
}
