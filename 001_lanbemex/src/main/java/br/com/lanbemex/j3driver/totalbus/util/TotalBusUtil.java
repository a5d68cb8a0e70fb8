/*
 * Converts result objects from the web-service layer (Corrida, DetalleDiagrama, Disponibilidad)
 * into the application's beans for trip summaries, seat layouts and fares. popularResumoViagem
 * walks the run list and keeps direct runs and first legs. For a grouped first leg, criarConexao
 * finds the matching second leg in the same list and attaches a Conexao. recuperarLayout builds a
 * one-section seat map and remaps row numbers unless indtipo is 2. popularPreco and
 * popularPrecoW2i fill fare fields, and popularPrecoW2i treats missing amounts as zero in its
 * totals.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Conexao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.EstudanteTotalBus;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import br.com.lanbemex.j3driver.totalbus.ws.Corrida;
import br.com.lanbemex.j3driver.totalbus.ws.DetalleDiagrama;
import br.com.lanbemex.j3driver.totalbus.ws.Disponibilidad;
import br.com.lanbemex.j3driver.util.DatesUtil;
import br.com.lanbemex.j3driver.util.ObjectUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class TotalBusUtil {

	private static Logger log = Logger.getLogger(TotalBusUtil.class);

	// um dia em milissegundos
	public static Integer DIA = 86400000;

	public TotalBusUtil() {
	}

	/**
	 * Keeps runs with neither sequence nor group (direct trips) and runs with sequence 1 (first
	 * legs). Second legs never get their own summary; they only appear inside their first leg's
	 * Conexao. A run with a group but no sequence is dropped. Example: [direct, leg(seq 1, group
	 * G), leg(seq 2, group G)] gives two summaries, and the second one carries the connection.
	 */
	public List<ResumoViagem> popularResumoViagem(Consulta consulta, List<Corrida> lsCorridas) {

		List<ResumoViagem> lsResumoViagens = new ArrayList<ResumoViagem>();

		for (Corrida corrida : lsCorridas) {

			if ((corrida.getSecuencia() == null && corrida.getGrupoCorridas() == null)
					|| (corrida.getSecuencia() != null && corrida.getSecuencia() == 1)) {

				ResumoViagem resumoViagem = criarResumoViagem(corrida, consulta.getOrigem(), consulta.getDestino());

				// A first leg without a run group still becomes a summary, just without a
				// connection.
				if (corrida.getSecuencia() != null && corrida.getGrupoCorridas() != null && corrida.getSecuencia() == 1) {
					criarConexao(resumoViagem, corrida, lsCorridas);
				}

				lsResumoViagens.add(resumoViagem);
			}
		}

		return lsResumoViagens;
	}

	/**
	 * Chegada gets the raw departure and arrival timestamps, while Saida gets day "0" and the
	 * departure hour formatted by DatesUtil.montaHora. The company description must be non-null
	 * because it is trimmed before use.
	 */
	private ResumoViagem criarResumoViagem(Corrida corrida, String origem, String destino) {
		Chegada chegada = new Chegada(corrida.getFechorSalida(), corrida.getFechorLlegada());
		Saida saida = new Saida("0", DatesUtil.montaHora(corrida.getFechorSalida()));
		String grupo = popularGrupo(corrida.getGrupo(), corrida.getNombreMarca(),
				corrida.getDescripcionEmpresa().trim());

		return new ResumoViagem(saida, chegada, corrida.getDescripcionClaseServicio(), origem, destino,
				corrida.getFechaCorrida(), corrida.getKm(), corrida.getCorridaId(), corrida.getDisponibilidad(),
				corrida.getPrecioBase(), corrida.getPrecioOriginal(),
				ObjectUtil.normalizeLetter(corrida.getDescripcionEmpresa().trim()), corrida.getEmpresaId(), grupo,
				corrida.getCorridaId(), null);
	}

	/**
	 * A second leg matches when its sequence is 2 and both its connection group and its run group
	 * equal those of the first leg. The first leg's two group values must be non-null, since
	 * equals is called on them.
	 */
	private boolean conexoesDaMesmaCorrida(Corrida corrida, Corrida corridaConexao) {
		return corridaConexao.getSecuencia() != null
				&& corrida.getConexionGrupo().equals(corridaConexao.getConexionGrupo())
				&& corrida.getGrupoCorridas().equals(corridaConexao.getGrupoCorridas())
				&& corridaConexao.getSecuencia() == 2;
	}

	/**
	 * Scans the whole list, and each match overwrites the same fields, so if several second legs
	 * match, the last one wins. The combined connection price is the sum of both base prices, for
	 * example 80.00 + 45.50 = 125.50. The same summary object is returned.
	 */
	private ResumoViagem criarConexao(ResumoViagem resumoViagem, Corrida corrida, List<Corrida> lsCorridas) {
		for (Corrida corridaConexao : lsCorridas) {
			if (conexoesDaMesmaCorrida(corrida, corridaConexao)) {
				Conexao conexao = popularConexaoViagem(corrida, corridaConexao);
				resumoViagem.setConexao(conexao);
				resumoViagem.setPrecoFechadoConexao(corrida.getPrecioBase().add(corridaConexao.getPrecioBase()));
				resumoViagem.setIdControleConexao(corrida.getConexionCtrlId().toString());
				resumoViagem.setSequencia(corrida.getSecuencia().toString());
				resumoViagem.setGrupoConexao(corrida.getConexionGrupo().toString());
			}
		}

		return resumoViagem;
	}

	/**
	 * A non-blank explicit group wins. Otherwise, the presence of a brand name triggers a lookup,
	 * but the lookup uses the company description, not the brand. With neither, the result is
	 * null.
	 */
	private String popularGrupo(String grupo, String nombreMarca, String descripcionEmpresa) {
		if (StringUtils.isNotBlank(grupo))
			return grupo;
		if (nombreMarca != null)
			return buscarGrupoTotalBus(descripcionEmpresa);

		return null;
	}

	/**
	 * The transfer point is the first leg's destination id. Both day values count from the first
	 * leg's departure: one to the second leg's arrival and one to its departure. Leg prices are
	 * scaled to two places with HALF_UP, so 45.125 becomes "45.13".
	 */
	private Conexao popularConexaoViagem(Corrida corrida, Corrida corridaConexao) {
		Conexao conexao = new Conexao(corridaConexao.getCorridaId().toString(), "0", corrida.getDestinoId().toString(),
				null);
		conexao.setDiaChegadaCompleta(DatesUtil.calcularDiaChegada(corrida.getFechorSalida(),
				corridaConexao.getFechorLlegada()));
		conexao.setDia(DatesUtil.calcularDiaChegada(corrida.getFechorSalida(), corridaConexao.getFechorSalida()));
		conexao.setDiaConexao(corridaConexao.getDiaLlegada().toString());
		conexao.setNumSequenciaServico(corridaConexao.getSecuencia().toString());
		conexao.setPrimeiroTrechoClasse(corrida.getDescripcionClaseServicio());
		conexao.setPrimeiroTrechoDataSaida(DatesUtil.retornaData(corrida.getFechorSalida()));
		conexao.setPrimeiroTrechoHoraSaida(DatesUtil.montaHora(corrida.getFechorSalida()));
		conexao.setPrimeiroTrechoDataChegada(DatesUtil.retornaData(corrida.getFechorLlegada()));
		conexao.setPrimeiroTrechoHoraChegada(DatesUtil.montaHora(corrida.getFechorLlegada()));
		conexao.setPrimeiroTrechoPreco(corrida.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
		conexao.setPrimeiroTrechoServico(corrida.getCorridaId().toString());
		conexao.setSegundoTrechoClasse(corridaConexao.getDescripcionClaseServicio());
		conexao.setSegundoTrechoDataSaida(DatesUtil.retornaData(corridaConexao.getFechorSalida()));
		conexao.setSegundoTrechoHoraSaida(DatesUtil.montaHora(corridaConexao.getFechorSalida()));
		conexao.setSegundoTrechoDataChegada(DatesUtil.retornaData(corridaConexao.getFechorLlegada()));
		conexao.setSegundoTrechoHoraChegada(DatesUtil.montaHora(corridaConexao.getFechorLlegada()));
		conexao.setSegundoTrechoPreco(corridaConexao.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
		conexao.setSegundoTrechoServico(corridaConexao.getCorridaId().toString());

		return conexao;
	}

	/**
	 * Accents are stripped first, then the rules are tried in order and the first match wins. The
	 * first checks are exact, case-insensitive comparisons; the later ones test substrings.
	 * Without a match, the result is the first five characters of the original description with
	 * spaces removed, so "Linha Sul Ltda" gives "Linha".
	 */
	private static String buscarGrupoTotalBus(String descripcionEmpresa) {

		String empresa = ObjectUtil.normalizeLetter(descripcionEmpresa);
		String grupo = "";

		if (empresa.equalsIgnoreCase("REAL EXPRESSO")) {
			grupo = "REALX";
		} else if (empresa.equalsIgnoreCase("RAPIDO FEDERAL")) {
			grupo = "REALX";
		} else if (empresa.contains("GUANABARA")) {
			grupo = "GUANA";
		} else if (grupoUtil(empresa)) {
			grupo = "VUTIL";
		} else if (grupoComporte(empresa)) {
			grupo = "COMPO";
		} else if (empresa.toUpperCase().contains("RAPIDO RIBEIRAO")) {
			grupo = "JCA";
			empresa = "RAPIDO RIBEIRAO";
		} else if (empresa.toUpperCase().contains("PLANALTO TRANSPORTES")) {
			grupo = "PTRAN";
		} else if (empresa.toUpperCase().contains("REUNIDAS")) {
			grupo = "REUNP";
		} else if (grupoTapajos(empresa)) {
			grupo = "TAPAJ";
		} else if (empresa.toUpperCase().contains("FRETCAR")) {
			grupo = "FRETC";
		} else if (empresa.toUpperCase().contains("VIACAO MOTTA")) {
			grupo = "MOTTA";
		} else {
			grupo = StringUtils.left(descripcionEmpresa.replaceAll(" ", ""), 5);
		}

		return grupo;
	}

	/**
	 * Substring tests on the upper-cased name; one company name is listed both with and without
	 * the inner space so either spelling matches.
	 */
	private static boolean grupoComporte(String empresa) {
		return empresa.toUpperCase().contains("PRINCESA DO NORTE")
				|| empresa.toUpperCase().contains("MANOEL RODRIGUES")
				|| empresa.toUpperCase().contains("EXPRESSO UNIAO")
				|| empresa.toUpperCase().contains("PIRACICABANA")
				|| empresa.toUpperCase().contains("SAO PAULOSAO PEDRO")
				|| empresa.toUpperCase().contains("SAO PAULO SAO PEDRO")
				|| empresa.toUpperCase().contains("EMPRESA CRUZ") || empresa.toUpperCase().contains("ITAMARATI")
				|| empresa.toUpperCase().contains("BREDA TRANSPORTE");
	}

	/**
	 * Whole-name, case-insensitive comparison only, so names that merely contain these words do
	 * not match.
	 */
	private static boolean grupoUtil(String empresa) {
		return empresa.equalsIgnoreCase("UTIL") || empresa.equalsIgnoreCase("BRISA");
	}

	private static boolean grupoTapajos(String empresa) {
		return empresa.toUpperCase().contains("VIACAO OURO E PRATA") || empresa.toUpperCase().contains("VIACAO TAPAJOS");
	}

	public Viagem popularViagem(String origem, String destino, String data, String servico, String grupo,
			String horaSaida, String diaChegada, String horaChegada, String nomeEmpresa, String preco, Layout layout,
			Integer indtipo, String pricingAplicado) {

		// Departure day is fixed at "0"; the arrival day and hour come from the caller as given.
		Saida saida = new Saida("0", horaSaida);
		Chegada chegada = new Chegada(diaChegada, horaChegada);
		return new Viagem(origem, destino, data, servico, grupo, saida, chegada, nomeEmpresa, preco, pricingAplicado,
				layout, indtipo);
	}

	public Layout recuperarLayout(List<DetalleDiagrama> lsDiagrama, Integer indtipo, String nombreMarca) {
		// When indtipo is null and the brand contains this text, type 2 is forced so that rows are
		// used unmapped. nombreMarca must be non-null in that case.
		if (indtipo == null && nombreMarca.contains("TAPAJOS")) {
			indtipo = 2;
		}
		Secao secao = recuperarSecao(lsDiagrama, indtipo);
		return new Layout(secao);
	}

	private Secao recuperarSecao(List<DetalleDiagrama> lsDiagrama, Integer indtipo) {
		List<Item> lsItem = recuperarItens(lsDiagrama, indtipo);
		return new Secao("Unica", lsItem);
	}

	private List<Item> recuperarItens(List<DetalleDiagrama> lsDiagrama, Integer indtipo) {
		List<Item> lsItens = new ArrayList<Item>();
		for (DetalleDiagrama detalheDiagrama : lsDiagrama) {

			// For type 2, the raw row number is used. Otherwise tratarFila maps the row, and any
			// row other than 1, 3, 5 or 7 becomes null, which drops the seat below.
			String fila = (indtipo != null && indtipo == 2) ? String.valueOf(detalheDiagrama.getFila())
					: tratarFila(AcessoDriverConverter.intToStr(detalheDiagrama.getFila()));

			// Seats with a null label or a label starting with "P0" are skipped. Example: row 5,
			// column 2, label "7", status "DP" gives Item("2", "1") holding seat "07", free.
			if (detalheDiagrama.getAsiento() != null && !detalheDiagrama.getAsiento().startsWith("P0")
					&& fila != null) {

				Assento assento = recuperarAssento(detalheDiagrama.getAsiento(), detalheDiagrama.getStatus());
				lsItens.add(
						new Item(AcessoDriverConverter.intToStr(detalheDiagrama.getColuna()), fila, assento));
			}
		}
		return lsItens;
	}

	private Assento recuperarAssento(String asiento, String status) {
		Assento assento = new Assento();
		assento.setNumero(tratarAssento(asiento));

		// Status is trimmed and must be non-null. "DP" or "SG" gives a blank type and occupied
		// "0"; any other status gives type "V" and occupied "1".
		if (status.trim().equals("DP") || status.trim().equals("SG")) {
			assento.setTipo(" ");
			assento.setOcupado("0");
		} else {
			assento.setTipo("V");
			assento.setOcupado("1");
		}

		return assento;
	}

	public void popularPreco(List<Disponibilidad> listaDisponibilidade, String segurow2i, String segurow2iId,
			String segurow2iKm, Viagem viagem) {
		// Category 1 fills the trip's own fare fields. Every other category builds a new
		// EstudanteTotalBus, and with several such entries only the last one stays on the trip.
		for (Disponibilidad disponibilidade : listaDisponibilidade) {
			if (disponibilidade.getCategoriaId() == 1) {
				viagem.setImporteOutros(disponibilidade.getImporteOutros());
				viagem.setImportePedagio(disponibilidade.getImportePedagio());
				viagem.setImporteSeguro(disponibilidade.getImporteSeguro());
				viagem.setImporteTarifa(disponibilidade.getImporteTarifa());
				viagem.setImporteTaxaEmbarque(disponibilidade.getImporteTaxaEmbarque());

				viagem.setSegurow2i("0");

				try{
					// String.valueOf on a null String argument yields the text "null", which
					// replaces the "0" set just above.
					viagem.setSegurow2i(String.valueOf(segurow2i));
					viagem.setSegurow2iId(String.valueOf(segurow2iId));
					viagem.setSegurow2iKm(String.valueOf(segurow2iKm));
				} catch (Exception e){}

			} else {
				EstudanteTotalBus estudante = new EstudanteTotalBus();
				estudante.setCategoriaId(disponibilidade.getCategoriaId());
				estudante.setImporteOutros(disponibilidade.getImporteOutros());
				estudante.setImportePedagio(disponibilidade.getImportePedagio());
				estudante.setImporteSeguro(disponibilidade.getImporteSeguro());
				estudante.setImporteTarifa(disponibilidade.getImporteTarifa());
				estudante.setImporteTaxaEmbarque(disponibilidade.getImporteTaxaEmbarque());

				viagem.setEstudanteTotalBus(estudante);
			}
		}
	}

	private String tratarAssento(String assento) {
		try {
			// Non-numeric labels are returned unchanged, and a null label also falls into this
			// catch and comes back as null.
			Integer.parseInt(assento);
		} catch (NumberFormatException e) {
			return assento;
		}

		// Numbers below 10 get one leading zero: "7" becomes "07", and "12" stays "12".
		if (assento != null && !assento.isEmpty() && Integer.parseInt(assento) < 10) {
			return "0".concat(assento);
		}
		return assento;
	}

	private String tratarFila(String fila) {

		// Only the odd rows 1, 3, 5 and 7 are kept, and their order is reversed to 4, 3, 1 and 0.
		if ("1".equals(fila)) {
			return "4";
		} else if ("3".equals(fila)) {
			return "3";
		} else if ("5".equals(fila)) {
			return "1";
		} else if ("7".equals(fila)) {
			return "0";
		}
		// outras filas devem ser ignoradas
		return null;

	}

	public Preco popularPrecoW2i(BigDecimal base, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio,
			BigDecimal seguro, String segurow2i) {
		Preco preco = new Preco();

		// A missing amount becomes empty text in the Preco bean but counts as zero in both totals.
		preco.setBase(base != null ? base.toPlainString() : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(outros != null ? outros.toPlainString() : "");
		preco.setPedagio(pedagio != null ? pedagio.toPlainString() : "");
		preco.setSeguro(seguro != null ? seguro.toPlainString() : "");

		// Example: base 50, imposto 5, outros null, pedagio 2.5 gives a total without insurance of
		// 57.5, and seguro 1.2 then gives 58.7 with insurance.
		BigDecimal vlrTotal = zeroSeNulo(base).add(zeroSeNulo(imposto)).add(zeroSeNulo(outros))
				.add(zeroSeNulo(pedagio));

		preco.setTotalcomseguro(vlrTotal.add(zeroSeNulo(seguro)).toPlainString());
		preco.setTotalsemseguro(vlrTotal.toPlainString());
		preco.setSegurow2i(segurow2i != null ? segurow2i : "");
		return preco;
	}

	private static BigDecimal zeroSeNulo(BigDecimal valor) {
		return valor != null ? valor : BigDecimal.ZERO;
	}

}
