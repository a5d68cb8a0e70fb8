/*
 * Cancels a ticket and returns the result as an XML string. The stored reservation is found first,
 * then the bus company's connection settings. A remote client is built through DriverUtilConsulta
 * and its cancellation call is made. The returned seat is copied into a CancelamentoXML, and the
 * local reservation is deleted. Every failure path returns an ErroXML string instead of throwing.
 * The services are fetched from the Spring context in the constructor, so that context must
 * already be loaded when the controller is created.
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
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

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
	
	public CancelamentoController(){
		this.empresaOnibusService = ApplicationContextHolder
				.getContext().getBean(EmpresaOnibusService.class);
		
		this.reservaBilheteService = ApplicationContextHolder
				.getContext().getBean(ReservaBilheteService.class);
		
	}

	public Object cancelar(String idTransacao){

		log.info("CANCELAMENTO: ".concat(idTransacao));
		
		// Reservations are stored under the id with "SABRE" in front: "123" is looked up as
		// "SABRE123". The bare id is what goes to the remote call and into the response.
		ReservaBilhete reservaBilhete = this.reservaBilheteService.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));

		// A successful cancellation deletes the record, so calling again with the same id lands
		// here. That is why one message covers both the already-cancelled case and the not-found
		// case.
		if (reservaBilhete == null){
			ErroXML erro = new ErroXML();
			erro.setId("22");
			erro.setMensagem("PASSAGEM JA CANCELADA OU NAO LOCALIZADA");
			return marshallObject(ErroXML.class, erro);
		}

		EmpresaOnibus empresaOnibus = this.empresaOnibusService.consultarEmpresaPorCodigoEGrupo(
				reservaBilhete.getEmpresaOnibus(), reservaBilhete.getEmpresa().getGrupo());
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		
		CancelamentoXML cancelamentoXML = new CancelamentoXML();
		
		// The transaction id is set before the remote call, but this object is only returned on
		// success.
		cancelamentoXML.setIdtransacao(idTransacao);

		try {

			InterfaceXMLPassagens xmlConsulta = 
					driverUtil.criaInstance(empresaOnibus.getIpAs400(), empresaOnibus.getNumPorta()
					.toString(), empresaOnibus.getNomUsrAs400(),
					empresaOnibus.getPwdAs400(), empresaOnibus
					.getBackend(), empresaOnibus.getProgramaPreco());

			Cancelamento cancelamento = xmlConsulta.cancelamento(idTransacao, reservaBilhete.getEmpresa().getGrupo(),
					reservaBilhete.getServico(), "");

			// A null result is reported with error id 5, and the reservation is kept so the
			// cancellation can be tried again.
			if (cancelamento == null){
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("ERRO NO CANCELAMENTO");
				return marshallObject(ErroXML.class, erro);				
			}
			
			AssentoCancelamentoXML assento = new AssentoCancelamentoXML();
			
			// Each seat field is copied one by one. If cancelamento.getAssento() is null, the
			// NullPointerException goes to the catch below and becomes error 5.
			assento.setAssento(cancelamento.getAssento().getAssento());
			assento.setData(cancelamento.getAssento().getData());
			assento.setDestino(cancelamento.getAssento().getDestino());
			assento.setGrupo(cancelamento.getAssento().getGrupo());
			assento.setOrigem(cancelamento.getAssento().getOrigem());
			assento.setServico(cancelamento.getAssento().getServico());
			cancelamentoXML.setAssento(assento);

			// Deletion runs only after the remote cancellation and the field copying have
			// succeeded.
			this.reservaBilheteService.apagar(reservaBilhete);

		} catch (Exception e) {
			log.error("Nao foi possivel instanciar cliente : " + empresaOnibus.getIpAs400()
					 + " - " + empresaOnibus.getNomUsrAs400());
			e.printStackTrace();
			ErroXML erro = new ErroXML();
			erro.setId("5");
			erro.setMensagem("ERRO NO CANCELAMENTO");
			return marshallObject(ErroXML.class, erro);
		}			
			
		return marshallObject(CancelamentoXML.class, cancelamentoXML);
	}
	
	/**
	 * Serializes any JAXB-bound object into indented XML, building a new context on each call. It
	 * returns null if marshalling fails, so cancelar can return null as well. PropertyException is
	 * a subclass of JAXBException, which is why it has to be caught first.
	 */
	public String marshallObject(Class<?> clazz, Object obj) {
		Writer writer = new StringWriter();
		try {
			JAXBContext context = JAXBContext.newInstance(clazz);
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
