/*
 * Reserves seats on bus services through company backends, in two styles. reserva serves the XML
 * interface: it checks the user's block, finds the company and reserves on the backend. It then
 * validates the departure time, records a ReservaBilhete and returns a marshalled ReservaXML or
 * ErroXML, cancelling the backend reservation when a later step fails. The other public methods
 * serve the REST style: each resolves the stored route with OrigemDestinoService and builds a
 * client from its grupo and puntoVenda. They signal failure with an EncapsulationException whose
 * message is "code|text".
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.IdTransacaoXML;
import br.com.lanbemex.j3driver.bean.PrecoXML;
import br.com.lanbemex.j3driver.bean.ReservaXML;
import br.com.lanbemex.j3driver.entidades.BloqueioUsuarioJ3;
import br.com.lanbemex.j3driver.entidades.Empresa;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.BloqueioUsuarioJ3Service;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.vendaws.bean.BloqueioPoltrona;
import br.com.lanbemex.vendaws.bean.CancelamentoPoltrona;
import br.com.lanbemex.vendaws.bean.ComposicaoPreco;
import br.com.lanbemex.vendaws.bean.Localidade;

import com.newrelic.api.agent.NewRelic;

import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ReservaController {

	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;
	private ReservaBilheteService reservaBilheteService;
	private BloqueioUsuarioJ3Service bloqueioUsuarioJ3Service;
	private OrigemDestinoService origemDestinoService;

	/**
	 * The duration reported in every ReservaXML. The backend itself receives the caller's duracao
	 * argument, so the two can differ.
	 */
	private static String DURACAO_RESERVA = "30";
	private static Logger log = Logger.getLogger(ReservaController.class);

	/**
	 * All five services are fetched from the application context held by ApplicationContextHolder,
	 * so the controller needs that context to exist first.
	 */
	public ReservaController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext()
				.getBean(EmpresaOnibusService.class);

		this.reservaBilheteService = ApplicationContextHolder.getContext()
				.getBean(ReservaBilheteService.class);

		this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);

		this.bloqueioUsuarioJ3Service = ApplicationContextHolder.getContext()
				.getBean(BloqueioUsuarioJ3Service.class);

		this.origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
	}

	/**
	 * Returns marshalled XML, or null when marshalling fails or an exception occurs before the
	 * backend returns a transaction id. The log line needs every argument except duracao to be
	 * non-null, since String.concat throws on null.
	 */
	public String reserva(String usuarioLogado, String origem, String destino, String data, String servico,
			String grupo, String assento, String duracao) {

		// startTime stays 0 until the backend call begins, which tells the catch whether a timing
		// metric belongs to this request. xmlConsulta and idTransaca are declared outside the try
		// so that the catch can cancel with them.
		long startTime = 0;
		InterfaceXMLPassagens xmlConsulta = null;
		String idTransaca = null;
		log.info("RESERVA: "
				.concat(usuarioLogado).concat(" - ")
				.concat(origem).concat(" x ")
				.concat(destino).concat(" ")
				.concat(data).concat(" ")
				.concat(servico).concat(" ")
				.concat(grupo).concat(" ")
				.concat(assento));
		
		BloqueioUsuarioJ3 bloqueioUsuarioJ3 = bloqueioUsuarioJ3Service.obterBloqueioPorUsuario(usuarioLogado);
		// A user blocked for reservations gets an ErroXML with no id, before any company lookup or
		// backend call.
		if (bloqueioUsuarioJ3 != null && bloqueioUsuarioJ3.getReserva()) {
			log.info("Usuario Bloqueado para a reserva: " + usuarioLogado);
			ErroXML erro = new ErroXML();
			erro.setMensagem("ERRO");
	
			return marshallObject(ErroXML.class, erro);
		}

		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino,
				grupo);

		if(retornoEmpresa == null){
			ErroXML erro = new ErroXML();
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			
			return marshallObject(ErroXML.class, erro);
		}
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();

		try {
			xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(),
					retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(),
					retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());

			startTime = System.currentTimeMillis();
			// The backend receives the company's city codes, the caller's duracao and "S". From
			// here on a seat may be held on the backend, so each later rejection has to cancel it.
			Reserva reserva = xmlConsulta.reserva(retornoEmpresa.getCodEmpresaOrigem(),
					retornoEmpresa.getCodEmpresaDestino(), data, servico, grupo, "", assento, duracao, "S",
					null, null, null, null, null, null, null, null, null, null, usuarioLogado);
			
			long elapsedTime = System.currentTimeMillis() - startTime;
			// The elapsed time of the backend call, in milliseconds, is recorded as a New Relic
			// response-time metric named after the company.
			NewRelic.recordResponseTimeMetric("Custom/Reserva/" + retornoEmpresa.getNomeEmpresa(), elapsedTime);
			log.info("Metric NewRelic ERRO : Custom/Reserva/" + retornoEmpresa.getAstor() + " time: " + elapsedTime);


			// The backend answered without a reservation, so there is nothing to cancel; error 5
			// is returned.
			if (reserva == null) {
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("NAO FOI POSSIVEL EFETUAR A RESERVA");

				return marshallObject(ErroXML.class, erro);
			}

			ReservaXML reservaXml = new ReservaXML();

			reservaXml.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
			reservaXml.setDestino(retornoEmpresa.getCodEmpresaDestino());

			reservaXml.setData(data);
			reservaXml.setServico(servico);
			reservaXml.setGrupo(grupo);
			reservaXml.setAssento(assento);
			reservaXml.setDuracao(DURACAO_RESERVA);
			reservaXml.setExtra("");

			IdTransacaoXML id = new IdTransacaoXML();
			// The transaction id is stored lower-cased. From this assignment on, idTransaca is
			// non-null, which is the test the catch block uses before cancelling.
			idTransaca = reserva.getIdtransacao().getValor().toLowerCase();
			id.setValor(idTransaca);

			reservaXml.setIdtransacao(id);

			PrecoXML precoXML = new PrecoXML();
			precoXML.setBase(reserva.getPreco().getBase());
			precoXML.setImposto(reserva.getPreco().getImposto());
			precoXML.setOutros(reserva.getPreco().getOutros());
			precoXML.setPedagio(reserva.getPreco().getPedagio());
			// segurar is sent empty; the other price fields are copied unchanged from the backend
			// reply.
			precoXML.setSegurar("");
			precoXML.setSeguro(reserva.getPreco().getSeguro());
			precoXML.setTotalcomseguro(reserva.getPreco().getTotalcomseguro());
			precoXML.setTotalsemseguro(reserva.getPreco().getTotalsemseguro());

			reservaXml.setPreco(precoXML);
			
			ReservaBilhete reservaBilhete = new ReservaBilhete();
			// The seat must be numeric, otherwise NumberFormatException reaches the outer catch
			// and the backend reservation is cancelled there.
			reservaBilhete.setAssento(Integer.valueOf(reservaXml.getAssento()));
			reservaBilhete.setDataReserva(new Date());
			
			// efetuando validação tempo de embarque
			if (reserva.getData_viagem() != null && reserva.getHora_viagem() != null) {
				// The backend date is split as year-month-day and the time as hour:minute. Missing
				// or non-numeric parts throw and reach the outer catch. Calendar months start at
				// 0, hence the minus one below, so "05" becomes 4.
				String[] dataViagem = reserva.getData_viagem().split("-");
				String[] horaViagem = reserva.getHora_viagem().split(":");

				Calendar c = Calendar.getInstance();
				c.set(Calendar.YEAR, Integer.valueOf(dataViagem[0]).intValue());
				c.set(Calendar.MONTH, Integer.valueOf(dataViagem[1]).intValue() - 1);
				c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem[2]).intValue());
				c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaViagem[0]).intValue());
				c.set(Calendar.MINUTE, Integer.valueOf(horaViagem[1]).intValue());
				c.set(Calendar.SECOND, 0);
				reservaBilhete.setDataViagem(c.getTime());
				
				
				Calendar c2 = Calendar.getInstance();
				c2.setTime(new Date());
				// A departure that is already past is rejected with error 6.
				if (c.before(c2)){
					SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
					log.error("RESERVA:  Embarque ja realizado - Embarque : " + sf.format(c.getTime()) + ") Hora Atual: " + sf.format(c2.getTime()) +")" );
					
					ErroXML erro = new ErroXML();
					erro.setId("6");
					erro.setMensagem("EMBARQUE JA REALIZADO");
					return marshallObject(ErroXML.class, erro);
				}
				
				
				// c2 becomes now plus the company's minimum lead time in hours. For example, with
				// a value of 3 at 10:00, a departure at 12:30 falls before 13:00 and is rejected,
				// while one at 13:30 passes.
				c2.add(Calendar.HOUR_OF_DAY, retornoEmpresa.getExibeServicoApartirDe().intValue());
				
				if (c.before(c2)){
					SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
					log.error(" Menos de " + retornoEmpresa.getExibeServicoApartirDe().intValue() + " horas para embarque - Embarque : " + sf.format(c.getTime()) + ") Hora Atual +3 : " +
							sf.format(c2.getTime()) +")" );
					
					// The backend reservation is cancelled before answering. A failed cancel is
					// only logged, and the caller still gets error 7.
					try{
						log.error("RESERVA: Cancelar Reserva : " + idTransaca);
						xmlConsulta.cancelamento(idTransaca, grupo, servico, assento);
					} catch (Exception e){
						log.error("RESERVA: Cancelar Reserva ERRO : ", e);
					}
					
					ErroXML erro = new ErroXML();
					erro.setId("7");
					erro.setMensagem("MENOS DE " + retornoEmpresa.getExibeServicoApartirDe().intValue() + " HORAS PARA HORA DO EMBARQUE");
					return marshallObject(ErroXML.class, erro);
				}
			}
			
			// The ticket's email field holds "SABRE" followed by the transaction id.
			reservaBilhete.setEmail("SABRE".concat(idTransaca));
			Empresa emp = new Empresa();
			Integer empresa = null;
			// The company id is resolved in up to three steps. First it is looked up by the
			// service's company code, with grupo "1001" searched as "COMET" and any exception
			// ignored. Then, for an AcessoDriverJ3 client only, buscarNomeEmpresa is tried.
			// Finally the id from the route lookup is used.
			if (reserva.getCodEmpresaServico() != null){
				try{
					empresa = empresaService.buscarNomeIdEmpresaPorCodigo(reserva.getCodEmpresaServico(), grupo.equals("1001") ? "COMET" : grupo);
				} catch (Exception e){
				}
			} 
			
			if ( empresa == null && xmlConsulta instanceof AcessoDriverJ3){
				Empresa empTotalbus = empresaService.buscarNomeEmpresa(reserva.getCodEmpresaServico(), grupo.equals("1001") ? "COMET" : grupo);
				if (empTotalbus != null){
					empresa =  empTotalbus.getEmpresaId();
				}
			}
			
			emp.setEmpresaId(empresa == null ? retornoEmpresa.getIdEmpresa() : empresa);

			reservaBilhete.setEmpresa(emp);
			reservaBilhete.setEmpresaOnibus(retornoEmpresa.getCodEmpresaOnibus());
			reservaBilhete.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
			reservaBilhete.setDestino(retornoEmpresa.getCodEmpresaDestino());
			reservaBilhete.setServico(servico);
			reservaBilhete.setUsuario(usuarioLogado);

			reservaBilhete.setAgencia("J3");
			reservaBilhete.setExpirou(false);
			
			reservaBilhete.setVlrOutros(Double.valueOf(reservaXml.getPreco().getOutros()));
			reservaBilhete.setVlrPedagio(Double.valueOf(reservaXml.getPreco().getPedagio()));
			reservaBilhete.setVlrSeguro(Double.valueOf(reservaXml.getPreco().getSeguro()));
			reservaBilhete.setVlrTarifa(Double.valueOf(reservaXml.getPreco().getBase()));
			reservaBilhete.setVlrTxEmbarque(Double.valueOf(reservaXml.getPreco().getImposto()));

			reservaBilhete.setAuxiliar(reserva.getAuxiliar());
			// The ticket is saved only after every check has passed. An exception while saving
			// reaches the catch, which cancels the backend reservation.
			reservaBilheteService.gravarReserva(reservaBilhete);
			
	
			return marshallObject(ReservaXML.class, reservaXml);
		} catch (Exception e) {
			// Any exception after the blocking check and route lookup ends here. Timing is
			// reported once the backend call has started, and the request is logged. A backend
			// reservation already made is cancelled and an ErroXML returned; otherwise null.
			if (startTime != 0) {
				long elapsedTime = System.currentTimeMillis() - startTime;
				NewRelic.recordResponseTimeMetric("Custom/Reserva/" + retornoEmpresa.getNomeEmpresa(), elapsedTime);
				log.info("Metric NewRelic ERRO : Custom/Reserva/" + retornoEmpresa.getAstor() + " time: " + elapsedTime);
			}
			
			log.info("RESERVA ERRO: "
					.concat(usuarioLogado).concat(" - ")
					.concat(origem).concat(" x ")
					.concat(destino).concat(" ")
					.concat(data).concat(" ")
					.concat(servico).concat(" ")
					.concat(grupo).concat(" ")
					.concat(assento));

			if (idTransaca != null) {
				e.printStackTrace();
				try{
					log.error("RESERVA: Cancelar Reserva : " + idTransaca);
					xmlConsulta.cancelamento(idTransaca, grupo, servico, assento);
				} catch (Exception ex){
					log.error("RESERVA: Cancelar Reserva ERRO : ", ex);
				}

				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("NAO FOI POSSIVEL EFETUAR A RESERVA");
				return marshallObject(ErroXML.class, erro);
			}
			
			
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Creates a new JAXBContext on each call and returns formatted XML, or null after printing the
	 * stack trace when JAXB fails.
	 */
	public String marshallObject(Class<?> clazz, Object obj) {

		Writer writer = new StringWriter();
		JAXBContext context;

		try {
			context = JAXBContext.newInstance(clazz);

			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(obj, writer);

			return writer.toString();

		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * Bloqueio de poltrona da API REST (/rj/bloquearPoltrona e /rj/realizarReserva).
	 * The remote call gets the company city codes from the stored route, not the caller's origem
	 * and destino. Codes: RE-02 route not found, RE-01 remote failure, RE-03 no reservation, RE-04
	 * remote error message.
	 */
	public Object bloquearPoltrona(String origem, String destino, String data,
						  String servico, String grupo, String poltrona,
						  String clienteId, String puntoVenda) throws EncapsulationException {

		// The log line requires origem, destino, data, servico and grupo to be non-null.
		log.info("RESERVA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ").concat(servico).concat(" ").concat(grupo));
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		
		if(origemDestino == null) throw new EncapsulationException("RE-02|TRECHO NAO LOCALIZADO");
		
		Reserva reserva = null;
		
		try {
			// The client is chosen by the stored route's grupo and the point of sale, not by
			// company connection data as in reserva.
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda) ;
			
			// The duration is fixed at "30" here. The flag "1" is passed next to clienteId only
			// when a clienteId is given.
			reserva = xmlConsulta.reserva(origemDestino.getCodCidadeEmpresaOrigem(), origemDestino.getCodCidadeEmpresaDestino(), data, servico, grupo, "", poltrona, "30", "S", 
										  null, null, null, null, null, null, null, null, null, null, null, null,
										  null, clienteId, (clienteId == null ? null : "1"), null);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("RE-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		if (reserva == null) throw new EncapsulationException("RE-03|NAO FOI POSSIVEL REALIZAR RESERVA");
		
		// A null erro flag counts as no error. When the flag is true, the backend's own message
		// becomes the RE-04 text.
		if (reserva.getErro()!=null&&reserva.getErro()) throw new EncapsulationException("RE-04|"+reserva.getMensagemErro());
		
		//populando retornos
		Localidade locOri = new Localidade(
				origemDestino.getLocalidadeOrigem().getLocalidadeId(),
				origemDestino.getLocalidadeOrigem().getCidade(),
				origemDestino.getLocalidadeOrigem().getEstado());
		
		Localidade locDes = new Localidade(
				origemDestino.getLocalidadeDestino().getLocalidadeId(),
				origemDestino.getLocalidadeDestino().getCidade(),
				origemDestino.getLocalidadeDestino().getEstado());
		
		ComposicaoPreco compPreco = new ComposicaoPreco(
				reserva.getPreco().getBase(),
				reserva.getPreco().getImposto(),
				reserva.getPreco().getOutros(),
				reserva.getPreco().getPedagio(),
				reserva.getPreco().getSeguro(),
				reserva.getPreco().getTotalsemseguro(),
				reserva.getPreco().getSegurow2i());
		
		// The transaction id is returned as the backend gave it, whereas reserva lower-cases it.
		// No ReservaBilhete is recorded on this path.
		return new BloqueioPoltrona(locOri, locDes, data, servico, grupo, poltrona, reserva.getDuracao(), reserva.getIdtransacao().getValor(), compPreco, reserva.getRuta());
	}

	/**
	 * Cancels by transaction id with an empty seat; origem and destino serve only to find the
	 * route. Any exception becomes CR-01, but a null backend answer is not treated as an error and
	 * yields status false.
	 */
	public Object cancelarReserva(String origem, String destino, String data, String servico, String grupo, String idTransacao, String puntoVenda) throws EncapsulationException {

		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);

		if(origemDestino == null) throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		Cancelamento cancelamento = null;
		
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			
			cancelamento = xmlConsulta.cancelamento(idTransacao, grupo, servico, "");
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		return populaRetornoCancelamento(cancelamento, idTransacao);
	}

	private CancelamentoPoltrona populaRetornoCancelamento(
			Cancelamento cancelamento, String idTransacao) {

		CancelamentoPoltrona cancelamentoPoltrona = new CancelamentoPoltrona();
		                 	 // status is true exactly when the backend returned a Cancelamento
		                 	 // object.
		                 	 cancelamentoPoltrona.setStatus(cancelamento != null);
		return cancelamentoPoltrona;
	}

	/**
	 * Unlike bloquearPoltrona, this passes the caller's origem and destino codes through; the stored route
	 * only supplies the grupo.
	 */
	public Object realizarReserva(String origem, String destino, String data,
			String servico, String grupo, String assento, String nomePassageiro,
			String documento, String puntoVenda) throws EncapsulationException {

		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);

		if (origemDestino == null)
			throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			
			// The caller's codes go straight to the backend.
			Reserva retorno = xmlConsulta.realizarReserva(origem, destino, data,
					servico, grupo, assento, nomePassageiro, documento);
			
			if(retorno != null)
			return retorno; 
			// A null answer is turned into an exception so that it also becomes CR-01 in the catch
			// below.
			throw new RuntimeException();
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
	}

	/**
	 * Returns the backend's confirmation String unchanged, without a null check. Only exceptions
	 * map to CR-01; a missing route gives CR-02, the same code the other cancel and confirm
	 * methods use.
	 */
	public Object confirmaReserva(String origem, String destino, String data,
			String servico, String grupo, String assento, String idTransacao, String puntoVenda)
			throws EncapsulationException {
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		
		if(origemDestino == null) throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			String retorno = xmlConsulta.confirmaReserva(origem, destino, data, servico, grupo, assento, idTransacao);
				return retorno;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
		
	}

	/**
	 * Like confirmaReserva, it returns the backend's Reserva without a null check. Every failure
	 * apart from a missing route becomes CR-01.
	 */
	public Object cancelaReserva(String origem, String destino,
			String data, String servico, String grupo, String assento, String idTransacao, String puntoVenda) throws EncapsulationException {
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		
		if(origemDestino == null) throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		Reserva retorno = null;
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			
			retorno = xmlConsulta.cancelaReserva(origem, destino, data, servico, grupo, assento, idTransacao);
				return retorno;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
		
	}
}
