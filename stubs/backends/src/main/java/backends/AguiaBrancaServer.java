// Stand-in for the Aguia Branca XML gateway (the other end of AcessoAguiaBranca). Keeps a small timetable given
// at start and computes every answer from it.
//
// Protocol (HTTP GET): the database holds the base address ending in "op=", e.g. http://127.0.0.1:18083/int4.pl?op=,
// and the client appends OP&param=value...&Submit=ENVIAR. Dates yyyy-MM-dd, hours HH:mm, amounts with decimal point.
//   consulta(origem,destino,data)               -> <servidor nome="AGUIA"><consulta ..><viagem><saida/><chegada/>..<poltronas-livres/></viagem></consulta></servidor>
//   viagem(origem,destino,data,servico,grupo)   -> <viagem ..><saida/><chegada/>..<layout><secao><item x y><poltrona numero ocupado tipo/></item>..
//   percorrido(...)  -> <percorrido ..><parada codigo dia hora distancia permanencia/>..</percorrido>
//   preco(...)       -> <preco><base/><imposto/><outros/><pedagio/><seguro/><total-com-seguro/><total-sem-seguro/></preco>
//   reserva(origem,destino,data,poltrona,servico,grupo,agencia,bilheteiro) -> <reserva ..><idtransacao valor/><preco>..</preco></reserva>
//   confirmacao(idtransacao,nome,documento,fpag,seguro,grupo) -> <confirmacao ..><poltrona assento bilhete localizador ../></confirmacao>
//   cancelamento(idtransacao,grupo)             -> <cancelamento idtransacao><poltrona assento data origem destino grupo servico/></cancelamento>
//   devolucao(idtransacao,origem,destino,data,poltrona,servico) -> <devolucao ..><desconto valor/></devolucao>
// A refused call answers <erro id="..">message</erro>. Seats 1..40, four a row (y 0,1,3,4; 2 is the aisle).
package backends;

import static backends.Comum.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AguiaBrancaServer {

	static final int ASSENTOS = 40;
	static final String GRUPO = "AGUIA", EMPRESA = "AGUIA BRANCA";

	static class Linha {
		final String servico, hora, classe;
		final List<Object[]> paradas = new ArrayList<Object[]>(); // codigo, km, minutos
		Linha(String servico, String hora, String classe, Object... p) {
			this.servico = servico; this.hora = hora; this.classe = classe;
			for (int i = 0; i < p.length; i += 3) paradas.add(new Object[] { p[i], p[i + 1], p[i + 2] });
		}
		int indice(String cod) {
			for (int i = 0; i < paradas.size(); i++) if (paradas.get(i)[0].equals(cod)) return i;
			return -1;
		}
		int km(int i) { return (Integer) paradas.get(i)[1]; }
		int min(int i) { return (Integer) paradas.get(i)[2]; }
	}

	static class Bilhete {
		String id, chave, estado, origem, destino, data, servico, bilhete, localizador, nome, documento; int poltrona; BigDecimal base;
	}

	static final List<Linha> linhas = new ArrayList<Linha>();
	static final Map<String, String[]> ocupacao = new HashMap<String, String[]>();
	static final Map<String, Bilhete> transacoes = new HashMap<String, Bilhete>();
	static int proximaTransacao = 7300001, proximoBilhete = 120001;

	static void timetable() {
		linhas.add(new Linha("1201", "07:00", "CONVENCIONAL", "3201", 0, 0, "3202", 135, 150, "3203", 330, 420));
		linhas.add(new Linha("1202", "14:00", "CONVENCIONAL", "3203", 0, 0, "3202", 195, 270, "3201", 330, 420));
		linhas.add(new Linha("1301", "23:30", "LEITO", "3201", 0, 0, "3204", 136, 120));
	}

	public static void start(int port) throws Exception {
		timetable();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					Map<String, String> p = parametros(ex.getRequestURI().getRawQuery());
					String corpo;
					synchronized (AguiaBrancaServer.class) {
						corpo = responde(p.get("op"), p);
					}
					envia(ex, 200, "text/xml", corpo);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					ex.close();
				}
			}
		});
		server.start();
	}

	static String responde(String op, Map<String, String> p) {
		if ("consulta".equals(op)) {
			Date dia = data(p.get("data"));
			if (dia == null) return erro("1", "Data invalida");
			StringBuilder sb = new StringBuilder("<servidor nome=\"AGUIA\"><consulta origem=\"" + xml(p.get("origem")) + "\" destino=\""
					+ xml(p.get("destino")) + "\" data=\"" + xml(p.get("data")) + "\" agencia=\"\">");
			for (Linha l : linhas) {
				int o = l.indice(p.get("origem")), d = l.indice(p.get("destino"));
				if (o < 0 || d <= o) continue;
				Date inicio = inicio(l, o, dia);
				int livres = 0;
				for (String s : assentos(l, inicio)) if (s == null) livres++;
				sb.append("<viagem>").append(saidaChegada(l, o, d)).append("<classe>").append(l.classe).append("</classe><empresa>").append(EMPRESA)
						.append("</empresa><grupo>").append(GRUPO).append("</grupo><preco>").append(valores(l, o, d)[4]).append("</preco><servico>")
						.append(l.servico).append("</servico><poltronas-livres>").append(livres).append("</poltronas-livres></viagem>");
			}
			return sb.append("</consulta></servidor>").toString();
		}
		if ("confirmacao".equals(op) || "cancelamento".equals(op)) {
			Bilhete b = transacoes.get(String.valueOf(p.get("idtransacao")).toLowerCase());
			if (b == null || !"R".equals(b.estado)) return erro("4", "Transacao nao encontrada ou ja encerrada");
			if ("cancelamento".equals(op)) {
				assentos(b.chave)[b.poltrona - 1] = null;
				b.estado = "C";
				return "<cancelamento idtransacao=\"" + b.id + "\"><poltrona " + dados(b) + "/></cancelamento>";
			}
			if (vazio(p.get("nome")) || vazio(p.get("documento"))) return erro("5", "Nome e documento sao obrigatorios");
			b.estado = "V";
			b.nome = p.get("nome");
			b.documento = p.get("documento");
			b.bilhete = String.valueOf(proximoBilhete++);
			b.localizador = "AB" + Integer.toString(Integer.parseInt(b.id), 36).toUpperCase();
			assentos(b.chave)[b.poltrona - 1] = "V";
			return "<confirmacao idtransacao=\"" + b.id + "\" localizador=\"" + b.localizador + "\" nome=\"" + xml(b.nome) + "\" documento=\""
					+ xml(b.documento) + "\" fp=\"" + xml(p.get("fpag")) + "\"><poltrona " + dados(b) + " bilhete=\"" + b.bilhete
					+ "\" localizador=\"" + b.localizador + "\"/></confirmacao>";
		}
		if ("devolucao".equals(op)) {
			Bilhete b = transacoes.get(String.valueOf(p.get("idtransacao")).toLowerCase());
			if (b == null || !"V".equals(b.estado) || b.poltrona != numero(p.get("poltrona"))) return erro("6", "Bilhete nao encontrado para devolucao");
			assentos(b.chave)[b.poltrona - 1] = null;
			b.estado = "D";
			// multa de 5% da tarifa na devolucao
			return "<devolucao origem=\"" + b.origem + "\" destino=\"" + b.destino + "\" data=\"" + b.data + "\" servico=\"" + b.servico + "\" grupo=\""
					+ GRUPO + "\" assento=\"" + b.poltrona + "\"><desconto valor=\""
					+ b.base.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP) + "\"/></devolucao>";
		}
		Linha l = null;
		for (Linha x : linhas) if (x.servico.equals(p.get("servico"))) l = x;
		Date dia = data(p.get("data"));
		int o = l == null ? -1 : l.indice(p.get("origem")), d = l == null ? -1 : l.indice(p.get("destino"));
		if (dia == null || o < 0 || d <= o) return erro("2", "Servico nao encontrado");
		Date inicio = inicio(l, o, dia);
		String atributos = "origem=\"" + xml(p.get("origem")) + "\" destino=\"" + xml(p.get("destino")) + "\" data=\"" + xml(p.get("data")) + "\" servico=\"" + l.servico
				+ "\" grupo=\"" + GRUPO + "\"";
		String[] v = valores(l, o, d);
		String preco = "<preco><base>" + v[0] + "</base><imposto>" + v[1] + "</imposto><outros>0.00</outros><pedagio>" + v[2] + "</pedagio><seguro>"
				+ v[3] + "</seguro><total-com-seguro>" + v[4] + "</total-com-seguro><total-sem-seguro>" + v[5] + "</total-sem-seguro></preco>";
		if ("preco".equals(op)) return preco;
		if ("viagem".equals(op)) {
			String[] mapa = assentos(l, inicio);
			StringBuilder sb = new StringBuilder("<viagem " + atributos + " extra=\"\">" + saidaChegada(l, o, d) + "<empresa>" + EMPRESA
					+ "</empresa><mensagemservico></mensagemservico><moeda>R$</moeda><preco>" + v[4] + "</preco><layout><secao nome=\"Unica\">");
			for (int n = 0; n < ASSENTOS; n++)
				sb.append("<item x=\"").append(n / 4).append("\" y=\"").append(n % 4 < 2 ? n % 4 : n % 4 + 1).append("\"><poltrona numero=\"")
						.append(n < 9 ? "0" : "").append(n + 1).append("\" ocupado=\"").append(mapa[n] == null ? "0" : "1").append("\" tipo=\"")
						.append(mapa[n] == null ? " " : "V").append("\"/></item>");
			return sb.append("</secao></layout></viagem>").toString();
		}
		if ("percorrido".equals(op)) {
			StringBuilder sb = new StringBuilder("<percorrido data=\"" + xml(p.get("data")) + "\" servico=\"" + l.servico + "\" grupo=\"" + GRUPO + "\" extra=\"\">");
			for (int i = o; i <= d; i++) {
				int t = hora(l.hora) + l.min(i) - (hora(l.hora) + l.min(o)) / 1440 * 1440;
				sb.append("<parada codigo=\"").append(l.paradas.get(i)[0]).append("\" dia=\"").append(t / 1440).append("\" hora=\"").append(hhmm(t % 1440))
						.append("\" distancia=\"").append(l.km(i) - l.km(o)).append("\" permanencia=\"").append(i == o || i == d ? "00:00" : "00:15").append("\"/>");
			}
			return sb.append("</percorrido>").toString();
		}
		if ("reserva".equals(op)) {
			int n = numero(p.get("poltrona"));
			if (n < 1 || n > ASSENTOS) return erro("3", "Poltrona inexistente");
			String[] mapa = assentos(l, inicio);
			if (mapa[n - 1] != null) return erro("3", "Poltrona ocupada");
			Bilhete b = new Bilhete();
			b.id = String.valueOf(proximaTransacao++); b.chave = chave(l, inicio); b.estado = "R"; b.poltrona = n; b.base = new BigDecimal(v[0]);
			b.origem = p.get("origem"); b.destino = p.get("destino"); b.data = p.get("data"); b.servico = l.servico;
			mapa[n - 1] = "R";
			transacoes.put(b.id, b);
			return "<reserva " + atributos + " assento=\"" + n + "\"><idtransacao valor=\"" + b.id + "\"/>" + preco + "</reserva>";
		}
		return erro("9", "Operacao desconhecida");
	}

	static String dados(Bilhete b) {
		return "assento=\"" + b.poltrona + "\" data=\"" + b.data + "\" origem=\"" + b.origem + "\" destino=\"" + b.destino + "\" grupo=\"" + GRUPO
				+ "\" servico=\"" + b.servico + "\"";
	}

	static String saidaChegada(Linha l, int o, int d) {
		int s = hora(l.hora) + l.min(o), c = s % 1440 + l.min(d) - l.min(o);
		return "<saida dia=\"0\" hora=\"" + hhmm(s % 1440) + "\"/><chegada dia=\"" + c / 1440 + "\" hora=\"" + hhmm(c % 1440) + "\"/>";
	}

	// base, imposto, pedagio, seguro, total com seguro, total sem seguro
	static String[] valores(Linha l, int o, int d) {
		BigDecimal base = new BigDecimal("0.24").multiply(new BigDecimal(l.km(d) - l.km(o))).setScale(2, RoundingMode.HALF_UP);
		BigDecimal imposto = new BigDecimal("3.80"), pedagio = new BigDecimal("2.50"), seguro = new BigDecimal("1.60");
		BigDecimal sem = base.add(imposto).add(pedagio);
		return new String[] { base.toPlainString(), imposto.toPlainString(), pedagio.toPlainString(), seguro.toPlainString(),
				sem.add(seguro).toPlainString(), sem.toPlainString() };
	}

	// dia em que a linha saiu do inicio, sabendo o dia em que passa pela origem
	static Date inicio(Linha l, int o, Date diaNaOrigem) {
		return new Date(diaNaOrigem.getTime() - (hora(l.hora) + l.min(o)) / 1440 * 86400000L);
	}

	static String[] assentos(Linha l, Date inicio) { return assentos(chave(l, inicio)); }
	static String[] assentos(String chave) {
		String[] a = ocupacao.get(chave);
		if (a == null) ocupacao.put(chave, a = new String[ASSENTOS]);
		return a;
	}

	static String chave(Linha l, Date inicio) { return l.servico + "/" + new SimpleDateFormat("yyyy-MM-dd").format(inicio); }
	static String erro(String id, String mensagem) { return "<erro id=\"" + id + "\">" + mensagem + "</erro>"; }
	static boolean vazio(String s) { return s == null || s.trim().isEmpty() || s.equals("null"); }

	static String xml(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(s).toCharArray())
			sb.append(c == '<' ? "&lt;" : c == '>' ? "&gt;" : c == '&' ? "&amp;" : c == '"' ? "&quot;" : c > 126 ? "&#" + (int) c + ";" : String.valueOf(c));
		return sb.toString();
	}
}
