/*
 * Cancels a ticket for a transaction id and answers in XML. It looks up the stored reservation,
 * then loads the bus company's backend connection data from it. A client built by
 * DriverUtilConsulta performs the remote cancellation, and the reservation row is deleted only
 * when that call returns a result. Both services are fetched from the application context in the
 * constructor, so ApplicationContextHolder must already hold a context when this controller is
 * created. Every outcome, success or error, is returned as a JAXB string produced by
 * marshallObject.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.AssentoCancelamentoXML;
import br.com.lanbemex.j3driver.bean.CancelamentoXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class CancelamentoController {

	private EmpresaOnibusService empresaOnibusService;

	private ReservaBilheteService reservaBilheteService;

	private static Logger log = Logger.getLogger(ViagemController.class);

	public CancelamentoController() {
		this.empresaOnibusService = ApplicationContextHolder
				.getContext().getBean(EmpresaOnibusService.class);

		this.reservaBilheteService = ApplicationContextHolder
				.getContext().getBean(ReservaBilheteService.class);
	}

	/**
	 * Returns CancelamentoXML on success. It returns ErroXML with id 22 when no reservation
	 * matches, and with id 5 when the remote call returns null or any step inside the try throws.
	 */
	public Object cancelar(String idTransacao) {
		long startTime = System.currentTimeMillis();
		log.info("CANCELAMENTO: ".concat(idTransacao));

		// busca na tabela se existe esse id transacao
		ReservaBilhete reservaBilhete = reservaBilheteService
				.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));

		// Reservations are stored under the id with a SABRE prefix, so an incoming id abc is
		// searched as SABREabc, while the remote call and the response keep the bare id.
		if (reservaBilhete == null) {
			ErroXML erro = new ErroXML();
			erro.setId("22");
			erro.setMensagem("PASSAGEM JA CANCELADA OU NAO LOCALIZADA");

			return marshallObject(ErroXML.class, erro);
		}

		// The company is resolved by the reservation's bus company code together with its group,
		// and supplies the host, port, user, password, backend and price program used to build the
		// client.
		EmpresaOnibus empresaOnibus = empresaOnibusService
				.consultarEmpresaPorCodigoEGrupo(
						reservaBilhete.getEmpresaOnibus(), reservaBilhete
								.getEmpresa().getGrupo());

		DriverUtilConsulta driverUtil = new DriverUtilConsulta();

		CancelamentoXML cancelamentoXML = new CancelamentoXML();
		cancelamentoXML.setIdtransacao(idTransacao);

		try {
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(
					empresaOnibus.getIpAs400(), empresaOnibus.getNumPorta()
							.toString(), empresaOnibus.getNomUsrAs400(),
					empresaOnibus.getPwdAs400(), empresaOnibus.getBackend(),
					empresaOnibus.getProgramaPreco());

			// The cancellation is sent with the bare transaction id, the group and service stored
			// on the reservation, and an empty last argument.
			Cancelamento cancelamento = xmlConsulta.cancelamento(
					idTransacao, reservaBilhete.getEmpresa().getGrupo(),
					reservaBilhete.getServico(), "");

			long elapsedTime = System.currentTimeMillis() - startTime;

			// The metric name ends in the company name, so response times are recorded per
			// company; the same name is used in the catch branch.
			com.newrelic.api.agent.NewRelic
					.recordResponseTimeMetric(
							"Custom/Cancelamento/"
									+ reservaBilhete.getEmpresa().getNome(),
							elapsedTime);

			log.info("Metric NewRelic ERRO : Custom/Cancelamento/ "
					+ reservaBilhete.getEmpresa().getNome() + " time: "
					+ elapsedTime);

			// A null result is handled like an exception and yields the same error id 5.
			if (cancelamento == null) {
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("ERRO NO CANCELAMENTO");

				return marshallObject(ErroXML.class, erro);

			} else {
				AssentoCancelamentoXML assento = new AssentoCancelamentoXML();
				assento.setAssento(cancelamento.getAssento().getAssento());
				assento.setData(cancelamento.getAssento().getData());
				assento.setDestino(cancelamento.getAssento().getDestino());
				assento.setGrupo(cancelamento.getAssento().getGrupo());
				assento.setOrigem(cancelamento.getAssento().getOrigem());
				assento.setServico(cancelamento.getAssento().getServico());

				cancelamentoXML.setAssento(assento);

				// Deletion happens only after a non-null result, so the reservation stays stored
				// whenever the remote cancellation fails; once deleted, a repeated request for the
				// same id takes the id 22 branch.
				reservaBilheteService.apagar(reservaBilhete);
			}
		} catch (Exception e) {

			long elapsedTime = System.currentTimeMillis() - startTime;

			com.newrelic.api.agent.NewRelic
					.recordResponseTimeMetric(
							"Custom/Cancelamento/"
									+ reservaBilhete.getEmpresa().getNome(),
							elapsedTime);

			log.info("Metric NewRelic ERRO : Custom/Cancelamento/"
					+ (empresaOnibus != null ? empresaOnibus.getBackend() : null) + " time: " + elapsedTime);
			log
					.error("Nao foi possivel instanciar cliente : "
							+ (empresaOnibus != null ? empresaOnibus.getIpAs400() + " - "
							+ empresaOnibus.getNomUsrAs400() : null));
			e.printStackTrace();

			ErroXML erro = new ErroXML();
			erro.setId("5");
			erro.setMensagem("ERRO NO CANCELAMENTO");

			return marshallObject(ErroXML.class, erro);
		}

		return marshallObject(CancelamentoXML.class, cancelamentoXML);
	}

	/**
	 * Builds a new JAXBContext for the given class on each call and returns formatted XML, or null
	 * when context creation or marshalling throws.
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
}
