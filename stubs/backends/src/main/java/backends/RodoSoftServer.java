// Stand-in for the RodoSoft sales API (the other end of AcessoRodoSoft). Keeps a small daily timetable given at
// start and computes every answer from it.
//
// Protocol (HTTP POST of a JSON body, BASIC authentication, answers JSON, UTF-8): the database holds the base address,
// e.g. http://127.0.0.1:18086/api/, and the client appends the operation. "cabecalho" is
// {codigo, codigoIbgeOrigem, codigoIbgeDestino, dataHoraViagem ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm")}.
//   origens {nome}                          -> {origens:[{codigoIbgeOrigem, nome}]}      (names containing nome)
//   destinos {codigoIbgeOrigem}             -> {destinos:[{codigoIbgeDestino, nome}]}
//   consulta {cabecalho}                    -> {cabecalho, resumoViagem:[{codigoEmpresa, empresa, grupo, servico, chaveHorario,
//                                              saida{dia,hora}, chegada{dia,hora}, assentosLivres, preco, codigoClasse, classe}]}
//   viagem {cabecalho, chaveHorario}        -> {layout:[{posicaoX, posicaoY, posicaoZ, numero, status (0 free, 1 taken), tipo}]}
//   reserva?poltrona=&codigoTransacao= {cabecalho, chaveHorario} -> {chaveHorario, codigoReserva, base, pedagio, seguro,
//                                              totalComSeguro, totalSemSeguro}          (the seat is taken)
//   cancelamento {cabecalho, chaveHorario, codigoReserva}        -> the same, seat free again (reservation not sold only)
//   confirmacao {cabecalho, codigoTransacao, nomePassageiro, numeroDocumento, faturado}  -> status (the sale)
//   status {codigoTransacao}                -> {codigoReserva, codigoTransacao, statusVenda, codigoStatusVenda}
//   devolucao {cabecalho, codigoTransacao}  -> status, seat free again
// Status: 0 RESERVADO, 1 EM ABERTO (sold), 2 CANCELAMENTO (reservation released), 3 DEVOLVIDO. A refusal is an HTTP
// 4xx with {"mensagem": ...}.
package backends;

import static backends.Comum.*;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RodoSoftServer {

	static final int ASSENTOS = 42;
	static final String[] STATUS = { "RESERVADO", "EM ABERTO", "CANCELAMENTO", "DEVOLVIDO" };

	record Parada(String ibge, int minutos, int km) {}
	record Horario(String servico, String hora, int codigoClasse, String classe, List<Parada> paradas) {
		int indice(String ibge) {
			for (int i = 0; i < paradas.size(); i++) if (paradas.get(i).ibge().equals(ibge)) return i;
			return -1;
		}
	}
	static class Transacao { String codigo, chave, nome, documento; long reserva; int poltrona, status; }

	static final Map<String, String> cidades = new LinkedHashMap<>();
	static final List<Horario> horarios = new ArrayList<>();
	static final Map<String, int[]> mapas = new HashMap<>();
	static final Map<String, Transacao> transacoes = new HashMap<>();
	static long proximaReserva = 910001;

	static void timetable() {
		cidades.put("4314902", "PORTO ALEGRE"); cidades.put("4305108", "CAXIAS DO SUL"); cidades.put("4309100", "GRAMADO"); cidades.put("4314407", "PELOTAS");
		horarios.add(new Horario("1010", "07:00", 1, "CONVENCIONAL", List.of(new Parada("4314902", 0, 0), new Parada("4305108", 130, 128), new Parada("4309100", 190, 165))));
		horarios.add(new Horario("1020", "18:30", 2, "EXECUTIVO", List.of(new Parada("4309100", 0, 0), new Parada("4305108", 60, 37), new Parada("4314902", 190, 165))));
		horarios.add(new Horario("2010", "22:00", 3, "LEITO", List.of(new Parada("4314902", 0, 0), new Parada("4314407", 240, 261))));
		// a reservation made and never confirmed (the program's seed holds it, past its cut-off)
		Transacao t = new Transacao();
		t.codigo = "9000000001"; t.chave = "1010/2020-01-20"; t.poltrona = 5; t.reserva = 900001;
		mapas.computeIfAbsent(t.chave, k -> new int[ASSENTOS])[t.poltrona - 1] = 1;
		transacoes.put(t.codigo, t);
	}

	public static void start(int port) throws Exception {
		timetable();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ex -> {
			try {
				Object[] r;
				String auth = ex.getRequestHeaders().getFirst("Authorization");
				if (auth == null || !auth.startsWith("Basic ")) {
					r = erro(401, "Autenticacao nao informada");
				} else if (!ex.getRequestMethod().equals("POST")) {
					r = erro(405, "Use POST");
				} else {
					Map<String, String> p = parametros(ex.getRequestURI().getRawQuery());
					String path = ex.getRequestURI().getPath(), corpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					synchronized (RodoSoftServer.class) {
						r = responde(path.substring(path.lastIndexOf('/') + 1), p, corpo);
					}
				}
				envia(ex, (Integer) r[0], "application/json", (String) r[1]);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				ex.close();
			}
		});
		server.start();
	}

	static Object[] responde(String op, Map<String, String> p, String corpo) {
		String origem = campo(corpo, "codigoIbgeOrigem"), destino = campo(corpo, "codigoIbgeDestino"), dataHora = campo(corpo, "dataHoraViagem");
		StringBuilder sb = new StringBuilder();
		switch (op) {
		case "origens":
		case "destinos": {
			boolean origens = op.equals("origens");
			String filtro = origens && campo(corpo, "nome") != null ? campo(corpo, "nome").toUpperCase() : "";
			Map<String, Boolean> achadas = new LinkedHashMap<>();
			for (Horario h : horarios)
				for (int o = 0; o < h.paradas().size() - 1; o++)
					if (origens) achadas.put(h.paradas().get(o).ibge(), true);
					else if (h.paradas().get(o).ibge().equals(origem)) for (int d = o + 1; d < h.paradas().size(); d++) achadas.put(h.paradas().get(d).ibge(), true);
			for (String ibge : achadas.keySet())
				if (cidades.get(ibge).contains(filtro))
					sb.append(sb.length() > 0 ? "," : "").append("{\"").append(origens ? "codigoIbgeOrigem" : "codigoIbgeDestino").append("\":\"").append(ibge)
							.append("\",\"nome\":\"").append(cidades.get(ibge)).append("\"}");
			return ok("{\"" + op + "\":[" + sb + "]}");
		}
		case "consulta": {
			LocalDate dia = data(dataHora);
			if (dia == null) return erro(400, "Data invalida");
			for (Horario h : horarios) {
				int o = h.indice(String.valueOf(origem)), d = h.indice(String.valueOf(destino));
				if (o < 0 || d <= o || minutos(h, o) >= 1440) continue;
				int livres = 0;
				for (int s : mapa(h, dia)) if (s == 0) livres++;
				int saida = minutos(h, o), chegada = minutos(h, d);
				sb.append(sb.length() > 0 ? "," : "").append("{\"codigoEmpresa\":\"63\",\"empresa\":\"RODOSOFT\",\"grupo\":\"RODOS\",\"servico\":\"").append(h.servico())
						.append("\",\"chaveHorario\":\"").append(chave(h, dia)).append("\",\"saida\":{\"dia\":\"0\",\"hora\":\"").append(hhmm(saida))
						.append("\"},\"chegada\":{\"dia\":\"").append(chegada / 1440).append("\",\"hora\":\"").append(hhmm(chegada % 1440))
						.append("\"},\"assentosLivres\":").append(livres).append(",\"preco\":").append(valores(h, o, d)[3]).append(",\"codigoClasse\":")
						.append(h.codigoClasse()).append(",\"classe\":\"").append(h.classe()).append("\"}");
			}
			return ok("{\"cabecalho\":" + objeto(corpo, "cabecalho") + ",\"resumoViagem\":[" + sb + "]}");
		}
		case "viagem": {
			Object[] v = viagem(campo(corpo, "chaveHorario"), origem, destino);
			if (v == null) return erro(404, "Horario nao encontrado");
			int[] mapa = (int[]) v[1];
			for (int n = 1; n <= ASSENTOS; n++) {
				int fila = (n - 1) / 4, lugar = (n - 1) % 4;
				sb.append(n > 1 ? "," : "").append("{\"posicaoX\":").append(fila + 1).append(",\"posicaoY\":").append(lugar < 2 ? lugar : lugar + 1)
						.append(",\"posicaoZ\":0,\"numero\":\"").append(n < 10 ? "0" : "").append(n).append("\",\"status\":").append(mapa[n - 1] == 0 ? 0 : 1)
						.append(",\"tipo\":\"").append(lugar == 0 || lugar == 3 ? "J" : "C").append("\"}");
			}
			return ok("{\"chaveHorario\":\"" + campo(corpo, "chaveHorario") + "\",\"layout\":[" + sb + "]}");
		}
		case "reserva": {
			Object[] v = viagem(campo(corpo, "chaveHorario"), origem, destino);
			int n = numero(p.get("poltrona"));
			String codigo = p.get("codigoTransacao");
			if (v == null) return erro(404, "Horario nao encontrado");
			if (n < 1 || n > ASSENTOS || codigo == null || codigo.isBlank() || transacoes.containsKey(codigo)) return erro(400, "Poltrona ou transacao invalida");
			int[] mapa = (int[]) v[1];
			if (mapa[n - 1] != 0) return erro(409, "Poltrona ocupada");
			Transacao t = new Transacao();
			t.codigo = codigo; t.chave = campo(corpo, "chaveHorario"); t.poltrona = n; t.reserva = proximaReserva++; t.status = 0;
			mapa[n - 1] = 1;
			transacoes.put(codigo, t);
			Horario h = (Horario) v[0];
			String[] val = valores(h, h.indice(origem), h.indice(destino));
			return ok("{\"cabecalho\":" + objeto(corpo, "cabecalho") + ",\"chaveHorario\":\"" + t.chave + "\",\"codigoReserva\":" + t.reserva + ",\"base\":" + val[0]
					+ ",\"pedagio\":" + val[1] + ",\"seguro\":" + val[2] + ",\"totalComSeguro\":" + val[3] + ",\"totalSemSeguro\":" + val[4] + "}");
		}
		case "cancelamento": {
			Transacao t = null;
			for (Transacao x : transacoes.values()) if (String.valueOf(x.reserva).equals(campo(corpo, "codigoReserva"))) t = x;
			if (t == null || t.status != 0 || !t.chave.equals(campo(corpo, "chaveHorario"))) return erro(404, "Reserva nao encontrada");
			libera(t, 2);
			return ok("{\"cabecalho\":" + objeto(corpo, "cabecalho") + ",\"chaveHorario\":\"" + t.chave + "\",\"codigoReserva\":" + t.reserva + "}");
		}
		case "confirmacao":
		case "status":
		case "devolucao": {
			Transacao t = transacoes.get(String.valueOf(campo(corpo, "codigoTransacao")));
			if (t == null) return erro(404, "Transacao nao encontrada");
			if (op.equals("confirmacao")) {
				if (t.status != 0) return erro(409, "Transacao " + STATUS[t.status]);
				if (campo(corpo, "nomePassageiro") == null || campo(corpo, "numeroDocumento") == null) return erro(400, "Passageiro nao informado");
				t.nome = campo(corpo, "nomePassageiro"); t.documento = campo(corpo, "numeroDocumento"); t.status = 1;
			} else if (op.equals("devolucao")) {
				if (t.status > 1) return erro(409, "Transacao " + STATUS[t.status]);
				libera(t, t.status == 0 ? 2 : 3);
			}
			return ok("{\"codigoReserva\":\"" + t.reserva + "\",\"codigoTransacao\":\"" + t.codigo + "\",\"statusVenda\":\"" + STATUS[t.status]
					+ "\",\"codigoStatusVenda\":" + t.status + "}");
		}
		default:
			return erro(404, "Operacao desconhecida");
		}
	}

	// the trip key is servico/yyyy-MM-dd; the stretch asked must lie on it
	static Object[] viagem(String chave, String origem, String destino) {
		String[] c = String.valueOf(chave).split("/");
		LocalDate dia = c.length == 2 ? data(c[1]) : null;
		for (Horario h : horarios)
			if (dia != null && h.servico().equals(c[0]) && h.indice(String.valueOf(origem)) >= 0 && h.indice(String.valueOf(destino)) > h.indice(String.valueOf(origem)))
				return new Object[] { h, mapa(h, dia) };
		return null;
	}

	static void libera(Transacao t, int status) {
		mapas.get(t.chave)[t.poltrona - 1] = 0;
		t.status = status;
	}

	// base, pedagio, seguro, total com seguro, total sem seguro
	static String[] valores(Horario h, int o, int d) {
		int km = h.paradas().get(d).km() - h.paradas().get(o).km();
		BigDecimal base = new BigDecimal("0.31").multiply(new BigDecimal(km)).setScale(2, RoundingMode.HALF_UP);
		BigDecimal pedagio = new BigDecimal(km > 150 ? "3.60" : "1.80"), seguro = new BigDecimal("1.75"), semSeguro = base.add(pedagio);
		return new String[] { base.toPlainString(), pedagio.toPlainString(), seguro.toPlainString(), semSeguro.add(seguro).toPlainString(), semSeguro.toPlainString() };
	}

	static int[] mapa(Horario h, LocalDate dia) { return mapas.computeIfAbsent(chave(h, dia), k -> new int[ASSENTOS]); }
	static String chave(Horario h, LocalDate dia) { return h.servico() + "/" + dia; }
	static int minutos(Horario h, int i) { return LocalTime.parse(h.hora()).toSecondOfDay() / 60 + h.paradas().get(i).minutos(); }
	static Object[] ok(String json) { return new Object[] { 200, json }; }
	static Object[] erro(int status, String mensagem) { return new Object[] { status, "{\"mensagem\":\"" + mensagem + "\"}" }; }
	static LocalDate data(String s) { try { return LocalDate.parse(s.trim().substring(0, 10)); } catch (Exception e) { return null; } }

	static String objeto(String json, String nome) {
		Matcher m = Pattern.compile("\"" + nome + "\"\\s*:\\s*(\\{[^{}]*\\})").matcher(json);
		return m.find() ? m.group(1) : "null";
	}
}
