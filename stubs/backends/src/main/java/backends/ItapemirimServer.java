// Stand-in for the Itapemirim/Caicara sales system (the other end of AcessoItapemirim), one server for both
// companies ("empresa" I or C). Keeps a small timetable given at start and computes every answer from it.
//
// Protocol (HTTP GET, as the client sends it): /controle.php?modulo=OP&acao=Executar&xml=<mensagem><cabecalho>
// <data>dd/MM/yyyy</data><hora>HH:mm</hora><usuario/><senha>md5(data+hora+secret)</senha></cabecalho>
// <parametros>...</parametros></mensagem>md5(everything before). The xml travels unencoded in the query, which
// com.sun.net.httpserver refuses, so this one reads HTTP from a plain socket. Answers: <mensagem><cabecalho/>...
//   ListaOrigens(empresa) / ListaDestinos(empresa,origem)       -> origens/origem | destinos/destino {codigo,nome}
//   ListaHorarios(empresa,origem,destino,data)                   -> viagens/viagem (servico = hora_viagem+linha+secao+sentido)
//   BuscaMapaDD2 / DescontosDisponiveis(empresa,linha,secao,sentido,horario,data) -> mapas/mapa {layout,ocupacao} | poltronas/poltrona
//   BuscaPercurso(empresa,linha,sentido,data,horario)            -> resultados/percurso
//   BloqueiaPoltrona(...,poltrona,pedido,valor), ChecaBloqueio(pedido), LiberaPedido(pedido),
//   PreConfirma(pedido,...), ConfirmaPago(pedido,...), DesfazPedido(pedido) -> resultados/resultado {retorno[,pedido_itapemirim]}
// retorno: "0" done ("00" for DesfazPedido), "1" seat or order not in the needed state, "2" trip or seat unknown.
// Dates dd/MM/yyyy (yy accepted), amounts with decimal comma. Seats 01..40, four a row; ocupacao L free, B blocked, V sold.
package backends;

import static backends.Comum.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ItapemirimServer {

	static final int ASSENTOS = 40;
	static final String SEGREDO = System.getProperty("itapemirim.senha", "SENHA_AQUI");

	static class Parada {
		final String codigo; final int km; final int minutos;
		Parada(String codigo, int km, int minutos) { this.codigo = codigo; this.km = km; this.minutos = minutos; }
	}

	static class Linha {
		final String empresa, codigo, sentido, hora, nome, servico;
		final boolean domingo;
		final List<Parada> paradas = new ArrayList<Parada>();
		Linha(String empresa, String codigo, String sentido, String hora, String nome, String servico, boolean domingo, Object... p) {
			this.empresa = empresa; this.codigo = codigo; this.sentido = sentido; this.hora = hora; this.nome = nome;
			this.servico = servico; this.domingo = domingo;
			for (int i = 0; i < p.length; i += 3) paradas.add(new Parada((String) p[i], (Integer) p[i + 1], (Integer) p[i + 2]));
		}
	}

	static class Pedido {
		String pedido, chave, estado, numero, nome, documento; int poltrona; Linha linha; int ori, des; Date data;
	}

	static final Map<String, String> nomes = new HashMap<String, String>();
	static final Map<String, String[]> empresas = new HashMap<String, String[]>(); // nome, tarifa por km, taxa, pedagio, seguro
	static final List<Linha> linhas = new ArrayList<Linha>();
	static final Map<String, String[]> ocupacao = new HashMap<String, String[]>();
	static final Map<String, Pedido> pedidos = new HashMap<String, Pedido>();
	static int proximoNumero = 4100001;

	static void timetable() {
		empresas.put("I", new String[] { "VIACAO ITAPEMIRIM", "0.21", "4.50", "6.20", "1.80" });
		empresas.put("C", new String[] { "EXPRESSO CAICARA", "0.19", "3.00", "2.40", "1.20" });
		String[] loc = { "1001", "SAO PAULO", "1002", "RIO DE JANEIRO", "1003", "VITORIA", "1004", "BELO HORIZONTE",
				"2001", "FORTALEZA", "2002", "PARNAIBA", "2003", "TERESINA" };
		for (int i = 0; i < loc.length; i += 2) nomes.put(loc[i], loc[i + 1]);
		linhas.add(new Linha("I", "101", "I", "08:00", "SAO PAULO X VITORIA", "EXECUTIVO", true, "1001", 0, 0, "1002", 430, 360, "1003", 950, 870));
		linhas.add(new Linha("I", "101", "I", "22:00", "SAO PAULO X VITORIA", "LEITO", true, "1001", 0, 0, "1002", 430, 360, "1003", 950, 870));
		linhas.add(new Linha("I", "101", "V", "07:30", "VITORIA X SAO PAULO", "EXECUTIVO", true, "1003", 0, 0, "1002", 520, 510, "1001", 950, 870));
		linhas.add(new Linha("I", "102", "I", "23:00", "SAO PAULO X BELO HORIZONTE", "CONVENCIONAL", false, "1001", 0, 0, "1004", 586, 510));
		linhas.add(new Linha("I", "102", "V", "22:30", "BELO HORIZONTE X SAO PAULO", "CONVENCIONAL", false, "1004", 0, 0, "1001", 586, 510));
		linhas.add(new Linha("C", "201", "I", "06:00", "FORTALEZA X TERESINA", "CONVENCIONAL", true, "2001", 0, 0, "2002", 340, 330, "2003", 650, 600));
		linhas.add(new Linha("C", "201", "V", "19:00", "TERESINA X FORTALEZA", "CONVENCIONAL", true, "2003", 0, 0, "2002", 310, 270, "2001", 650, 600));
	}

	public static void start(int port) throws Exception {
		timetable();
		final ServerSocket servidor = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket s = servidor.accept();
						new Thread(new Runnable() { public void run() { atende(s); } }).start();
					} catch (Exception e) {
						return;
					}
				}
			}
		}, "itapemirim");
		t.start();
	}

	static void atende(Socket s) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
			String linha = in.readLine();
			for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) { }
			String[] partes = linha == null ? new String[0] : linha.split(" ");
			int status = 200;
			String corpo;
			if (partes.length < 3 || !partes[1].startsWith("/controle.php?")) {
				status = 404;
				corpo = "<erro>nao encontrado</erro>";
			} else {
				corpo = responde(partes[1].substring("/controle.php?".length()));
			}
			byte[] b = corpo.getBytes(StandardCharsets.UTF_8);
			OutputStream out = s.getOutputStream();
			out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: text/xml; charset=UTF-8\r\nContent-Length: "
					+ b.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.write(b);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { s.close(); } catch (Exception e) { }
		}
	}

	static String responde(String query) throws Exception {
		int i = query.indexOf("xml=");
		Map<String, String> q = new HashMap<String, String>();
		for (String par : (i < 0 ? query : query.substring(0, i)).split("&")) {
			int j = par.indexOf('=');
			if (j > 0) q.put(par.substring(0, j), URLDecoder.decode(par.substring(j + 1), "UTF-8"));
		}
		String bruto = i < 0 ? "" : query.substring(i + 4);
		String cab = "<cabecalho><data>" + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "</data><hora>"
				+ new SimpleDateFormat("HH:mm").format(new Date()) + "</hora></cabecalho>";
		if (!"Executar".equals(q.get("acao")) || bruto.length() < 32
				|| !md5(bruto.substring(0, bruto.length() - 32)).equals(bruto.substring(bruto.length() - 32)))
			return "<mensagem>" + cab + "<erro>mensagem invalida</erro></mensagem>";
		String xml = URLDecoder.decode(bruto.substring(0, bruto.length() - 32), "UTF-8");
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element raiz = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		Map<String, String> c = filhos(raiz, "cabecalho"), p = filhos(raiz, "parametros");
		if (!md5(c.get("data") + c.get("hora") + SEGREDO).equals(c.get("senha")))
			return "<mensagem>" + cab + "<erro>usuario ou senha invalidos</erro></mensagem>";
		synchronized (ItapemirimServer.class) {
			return "<mensagem>" + cab + operacao(q.get("modulo"), p) + "</mensagem>";
		}
	}

	static Map<String, String> filhos(Element raiz, String nome) {
		Map<String, String> m = new HashMap<String, String>();
		if (raiz.getElementsByTagName(nome).getLength() == 0) return m;
		for (Node n = raiz.getElementsByTagName(nome).item(0).getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) m.put(n.getNodeName(), n.getTextContent().trim());
		return m;
	}

	static String operacao(String modulo, Map<String, String> p) throws Exception {
		String empresa = p.get("empresa");
		StringBuilder sb = new StringBuilder();
		if ("ListaOrigens".equals(modulo) || "ListaDestinos".equals(modulo)) {
			boolean origens = "ListaOrigens".equals(modulo);
			Map<String, Boolean> locais = new LinkedHashMap<String, Boolean>();
			for (Linha l : linhas) {
				if (!l.empresa.equals(empresa)) continue;
				for (int o = 0; o < l.paradas.size() - 1; o++) {
					if (origens) locais.put(l.paradas.get(o).codigo, true);
					else if (l.paradas.get(o).codigo.equals(p.get("origem")))
						for (int d = o + 1; d < l.paradas.size(); d++) locais.put(l.paradas.get(d).codigo, true);
				}
			}
			String item = origens ? "origem" : "destino", lista = origens ? "origens" : "destinos";
			sb.append("<").append(lista).append(">");
			for (String cod : locais.keySet())
				sb.append("<").append(item).append("><codigo>").append(cod).append("</codigo><nome>").append(nomes.get(cod))
						.append("</nome></").append(item).append(">");
			return sb.append("</").append(lista).append(">").toString();
		}
		if ("ListaHorarios".equals(modulo)) {
			Date dia = p.get("data") == null ? null : data(p.get("data"));
			sb.append("<viagens>");
			for (int ontem = 1; dia != null && ontem >= 0; ontem--) for (Linha l : linhas) {
				int o = indice(l, p.get("origem")), d = indice(l, p.get("destino"));
				if (!l.empresa.equals(empresa) || o < 0 || d <= o) continue;
				// a linha pode ter saido na vespera e passar pela origem no dia pedido
				Date inicio = mais(dia, -ontem * 1440);
				Date saida = mais(inicio, hora(l.hora) + l.paradas.get(o).minutos);
				if (!mesmoDia(saida, dia) || !roda(l, inicio)) continue;
				String[] v = valores(l, o, d);
				int livres = 0;
				for (String s : assentos(chave(l, inicio))) if (s == null) livres++;
				sb.append("<viagem><codigo_empresa>").append(empresa).append("</codigo_empresa><data_viagem>").append(dma(inicio))
						.append("</data_viagem><hora_viagem>").append(l.hora).append("</hora_viagem><tempo_viagem>")
						.append(hhmm(l.paradas.get(d).minutos - l.paradas.get(o).minutos)).append("</tempo_viagem><km>")
						.append(l.paradas.get(d).km - l.paradas.get(o).km).append("</km><codigo_servico>").append(l.servico.substring(0, 1))
						.append("</codigo_servico><nome_servico>").append(l.servico).append("</nome_servico><tarifa>").append(v[0])
						.append("</tarifa><taxa>").append(v[1]).append("</taxa><pedagio>").append(v[2]).append("</pedagio><seguro>").append(v[3])
						.append("</seguro><seguro_facultativo>0,00</seguro_facultativo><total>").append(v[4]).append("</total><codigo_linha>")
						.append(l.codigo).append("</codigo_linha><nome_linha>").append(l.nome).append("</nome_linha><sentido>").append(l.sentido)
						.append("</sentido><codigo_secao>").append(secao(o, d)).append("</codigo_secao><hora_local>")
						.append(new SimpleDateFormat("HH:mm").format(saida)).append("</hora_local><data_local>").append(dma(saida))
						.append("</data_local><permite_compra>").append(livres > 0 ? "S" : "N").append("</permite_compra><nome_empresa>")
						.append(empresas.get(empresa)[0]).append("</nome_empresa><ocupacao>").append(ASSENTOS - livres).append("</ocupacao></viagem>");
			}
			return sb.append("</viagens>").toString();
		}
		if ("BuscaMapaDD2".equals(modulo) || "DescontosDisponiveis".equals(modulo) || "BloqueiaPoltrona".equals(modulo)) {
			Linha l = linha(empresa, p.get("linha"), p.get("sentido"), p.get("horario"));
			Date inicio = p.get("data") == null ? null : data(p.get("data"));
			String sec = p.get("secao");
			int o = sec == null || sec.length() != 3 ? -1 : sec.charAt(0) - '0', d = sec == null || sec.length() != 3 ? -1 : Integer.parseInt(sec.substring(1));
			boolean existe = l != null && inicio != null && roda(l, inicio) && o >= 0 && d > o && d < l.paradas.size();
			if ("BloqueiaPoltrona".equals(modulo)) {
				int poltrona = numero(p.get("poltrona"));
				if (!existe || poltrona < 1 || poltrona > ASSENTOS || p.get("pedido") == null || pedidos.containsKey(p.get("pedido")))
					return resultado("2", null);
				String[] mapa = assentos(chave(l, inicio));
				if (mapa[poltrona - 1] != null) return resultado("1", null);
				Pedido pd = new Pedido();
				pd.pedido = p.get("pedido"); pd.chave = chave(l, inicio); pd.estado = "B"; pd.poltrona = poltrona;
				pd.linha = l; pd.ori = o; pd.des = d; pd.data = inicio;
				mapa[poltrona - 1] = "B";
				pedidos.put(pd.pedido, pd);
				return resultado("0", null);
			}
			if (!existe) return "BuscaMapaDD2".equals(modulo) ? "<mapas></mapas>" : "<poltronas></poltronas>";
			String[] mapa = assentos(chave(l, inicio));
			if ("DescontosDisponiveis".equals(modulo)) {
				// as duas primeiras poltronas livres ficam para o desconto do idoso
				sb.append("<poltronas>");
				for (int n = 0, achadas = 0; n < ASSENTOS && achadas < 2; n++)
					if (mapa[n] == null) {
						achadas++;
						sb.append("<poltrona><numero>").append(dois(n + 1)).append("</numero><tipo>IDOSO</tipo><percentual>100</percentual></poltrona>");
					}
				return sb.append("</poltronas>").toString();
			}
			StringBuilder layout = new StringBuilder(), ocup = new StringBuilder();
			for (int n = 0; n < ASSENTOS; n++) {
				layout.append(dois(n + 1));
				ocup.append(mapa[n] == null ? "L" : mapa[n]);
			}
			String[] v = valores(l, o, d);
			return "<mapas><mapa><plataforma>0</plataforma><TipoCarro>" + l.servico + "</TipoCarro><NomeEmpresa>" + empresas.get(empresa)[0]
					+ "</NomeEmpresa><layout>" + layout + "</layout><ocupacao>" + ocup + "</ocupacao><tarifa>" + v[0] + "</tarifa><pedagio>" + v[2]
					+ "</pedagio><taxa>" + v[1] + "</taxa><seguro>" + v[3] + "</seguro><ValorTotal>" + v[4] + "</ValorTotal><NomeLinha>" + l.nome
					+ "</NomeLinha></mapa></mapas>";
		}
		if ("BuscaPercurso".equals(modulo)) {
			Linha l = linha(empresa, p.get("linha"), p.get("sentido"), p.get("horario"));
			sb.append("<resultados>");
			if (l != null && p.get("data") != null) {
				Date inicio = mais(data(p.get("data")), hora(l.hora));
				for (int n = 0; n < l.paradas.size(); n++) {
					Parada pa = l.paradas.get(n);
					Date quando = mais(inicio, pa.minutos);
					sb.append("<percurso><sequencia>").append(n + 1).append("</sequencia><cidade>").append(pa.codigo).append("</cidade><deslocamento>")
							.append(pa.km).append("</deslocamento><data_prevista>").append(dma(quando)).append("</data_prevista><hora_prevista>")
							.append(new SimpleDateFormat("HH:mm").format(quando)).append("</hora_prevista></percurso>");
				}
			}
			return sb.append("</resultados>").toString();
		}
		Pedido pd = pedidos.get(p.get("pedido"));
		if ("ChecaBloqueio".equals(modulo)) return resultado(pd != null && "B".equals(pd.estado) ? "0" : "1", null);
		if ("LiberaPedido".equals(modulo)) {
			if (pd == null || !("B".equals(pd.estado) || "P".equals(pd.estado))) return resultado("1", null);
			libera(pd, "L");
			return resultado("0", null);
		}
		if ("PreConfirma".equals(modulo)) {
			if (pd == null || !"B".equals(pd.estado) || numero(p.get("poltrona")) != pd.poltrona) return resultado("1", null);
			pd.estado = "P";
			pd.numero = String.valueOf(proximoNumero++);
			pd.nome = p.get("nome_viajante");
			pd.documento = p.get("documento_viajante");
			return resultado("0", pd.numero);
		}
		if ("ConfirmaPago".equals(modulo)) {
			if (pd == null || !"P".equals(pd.estado)) return resultado("1", null);
			pd.estado = "V";
			assentos(pd.chave)[pd.poltrona - 1] = "V";
			return resultado("0", pd.numero);
		}
		if ("DesfazPedido".equals(modulo)) {
			if (pd == null || "L".equals(pd.estado) || "D".equals(pd.estado)) return resultado("01", null);
			libera(pd, "D");
			return resultado("00", pd.numero);
		}
		return "<erro>modulo desconhecido</erro>";
	}

	static void libera(Pedido pd, String estado) {
		assentos(pd.chave)[pd.poltrona - 1] = null;
		pd.estado = estado;
	}

	static String resultado(String retorno, String numero) {
		return "<resultados><resultado><retorno>" + retorno + "</retorno>"
				+ (numero == null ? "" : "<pedido_itapemirim>" + numero + "</pedido_itapemirim>") + "</resultado></resultados>";
	}

	static String[] valores(Linha l, int o, int d) {
		String[] e = empresas.get(l.empresa);
		BigDecimal tarifa = new BigDecimal(e[1]).multiply(new BigDecimal(l.paradas.get(d).km - l.paradas.get(o).km)).setScale(2, RoundingMode.HALF_UP);
		BigDecimal taxa = new BigDecimal(e[2]), pedagio = new BigDecimal(e[3]), seguro = new BigDecimal(e[4]);
		BigDecimal[] v = { tarifa, taxa, pedagio, seguro, tarifa.add(taxa).add(pedagio).add(seguro) };
		String[] s = new String[5];
		for (int i = 0; i < 5; i++) s[i] = v[i].setScale(2).toPlainString().replace('.', ',');
		return s;
	}

	static Linha linha(String empresa, String codigo, String sentido, String horario) {
		for (Linha l : linhas)
			if (l.empresa.equals(empresa) && l.codigo.equals(codigo) && l.sentido.equalsIgnoreCase(String.valueOf(sentido)) && l.hora.equals(horario))
				return l;
		return null;
	}

	static String[] assentos(String chave) {
		String[] a = ocupacao.get(chave);
		if (a == null) ocupacao.put(chave, a = new String[ASSENTOS]);
		return a;
	}

	static String chave(Linha l, Date inicio) { return l.empresa + l.codigo + l.sentido + l.hora + dma(inicio); }
	static int indice(Linha l, String cod) {
		for (int i = 0; i < l.paradas.size(); i++) if (l.paradas.get(i).codigo.equals(cod)) return i;
		return -1;
	}
	static String secao(int o, int d) { return o + (d < 10 ? "0" : "") + d; }
	static boolean roda(Linha l, Date dia) { Calendar c = Calendar.getInstance(); c.setTime(dia); return l.domingo || c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY; }
	static String dois(int n) { return n < 10 ? "0" + n : String.valueOf(n); }
	static String dma(Date d) { return new SimpleDateFormat("dd/MM/yyyy").format(d); }
	static boolean mesmoDia(Date a, Date b) { return dma(a).equals(dma(b)); }

	static Date data(String s) {
		try {
			String[] p = s.split("/");
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set(Integer.parseInt(p[2].length() == 2 ? "20" + p[2] : p[2]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[0]));
			return c.getTime();
		} catch (Exception e) {
			return null;
		}
	}

	static String md5(String s) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
		return sb.toString();
	}
}
