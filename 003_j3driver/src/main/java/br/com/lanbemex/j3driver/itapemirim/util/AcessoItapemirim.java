/*
 * Adapts a remote bus-ticketing web service to InterfaceXMLPassagens: each operation builds an XML
 * parameter fragment, sends it through garcomExecute as a signed GET query, and maps the parsed
 * reply onto the shared passenger beans. The calls depend on a fixed order: conecta stores the
 * company code, consulta lists trips and saves each one as a ServicosWs row, viagem, preco and
 * reserva read that row back by origin, destination, date and service code, and reserva saves a
 * PedidosWs row that confirma, cancelamento and devolucao later find by transaction id and group.
 * A service code packs departure time, line, section and direction into one string that later
 * calls slice apart again by fixed positions. Most failures are logged or printed and turned into
 * a null result rather than thrown.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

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
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds per-instance settings and date formatters; once conecta runs, the instance is tied to one
 * company code, which most requests send as the empresa element.
 */
@SuppressWarnings("deprecation")
public class AcessoItapemirim implements InterfaceXMLPassagens {

	/**
	 * Set only by conecta from its usuario argument; it is sent as the empresa element, stored as
	 * grupo on saved services, and logged with each request, and it stays null until conecta is
	 * called.
	 */
	private String codigoEmpresa;
	/**
	 * Shared secret mixed with the current date and minute in garcomExecute; only the MD5 digest
	 * of that mix goes into the request header.
	 */
	private static String senha = "SENHA_AQUI";
	/**
	 * Agency sent in reserva, cancelamento and confirma requests and placed on Consulta results;
	 * the agencia parameters of consulta and confirma do not change it.
	 */
	private String agencia = "AGENCIA";
	/**
	 * User name placed in the request header and in the reserva and confirma parameters; the
	 * usuario argument of conecta does not change it.
	 */
	private String usuario = "USUARIO";
	/**
	 * Base endpoint read from the itapemirim.url system property when the instance is built, with
	 * a built-in fallback; garcomExecute appends the module name and the fixed action and xml
	 * query keys to it.
	 */
	private String url = System.getProperty("itapemirim.url", "http://servicos.example/controle.php?modulo=");
	/**
	 * Formats dates as yyyy-MM-dd for the dataSaidaServico column of saved services and for
	 * somarDia.
	 */
	private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * dd/MM/yyyy format used for the header date, the sale date in confirma and the stop-date
	 * comparison in percurso.
	 */
	private SimpleDateFormat sfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * HH:mm format used for the header time, computed arrival times and the sale time in confirma.
	 */
	private SimpleDateFormat sfHHmm = new SimpleDateFormat("HH:mm");

	private static Logger log = Logger.getLogger(XMLPassagens.class);

	/**
	 * Only records the company code from the usuario argument; no network call is made and the
	 * result is always true, so a wrong code shows up only on the first real request.
	 */
	@Override
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
		codigoEmpresa = usuario;
		return true;
	}

	/**
	 * Returns the lowercase hexadecimal MD5 of the string's bytes in the platform default charset,
	 * 32 characters long; used for the header password, the message hash and transaction ids.
	 */
	private String MD5(String md5) {
		try {
			java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
			byte[] array = md.digest(md5.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; ++i) {
				// OR-ing 0x100 forces three hex digits so that dropping the first keeps a
				// zero-padded pair: byte 0x0A gives 0x10A, "10a", then "0a".
				sb.append(java.lang.Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
			}
			return sb.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
		}
		// Reached only when MessageDigest has no MD5 provider.
		return null;
	}

	/**
	 * XML-escapes a value and then URL-encodes it so it can sit inside an XML element that travels
	 * in the query string; for example "A&B" becomes "A&amp;B" and then "A%26amp%3BB".
	 */
	private String valorParametro(String valor) {
		if (valor == null) {
			return null;
		}
		try {
			return URLEncoder.encode(StringEscapeUtils.escapeXml(valor), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Whole days between two calendars, truncated toward zero by integer division: 36 hours gives
	 * 1, 23 hours gives 0, and a negative span of 36 hours gives -1.
	 */
	private Integer diferencaDeDias(Calendar inicio, Calendar fim) {
		final int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
		Long diferenca = (fim.getTimeInMillis() - inicio.getTimeInMillis()) / MILLIS_IN_DAY;
		return diferenca.intValue();
	}

	/**
	 * Counts how many calendar days after departure the bus arrives: one calendar is set to the
	 * departure date and time, the other gets the travel time added, both are cut to midnight and
	 * the day difference is returned as a string.
	 */
	private String calcularDiaChegada(String dataViagem, String horaViagem, String tempoViagem) {
		String[] hr = horaViagem.split(":");
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr[0]));
		c.set(Calendar.MINUTE, Integer.parseInt(hr[1]));
		// dataViagem is split as dd/MM/yyyy with day first; both calendars get the same fields, so
		// only the added travel time separates them.
		String[] dt = dataViagem.split("/");
		c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dt[0]));
		c.set(Calendar.MONTH, Integer.parseInt(dt[1]));
		c.set(Calendar.YEAR, Integer.parseInt(dt[2]));
		Calendar c1 = Calendar.getInstance();
		c1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr[0]));
		c1.set(Calendar.MINUTE, Integer.parseInt(hr[1]));
		c1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dt[0]));
		c1.set(Calendar.MONTH, Integer.parseInt(dt[1]));
		c1.set(Calendar.YEAR, Integer.parseInt(dt[2]));
		// Travel time is HH:mm; adding hours and minutes through Calendar.add rolls past midnight
		// into the next day.
		String[] tp = tempoViagem.split(":");
		c1.add(Calendar.HOUR_OF_DAY, Integer.parseInt(tp[0]));
		c1.add(Calendar.MINUTE, Integer.parseInt(tp[1]));
		// presetar as horas e minutos como 0, pois, necessário

		// apenas a diferença de dias
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c1.set(Calendar.HOUR_OF_DAY, 0);
		c1.set(Calendar.MINUTE, 0);

		// Example: departure 22:30 with travel time 03:00 moves the second calendar to 01:30 on
		// the next day, and after both are cut to 00:00 the result is "1"; departure 08:00 with
		// 05:00 gives "0".
		return String.valueOf(diferencaDeDias(c, c1));
	}

	/**
	 * Adds an HH:mm travel time to an HH:mm departure and keeps only the time of day: 22:30 plus
	 * 03:00 gives "01:30", and the day change is reported separately by calcularDiaChegada.
	 */
	private String calcularHoraChegada(String hora, String tempo) {
		String[] hr = hora.split(":");
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr[0]));
		c.set(Calendar.MINUTE, Integer.parseInt(hr[1]));
		String[] tp = tempo.split(":");
		c.add(Calendar.HOUR_OF_DAY, Integer.parseInt(tp[0]));
		c.add(Calendar.MINUTE, Integer.parseInt(tp[1]));

		return sfHHmm.format(c.getTime());
	}

	/**
	 * Sends one module call and returns the raw response text, or null when the URL is malformed
	 * or the connection or read fails.
	 */
	private String garcomExecute(String metodo, String parametros) {
		StringBuilder xml = new StringBuilder("");
		Date dataHora = new Date();
		// The password is the current dd/MM/yyyy and HH:mm concatenated with the static secret and
		// then hashed, so it changes every minute; the header carries the same date and time
		// strings that went into the hash.
		String senha = sfddMMyyyy.format(dataHora).concat(sfHHmm.format(dataHora)).concat(AcessoItapemirim.senha);
		String senhaDigest = MD5(senha);
		// The local url shadows the field and holds the base plus module name, without the header,
		// which is why it is the part used in the log line.
		String url = this.url.concat(metodo).concat("&acao=Executar&xml=");
		// The header opens the mensagem element; every caller's parameter string must close it
		// with the closing mensagem tag, since nothing here adds it.
		String cabecalho = "<mensagem><cabecalho><data>" + sfddMMyyyy.format(dataHora) + "</data><hora>" + sfHHmm.format(dataHora) + "</hora><usuario>" + usuario + "</usuario><senha>" + senhaDigest + "</senha></cabecalho>";
		// A second MD5 over header plus parameters is appended after the closing mensagem tag as
		// the message hash, so the header and parameters must be exactly what is sent.
		String hashMensagem = MD5(cabecalho.concat(parametros));
		String xmlReq = url.concat(cabecalho).concat(parametros).concat(hashMensagem+"");
		// o cabecalho com a senha nao vai para o log
		if(!xmlReq.contains("ListaOrigens") && !xmlReq.contains("ListaDestinos"))
			log.info("Requisicao : "+codigoEmpresa+" "+url.concat(parametros));
		
		// The whole message, header included, travels in the query string of a plain URL request;
		// only the parameter values passed through valorParametro are encoded.
		try {
			URL urlConec = new URL(xmlReq);
			URLConnection connection = urlConec.openConnection();
			connection.setDoOutput(true);
			// Response lines are joined without any separator, so callers receive the reply as one
			// line.
			try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
				String linha = null;
				while ((linha = in.readLine()) != null) {
					xml.append(linha.toString());
				}
			}
			// Responses to the origin and destination list calls are not logged, matching the
			// request log above.
			if(!xmlReq.contains("ListaOrigens") && !xmlReq.contains("ListaDestinos"))
				log.info("Retorno    : "+codigoEmpresa+" "+xml.toString());
			return xml.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Callers that call toString on the result inside a try block end up in their catch and
		// return null when this happens.
		return null;
	}

	/**
	 * Lists the trips for one origin, destination and yyyy-MM-dd date, maps each sellable trip to
	 * a ResumoViagem, and saves every returned trip so later calls can find it by service code;
	 * returns null on any failure.
	 */
	@Override
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {

		try {
			// convertendo a data para o formato dd/mm/yyyy
			String[] dataParamentro = data.split("-");
			// Reverses the dash-separated yyyy-MM-dd parts into the dd/MM/yyyy form the service
			// expects.
			String novaData = dataParamentro[2].concat("/").concat(dataParamentro[1]).concat("/").concat(dataParamentro[0]);

			// Origin and destination go through valorParametro; the date and company code are
			// inserted as they are.
			String parametros = "<parametros><empresa>" + codigoEmpresa + "</empresa><origem>" + valorParametro(origem) + "</origem><destino>" + valorParametro(destino) + "</destino><data>" + novaData + "</data></parametros></mensagem>";
			String xml = garcomExecute("ListaHorarios", parametros);
			ItapemirimXMLToBean xm = new ItapemirimXMLToBean();
			ListaHorariosItapemirim listaItapemirim = xm.consulta(xml.toString());
			Consulta consulta = new Consulta();
			consulta.setOrigem(origem);
			consulta.setDestino(destino);
			consulta.setData(data);
			consulta.setAgencia(this.agencia);
			consulta.setExtra("");
			consulta.setLsResumoViagens(new ArrayList<ResumoViagem>());

			for (ViagemItapemirim viagem : listaItapemirim.getViagens()) {
				// Rows without a company code are skipped here and in atualizarServicos.
				if (viagem.getCodigoEmpresa().equals("")) {
					continue;
				}

				// Trips flagged N for permiteCompra are only logged and left out of the result,
				// although atualizarServicos still saves them.
				if (viagem.getPermiteCompra().equalsIgnoreCase("N")) {
					log.info("Itapemirim - Servico nao disponivel para venda - " + viagem.getNomeLinha());
					continue;
				}
				
				ResumoViagem resumoViagem = new ResumoViagem();
				Saida saida = new Saida();
				// Departure day is always 0 because arrival day offsets are counted from the
				// departure date.
				saida.setDia("0");
				saida.setHora(viagem.getHoraLocal());
				resumoViagem.setSaida(saida);
				Chegada chegada = new Chegada();
				chegada.setDia(calcularDiaChegada(viagem.getDatalocal(), viagem.getHoraLocal(), viagem.getTempoViagem()));
				chegada.setHora(calcularHoraChegada(viagem.getHoraLocal(), viagem.getTempoViagem()));
				resumoViagem.setChegada(chegada);
				resumoViagem.setClasse(viagem.getNomeServico());
				resumoViagem.setEmpresa(viagem.getNomeEmpresa());
				resumoViagem.setGrupo(codigoEmpresa);
				// Totals arrive with a decimal comma: "45,9" becomes "45.9", then 45.90 with
				// setScale(2); a value with more than two decimals makes setScale throw, which
				// ends in the catch below.
				resumoViagem.setPreco(BigDecimal.valueOf(Double.valueOf(viagem.getTotal().replace(",", ".")))
						.setScale(2).toPlainString());
				String srv = viagem.getHoraViagem().replace(":", "")
						.concat(viagem.getCodigoLinha())
						.concat(viagem.getCodigoSecao())
						.concat(viagem.getSentido());
				resumoViagem.setServico(srv);
				// The free-seat count is a fixed 40, not read from the reply.
				resumoViagem.setAssentosLivres("40");
				consulta.getLsResumoViagens().add(resumoViagem);
			}

			// Runs after the result list is built but before returning, so a failure while saving
			// also makes consulta return null.
			atualizarServicos(listaItapemirim.getViagens(), origem, destino, data, codigoEmpresa);
			return consulta;
		} catch (Exception ex) {
			// Any exception, including parse errors and a null response, is logged with the route
			// and turns into a null result.
			log.error("Erro ao consultar XML Itapemirim Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}

		return null;
	}

	/**
	 * Inserts or updates one ServicosWs row per trip, keyed by origin, destination, requested date
	 * and service code, storing times, arrival offset and all price parts for viagem, preco and
	 * reserva to read back.
	 */
	private void atualizarServicos(List<ViagemItapemirim> viagens, String origem, String destino, String data, String codigoEmpresa) {
		// The anonymous Runnable is invoked directly with run, so it executes on the calling
		// thread and any exception reaches the caller.
		new Runnable() {

			@Override
			public void run() {
				ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
				// A fresh instance is used only for its formatters and time helpers; its
				// codigoEmpresa is unset, so the grupo comes from the parameter.
				AcessoItapemirim acesso = new AcessoItapemirim();
				for (ViagemItapemirim viagem : viagens) {
					if (viagem.getCodigoEmpresa().equals("")) {
						continue;
					}
					String srv = viagem.getHoraViagem().replace(":", "")
							.concat(viagem.getCodigoLinha())
							.concat(viagem.getCodigoSecao())
							.concat(viagem.getSentido());
					ServicosWs servico = null;
					Boolean exite = true;
					// A null result means the trip has not been seen before and a new row is
					// inserted instead of updated.
					servico = servicoJ3Service.buscarServico(origem, destino, data, srv);
					if (servico == null) {
						exite = false;
						servico = new ServicosWs();
					}
					servico.setDataPedido(new Date());
					servico.setNomeEmpresa(viagem.getNomeEmpresa());
					servico.setGrupo(codigoEmpresa);
					servico.setCodCorrida(srv);
					servico.setDataSaida(data);
					// dataViagem is dd/MM/yy or dd/MM/yyyy; the month is made zero-based and a
					// two-digit year gets a "20" prefix, so the stored departure date can differ
					// from the searched date when the trip leaves on another day.
					String[] dt = viagem.getDataViagem().split("/");
					Calendar c = Calendar.getInstance();
					c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dt[0]));
					c.set(Calendar.MONTH, Integer.parseInt(dt[1]) - 1);
					c.set(Calendar.YEAR, Integer.parseInt(dt[2].length() == 4 ? dt[2] : "20" + dt[2]));
					servico.setDataSaidaServico(acesso.sfyyyyMMdd.format(c.getTime()));
					servico.setHoraSaida(viagem.getHoraLocal());
					servico.setHoraChegada(acesso.calcularHoraChegada(viagem.getHoraLocal(), viagem.getTempoViagem()));
					servico.setDiaChegada(acesso.calcularDiaChegada(viagem.getDatalocal(), viagem.getHoraLocal(), viagem.getTempoViagem()));
					servico.setOrigem(origem);
					servico.setDestino(destino);
					// Each amount uses the same comma-to-dot conversion and two-decimal scaling as
					// the consulta price, and is stored as a plain string that preco and reserva
					// later parse with Double.valueOf.
					servico.setPreco(BigDecimal.valueOf(Double.valueOf(viagem.getTotal().replace(",", "."))).setScale(2)
							.toPlainString());
					servico.setTarifa(BigDecimal.valueOf(Double.valueOf(viagem.getTarifa().replace(",", ".")))
							.setScale(2).toPlainString());
					servico.setPedagio(BigDecimal.valueOf(Double.valueOf(viagem.getPedagio().replace(",", ".")))
							.setScale(2).toPlainString());
					servico.setSeguro(BigDecimal.valueOf(Double.valueOf(viagem.getSeguro().replace(",", ".")))
							.setScale(2).toPlainString());
					servico.setTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(viagem.getTaxa().replace(",", ".")))
							.setScale(2).toPlainString());

					// The flag chosen after the lookup decides between update and insert, so an
					// existing row is overwritten with the newest prices and times.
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
	 * Ignores the connection arguments and answers as the seven-argument viagem.
	 */
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia) {
		return viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado);
	}

	/**
	 * Builds the seat map for one service: reads the row saved by consulta, asks the BuscaMapaDD2
	 * module for layout and occupation, and fills times, company and price from the saved row;
	 * returns null if the row is missing or anything fails.
	 */
	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		try {
			ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
			// The service code is upper-cased so a lowercase direction letter still matches the
			// code stored by consulta.
			ServicosWs servicoGarcom = servicoGarcomService.buscarServico(origem, destino, data, servico.toUpperCase());

			// convertendo a data para o formato dd/mm/yyyy
			String dataParametro = servicoGarcom.getDataSaidaServico() == null ? data : servicoGarcom.getDataSaidaServico();
			String[] dataParamentro = dataParametro.split("-");
			// When the first part is longer than four characters its first two characters are
			// dropped before it becomes the year.
			String novaData = dataParamentro[2]
					.concat("/")
					.concat(dataParamentro[1])
					.concat("/").concat(dataParamentro[0].length() > 4 ? dataParamentro[0].substring(2, dataParamentro[0].length()) : dataParamentro[0]);
			String x = servico.substring(10, 11).toUpperCase();
			String linha = servico.substring(4, 7);
			String secao = servico.substring(7, 10);
			String horario = servico.substring(0, 2).concat(":").concat(servico.substring(2, 4));

			String parametros = "<parametros><empresa>" + codigoEmpresa + "</empresa><linha>" + linha + "</linha><secao>" + secao + "</secao><sentido>" + x + "</sentido><horario>" + horario + "</horario><data>" + novaData + "</data></parametros></mensagem>";

			String xml = garcomExecute("BuscaMapaDD2", parametros);
			ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
			BuscaMapaItapemirim listaItapemirim = itapemirimXMLToBean.viagem(xml.toString());
			Viagem viagem = new Viagem();
			viagem.setOrigem(origem);
			viagem.setDestino(destino);
			viagem.setData(data);
			viagem.setServico(servico);
			viagem.setGrupo(grupo);
			viagem.setExtra("");
			viagem.setSaida(new Saida("0", servicoGarcom.getHoraSaida()));
			viagem.setChegada(new Chegada(servicoGarcom.getDiaChegada(), servicoGarcom.getHoraChegada()));
			viagem.setEmpresa(servicoGarcom.getNomeEmpresa());
			viagem.setMensagemservico("");
			viagem.setDestino(destino);
			viagem.setMoeda("R$");
			viagem.setPreco(servicoGarcom.getPreco());

			ViagemItapemirimUtil viagemCtrl = new ViagemItapemirimUtil();
			// Only the first map of the reply is used; an empty map list throws and ends in the
			// catch with a null result.
			viagemCtrl.popularViagem(viagem, listaItapemirim.getMapas().get(0).getLayout(), listaItapemirim.getMapas().get(0).getOcupacao());

			String xmlDescontos = garcomExecute("DescontosDisponiveis", parametros);
			DescontosDisponiveis descontosDisponiveis = itapemirimXMLToBean.descontosDisponiveis(xmlDescontos);
			if (descontosDisponiveis != null && !descontosDisponiveis.getPoltronas().isEmpty()) {}

			return viagem;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Itapemirim Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}

		return null;
	}

	/**
	 * Returns the stops of one service with their expected times; null when the reply has no stops
	 * or on any failure.
	 */
	@Override
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {

		try {
			// convertendo a data para o formato dd/mm/yyyy
			String[] dataParamentro = data.split("-");
			String novaData = dataParamentro[2].concat("/").concat(dataParamentro[1]).concat("/").concat(dataParamentro[0]);
			// Uses the same slicing as viagem but sends no section, and the date comes from the
			// data argument rather than a saved row.
			String sentido = servico.substring(10, 11).toUpperCase();
			String linha = servico.substring(4, 7);
			String horario = servico.substring(0, 2).concat(":").concat(servico.substring(2, 4));
			StringBuilder parametros = new StringBuilder("<parametros>");
			parametros.append("<empresa>" + codigoEmpresa + "</empresa>");
			parametros.append("<linha>" + linha + "</linha>");
			parametros.append("<sentido>" + sentido + "</sentido>");
			parametros.append("<data>" + novaData + "</data>");
			parametros.append("<horario>" + horario + "</horario>");
			parametros.append("</parametros></mensagem>");
			
			String xml = garcomExecute("BuscaPercurso", parametros.toString());

			ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
			BuscaPercursoItapemirim percursos = itapemirimXMLToBean.buscaPercurso(xml.toString());

			// A missing or empty stop list gives null, not an empty Percurso.
			if (percursos == null || percursos.getResultados().isEmpty()) {
				return null;
			}

			Percurso percurso = new Percurso();
			percurso.setGrupo(grupo);
			percurso.setServico(servico);
			percurso.setData(data);
			percurso.setExtra("");
			List<Parada> lsParadas = new ArrayList<Parada>();

			for (PercursoItapemirim percursoIta : percursos.getResultados()) {
				Parada p = new Parada();
				p.setCodigo(percursoIta.getCidade());
				// Day offset is only 0 or 1: any stop whose expected date is after the departure
				// date is marked 1, so a stop two days later is also marked 1.
				p.setDia(sfddMMyyyy.parse(percursoIta.getDataPrevista()).after(sfddMMyyyy.parse(novaData)) ? "1" : "0");
				p.setHora(percursoIta.getHoraPrevista());
				lsParadas.add(p);
			}

			percurso.setLsParadas(lsParadas);

			return percurso;
		} catch (Exception ex) {
			// Exceptions are logged with the service code and turn into null.
			log.error("Erro ao consultar XML Itapemirim  Servico:" + servico + "; Mensagem:", ex);
		}

		return null;
	}

	/**
	 * Returns null for every filter.
	 */
	public Codigo codigo(String filtropesquisa) {
		return null;
	}

	/**
	 * Returns null.
	 */
	public CodigoEmpresa codigoEmpresa() {
		return null;
	}

	/**
	 * Returns null for every seat query.
	 */
	public Ocupacao ocupacao(String origem, String destino, String data, String servico, String grupo, String assento) {

		return null;
	}

	/**
	 * Releases the booked seat for a transaction: finds the PedidosWs row saved by reserva, calls
	 * LiberaPedido with line, direction, agency and order number, and deletes the local row once
	 * the reply does not report a non-zero code.
	 */
	@Override
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		// A missing row makes the first getCodCorrida call throw inside the try, so the method
		// logs and returns null.
		PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, grupo);

		try {
			String sentido = pedidosJ3.getCodCorrida().substring(10, 11);
			String linha = pedidosJ3.getCodCorrida().substring(4, 7);

			StringBuilder parametros = new StringBuilder("<parametros>");
			parametros.append("<empresa>" + codigoEmpresa + "</empresa>");
			parametros.append("<linha>" + linha + "</linha>");
			parametros.append("<sentido>" + sentido + "</sentido>");
			parametros.append("<agencia>" + agencia + "</agencia>");
			parametros.append("<pedido>" + pedidosJ3.getPedido() + "</pedido>");
			parametros.append("</parametros></mensagem>");

			String xml = garcomExecute("LiberaPedido", parametros.toString());

			ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
			BloqueiaPoltronaItapemirim retornoLiberarServico = itapemirimXMLToBean.bloqueiaPoltrona(xml.toString());

			// Release counts as successful when the reply is null, has no results, or its first
			// result is "0"; only a different first code returns null.
			if (retornoLiberarServico != null && !retornoLiberarServico.getResultados().isEmpty() && !retornoLiberarServico.getResultados().get(0).getRetorno().equals("0")) {
				return null;
			}

			Cancelamento cancelamento = new Cancelamento();
			cancelamento.setIdtransacao(idTransacao);
			AssentoConfirmacao assento = new AssentoConfirmacao();
			assento.setGrupo(grupo);
			assento.setData(pedidosJ3.getDataSaida());
			assento.setOrigem(pedidosJ3.getOrigem());
			assento.setDestino(pedidosJ3.getDestino());
			assento.setServico(pedidosJ3.getCodCorrida());
			assento.setAssento(pedidosJ3.getAssento());
			cancelamento.setAssento(assento);

			// The local order is deleted only after the release is accepted, so a failed release
			// keeps it for another attempt.
			pedidosJ3Service.apagar(pedidosJ3);

			return cancelamento;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Itapemirim  Ficha:" + idTransacao + "; Mensagem:", ex);
		}

		return null;
	}

	/**
	 * Rebuilds the price breakdown from the row saved by consulta; the stored amounts are plain
	 * decimal strings, so Double.valueOf parses them directly.
	 */
	@Override
	public Preco preco(String origem, String destino, String data, String servico, String grupo) {

		ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);
		ReservaCtrl reservaCtrl = new ReservaCtrl();
		// Arguments go in the order tarifa, boarding tax, zero, toll, insurance; reserva passes
		// them in the same order, so the two prices match.
		return reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),
				BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())), BigDecimal.ZERO,
				BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())),
				BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())));

	}

	/**
	 * Undoes a booked order with DesfazPedido and deletes the local order row; success requires
	 * the first result code "00", unlike the "0" checked by cancelamento and reserva.
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
		PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, grupo);
		if (pedidosJ3 == null) {
			log.error("DEVOLUCAO: Pedido J3 nao localizado!!");
			return null;
		}
		try {
			StringBuilder parametros = new StringBuilder("<parametros>");
			parametros.append("<pedido>" + pedidosJ3.getPedido() + "</pedido>");
			parametros.append("</parametros></mensagem>");

			// Only the order number is sent, so the stored row is needed for nothing but that
			// number.
			String xml = garcomExecute("DesfazPedido", parametros.toString());

			ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
			BloqueiaPoltronaItapemirim retornoLiberarServico = itapemirimXMLToBean.bloqueiaPoltrona(xml.toString());

			// A reply that cannot be parsed returns null and keeps the local order.
			if (retornoLiberarServico == null) {
				return null;
			}

			// An empty result list is accepted as success; only a first code other than "00" is
			// rejected.
			if (!retornoLiberarServico.getResultados().isEmpty() && !retornoLiberarServico.getResultados().get(0).getRetorno().equals("00")) {
				return null;
			}

			Devolucao devolucao = new Devolucao();
			devolucao.setOrigem(origem);
			devolucao.setDestino(destino);
			devolucao.setServico(servico);
			devolucao.setData(data);
			devolucao.setAssento(assento);
			devolucao.setGrupo(grupo);
			DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
			// No refund deduction is computed; the discount is always reported as 0.
			devolucaoDesconto.setValor("0");
			devolucao.setDesconto(devolucaoDesconto);

			// Deleted before the response is returned, so a later devolucao for the same
			// transaction finds nothing and returns null.
			pedidosJ3Service.apagar(pedidosJ3);

			devolucao.setErro(Boolean.FALSE);

			return devolucao;
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Itapemirim  Ficha:" + idTransacao + "; Mensagem:", ex);
		}

		return null;
	}

	/**
	 * Returns null.
	 */
	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria) {
		return null;
	}

	/**
	 * Drops the agency, password and student arguments and delegates to the main reserva.
	 */
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId) {
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
	}

	/**
	 * Drops the agency and password arguments and delegates to the main reserva.
	 */
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha) {
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
	}

	/**
	 * Holds a seat for a service found by consulta: locks it with BloqueiaPoltrona, confirms the
	 * lock with ChecaBloqueio under the same order number, then saves a PedidosWs row and returns
	 * a Reserva whose transaction id later calls use to find that row.
	 */
	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
		ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		// The saved row supplies the stored departure date, the total price sent as valor and
		// every price part copied into the order.
		ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico.toUpperCase());

		try {
			// convertendo a data para o formato dd/mm/yyyy
			String data2 = servicosJ3.getDataSaidaServico() == null ? data : servicosJ3.getDataSaidaServico();
			String[] dataParamentro = data2.split("-");
			// The stored date is yyyy-MM-dd, reversed into dd/MM/yyyy for the request.
			String novaData = dataParamentro[2].concat("/").concat(dataParamentro[1]).concat("/").concat(dataParamentro[0]);
			String sentido = servico.substring(10, 11).toUpperCase();
			String linha = servico.substring(4, 7);
			String secao = servico.substring(7, 10);
			String horario = servico.substring(0, 2).concat(":").concat(servico.substring(2, 4));
			// The order number is "J3" plus the current epoch milliseconds minus their first three
			// digits: 1234567890123 gives "J34567890123"; two calls in the same millisecond would
			// produce the same number.
			String pedido = String.valueOf(new Date().getTime());
			pedido = "J3".concat(pedido.substring(3, pedido.length()));

			StringBuilder parametros = new StringBuilder("<parametros>");
			parametros.append("<empresa>" + codigoEmpresa + "</empresa>");
			parametros.append("<linha>" + linha + "</linha>");
			parametros.append("<secao>" + secao + "</secao>");
			parametros.append("<sentido>" + sentido + "</sentido>");
			parametros.append("<horario>" + horario + "</horario>");
			parametros.append("<data>" + novaData + "</data>");
			// The seat goes through valorParametro while line, section and time are inserted as
			// sliced.
			parametros.append("<poltrona>" + valorParametro(assento) + "</poltrona>");
			parametros.append("<usuario>" + usuario + "</usuario>");
			parametros.append("<agencia>" + agencia + "</agencia>");
			parametros.append("<pedido>" + pedido + "</pedido>");
			parametros.append("<valor>" + servicosJ3.getPreco() + "</valor>");
			parametros.append("</parametros></mensagem>");

			String xml = garcomExecute("BloqueiaPoltrona", parametros.toString());

			ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
			BloqueiaPoltronaItapemirim bloqueiaPoltrona = itapemirimXMLToBean.bloqueiaPoltrona(xml.toString());

			// Like cancelamento, only a first result code other than "0" stops the booking; a null
			// or empty reply lets it continue.
			if (bloqueiaPoltrona != null && !bloqueiaPoltrona.getResultados().isEmpty() && !bloqueiaPoltrona.getResultados().get(0).getRetorno().equals("0")) {
				return null;
			}

			// VERIFICA SE O ASSENTO FOI BLOQUEADO
			StringBuilder parametrosCheca = new StringBuilder("<parametros>");
			parametrosCheca.append("<pedido>" + pedido + "</pedido>");
			parametrosCheca.append("</parametros></mensagem>");

			// The lock is checked with the order number alone, so it must be the exact number sent
			// to BloqueiaPoltrona.
			String xmlChecaBloqueio = garcomExecute("ChecaBloqueio", parametrosCheca.toString());
			bloqueiaPoltrona = itapemirimXMLToBean.bloqueiaPoltrona(xmlChecaBloqueio.toString());

			if (bloqueiaPoltrona != null && !bloqueiaPoltrona.getResultados().isEmpty() && !bloqueiaPoltrona.getResultados().get(0).getRetorno().equals("0")) {
				return null;
			}

			// Origin, destination, date and service echo the request, while departure date and
			// time come from the saved service row.
			Reserva reserva = new Reserva();
			reserva.setOrigem(origem);
			reserva.setDestino(destino);
			reserva.setData(data);
			reserva.setServico(servico);
			reserva.setGrupo(grupo);
			reserva.setAssento(assento);
			reserva.setDuracao(duracao);
			reserva.setData_viagem(servicosJ3.getDataSaida());
			reserva.setHora_viagem(servicosJ3.getHoraSaida());
			reserva.setPreco(new ReservaCtrl().popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())), BigDecimal.ZERO,
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())),
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro()))));

			IdTransacao idTransacao = new IdTransacao();
			// The transaction id is the first 25 of the 32 lowercase hex characters of MD5 over
			// origin, destination, date, service and order number, and it is stored as ficha so
			// later lookups can find the order.
			String ficha = MD5(origem + destino + data + servico + pedido);
			idTransacao.setValor(ficha.substring(0, 25));
			reserva.setIdtransacao(idTransacao);

			// The order row copies the service row and adds ficha, seat and order number;
			// confirma, cancelamento, devolucao and consultarPedidoItapemirim all depend on it
			// being saved here.
			PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
			PedidosWs pedidos = new PedidosWs();

			pedidos.setDataPedido(new Date());
			pedidos.setNomeEmpresa(servicosJ3.getNomeEmpresa());
			pedidos.setGrupo(servicosJ3.getGrupo());
			pedidos.setCodCorrida(servicosJ3.getCodCorrida());
			pedidos.setDataSaida(servicosJ3.getDataSaida());
			pedidos.setHoraSaida(servicosJ3.getHoraSaida());
			pedidos.setHoraChegada(servicosJ3.getHoraChegada());
			pedidos.setDiaChegada(servicosJ3.getDiaChegada());
			pedidos.setOrigem(servicosJ3.getOrigem());
			pedidos.setDestino(servicosJ3.getDestino());
			pedidos.setPreco(servicosJ3.getPreco());
			pedidos.setTarifa(servicosJ3.getTarifa());
			pedidos.setPedagio(servicosJ3.getPedagio());
			pedidos.setSeguro(servicosJ3.getSeguro());
			pedidos.setTaxaEmbarque(servicosJ3.getTaxaEmbarque());
			pedidos.setFicha(idTransacao.getValor());
			pedidos.setAssento(assento);
			pedidos.setPedido(pedido);
			pedidosJ3Service.salvar(pedidos);

			return reserva;
		} catch (Exception ex) {
			// A seat locked remotely stays locked if a later step fails here, since nothing
			// releases it in this path.
			log.error("Erro ao consultar XML Itapemirim Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
		}

		return null;
	}

	/**
	 * Adds a day offset to a yyyy-MM-dd date and returns yyyy-MM-dd; Calendar.add rolls over month
	 * and year ends, and a non-numeric offset throws NumberFormatException.
	 */
	private String somarDia(String dataSaida, String diaChegada) {
		String[] dt = dataSaida.split("-");
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dt[2]));
		c.set(Calendar.MONTH, Integer.parseInt(dt[1]) - 1);
		c.set(Calendar.YEAR, Integer.parseInt(dt[0]));
		c.add(Calendar.DAY_OF_MONTH, Integer.valueOf(diaChegada));

		return sfyyyyMMdd.format(c.getTime());
	}

	/**
	 * Drops the extra login, discount and insurance arguments and delegates to the main confirma.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	/**
	 * Drops the login and discount arguments and delegates to the main confirma.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
		
	}

	/**
	 * Drops the login arguments and delegates to the main confirma.
	 */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	/**
	 * Drops the customer, payment and card fields and delegates to the main confirma.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String controleTransacao, String compra, String nomeCliente, String dataNascimento, String dataCadastro, String estado, String cidade, String bairro, String rua, String numero, String complemento, String cep, String telefone, String cpfCnpj, String tipoCliente, String email, String valorPagamento, String autorizacaoCartao, String bandeira) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	/**
	 * Completes a reserved sale in two calls: PreConfirma sends trip, price parts, seat and
	 * passenger, then ConfirmaPago marks it paid; the returned ticket number is stored on the
	 * order row and copied into the Confirmacao.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numNsuHost, String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {
		
		PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		// The id is lower-cased to match the lowercase hex ficha saved by reserva.
		PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao.toLowerCase(), grupo);


		try {
			String nome = nomePax;
			// A name in the form "CODE|NAME" is split: the part after the bar is sent as passenger
			// name and the part before it becomes the localizador further down; a name without a
			// bar is used whole.
			if (nomePax.contains("|")) {
				String[] auxNome = nomePax.split("\\|");
				nome = auxNome[1];
			}
			
			// convertendo a data para o formato dd/mm/yyyy
			String[] dataParamentro = pedidosJ3.getDataSaida().split("-");
			String novaData = dataParamentro[2].concat("/").concat(dataParamentro[1]).concat("/").concat(dataParamentro[0]);
			String sentido = pedidosJ3.getCodCorrida().substring(10, 11).toUpperCase();
			String linha = pedidosJ3.getCodCorrida().substring(4, 7);
			String horario = pedidosJ3.getCodCorrida().substring(0, 2).concat(":").concat(pedidosJ3.getCodCorrida().substring(2, 4));
			
			StringBuilder parametrosPreConfirma = new StringBuilder("<parametros>");
			// The company is taken from the order's grupo, which consulta set to the codigoEmpresa
			// of that time.
			parametrosPreConfirma.append("<empresa>" + pedidosJ3.getGrupo() + "</empresa>");
			parametrosPreConfirma.append("<linha>" + linha + "</linha>");
			parametrosPreConfirma.append("<sentido>" + sentido + "</sentido>");
			parametrosPreConfirma.append("<data>" + novaData + "</data>");
			parametrosPreConfirma.append("<horario>" + horario + "</horario>");
			parametrosPreConfirma.append("<origem>" + valorParametro(pedidosJ3.getOrigem()) + "</origem>");
			parametrosPreConfirma.append("<destino>" + valorParametro(pedidosJ3.getDestino()) + "</destino>");
			parametrosPreConfirma.append("<tipo_pagamento>1</tipo_pagamento>");
			parametrosPreConfirma.append("<usuario>" + usuario + "</usuario>");
			parametrosPreConfirma.append("<agencia>" + this.agencia + "</agencia>");
			parametrosPreConfirma.append("<pedido>" + pedidosJ3.getPedido() + "</pedido>");
			// Brazilian formatting uses a decimal comma and dot grouping with at most two
			// decimals: 1234.5 becomes "1.234,5" and 12.345 becomes "12,35".
			NumberFormat numberFormat = DecimalFormat.getInstance(new Locale("pt", "BR"));
			numberFormat.setMaximumFractionDigits(2);
			parametrosPreConfirma.append("<tarifa>" + numberFormat.format(Double.valueOf(pedidosJ3.getTarifa())) + "</tarifa>");
			parametrosPreConfirma.append("<seguro>" + numberFormat.format(Double.valueOf(pedidosJ3.getSeguro())) + "</seguro>");
			parametrosPreConfirma.append("<pedagio>" + numberFormat.format(Double.valueOf(pedidosJ3.getPedagio())) + "</pedagio>");
			parametrosPreConfirma.append("<taxa>" + numberFormat.format(Double.valueOf(pedidosJ3.getTaxaEmbarque())) + "</taxa>");
			parametrosPreConfirma.append("<desconto>0</desconto>");
			parametrosPreConfirma.append("<poltrona>" + valorParametro(pedidosJ3.getAssento()) + "</poltrona>");
			// The client code and the fidelity, platform and discount values are fixed for every
			// sale.
			parametrosPreConfirma.append("<codigo_cliente>929791</codigo_cliente>");
			parametrosPreConfirma.append("<nome_cliente>" + valorParametro(nome.toUpperCase()) + "</nome_cliente>");
			parametrosPreConfirma.append("<documento_cliente>" + valorParametro(documento.replaceAll(" ", "")) + "</documento_cliente>");
			parametrosPreConfirma.append("<plataforma>0</plataforma>");
			parametrosPreConfirma.append("<tem_fidelidade>N</tem_fidelidade>");
			parametrosPreConfirma.append("<cartao_fidelidade></cartao_fidelidade>");
			parametrosPreConfirma.append("<data_venda>" + sfddMMyyyy.format(new Date()) + "</data_venda>");
			parametrosPreConfirma.append("<hora_venda>" + sfHHmm.format(new Date()) + "</hora_venda>");
			parametrosPreConfirma.append("<nome_viajante>" + valorParametro(nome.toUpperCase()) + "</nome_viajante>");
			// The traveller document is only URL-encoded, unlike the client document above, which
			// also goes through XML escaping.
			parametrosPreConfirma.append("<documento_viajante>"
					+ URLEncoder.encode(documento.replaceAll(" ", ""), "UTF-8")
					+ "</documento_viajante>");
			parametrosPreConfirma.append("</parametros></mensagem>");
			
			String xml = garcomExecute("PreConfirma", parametrosPreConfirma.toString());
			
			// When the reply carries extra text around the message, only the part between the
			// outer mensagem tags is kept and re-wrapped so the parser sees a single mensagem
			// element.
			if(xml.contains("retorno") && xml.contains("Notice") && xml.contains("pedido_itapemirim")) {
				xml = "<mensagem>".concat(StringUtils.substringBetween(xml, "<mensagem>", "</mensagem>")).concat("</mensagem>");
				System.out.println(xml);
			}

			ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
			PreConfirmaItapemirim retornoPreConfirma = itapemirimXMLToBean.preConfirma(xml.toString());

			if (retornoPreConfirma == null) {
				return null;
			}

			// The first result is read without an empty check; an empty list throws and ends in
			// the catch, returning null.
			if (!retornoPreConfirma.getResultados().get(0).getRetorno().equals("0")) {
				return null;
			}
		
			// The payment step sends fixed values: one instalment, billed brand, control 1 and
			// empty authorization, NSU and card bin.
			StringBuilder parametrosConfirmaPago = new StringBuilder("<parametros>");
			parametrosConfirmaPago.append("<pedido>" + pedidosJ3.getPedido() + "</pedido>");
			parametrosConfirmaPago.append("<tipo_pagamento>1</tipo_pagamento>");
			parametrosConfirmaPago.append("<autorizacao></autorizacao>");
			parametrosConfirmaPago.append("<controle>1</controle>");
			parametrosConfirmaPago.append("<bandeira>Faturado</bandeira>");
			parametrosConfirmaPago.append("<nsu></nsu>");
			parametrosConfirmaPago.append("<parcelas>1</parcelas>");
			parametrosConfirmaPago.append("<bin></bin>");
			parametrosConfirmaPago.append("</parametros></mensagem>");
			
			String xmlConfirmaPago = garcomExecute("ConfirmaPago", parametrosConfirmaPago.toString());

			// Same cleanup as for PreConfirma, but triggered without the Notice check.
			if(xmlConfirmaPago.contains("retorno") && xmlConfirmaPago.contains("pedido_itapemirim")) {
				xmlConfirmaPago = "<mensagem>".concat(StringUtils.substringBetween(xmlConfirmaPago, "<mensagem>", "</mensagem>")).concat("</mensagem>");
				System.out.println(xmlConfirmaPago);
			}
			
			PreConfirmaItapemirim retornoConfirmaPago = itapemirimXMLToBean.preConfirma(xmlConfirmaPago.toString());

			if (retornoConfirmaPago == null) {
				return null;
			}

			// An empty result list passes; only a first code other than "0" stops the sale.
			if (!retornoConfirmaPago.getResultados().isEmpty() && !retornoConfirmaPago.getResultados().get(0).getRetorno().equals("0")) {
				return null;
			}

			// The ticket number comes from the first result's pedidoItapemirim and is saved before
			// the Confirmacao is built, so a later failure still leaves it stored.
			if (!retornoConfirmaPago.getResultados().isEmpty()) {
				pedidosJ3.setBilhete(retornoConfirmaPago.getResultados().get(0).getPedidoItapemirim());
			}
			pedidosJ3Service.atualizar(pedidosJ3);

			// The agency, price, name and authorization echo the method arguments; only the ticket
			// number comes from the remote reply.
			Confirmacao confirmacao = new Confirmacao();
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
			assentoConfirmacao.setBilhete(pedidosJ3.getBilhete());
			// The locator is the part before the bar of a "CODE|NAME" passenger name, or empty
			// when there is no bar.
			if (nomePax.contains("|")) {
				String[] localizador = nomePax.split("\\|");
				assentoConfirmacao.setLocalizador(localizador[0]);
			} else {
				assentoConfirmacao.setLocalizador("");
			}
			confirmacao.setAssento(assentoConfirmacao);
			confirmacao.setErro(Boolean.FALSE);

			return confirmacao;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns the origins offered for a company code; this call has no try block, so parse
	 * failures propagate to the caller, and it is not logged by garcomExecute.
	 */
	public List<LocalidadesItapemirim> listaOrigens(String codigoEmpresa) {
		StringBuilder parametros = new StringBuilder("<parametros>");
		parametros.append("<empresa>" + codigoEmpresa + "</empresa>");
		parametros.append("</parametros></mensagem>");
		
		String xml = garcomExecute("ListaOrigens", parametros.toString());
		ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
		ListaOrigensItapemirim listaOrigens = itapemirimXMLToBean.listaOrigens(xml.toString());

		return listaOrigens.getOrigens();
	}

	/**
	 * Returns the destinations reachable from one origin for a company code; the origin passes
	 * through valorParametro, and failures propagate like in listaOrigens.
	 */
	public List<LocalidadesItapemirim> listaDestinos(String codigoEmpresa, String origem) {
		StringBuilder parametros = new StringBuilder("<parametros>");
		parametros.append("<empresa>" + codigoEmpresa + "</empresa>");
		parametros.append("<origem>" + valorParametro(origem) + "</origem>");
		parametros.append("</parametros></mensagem>");

		String xml = garcomExecute("ListaDestinos", parametros.toString());
		ItapemirimXMLToBean itapemirimXMLToBean = new ItapemirimXMLToBean();
		ListaDestinosItapemirim listaOrigens = itapemirimXMLToBean.listaDestinos(xml.toString());

		return listaOrigens.getDestinos();
	}

	/**
	 * Finds the ticket sale for an order number such as one built in reserva: the order row gives
	 * the ficha, which is lower-cased before the sale lookup; null when no order exists.
	 */
	public VendaBilhete consultarPedidoItapemirim(String pedido) {
		PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		PedidosWs pedidosJ3 = pedidosJ3Service.buscarPorNumeroPedidoJ3(pedido);
		if (pedidosJ3 == null)
			return null;

		VendaBilheteService vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
		VendaBilhete venda = vendaBilheteService.buscaVendaPorIdTransacao(pedidosJ3.getFicha().toLowerCase());

		return venda;
	}

	/**
	 * Returns null regardless of login arguments.
	 */
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado, String agenciaLogada, String senha) {
		return null;
	}

	/**
	 * Returns null.
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao,
			String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada,
			String estacaoLogada) {
		return null;
	}

	/**
	 * Returns null.
	 */
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
			String agenciaLogada, String estacaoLogada, String senhaUsuarioLogado) {
		return null;
	}

	/**
	 * Returns null for every ticket.
	 */
	@Override
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario,
			String senha, String ip, String biblioteca) {
		return null;
	}
	
	/**
	 * Returns null.
	 */
	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return null;
	}

	/**
	 * Returns null for every transfer.
	 */
	public TransferenciaPoltronaResponse transferirPoltrona(String dataViagemAtual, String dataViagemNova,
															String origem, String destino, String grupo, String numBilhete, String servico, String servicoNovo,
															String poltrona, String poltronaNova) {
		return null;
	}
	
	/**
	 * Returns null.
	 */
	public List<Localidade> recuperaLocalidades() {
		return null;
	}
	
	/**
	 * Returns null.
	 */
	public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
		return null;
	}
	
	/**
	 * Returns null; none of the declared exceptions is thrown here.
	 */
	public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem,
			Integer destino, Calendar data2, String grupo)
			throws AS400MensagemException, AS400Exception, AS400TimeOutException {
		
		return null;
	}
	
	/**
	 * Returns null.
	 */
	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria, String empresa) {
		return null;
	}

	/**
	 * Returns null.
	 */
	public Cancelamento cancelamentoOperador(String idTransacao, String grupo, String servico, String poltrona, String usuarioOperador, String senhaOperador, String agenciaOperador) {
		return null;
	}

	/**
	 * Returns null.
	 */
	public Reserva reservaInternetIdoso(String origem, String destino, String data, String servico, String grupo,
			String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId,
			String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado, String formaPagamento, String categoria,
			Double percentualDesconto) {
		
		return null;
	}

	/**
	 * Returns null; the nine-argument viagem is the one that delegates.
	 */
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
			String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia,
			String dataConexaoSrvp, String servicoConexaoSrvp, String codDestinoFinalConexao) {
		return null;
	}
	
	/**
	 * Returns null.
	 */
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha, String cnxServico1, String cnxData1, String cnxOrigem,
			boolean isVolta) {
		return null;
	}

	/**
	 * Does nothing.
	 */
	public void bloqueioImpressao(Integer origem, Integer destino, Integer servico, Calendar dataHora, String poltrona,
			String numeroPassagem, String grupo, Boolean bloqueio) {}
}
