/*
 * Looks up a stored ticket sale by transaction id and finds the bus company that made it. It then
 * queries that company's backend for the ticket status and returns the result as indented XML
 * built by marshallObject. Error cases also come back as marshalled ErroXML, but any exception
 * ends in a null return. A company whose backend is not one of four listed codes is rejected,
 * though only after its client has been created. How the ticket list is built depends on whether
 * that client is an AcessoDriverJ3.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.BilheteXML;
import br.com.lanbemex.j3driver.bean.EnumBackend;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.ListaBilheteXML;
import br.com.lanbemex.j3driver.bean.StatusBilheteXML;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class StatusBilheteController {

	private EmpresaOnibusService empresaOnibusService;
	private VendaBilheteService vendaBilheteService;
	private static Logger log = Logger.getLogger(StatusBilheteController.class);
	
	/**
	 * Both services are fetched from ApplicationContextHolder, so the application context must
	 * already be available when this controller is constructed.
	 */
	public StatusBilheteController(){
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		
		this.vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
	}
	
	public Object consultarStatus(String idTransacao){
		// String.concat throws NullPointerException on a null argument, so a null idTransacao
		// fails here, before any lookup.
		log.info("OP STATUS: ".concat(idTransacao));
		VendaBilhete vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(idTransacao);
		// An unknown transaction id returns error id 22, so callers can tell a missing sale apart
		// from a failed backend query.
		if(vendaBilhete == null){
			ErroXML erro = new ErroXML();
			erro.setId("22");
			erro.setMensagem("ID TRANSACAO NAO LOCALIZADO");
			return marshallObject(ErroXML.class, erro);
		}
		
		log.info("VENDA BILHETE NumBilhete: ".concat(vendaBilhete.getNumBilhete()));
		
		// The company is matched by the sale's company code within the group of the sale's
		// company. If this returns null, the first getter inside the try throws, the catch logs
		// null for host and user, and the method returns null.
		EmpresaOnibus empresaOnibus = empresaOnibusService.consultarEmpresaPorCodigoEGrupo(vendaBilhete.getEmpresaOnibus(), vendaBilhete.getEmpresa().getGrupo());
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();

		InterfaceXMLPassagens xmlConsulta;
		try {
			xmlConsulta = driverUtil.criaInstance(empresaOnibus.getIpAs400(), empresaOnibus.getNumPorta().toString(), empresaOnibus.getNomUsrAs400(), empresaOnibus.getPwdAs400(), empresaOnibus.getBackend(), empresaOnibus.getProgramaPreco());
			if (!empresaOnibus.getBackend().equals(EnumBackend.SRVP.getCodigo()) && !empresaOnibus.getBackend().equals(EnumBackend.GarcomTotalBus.getCodigo()) && !empresaOnibus.getBackend().equals(EnumBackend.GarcomGuana.getCodigo()) && !empresaOnibus.getBackend().equals(EnumBackend.GarcomReal.getCodigo())){
				ErroXML erro = new ErroXML();
				erro.setId("-1");
				erro.setMensagem("EMPRESA NAO SUPORTADA");
				return marshallObject(ErroXML.class, erro);
			}
			
			// Travel dates are sent to the backend, and echoed in the result, as four-digit year,
			// month and day joined by hyphens.
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			StatusBilhete statusBilhetes = xmlConsulta.consultarStatusBilhete(sf.format(vendaBilhete.getDataViagem()), vendaBilhete.getNumBilhete(), vendaBilhete.getServico(), String.valueOf(vendaBilhete.getAssento()), empresaOnibus.getNomUsrAs400(), empresaOnibus.getPwdAs400(), empresaOnibus.getIpAs400(), empresaOnibus.getBiblioteca());
					
			if(statusBilhetes == null){
				ErroXML erro = new ErroXML();
				erro.setId("-1");
				erro.setMensagem("OCORREU UM ERRO NA CONSULTA DO STATUS DO BILHETE, FAVOR TENTAR NOVAMENTE");
				return marshallObject(ErroXML.class, erro);
			}
			
			StatusBilheteXML statusBilheteXML = new StatusBilheteXML();
			statusBilheteXML.setIdTransacao(vendaBilhete.getIdTransacao());
			List<BilheteXML> lsBilhetes = new ArrayList<BilheteXML>();
			
			// For this client only the first returned entry's status is used, and the other fields
			// come from the locally stored sale. An empty list makes get(0) throw, which ends in
			// the catch with a null result.
			if(xmlConsulta instanceof AcessoDriverJ3){
				statusBilheteXML.setIdTransacao(vendaBilhete.getIdTransacao());
				BilheteXML b = new BilheteXML();
				b.setData(sf.format(vendaBilhete.getDataViagem()));
				b.setDocPassageiro(vendaBilhete.getDocumento());
				b.setNomPassageiro(vendaBilhete.getNome());
				b.setNumBilhete(vendaBilhete.getNumBilhete());
				b.setStatusAtual(statusBilhetes.getLsBilhete().get(0).getStatus());
				lsBilhetes.add(b);
			}
			else{
				// Other backends may return several tickets, and each is copied field by field.
				// This includes agency, clerk and pre-printed number, which the branch above
				// leaves unset.
				for(Bilhete bilhete : statusBilhetes.getLsBilhete()){
					BilheteXML b = new BilheteXML();
					b.setCodAgencia(bilhete.getAgencia());
					b.setCodBilheteiro(bilhete.getBilheteiro());
					b.setData(bilhete.getData());
					b.setDocPassageiro(bilhete.getDocumento());
					b.setNomPassageiro(bilhete.getNome());
					b.setNumBilhete(bilhete.getNumBilhete());
					b.setNumBilhetePreImpresso(bilhete.getNumBilhetePreImpresso());
					b.setStatusAtual(bilhete.getStatus());
					lsBilhetes.add(b);
				}
			}
			
			ListaBilheteXML lista = new ListaBilheteXML();
			lista.setLsBilhete(lsBilhetes);
			
			statusBilheteXML.setListStatus(lista);
			return marshallObject(StatusBilheteXML.class, statusBilheteXML);
		} catch (Exception e) {
			// Failures from the status query and the mapping land here too, not only client
			// creation. The stack trace goes to standard error and the caller gets null.
			log.error("Nao foi possivel instanciar cliente : "+(empresaOnibus != null ? empresaOnibus.getIpAs400()+" - "+ empresaOnibus.getNomUsrAs400() : null));
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Creates a new JAXBContext for the given class on every call and writes indented XML into an
	 * in-memory writer. Any JAXB failure is printed and turns into a null return.
	 */
	public String marshallObject(Class<?> clazz, Object obj){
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
