// Stand-in for the Eucatur sales API (the other end of AcessoEucatur). Keeps a small daily timetable given at start
// and computes every answer from it.
//
// Protocol (JSON, UTF-8, headers X-Eucatur-Api-Id / X-Eucatur-Api-Key required): the database holds the base address,
// e.g. http://127.0.0.1:18082/, and the client appends the operation.
//   GET    horarios?origem=&destino=&data=dd/MM/yyyy      -> [ {viagem_id, servico_descricao(_reduzida), empresa, data_hora_viagem,
//                                                            data_hora_chegada ("dd/MM/yyyy HH:mm"), tarifa{tarifa, seguro, taxa_embarque,
//                                                            total, adicionais[{valor}]}, km, tempoViagem, poltronas_livres, ...} ]
//   GET    viagens/{id}/mapa?embarque=&desembarque=       -> {andar_1:[{linha, coluna, numero, ocupada}], andar_2:[]}
//   POST   viagens/{id}/marcacoes {embarque, desembarque, poltrona}  -> {marcacao:{id, poltrona}}   (the seat is taken)
//   DELETE viagens/{id}/marcacoes/{marcacao}              -> 204 (the seat is free again)
//   POST   vendas {cliente, passagens:[{viagem_id, marcacao_id, passageiro}]} -> {id, status:"pendente"}
//   POST   vendas/{id}/confirmar -> {id, status:"confirmada"}     POST vendas/{id}/cancelar -> {id, status:"cancelada"}
// Amounts with a decimal point. A refusal is an HTTP 4xx with {"mensagem": ...}.
package backends;

import static backends.Comum.*;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EucaturServer {

	static final int ASSENTOS = 40;
	static final DateTimeFormatter BR = DateTimeFormatter.ofPattern("dd/MM/yyyy"), BR_HORA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	record Parada(String codigo, int minutos, int km) {}
	record Horario(String hora, String servico, String reduzido, List<Parada> paradas) {
		int indice(String cod) {
			for (int i = 0; i < paradas.size(); i++) if (paradas.get(i).codigo().equals(cod)) return i;
			return -1;
		}
	}
	static class Viagem { int id; Horario horario; LocalDate data; String[] assentos = new String[ASSENTOS]; }
	static class Marcacao { int id, poltrona; Viagem viagem; String origem, destino; Integer venda; }
	static class Venda { int id; String status; List<Marcacao> marcacoes = new ArrayList<>(); }

	static final Map<String, String> locais = new LinkedHashMap<>();
	static final List<Horario> horarios = new ArrayList<>();
	static final Map<String, Viagem> viagensPorChave = new HashMap<>();
	static final Map<Integer, Viagem> viagens = new HashMap<>();
	static final Map<Integer, Marcacao> marcacoes = new HashMap<>();
	static final Map<Integer, Venda> vendas = new HashMap<>();
	static int proximaViagem = 70001, proximaMarcacao = 3001, proximaVenda = 550001;

	static void timetable() {
		locais.put("1001", "PORTO VELHO"); locais.put("1002", "ARIQUEMES"); locais.put("1003", "JI-PARANA"); locais.put("1004", "VILHENA");
		horarios.add(new Horario("08:00", "Convencional", "CONV", List.of(new Parada("1001", 0, 0), new Parada("1002", 200, 198), new Parada("1003", 390, 372), new Parada("1004", 720, 700))));
		horarios.add(new Horario("21:30", "Leito", "LEITO", List.of(new Parada("1001", 0, 0), new Parada("1003", 360, 372), new Parada("1004", 660, 700))));
		horarios.add(new Horario("07:15", "Executivo", "EXEC", List.of(new Parada("1004", 0, 0), new Parada("1003", 300, 328), new Parada("1001", 660, 700))));
	}

	public static void start(int port) throws Exception {
		timetable();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ex -> {
			try {
				Object[] r;
				if (ex.getRequestHeaders().getFirst("X-Eucatur-Api-Id") == null || ex.getRequestHeaders().getFirst("X-Eucatur-Api-Key") == null) {
					r = erro(401, "Credenciais nao informadas");
				} else {
					String corpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					synchronized (EucaturServer.class) {
						r = responde(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), parametros(ex.getRequestURI().getRawQuery()), corpo);
					}
				}
				if ((Integer) r[0] == 204) ex.sendResponseHeaders(204, -1); else envia(ex, (Integer) r[0], "application/json", (String) r[1]);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				ex.close();
			}
		});
		server.start();
	}

	static Object[] responde(String metodo, String caminho, Map<String, String> p, String corpo) {
		String[] c = caminho.split("/");
		if (metodo.equals("GET") && caminho.equals("horarios")) {
			LocalDate dia;
			try { dia = LocalDate.parse(p.getOrDefault("data", ""), BR); } catch (Exception e) { return erro(400, "Data invalida"); }
			String o = p.get("origem"), d = p.get("destino");
			StringBuilder sb = new StringBuilder("[");
			for (Horario h : horarios) {
				int io = h.indice(o), id = h.indice(d);
				if (io < 0 || id <= io) continue;
				LocalDateTime saida = dia.atTime(hora(h.hora())).plusMinutes(h.paradas().get(io).minutos());
				if (!saida.toLocalDate().equals(dia)) continue;
				Viagem v = viagem(h, dia);
				Parada po = h.paradas().get(io), pd = h.paradas().get(id);
				BigDecimal[] t = tarifa(pd.km() - po.km());
				int livres = 0;
				for (String s : v.assentos) if (s == null) livres++;
				if (sb.length() > 1) sb.append(',');
				sb.append("{\"viagem_id\":\"").append(v.id).append("\",\"servico_descricao\":").append(q(h.servico())).append(",\"servico_descricao_reduzida\":")
						.append(q(h.reduzido())).append(",\"empresa\":\"Eucatur\",\"embarque\":").append(q(o)).append(",\"desembarque\":").append(q(d))
						.append(",\"data_hora_viagem\":").append(q(BR_HORA.format(saida))).append(",\"data_hora_chegada\":")
						.append(q(BR_HORA.format(saida.plusMinutes(pd.minutos() - po.minutos())))).append(",\"km\":\"").append(pd.km() - po.km())
						.append("\",\"tempoViagem\":").append(q(hhmm(pd.minutos() - po.minutos()))).append(",\"poltronas_livres\":\"").append(livres)
						.append("\",\"obs\":\"\",\"tarifa\":{\"tarifa\":\"").append(t[0]).append("\",\"seguro\":\"").append(t[1]).append("\",\"taxa_embarque\":\"")
						.append(t[2]).append("\",\"adicionais\":[{\"valor\":\"").append(t[3]).append("\"}],\"total\":\"").append(t[4]).append("\"}}");
			}
			return new Object[] { 200, sb.append(']').toString() };
		}
		if (c.length >= 3 && c[0].equals("viagens")) {
			Viagem v = viagens.get(numero(c[1]));
			if (v == null) return erro(404, "Viagem nao encontrada");
			if (metodo.equals("GET") && c.length == 3 && c[2].equals("mapa")) {
				if (!trecho(v, p.get("embarque"), p.get("desembarque"))) return erro(400, "Trecho invalido");
				StringBuilder sb = new StringBuilder("{\"andar_1\":[");
				for (int n = 1; n <= ASSENTOS; n++)
					sb.append(n > 1 ? "," : "").append("{\"linha\":\"").append((n - 1) / 4 + 1).append("\",\"coluna\":\"").append((n - 1) % 4 + 1)
							.append("\",\"numero\":\"").append(n).append("\",\"ocupada\":").append(v.assentos[n - 1] != null).append('}');
				return new Object[] { 200, sb.append("],\"andar_2\":[]}").toString() };
			}
			if (metodo.equals("POST") && c.length == 3 && c[2].equals("marcacoes")) {
				String o = campo(corpo, "embarque"), d = campo(corpo, "desembarque");
				int n = numero(campo(corpo, "poltrona"));
				if (!trecho(v, o, d)) return erro(400, "Trecho invalido");
				if (n < 1 || n > ASSENTOS) return erro(400, "Poltrona invalida");
				if (v.assentos[n - 1] != null) return erro(409, "Poltrona ocupada");
				Marcacao m = new Marcacao();
				m.id = proximaMarcacao++; m.poltrona = n; m.viagem = v; m.origem = o; m.destino = d;
				v.assentos[n - 1] = "M";
				marcacoes.put(m.id, m);
				return new Object[] { 201, "{\"marcacao\":{\"id\":\"" + m.id + "\",\"poltrona\":" + n + ",\"viagem_id\":" + v.id + "}}" };
			}
			if (metodo.equals("DELETE") && c.length == 4 && c[2].equals("marcacoes")) {
				Marcacao m = marcacoes.get(numero(c[3]));
				if (m == null || m.viagem != v || m.venda != null) return erro(404, "Marcacao nao encontrada");
				marcacoes.remove(m.id);
				v.assentos[m.poltrona - 1] = null;
				return new Object[] { 204, "" };
			}
		}
		if (metodo.equals("POST") && c[0].equals("vendas")) {
			if (c.length == 1) {
				Matcher mm = Pattern.compile("\"marcacao_id\"\\s*:\\s*\"?(\\d+)").matcher(corpo);
				Venda venda = new Venda();
				while (mm.find()) {
					Marcacao m = marcacoes.get(Integer.parseInt(mm.group(1)));
					if (m == null || m.venda != null) return erro(400, "Marcacao invalida: " + mm.group(1));
					venda.marcacoes.add(m);
				}
				if (venda.marcacoes.isEmpty()) return erro(400, "Nenhuma passagem");
				venda.id = proximaVenda++; venda.status = "pendente";
				for (Marcacao m : venda.marcacoes) m.venda = venda.id;
				vendas.put(venda.id, venda);
				return new Object[] { 201, "{\"id\":" + venda.id + ",\"status\":\"pendente\"}" };
			}
			Venda venda = vendas.get(numero(c[1]));
			if (venda == null || c.length != 3) return erro(404, "Venda nao encontrada");
			if (c[2].equals("confirmar") && venda.status.equals("pendente")) {
				venda.status = "confirmada";
				for (Marcacao m : venda.marcacoes) m.viagem.assentos[m.poltrona - 1] = "V";
			} else if (c[2].equals("cancelar") && !venda.status.equals("cancelada")) {
				venda.status = "cancelada";
				for (Marcacao m : venda.marcacoes) { m.viagem.assentos[m.poltrona - 1] = null; marcacoes.remove(m.id); }
			} else {
				return erro(409, "Venda " + venda.status);
			}
			return new Object[] { 200, "{\"id\":" + venda.id + ",\"status\":\"" + venda.status + "\"}" };
		}
		return erro(404, "Operacao desconhecida");
	}

	static Viagem viagem(Horario h, LocalDate dia) {
		String chave = horarios.indexOf(h) + "/" + dia;
		Viagem v = viagensPorChave.get(chave);
		if (v == null) {
			v = new Viagem();
			v.id = proximaViagem++; v.horario = h; v.data = dia;
			viagensPorChave.put(chave, v);
			viagens.put(v.id, v);
		}
		return v;
	}

	static boolean trecho(Viagem v, String o, String d) {
		int io = v.horario.indice(String.valueOf(o)), id = v.horario.indice(String.valueOf(d));
		return io >= 0 && id > io;
	}

	// tarifa, seguro, taxa de embarque, adicional (pedagio), total
	static BigDecimal[] tarifa(int km) {
		BigDecimal tarifa = new BigDecimal("0.21").multiply(new BigDecimal(km)).setScale(2, RoundingMode.HALF_UP);
		BigDecimal seguro = new BigDecimal("2.30"), taxa = new BigDecimal("4.10"), adicional = new BigDecimal(km > 300 ? "3.20" : "1.60");
		return new BigDecimal[] { tarifa, seguro, taxa, adicional, tarifa.add(seguro).add(taxa).add(adicional) };
	}

	static Object[] erro(int status, String mensagem) { return new Object[] { status, "{\"mensagem\":" + q(mensagem) + "}" }; }

	static String q(String s) { return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
	static java.time.LocalTime hora(String hhmm) { return java.time.LocalTime.parse(hhmm); }
}
