/*
 * Adapts each InterfaceXMLPassagens operation to RodoSoft: it builds a request object whose header
 * comes from cabecalho, serialises it with Gson, sends it through executa and maps the JSON answer
 * onto the acessoxml beans. conecta must run first, because it sets the channel code that
 * cabecalho copies into every header. consulta stores each trip through atualizarServicos, and
 * viagem, preco and reserva later read that stored ServicosWs back by origin, destination, date
 * and service. cancelamento, confirma and the second devolucao instead split the pipe-separated
 * auxiliar of a stored reservation. Most failures are logged and returned as null, but preco and
 * consultarStatusBilhete have no catch of their own.
 */
package br.com.lanbemex.j3driver.rodosoft;

import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.dao.ReservaBilheteDAO;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * RodoSoft integration: JSON over HTTP POST to endpoint + operation, BASIC authentication.
 * The trip key (chaveHorario) is cached in ServicosWs.auxiliar by consulta; a reservation keeps
 * origem|destino|dataHora|chaveHorario|codigoReserva|codigoTransacao in its auxiliar (the repair
 * routine reads the transaction code at index 5). The ticket number of a sale is its
 * codigoTransacao, the locator its codigoReserva.
 */
public class AcessoRodoSoft implements InterfaceXMLPassagens {

	/**
	 * executa appends the operation name to this value with no separator, so the endpoint must
	 * already end where an operation name such as "consulta" begins, for example with a trailing
	 * slash.
	 */
	private String url;
	/**
	 * Built once in the constructor and sent unchanged as the Authorization header of every
	 * request.
	 */
	private String autorizacao;
	/**
	 * Stays 0 until conecta parses the channel code; cabecalho copies whatever value it holds at
	 * call time.
	 */
	private int codigo;
	private static Logger log = Logger.getLogger(AcessoRodoSoft.class);
	/**
	 * One formatter is shared by every method of this instance and turns stored travel dates into
	 * year-month-day text for the cancellation and refund beans; SimpleDateFormat keeps internal
	 * state between calls.
	 */
	private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Serialises every request object and parses every answer; with default settings it leaves out
	 * null fields.
	 */
	private Gson gson = new Gson();

	public AcessoRodoSoft(String endpoint, String usuario, String senha) {
		url = endpoint;
		// getBytes uses the platform default charset, so credentials with non-ASCII characters may
		// encode differently on different JVMs.
		autorizacao = "Basic " + Base64.encodeBase64String((usuario + ":" + senha).getBytes());
	}

	/**
	 * usuario carries the sales channel code sent in every header.
	 */
	@Override
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
		// A non-numeric usuario makes parseInt throw NumberFormatException out of conecta. The
		// password, endpoint and price program are ignored, and the method returns true whenever
		// the parse succeeds.
		codigo = Integer.parseInt(usuario);
		return true;
	}

	public List<OrigemRodosoft> listaOrigens(String nome) throws JSONException {
		// Unlike the other calls, this one sends a bare filter {"nome": ...} and no header.
		JSONObject filtro = new JSONObject();
		filtro.put("nome", nome);
		OrigensRodosoft origens = gson.fromJson(executa("origens", filtro.toString()), OrigensRodosoft.class);
		// A failed call makes executa return null, Gson turns that into a null object, and the
		// caller gets null rather than an empty list.
		return origens != null ? origens.getOrigens() : null;
	}

	public List<DestinoRodosoft> listaDestino(String codigoIbgeOrigem) {
		// The header carries only the origin code; Gson omits the null destination and date fields
		// from the JSON.
		DestinosRodosoft destinos = gson.fromJson(executa("destinos", gson.toJson(cabecalho(codigoIbgeOrigem, null, null))), DestinosRodosoft.class);
		return destinos != null ? destinos.getDestinos() : null;
	}

	@Override
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {
		// The Consulta is created before the try, so the caller always gets an object back, even
		// when the search fails.
		Consulta consulta = new Consulta();
		try {
			ConsultaRodosoft pedido = new ConsultaRodosoft();
			// Only the date goes in the dataHora slot, because no departure has been chosen yet.
			pedido.setCabecalho(cabecalho(origem, destino, data));
			// When executa fails, resposta is null and the loop below throws. The fields set up to
			// the empty list survive, so the caller gets origin, destination, date and an empty
			// trip list.
			ConsultaRodosoft resposta = gson.fromJson(executa("consulta", gson.toJson(pedido)), ConsultaRodosoft.class);
			consulta.setOrigem(origem);
			consulta.setDestino(destino);
			consulta.setData(data);
			consulta.setAgencia("J3");
			consulta.setExtra("");
			consulta.setLsResumoViagens(new ArrayList<ResumoViagem>());
			for (ResumoViagemRodoSoft rv : resposta.getResumoViagem()) {
				ResumoViagem resumoViagem = new ResumoViagem();
				resumoViagem.setSaida(rv.getSaida());
				resumoViagem.setChegada(rv.getChegada());
				resumoViagem.setClasse(rv.getClasse());
				resumoViagem.setEmpresa(rv.getEmpresa());
				resumoViagem.setGrupo(rv.getGrupo());
				// valor rounds the double to two places, so 45.5 becomes "45.50".
				resumoViagem.setPreco(valor(rv.getPreco()));
				resumoViagem.setServico(rv.getServico());
				resumoViagem.setAssentosLivres(String.valueOf(rv.getAssentosLivres()));
				consulta.getLsResumoViagens().add(resumoViagem);
			}
			// Runs after the trips are mapped. If caching throws, the exception is caught below,
			// but the trips already added are still returned.
			atualizarServicos(resposta.getResumoViagem(), origem, destino, data);
		} catch (Exception ex) {
			log.error("Erro ao consultar RodoSoft Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}
		return consulta;
	}

	/**
	 * Caches each trip as a ServicosWs (chaveHorario in auxiliar) before consulta returns.
	 */
	private void atualizarServicos(final List<ResumoViagemRodoSoft> viagens, final String origem, final String destino, final String data) {
		// run() is called directly on the anonymous Runnable, so the caching happens on the
		// calling thread and finishes before consulta returns; no background thread is started.
		new Runnable() {
			@Override
			public void run() {
				// Locks on the class object rather than on this instance, so two searches in the
				// same JVM cannot both find no row for a trip and both insert one.
				synchronized (AcessoRodoSoft.class) {
					ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
					for (ResumoViagemRodoSoft viagem : viagens) {
						// Looks up an existing row by origin, destination, date and service code.
						// If one exists it is updated in place with a fresh dataPedido; otherwise
						// a new row is saved.
						ServicosWs servico = servicoJ3Service.buscarServico(origem, destino, data, viagem.getServico());
						boolean existe = servico != null;
						if (!existe) {
							servico = new ServicosWs();
						}
						servico.setDataPedido(new Date());
						servico.setNomeEmpresa(viagem.getEmpresa());
						servico.setGrupo(viagem.getGrupo());
						servico.setCodCorrida(viagem.getServico());
						servico.setDataSaida(data);
						servico.setDataSaidaServico(data);
						servico.setHoraSaida(viagem.getSaida().getHora());
						servico.setHoraChegada(viagem.getChegada().getHora());
						servico.setDiaChegada(viagem.getChegada().getDia());
						servico.setOrigem(origem);
						servico.setDestino(destino);
						// preco and tarifa get the same rounded value while insurance, boarding
						// fee, toll and others are fixed at "0.00", so preco() later reports the
						// whole fare as tariff.
						servico.setPreco(valor(viagem.getPreco()));
						servico.setTarifa(valor(viagem.getPreco()));
						servico.setSeguro("0.00");
						servico.setTaxaEmbarque("0.00");
						servico.setPedagio("0.00");
						servico.setOutros("0.00");
						// viagem and reserva send this key back to RodoSoft to identify the
						// departure.
						servico.setAuxiliar(viagem.getChaveHorario());
						if (existe) {
							servicoJ3Service.updateServico(servico);
						} else {
							servicoJ3Service.salvarServico(servico);
						}
					}
				}
			}
		}.run();
	}

	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		try {
			// The trip comes from the cache that consulta filled. When consulta never ran for this
			// service, servicoJ3 is null, the next line throws, and the method returns null.
			ServicosWs servicoJ3 = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class).buscarServico(origem, destino, data, servico);
			ViagemRodoSoft pedido = new ViagemRodoSoft();
			// The header time is the date, a space and the stored departure time.
			pedido.setCabecalho(cabecalho(origem, destino, data + " " + servicoJ3.getHoraSaida()));
			pedido.setChaveHorario(servicoJ3.getAuxiliar());
			ViagemRodoSoft resposta = gson.fromJson(executa("viagem", gson.toJson(pedido)), ViagemRodoSoft.class);
			Viagem viagem = new Viagem();
			viagem.setOrigem(origem);
			viagem.setDestino(destino);
			viagem.setData(data);
			viagem.setServico(servico);
			viagem.setGrupo(grupo);
			viagem.setExtra("");
			// Departure day is always "0"; the arrival day and hour come from the cached row, not
			// from the seat-map answer.
			viagem.setSaida(new Saida("0", servicoJ3.getHoraSaida()));
			viagem.setChegada(new Chegada(servicoJ3.getDiaChegada(), servicoJ3.getHoraChegada()));
			viagem.setEmpresa(servicoJ3.getNomeEmpresa());
			viagem.setMensagemservico("");
			viagem.setMoeda("R$");
			viagem.setPreco(servicoJ3.getPreco());
			// The seats in the answer's layout are mapped onto the Viagem here.
			new PopularViagemRodosoft().popularViagem(viagem, resposta);
			return viagem;
		} catch (Exception ex) {
			log.error("Erro ao consultar viagem RodoSoft Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}
		return null;
	}

	@Override
	public Preco preco(String origem, String destino, String data, String servico, String grupo) {
		ServicosWs servicoJ3 = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class).buscarServico(origem, destino, data, servico);
		// null when the trip was not cached by an earlier consulta.
		if (servicoJ3 == null) {
			return null;
		}
		// new BigDecimal(String) throws NumberFormatException on a non-numeric stored value, and
		// nothing here catches it. With stored values preco "45.50", tarifa "45.50", pedagio
		// "0.00" and seguro "0.00", the result has base 45.50 and both totals 45.50.
		BigDecimal total = new BigDecimal(servicoJ3.getPreco());
		return popularPreco(new Preco(), new BigDecimal(servicoJ3.getTarifa()), new BigDecimal(servicoJ3.getPedagio()),
				new BigDecimal(servicoJ3.getSeguro()), total, total);
	}

	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
		try {
			ServicosWs servicoJ3 = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class).buscarServico(origem, destino, data, servico);
			String dataHora = data + " " + servicoJ3.getHoraSaida();
			// Math.random() lies in [0, 1), so the value lies in [1000000000, 9999999999) and the
			// code always has ten digits. It is sent with the reservation and later identifies the
			// sale in confirma and the refunds.
			String codigoTransacao = String.valueOf((long) (1000000000L + Math.random() * 8999999999L));
			ReservaRodoSoft pedido = new ReservaRodoSoft();
			pedido.setCabecalho(cabecalho(origem, destino, dataHora));
			pedido.setChaveHorario(servicoJ3.getAuxiliar());
			// The seat and transaction code go in the query string and the body carries only
			// header and trip key. parseInt drops leading zeros, so "07" is sent as 7, and a
			// non-numeric seat throws and gives null.
			ReservaRodoSoft resposta = gson.fromJson(executa("reserva?poltrona=" + Integer.parseInt(assento)
					+ "&codigoTransacao=" + codigoTransacao, gson.toJson(pedido)), ReservaRodoSoft.class);
			// A reservation code of 0, which is also what Gson leaves when the field is absent,
			// counts as a refusal.
			if (resposta == null || resposta.getCodigoReserva() == 0) {
				return null;
			}
			String codigoReserva = String.valueOf(resposta.getCodigoReserva());
			Reserva reserva = new Reserva();
			reserva.setOrigem(origem);
			reserva.setDestino(destino);
			reserva.setData(data);
			reserva.setServico(servico);
			reserva.setGrupo(grupo);
			reserva.setAssento(assento);
			// The hold time is always "15", whatever duracao was passed.
			reserva.setDuracao("15");
			// These amounts come from the RodoSoft answer, not from the cache.
			// BigDecimal.valueOf(double) uses the shortest decimal form, so 45.5 gives "45.5" here
			// while preco() gives "45.50".
			reserva.setPreco(popularPreco(new Preco(), BigDecimal.valueOf(resposta.getBase()), BigDecimal.valueOf(resposta.getPedagio()),
					BigDecimal.valueOf(resposta.getSeguro()), BigDecimal.valueOf(resposta.getTotalComSeguro()),
					BigDecimal.valueOf(resposta.getTotalSemSeguro())));
			IdTransacao idTransacao = new IdTransacao();
			String ficha = MD5(origem + destino + data + servico + codigoReserva);
			// The MD5 hex string is 32 characters long. Its first 21 minus the code length
			// characters are followed by "rodo" and the code, giving 25 characters: code "12345"
			// keeps 16 hex characters, then "rodo12345". If MD5 returned null, this throws and the
			// method returns null.
			idTransacao.setValor(ficha.substring(0, 21 - codigoReserva.length()).concat("rodo").concat(codigoReserva));
			reserva.setIdtransacao(idTransacao);
			// The order of these six fields is the contract read by cancelamento, confirma and the
			// second devolucao through fixed indexes 0 to 5; reordering them breaks those methods.
			reserva.setAuxiliar(origem + "|" + destino + "|" + dataHora + "|" + servicoJ3.getAuxiliar() + "|" + codigoReserva + "|" + codigoTransacao);
			reserva.setData_viagem(data);
			reserva.setHora_viagem(servicoJ3.getHoraSaida());
			EmpresaService empService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
			reserva.setCodEmpresaServico(empService.buscarEmpresaPorNomeGrupo(servicoJ3.getNomeEmpresa(), servicoJ3.getGrupo()));
			return reserva;
		} catch (Exception ex) {
			log.error("Erro ao reservar RodoSoft Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}
		return null;
	}

	@Override
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		try {
			ReservaBilhete reservaBilhete = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class)
					.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
			String[] keys = reservaBilhete.getAuxiliar().split("\\|");
			CanceleamentoRodosoft pedido = new CanceleamentoRodosoft();
			pedido.setCabecalho(cabecalho(keys[0], keys[1], keys[2]));
			pedido.setChaveHorario(keys[3]);
			pedido.setCodigoReserva(Long.parseLong(keys[4]));
			// The answer body is not parsed: any answer that executa returns, even an empty one,
			// counts as success.
			if (executa("cancelamento", gson.toJson(pedido)) == null) {
				return null;
			}
			Cancelamento cancelamento = new Cancelamento();
			cancelamento.setIdtransacao(idTransacao);
			AssentoConfirmacao assento = new AssentoConfirmacao();
			assento.setGrupo(grupo);
			// The date is formatted from the stored reservation, not taken from an argument.
			assento.setData(sfyyyyMMdd.format(reservaBilhete.getDataViagem()));
			assento.setOrigem(reservaBilhete.getOrigem());
			assento.setDestino(reservaBilhete.getDestino());
			assento.setServico(reservaBilhete.getServico());
			assento.setAssento(String.valueOf(reservaBilhete.getAssento()));
			cancelamento.setAssento(assento);
			return cancelamento;
		} catch (Exception ex) {
			log.error("Erro ao cancelar RodoSoft idTransacao:" + idTransacao + "; grupo:" + grupo + ex);
		}
		return null;
	}

	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
			String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino,
			String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,
			String empresa) {
		try {
			ReservaBilhete reservaBilhete = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class)
					.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
			// Index 0 is origin, 1 destination and 2 date with time, as written by reserva.
			String[] keys = reservaBilhete.getAuxiliar().split("\\|");
			// A name written as "localizador|nome" keeps only the name.
			String nome = nomePax.contains("|") ? nomePax.split("\\|")[1] : nomePax;
			ConfirmacaoRodosoft pedido = new ConfirmacaoRodosoft();
			pedido.setCabecalho(cabecalho(keys[0], keys[1], keys[2]));
			// The sale is identified by the transaction code generated in reserva, not by the
			// reservation code.
			pedido.setCodigoTransacao(keys[5]);
			pedido.setNomePassageiro(nome);
			pedido.setNumeroDocumento(documento);
			// Every sale is sent as not invoiced ("N"), whatever the payment form.
			pedido.setFaturado("N");
			// The confirmation answer is parsed with the same type as the status call. Its
			// transaction code becomes the ticket number and its reservation code the locator.
			ConsultaStatusRodosoft resposta = gson.fromJson(executa("confirmacao", gson.toJson(pedido)), ConsultaStatusRodosoft.class);
			if (resposta == null) {
				return null;
			}
			Confirmacao confirmacao = new Confirmacao();
			confirmacao.setIdtransacao(idTransacao);
			confirmacao.setDocumento(documento);
			confirmacao.setAutorizacao(numAutorizacao);
			confirmacao.setFp(fpag);
			// The bean keeps nomePax as passed, prefix included, while RodoSoft received only the
			// part after the pipe; a value "a|b|c" sends "b".
			confirmacao.setNome(nomePax);
			// The price is the caller's totalComSeguro and is not checked against RodoSoft.
			confirmacao.setPreco(totalComSeguro);
			confirmacao.setSaida(saida);
			confirmacao.setAgencia(agencia);
			AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
			assentoConfirmacao.setCertificado("");
			assentoConfirmacao.setBilhete(resposta.getCodigoTransacao());
			assentoConfirmacao.setLocalizador(resposta.getCodigoReserva());
			confirmacao.setAssento(assentoConfirmacao);
			confirmacao.setErro(Boolean.FALSE);
			return confirmacao;
		} catch (Exception ex) {
			log.error("Erro ao confirmar RodoSoft idTransacao:" + idTransacao + "; Mensagem:" + ex);
		}
		return null;
	}

	/**
	 * numBilhete is the RodoSoft transaction code. Null when RodoSoft does not know it.
	 */
	@Override
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona,
			String usuario, String senha, String ip, String pwd400) {
		// Only the transaction code is sent: no header is set, so the channel code from conecta
		// does not travel with this request.
		ConsultaStatusRodosoft pedido = new ConsultaStatusRodosoft();
		pedido.setCodigoTransacao(numBilhete);
		ConsultaStatusRodosoft resposta = gson.fromJson(executa("status", gson.toJson(pedido)), ConsultaStatusRodosoft.class);
		// Gson exceptions on a malformed answer are not caught here and reach the caller.
		if (resposta == null || resposta.getCodigoStatusVenda() == null) {
			return null;
		}
		Bilhete bilhete = new Bilhete();
		bilhete.setNumBilhete(resposta.getCodigoTransacao());
		bilhete.setStatus(resposta.getStatusVenda());
		ArrayList<Bilhete> lsBilhete = new ArrayList<Bilhete>();
		lsBilhete.add(bilhete);
		StatusBilhete status = new StatusBilhete();
		status.setLsBilhete(lsBilhete);
		return status;
	}

	/**
	 * Refunds the sale stored under idTransacao (numBilhete).
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
		try {
			// numBilhete is the sale's idTransacao, and the sale's own ticket number is the code
			// sent to RodoSoft.
			VendaBilhete vendaBilhete = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class).buscaVendaPorIdTransacao(numBilhete);
			String dataViagem = sfyyyyMMdd.format(vendaBilhete.getDataViagem());
			// The header time is the travel date alone, unlike the reservation path, whose stored
			// key holds date and departure time.
			if (!devolver(cabecalho(vendaBilhete.getOrigem(), vendaBilhete.getDestino(), dataViagem), vendaBilhete.getNumBilhete())) {
				return null;
			}
			return popularDevolucao(vendaBilhete.getOrigem(), vendaBilhete.getDestino(), vendaBilhete.getServico(), dataViagem,
					String.valueOf(vendaBilhete.getAssento()), grupo);
		} catch (Exception ex) {
			log.error("Erro ao devolver RodoSoft idTransacao:" + numBilhete + "; grupo:" + grupo + ex);
		}
		return null;
	}

	/**
	 * Called by the repair routine with the id of a stored reservation (numBilhete): releases its
	 * RodoSoft transaction.
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
			String agenciaLogada, String estacaoLogada) {
		try {
			// numBilhete must be the numeric database id; a non-numeric value throws and the
			// method returns null.
			ReservaBilhete reservaBilhete = ApplicationContextHolder.getContext().getBean(ReservaBilheteDAO.class).buscarPorId(Integer.valueOf(numBilhete));
			String[] keys = reservaBilhete.getAuxiliar().split("\\|");
			// Refunds by the transaction code at index 5 of the stored key.
			if (!devolver(cabecalho(keys[0], keys[1], keys[2]), keys[5])) {
				return null;
			}
			return popularDevolucao(reservaBilhete.getOrigem(), reservaBilhete.getDestino(), reservaBilhete.getServico(),
					sfyyyyMMdd.format(reservaBilhete.getDataViagem()), String.valueOf(reservaBilhete.getAssento()), grupo);
		} catch (Exception ex) {
			log.error("Erro ao devolver RodoSoft reserva:" + numBilhete + ex);
		}
		return null;
	}

	private boolean devolver(Cabecalho cabecalho, String codigoTransacao) {
		DevolucaoRodosoft pedido = new DevolucaoRodosoft();
		pedido.setCabecalho(cabecalho);
		pedido.setCodigoTransacao(codigoTransacao);
		// Any answer body counts as success; only a failed call from executa gives false.
		return executa("devolucao", gson.toJson(pedido)) != null;
	}

	private Devolucao popularDevolucao(String origem, String destino, String servico, String data, String assento, String grupo) {
		Devolucao devolucao = new Devolucao();
		devolucao.setOrigem(origem);
		devolucao.setDestino(destino);
		devolucao.setServico(servico);
		devolucao.setData(data);
		devolucao.setAssento(assento);
		devolucao.setGrupo(grupo);
		DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
		// The discount is always "0" and the result is never an error, so lancaMulta and preco
		// have no effect on what is returned.
		devolucaoDesconto.setValor("0");
		devolucao.setDesconto(devolucaoDesconto);
		devolucao.setErro(false);
		return devolucao;
	}

	private Cabecalho cabecalho(String origem, String destino, String dataHora) {
		Cabecalho cabecalho = new Cabecalho();
		// Carries 0 when conecta has not run.
		cabecalho.setCodigo(codigo);
		cabecalho.setCodigoIbgeOrigem(origem);
		cabecalho.setCodigoIbgeDestino(destino);
		cabecalho.setDataHoraViagem(dataHora);
		return cabecalho;
	}

	/**
	 * POSTs the JSON body to endpoint + op and returns the answer, or null on any failure
	 * (an error status included).
	 */
	private String executa(String op, String json) {
		StringBuilder resposta = new StringBuilder();
		log.info("Req RodoSoft " + url.concat(op) + " " + json);
		try {
			// op may carry a query string, as reserva does, because it is appended to the endpoint
			// as it is.
			HttpURLConnection connection = (HttpURLConnection) new URL(url.concat(op)).openConnection();
			try {
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				connection.setRequestProperty("Authorization", autorizacao);
				connection.setDoOutput(true);
				OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
				try {
					out.write(json);
				} finally {
					// The writer is closed before the answer is read, so the whole body has been
					// sent before getInputStream waits for the answer.
					out.close();
				}
				// HttpURLConnection throws an IOException here for an HTTP error status, so error
				// bodies are never read and the catch below returns null.
				BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
				try {
					String linha;
					// Lines are joined without separators, which removes the line breaks between
					// JSON tokens.
					while ((linha = in.readLine()) != null) {
						resposta.append(linha);
					}
				} finally {
					in.close();
				}
				log.info("Resp RodoSoft " + resposta);
				return resposta.toString();
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			log.error("Erro RodoSoft " + op + ": " + e);
		}
		return null;
	}

	private String valor(double valor) {
		// BigDecimal.valueOf uses the shortest decimal form of the double, so 12.345 rounds
		// HALF_UP to "12.35" instead of following its binary expansion. toPlainString never uses
		// an exponent.
		return BigDecimal.valueOf(valor).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private Preco popularPreco(Preco preco, BigDecimal base, BigDecimal pedagio, BigDecimal seguro,
			BigDecimal totalComSeguro, BigDecimal totalSemSeguro) {
		// Values are written at their own scale, and tax and others are always "0.00".
		preco.setBase(base.toPlainString());
		preco.setImposto("0.00");
		preco.setOutros("0.00");
		preco.setPedagio(pedagio.toPlainString());
		preco.setSeguro(seguro.toPlainString());
		preco.setTotalcomseguro(totalComSeguro.toPlainString());
		preco.setTotalsemseguro(totalSemSeguro.toPlainString());
		return preco;
	}

	private String MD5(String md5) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] array = md.digest(md5.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; ++i) {
				// OR-ing with 0x100 always gives three hex digits, and substring keeps the last
				// two, so every byte is zero-padded: 0x0A becomes "10a" and then "0a". The result
				// is 32 lowercase hex characters.
				sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
		}
		// Only reached when the JVM has no MD5 provider; reserva then fails and returns null.
		return null;
	}

	// Operations RodoSoft does not offer.

	@Override
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
		return null;
	}

	@Override
	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		// This returns a null Boolean, not false, so a caller that unboxes it gets a
		// NullPointerException.
		return null;
	}
}
