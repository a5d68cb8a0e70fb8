// Stand-in for the maker's library br.com.lanbemex.acessoxml: driver.srvp.AcessoDriverSRVP, the client of a
// company's SRVP (AS400) host.
//
// Protocol (plain text over TCP, UTF-8, one request per connection, fields separated by '|'):
//   client: LOGIN|usuario|senha|programa             (alone: only checks the login, see conecta)
//           COMANDO|arg1|arg2...                     (the request)
//   host:   OK, then one line per record; or one line ERRO|mensagem. Then it closes the connection.
// Dates yyyy-MM-dd (BOLTO: yyMMdd), hours HH:mm, amounts 0.00, locality codes numeric.
//   LOCALIDADES                              -> codigo|nome|uf
//   DESHAS                                   -> origem|destino
//   CONSULTA|ori|des|data|horaMinima         -> servico|empresa|grupo|classe|dataSaida|horaSaida|dataChegada|horaChegada|tarifa|pedagio|taxa|total|livres|assentos|km
//                                               (a trip with one change adds |servicoConexao|via|dataConexao|horaConexao)
//   VIAGEM|ori|des|data|servico              -> the CONSULTA record, then numero|ocupado(0/1) per seat
//   PERCURSO|ori|des|data|servico            -> localidade|nome|data|hora|km per stop from ori to des
//   RESERVA|ori|des|data|servico|assento     -> localizador|assento|tarifa|pedagio|taxa|total|dataSaida|horaSaida|empresa
//   CONFIRMA|localizador|nome|documento      -> bilhete|localizador|assento|tarifa|pedagio|taxa|total|dataVenda|horaVenda
//   CANCELA|localizador|assento              -> localizador|assento|ori|des|data|servico
//   DEVOLVE|bilhete|assento|multa(S/N)       -> bilhete|valorDevolvido|desconto|ori|des|data|servico|assento
//   STATUS|bilhete-ou-localizador            -> bilhete|situacao(R,V,C,D)|ori|des|data|servico|assento|nome|documento|total|localizador
//   BOLTO|dataIni|dataFim                    -> ori|des|servico|assento|bilhete|nome|documento|seguro|data
//   CLIENTE|cartao                           -> clienteId|nome|documento|email (no record: the host holds no such card)
package br.com.lanbemex.acessoxml.driver.srvp;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Conexao;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Parada;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Deshas;
import com.lanbemex.srvp.comm.utilerias.Utilerias;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AcessoDriverSRVP implements InterfaceXMLPassagens {

	private static Logger log = Logger.getLogger(AcessoDriverSRVP.class);

	private static final int TIMEOUT = 30000;
	private static final int[] COLUNAS = { 0, 1, 3, 4 };
	private static final BigDecimal ZERO = new BigDecimal("0.00");

	private String usuario;
	private String senha;
	private String host;
	private int porta;
	private String programa;

	public AcessoDriverSRVP() {
	}

	/** The BPe (electronic ticket) server and CNPJ are not used by this client. */
	public AcessoDriverSRVP(String bpeServidor, String bpeCnpj) {
	}

	/** endereco is "ip:porta" (a leading "scheme://" is ignored). Returns whether the host accepted the login. */
	public boolean conecta(String usuario, String senha, String endereco, String programaPreco) {
		this.usuario = usuario;
		this.senha = senha;
		this.programa = programaPreco;
		endereco = endereco.trim().replaceFirst("^\\w+://", "").replaceFirst("/.*$", "");
		int i = endereco.lastIndexOf(':');
		this.host = endereco.substring(0, i);
		this.porta = Integer.parseInt(endereco.substring(i + 1).trim());
		try {
			executa(null);
			return true;
		} catch (AS400Exception e) {
			log.error("SRVP " + endereco + ": " + e.getMessage());
			return false;
		}
	}

	/** Sends one command to the host and returns its records split into fields. */
	public List<String[]> executa(String comando, String... campos) throws AS400Exception {
		StringBuilder pedido = new StringBuilder("LOGIN|").append(limpa(usuario)).append('|').append(limpa(senha)).append('|').append(limpa(programa)).append('\n');
		if (comando != null) {
			pedido.append(comando);
			for (String c : campos) {
				pedido.append('|').append(limpa(c));
			}
			pedido.append('\n');
		}
		Socket s = new Socket();
		try {
			s.connect(new InetSocketAddress(host, porta), TIMEOUT);
			s.setSoTimeout(TIMEOUT);
			Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
			out.write(pedido.toString());
			out.flush();
			s.shutdownOutput();
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			String status = in.readLine();
			if (status == null || status.startsWith("ERRO")) {
				throw new AS400MensagemException(status == null ? "SEM RESPOSTA DO SRVP" : status.substring(status.indexOf('|') + 1));
			}
			List<String[]> registros = new ArrayList<String[]>();
			for (String linha = in.readLine(); linha != null; linha = in.readLine()) {
				registros.add(linha.split("\\|", -1));
			}
			return registros;
		} catch (SocketTimeoutException e) {
			throw new AS400TimeOutException("SRVP " + host + ":" + porta + " sem resposta", e);
		} catch (AS400Exception e) {
			throw e;
		} catch (Exception e) {
			throw new AS400Exception("SRVP " + host + ":" + porta + ": " + e.getMessage(), e);
		} finally {
			try {
				s.close();
			} catch (Exception e) {
				log.debug(e);
			}
		}
	}

	private static String limpa(String valor) {
		return valor == null ? "" : valor.replace('|', ' ').replace('\n', ' ').replace('\r', ' ').trim();
	}

	/** Accepts yyyy-MM-dd, dd/MM/yyyy and yyMMdd; sends yyyy-MM-dd. */
	private static String dataSrvp(String data) {
		if (data == null) {
			return "";
		}
		data = data.trim();
		if (data.matches("\\d{2}/\\d{2}/\\d{4}")) {
			return data.substring(6) + "-" + data.substring(3, 5) + "-" + data.substring(0, 2);
		}
		if (data.matches("\\d{6}")) {
			return "20" + data.substring(0, 2) + "-" + data.substring(2, 4) + "-" + data.substring(4);
		}
		return data;
	}

	private static String dias(String de, String ate) {
		try {
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			return String.valueOf((sf.parse(ate).getTime() - sf.parse(de).getTime() + 3600000L) / 86400000L);
		} catch (Exception e) {
			return "0";
		}
	}

	/** SRVP sells no optional (W2i) insurance: segurow2i is "0.0", the value callers read as none. */
	private Preco preco(String[] r, int tarifa) {
		Preco preco = new ReservaCtrl().popularPrecoSrvp(new Preco(), new BigDecimal(r[tarifa]), new BigDecimal(r[tarifa + 2]), ZERO,
				new BigDecimal(r[tarifa + 1]), ZERO);
		preco.setSegurow2i("0.0");
		return preco;
	}

	private String[] servico(String origem, String destino, String data, String servico) throws AS400Exception {
		for (String[] r : executa("CONSULTA", origem, destino, dataSrvp(data), "")) {
			if (Integer.valueOf(r[0]).equals(Integer.valueOf(servico.trim()))) {
				return r;
			}
		}
		throw new AS400MensagemException("SERVICO " + servico + " NAO LOCALIZADO");
	}

	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {
		try {
			Consulta consulta = new Consulta();
			consulta.setOrigem(origem);
			consulta.setDestino(destino);
			consulta.setData(data);
			consulta.setAgencia(agencia);
			List<ResumoViagem> lsResumo = new ArrayList<ResumoViagem>();
			for (String[] r : executa("CONSULTA", origem, destino, dataSrvp(data), hora)) {
				ResumoViagem rv = new ResumoViagem();
				rv.setOrigem(origem);
				rv.setDestino(destino);
				rv.setServico(r[0]);
				rv.setEmpresa(r[1]);
				rv.setGrupo(r[2]);
				rv.setClasse(r[3]);
				rv.setSaida(new Saida("0", r[5]));
				rv.setChegada(new Chegada(dias(r[4], r[6]), r[7]));
				rv.setPreco(r[8]);
				rv.setAssentosLivres(r[12]);
				rv.setAssentosTotal(r[13]);
				rv.setKm(r[14]);
				if (r.length > 18) {
					rv.setConexao(new Conexao(r[15], dias(r[4], r[17]), r[16], r[18]));
				}
				lsResumo.add(rv);
			}
			consulta.setLsResumoViagens(lsResumo);
			return consulta;
		} catch (AS400Exception e) {
			log.error("SRVP consulta " + origem + " x " + destino + " " + data + ": " + e.getMessage());
			return null;
		}
	}

	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		Viagem viagem = new Viagem();
		viagem.setOrigem(origem);
		viagem.setDestino(destino);
		viagem.setData(data);
		viagem.setServico(servico);
		viagem.setGrupo(grupo);
		viagem.setExtra("");
		try {
			List<String[]> registros = executa("VIAGEM", origem, destino, dataSrvp(data), servico);
			String[] r = registros.get(0);
			viagem.setEmpresa(r[1]);
			viagem.setSaida(new Saida("0", r[5]));
			viagem.setChegada(new Chegada(dias(r[4], r[6]), r[7]));
			viagem.setPreco(r[8]);
			viagem.setMoeda("R$");
			viagem.setMensagemservico("");
			List<Item> lsItens = new ArrayList<Item>();
			for (String[] a : registros.subList(1, registros.size())) {
				int n = Integer.parseInt(a[0]) - 1;
				Assento assento = new Assento();
				assento.setNumero(Utilerias.formatLeftCaracter(a[0], 2, "0"));
				assento.setOcupado(a[1]);
				assento.setTipo(a[1].equals("0") ? " " : "V");
				Item item = new Item();
				item.setX(String.valueOf(n / 4));
				item.setY(String.valueOf(COLUNAS[n % 4]));
				item.setZ("0");
				item.setAssento(assento);
				lsItens.add(item);
			}
			Secao secao = new Secao();
			secao.setNome("Unica");
			secao.setLsItens(lsItens);
			Layout layout = new Layout();
			layout.setSecao(secao);
			viagem.setLayout(layout);
			return viagem;
		} catch (AS400MensagemException e) {
			viagem.setErro(true);
			viagem.setMensagemErro(e.getMessage());
			return viagem;
		} catch (AS400Exception e) {
			log.error("SRVP viagem " + origem + " x " + destino + " " + data + " " + servico + ": " + e.getMessage());
			return null;
		}
	}

	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
		try {
			Percurso percurso = new Percurso();
			percurso.setGrupo(grupo);
			percurso.setServico(servico);
			percurso.setData(data);
			percurso.setExtra("");
			List<Parada> lsParadas = new ArrayList<Parada>();
			String saida = null;
			for (String[] r : executa("PERCURSO", origem, destino, dataSrvp(data), servico)) {
				saida = saida == null ? r[2] : saida;
				Parada p = new Parada();
				p.setCodigo(r[0]);
				p.setDia(dias(saida, r[2]));
				p.setHora(r[3]);
				p.setDistancia(r[4]);
				p.setPermanencia("0");
				lsParadas.add(p);
			}
			percurso.setLsParadas(lsParadas);
			return percurso;
		} catch (AS400Exception e) {
			log.error("SRVP percurso " + servico + ": " + e.getMessage());
			return null;
		}
	}

	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		try {
			String[] r = executa("CANCELA", idTransacao, poltrona).get(0);
			Cancelamento cancelamento = new Cancelamento();
			cancelamento.setIdtransacao(idTransacao);
			AssentoConfirmacao assento = new AssentoConfirmacao();
			assento.setGrupo(grupo);
			assento.setAssento(r[1]);
			assento.setOrigem(r[2]);
			assento.setDestino(r[3]);
			assento.setData(r[4]);
			assento.setServico(r[5]);
			cancelamento.setAssento(assento);
			return cancelamento;
		} catch (AS400Exception e) {
			log.error("SRVP cancelamento " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	public Preco preco(String origem, String destino, String data, String servico, String grupo) {
		try {
			return preco(servico(origem, destino, data, servico), 8);
		} catch (AS400Exception e) {
			log.error("SRVP preco " + servico + ": " + e.getMessage());
			return null;
		}
	}

	/** idTransacao is the ticket number. A refusal of the host comes back with erro set. */
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao,
			String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
		Devolucao devolucao = new Devolucao();
		devolucao.setGrupo(grupo);
		try {
			String[] r = executa("DEVOLVE", idTransacao, assento, lancaMulta ? "S" : "N").get(0);
			DevolucaoDesconto desconto = new DevolucaoDesconto();
			desconto.setValor(r[2]);
			return new Devolucao(r[3], r[4], r[6], r[5], r[7], grupo, desconto, Boolean.FALSE, true);
		} catch (AS400MensagemException e) {
			devolucao.setErro(Boolean.TRUE);
			devolucao.setMensagemErro(e.getMessage());
			return devolucao;
		} catch (AS400Exception e) {
			log.error("SRVP devolucao " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao,
			String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada) {
		return devolucao(origem, destino, servico, data, grupo, assento, idTransacao, usuarioLogado, lancaMulta, preco, empresa);
	}

	/** Refund of a ticket by its number, without penalty. */
	public Devolucao devolucaoForcadaSRVP(String origem, String destino, String servico, String data, String grupo, String assento, String bilhete) {
		Devolucao devolucao = devolucao(origem, destino, servico, data, grupo, assento, bilhete, usuario, false, null, grupo);
		log.info("SRVP devolucao forcada " + bilhete + ": " + (devolucao == null ? "sem resposta" : devolucao.getErro() ? devolucao.getMensagemErro() : "ok"));
		return devolucao;
	}

	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao,
			String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa,
			BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus,
			String usuarioLogado) {
		try {
			String[] r = executa("RESERVA", origem, destino, dataSrvp(data), servico, assento).get(0);
			Reserva reserva = new Reserva();
			reserva.setOrigem(origem);
			reserva.setDestino(destino);
			reserva.setData(data);
			reserva.setServico(servico);
			reserva.setGrupo(grupo);
			reserva.setAssento(assento);
			reserva.setDuracao(duracao);
			reserva.setPreco(preco(r, 2));
			IdTransacao id = new IdTransacao();
			id.setValor(r[0]);
			reserva.setIdtransacao(id);
			reserva.setData_viagem(r[6]);
			reserva.setHora_viagem(r[7]);
			reserva.setCodEmpresaServico(r[8]);
			reserva.setAuxiliar(origem + "|" + destino + "|" + r[6] + "|" + servico + "|" + r[1] + "|" + r[0]);
			return reserva;
		} catch (AS400Exception e) {
			log.error("SRVP reserva " + origem + " x " + destino + " " + data + " " + servico + " " + assento + ": " + e.getMessage());
			return null;
		}
	}

	/** Sells the reservation whose locator is idTransacao as it stands; answers the ticket number, or null when refused. */
	public String confirmaReserva(String origem, String destino, String data, String servico, String grupo, String assento, String idTransacao) {
		try {
			return executa("CONFIRMA", idTransacao, "", "").get(0)[0];
		} catch (AS400Exception e) {
			log.error("SRVP confirmaReserva " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	/** Cancels the reservation whose locator is idTransacao; null when the host refuses. */
	public Reserva cancelaReserva(String origem, String destino, String data, String servico, String grupo, String assento, String idTransacao) {
		if (cancelamento(idTransacao, grupo, servico, assento) == null) {
			return null;
		}
		Reserva reserva = new Reserva();
		reserva.setOrigem(origem);
		reserva.setDestino(destino);
		reserva.setData(data);
		reserva.setServico(servico);
		reserva.setGrupo(grupo);
		reserva.setAssento(assento);
		IdTransacao id = new IdTransacao();
		id.setValor(idTransacao);
		reserva.setIdtransacao(id);
		return reserva;
	}

	/** idTransacao is the locator of the reservation; nomePax may come as "localizador|nome". */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
			String categoria, String cliente, String numNsu, String numNsuHost, String numAutorizacao, String numCartao, Integer parcelas,
			String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
			Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {
		String nome = nomePax == null ? "" : nomePax.substring(nomePax.indexOf('|') + 1);
		try {
			String[] r = executa("CONFIRMA", idTransacao, nome.trim().toUpperCase(), documento).get(0);
			Confirmacao confirmacao = new Confirmacao();
			confirmacao.setIdtransacao(idTransacao);
			confirmacao.setNome(nomePax);
			confirmacao.setDocumento(documento);
			confirmacao.setFp(fpag);
			confirmacao.setAgencia(agencia);
			confirmacao.setAutorizacao(numAutorizacao);
			confirmacao.setPreco(r[6]);
			confirmacao.setSaida(saida);
			confirmacao.setLocalizador(r[1]);
			AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
			assentoConfirmacao.setBilhete(r[0]);
			assentoConfirmacao.setLocalizador(r[1]);
			assentoConfirmacao.setAssento(r[2]);
			assentoConfirmacao.setDataVendaServidor(r[7]);
			assentoConfirmacao.setHoraVendaServidor(r[8]);
			confirmacao.setAssento(assentoConfirmacao);
			confirmacao.setErro(Boolean.FALSE);
			return confirmacao;
		} catch (AS400Exception e) {
			log.error("SRVP confirma " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	/** numBilhete may be the ticket number or the reservation locator. */
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario, String senha,
			String ip, String pwd400) {
		try {
			List<Bilhete> lsBilhete = new ArrayList<Bilhete>();
			for (String[] r : executa("STATUS", numBilhete)) {
				Bilhete b = new Bilhete();
				b.setNumBilhete(r[0].isEmpty() ? r[10] : r[0]);
				b.setStatus(r[1].equals("V") ? "EM ABERTO" : r[1].equals("C") ? "CANCELAMENTO" : r[1].equals("D") ? "DEVOLVIDO" : "RESERVADO");
				b.setData(r[4]);
				b.setNome(r[7]);
				b.setDocumento(r[8]);
				b.setAgencia("J3");
				b.setBilheteiro(this.usuario);
				b.setNumBilhetePreImpresso("");
				lsBilhete.add(b);
			}
			StatusBilhete status = new StatusBilhete();
			status.setLsBilhete(lsBilhete);
			return status;
		} catch (AS400Exception e) {
			log.error("SRVP status " + numBilhete + ": " + e.getMessage());
			return null;
		}
	}

	/** cliente is the student card number; null when the host holds no such card (or does not answer). */
	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente,
			String empresaId, String numFidelidade, String usuarioLogado) {
		try {
			List<String[]> registros = executa("CLIENTE", cliente);
			if (!registros.isEmpty()) {
				String[] r = registros.get(0);
				return new DadosCliente(r[1], r[2], r[3], Integer.valueOf(r[0]));
			}
		} catch (AS400Exception e) {
			log.error("SRVP dadosCliente " + cliente + ": " + e.getMessage());
		}
		return null;
	}

	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return Boolean.FALSE;
	}

	public List<Deshas> obterOrigemDestino(String idEmpresa) {
		List<Deshas> lista = new ArrayList<Deshas>();
		try {
			for (String[] r : executa("DESHAS")) {
				lista.add(new Deshas(r[0], r[1]));
			}
		} catch (AS400Exception e) {
			log.error("SRVP deshas: " + e.getMessage());
		}
		return lista;
	}
}
