/*
 * Fetches the schedule details of one bus service for a route and date and returns them as XML.
 * viagem finds the route's company connection, asks the backend for the trip, and copies
 * departure, arrival, price and currency into a ViagemXML. It also resolves a display company
 * name, then passes the XML bean and the backend result to ViagemSRVPUtil.popularViagem before
 * marshalling. A missing route, a null trip and any exception in the backend section all come back
 * as an ErroXML saying the service does not exist.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ChegadaXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.SaidaXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ViagemSRVPUtil;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ViagemController {

	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;
	
	private static Logger log = Logger.getLogger(ViagemController.class); 
	
	public ViagemController(){
		this.empresaOnibusService = ApplicationContextHolder.getContext()
				.getBean(EmpresaOnibusService.class);
		
		this.empresaService = ApplicationContextHolder.getContext()
				.getBean(EmpresaService.class);
	}
	
	/**
	 * Failures inside the try never return null here; they map to error id 4, while an unknown
	 * route gives an error with an empty id.
	 */
	public String viagem(final String origem, final String destino, final String data, final String servico, final String grupo, 
			String remoteUser){
		
		log.info("VIAGEM: "
				.concat(origem)
				.concat(" x ")
				.concat(destino)
				.concat(" ")
				.concat(data)
				.concat(" ")
				.concat(servico)
				.concat(" ")
				.concat(grupo));
		
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
		if(retornoEmpresa == null){
			ErroXML erro = new ErroXML();			
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		// Request fields are set before the backend call, using the company's origin and
		// destination codes rather than the caller's.
		ViagemXML viagemXml = new ViagemXML();
		viagemXml.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
		viagemXml.setDestino(retornoEmpresa.getCodEmpresaDestino());
		viagemXml.setData(data);
		viagemXml.setServico(servico);
		viagemXml.setGrupo(grupo);
		viagemXml.setExtra("");
			
		try {
			InterfaceXMLPassagens xmlConsulta =			
					driverUtil.criaInstance(retornoEmpresa.getIp(), 
											retornoEmpresa.getPorta(), 
											retornoEmpresa.getUsuario(),
											retornoEmpresa.getSenha(),
											retornoEmpresa.getBackend(),
											retornoEmpresa.getProgramaPreco());
			
			// The extra argument is always empty, and the remote user is passed last.
			Viagem viagem = xmlConsulta.viagem(retornoEmpresa.getCodEmpresaOrigem(), 
					retornoEmpresa.getCodEmpresaDestino(), 
					data, 
					servico, 
					grupo, 
					"", 
					remoteUser);
			
			if(viagem == null){
				ErroXML erro = new ErroXML();			
				erro.setId("4");
				erro.setMensagem("SERVICO NAO EXISTE");
				return marshallObject(ErroXML.class, erro);
			}
			
			// Departure and arrival must be present in the result; a null one throws and is
			// reported as id 4.
			SaidaXML saida = new SaidaXML();
			saida.setDia(viagem.getSaida().getDia());
			saida.setHora(viagem.getSaida().getHora());
			viagemXml.setSaida(saida);
			
			ChegadaXML chegada = new ChegadaXML();
			chegada.setDia(viagem.getChegada().getDia());
			chegada.setHora(viagem.getChegada().getHora());
			viagemXml.setChegada(chegada);
			
			// The name lookup uses the company abbreviation when the backend gives one, otherwise
			// the company code; group 1001 is looked up under another fixed group key, and lookup
			// exceptions are only logged.
			String empresa = null;
			
			try{			
				if(grupo.equals("1001")){
					empresa = empresaService.buscarNomeEmpresaPorCodigo(viagem.getEmpresaSigla() == null ?  viagem.getEmpresa() : viagem.getEmpresaSigla(), "COMET");
				}else{
					empresa = empresaService.buscarNomeEmpresaPorCodigo(viagem.getEmpresaSigla() == null ?  viagem.getEmpresa() : viagem.getEmpresaSigla(), grupo);
				}
				
			}catch(Exception e){
				log.info("Erro", e);
			}
			
			// If the name is still unresolved, company code k (any case) under a group starting
			// with one fixed prefix gets a second lookup under another fixed group.
			if(empresa == null){
				if(viagem.getEmpresa().equalsIgnoreCase("k")  
						&& grupo.startsWith("KAIOW")){
					empresa = empresaService.buscarNomeEmpresaPorCodigo(viagem.getEmpresa(), "MARIN");	
				}
			}
			
			// Falls back to the raw company code, so the field is set even when no name is found.
			viagemXml.setEmpresa(empresa == null ? viagem.getEmpresa() : empresa);				
			viagemXml.setMensagemservico(viagem.getMensagemservico());
			viagemXml.setDestinoAux(retornoEmpresa.getCodEmpresaDestino());
			viagemXml.setMoeda(viagem.getMoeda());
			viagemXml.setPreco(viagem.getPreco());
			
			ViagemSRVPUtil srvpUtil = new ViagemSRVPUtil();
			srvpUtil.popularViagem(viagemXml, viagem);
			
		} catch (Exception e) {
			// This catch covers client creation, the backend call, the name fallback and
			// popularViagem alike.
			log.error("Nao foi possivel instanciar cliente : "
					+ retornoEmpresa.getIp()
					+ " - "
					+ retornoEmpresa.getUsuario()
					);
			ErroXML erro = new ErroXML();			
			erro.setId("4");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		
		
		// Logged only on the success path, just before marshalling.
		log.info("FIM VIAGEM: "
				.concat(origem)
				.concat(" x ")
				.concat(destino)
				.concat(" ")
				.concat(data)
				.concat(" ")
				.concat(servico)
				.concat(" ")
				.concat(grupo));
		
		return marshallObject(ViagemXML.class, viagemXml);
	}
	
	/**
	 * Marshals obj with a new JAXBContext for clazz and indented output; returns null if JAXB
	 * fails.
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
