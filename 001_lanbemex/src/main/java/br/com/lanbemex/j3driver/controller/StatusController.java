/*
 * Answers ticket status and ticket lookup queries for a company group, using Spring services for
 * connection parameters and stored orders and calling the group's external sales system.
 * Single-ticket and batch status queries both use the XML client that DriverUtilConsulta builds
 * for the group and sales point. The batch query starts from orders stored in a date range and
 * keeps only responses whose status matches the requested flags. Lookup by transaction id uses a
 * REST client instead and maps the returned boleto into a ConfirmacaoVenda. Failures reach the
 * caller as EncapsulationException messages with an SB code before the pipe.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.ParametrosXml;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.ParametrosXmlService;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverRest;
import br.com.lanbemex.j3driver.totalbus.ws.Boleto;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ObjectUtil;
import br.com.lanbemex.vendaws.bean.ConfirmacaoVenda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class StatusController {

	private ParametrosXmlService parametrosXmlService;
	private PedidosJ3Service pedidosJ3Service;
	private static Logger log = Logger.getLogger(StatusController.class);

	/**
	 * Both services are taken from the context held by ApplicationContextHolder rather than
	 * injected, so that context must be available whenever this controller is constructed.
	 */
	public StatusController() {
		this.parametrosXmlService = ApplicationContextHolder
				.getContext().getBean(ParametrosXmlService.class);
		this.pedidosJ3Service = ApplicationContextHolder
				.getContext().getBean(PedidosJ3Service.class);
	}

	public Object buscaStatusBilhete(String origem, String destino,
			String data, String servico, String poltrona, String grupo,
			String numBilhete, String idTransacao, String puntoVenda)
			throws EncapsulationException {

		ParametrosXml parametrosXmlConsulta = parametrosXmlService.buscarServidorConsulta(grupo);
		// A query server configured for the group takes precedence over the group's general
		// parameters; if neither exists, the null reaches the client call inside the try and ends
		// as SB-02.
		ParametrosXml parametros = parametrosXmlConsulta != null ? parametrosXmlConsulta : parametrosXmlService.buscarParametros(grupo);

		log.info("BUSCA STATUS BILHETE - " + numBilhete + " GRUPO: " + grupo);

		StatusBilhete status = new StatusBilhete();
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta
					.criaInstance(grupo, puntoVenda);

			status = xmlConsulta.consultarStatusBilhete(data, numBilhete,
					servico, poltrona, parametros.getUsuario(), parametros.getSenha(),
					parametros.getUrl(), parametros.getGrupo());

		} catch (Exception e) {
			e.printStackTrace();
			// Any client failure is reported as SB-02, with the cause only printed to standard
			// error.
			throw new EncapsulationException(
					"SB-02|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		if (status == null || status.getLsBilhete().isEmpty())
			throw new EncapsulationException(
					"SB-03|NAO FOI POSSIVEL LOCALIZAR O BILHETE");

		ObjectUtil.imprimirLogObjectoXStream(status);

		// Only the first ticket has the requested number written back, replacing whatever number
		// the system returned.
		status.getLsBilhete().get(0).setNumBilhete(numBilhete);

		return status;
	}

	public Object buscaStatusBilheteLote(String grupo, String dataInicial,
			String dataFinal, String devolvidos, String cancelados,
			String emAberto, String puntoVenda) throws EncapsulationException {
		try {
			// Both dates must be in yyyy-MM-dd format; a parse failure is caught below and
			// reported as SB-01.
			List<PedidosWs> lsPedidos = pedidosJ3Service
					.buscarBilhetesPorIntervalo(new SimpleDateFormat(
							"yyyy-MM-dd").parse(dataInicial),
							new SimpleDateFormat("yyyy-MM-dd")
									.parse(dataFinal));
			List<StatusBilhete> lsStatusBilhete = new ArrayList<StatusBilhete>();

			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta
					.criaInstance(grupo, puntoVenda);

			StatusBilhete statusBilhete = new StatusBilhete();
			for (PedidosWs pedido : lsPedidos) {
				// pedidos_ws holds the orders of every company: only the group's own go to its system.
				if (!grupo.equals(pedido.getGrupo())) continue;
				// The stored order supplies the departure date, ticket, run code and seat; unlike
				// the single-ticket query, user, password, URL and group are passed as null.
				statusBilhete = xmlConsulta.consultarStatusBilhete(
						pedido.getDataSaida(), pedido.getBilhete(),
						pedido.getCodCorrida(), pedido.getAssento(), null,
						null, null, null);
				if(statusBilhete != null) {
					// Flags match only the exact string "true". The first ticket with a wanted
					// status adds the whole response once, with the order's ticket number set on
					// its first entry, and the break stops the scan. For example, with emAberto
					// "true" and cancelados "false", a response listing CANCELAMENTO then EM
					// ABERTO is added at the second ticket.
					for (Bilhete bilhete : statusBilhete.getLsBilhete()) {
						if (bilhete.getStatus().equalsIgnoreCase("EM ABERTO")
								&& emAberto.equals("true")) {
							statusBilhete.getLsBilhete().get(0)
									.setNumBilhete(pedido.getBilhete());
							lsStatusBilhete.add(statusBilhete);
							break;
	
						} else {
							if (bilhete.getStatus().equalsIgnoreCase(
									"CANCELAMENTO")
									&& cancelados.equals("true")) {
								statusBilhete.getLsBilhete().get(0)
										.setNumBilhete(pedido.getBilhete());
								lsStatusBilhete.add(statusBilhete);
								break;
	
							} else {
								if (bilhete.getStatus().equalsIgnoreCase(
										"DEVOLVIDO")
										&& devolvidos.equals("true")) {
									statusBilhete.getLsBilhete().get(0)
											.setNumBilhete(pedido.getBilhete());
									lsStatusBilhete.add(statusBilhete);
									break;
								}
							}
						}
					}
				}
			}
			ObjectUtil.imprimirLogObjectoXStream(lsStatusBilhete);

			return lsStatusBilhete;

		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException(
					"SB-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

	}
	public Object buscaBilhete(String grupo, String idtransacao) throws EncapsulationException {
		log.info(" WS - statusController ID - " + idtransacao);
		// The transaction id is lowercased before the lookup; no stored order gives SB-01 before
		// any remote call.
		PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorBilheteGrupo(idtransacao.toLowerCase(), grupo);
		if(pedidosJ3 == null) {
			throw new EncapsulationException(
					"SB-01|IDTRANSACAO NAO ENCONTRADO");
		}
		Boleto boleto = null;
		try {
			ParametrosXml parametrosXmlConsulta = parametrosXmlService.buscarParametros(grupo);
			// The REST client is given the group's configured URL with any "?wsdl" suffix removed.
			AcessoDriverRest acesso = new AcessoDriverRest(parametrosXmlConsulta.getUrl().replace("?wsdl",""));
			acesso.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), null, null, null, null, null);
			boleto = acesso.consultarBoleto(pedidosJ3.getBilhete());
		} catch (Exception e) {
			e.printStackTrace();
			log.info("ERRO AO BUSCAR BILHETE"); 
		}
		
		if(boleto == null) {
			throw new EncapsulationException(
					"SB-03|NAO FOI POSSIVEL LOCALIZAR O BILHETE");
		}
		// Authorization is left empty, the transaction id comes from the order's ficha, and the
		// ticket number is the boleto id as text.
		ConfirmacaoVenda cv = new ConfirmacaoVenda();
		cv.setAutorizacao("");
		cv.setNome(boleto.getNombrePasajero());
		cv.setDocumento(boleto.getDescNumDoc());
		cv.setIdtransacao(pedidosJ3.getFicha());
		cv.setLocalizador(boleto.getNumOperacion());
		cv.setNumeroBilhete(boleto.getBoletoId().toString());
		ObjectUtil.imprimirLogObjectoXStream(cv);
		return cv;
	}
}
