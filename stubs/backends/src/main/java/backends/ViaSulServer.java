// Stand-in for the Via Sul / Sao Jose sales gateway (the other end of AcessoViaSul). Keeps a small daily timetable
// given at start and computes every answer from it.
//
// Protocol (HTTP GET, answers are JSON arrays, UTF-8): the database holds the gateway address ending in "?", e.g.
// http://127.0.0.1:18087/rodoweb/custom/gateway-venda.php? and the client appends
// "action=NAME&user=..&pwd=..&param=..".
//   listar_cidades / pesquisar_destino(origem)                      -> [{id, nome}]
//   pesquisar_oferta(origem, destino, data yyyy-MM-dd)              -> [{idhorario, idlinha, dtinicial, hrembarque, hrchegada, modal,
//                                                                      qtdpolt (free seats), tarifa, seguro, txembarque, pedagio, txoutras, total}]
//   pesquisar_lugares(dtinicial, idlinha, idhorario, origem, destino) -> [{mapa: one letter a seat, "L" free / "O" taken, qtdpolt (seats)}]
//   marcar_reserva(.. , poltrona, idreserva)    -> [{id:0, reserva}]        (the seat is taken)
//   liberar_reserva(.. , poltrona, idreserva)   -> [{id:0}]                 (the seat is free again)
//   confirmar_reserva(poltrona, idreserva, vlrtotal, nome_pas, doc_pas)    -> [{id:0, reserva, voucher}]
//   cancelar_voucher(voucher)                   -> [{id:0}]                 (refund, the seat is free again)
// A refusal is [{id:1, mensagem}].
package backends;

import static backends.Comum.*;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViaSulServer {

	record Parada(String id, int minutos, int km) {}
	record Horario(int idhorario, String idlinha, String hora, String modal, int poltronas, List<Parada> paradas) {
		int indice(String id) {
			for (int i = 0; i < paradas.size(); i++) if (paradas.get(i).id().equals(id)) return i;
			return -1;
		}
	}
	static class Reserva { String idreserva, chave, voucher, nome, documento; int poltrona; boolean vendida; }

	static final Map<String, String> cidades = new LinkedHashMap<>();
	static final List<Horario> horarios = new ArrayList<>();
	static final Map<String, char[]> mapas = new HashMap<>();
	static final Map<String, Reserva> reservas = new HashMap<>(), vouchers = new HashMap<>();
	static int proximoVoucher = 120001;

	static void timetable() {
		cidades.put("101", "PORTO ALEGRE"); cidades.put("102", "SANTA CRUZ DO SUL"); cidades.put("103", "SANTA MARIA"); cidades.put("104", "URUGUAIANA");
		horarios.add(new Horario(12, "3001", "06:30", "CONVENCIONAL", 44, List.of(new Parada("101", 0, 0), new Parada("102", 150, 155), new Parada("103", 270, 290))));
		horarios.add(new Horario(15, "3001", "23:00", "LEITO", 56, List.of(new Parada("101", 0, 0), new Parada("103", 240, 290), new Parada("104", 480, 630))));
		horarios.add(new Horario(21, "3002", "14:00", "EXECUTIVO", 44, List.of(new Parada("103", 0, 0), new Parada("102", 120, 135), new Parada("101", 270, 290))));
	}

	public static void start(int port) throws Exception {
		timetable();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ex -> {
			try {
				Map<String, String> p = parametros(ex.getRequestURI().getRawQuery());
				String corpo;
				synchronized (ViaSulServer.class) {
					corpo = vazio(p.get("user")) || vazio(p.get("pwd")) ? recusa("Usuario ou senha nao informados") : responde(String.valueOf(p.get("action")), p);
				}
				envia(ex, 200, "application/json", corpo);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				ex.close();
			}
		});
		server.start();
	}

	static String responde(String acao, Map<String, String> p) {
		StringBuilder sb = new StringBuilder("[");
		switch (acao) {
		case "listar_cidades":
		case "pesquisar_destino": {
			Map<String, Boolean> achadas = new LinkedHashMap<>();
			for (Horario h : horarios)
				for (int o = 0; o < h.paradas().size() - 1; o++)
					if (acao.equals("listar_cidades")) achadas.put(h.paradas().get(o).id(), true);
					else if (h.paradas().get(o).id().equals(p.get("origem"))) for (int d = o + 1; d < h.paradas().size(); d++) achadas.put(h.paradas().get(d).id(), true);
			for (String id : achadas.keySet()) sb.append(sb.length() > 1 ? "," : "").append("{\"id\":\"").append(id).append("\",\"nome\":\"").append(cidades.get(id)).append("\"}");
			break;
		}
		case "pesquisar_oferta": {
			LocalDate dia = data(p.get("data"));
			if (dia == null) return recusa("Data invalida");
			for (Horario h : horarios) {
				int o = h.indice(String.valueOf(p.get("origem"))), d = h.indice(String.valueOf(p.get("destino")));
				if (o < 0 || d <= o || hora(h, o) >= 1440) continue;
				int livres = 0;
				for (char c : mapa(h, dia)) if (c == 'L') livres++;
				String[] v = valores(h, o, d);
				sb.append(sb.length() > 1 ? "," : "").append("{\"idhorario\":\"").append(h.idhorario()).append("\",\"idlinha\":\"").append(h.idlinha())
						.append("\",\"dtinicial\":\"").append(dia).append("\",\"hrembarque\":\"").append(hhmm(hora(h, o))).append("\",\"hrchegada\":\"")
						.append(hhmm(hora(h, d) % 1440)).append("\",\"modal\":\"").append(h.modal()).append("\",\"qtdpolt\":\"").append(livres)
						.append("\",\"tarifa\":\"").append(v[0]).append("\",\"seguro\":\"").append(v[1])
						.append("\",\"txembarque\":\"").append(v[2]).append("\",\"pedagio\":\"").append(v[3]).append("\",\"txoutras\":\"").append(v[4])
						.append("\",\"total\":\"").append(v[5]).append("\"}");
			}
			break;
		}
		case "pesquisar_lugares":
		case "marcar_reserva":
		case "liberar_reserva": {
			Horario h = horario(p);
			LocalDate dia = data(p.get("dtinicial"));
			if (h == null || dia == null) return recusa("Horario nao encontrado");
			char[] mapa = mapa(h, dia);
			if (acao.equals("pesquisar_lugares"))
				return "[{\"mapa\":\"" + new String(mapa) + "\",\"qtdpolt\":\"" + h.poltronas() + "\"}]";
			int n = numero(p.get("poltrona"));
			String idreserva = p.get("idreserva");
			if (n < 1 || n > h.poltronas() || vazio(idreserva)) return recusa("Poltrona ou reserva invalida");
			Reserva r = reservas.get(idreserva);
			if (acao.equals("marcar_reserva")) {
				if (r != null) return recusa("Reserva ja existe");
				if (mapa[n - 1] != 'L') return recusa("Poltrona ocupada");
				r = new Reserva();
				r.idreserva = idreserva; r.chave = chave(h, dia); r.poltrona = n;
				mapa[n - 1] = 'O';
				reservas.put(idreserva, r);
				return "[{\"id\":0,\"reserva\":\"" + idreserva + "\",\"mensagem\":\"Poltrona reservada\"}]";
			}
			if (r == null || r.vendida || r.poltrona != n || !r.chave.equals(chave(h, dia))) return recusa("Reserva nao encontrada");
			reservas.remove(idreserva);
			mapa[n - 1] = 'L';
			return "[{\"id\":0,\"mensagem\":\"Reserva liberada\"}]";
		}
		case "confirmar_reserva": {
			Reserva r = reservas.get(p.get("idreserva"));
			if (r == null || r.vendida || r.poltrona != numero(p.get("poltrona"))) return recusa("Reserva nao encontrada");
			if (vazio(p.get("nome_pas")) || vazio(p.get("doc_pas"))) return recusa("Passageiro nao informado");
			r.vendida = true; r.nome = p.get("nome_pas").replace('_', ' '); r.documento = p.get("doc_pas");
			r.voucher = "V" + proximoVoucher++;
			vouchers.put(r.voucher, r);
			return "[{\"id\":0,\"reserva\":\"" + r.idreserva + "\",\"voucher\":\"" + r.voucher + "\"}]";
		}
		case "cancelar_voucher": {
			Reserva r = vouchers.remove(String.valueOf(p.get("voucher")));
			if (r == null) return recusa("Voucher nao encontrado");
			reservas.remove(r.idreserva);
			mapas.get(r.chave)[r.poltrona - 1] = 'L';
			return "[{\"id\":0,\"voucher\":\"" + r.voucher + "\",\"mensagem\":\"Voucher cancelado\"}]";
		}
		default:
			return recusa("Acao desconhecida");
		}
		return sb.append(']').toString();
	}

	static Horario horario(Map<String, String> p) {
		for (Horario h : horarios)
			if (h.idhorario() == numero(p.get("idhorario")) && h.idlinha().equals(p.get("idlinha"))
					&& h.indice(String.valueOf(p.get("origem"))) >= 0 && h.indice(String.valueOf(p.get("destino"))) > h.indice(String.valueOf(p.get("origem"))))
				return h;
		return null;
	}

	static char[] mapa(Horario h, LocalDate dia) {
		return mapas.computeIfAbsent(chave(h, dia), k -> "L".repeat(h.poltronas()).toCharArray());
	}

	// tarifa, seguro, taxa de embarque, pedagio, taxa de conveniencia, total
	static String[] valores(Horario h, int o, int d) {
		int km = h.paradas().get(d).km() - h.paradas().get(o).km();
		BigDecimal[] v = { new BigDecimal("0.26").multiply(new BigDecimal(km)).setScale(2, RoundingMode.HALF_UP), new BigDecimal("1.90"),
				new BigDecimal("3.75"), new BigDecimal(km > 200 ? "4.40" : "2.20"), new BigDecimal("2.00"), null };
		v[5] = v[0].add(v[1]).add(v[2]).add(v[3]).add(v[4]);
		String[] s = new String[6];
		for (int i = 0; i < 6; i++) s[i] = v[i].toPlainString();
		return s;
	}

	static String recusa(String mensagem) { return "[{\"id\":1,\"mensagem\":\"" + mensagem + "\"}]"; }
	static int hora(Horario h, int i) { return LocalTime.parse(h.hora()).toSecondOfDay() / 60 + h.paradas().get(i).minutos(); }
	static String chave(Horario h, LocalDate dia) { return h.idhorario() + "/" + dia; }
	static boolean vazio(String s) { return s == null || s.trim().isEmpty(); }
	static LocalDate data(String s) { try { return LocalDate.parse(s.trim()); } catch (Exception e) { return null; } }
}
