/*
 * Adapts a remote bus-ticketing REST API to the InterfaceXMLPassagens contract: trip search, seat
 * map, price, seat reservation, sale confirmation, cancellation and refund. Two HTTP helpers send
 * the API id and key as headers and return the response as a string, which Gson maps into response
 * beans. consulta must run first for a given origin, destination, date and trip, because viagem,
 * preco and reserva read the ServicosWs rows it stores through ServicosJ3Service. reserva returns
 * a transaction id that carries the remote marking id, which confirma and cancelamento later
 * recover; devolucao cancels a confirmed sale found by transaction id.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Codigo;
import br.com.lanbemex.acessoxml.bean.CodigoEmpresa;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Ocupacao;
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
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DateUtil;

import com.google.gson.Gson;
import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Responsible for the Eucatur integration.
 * @see InterfaceXMLPassagens
 */
public class AcessoEucatur implements InterfaceXMLPassagens {
	
	
	/**
	 * Endpoint and credentials are static, so every instance uses the values given to the most
	 * recently run constructor. Each URL is built as url plus an operation such as "horarios?", so
	 * the endpoint must end with the path separator the operations expect.
	 */
	private static String url;
	private static String usuario;
	private static String senha;
	private static Logger log = Logger.getLogger(AcessoEucatur.class);
	/**
	 * Turns the "dd/MM/yyyy" departure date from the remote API into the "yyyy-MM-dd" form stored
	 * in ServicosWs.dataSaidaServico.
	 */
	private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat sfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
	private SimpleDateFormat sfHHmm = new SimpleDateFormat("HH:mm");
	/**
	 * Trips whose service description equals this value, ignoring case, are left out of consulta's
	 * result, though they are still cached by atualizarServicos.
	 */
	private String SERVICO_DOUBLE_DECK = "imigrante";

	/**
	 * The three arguments overwrite the shared static fields used by both request helpers.
	 */
	public AcessoEucatur(String endpoint, String usuario, String senha){
		AcessoEucatur.url = endpoint;
		AcessoEucatur.usuario = usuario;
		AcessoEucatur.senha = senha;
	}
	
	
	@Override
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
		return false;
	}
	
	/**
	 * NFD decomposition splits an accented letter into its base letter plus a combining mark, and
	 * the regex then drops every non-ASCII character. For example "São" becomes "Sao". Any other
	 * non-ASCII character is dropped as well, not replaced.
	 */
	public static String removeAccents(String str) {
	    String novaStr;
	    log.debug("Antes  : "+str);
	    novaStr = Normalizer.normalize(str, Normalizer.Form.NFD);
	    novaStr = novaStr.replaceAll("[^\\p{ASCII}]", "");
	    log.debug("Depois : "+novaStr);
	    return novaStr;
	}
	
	/**
	 * Searches trips for one origin, destination and date, converts each one into a ResumoViagem
	 * and caches all of them through atualizarServicos. Any exception, including a failed request,
	 * is only logged, and the Consulta is returned with whatever had been set before the failure.
	 */
	@Override
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado){
		Consulta consulta = new Consulta();
		try{	
			DateUtil dateUtil = new DateUtil();
			// The remote API returns a bare JSON array, so it is wrapped as the value of
			// "lsResumoViagens" to let Gson map it onto ConsultaEucatur.
			String result = "{\"lsResumoViagens\":";
			// dataBr converts the incoming "yyyy-MM-dd" date into the "dd/MM/yyyy" form the
			// horarios query takes.
			String parametros = "origem="+origem+"&destino="+destino+"&data="+dataBr(data);
			String xml = executaRequisicaoEucatur("horarios?", parametros, "GET");
			result+=xml + "}" ;
			Gson gson = new Gson();
			ConsultaEucatur listaConsulta = gson.fromJson(result, ConsultaEucatur.class);
			System.out.println(listaConsulta.getLsResumoViagens().size());
			System.out.println(result);
			consulta.setOrigem(origem);
			consulta.setDestino(destino);
			consulta.setData(data);
			consulta.setAgencia("J3");
			consulta.setExtra("");
			consulta.setLsResumoViagens(new ArrayList<ResumoViagem>());
			// The output list holds only trips that pass the service-description filter; the cache
			// call below still receives the full, unfiltered list.
			for(ResumoViagemEucatur rv : listaConsulta.getLsResumoViagens()){
				if(!rv.getServicoDescricao().equalsIgnoreCase(SERVICO_DOUBLE_DECK)) {
					ResumoViagem resumoViagem = new ResumoViagem();
					Saida saida = new Saida();
					saida.setDia("0");
					saida.setHora(retornarHora(rv.getDataHoraViagem()));
					resumoViagem.setSaida(saida);
					Chegada chegada = new Chegada();
					// The arrival day is the number of days between the first ten characters (the
					// date part) of the arrival and departure timestamps, so a trip arriving the
					// next day gets "1".
					chegada.setDia(String.valueOf(dateUtil.diferencaDeDias(dateUtil.formataData1(rv.getDataHoraChegada().substring(0, 10)),dateUtil.formataData1(rv.getDataHoraViagem().substring(0, 10)))));
					chegada.setHora(retornarHora(rv.getDataHoraChegada()));
					resumoViagem.setChegada(chegada);
					resumoViagem.setClasse(rv.getServico());
					resumoViagem.setEmpresa(this.removeAccents(rv.getEmpresa()));
					resumoViagem.setGrupo("EUCAT");
					// The result reports the tarifa total, which includes fees and insurance, not
					// the base fare alone.
					resumoViagem.setPreco(rv.getTarifa().getTotal());
					resumoViagem.setServico(rv.getViagemId());
					resumoViagem.setAssentosLivres(rv.getPoltronasLivres());
					consulta.getLsResumoViagens().add(resumoViagem);
				}
			}
			atualizarServicos(listaConsulta.getLsResumoViagens(), origem, destino, data, null);
		}catch (Exception ex) {
			log.error("Erro ao consultar XML EUCATUR Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}
		return consulta;
	}
	
	/**
	 * Caches each trip as a ServicosWs before consulta returns. viagem, preco and reserva look
	 * these rows up by origem, destino, data and service id. An exception other than the one
	 * on line 181 ends the loop, and the remaining trips stay unsaved.
	 */
	private void atualizarServicos(final List<ResumoViagemEucatur> viagens,final String origem,final String destino,final String data,final String codigoEmpresa) {
		// The Runnable is invoked with run() directly, so the loop executes on the calling thread
		// and has finished before consulta returns.
		new Runnable() {

			@Override
			public void run() {
				ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
				ServicosWs servico = null;
				DateUtil dateUtil = new DateUtil();
				for(ResumoViagemEucatur viagem : viagens) {
					 // Trips with an empty company name are never stored, so later viagem, preco
					 // or reserva calls for such a trip find no cached row.
					 if(viagem.getEmpresa().equals("")) {
						 continue;
					 }
					servico = null;
					Boolean exite = true;
					// An existing row for the same origin, destino, data and trip id is updated in
					// place rather than duplicated; exite records which of the two persistence
					// calls runs at the end.
					servico = servicoJ3Service.buscarServico(origem, destino, data, viagem.getViagemId());
					if (servico == null) {
						exite = false;
						servico = new ServicosWs();
					}
					servico.setDataPedido(new Date());
					servico.setNomeEmpresa(removeAccents(viagem.getEmpresa()));
					servico.setGrupo("EUCAT");
					servico.setCodCorrida( viagem.getViagemId());
					servico.setDataSaida(data);
					// The departure timestamp is "dd/MM/yyyy ..." text, so after the split dt[0]
					// is the day, dt[1] the month and dt[2] the year.
					String[] dt = viagem.getDataHoraViagem().substring(0, 10).split("/");
					Calendar c = Calendar.getInstance();
					c.set(Calendar.DATE, Integer.parseInt(dt[0]));
					// Calendar months are zero-based, so the month is decremented by one: a month
					// of "03" is stored as 2. The time of day stays the current time, but only the
					// date is formatted.
					c.set(Calendar.MONTH, Integer.parseInt(dt[1]) -1);
					c.set(Calendar.YEAR, Integer.parseInt(dt[2]));
					servico.setDataSaidaServico(sfyyyyMMdd.format(c.getTime()));
					servico.setHoraSaida(retornarHora(viagem.getDataHoraViagem()));
					servico.setHoraChegada(retornarHora(viagem.getDataHoraChegada()));
					try {
						// Wrapped on its own so that a bad arrival date only leaves diaChegada
						// unchanged; the rest of the row is still saved.
						servico.setDiaChegada(String.valueOf(dateUtil.diferencaDeDias(dateUtil.formataData1(viagem.getDataHoraChegada().substring(0, 10)),dateUtil.formataData1(viagem.getDataHoraViagem().substring(0, 10)))));
					} catch (Exception e) {
						e.printStackTrace();
					}
					servico.setOrigem(origem);
					servico.setDestino(destino);
					// Amounts arrive with a decimal comma. For example "12,5" becomes "12.5", then
					// 12.5, then "12.50". setScale(2) has no rounding mode, so a value with more
					// than two decimal places throws and stops the loop.
					servico.setPreco(BigDecimal.valueOf(Double.valueOf(viagem.getTarifa().getTotal().replace(",", "."))).setScale(2).toPlainString());
					servico.setTarifa(BigDecimal.valueOf(Double.valueOf(viagem.getTarifa().getTarifa().replace(",", "."))).setScale(2).toPlainString());
					servico.setSeguro(BigDecimal.valueOf(Double.valueOf(viagem.getTarifa().getSeguro().replace(",", "."))).setScale(2).toPlainString());
					servico.setTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(viagem.getTarifa().getTaxaEmbarque().replace(",", "."))).setScale(2).toPlainString());
					// Toll is always stored as "0.0"; the additional charges go into outros
					// instead.
					servico.setPedagio("0.0");
					// The sum of all adicionais becomes outros; when the list is null outros is
					// "0.0".
					servico.setOutros(viagem.getTarifa().getAdicionais() != null ? retornarPedagio(viagem.getTarifa().getAdicionais()) : "0.0");
					if (exite) {
						servicoJ3Service.updateServico(servico);
					} else {
						servicoJ3Service.salvarServico(servico);
					}
				}
			}
			
		}.run();
	}
	
	/**
	 * Ignores the connection parameters and delegates to the seven-argument viagem.
	 */
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
			String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia) {
		return viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado);
	}
	
	/**
	 * Fetches the seat map for one trip and builds a Viagem whose times, company and price come
	 * from the cached ServicosWs. PopulaViagemEucatur then fills the Viagem from the parsed map.
	 */
	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado){
		// Needs the ServicosWs cached by consulta. If it is missing, the null access inside the
		// try is logged and null is returned.
		ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		ServicosWs servicoJ3 = servicoJ3Service.buscarServico(origem, destino, data, servico);
		String parametros = "embarque="+origem+"&desembarque="+destino;
		// The trip id is a path segment, and the boarding and alighting stops go in the query
		// string.
		String xml = executaRequisicaoEucatur("viagens/"+servico+"/mapa?", parametros, "GET");
		try{
			Gson gson = new Gson();
			ViagemEucatur listaViagem = gson.fromJson(xml, ViagemEucatur.class);
			Viagem viagem = new Viagem();
			viagem.setOrigem(origem);
			viagem.setDestino(destino);
			viagem.setData(data);
			viagem.setServico(servico);
			viagem.setGrupo(grupo);
			viagem.setExtra("");
			// Departure day is fixed at "0" and arrival day comes from the cached day difference,
			// matching what consulta reports.
			viagem.setSaida(new Saida("0", servicoJ3.getHoraSaida()));
			viagem.setChegada(new Chegada(servicoJ3.getDiaChegada(), servicoJ3.getHoraChegada()));
			viagem.setEmpresa(servicoJ3.getNomeEmpresa());
			viagem.setMensagemservico("");
			viagem.setDestino(destino);
			viagem.setMoeda("R$");
			viagem.setPreco(servicoJ3.getPreco());
			PopulaViagemEucatur eucaturUtil = new PopulaViagemEucatur();
			eucaturUtil.popularViagem(viagem, listaViagem);
			return viagem;
		}catch (Exception ex) {
			log.error("Erro ao consultar XML Eucatur Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}
		return null;
	}

	@Override
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
		return null;
	}

	public Codigo codigo(String filtropesquisa) {
		return null;
	}

	public CodigoEmpresa codigoEmpresa() {
		return null;
	}

	public Ocupacao ocupacao(String origem, String destino, String data,
			String servico, String grupo, String assento) {
		return null;
	}
	
	/**
	 * Releases a reserved seat by deleting its remote marking, then builds the Cancelamento from
	 * the locally stored reservation. The result is null if the DELETE does not answer with status
	 * 204 or if any step throws.
	 */
	@Override
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona){
		String parametros = "";
		String xml = "";
		try{
			// The marking id is the text after "euca" in the transaction id; an id without that
			// marker throws and ends in the catch.
			String marcacao = recuperarIdTransacaoEucatur(idTransacao);
			xml = executaRequisicaoEucatur("viagens/"+servico+"/marcacoes/"+marcacao, parametros, "DELETE");
			// For DELETE the helper returns the HTTP status code as text instead of a body, so
			// success is the string "204".
			if(xml.equals("204")){
				ReservaBilheteService reservaBilheteService = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class);
				// The local reservation is stored under a fixed prefix followed by idTransacao; if
				// none is found, the null access below is caught and null is returned.
				ReservaBilhete reservaBilhete = reservaBilheteService.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
				new DateUtil();
				Cancelamento cancelamento = new Cancelamento();
				cancelamento.setIdtransacao(idTransacao);
				AssentoConfirmacao assento = new AssentoConfirmacao();
				String d = reservaBilhete.getDataViagem().toString();
				assento.setGrupo(grupo);
				// Keeps only the first ten characters of the date's toString, which is the date
				// part without the time.
				assento.setData(d.substring(0, 10));
				assento.setOrigem(reservaBilhete.getOrigem());
				assento.setDestino(reservaBilhete.getDestino());
				assento.setServico(reservaBilhete.getServico());
				assento.setAssento(String.valueOf(reservaBilhete.getAssento()));
				cancelamento.setAssento(assento);
				return cancelamento;
			}else{
				return null;
			}
		}catch (Exception ex) {
			log.error("Erro ao cancelar XML Eucatur idTransacao:" + idTransacao + "; grupo:" + grupo + ex);
		}
		return null;
	}
	
	/**
	 * Builds the price breakdown from the cached ServicosWs row. There is no try here, so a
	 * missing row or a non-numeric amount propagates to the caller.
	 */
	@Override
	public Preco preco(String origem, String destino, String data,
			String servico, String grupo) {
		ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		ServicosWs servicosJ3 =  servicoGarcomService.buscarServico(origem, destino, data, servico);
		ReservaCtrl reservaCtrl = new ReservaCtrl();
		Preco p = null;
		// A row without a tarifa has only the total, which then serves as the base with every
		// component set to zero. Otherwise tarifa, boarding fee, toll and insurance are passed
		// separately, with zero in the fourth position.
		if (servicosJ3.getTarifa() == null) {
			p = reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getPreco())),
					BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
		}else{
			p = reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())), BigDecimal.ZERO,
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())),
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())));
		}
		
		
		return p;
	}

	/**
	 * Refunds a confirmed sale by asking the remote API to cancel it by its localizador and
	 * checking that the returned status is "cancelada". The result is null when no sale matches
	 * idTransacao, when the status differs or when building the result throws.
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
		VendaBilheteService vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
		VendaBilhete vendaBilhete = new VendaBilhete();
		Gson gson = new Gson();
		String parametros = "";
		vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(idTransacao);
		String xml;
		CancelarEucatur cancelarEucatur = new CancelarEucatur();
		if(vendaBilhete != null){
			// The cancel call is a POST with an empty body; if it fails the helper returns null,
			// Gson yields null and the method returns null.
			xml = executaRequisicaoEucaturPost("vendas/"+vendaBilhete.getLocalizador()+"/cancelar", "");
			cancelarEucatur = gson.fromJson(xml, CancelarEucatur.class);
			if(cancelarEucatur != null && cancelarEucatur.getStatus().equals("cancelada")){
				try{
					
					Devolucao devolucao = new Devolucao();
					devolucao.setOrigem(vendaBilhete.getOrigem());
					devolucao.setDestino(vendaBilhete.getDestino());
					devolucao.setServico(vendaBilhete.getServico());
					devolucao.setData(vendaBilhete.getDataViagem().toString().substring(0,10));
					devolucao.setAssento(String.valueOf(vendaBilhete.getAssento()));
					devolucao.setGrupo(grupo);
					DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
					valorTotalDevolucao(BigDecimal.valueOf(Double.valueOf(vendaBilhete.getVlrTarifa().doubleValue())), BigDecimal.valueOf(Double.valueOf(vendaBilhete.getVlrPedagio().doubleValue())), BigDecimal.valueOf(Double.valueOf(vendaBilhete.getVlrTxEmbarque().doubleValue())), BigDecimal.valueOf(Double.valueOf(vendaBilhete.getVlrSeguro().doubleValue())));
					// The refund discount is always reported as "0".
					devolucaoDesconto.setValor("0");
					devolucao.setDesconto(devolucaoDesconto);
					devolucao.setErro(Boolean.FALSE);
					return devolucao;
				}catch(Exception ex){
					log.error("Erro ao devolver XML Eucatur idTransacao:" + idTransacao + "; grupo:" + grupo +ex);
				}
			}
		}
		return null;
	}

	public DadosCliente dadosCliente(String origem, String destino, String data,
			String servico, String grupo, String cliente, String categoria) {
		return null;
	}
	
	/**
	 * Returns the 32-character lowercase hex MD5 of the input. OR-ing each byte with 0x100 forces
	 * three hex digits, and substring(1,3) keeps the last two, so a byte 0x0a becomes "10a" and
	 * then "0a", keeping the leading zero.
	 */
	private String MD5(String md5) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] array = md.digest(md5.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; ++i) {
				sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
		}
		return null;
	}
	
	// Builds the transaction id from the hash, with the Eucatur marking id after "euca"
	private String gerarIdTransacaoEucatur(String ficha, String marcacao) {
		// The id is always 25 characters: 21 minus the marking length from the hash, plus "euca",
		// plus the marking. For a five-character marking "12345" it is the first 16 hex
		// characters, then "euca12345". A marking longer than 21 characters makes substring throw.
		String novaFicha = ficha.substring(0, 21 - marcacao.length()).concat("euca").concat(marcacao);
		log.info("Id Transacao: " + novaFicha);
		return novaFicha;
	}

	/**
	 * Lower-hex MD5 output never contains the letter "u", so "euca" appears only where
	 * gerarIdTransacaoEucatur inserted it, and index 1 of the split is the marking id. Input
	 * without "euca" throws ArrayIndexOutOfBoundsException.
	 */
	private String recuperarIdTransacaoEucatur(String ficha) {
		String[] marcacao = ficha.toLowerCase().split("euca");
		log.info("Id Transacao: " + ficha + " Marcacao: " + marcacao[1]);
		return marcacao[1];
	}
	
	/**
	 * Drops agenciaLogada, senha and the student fields, then delegates to the twenty-argument
	 * reserva.
	 */
	public Reserva  reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId) {
		return reserva(origem, destino, data, servico, grupo, empresa,
		 assento, duracao, seguro, rutaId, marcaId, pricingAplicado,
		 precioBase, importeTarifa, importeOutros, importePegadio,
		 importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
	}
	
	/**
	 * Drops agenciaLogada and senha, then delegates to the twenty-argument reserva.
	 */
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
		String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
                String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
                BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
                String agenciaLogada, String senha) {
		return reserva(origem, destino, data, servico, grupo, empresa,
		 assento, duracao, seguro, rutaId, marcaId, pricingAplicado,
		 precioBase, importeTarifa, importeOutros, importePegadio,
		 importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
	}
	
	/**
	 * Creates a seat marking, then builds the Reserva from the ServicosWs cached by consulta.
	 * assento must be an integer string, otherwise the outer catch logs the error and null is
	 * returned. Duration is fixed at "15".
	 */
	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
		ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		try {
			ServicosWs servicoJ3 = servicoJ3Service.buscarServico(origem, destino, data, servico);
			JSONObject jsonParam = new JSONObject();
			try {
				jsonParam.put("embarque", origem);
				jsonParam.put("desembarque", destino);
				// The seat is sent as a JSON number, so a non-numeric assento throws
				// NumberFormatException, which the outer catch turns into a null result.
				jsonParam.put("poltrona", Integer.parseInt(assento));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			String xml = executaRequisicaoEucaturPost("viagens/" + servico + "/marcacoes", jsonParam.toString());
			Gson gson = new Gson();
			ReservaEucatur reservaEucatur = new ReservaEucatur();
			reservaEucatur = gson.fromJson(xml, ReservaEucatur.class);
			Reserva reserva = new Reserva();
			reserva.setOrigem(origem);
			reserva.setDestino(destino);
			reserva.setData(data);
			reserva.setServico(servico);
			reserva.setGrupo(grupo);
			reserva.setAssento(assento);
			reserva.setDuracao("15");
			// Argument order maps tarifa to base, taxaEmbarque to imposto, outros, pedagio, the
			// cached total and seguro; popularPreco derives the total without insurance from the
			// last two.
			reserva.setPreco(this.popularPreco(new Preco(), BigDecimal.valueOf(Double.valueOf(servicoJ3.getTarifa())),
					BigDecimal.valueOf(Double.valueOf(servicoJ3.getTaxaEmbarque())), BigDecimal.valueOf(Double.valueOf(servicoJ3.getOutros())),
					BigDecimal.valueOf(Double.valueOf(servicoJ3.getPedagio())),
					BigDecimal.valueOf(Double.valueOf(servicoJ3.getPreco())), BigDecimal.valueOf(Double.valueOf(servicoJ3.getSeguro()))));
			IdTransacao idTransacao = new IdTransacao();
			// The hash covers the trip identity plus the new marking id, and
			// gerarIdTransacaoEucatur appends that marking id in readable form so later calls can
			// recover it.
			String ficha = MD5(origem + destino + data + servico + reservaEucatur.getMarcacao().getId());
			idTransacao.setValor(gerarIdTransacaoEucatur(ficha, reservaEucatur.getMarcacao().getId()));
			reserva.setIdtransacao(idTransacao);
			reserva.setData_viagem(data);
			reserva.setHora_viagem(servicoJ3.getHoraSaida());
			EmpresaService empService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
			// The company code is looked up by the cached company name inside the fixed group that
			// atualizarServicos writes.
			reserva.setCodEmpresaServico(empService.buscarEmpresaPorNomeGrupo(servicoJ3.getNomeEmpresa(),"EUCAT"));
			return reserva;
		}catch (Exception ex) {
			log.error("Erro ao reservar XML Eucatur Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}
		return null;
	}
	
	/**
	 * Drops usuarioLogado and senha, then delegates to the thirty-three-argument confirma.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
			String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino,
			String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,
			String empresa, String usuarioLogado, String senha){
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa);
	}
	/**
	 * Drops usuarioLogado, senha and vlrDesconto, then delegates to the thirty-three-argument
	 * confirma.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
			String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino,
			String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,
			String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto){
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa);
	}
	
	/**
	 * Drops usuarioLogado, senha, vlrDesconto and seguroW2iTotalBus, then delegates to the
	 * thirty-three-argument confirma.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
			String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino,
			String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,
			String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus){
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa);
	}
	
	/**
	 * Drops the transaction-control, customer, address and payment fields, then delegates to the
	 * thirty-three-argument confirma.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
			String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino,
			String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,
			String empresa, String controleTransacao, String compra, String nomeCliente, String dataNascimento,
			String dataCadastro, String estado, String cidade, String bairro, String rua, String numero,
			String complemento, String cep, String telefone, String cpfCnpj, String tipoCliente, String email,
			String valorPagamento, String autorizacaoCartao, String bandeira){
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	
	
	/**
	 * Sells the reserved seat in two steps: a POST to "vendas" creates the sale, and a POST to its
	 * "confirmar" path completes it. A Confirmacao is returned only when the second status equals
	 * "confirmada", ignoring case; otherwise the result is null. Parsing the marking id or servico
	 * happens outside any try, so non-numeric values propagate as NumberFormatException.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
			String seguro, String segurow2i, String categoria, String cliente1, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino,
			String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,
			String empresa){
		cliente clienteEucatur= new cliente();
		clienteEucatur.setDocumento(documento);
		clienteEucatur.setTelefone("(99)5555-0100");
		// A name containing "|" keeps only the part after the first bar, so "abc|def" becomes
		// "def"; the trimmed name is used for both customer and passenger and in the result.
		if(nomePax.contains("|")){
			String[] auxNome = nomePax.split("\\|");
			nomePax = auxNome[1];
		}
		clienteEucatur.setNome(nomePax);
		Passageiro passageiro = new Passageiro();
		passageiro.setDocumento(documento);
		passageiro.setNome(nomePax);
		passageiro.setTelefone("(99)5555-0100");
		passagens passagens1 = new passagens();
		// The marking id is recovered from the transaction id issued by reserva, so confirma must
		// receive that same id.
		passagens1.setMarcacaoId(Integer.valueOf(recuperarIdTransacaoEucatur(idTransacao)));
		passagens1.setViagemId(Integer.parseInt(servico));
		passagens1.setPassageiro(passageiro);
		// Gson serializes this object into the "vendas" request body, with one customer and a
		// single-element passenger list.
		ConfirmacaoGson test= new ConfirmacaoGson();
		ArrayList <passagens> passagensList = new ArrayList<passagens>();
		passagensList.add(passagens1);
		test.setCliente(clienteEucatur);
		test.setPassagens(passagensList);
		String xml;
		Gson gson = new Gson();
		String json = gson.toJson(test);
		String parametros = "";
		xml = executaRequisicaoEucaturPost("vendas", json);
		ConfirmaEucatur confirmarEucatur= new ConfirmaEucatur();
		confirmarEucatur = gson.fromJson(xml, ConfirmaEucatur.class);
		if(confirmarEucatur!= null){
			// The sale id from the create response becomes a path segment of the confirm call.
			xml = executaRequisicaoEucaturPost("vendas/"+confirmarEucatur.getId()+"/confirmar", "");
			ConfirmarEucatur confirmaEucatur = new ConfirmarEucatur();
			confirmaEucatur = gson.fromJson(xml, ConfirmarEucatur.class);
			if(confirmaEucatur != null && confirmaEucatur.getStatus().equalsIgnoreCase("confirmada")){
				try{
					Confirmacao confirmacao = new Confirmacao();
					confirmacao.setIdtransacao(idTransacao);
					confirmacao.setDocumento(documento);
					AssentoConfirmacao assentoConfirmacao =  new AssentoConfirmacao();
					assentoConfirmacao.setCertificado("");
					confirmacao.setAutorizacao(numAutorizacao);
					confirmacao.setFp(fpag);
					confirmacao.setNome(nomePax);
					confirmacao.setPreco(totalComSeguro);
					confirmacao.setSaida(saida);
					confirmacao.setAgencia(agencia);
					// Ticket number and localizador are both the sale id, so a localizador stored
					// from this result names the same "vendas/{id}" resource that devolucao's
					// cancel URL addresses.
					assentoConfirmacao.setBilhete(String.valueOf(confirmarEucatur.getId()));
					assentoConfirmacao.setLocalizador(String.valueOf(confirmarEucatur.getId()));
					confirmacao.setAssento(assentoConfirmacao);
					confirmacao.setErro(Boolean.FALSE);
					return confirmacao;
				}catch (Exception ex) {
					log.error("Erro ao confirmar XML Eucatur"+"idTransacao:" + idTransacao + "; Mensagem:" + ex);
				}
			}
		}
		return null;
	}
	
	/**
	 * Sends jsonParam as the POST body and returns the response body joined without line breaks.
	 * The result is null on failure, and Gson.fromJson turns null into null, which callers check.
	 * The writer and reader use UTF-8.
	 */
	private String executaRequisicaoEucaturPost(String op, String jsonParam) {
		StringBuilder xml = new StringBuilder("");
		String xmlReq = url.concat(op);
		log.info(" Req Eucatur "+xmlReq);
		HttpURLConnection connection = null;
		try {
			URL urlConec = new URL(xmlReq);
			log.info(xmlReq);
			connection = (HttpURLConnection) urlConec.openConnection();
			// Both credential headers go on every request, along with the JSON content type for
			// the body.
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("X-Eucatur-Api-Id", usuario);
			connection.setRequestProperty("X-Eucatur-Api-Key", senha);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
			log.info(jsonParam);
			out.write(jsonParam);
			// The writer is closed before the response is read, which completes the request body;
			// for error statuses HttpURLConnection throws IOException from getInputStream, and the
			// method returns null.
			out.close();
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String linha;
			while ((linha = in.readLine()) != null) {
				xml.append(linha);
			}
			in.close();
			log.info(xml.toString());
			return xml.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}
	
	/**
	 * Sends a bodyless request of the given method to url plus op plus parametros. parametros are
	 * appended without URL encoding, so op carries its own "?" when a query follows. Returns the
	 * joined body, the status code as text for DELETE, or null on an IO failure.
	 */
	private String executaRequisicaoEucatur(String op, String parametros, String type) {
		StringBuilder xml = new StringBuilder("");
		String xmlReq = url.concat(op).concat(parametros);
		log.info(" Req Eucatur "+xmlReq);
		HttpURLConnection connection = null;
		try {
			URL urlConec = new URL(xmlReq);
			log.info(xmlReq);
			connection = (HttpURLConnection) urlConec.openConnection();
			connection.setRequestProperty("X-Eucatur-Api-Id", usuario);
			connection.setRequestProperty("X-Eucatur-Api-Key", senha);
			connection.setRequestMethod(type);
			connection.setDoOutput(true);
			// DELETE responses are read only for their status code, which cancelamento compares
			// with "204".
			if(type.equals("DELETE")){
				int responseCode = connection.getResponseCode();
				xml.append(String.valueOf(responseCode));
			}else{
				BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
				String linha;
				while ((linha = in.readLine()) != null) {
					xml.append(linha);
				}
				in.close();
			}
			log.info(xml.toString());
			return xml.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}
	/**
	 * Takes everything after index 11 of a "dd/MM/yyyy H:mm" timestamp and left-pads a
	 * four-character time, so "9:30" becomes "09:30". A string of eleven characters or fewer
	 * throws StringIndexOutOfBoundsException.
	 */
	private String retornarHora(String dataHora){
		String hora_minuto = "";
 		hora_minuto = dataHora.substring(11, dataHora.length());
 		if(hora_minuto.length() < 5){
 			hora_minuto = "0"+hora_minuto;
 		}
 		return hora_minuto;
	}
	
	/**
	 * Reorders a date that starts "yyyy-MM-dd" into "dd/MM/yyyy" using fixed character positions,
	 * so any text after index 10 is ignored and shorter input throws.
	 */
	private String dataBr(String dataHora){
		String dataBr = "";
		dataBr = dataHora.substring(8, 10)+"/"+dataHora.substring(5, 7)+"/"+dataHora.substring(0, 4)+"";
		return dataBr;
	}
	
	/**
	 * Null components become empty strings, but vlrTotal and seguro must both be non-null for the
	 * subtraction. With a total of 110.00 and insurance of 5.00 the result shows 110.00 with
	 * insurance and 105.00 without.
	 */
	private Preco popularPreco(Preco preco, BigDecimal base, BigDecimal imposto, BigDecimal outros,
			BigDecimal pedagio, BigDecimal vlrTotal, BigDecimal seguro) {
		preco.setBase(base != null ? base.toPlainString() : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(outros != null ? outros.toPlainString() : "");
		preco.setPedagio(pedagio != null ? pedagio.toPlainString() : "");
		preco.setSeguro(seguro != null ? seguro.toPlainString() : "");
		BigDecimal vlrTotalSemSeguro = vlrTotal.subtract(seguro);
		preco.setTotalcomseguro(vlrTotal.toPlainString());
		preco.setTotalsemseguro(vlrTotalSemSeguro.toPlainString());
		return preco;
	}
	
	/**
	 * Adds the four components; for example 100 + 0 + 5 + 2 yields "107".
	 */
	private String valorTotalDevolucao(BigDecimal tarifa, BigDecimal pedagio, BigDecimal embarque, BigDecimal seguro){

		BigDecimal vlrTotal = tarifa.add(pedagio).add(embarque).add(seguro);
		return vlrTotal != null ? vlrTotal.toPlainString() : "";
	
	}
	
	/**
	 * Starts from 0.0 and adds every additional charge, so an empty list gives "0.0" and charges
	 * of 3.5 and 1.5 give "5.0".
	 */
	private String retornarPedagio(ArrayList<Adicionais> adcionais){
		BigDecimal vlrTotal = new BigDecimal("0.0");
		for (Adicionais adicional: adcionais){
			vlrTotal = vlrTotal.add(new BigDecimal(adicional.getValor()));
		}
		return vlrTotal != null ? vlrTotal.toPlainString() : "";
	
	}
	
	@Override
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona,
			String usuario, String senha, String ip, String pwd400) {
		return null;
	}

	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return null;
	}
	
	public TransferenciaPoltronaResponse transferirPoltrona(String dataViagemAtual, String dataViagemNova,
			String origem, String destino, String grupo, String numBilhete, String servico, String servicoNovo,
			String poltrona, String poltronaNova) {
		return null;
	}
	
	public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo,
			String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId,
			String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus,
			String usuarioLogado) {
		return null;
	}

	public List<Localidade> recuperaLocalidades() {
		return null;
	}

	public Consulta consulta(String origem, String destino, String data, String hora, String agencia,
			String usuarioLogado, String agenciaLogada, String senha) {
		return null;
	}
	
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
			String agenciaLogada, String estacaoLogada) {
		return null;
	}
	
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
			String agenciaLogada, String estacaoLogada, String senhaUsuarioLogado) {
		return null;
	}

	public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem,
			Integer destino, Calendar data2, String grupo) throws AS400MensagemException, AS400Exception,
			AS400TimeOutException {
		return null;
	}
	
	public DadosCliente dadosCliente(String origem, String destino, String data,
			String servico, String grupo, String cliente, String categoria, String empresa) {
		return null;
	}

	public Cancelamento cancelamentoOperador(String idTransacao, String grupo, String servico, String poltrona,
			String usuarioOperador, String senhaOperador, String agenciaOperador) {
		return null;
	}
	
	public Reserva reservaInternetIdoso(String origem, String destino, String data, String servico, String grupo,
			String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId,
			String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus,
			String usuarioLogado, String formaPagamento, String categoria, Double percentualDesconto) {
		return null;
	}
	
public void bloqueioImpressao(	Integer origem, Integer destino, Integer servico, Calendar dataHora, String poltrona, String numeroPassagem, String grupo, Boolean bloqueio) {
	}

public Viagem viagem(	String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia, String dataConexaoSrvp, String servicoConexaoSrvp, String codDestinoFinalConexao) {
	return null;
}

public Reserva reserva(	String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha, String cnxServico1, String cnxData1, String cnxOrigem, boolean isVolta) {
	return null;
}

}
