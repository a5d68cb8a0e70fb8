// Stand-in for the Cruzeiro do Sul sales web service (the other end of AcessoCruzeiroDoSul). Keeps a small
// timetable given at start and computes every answer from it.
//
// Protocol (HTTP GET, parameters in the query, each call ending in &usuario=..&senha=..): the database holds the
// base address, e.g. http://127.0.0.1:18084/, and the client appends "WS_Name?params". Answers are
// <root><row ATTR=".."/>...</root> (UTF-8). Dates yyyy-MM-dd, hours HH:mm:ss, amounts with decimal comma.
//   WS_Origem(empresa) / WS_Destino(empresa,origem)                 -> rows CD_LOCALIDADE, NM_LOCALIDADE, SG_ESTADO
//   WS_Horarios(Empresa,Origem,Destino,DataViagem)                  -> one row per trip (NR_LINHA "12" or "12,1", CD_ORIG_LINHA = partida)
//   WS_DadosViagem(linha,partida,dataviagem,origem,destino)         -> PoltronasInferior (layout, 2 digits a seat, 4 a row),
//                                                                      PoltronasOnibus (L free, B blocked, V sold), values
//   WS_Itinerario(linha,partida,dataviagem,origemtrecho,destinotrecho) -> one row per stop
//   WS_BloquearPoltrona(...,poltronasVender,estacao)  WS_DesbloquearPoltrona(estacao)  WS_Vender(estacao,poltronasVender,...)
//   WS_ExisteVenda(linha,partida,dataPartida,poltrona) -> Status, NumeroPassagem   WS_CancelaVenda(numeroPassagem)
//   WS_DadosCliente(nome,NrCpfCliente,...) -> CodCliente   WS_Transacao(controleTransacao,valor,...)
// Status "1" done, "0" refused (with Mensagem).
package backends;

import static backends.Comum.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CruzeiroDoSulServer {

	static final int ASSENTOS = 40;

	static class Linha {
		final String linha, partida, hora, tipo, classe;
		final List<Object[]> paradas = new ArrayList<Object[]>(); // codigo, km, minutos
		Linha(String linha, String partida, String hora, String tipo, String classe, Object... p) {
			this.linha = linha; this.partida = partida; this.hora = hora; this.tipo = tipo; this.classe = classe;
			for (int i = 0; i < p.length; i += 3) paradas.add(new Object[] { p[i], p[i + 1], p[i + 2] });
		}
		String codigo(int i) { return (String) paradas.get(i)[0]; }
		int km(int i) { return (Integer) paradas.get(i)[1]; }
		int min(int i) { return (Integer) paradas.get(i)[2]; }
		int indice(String cod) {
			for (int i = 0; i < paradas.size(); i++) if (codigo(i).equals(cod)) return i;
			return -1;
		}
	}

	static class Venda {
		String estacao, chave, estado, numero, origem, destino; int poltrona;
	}

	static final Map<String, String[]> locais = new LinkedHashMap<String, String[]>();
	static final List<Linha> linhas = new ArrayList<Linha>();
	static final Map<String, String[]> ocupacao = new HashMap<String, String[]>();
	static final Map<String, Venda> porEstacao = new HashMap<String, Venda>();
	static final Map<String, Venda> porNumero = new HashMap<String, Venda>();
	static final Map<String, String> clientes = new HashMap<String, String>();
	static final Map<String, String> transacoes = new HashMap<String, String>();
	static int proximaPassagem = 880001, proximoCliente = 5001;

	static void timetable() {
		locais.put("10", new String[] { "RIO BRANCO", "AC" });
		locais.put("13", new String[] { "SENA MADUREIRA", "AC" });
		locais.put("12", new String[] { "CRUZEIRO DO SUL", "AC" });
		locais.put("20", new String[] { "PORTO VELHO", "RO" });
		linhas.add(new Linha("12", "1", "07:00", "C", "CONVENCIONAL", "10", 0, 0, "13", 145, 180, "12", 636, 720));
		linhas.add(new Linha("12", "2", "19:00", "C", "CONVENCIONAL", "10", 0, 0, "13", 145, 180, "12", 636, 720));
		linhas.add(new Linha("12,1", "1", "08:00", "C", "CONVENCIONAL", "12", 0, 0, "13", 491, 540, "10", 636, 720));
		linhas.add(new Linha("30", "1", "21:30", "E", "EXECUTIVO", "10", 0, 0, "20", 512, 480));
	}

	public static void start(int port) throws Exception {
		timetable();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					String corpo;
					synchronized (CruzeiroDoSulServer.class) {
						corpo = responde(ex.getRequestURI().getPath().substring(1), parametros(ex.getRequestURI().getRawQuery()));
					}
					envia(ex, corpo.startsWith("<root>") ? 200 : 404, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + corpo);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					ex.close();
				}
			}
		});
		server.start();
	}

	static Map<String, String> parametros(String query) throws Exception {
		Map<String, String> m = new HashMap<String, String>();
		if (query != null)
			for (String par : query.split("&")) {
				int i = par.indexOf('=');
				if (i > 0) m.put(par.substring(0, i).toLowerCase(), URLDecoder.decode(par.substring(i + 1), "UTF-8"));
			}
		return m;
	}

	static String responde(String ws, Map<String, String> p) throws Exception {
		if (!ws.startsWith("WS_")) return "<erro/>";
		if (vazio(p.get("usuario")) || vazio(p.get("senha"))) return recusa("Usuario ou senha nao informados");
		StringBuilder sb = new StringBuilder("<root>");
		if (ws.equals("WS_Origem") || ws.equals("WS_Destino")) {
			Map<String, Boolean> achados = new LinkedHashMap<String, Boolean>();
			for (Linha l : linhas)
				for (int o = 0; o < l.paradas.size() - 1; o++)
					if (ws.equals("WS_Origem")) achados.put(l.codigo(o), true);
					else if (l.codigo(o).equals(p.get("origem"))) for (int d = o + 1; d < l.paradas.size(); d++) achados.put(l.codigo(d), true);
			for (String c : achados.keySet())
				sb.append("<row CD_LOCALIDADE=\"").append(c).append("\" NM_LOCALIDADE=\"").append(locais.get(c)[0]).append("\" SG_ESTADO=\"")
						.append(locais.get(c)[1]).append("\"/>");
		} else if (ws.equals("WS_Horarios")) {
			Date dia = data(p.get("dataviagem"));
			for (int ontem = 1; dia != null && ontem >= 0; ontem--)
				for (Linha l : linhas) {
					int o = l.indice(String.valueOf(p.get("origem"))), d = l.indice(String.valueOf(p.get("destino")));
					Date inicio = mais(dia, -ontem * 1440), saida = mais(inicio, hora(l.hora) + l.min(o < 0 ? 0 : o));
					if (o < 0 || d <= o || !ymd(saida).equals(ymd(dia))) continue;
					String[] v = valores(l, o, d);
					int livres = 0;
					for (String s : assentos(chave(l, inicio))) if (s == null) livres++;
					sb.append("<row PoltronasLivres=\"").append(livres).append("\" HR_REFERENCIA=\"").append(l.hora).append(":00\" PrecoPassagem=\"")
							.append(v[0]).append("\" HR_TRECHO=\"").append(new SimpleDateFormat("HH:mm").format(saida)).append(":00\" PLATAFORMA=\"\" MD_DISTANCIA=\"")
							.append(l.km(d) - l.km(o)).append("\" DECORRIDO=\"").append(hhmm(l.min(d) - l.min(o))).append("\" FL_VENDER_AUTO_ATENDIMENTO=\"")
							.append(livres > 0 ? "T" : "F").append("\" FL_RESERVAR_AUTO_ATENDIMENTO=\"T\" DS_SERVICO=\"").append(l.classe)
							.append("\" TP_SERVICO=\"").append(l.tipo).append("\" FL_HORARIO_EXTRA=\"F\" HR_VIAGEM=\"").append(l.hora).append(":00\" DT_VIAGEM=\"")
							.append(ymd(inicio)).append("\" CD_ORIG_VIAGEM=\"").append(l.codigo(0)).append("\" CD_DEST_VIAGEM=\"")
							.append(l.codigo(l.paradas.size() - 1)).append("\" CD_ORIG_LINHA=\"").append(l.partida).append("\" DS_LINHA=\"")
							.append(locais.get(l.codigo(0))[0]).append(" X ").append(locais.get(l.codigo(l.paradas.size() - 1))[0])
							.append("\" DS_PREFIXO_LINHA=\"AC-").append(l.linha).append("\" NR_LINHA=\"").append(l.linha).append("\" NR_EMPRESA=\"")
							.append(p.get("empresa")).append("\"/>");
				}
		} else if (ws.equals("WS_DadosViagem") || ws.equals("WS_Itinerario") || ws.equals("WS_BloquearPoltrona")) {
			Linha l = linha(p.get("linha"), p.get("partida"));
			boolean itinerario = ws.equals("WS_Itinerario");
			String ori = p.get(itinerario ? "origemtrecho" : "origem"), des = p.get(itinerario ? "destinotrecho" : "destino");
			Date inicio = data(p.get(ws.equals("WS_BloquearPoltrona") ? "datapartida" : "dataviagem"));
			int o = l == null ? -1 : l.indice(String.valueOf(ori)), d = l == null ? -1 : l.indice(String.valueOf(des));
			if (inicio == null || o < 0 || d <= o) return recusa("Viagem nao encontrada");
			String[] mapa = assentos(chave(l, inicio));
			if (itinerario) {
				for (int i = o; i <= d; i++)
					sb.append("<row NR_SEQUENCIA=\"").append(i + 1).append("\" CD_LOCALIDADE=\"").append(l.codigo(i)).append("\" NM_LOCALIDADE=\"")
							.append(locais.get(l.codigo(i))[0]).append("\" HR_TOTAL_VIAGEM=\"").append(hhmm(l.min(i) - l.min(o)).replace(":", ""))
							.append("\" HR_TRECHO=\"").append(hhmm((hora(l.hora) + l.min(i)) % 1440)).append(":00\" MD_DISTANCIA_TOTAL=\"")
							.append(l.km(i) - l.km(o)).append("\" TP_LOCALIDADE=\"").append(i == o ? "O" : i == d ? "D" : "P").append("\"/>");
			} else if (ws.equals("WS_DadosViagem")) {
				StringBuilder layout = new StringBuilder(), ocup = new StringBuilder();
				for (int n = 0; n < ASSENTOS; n++) {
					layout.append(n < 9 ? "0" : "").append(n + 1);
					ocup.append(mapa[n] == null ? "L" : mapa[n]);
				}
				String[] v = valores(l, o, d);
				sb.append("<row PoltronasOnibus=\"").append(ocup).append("\" PoltronasInferior=\"").append(layout)
						.append("\" PoltronasSuperior=\"\" PrecoPassagem=\"").append(v[0]).append("\" ValorDesconto=\"0,00\" ValorBalsa=\"0,00\" ValorTaxaEmbarque=\"")
						.append(v[2]).append("\" ValorPedagio=\"").append(v[3]).append("\" ValorSeguro=\"").append(v[4]).append("\" ValorTarifa=\"")
						.append(v[1]).append("\"/>");
			} else {
				int n = numero(p.get("poltronasvender"));
				if (n < 1 || n > ASSENTOS || vazio(p.get("estacao")) || porEstacao.containsKey(p.get("estacao"))) return recusa("Poltrona invalida");
				if (mapa[n - 1] != null) return recusa("Poltrona ocupada");
				Venda v = new Venda();
				v.estacao = p.get("estacao"); v.chave = chave(l, inicio); v.poltrona = n; v.estado = "B"; v.origem = ori; v.destino = des;
				mapa[n - 1] = "B";
				porEstacao.put(v.estacao, v);
				sb.append("<row Status=\"1\" Mensagem=\"Poltrona bloqueada\"/>");
			}
		} else if (ws.equals("WS_DesbloquearPoltrona") || ws.equals("WS_Vender")) {
			Venda v = porEstacao.get(p.get("estacao"));
			if (v == null || !"B".equals(v.estado)) return recusa("Bloqueio nao encontrado");
			if (ws.equals("WS_DesbloquearPoltrona")) {
				assentos(v.chave)[v.poltrona - 1] = null;
				v.estado = "L";
				sb.append("<row Status=\"1\" Mensagem=\"Poltrona liberada\"/>");
			} else {
				if (numero(p.get("poltronasvender")) != v.poltrona) return recusa("Poltrona diferente da bloqueada");
				v.estado = "V";
				v.numero = String.valueOf(proximaPassagem++);
				assentos(v.chave)[v.poltrona - 1] = "V";
				porNumero.put(v.numero, v);
				sb.append("<row Status=\"1\" NumeroPassagem=\"").append(v.numero).append("\" Mensagem=\"Venda realizada\"/>");
			}
		} else if (ws.equals("WS_ExisteVenda")) {
			Linha l = linha(p.get("linha"), p.get("partida"));
			Date dia = data(p.get("datapartida"));
			// a data pode ser a da passagem pela origem, um dia depois da saida da linha
			String chave = l == null || dia == null ? "" : chave(l, dia), vespera = l == null || dia == null ? "" : chave(l, mais(dia, -1440));
			for (Venda v : porNumero.values())
				if ("V".equals(v.estado) && (v.chave.equals(chave) || v.chave.equals(vespera)) && v.poltrona == numero(p.get("poltrona")))
					return sb.append("<row Status=\"1\" Impressao=\"N\" NumeroPassagem=\"").append(v.numero).append("\"/></root>").toString();
			sb.append("<row Status=\"0\" Impressao=\"N\" NumeroPassagem=\"\"/>");
		} else if (ws.equals("WS_CancelaVenda")) {
			Venda v = porNumero.get(p.get("numeropassagem"));
			if (v == null || !"V".equals(v.estado)) return recusa("Passagem nao encontrada");
			assentos(v.chave)[v.poltrona - 1] = null;
			v.estado = "C";
			sb.append("<row Status=\"1\" NumeroPassagem=\"").append(v.numero).append("\" Mensagem=\"Venda cancelada\"/>");
		} else if (ws.equals("WS_DadosCliente")) {
			String doc = !vazio(p.get("nrcpfcliente")) ? p.get("nrcpfcliente") : !vazio(p.get("nrcnpjcliente")) ? p.get("nrcnpjcliente") : p.get("nome");
			if (vazio(doc)) return recusa("Cliente sem nome nem documento");
			if (!clientes.containsKey(doc)) clientes.put(doc, String.valueOf(proximoCliente++));
			sb.append("<row Status=\"1\" CodCliente=\"").append(clientes.get(doc)).append("\"/>");
		} else if (ws.equals("WS_Transacao")) {
			if (vazio(p.get("controletransacao"))) return recusa("Transacao nao informada");
			transacoes.put(p.get("controletransacao"), p.get("valor"));
			sb.append("<row Status=\"1\"/>");
		} else {
			return "<erro/>";
		}
		return sb.append("</root>").toString();
	}

	static String recusa(String mensagem) {
		return "<root><row Status=\"0\" Mensagem=\"" + mensagem + "\"/></root>";
	}

	// tarifa, preco, taxa, pedagio, seguro
	static String[] valores(Linha l, int o, int d) {
		BigDecimal tarifa = new BigDecimal("0.23").multiply(new BigDecimal(l.km(d) - l.km(o))).setScale(2, RoundingMode.HALF_UP);
		BigDecimal taxa = new BigDecimal("3.50"), pedagio = new BigDecimal(l.paradas.size() > 2 ? "2.10" : "0.00"), seguro = new BigDecimal("1.40");
		BigDecimal[] v = { tarifa.add(taxa).add(pedagio).add(seguro), tarifa, taxa, pedagio, seguro };
		String[] s = new String[5];
		for (int i = 0; i < 5; i++) s[i] = v[i].toPlainString().replace('.', ',');
		return s;
	}

	// "012", "12" e "12,1" chegam para a mesma linha conforme a chamada
	static Linha linha(String linha, String partida) {
		if (linha == null || partida == null) return null;
		String[] p = linha.split(",");
		try {
			String nome = Integer.parseInt(p[0].trim()) + (p.length > 1 && Integer.parseInt(p[1].trim()) != 0 ? "," + Integer.parseInt(p[1].trim()) : "");
			for (Linha l : linhas) if (l.linha.equals(nome) && l.partida.equals(String.valueOf(Integer.parseInt(partida.trim())))) return l;
		} catch (NumberFormatException e) {
		}
		return null;
	}

	static String[] assentos(String chave) {
		String[] a = ocupacao.get(chave);
		if (a == null) ocupacao.put(chave, a = new String[ASSENTOS]);
		return a;
	}

	static String chave(Linha l, Date inicio) { return l.linha + "/" + l.partida + "/" + ymd(inicio); }
	static boolean vazio(String s) { return s == null || s.trim().isEmpty(); }
	static String ymd(Date d) { return new SimpleDateFormat("yyyy-MM-dd").format(d); }
}
