package br.com.lanbemex.j3driver.paginas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.j3driver.Http;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** The gateway's utility pages, called by the realm user. */
public class PaginasIT {

	private static final String USUARIO = "Basic " + Http.base64(Http.USUARIO_GW);

	private static Http pagina(String caminho, int status) throws Exception {
		Http r = Http.gateway(caminho);
		assertEquals(r.corpo, status, r.status);
		return r;
	}

	private static String daqui(int dias, String formato) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, dias);
		return new SimpleDateFormat(formato).format(c.getTime());
	}

	@Test
	public void estornoSrvp() throws Exception {
		assertTrue(pagina("/srvpEstorno", 200).corpo.contains("Estorno SRVP"));
	}

	@Test
	public void ajustaDataViagem() throws Exception {
		assertTrue(pagina("/ajustaDataViagem", 200).corpo.contains("ajustadas"));
	}

	/** Caxias do Sul x Gramado is a RodoSoft route the seed lacks: the import makes it sellable. */
	@Test
	public void rodosoftDestinoImportaAsRotas() throws Exception {
		pagina("/rodosoftDestino", 200);
		String consulta = pagina("/int4.pl?op=consulta&origem=21&destino=22&data=" + daqui(10, "yyyy-MM-dd"), 200).corpo;
		assertTrue(consulta, consulta.contains("<empresa>RODOSOFT</empresa>"));
	}

	@Test
	public void cidades() throws Exception {
		String busca = pagina("/cidade/busca.json?q=SAO", 200).corpo;
		assertTrue(busca, busca.contains("\"SAO PAULO\"") && busca.contains("\"SAO JOSE DOS CAMPOS\""));
		assertFalse(busca, busca.contains("CURITIBA"));
		assertTrue(pagina("/cidade/buscaPorId?id=5", 200).corpo.contains("\"CURITIBA\""));
	}

	/** The form lists the active companies; the SRVP host's pairs come back translated to cities. */
	@Test
	public void importaDeshasDoSrvp() throws Exception {
		String form = pagina("/importaDeshas", 200).corpo;
		assertTrue(form, form.contains("name=\"depara\"") && form.contains(">CATARINENSE<"));
		Http r = Http.form("/importaDeshas", USUARIO, "empresaId", "1", "vta", "PCD000");
		assertEquals(r.corpo, 200, r.status);
		assertTrue(r.corpo, r.corpo.contains("<td>PONTA GROSSA</td><td>CURITIBA</td><td>310</td><td>10</td>"));
	}

	/** A de-para file: pairs of the company's codes; a code the company does not translate is left out. */
	@Test
	public void importaDeshasDeArquivo() throws Exception {
		Http r = Http.form("/importaDeshas", USUARIO, "empresaId", "1", "depara", "136,420; 999,10");
		assertEquals(r.corpo, 200, r.status);
		assertTrue(r.corpo, r.corpo.contains("<td>JOINVILLE</td><td>FLORIANOPOLIS</td><td>136</td><td>420</td>"));
		assertFalse(r.corpo, r.corpo.contains("<td>999</td>"));
	}

	@Test
	public void fechamentoDeCaixa() throws Exception {
		assertTrue(pagina("/fechamentoDeCaixa", 200).corpo.contains(">CATARINENSE<"));
		Http r = Http.form("/fechamentoDeCaixa", USUARIO, "empresaId", "1", "vta", "PCD000",
				"dataIni", daqui(0, "yyMMdd"), "dataFim", daqui(30, "yyMMdd"));
		assertEquals(r.corpo, 200, r.status);
		assertTrue(r.corpo, r.corpo.contains("verificado"));
	}
}
