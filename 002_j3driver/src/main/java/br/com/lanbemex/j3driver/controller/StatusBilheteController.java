/*
 * Looks up the current status of the tickets behind a stored sale and returns it as XML.
 * consultarStatus finds the VendaBilhete by transaction id and loads that sale's bus company. It
 * then builds a backend client and asks it for ticket status using the sale's trip date, ticket
 * number, service and seat. The resulting tickets are copied into a StatusBilheteXML. Only
 * companies whose backend matches the SRVP code are served; other outcomes give an ErroXML, or
 * null after an exception.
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
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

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
	
	public StatusBilheteController(){
		this.empresaOnibusService = ApplicationContextHolder.getContext()
					    .getBean(EmpresaOnibusService.class);
				
		this.vendaBilheteService = ApplicationContextHolder.getContext()
				.getBean(VendaBilheteService.class);
	}
	
	/**
	 * Declared to return Object, but every path yields either a marshalled XML string or null.
	 */
	public Object consultarStatus(final String idTransacao){
		
		log.info("OP STATUS: "
				.concat(idTransacao));
		
		// A missing sale ends here with id 22, before any company lookup.
		VendaBilhete vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(idTransacao);
		
		if(vendaBilhete == null){
			ErroXML erro = new ErroXML();			
			erro.setId("22");
			erro.setMensagem("ID TRANSACAO NAO LOCALIZADO");
			return marshallObject(ErroXML.class, erro);
		}
		
		log.info("VENDA BILHETE NumBilhete: "
				.concat(vendaBilhete.getNumBilhete()));
		
		// The company is found by the sale's bus company code and the group of its stored Empresa.
		EmpresaOnibus empresaOnibus = empresaOnibusService.
				consultarEmpresaPorCodigoEGrupo(vendaBilhete.getEmpresaOnibus(), vendaBilhete.getEmpresa().getGrupo());
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		try {
			InterfaceXMLPassagens xmlConsulta =				
					driverUtil.criaInstance(empresaOnibus.getIpAs400(),
											empresaOnibus.getNumPorta().toString(),
											empresaOnibus.getNomUsrAs400(),
											empresaOnibus.getPwdAs400(),
											empresaOnibus.getBackend(), 
											empresaOnibus.getProgramaPreco());
							
				// The client is already built when the backend type is checked; anything but the
				// SRVP code is refused with id -1.
				if(!empresaOnibus.getBackend().equals(EnumBackend.SRVP.getCodigo()))
				{
					ErroXML erro = new ErroXML();
					erro.setId("-1");
					erro.setMensagem("EMPRESA NAO SUPORTADA");
					return marshallObject(ErroXML.class, erro);
				}
			
			// The backend receives the trip date formatted as yyyy-MM-dd.
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			
			// Credentials, host and library are passed again in this call, besides being used to
			// build the client.
			StatusBilhete statusBilhetes =				
					xmlConsulta.consultarStatusBilhete(sf.format(vendaBilhete.getDataViagem()), 
													   vendaBilhete.getNumBilhete(), 
													   vendaBilhete.getServico(), 
													   String.valueOf(vendaBilhete.getAssento()),
													   empresaOnibus.getNomUsrAs400(),
													   empresaOnibus.getPwdAs400(),
													   empresaOnibus.getIpAs400(),
													   empresaOnibus.getBiblioteca());
			
			// A null status is reported with id -1 and a retry message, differing from the
			// unsupported-company error only in its text.
			if(statusBilhetes == null){
				ErroXML erro = new ErroXML();
				erro.setId("-1");
				erro.setMensagem("OCORREU UM ERRO NA CONSULTA DO STATUS DO BILHETE, FAVOR TENTAR NOVAMENTE");
				return marshallObject(ErroXML.class, erro);
			}
			
			StatusBilheteXML statusBilheteXML = new StatusBilheteXML();
			statusBilheteXML.setIdTransacao(vendaBilhete.getIdTransacao());
			List<BilheteXML> lsBilhetes = new ArrayList<BilheteXML>();
			
			// Each backend ticket becomes one BilheteXML in the same order; an empty list still
			// yields a status XML with no tickets.
			for (Bilhete bilhete : statusBilhetes.getLsBilhete()) {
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
			
			ListaBilheteXML lista = new ListaBilheteXML();
			lista.setLsBilhete(lsBilhetes);
			statusBilheteXML.setListStatus(lista);
			
			return marshallObject(StatusBilheteXML.class, statusBilheteXML);
		} catch (Exception e) {
			// Logs the company's host and user, then falls through to a null return.
			log.error("Nao foi possivel instanciar cliente : "
					+ empresaOnibus.getIpAs400()
					+ " - "
					+ empresaOnibus.getNomUsrAs400()
					);
			e.printStackTrace();
		}
		
		return null;
	}
	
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
