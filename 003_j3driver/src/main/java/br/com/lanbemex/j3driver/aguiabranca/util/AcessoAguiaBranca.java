/*
 * Adapts the ticket-sales operations of InterfaceXMLPassagens to a remote HTTP service that
 * answers in XML. Each implemented operation URL-encodes its arguments into a query string, sends
 * it through executaRequisicaoAguiaBranca, parses the reply with AguiaBrancaXMLToBean and copies
 * the fields into the shared beans. reserva returns a composite transaction id: an MD5 hex prefix,
 * the marker "agui" and the remote id. cancelamento, confirma and devolucao split that marker off
 * to recover the remote id, so they expect ids produced by reserva. Many overloads only drop
 * arguments and delegate, other methods return null or do nothing, and failures are mostly logged
 * and returned as null.
 */
package br.com.lanbemex.j3driver.aguiabranca.util;

import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Codigo;
import br.com.lanbemex.acessoxml.bean.CodigoEmpresa;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.ConfirmacaoParametrosRequest;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Ocupacao;
import br.com.lanbemex.acessoxml.bean.Parada;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.acessoxml.xml.impl.XMLPassagens;
import br.com.lanbemex.j3driver.bean.CancelamentoXML;
import br.com.lanbemex.j3driver.bean.ConfirmacaoXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;
import br.com.lanbemex.j3driver.bean.DevolucaoXML;
import br.com.lanbemex.j3driver.bean.ParadaXML;
import br.com.lanbemex.j3driver.bean.PercursoXML;
import br.com.lanbemex.j3driver.bean.PrecoXML;
import br.com.lanbemex.j3driver.bean.ReservaXML;
import br.com.lanbemex.j3driver.bean.ResumoViagemXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Deshas;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;
import com.lanbemex.srvp.comm.utilerias.Utilerias;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class AcessoAguiaBranca implements InterfaceXMLPassagens {

	/**
	 * Prefix of every request URL; the operation name is appended to it directly, so it must end
	 * right where that name belongs.
	 */
	private String url;
	/**
	 * The logger is keyed to XMLPassagens, so this adapter's entries appear under that class's
	 * category.
	 */
	private static Logger log = Logger.getLogger(XMLPassagens.class);

	public AcessoAguiaBranca(String urlAguia) {
		this.url = urlAguia;
	}

	/**
	 * Returns false without contacting the service; no other method here reads any state that this
	 * call would set.
	 */
	@Override
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
		return false;
	}

	@Override
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {
		// Any failure in the request, the parsing or the copying lands in the catch below, so
		// callers get null rather than an exception.
		try {
			String parametros = "&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino) + "&data=" + codificaParametro(data);
			String xml = executaRequisicaoAguiaBranca("consulta", parametros);
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			ConsultaXML listaConsulta = xmlToBean.consulta(xml);
			Consulta consulta = new Consulta();
			consulta.setOrigem(origem);
			consulta.setDestino(destino);
			consulta.setData(data);
			// The agency code and the empty extra are fixed values, whatever agencia was passed
			// in.
			consulta.setAgencia("J3");
			consulta.setExtra("");
			consulta.setLsResumoViagens(new ArrayList<ResumoViagem>());
			// Copies each parsed summary into a new ResumoViagem in reply order; an empty list in
			// the reply gives a Consulta with an empty list, not null.
			for (ResumoViagemXML rv : listaConsulta.getLsResumoViagens()) {
				ResumoViagem resumoViagem = new ResumoViagem();
				Saida saida = new Saida();
				saida.setDia(rv.getSaida().getDia());
				saida.setHora(rv.getSaida().getHora());
				resumoViagem.setSaida(saida);
				Chegada chegada = new Chegada();
				chegada.setDia(rv.getChegada().getDia());
				chegada.setHora(rv.getChegada().getHora());
				resumoViagem.setChegada(chegada);
				resumoViagem.setClasse(rv.getClasse());
				// A null or empty company in the reply is replaced by a fixed default name, so the
				// field is never blank.
				resumoViagem.setEmpresa((rv.getEmpresa()==null || rv.getEmpresa().equals(""))?"EXPRESSO BRASILEIRO":rv.getEmpresa());
				resumoViagem.setGrupo(rv.getGrupo());
				resumoViagem.setPreco(rv.getPreco());
				resumoViagem.setServico(rv.getServico());
				resumoViagem.setAssentosLivres(rv.getAssentosLivres());
				consulta.getLsResumoViagens().add(resumoViagem);
			}
			return consulta;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Itapemirim Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
			return null;
		}
	}
	
	/**
	 * Sends one GET request and returns the whole body as one string, or null when the URL is
	 * malformed or the connection fails.
	 */
	private String executaRequisicaoAguiaBranca(String op, String parametros) {
		StringBuilder xml = new StringBuilder("");
		// Builds url + op + parametros + a fixed Submit pair; every caller's parametros starts
		// with "&", so it appends to the query that url and op already open.
		String xmlReq = url.concat(op).concat(parametros).concat("&Submit=ENVIAR");
		log.info(" Req AguiaBranca " + xmlReq);
		try {
			URL urlConec = new URL(xmlReq);
			URLConnection connection = urlConec.openConnection();
			connection.setDoOutput(true);
			// The reader uses the platform default charset, so non-ASCII text in the reply depends
			// on the JVM's settings.
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			try {
				// Lines are appended without separators, so the line breaks of the reply are
				// dropped before parsing.
				for (String linha; (linha = in.readLine()) != null;) {
					xml.append(linha);
				}
			} finally {
				// Closing in finally releases the stream even when a read fails part-way.
				in.close();
			}
			return xml.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Ignores the connection arguments and runs the plain seven-argument lookup.
	 */
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
			String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia) {
		return this.viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado);
	}

	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		// The request is built before the try, but executaRequisicaoAguiaBranca handles its own
		// I/O errors, so a failed call reaches the parser as null inside the try.
		String parametros = "&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino) + "&data=" + codificaParametro(data)
				+ "&servico=" + codificaParametro(servico) + "&grupo=" + codificaParametro(grupo);
		String xml = executaRequisicaoAguiaBranca("viagem", parametros);
		try {
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			ViagemXML viagemXml = xmlToBean.viagem(xml);
			Viagem viagem = new Viagem();
			viagem.setOrigem(origem);
			viagem.setDestino(destino);
			viagem.setData(data);
			viagem.setServico(servico);
			viagem.setGrupo(grupo);
			viagem.setExtra("");
			// Normaliza a hora para o formato HH:mm
			String hora = (viagemXml.getSaida().getHora().equals(":0") ? "00:00" : viagemXml.getSaida().getHora());
			int numHora = hora.indexOf(":");
			if(numHora == 0) {
				hora = "00" + hora;
			} else if(numHora == 1) {
				hora = "0" + hora;
			}
			// Only a four-character result can still hold a one-digit minute after the hour
			// padding; the zero goes between the colon and that digit.
			if(hora.length() == 4) {
				hora = hora.substring(0, 3) + "0" + hora.substring(hora.length() - 1, hora.length());
			}
			viagem.setSaida(new Saida(viagemXml.getSaida().getDia(), hora));
			// Arrival time goes through the same normalization as departure.
			hora = (viagemXml.getChegada().getHora().equals(":0") ? "00:00" : viagemXml.getChegada().getHora());
			numHora = hora.indexOf(":");
			if(numHora == 0) {
				hora = "00" + hora;
			} else if(numHora == 1) {
				hora = "0" + hora;
			}
			if(hora.length() == 4) {
				hora = hora.substring(0, 3) + "0" + hora.substring(hora.length() - 1, hora.length());
			}
			viagem.setChegada(new Chegada(viagemXml.getChegada().getDia(), hora));
			viagem.setEmpresa((viagemXml.getEmpresa()==null || viagemXml.getEmpresa().equals(""))?"EXPRESSO BRASILEIRO":viagemXml.getEmpresa());
			viagem.setMensagemservico(viagemXml.getMensagemservico());
			viagem.setDestino(destino);
			viagem.setMoeda("R$");
			viagem.setPreco(viagemXml.getPreco());
			// Hands the partly filled bean and the parsed reply to PopularViagemAguiaBranca, which
			// fills in the rest of the trip.
			PopularViagemAguiaBranca srvpUtil = new PopularViagemAguiaBranca();
			srvpUtil.popularViagem(viagem, viagemXml);
			return viagem;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Aguia Branca Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
			return null;
		}
	}

	@Override
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
		String parametros = "&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino) + "&data=" + codificaParametro(data)
				+ "&servico=" + codificaParametro(servico) + "&grupo=" + codificaParametro(grupo);
		// The remote operation for the route is named "percorrido", not "percurso".
		String xml = executaRequisicaoAguiaBranca("percorrido", parametros);
		try {
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			PercursoXML percursoXML = xmlToBean.percurso(xml);
			Percurso percurso = new Percurso();
			percurso.setGrupo(grupo);
			percurso.setServico(servico);
			percurso.setData(data);
			percurso.setExtra("");
			List<Parada> lsParadas = new ArrayList<Parada>();
			// Stops are copied in the order the reply lists them.
			for (ParadaXML percursoIta : percursoXML.getLsParadas()) {
				Parada p = new Parada();
				p.setCodigo(percursoIta.getCodigo());
				p.setDia(percursoIta.getDia());
				p.setHora(percursoIta.getHora());
				p.setDistancia(percursoIta.getDistancia());
				p.setPermanencia(percursoIta.getPermanencia());
				lsParadas.add(p);
			}
			percurso.setLsParadas(lsParadas);
			return percurso;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Aguia Branca Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
			return null;
		}
	}

	/**
	 * Returns null for every input; callers must treat null as no result.
	 */
	public Codigo codigo(String filtropesquisa) {
		return null;
	}

	public CodigoEmpresa codigoEmpresa() {
		return null;
	}

	public Ocupacao ocupacao(String origem, String destino, String data, String servico, String grupo, String assento) {
		return null;
	}

	@Override
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		// Turns the composite id from reserva back into the remote id. This runs outside the try,
		// so an id without the marker throws to the caller instead of returning null.
		String idRecuperado = recuperarIdTransacaoAguia(idTransacao);
		// Only the recovered id and grupo are sent; servico and poltrona do not go into the
		// request.
		String parametros = "&idtransacao=" + codificaParametro(idRecuperado) + "&grupo=" + codificaParametro(grupo);
		String xml = executaRequisicaoAguiaBranca("cancelamento", parametros);
		try {
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			CancelamentoXML cancelamentoXML = xmlToBean.cancelamento(xml);
			Cancelamento cancelamento = new Cancelamento();
			// The returned bean carries the composite id the caller passed in, not the recovered
			// remote id, so the caller can keep using it.
			cancelamento.setIdtransacao(idTransacao);
			AssentoConfirmacao assento = new AssentoConfirmacao();
			assento.setGrupo(grupo);
			assento.setData(cancelamentoXML.getAssento().getData());
			assento.setOrigem(cancelamentoXML.getAssento().getOrigem());
			assento.setDestino(cancelamentoXML.getAssento().getDestino());
			assento.setServico(cancelamentoXML.getAssento().getServico());
			assento.setAssento(cancelamentoXML.getAssento().getAssento());
			cancelamento.setAssento(assento);
			return cancelamento;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML AguiaBranca idTransacao:" + idTransacao + "; grupo:"+grupo+ex);
			return null;
		}
	}

	@Override
	public Preco preco(String origem, String destino, String data, String servico, String grupo) {
		String parametros = "&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino) + "&data=" + codificaParametro(data)
				+ "&servico=" + codificaParametro(servico) + "&grupo=" + codificaParametro(grupo);
		String xml = executaRequisicaoAguiaBranca("preco", parametros);
		try {
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			PrecoXML precoXML = xmlToBean.preco(xml);
			
			ReservaCtrl reservaCtrl = new ReservaCtrl();
			// Each price part arrives as text and goes through Double.valueOf and then
			// BigDecimal.valueOf, so "45.5" becomes 45.5. A missing or non-numeric part throws
			// NumberFormatException, which the catch turns into null. The fourth amount is always
			// zero.
			return reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(precoXML.getBase())), BigDecimal.valueOf(Double.valueOf(precoXML.getImposto())), BigDecimal.ZERO, 
					BigDecimal.valueOf(Double.valueOf(precoXML.getPedagio())), BigDecimal.valueOf(Double.valueOf(precoXML.getSeguro())));
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Aguia Branca Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
			return null;
		}
	}

	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao,
			String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
		// The service comes from the application context, so that context must be initialized
		// before this method runs. The sale is needed only for its sale date.
		VendaBilheteService vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
		VendaBilhete vendaBilhete = new VendaBilhete();
		vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(idTransacao);
		Calendar c = Calendar.getInstance();
		// Calendar months are zero-based, so 10 is the eleventh month. The time of day is set to
		// midnight, so the cutoff is the start of that day.
		c.set(Calendar.YEAR, 2017);
		c.set(Calendar.MONTH, 10);
		c.set(Calendar.DAY_OF_MONTH, 21);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		// Vendas anteriores a 21/11/2017 usam o idTransacao sem marcacao
		String idRecuperado;
		// Sales dated before the cutoff carry the plain remote id and are sent unchanged. Later
		// sales carry the composite id and must have the marker stripped first. If no sale is
		// found, the date check throws outside the try.
		if(vendaBilhete.getDataVenda().before(c.getTime())) {
			idRecuperado = idTransacao;
		} else {
			idRecuperado = recuperarIdTransacaoAguia(idTransacao);
		}
		
		// The seat goes out under the key "poltrona", and the key order differs from the other
		// operations.
		String parametros = "&idtransacao=" + codificaParametro(idRecuperado) + "&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino)
				+ "&data=" + codificaParametro(data) + "&poltrona=" + codificaParametro(assento) + "&servico=" + codificaParametro(servico);
		String xml = executaRequisicaoAguiaBranca("devolucao", parametros);
		try {
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			DevolucaoXML devolucaoXML = xmlToBean.devolucao(xml);
			Devolucao devolucao = new Devolucao();
			devolucao.setOrigem(devolucaoXML.getOrigem());
			devolucao.setDestino(devolucaoXML.getDestino());
			devolucao.setServico(devolucaoXML.getServico());
			devolucao.setData(devolucaoXML.getData());
			devolucao.setAssento(devolucaoXML.getAssento());
			devolucao.setGrupo(devolucaoXML.getGrupo());
			DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
			// Only the discount value of the reply is copied into a new DevolucaoDesconto.
			devolucaoDesconto.setValor(devolucaoXML.getDesconto().getValor());
			devolucao.setDesconto(devolucaoDesconto);
			// Success is flagged explicitly with erro false; every failure path returns null
			// instead of a bean with an error flag.
			devolucao.setErro(Boolean.FALSE);
			return devolucao;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML AguiaBranca idTransacao:" + idTransacao + "; grupo:"+grupo+ex);
			return null;
		}
	}

	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria) {
		return null;
	}

	/**
	 * Drops the agency, password and other extra arguments and runs the twenty-argument
	 * reservation.
	 */
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao,
			String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha) {
		// The reservation below is the only overload that contacts the service.
		return this.reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
	}
	
	/**
	 * The student code and category are dropped the same way; the reservation does not use them.
	 */
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao,
			String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId) {
		return this.reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
	}

	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao,
			String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado) {
		// Fixed agency and clerk codes are always sent. The seat goes through Integer.valueOf, so
		// "07" is sent as "7". A non-numeric seat throws NumberFormatException here, before the
		// try, and reaches the caller.
		String parametros = "&agencia=SABR&bilheteiro=GS&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino) + "&data=" + codificaParametro(data) 
				+ "&poltrona=" + String.valueOf(Integer.valueOf(assento))+ "&servico=" + codificaParametro(servico)+ "&grupo=" + codificaParametro(grupo);
		try {
			String xml = executaRequisicaoAguiaBranca("reserva", parametros);
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			ReservaXML reservaXML = xmlToBean.reserva(xml);
			Reserva reserva = new Reserva();
			reserva.setOrigem(reservaXML.getOrigem());
			reserva.setDestino(reservaXML.getDestino());
			reserva.setData(reservaXML.getData());
			reserva.setServico(reservaXML.getServico());
			reserva.setGrupo(reservaXML.getGrupo());
			reserva.setAssento(reservaXML.getAssento());
			reserva.setDuracao(duracao);
			
			ReservaCtrl reservaCtrl = new ReservaCtrl();
			// The price is built the same way as in preco, from the price block nested in the
			// reservation reply.
			reserva.setPreco(reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(reservaXML.getPreco().getBase())), 
					BigDecimal.valueOf(Double.valueOf(reservaXML.getPreco().getImposto())), BigDecimal.ZERO, 
					BigDecimal.valueOf(Double.valueOf(reservaXML.getPreco().getPedagio())), BigDecimal.valueOf(Double.valueOf(reservaXML.getPreco().getSeguro()))));
			
			IdTransacao idTransacao = new IdTransacao();
			// The hash input joins the trip fields with the remote id, so the prefix changes with
			// the trip even when remote ids repeat. The prefix is lowercase hex, whose characters
			// cannot form the marker "agui", so the marker can only appear where
			// gerarIdTransacaoAguia puts it.
			String ficha = MD5(origem+destino+data+servico+reservaXML.getIdtransacao().getValor());
			idTransacao.setValor(gerarIdTransacaoAguia(ficha, reservaXML.getIdtransacao().getValor()));
			reserva.setIdtransacao(idTransacao);
			
			String parametros2 = "&origem=" + codificaParametro(origem) + "&destino=" + codificaParametro(destino) + "&data=" + codificaParametro(data)
					+ "&servico=" + codificaParametro(servico) + "&grupo=" + codificaParametro(grupo);
			// A second "viagem" request fetches the departure time, because the reservation reply
			// does not supply it. If that request fails, the whole reservation returns null even
			// though the remote seat was already reserved.
			String xml2 = executaRequisicaoAguiaBranca("viagem", parametros2);
			ViagemXML viagemXML = xmlToBean.viagem(xml2);
			reserva.setData_viagem(data);
			String hora = viagemXML.getSaida().getHora();
			viagemXML.getSaida().setHora(hora);
			// Same hour padding as in viagem, without the ":0" shortcut. ":0" still ends as
			// "00:00": it gets the "00" prefix, giving "00:0", and then the zero before the last
			// digit.
			int numHora = hora.indexOf(":");
			if(numHora == 0) {
				hora = "00" + hora;
			} else if(numHora == 1) {
				hora = "0" + hora;
			}
			if(hora.length() == 4) {
				hora = hora.substring(0, 3) + "0" + hora.substring(hora.length() - 1, hora.length());
			}
			reserva.setHora_viagem(hora);
			
			return reserva;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Aguia Branca Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
			return null;
		}
	}

	/**
	 * All three narrower confirma overloads, and the wide one with customer data, drop their extra
	 * arguments and delegate to the thirty-three-argument version, which alone talks to the
	 * service.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, 
			String origem, String destino, String agencia, String data, String assento, String servico, 
			String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, 
			BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, 
			BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, 
			String senha, BigDecimal vlrDesconto) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, 
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, 
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}
	
	
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, 
			String origem, String destino, String agencia, String data, String assento, String servico, 
			String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, 
			BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, 
			BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, 
			String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus, String auxiliar, ConfirmacaoParametrosRequest confirmacaoRequest) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, 
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, 
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}
	
	
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, 
			String origem, String destino, String agencia, String data, String assento, String servico, 
			String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, 
			BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, 
			BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, 
			String senha) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, 
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, 
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, 
			String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, 
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, 
			String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
			String controleTransacao, String compra, String nomeCliente, String dataNascimento, String dataCadastro,
			String estado, String cidade, String bairro, String rua, String numero, String complemento, String cep,
			String telefone, String cpfCnpj, String tipoCliente, String email, String valorPagamento,
			String autorizacaoCartao, String bandeira) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, 
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, 
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numNsuHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, 
			String origem, String destino, String agencia, String data, String assento, 
			String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, 
			BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, 
			BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {
		String nome = nomePax;
		// A name holding "|" is reduced to its second segment, so "X|JOAO SILVA" becomes "JOAO
		// SILVA"; text after a second "|" is dropped.
		if (nomePax.contains("|")) {
			String[] auxNome = nomePax.split("\\|");
			nome = auxNome[1];
		}
		// Recovered outside the try, so an id without the marker throws to the caller.
		String idRecuperado = recuperarIdTransacaoAguia(idTransacao);
		nome = nome.trim();
		documento = documento.trim();
		nome = nome.toUpperCase();
 		// The payment form sent is always the fixed code J0, whatever fpag holds. The document
 		// type and e-mail are sent empty, and the name goes upper-cased and trimmed.
 		String parametros = "&idtransacao=" + codificaParametro(idRecuperado.toLowerCase()) + "&nome=" + codificaParametro(nome) + "&tipodoc=&email=&documento=" + codificaParametro(documento) 
				+ "&fpag=J0&seguro=" + codificaParametro(seguro) + "&grupo=" + codificaParametro(grupo);
		try {
			String xml = executaRequisicaoAguiaBranca("confirmacao", parametros);
			AguiaBrancaXMLToBean xmlToBean = new AguiaBrancaXMLToBean();
			ConfirmacaoXML confirmaXML = xmlToBean.confirmacao(xml);
			// A reply without a ticket number counts as a failed confirmation and returns null,
			// with nothing logged.
			if (confirmaXML.getAssento().getBoleto() == null || confirmaXML.getAssento().getBoleto().equals("")) {
				return null;
			} else {
				Confirmacao confirmacao = new Confirmacao();
				// The bean keeps the composite id and the raw nomePax, including any "|" prefix,
				// not the cleaned values that were sent.
				confirmacao.setIdtransacao(idTransacao);
				confirmacao.setDocumento(documento);
				AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
				assentoConfirmacao.setCertificado("");
				confirmacao.setAutorizacao(numAutorizacao);
				confirmacao.setFp(fpag);
				confirmacao.setNome(nomePax);
				confirmacao.setPreco(totalComSeguro);
				confirmacao.setSaida(saida);
				confirmacao.setAgencia(agencia);
				// The ticket number goes to Utilerias.formatLeftCaracter with width 7 and fill "0"
				// before it is stored as the bilhete.
				assentoConfirmacao.setBilhete(Utilerias.formatLeftCaracter(confirmaXML.getAssento().getBoleto(), 7, "0"));
				assentoConfirmacao.setLocalizador(confirmaXML.getAssento().getLocalizador());
				confirmacao.setAssento(assentoConfirmacao);
				confirmacao.setErro(Boolean.FALSE);
				return confirmacao;
			}
		} catch (Exception e) {
			// Parse and copy errors are only printed to standard error and end in the same null as
			// a missing ticket, so callers cannot tell the two apart.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for every input, like the other overloads below that have no body beyond a
	 * return.
	 */
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado, String agenciaLogada, String senha) {
		return null;
	}

	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada) {
		return null;
	}

	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada, String senhaUsuarioLogado) {
		return null;
	}

	@Override
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona,
			String usuario, String senha, String ip, String biblioteca) {
		return null;
	}

	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return null;
	}

	public TransferenciaPoltronaResponse transferirPoltrona(String dataViagemAtual, String dataViagemNova, String origem,
			String destino, String grupo, String numBilhete, String servico, String servicoNovo, String poltrona,
			String poltronaNova) {
		return null;
	}

	public List<Localidade> recuperaLocalidades() {
		return null;
	}

	public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo,
			String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId,
			String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado) {
		return null;
	}

	public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem,
			Integer destino, Calendar dataConsulta, String grupo)
			throws AS400MensagemException, AS400Exception, AS400TimeOutException {
		return null;
	}

	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo,
			String cliente, String categoria, String empresa) {
		return null;
	}

	public Cancelamento cancelamentoOperador(String idTransacao, String grupo, String servico, String poltrona,
			String usuarioOperador, String senhaOperador, String agenciaOperador) {
		return null;
	}

	public Reserva reservaInternetIdoso(String origem, String destino, String data, String servico, String grupo,
			String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId,
			String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado, String formaPagamento, String categoria,
			Double percentualDesconto) {
		return null;
	}

	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado,
			String idControleConexao, String grupoConexao, String sequencia, String dataConexaoSrvp,
			String servicoConexaoSrvp, String codDestinoFinalConexao) {
		return null;
	}

	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao,
			String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha, String cnxServico1,
			String cnxData1, String cnxOrigem, boolean isVolta) {
		return null;
	}

	/**
	 * Does nothing; a call has no effect.
	 */
	public void bloqueioImpressao(Integer origem, Integer destino, Integer servico, Calendar dataHora, String poltrona,
			String numeroPassagem, String grupo, Boolean bloquear) {
		
	}

	public String preConfirma(String idTransacao, String grupo, String nome, String documento, String name,
			String nascimentoString, String string, String estado, String cidade, String rua, String bairro,
			String numero, String complemento, String cep, String telefone, String documento2, String tipoCliente,
			String email) {
		return null;
	}

	public List<Deshas> obterOrigemDestino(String idEmpresa) {
		return null;
	}

	/**
	 * Gera um marca para identificacao
	 */
	private String gerarIdTransacaoAguia(String ficha, String marcacao) {
		// Keeps the first 21 - n hash characters, where n is the remote id's length, then adds
		// "agui" and the remote id, so the result is always 25 characters long. For example, a
		// 6-character remote id keeps 15 hex characters: 15 + 4 + 6 = 25. A remote id longer than
		// 21 characters makes substring throw, and reserva's catch turns that into null.
		String novaFicha = ficha.substring(0, 21 - marcacao.length()).concat("agui").concat(marcacao);
		log.info("Id Transacao: " + novaFicha);
		return novaFicha;
	}

	/**
	 * Recupera o idTransacao Aguia Branca a partir da marcacao
	 */
	private String recuperarIdTransacaoAguia(String ficha) {
		// Lowercases the whole id and returns the piece right after the first "agui". For
		// "3f9a0c1b2d4e5f6aguiAB12" that piece is "ab12", so uppercase in the remote id does not
		// survive. An id without the marker gives a one-element array, and index 1 throws
		// ArrayIndexOutOfBoundsException.
		String[] marcacao = ficha.toLowerCase().split("agui");
		log.info("Id Transacao: " + ficha + " Marcacao: " + marcacao[1]);
		return marcacao[1];
	}

	/**
	 * Codifica um valor para uso como parametro da requisicao
	 */
	private String codificaParametro(String valor) {
		try {
			// String.valueOf turns a null argument into the text "null", which is sent as is. The
			// encoder writes spaces as "+", and these are changed to "%20", so "SAO PAULO" is sent
			// as "SAO%20PAULO". A literal "+" is already encoded as "%2B" by then, so the replace
			// does not touch it.
			return URLEncoder.encode(String.valueOf(valor), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch only guards the
			// checked exception.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Gera MD5 para ficha
	 */
	private String MD5(String md5) {
		try {
			java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII trip data can hash
			// differently on JVMs with different defaults.
			byte[] array = md.digest(md5.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; ++i) {
				// Setting bit 0x100 always yields three hex digits, and the last two are the
				// zero-padded byte. For example 0x0A becomes 0x10A, "10a", then "0a". The sixteen
				// digest bytes give 32 characters.
				sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
			}
			return sb.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
		}
		return null;
	}
	
}
