// Stand-in for the TotalBus sales web service (SOAP 1.1, document/literal wrapped), the other end of
// VentaServiceJ3 / WSJ3Factory (AcessoDriverJ3, AcessoDriverRest). Any path answers; "?wsdl" (and "?wsdl=1",
// the imported port type) describe the operations this class answers.
// Keeps a small timetable given at start (localities, daily lines with stops, seat map, fare per km) and computes
// every answer from it:
//   consultarCorridas*  trips of the day from origin to destination (Rest: optional empresaId and minimum hour)
//   consultarAutobus*   seat map (DetalleDiagrama: fila 1/3/5/7, coluna = row, status DP free / OC taken) and fares
//                       (Disponibilidad: categoria 1 normal, 2 student at half fare)
//   bloquearAsientos*   blocks the seat, issues boletoId (no boletoId back when the seat is taken)
//   desbloquearAsiento  frees a blocked or reserved seat
//   confirmarReservacion / concretarReservacion   reserves a blocked seat / sells a reservation (returns the folio)
//   confirmarVenta*     sells blocked or reserved tickets: numFolioSistema (ticket number) and numOperacion; "-1" when unknown
//   cancelarBoleto*     refunds a sold ticket found by line, date (dd/MM/yyyy) and seat; the seat is freed
//   consultarStatusVenda / consultarBoleto   ticket status (no answer while sold and open) / ticket data
//                       (numOperacion, the sale's operation number, is numeric: the client reads it as a number)
//   insertarTaxaConveniencia  records a fee on a sold operation ("ok:<id>")
//   validaEstudanteVendaExterna  student card registry
// Also the REST GET localidade/buscarOrigenDestino/{empresaId} (JSON): the origins and destinations of the company's lines.
// Localities: 1001 SAO PAULO, 1002 RIO DE JANEIRO, 1003 SAO JOSE DOS CAMPOS, 1004 BELO HORIZONTE, 1005 CURITIBA.
//                       (with no direct trip: connections of two lines at a common stop, secuencia 1 and 2)
// Lines (daily): 5001, 5002, 5004 grupo GUANA; 5003, 5005 grupo REALX; 5006 grupo MOTTA. Student cards: 900001, 900002.
package backends;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TotalBusServer {

	static final String NS = "http://ws.lanbemex.com/", IMPL = "http://impl.ws.lanbemex.com/";
	static final String[] FILAS = { "1", "3", "5", "7" };
	static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

	static class Parada {
		final int local, minutos, km;

		Parada(int local, int minutos, int km) {
			this.local = local;
			this.minutos = minutos;
			this.km = km;
		}
	}

	static class Linha {
		final long corridaId;
		final int empresaId, saida, assentos;
		final String empresa, grupo, classe;
		final BigDecimal tarifaKm;
		final Parada[] paradas;

		Linha(long corridaId, int empresaId, String empresa, String grupo, String classe, String saida, int assentos, String tarifaKm,
				Parada... paradas) {
			this.corridaId = corridaId;
			this.empresaId = empresaId;
			this.empresa = empresa;
			this.grupo = grupo;
			this.classe = classe;
			this.saida = Integer.parseInt(saida.substring(0, 2)) * 60 + Integer.parseInt(saida.substring(3));
			this.assentos = assentos;
			this.tarifaKm = new BigDecimal(tarifaKm);
			this.paradas = paradas;
		}

		Parada parada(long local) {
			for (Parada p : paradas)
				if (p.local == local)
					return p;
			return null;
		}
	}

	/** A trip between two stops of a line on one day, with its fares. */
	static class Trecho {
		final Linha linha;
		final LocalDate data;
		final Parada ori, des;
		final BigDecimal tarifa, pedagio, taxa, seguro = new BigDecimal("1.90");

		Trecho(Linha linha, LocalDate data, Parada ori, Parada des) {
			this.linha = linha;
			this.data = data;
			this.ori = ori;
			this.des = des;
			int km = des.km - ori.km;
			tarifa = linha.tarifaKm.multiply(BigDecimal.valueOf(km)).setScale(2, RoundingMode.HALF_UP);
			pedagio = new BigDecimal("0.015").multiply(BigDecimal.valueOf(km)).setScale(2, RoundingMode.HALF_UP);
			taxa = ori.local == 1001 ? new BigDecimal("8.25") : new BigDecimal("5.50");
		}

		LocalDateTime saida() {
			return data.atStartOfDay().plusMinutes(linha.saida + ori.minutos);
		}

		LocalDateTime chegada() {
			return data.atStartOfDay().plusMinutes(linha.saida + des.minutos);
		}

		BigDecimal tarifa(int categoria) {
			return categoria == 2 ? tarifa.divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP) : tarifa;
		}

		BigDecimal total() {
			return tarifa.add(pedagio).add(taxa).add(seguro);
		}
	}

	/** Ticket states: B blocked, R reserved, V sold, C cancelled (released before sale), D refunded. */
	static class Boleto {
		long boletoId;
		Trecho trecho;
		String asiento, nome = "", documento = "", numOperacion, folio;
		int categoria = 1;
		char status = 'B';
		BigDecimal taxaConveniencia;

		boolean ativo() {
			return status == 'B' || status == 'R' || status == 'V';
		}
	}

	private final Map<Integer, String> localidades = new LinkedHashMap<>();
	private final List<Linha> linhas = new ArrayList<>();
	private final Map<Long, Boleto> boletos = new LinkedHashMap<>();
	/** card number -> {clienteId, name, document} */
	private final Map<Long, String[]> estudantes = new HashMap<>();
	private long proximoBoleto = 70001, proximoFolio = 310001, proximoEvento = 9001, proximaOperacao = 880001;

	TotalBusServer() {
		localidades.put(1001, "SAO PAULO - SP");
		localidades.put(1002, "RIO DE JANEIRO - RJ");
		localidades.put(1003, "SAO JOSE DOS CAMPOS - SP");
		localidades.put(1004, "BELO HORIZONTE - MG");
		localidades.put(1005, "CURITIBA - PR");
		linhas.add(new Linha(5001, 10, "EXPRESSO GUANABARA", "GUANA", "CONVENCIONAL", "08:00", 44, "0.22",
				new Parada(1001, 0, 0), new Parada(1003, 90, 95), new Parada(1002, 360, 430)));
		linhas.add(new Linha(5002, 10, "EXPRESSO GUANABARA", "GUANA", "LEITO", "23:30", 28, "0.40",
				new Parada(1001, 0, 0), new Parada(1002, 350, 430)));
		linhas.add(new Linha(5004, 10, "EXPRESSO GUANABARA", "GUANA", "CONVENCIONAL", "09:00", 44, "0.22",
				new Parada(1002, 0, 0), new Parada(1003, 270, 335), new Parada(1001, 360, 430)));
		linhas.add(new Linha(5003, 20, "REAL EXPRESSO", "REALX", "EXECUTIVO", "21:30", 40, "0.28",
				new Parada(1001, 0, 0), new Parada(1004, 510, 586)));
		linhas.add(new Linha(5005, 20, "REAL EXPRESSO", "REALX", "EXECUTIVO", "23:00", 40, "0.28",
				new Parada(1001, 0, 0), new Parada(1005, 360, 408)));
		linhas.add(new Linha(5006, 30, "VIACAO MOTTA", "MOTTA", "CONVENCIONAL", "07:00", 44, "0.18",
				new Parada(1004, 0, 0), new Parada(1005, 840, 1004)));
		estudantes.put(900001L, new String[] { "501", "ANA ESTUDANTE", "11122233344" });
		estudantes.put(900002L, new String[] { "502", "JOAO ESTUDANTE", "55566677788" });
	}

	public static void start(int port) throws Exception {
		final TotalBusServer tb = new TotalBusServer();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/", ex -> tb.atender(ex));
		server.start();
	}

	private synchronized void atender(HttpExchange ex) {
		String resposta;
		int codigo = 200;
		try {
			String query = ex.getRequestURI().getQuery();
			String endereco = "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getPath();
			if (ex.getRequestURI().getPath().startsWith("/localidade/buscarOrigenDestino/")) {
				resposta = origensDestinos(ex.getRequestURI().getPath().substring(32));
				ex.getResponseHeaders().set("Content-Type", "application/json");
			} else if ("wsdl".equalsIgnoreCase(query)) {
				resposta = wsdlServico(endereco);
			} else if ("wsdl=1".equalsIgnoreCase(query)) {
				resposta = wsdlPortType();
			} else {
				Element op = corpo(ex.getRequestBody().readAllBytes());
				StringBuilder sb = new StringBuilder();
				for (Object r : operar(op.getLocalName(), new Args(op)))
					xml(sb, "return", r);
				resposta = envelope("<ns2:" + op.getLocalName() + "Response xmlns:ns2=\"" + NS + "\">" + sb + "</ns2:" + op.getLocalName()
						+ "Response>");
			}
		} catch (Exception e) {
			codigo = 500;
			resposta = envelope("<S:Fault><faultcode>S:Server</faultcode><faultstring>" + esc(String.valueOf(e.getMessage()))
					+ "</faultstring></S:Fault>");
		}
		try {
			byte[] b = resposta.getBytes(StandardCharsets.UTF_8);
			if (!resposta.startsWith("["))
				ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			ex.sendResponseHeaders(codigo, b.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		} catch (Exception e) {
			ex.close();
		}
	}

	// ---------------------------------------------------------------- operations

	/** The operations and what they answer: a list of "return" values (empty for null). */
	List<Object> operar(String op, Args a) {
		switch (op) {
		case "consultarCorridas":
		case "consultarCorridasJ3":
			return corridas(a.lng("arg0"), a.lng("arg1"), a.data("arg2"), null, null);
		case "consultarCorridasRest":
			return corridas(a.lng("arg0"), a.lng("arg1"), a.data("arg2"), a.str("arg4"), a.str("arg5"));
		case "consultarAutobus":
		case "consultarAutobusJ3":
		case "consultarAutobusRest":
		case "consultarAutobusConexao":
			return um(autobus(a.lng("arg0"), a.data("arg1"), a.lng("arg2"), a.lng("arg3")));
		case "bloquearAsientos":
		case "bloquearAsientosJ3":
			return bloquear(a.all("arg1"));
		case "bloquearAsientosEstudanteJ3":
			return bloquear(a.all("arg2"));
		case "desbloquearAsiento":
			return um(desbloquear(a.lng("arg0")));
		case "confirmarReservacion":
			return reservar(a.all("arg0"));
		case "concretarReservacion": {
			Boleto b = boletos.get(a.lng("arg0"));
			if (b == null || (b.status != 'R' && b.status != 'B'))
				throw new IllegalStateException("Reserva nao encontrada: " + a.str("arg0"));
			vender(b);
			return um(b.folio);
		}
		case "confirmarVenta":
			return venda(a.all("arg0"));
		case "confirmarVentaTarjeta":
		case "confirmarVentaTarjetaJ3":
			return venda(a.all("arg1"));
		case "cancelarBoleto":
		case "cancelarBoletoJ3":
			return um(devolver(a) != null);
		case "cancelarBoletoComStatus": {
			Boleto b = devolver(a);
			Map<String, Object> d = new LinkedHashMap<>();
			d.put("multa", "0.00");
			d.put("status", b != null);
			return um(d);
		}
		case "consultarStatusVenda":
			return um(statusVenda(a.lng("arg0")));
		case "consultarBoleto": {
			Boleto b = boletos.get(a.lng("arg0"));
			return um(b == null ? null : boleto(b));
		}
		case "insertarTaxaConveniencia":
			return um(taxaConveniencia(a.str("arg1"), a.dec("arg2")));
		case "validaEstudanteVendaExterna":
			// VentaServiceJ3 sends arg0 (card) and arg1 (ride); VentaService sends named elements
			return a.str("numFidelidad") != null ? um(estudante(a.lng("numFidelidad"), a.lng("corridaId")))
					: um(estudante(a.lng("arg0"), a.lng("arg1")));
		default:
			throw new IllegalArgumentException("Operacao desconhecida: " + op);
		}
	}

	/** REST localidade/buscarOrigenDestino/{empresaId}: each origin of the company's lines with the stops after it. */
	String origensDestinos(String empresaId) {
		Map<Integer, List<Integer>> pares = new LinkedHashMap<>();
		for (Linha l : linhas)
			if (String.valueOf(l.empresaId).equals(empresaId))
				for (int i = 0; i < l.paradas.length; i++)
					for (int j = i + 1; j < l.paradas.length; j++) {
						List<Integer> d = pares.computeIfAbsent(l.paradas[i].local, k -> new ArrayList<>());
						if (!d.contains(l.paradas[j].local))
							d.add(l.paradas[j].local);
					}
		StringBuilder sb = new StringBuilder("[");
		for (Map.Entry<Integer, List<Integer>> e : pares.entrySet()) {
			sb.append(sb.length() > 1 ? "," : "").append("{\"origem\":").append(localidadeJson(e.getKey())).append(",\"destinos\":[");
			for (int i = 0; i < e.getValue().size(); i++)
				sb.append(i > 0 ? "," : "").append(localidadeJson(e.getValue().get(i)));
			sb.append("]}");
		}
		return sb.append("]").toString();
	}

	/** {"id":1001,"cidade":"SAO PAULO-SP","uf":"SP"} */
	String localidadeJson(int id) {
		String[] n = localidades.get(id).split(" - ");
		return "{\"id\":" + id + ",\"cidade\":\"" + n[0] + "-" + n[1] + "\",\"uf\":\"" + n[1] + "\"}";
	}

	static List<Object> um(Object o) {
		List<Object> l = new ArrayList<>();
		if (o != null)
			l.add(o);
		return l;
	}

	Trecho trecho(Long corridaId, LocalDate data, Long ori, Long des) {
		for (Linha l : linhas) {
			if (corridaId != null && l.corridaId != corridaId)
				continue;
			Parada o = ori == null ? l.paradas[0] : l.parada(ori), d = des == null ? l.paradas[l.paradas.length - 1] : l.parada(des);
			if (o != null && d != null && o.minutos < d.minutos)
				return new Trecho(l, data, o, d);
		}
		return null;
	}

	List<Object> corridas(Long ori, Long des, LocalDate data, String empresaId, String hora) {
		List<Object> r = new ArrayList<>();
		for (Linha l : linhas) {
			Trecho t = trecho(l.corridaId, data, ori, des);
			if (t == null || (empresaId != null && !empresaId.isEmpty() && !empresaId.equals(String.valueOf(l.empresaId))))
				continue;
			if (hora != null && hora.matches("\\d{1,2}:?\\d{2}")) {
				String h = hora.replace(":", "");
				if (t.saida().toLocalTime().isBefore(LocalTime.of(Integer.parseInt(h.substring(0, h.length() - 2)),
						Integer.parseInt(h.substring(h.length() - 2)))))
					continue;
			}
			r.add(corrida(t));
		}
		// no direct trip: connections of two lines changing at a common stop (secuencia 1 and 2 of one conexionGrupo)
		for (Linha l : r.isEmpty() && ori != null && des != null ? linhas : new ArrayList<Linha>()) {
			Parada o = l.parada(ori);
			for (Parada via : o == null ? new Parada[0] : l.paradas) {
				Trecho t1 = via.minutos > o.minutos ? trecho(l.corridaId, data, ori, (long) via.local) : null;
				for (Linha l2 : t1 == null ? new ArrayList<Linha>() : linhas) {
					for (int d = -1; d <= 1 && l2 != l; d++) {
						Trecho t2 = trecho(l2.corridaId, t1.chegada().toLocalDate().plusDays(d), (long) via.local, des);
						if (t2 == null || t2.saida().isBefore(t1.chegada().plusMinutes(30)))
							continue;
						int grupo = r.size() / 2 + 1;
						for (Trecho t : new Trecho[] { t1, t2 }) {
							Map<String, Object> c = corrida(t);
							c.put("conexionCtrlId", 700 + grupo);
							c.put("conexionGrupo", grupo);
							c.put("grupoCorridas", grupo);
							c.put("secuencia", t == t1 ? 1 : 2);
							r.add(c);
						}
						break;
					}
				}
			}
		}
		return r;
	}

	Map<String, Object> corrida(Trecho t) {
		Linha l = t.linha;
		LocalDate data = t.data;
			Map<String, Object> c = new LinkedHashMap<>();
			c.put("corridaId", l.corridaId);
			c.put("descripcionClaseServicio", l.classe);
			c.put("descripcionEmpresa", l.empresa);
			c.put("destinoId", t.des.local);
			c.put("diaLlegada", (int) (t.chegada().toLocalDate().toEpochDay() - t.saida().toLocalDate().toEpochDay()));
			c.put("disponibilidad", String.valueOf(l.assentos - ocupados(t).size()));
			c.put("empresaId", l.empresaId);
			c.put("fechaCorrida", data.atStartOfDay());
			c.put("fechorLlegada", t.chegada());
			c.put("fechorSalida", t.saida());
			c.put("grupo", l.grupo);
			c.put("horaLlegada", t.chegada().format(HM));
			c.put("nombreMarca", l.empresa);
			c.put("origenId", t.ori.local);
			c.put("precioBase", t.total());
		return c;
	}

	/** Seats taken on the line that day, seat -> ticket. */
	Map<String, Boleto> ocupados(Trecho t) {
		Map<String, Boleto> m = new HashMap<>();
		for (Boleto b : boletos.values())
			if (b.ativo() && b.trecho.linha == t.linha && b.trecho.data.equals(t.data))
				m.put(b.asiento, b);
		return m;
	}

	Map<String, Object> autobus(Long corridaId, LocalDate data, Long ori, Long des) {
		Trecho t = trecho(corridaId, data, ori, des);
		if (t == null)
			return null;
		Map<String, Boleto> ocup = ocupados(t);
		List<Object> diagrama = new ArrayList<>();
		for (int n = 1; n <= t.linha.assentos; n++) {
			Map<String, Object> d = new LinkedHashMap<>();
			d.put("asiento", String.valueOf(n));
			d.put("coluna", (n - 1) / 4 + 1);
			d.put("fila", FILAS[(n - 1) % 4]);
			d.put("status", ocup.containsKey(String.valueOf(n)) ? "OC" : "DP");
			diagrama.add(d);
		}
		long estudantesAtivos = ocup.values().stream().filter(b -> b.categoria == 2).count();
		List<Object> disp = new ArrayList<>();
		for (int cat = 1; cat <= 2; cat++) {
			Map<String, Object> d = new LinkedHashMap<>();
			d.put("cantidad", cat == 1 ? t.linha.assentos - ocup.size() : Math.max(0, 2 - estudantesAtivos));
			d.put("categoriaId", cat);
			d.put("importeOutros", BigDecimal.ZERO.setScale(2));
			d.put("importePedagio", t.pedagio);
			d.put("importeSeguro", t.seguro);
			d.put("importeTarifa", t.tarifa(cat));
			d.put("importeTaxaEmbarque", t.taxa);
			disp.add(d);
		}
		Map<String, Object> item = new LinkedHashMap<>();
		item.put("corridaId", t.linha.corridaId);
		item.put("destinoId", t.des.local);
		item.put("fechaCorrida", data.format(DMY));
		item.put("nombreMarca", t.linha.empresa);
		item.put("origenId", t.ori.local);
		Map<String, Object> a = new LinkedHashMap<>();
		a.put("detallesDiagrama", diagrama);
		a.put("disponibilidad", disp);
		a.put("indtipo", 1);
		a.put("itemCorrida", item);
		a.put("pricingAplicado", "0");
		a.put("seguroOpcionalId", "0");
		a.put("seguroOpcionalKm", String.valueOf(t.des.km - t.ori.km));
		a.put("seguroOpcionalValor", "0.00");
		return a;
	}

	List<Object> bloquear(List<Args> pedidos) {
		List<Object> r = new ArrayList<>();
		for (Args p : pedidos) {
			Trecho t = trecho(p.lng("corridaId"), p.data("fechaCorrida"), p.lng("origenId"), p.lng("destinoId"));
			String asiento = p.str("numAsiento");
			Map<String, Object> eco = p.copia();
			int categoria = p.lng("categoriaId") == null ? 1 : p.lng("categoriaId").intValue();
			if (t != null && asiento != null && asiento.matches("\\d+") && Integer.parseInt(asiento) >= 1
					&& Integer.parseInt(asiento) <= t.linha.assentos && !ocupados(t).containsKey(String.valueOf(Integer.parseInt(asiento)))
					&& (categoria != 2 || ocupados(t).values().stream().filter(b -> b.categoria == 2).count() < 2)) {
				Boleto b = new Boleto();
				b.boletoId = proximoBoleto++;
				b.trecho = t;
				b.asiento = String.valueOf(Integer.parseInt(asiento));
				b.categoria = categoria;
				b.numOperacion = String.valueOf(proximaOperacao++);
				boletos.put(b.boletoId, b);
				eco = boleto(b);
				eco.put("tempoMaxReservaMinutos", 15);
			}
			r.add(eco);
		}
		return r;
	}

	Boolean desbloquear(Long boletoId) {
		Boleto b = boletoId == null ? null : boletos.get(boletoId);
		if (b == null || (b.status != 'B' && b.status != 'R'))
			return false;
		b.status = 'C';
		return true;
	}

	List<Object> reservar(List<Args> pedidos) {
		List<Object> r = new ArrayList<>();
		for (Args p : pedidos) {
			Boleto b = p.lng("boletoId") == null ? null : boletos.get(p.lng("boletoId"));
			if (b == null || b.status != 'B') {
				Map<String, Object> eco = p.copia();
				eco.remove("boletoId");
				r.add(eco);
				continue;
			}
			b.status = 'R';
			passageiro(b, p);
			r.add(boleto(b));
		}
		return r;
	}

	List<Object> venda(List<Args> pedidos) {
		List<Object> r = new ArrayList<>();
		for (Args p : pedidos) {
			Boleto b = p.lng("boletoId") == null ? null : boletos.get(p.lng("boletoId"));
			if (b == null || (b.status != 'B' && b.status != 'R')) {
				Map<String, Object> eco = p.copia();
				eco.put("numFolioSistema", "-1");
				r.add(eco);
				continue;
			}
			passageiro(b, p);
			vender(b);
			r.add(boleto(b));
		}
		return r;
	}

	void passageiro(Boleto b, Args p) {
		if (p.str("nombrePasajero") != null && !"J3".equals(p.str("nombrePasajero")))
			b.nome = p.str("nombrePasajero");
		if (p.str("descNumDoc") != null && !p.str("descNumDoc").isEmpty())
			b.documento = p.str("descNumDoc");
	}

	void vender(Boleto b) {
		b.status = 'V';
		b.folio = String.format("%06d", proximoFolio++);
	}

	/** cancelarBoleto*: arg0 origin, arg1 destination, arg2 seat, arg3 line, arg4 date dd/MM/yyyy, arg5 ticket (0: any). */
	Boleto devolver(Args a) {
		LocalDate data = LocalDate.parse(a.str("arg4"), DMY);
		Long id = a.lng("arg5");
		for (Boleto b : boletos.values()) {
			if (b.status == 'V' && b.trecho.linha.corridaId == a.lng("arg3") && b.trecho.data.equals(data)
					&& b.asiento.equals(String.valueOf(Integer.parseInt(a.str("arg2")))) && b.trecho.ori.local == a.lng("arg0")
					&& b.trecho.des.local == a.lng("arg1") && (id == null || id == 0 || id == b.boletoId || String.valueOf(id).equals(b.folio))) {
				b.status = 'D';
				return b;
			}
		}
		return null;
	}

	/** By boletoId, or by numOperacion (what the client holds for a ticket not yet sold). */
	Map<String, Object> statusVenda(Long boletoId) {
		Boleto b = boletos.get(boletoId);
		for (Boleto o : boletos.values())
			if (b == null && o.numOperacion.equals(String.valueOf(boletoId)))
				b = o;
		if (b == null)
			throw new IllegalArgumentException("Boleto nao encontrado: " + boletoId);
		if (b.status == 'V')
			return null;
		Map<String, Object> s = new LinkedHashMap<>();
		s.put("desccancelamento", b.status == 'D' ? "DEVOLVIDO" : b.status == 'C' ? "CANCELAMENTO" : "RESERVADO");
		s.put("motivocancelacionId", b.status == 'D' ? Integer.valueOf(32) : b.status == 'C' ? 31 : null);
		return s;
	}

	String taxaConveniencia(String numOperacion, BigDecimal valor) {
		for (Boleto b : boletos.values()) {
			if (b.status == 'V' && b.numOperacion.equals(numOperacion) && valor != null && valor.signum() >= 0) {
				b.taxaConveniencia = valor;
				return "ok:" + proximoEvento++;
			}
		}
		return "erro: operacao " + numOperacion + " nao encontrada";
	}

	/** The card must be registered and the line must exist (lines run daily). */
	Map<String, Object> estudante(Long cartao, Long corridaId) {
		String[] e = cartao == null ? null : estudantes.get(cartao);
		if (e == null || corridaId == null || trecho(corridaId, null, null, null) == null)
			return null;
		Map<String, Object> c = new LinkedHashMap<>();
		c.put("clienteId", Integer.valueOf(e[0]));
		c.put("nombcliente", e[1]);
		c.put("numIdentificaUno", e[2]);
		return c;
	}

	Map<String, Object> boleto(Boleto b) {
		Trecho t = b.trecho;
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("boletoId", b.boletoId);
		m.put("categoriaId", b.categoria);
		m.put("corridaId", t.linha.corridaId);
		m.put("descNumDoc", b.documento);
		m.put("destinoId", t.des.local);
		m.put("fechaCorrida", t.data.atStartOfDay());
		m.put("importeOutros", BigDecimal.ZERO.setScale(2));
		m.put("importePedagio", t.pedagio);
		m.put("importeSeguro", t.seguro);
		m.put("importeTarifa", t.tarifa(b.categoria));
		m.put("importeTaxaEmbarque", t.taxa);
		m.put("nombrePasajero", b.nome);
		m.put("numAsiento", b.asiento);
		m.put("numFolioSistema", b.folio);
		m.put("numOperacion", b.numOperacion);
		m.put("origenId", t.ori.local);
		m.put("rutaId", t.linha.corridaId / 10);
		m.put("seguroOpcionalValor", "0.00");
		return m;
	}

	// ---------------------------------------------------------------- SOAP and WSDL

	/** The wrapper element's children: argN values, or the fields of a bean argument. */
	static class Args {
		final Map<String, List<Element>> filhos = new LinkedHashMap<>();

		Args(Element e) {
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					filhos.computeIfAbsent(n.getLocalName(), k -> new ArrayList<>()).add((Element) n);
		}

		String str(String nome) {
			List<Element> l = filhos.get(nome);
			return l == null ? null : l.get(0).getTextContent().trim();
		}

		Long lng(String nome) {
			String s = str(nome);
			return s == null || s.isEmpty() ? null : Long.valueOf(s);
		}

		BigDecimal dec(String nome) {
			String s = str(nome);
			return s == null || s.isEmpty() ? null : new BigDecimal(s);
		}

		/** xsd:date or xsd:dateTime; the day only. */
		LocalDate data(String nome) {
			String s = str(nome);
			return s == null ? null : LocalDate.parse(s.substring(0, 10));
		}

		List<Args> all(String nome) {
			List<Args> r = new ArrayList<>();
			for (Element e : filhos.getOrDefault(nome, new ArrayList<>()))
				r.add(new Args(e));
			return r;
		}

		Map<String, Object> copia() {
			Map<String, Object> m = new LinkedHashMap<>();
			for (String k : filhos.keySet())
				if (filhos.get(k).get(0).getElementsByTagNameNS("*", "*").getLength() == 0)
					m.put(k, str(k));
			return m;
		}
	}

	static Element corpo(byte[] pedido) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(pedido)).getDocumentElement();
		for (Node n = env.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && "Body".equals(n.getLocalName()))
				for (Node o = n.getFirstChild(); o != null; o = o.getNextSibling())
					if (o instanceof Element)
						return (Element) o;
		throw new IllegalArgumentException("SOAP Body vazio");
	}

	static String envelope(String corpo) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>" + corpo
				+ "</S:Body></S:Envelope>";
	}

	@SuppressWarnings("unchecked")
	static void xml(StringBuilder sb, String nome, Object v) {
		if (v == null)
			return;
		if (v instanceof List) {
			for (Object o : (List<Object>) v)
				xml(sb, nome, o);
			return;
		}
		sb.append('<').append(nome).append('>');
		if (v instanceof Map) {
			for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet())
				xml(sb, e.getKey(), e.getValue());
		} else if (v instanceof BigDecimal) {
			sb.append(((BigDecimal) v).toPlainString());
		} else if (v instanceof LocalDateTime) {
			sb.append(((LocalDateTime) v).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
		} else {
			sb.append(esc(String.valueOf(v)));
		}
		sb.append("</").append(nome).append('>');
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static final String[] OPERACOES = { "consultarCorridas", "consultarCorridasJ3", "consultarCorridasRest", "consultarAutobus",
			"consultarAutobusJ3", "consultarAutobusRest", "consultarAutobusConexao", "bloquearAsientos", "bloquearAsientosJ3",
			"bloquearAsientosEstudanteJ3", "desbloquearAsiento", "confirmarReservacion", "concretarReservacion", "confirmarVenta",
			"confirmarVentaTarjeta", "confirmarVentaTarjetaJ3", "cancelarBoleto", "cancelarBoletoJ3", "cancelarBoletoComStatus",
			"consultarStatusVenda", "consultarBoleto", "insertarTaxaConveniencia", "validaEstudanteVendaExterna" };

	/** Port type document (operations' namespace). */
	static String wsdlPortType() {
		StringBuilder tipos = new StringBuilder(), msgs = new StringBuilder(), ops = new StringBuilder();
		for (String op : OPERACOES) {
			for (String n : new String[] { op, op + "Response" }) {
				tipos.append("<xs:element name=\"").append(n).append("\"/>");
				msgs.append("<wsdl:message name=\"").append(n).append("\"><wsdl:part name=\"parameters\" element=\"tns:").append(n)
						.append("\"/></wsdl:message>");
			}
			ops.append("<wsdl:operation name=\"").append(op).append("\"><wsdl:input name=\"").append(op).append("\" message=\"tns:")
					.append(op).append("\"/><wsdl:output name=\"").append(op).append("Response\" message=\"tns:").append(op)
					.append("Response\"/></wsdl:operation>");
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><wsdl:definitions name=\"VentaServiceJ3\" targetNamespace=\"" + NS
				+ "\" xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:tns=\"" + NS
				+ "\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><wsdl:types><xs:schema targetNamespace=\"" + NS + "\">" + tipos
				+ "</xs:schema></wsdl:types>" + msgs + "<wsdl:portType name=\"VentaServiceJ3\">" + ops + "</wsdl:portType></wsdl:definitions>";
	}

	/** Service document: imports the port type, binds it over SOAP 1.1 and names the port at this address. */
	static String wsdlServico(String endereco) {
		StringBuilder ops = new StringBuilder();
		for (String op : OPERACOES)
			ops.append("<wsdl:operation name=\"").append(op).append("\"><soap:operation soapAction=\"\" style=\"document\"/><wsdl:input name=\"")
					.append(op).append("\"><soap:body use=\"literal\"/></wsdl:input><wsdl:output name=\"").append(op)
					.append("Response\"><soap:body use=\"literal\"/></wsdl:output></wsdl:operation>");
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><wsdl:definitions name=\"VentaJ3\" targetNamespace=\"" + IMPL
				+ "\" xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:tns=\"" + IMPL + "\" xmlns:ns1=\"" + NS
				+ "\" xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\"><wsdl:import namespace=\"" + NS + "\" location=\"" + esc(endereco)
				+ "?wsdl=1\"/><wsdl:binding name=\"VentaJ3SoapBinding\" type=\"ns1:VentaServiceJ3\"><soap:binding style=\"document\" "
				+ "transport=\"http://schemas.xmlsoap.org/soap/http\"/>" + ops + "</wsdl:binding><wsdl:service name=\"VentaJ3\">"
				+ "<wsdl:port name=\"VentaServiceJ3ImplPort\" binding=\"tns:VentaJ3SoapBinding\"><soap:address location=\"" + esc(endereco)
				+ "\"/></wsdl:port></wsdl:service></wsdl:definitions>";
	}
}
