// Stand-in for the SRVP/AS400 host of the bus companies (the other end of AcessoDriverSRVP).
// Keeps a small timetable given at start (localities, daily services with their stops, seats, fare per km)
// and computes every answer from it: searches, seat maps, reservations, sales, cancellations, refunds.
//
// Protocol (plain text over TCP, UTF-8, one request per connection, fields separated by '|'):
//   client: LOGIN|usuario|senha|programa             (alone: only checks the login)
//           COMANDO|arg1|arg2...                     (optional second line)
//   host:   OK, then one line per record; or one line ERRO|mensagem. Then it closes the connection.
// Dates yyyy-MM-dd (BOLTO: yyMMdd), hours HH:mm, amounts 0.00. Locality codes are numbers (leading zeros ignored).
//   LOCALIDADES                              -> codigo|nome|uf
//   DESHAS                                   -> origem|destino
//   CONSULTA|ori|des|data|horaMinima         -> servico|empresa|grupo|classe|dataSaida|horaSaida|dataChegada|horaChegada|tarifa|pedagio|taxa|total|livres|assentos|km
//                                               with no direct service: trips with one change, the record (first leg's service,
//                                               whole trip's times and amounts) then |servicoConexao|via|dataConexao|horaConexao
//   VIAGEM|ori|des|data|servico              -> the CONSULTA record, then numero|ocupado(0/1) per seat
//   PERCURSO|ori|des|data|servico            -> localidade|nome|data|hora|km per stop from ori to des (km from ori)
//   RESERVA|ori|des|data|servico|assento     -> localizador|assento|tarifa|pedagio|taxa|total|dataSaida|horaSaida|empresa
//   CONFIRMA|localizador|nome|documento      -> bilhete|localizador|assento|tarifa|pedagio|taxa|total|dataVenda|horaVenda
//   CANCELA|localizador|assento              -> localizador|assento|ori|des|data|servico                 (reservation or sale undone, seat freed)
//   DEVOLVE|bilhete|assento|multa(S/N)       -> bilhete|valorDevolvido|desconto|ori|des|data|servico|assento (sale refunded, seat freed;
//                                               multa S keeps 5% of the fare)
//   STATUS|bilhete                           -> bilhete|situacao|ori|des|data|servico|assento|nome|documento|total|localizador
//                                               situacao: R reserved, V sold, C cancelled, D refunded
//   BOLTO|dataIni|dataFim                    -> ori|des|servico|assento|bilhete|nome|documento|seguro|data (sold, travel in range)
//   CLIENTE|cartao                           -> clienteId|nome|documento|email of the student card's holder (no record: not held)
package backends;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SrvpHost {

	static class Parada {
		final String local;
		final int km;
		final int minutos;

		Parada(String local, int km, int minutos) {
			this.local = local;
			this.km = km;
			this.minutos = minutos;
		}
	}

	static class Linha {
		final int servico;
		final String empresa;
		final String grupo;
		final String classe;
		final int saida;
		final int assentos;
		final BigDecimal tarifaKm;
		final Parada[] paradas;

		Linha(int servico, String empresa, String grupo, String classe, String saida, int assentos, String tarifaKm, Parada... paradas) {
			this.servico = servico;
			this.empresa = empresa;
			this.grupo = grupo;
			this.classe = classe;
			this.saida = Integer.parseInt(saida.substring(0, 2)) * 60 + Integer.parseInt(saida.substring(3));
			this.assentos = assentos;
			this.tarifaKm = new BigDecimal(tarifaKm);
			this.paradas = paradas;
		}

		int indice(String local) {
			for (int i = 0; i < paradas.length; i++) {
				if (paradas[i].local.equals(local)) {
					return i;
				}
			}
			return -1;
		}
	}

	static class Bilhete {
		String localizador, bilhete, data, ori, des, nome = "", documento = "";
		int servico, assento;
		char situacao = 'R';
		BigDecimal tarifa, pedagio, taxa;

		BigDecimal total() {
			return tarifa.add(pedagio).add(taxa);
		}
	}

	/** codigo -> {nome, uf, taxa de embarque} */
	private final Map<String, String[]> localidades = new LinkedHashMap<String, String[]>();
	private final List<Linha> linhas = new ArrayList<Linha>();
	/** "servico|dataBase" -> assento -> bilhete */
	private final Map<String, Map<Integer, Bilhete>> ocupacao = new HashMap<String, Map<Integer, Bilhete>>();
	private final Map<String, Bilhete> bilhetes = new LinkedHashMap<String, Bilhete>();
	/** student card -> clienteId|nome|documento|email */
	private final Map<String, String> clientes = new HashMap<String, String>();
	private int proximoLocalizador = 700001;
	private int proximoBilhete = 444393;

	SrvpHost() {
		localidade("10", "CURITIBA", "PR", "6.50");
		localidade("136", "JOINVILLE", "SC", "4.00");
		localidade("250", "SAO PAULO", "SP", "8.25");
		localidade("420", "FLORIANOPOLIS", "SC", "5.75");
		localidade("310", "PONTA GROSSA", "PR", "3.90");
		linhas.add(new Linha(1136, "CAT", "CATAR", "CONVENCIONAL", "08:00", 42, "0.24",
				new Parada("10", 0, 0), new Parada("136", 130, 140), new Parada("420", 300, 330)));
		linhas.add(new Linha(1137, "CAT", "CATAR", "CONVENCIONAL", "14:00", 42, "0.24",
				new Parada("420", 0, 0), new Parada("136", 170, 190), new Parada("10", 300, 330)));
		linhas.add(new Linha(1140, "CAT", "CATAR", "LEITO", "22:30", 28, "0.38",
				new Parada("10", 0, 0), new Parada("250", 410, 390)));
		linhas.add(new Linha(2250, "CAT", "CATAR", "EXECUTIVO", "21:45", 42, "0.30",
				new Parada("250", 0, 0), new Parada("10", 410, 400)));
		linhas.add(new Linha(1310, "PRI", "PRINC", "CONVENCIONAL", "07:15", 42, "0.26",
				new Parada("10", 0, 0), new Parada("310", 115, 105)));
		linhas.add(new Linha(1311, "PRI", "PRINC", "CONVENCIONAL", "17:30", 42, "0.26",
				new Parada("310", 0, 0), new Parada("10", 115, 105)));
		clientes.put("900001", "601|MARIA ESTUDANTE|22233344455|maria@estudante.br");
		clientes.put("900003", "602|PEDRO ESTUDANTE|66677788899|pedro@estudante.br");
	}

	private void localidade(String codigo, String nome, String uf, String taxa) {
		localidades.put(codigo, new String[] { nome, uf, taxa });
	}

	public static void start(int port) {
		final SrvpHost host = new SrvpHost();
		final ServerSocket server;
		try {
			server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		} catch (Exception e) {
			throw new IllegalStateException("SRVP host: porta " + port, e);
		}
		Thread t = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket s = server.accept();
						Thread c = new Thread(new Runnable() {
							public void run() {
								host.atende(s);
							}
						});
						c.setDaemon(true);
						c.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, "srvp-host");
		t.setDaemon(true);
		t.start();
	}

	private void atende(Socket s) {
		try {
			s.setSoTimeout(30000);
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
			StringBuilder resp = new StringBuilder();
			try {
				String[] login = campos(in.readLine());
				if (!login[0].equals("LOGIN") || login.length < 3 || login[1].trim().isEmpty() || login[2].trim().isEmpty()) {
					throw new IllegalArgumentException("USUARIO OU SENHA INVALIDOS");
				}
				String linha = in.readLine();
				List<String> registros = linha == null ? new ArrayList<String>() : executa(campos(linha));
				resp.append("OK\n");
				for (String r : registros) {
					resp.append(r).append('\n');
				}
			} catch (Exception e) {
				resp.setLength(0);
				resp.append("ERRO|").append(String.valueOf(e.getMessage()).replace('\n', ' ')).append('\n');
			}
			out.write(resp.toString());
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				s.close();
			} catch (Exception e) {
				// closing anyway
			}
		}
	}

	private static String[] campos(String linha) {
		if (linha == null) {
			throw new IllegalArgumentException("PEDIDO VAZIO");
		}
		return linha.split("\\|", -1);
	}

	private static String arg(String[] c, int i) {
		if (c.length <= i || c[i].trim().isEmpty()) {
			throw new IllegalArgumentException("CAMPO " + i + " AUSENTE EM " + c[0]);
		}
		return c[i].trim();
	}

	/** Locality code without leading zeros. */
	private static String cod(String[] c, int i) {
		return arg(c, i).replaceFirst("^0+(?=.)", "");
	}

	synchronized List<String> executa(String[] c) throws Exception {
		List<String> r = new ArrayList<String>();
		String cmd = c[0].trim().toUpperCase();
		if (cmd.equals("LOCALIDADES")) {
			for (Map.Entry<String, String[]> e : localidades.entrySet()) {
				r.add(e.getKey() + "|" + e.getValue()[0] + "|" + e.getValue()[1]);
			}
		} else if (cmd.equals("DESHAS")) {
			for (String o : localidades.keySet()) {
				for (String d : localidades.keySet()) {
					for (Linha l : linhas) {
						int io = l.indice(o), id = l.indice(d);
						if (io >= 0 && id > io) {
							r.add(o + "|" + d);
							break;
						}
					}
				}
			}
		} else if (cmd.equals("CONSULTA")) {
			String ori = cod(c, 1), des = cod(c, 2), data = arg(c, 3);
			String hora = c.length > 4 && c[4].trim().matches("\\d{1,2}:\\d{2}") ? c[4].trim() : "";
			hora = hora.length() == 4 ? "0" + hora : hora;
			for (Linha l : linhas) {
				int io = l.indice(ori), id = l.indice(des);
				if (io < 0 || id <= io) {
					continue;
				}
				String base = dataBase(l, io, data);
				if (!hora.isEmpty() && hora(l, io, base).compareTo(hora) < 0) {
					continue;
				}
				r.add(resumo(l, io, id, base));
			}
			if (r.isEmpty()) {
				conexoes(ori, des, data, hora, r);
			}
		} else if (cmd.equals("VIAGEM")) {
			Linha l = linha(c);
			int io = l.indice(cod(c, 1)), id = l.indice(cod(c, 2));
			String base = dataBase(l, io, arg(c, 3));
			r.add(resumo(l, io, id, base));
			Map<Integer, Bilhete> ocup = ocupados(l, base);
			for (int a = 1; a <= l.assentos; a++) {
				r.add(a + "|" + (ocup.containsKey(a) ? "1" : "0"));
			}
		} else if (cmd.equals("PERCURSO")) {
			Linha l = linha(c);
			int io = l.indice(cod(c, 1)), id = l.indice(cod(c, 2));
			String base = dataBase(l, io, arg(c, 3));
			for (int i = io; i <= id; i++) {
				r.add(l.paradas[i].local + "|" + localidades.get(l.paradas[i].local)[0] + "|" + dia(l, i, base) + "|" + hora(l, i, base) + "|"
						+ (l.paradas[i].km - l.paradas[io].km));
			}
		} else if (cmd.equals("RESERVA")) {
			Linha l = linha(c);
			int io = l.indice(cod(c, 1)), id = l.indice(cod(c, 2));
			String base = dataBase(l, io, arg(c, 3));
			int assento = Integer.parseInt(arg(c, 5));
			if (assento < 1 || assento > l.assentos) {
				throw new IllegalArgumentException("POLTRONA " + assento + " NAO EXISTE");
			}
			Map<Integer, Bilhete> ocup = ocupados(l, base);
			if (ocup.containsKey(assento)) {
				throw new IllegalArgumentException("POLTRONA " + assento + " OCUPADA");
			}
			Bilhete b = new Bilhete();
			b.localizador = String.valueOf(proximoLocalizador++);
			b.servico = l.servico;
			b.data = base;
			b.ori = l.paradas[io].local;
			b.des = l.paradas[id].local;
			b.assento = assento;
			BigDecimal[] p = precos(l, io, id);
			b.tarifa = p[0];
			b.pedagio = p[1];
			b.taxa = p[2];
			ocup.put(assento, b);
			bilhetes.put(b.localizador, b);
			r.add(b.localizador + "|" + assento + "|" + b.tarifa + "|" + b.pedagio + "|" + b.taxa + "|" + b.total() + "|" + dia(l, io, base) + "|"
					+ hora(l, io, base) + "|" + l.empresa);
		} else if (cmd.equals("CONFIRMA")) {
			Bilhete b = bilhete(arg(c, 1));
			if (b.situacao != 'R') {
				throw new IllegalArgumentException("RESERVA " + b.localizador + " NAO ESTA PENDENTE");
			}
			b.situacao = 'V';
			b.bilhete = String.valueOf(proximoBilhete++);
			b.nome = c.length > 2 ? c[2].trim() : "";
			b.documento = c.length > 3 ? c[3].trim() : "";
			bilhetes.put(b.bilhete, b);
			r.add(b.bilhete + "|" + b.localizador + "|" + b.assento + "|" + b.tarifa + "|" + b.pedagio + "|" + b.taxa + "|" + b.total() + "|"
					+ new SimpleDateFormat("yyyy-MM-dd|HH:mm").format(new java.util.Date()));
		} else if (cmd.equals("CANCELA") || cmd.equals("DEVOLVE")) {
			Bilhete b = bilhete(arg(c, 1));
			if (c.length > 2 && !c[2].trim().isEmpty() && Integer.parseInt(c[2].trim()) != b.assento) {
				throw new IllegalArgumentException("POLTRONA " + c[2].trim() + " NAO PERTENCE A " + c[1].trim());
			}
			boolean devolve = cmd.equals("DEVOLVE");
			if (devolve ? b.situacao != 'V' : b.situacao != 'R' && b.situacao != 'V') {
				throw new IllegalArgumentException("BILHETE " + c[1].trim() + " EM SITUACAO " + b.situacao);
			}
			b.situacao = devolve ? 'D' : 'C';
			ocupacao.get(b.servico + "|" + b.data).remove(b.assento);
			String viagem = b.ori + "|" + b.des + "|" + b.data + "|" + b.servico;
			if (devolve) {
				BigDecimal multa = c.length > 3 && c[3].trim().equals("S") ? b.tarifa.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP)
						: new BigDecimal("0.00");
				r.add(b.bilhete + "|" + b.total().subtract(multa) + "|" + multa + "|" + viagem + "|" + b.assento);
			} else {
				r.add(b.localizador + "|" + b.assento + "|" + viagem);
			}
		} else if (cmd.equals("STATUS")) {
			Bilhete b = bilhete(arg(c, 1));
			r.add((b.bilhete == null ? "" : b.bilhete) + "|" + b.situacao + "|" + b.ori + "|" + b.des + "|" + b.data + "|" + b.servico + "|"
					+ b.assento + "|" + b.nome + "|" + b.documento + "|" + b.total() + "|" + b.localizador);
		} else if (cmd.equals("BOLTO")) {
			String ini = "20" + arg(c, 1), fim = "20" + arg(c, 2);
			for (Map.Entry<String, Bilhete> e : bilhetes.entrySet()) {
				Bilhete b = e.getValue();
				String d = b.data.replace("-", "");
				if (e.getKey().equals(b.bilhete) && b.situacao == 'V' && d.compareTo(ini) >= 0 && d.compareTo(fim) <= 0) {
					r.add(b.ori + "|" + b.des + "|" + b.servico + "|" + b.assento + "|" + b.bilhete + "|" + b.nome + "|" + b.documento + "|0.00|" + b.data);
				}
			}
		} else if (cmd.equals("CLIENTE")) {
			String cliente = clientes.get(arg(c, 1));
			if (cliente != null) {
				r.add(cliente);
			}
		} else {
			throw new IllegalArgumentException("COMANDO DESCONHECIDO " + cmd);
		}
		return r;
	}

	private Linha linha(String[] c) {
		int servico = Integer.parseInt(arg(c, 4));
		for (Linha l : linhas) {
			int io = l.indice(cod(c, 1)), id = l.indice(cod(c, 2));
			if (l.servico == servico && io >= 0 && id > io) {
				return l;
			}
		}
		throw new IllegalArgumentException("SERVICO " + servico + " NAO ATENDE " + c[1] + " X " + c[2]);
	}

	private Bilhete bilhete(String chave) {
		Bilhete b = bilhetes.get(chave);
		if (b == null) {
			throw new IllegalArgumentException("BILHETE/LOCALIZADOR " + chave + " NAO ENCONTRADO");
		}
		return b;
	}

	private Map<Integer, Bilhete> ocupados(Linha l, String base) {
		String chave = l.servico + "|" + base;
		if (!ocupacao.containsKey(chave)) {
			ocupacao.put(chave, new HashMap<Integer, Bilhete>());
		}
		return ocupacao.get(chave);
	}

	private String resumo(Linha l, int io, int id, String base) {
		BigDecimal[] p = precos(l, io, id);
		int livres = l.assentos - ocupados(l, base).size();
		return l.servico + "|" + l.empresa + "|" + l.grupo + "|" + l.classe + "|" + dia(l, io, base) + "|" + hora(l, io, base) + "|" + dia(l, id, base) + "|"
				+ hora(l, id, base) + "|" + p[0] + "|" + p[1] + "|" + p[2] + "|" + p[0].add(p[1]).add(p[2]) + "|" + livres + "|" + l.assentos
				+ "|" + (l.paradas[id].km - l.paradas[io].km);
	}

	/** Trips with one change: l1 from ori to a stop, l2 from that stop to des, leaving it after l1 arrives (same or next day). */
	private void conexoes(String ori, String des, String data, String hora, List<String> r) {
		for (Linha l1 : linhas) {
			int io = l1.indice(ori);
			String base1 = io < 0 ? null : dataBase(l1, io, data);
			if (io < 0 || !hora.isEmpty() && hora(l1, io, base1).compareTo(hora) < 0) {
				continue;
			}
			for (int iv = io + 1; iv < l1.paradas.length; iv++) {
				for (Linha l2 : linhas) {
					int jv = l2.indice(l1.paradas[iv].local), id = l2.indice(des);
					if (l2 == l1 || jv < 0 || id <= jv) {
						continue;
					}
					Calendar chegada = momento(l1, iv, base1);
					String base2 = dataBase(l2, jv, dia(l1, iv, base1));
					if (momento(l2, jv, base2).before(chegada)) {
						Calendar c = momento(l2, jv, base2);
						c.add(Calendar.DAY_OF_MONTH, 1);
						base2 = dataBase(l2, jv, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
					}
					BigDecimal[] p1 = precos(l1, io, iv), p2 = precos(l2, jv, id);
					int livres = Math.min(l1.assentos - ocupados(l1, base1).size(), l2.assentos - ocupados(l2, base2).size());
					r.add(l1.servico + "|" + l1.empresa + "|" + l1.grupo + "|" + l1.classe + "|" + dia(l1, io, base1) + "|" + hora(l1, io, base1) + "|"
							+ dia(l2, id, base2) + "|" + hora(l2, id, base2) + "|" + p1[0].add(p2[0]) + "|" + p1[1].add(p2[1]) + "|" + p1[2].add(p2[2]) + "|"
							+ p1[0].add(p1[1]).add(p1[2]).add(p2[0]).add(p2[1]).add(p2[2]) + "|" + livres + "|" + l1.assentos + "|"
							+ (l1.paradas[iv].km - l1.paradas[io].km + l2.paradas[id].km - l2.paradas[jv].km) + "|" + l2.servico + "|"
							+ l1.paradas[iv].local + "|" + dia(l2, jv, base2) + "|" + hora(l2, jv, base2));
				}
			}
		}
	}

	/** tarifa, pedagio (1.90 each full 100 km), taxa de embarque of the origin. */
	private BigDecimal[] precos(Linha l, int io, int id) {
		int km = l.paradas[id].km - l.paradas[io].km;
		return new BigDecimal[] { l.tarifaKm.multiply(new BigDecimal(km)).setScale(2, RoundingMode.HALF_UP),
				new BigDecimal("1.90").multiply(new BigDecimal(km / 100)).setScale(2),
				new BigDecimal(localidades.get(l.paradas[io].local)[2]) };
	}

	private Calendar momento(Linha l, int i, String base) {
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(base));
			c.add(Calendar.MINUTE, l.saida + l.paradas[i].minutos);
			return c;
		} catch (Exception e) {
			throw new IllegalArgumentException("DATA INVALIDA " + base);
		}
	}

	private String dia(Linha l, int i, String base) {
		return new SimpleDateFormat("yyyy-MM-dd").format(momento(l, i, base).getTime());
	}

	private String hora(Linha l, int i, String base) {
		return new SimpleDateFormat("HH:mm").format(momento(l, i, base).getTime());
	}

	/** Date the service leaves its first stop so that it leaves stop io on data. */
	private String dataBase(Linha l, int io, String data) {
		Calendar c = momento(l, 0, data);
		c.add(Calendar.MINUTE, -l.saida);
		c.add(Calendar.DAY_OF_MONTH, -((l.saida + l.paradas[io].minutos) / 1440));
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}
}
