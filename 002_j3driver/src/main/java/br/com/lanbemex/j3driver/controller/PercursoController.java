/*
 * Looks up the stops of a bus service between two cities and returns them as XML. The route's
 * company is found from origem, destino and grupo. A backend client is opened with that company's
 * connection data and asked for the percurso using the company's own city codes. Each stop code is
 * then translated back to a local city before the stop is added. Errors come back as marshalled
 * ErroXML documents rather than as thrown exceptions.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Parada;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.ParadaXML;
import br.com.lanbemex.j3driver.bean.PercursoXML;
import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.LocalidadeEmpresaService;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class PercursoController {
	
	private LocalidadeEmpresaService localidadeEmpresaService;
	private EmpresaOnibusService empresaOnibusService; 
	
	private static Logger log = Logger.getLogger(PercursoController.class);
	
	/**
	 * Both services come from the Spring context when the controller is built.
	 */
	public PercursoController(){
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		
		this.localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
	}

	public Object percurso(String origem, String destino, String data, String servico, String grupo){
		// concat throws on null, so every parameter must be non-null before anything else runs.
		log.info("VIAGEM: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data)
				.concat(" ").concat(servico).concat(" ").concat(grupo));
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
		
		// No company for this origin, destination and group means the route is unknown; that error
		// carries an empty id.
		if(retornoEmpresa == null){
			ErroXML erro = new ErroXML();
			
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			
			return marshallObject(ErroXML.class, erro);
		}
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		
		// origem and destino are never set on the reply; only the request's data, servico and
		// grupo are echoed back, with extra left empty.
		PercursoXML percursoXml = new PercursoXML();
		percursoXml.setData(data);
		percursoXml.setServico(servico);
		percursoXml.setGrupo(grupo);
		percursoXml.setExtra("");
		
		try {
			
			// Connection settings come from the company row, so each company can point to a
			// different backend.
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(
					retornoEmpresa.getIp(),
					retornoEmpresa.getPorta(), 
					retornoEmpresa.getUsuario(), 
					retornoEmpresa.getSenha(), 
					retornoEmpresa.getBackend(),
					retornoEmpresa.getProgramaPreco());	
			
			// The backend is queried with the company's codes for the two cities, not the codes
			// received in the request.
			Percurso percurso = xmlConsulta.percurso(
					retornoEmpresa.getCodEmpresaOrigem(), 
					retornoEmpresa.getCodEmpresaDestino(),  
					data, servico, grupo);
			
			// A missing route answers with id 6, the same id as any failure caught below, so
			// callers cannot tell the two apart.
			if(percurso == null){
				ErroXML erro = new ErroXML();
				
				erro.setId("6");
				erro.setMensagem("PERCURSO NAO LOCALIZADO");
				
				return marshallObject(ErroXML.class, erro);
			}else{
				
				ArrayList<ParadaXML> lsParadas = new ArrayList<ParadaXML>();
				
				for (Parada parada : percurso.getLsParadas()) {
					log.info(parada.getCodigo());
					//Traduz o codigo da parada; caso null, nao adiciona
					try{
						// Stop codes are translated per company. A ParadaXML is added only after
						// every field is set, so a stop whose translation fails leaves no partial
						// entry, and the remaining stops keep the backend's order.
						LocalidadeEmpresa localidadeTraduzida = localidadeEmpresaService.traduzirCidade(parada.getCodigo(), retornoEmpresa.getIdEmpresaOnibus());
						
						ParadaXML p = new ParadaXML();
						p.setCodigo(String.valueOf(localidadeTraduzida.getCodCidade()));
						p.setDia(parada.getDia());
						p.setDistancia(parada.getDistancia());
						p.setHora(parada.getHora());
						p.setPermanencia(parada.getPermanencia());
						
						lsParadas.add(p);
					}catch(NullPointerException n){
						
					}
				}
				
				percursoXml.setLsParadas(lsParadas);
			}
		} catch (Exception e) {
			// Any exception from the client, the query or the stop loop ends here; the log names
			// the host and user of that company.
			log.error("Nao foi possivel instanciar cliente : " + retornoEmpresa.getIp() + " - " + retornoEmpresa.getUsuario());

			ErroXML erro = new ErroXML();
			
			erro.setId("6");
			erro.setMensagem("PERCURSO NAO LOCALIZADO");
			
			return marshallObject(ErroXML.class, erro);
		}
		
		// This is null when marshalling the result fails.
		String temp = marshallObject(PercursoXML.class, percursoXml);
		
		return temp;
	}
	
	public String marshallObject(Class<?> clazz, Object obj){
		Writer writer = new StringWriter();
		try {
			JAXBContext context;
			context = JAXBContext.newInstance(clazz);

			Marshaller marshaller = context.createMarshaller();

			marshaller.setProperty("jaxb.formatted.output", true);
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
