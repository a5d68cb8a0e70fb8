/*
 * Builds the XML route, meaning the list of stops, of a bus service between an origin and a
 * destination. percurso resolves the operating company and its backend connection through
 * EmpresaOnibusService, opens a client with DriverUtilConsulta and asks the backend for the route.
 * It then translates each stop's city code through LocalidadeEmpresaService and marshals the
 * resulting PercursoXML. Any failure is answered with a marshalled ErroXML instead. marshallObject
 * is the JAXB step shared by success and error replies.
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
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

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
	 * Both services come from the application context held by ApplicationContextHolder, so the
	 * controller can only be built once that context is available.
	 */
	public PercursoController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		
		this.localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
		
	}

	/**
	 * Returns the marshalled XML as a String, or null when JAXB fails. String.concat in the log
	 * line throws NullPointerException on a null argument, so all five parameters must be
	 * non-null.
	 */
	public Object percurso(String origem, String destino, String data, String servico, String grupo) {

		log.info("VIAGEM: "
				.concat(origem).concat(" x ")
				.concat(destino).concat(" ")
				.concat(data).concat(" ")
				.concat(servico).concat(" ")
				.concat(grupo));
		
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino,
				grupo);
		
		// No company serves this origin, destination and grupo, so the error carries an empty id,
		// unlike the id "6" used when the backend finds no route.
		if(retornoEmpresa == null){
			ErroXML erro = new ErroXML();
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			
			return marshallObject(ErroXML.class, erro);
		}

		DriverUtilConsulta driverUtil = new DriverUtilConsulta();

		PercursoXML percursoXml = new PercursoXML();
		percursoXml.setData(data);
		percursoXml.setServico(servico);
		percursoXml.setGrupo(grupo);
		percursoXml.setExtra("");

		try {
			// The backend client is built from the company's connection data. Any exception from
			// here through the stop loop ends in the catch below and becomes error 6.
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(),
					retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(),
					retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());

			// The backend is queried with the company's own city codes, not with the caller's
			// origem and destino.
			Percurso percurso = xmlConsulta.percurso(retornoEmpresa.getCodEmpresaOrigem(),
					retornoEmpresa.getCodEmpresaDestino(), data, servico, grupo);

			if (percurso == null){
				ErroXML erro = new ErroXML();
				erro.setId("6");
				erro.setMensagem("PERCURSO NAO LOCALIZADO");
				
				return marshallObject(ErroXML.class, erro);
			}

			ArrayList<ParadaXML> lsParadas = new ArrayList<ParadaXML>();
			for (Parada parada : percurso.getLsParadas()) {
				log.info(parada.getCodigo());
				try {
					// A stop whose translation or copy throws NullPointerException is dropped by
					// the empty catch below, so the reply may list fewer stops than the backend
					// returned. Other exceptions abort the whole route.
					LocalidadeEmpresa localidadeTraduzida = localidadeEmpresaService.traduzirCidade(
							parada.getCodigo(), retornoEmpresa.getIdEmpresaOnibus());
					
					ParadaXML p = new ParadaXML();
					// The backend's stop code is replaced by the translated city code.
					p.setCodigo(String.valueOf(localidadeTraduzida.getCodCidade()));
					p.setDia(parada.getDia());
					p.setDistancia(parada.getDistancia());
					p.setHora(parada.getHora());
					p.setPermanencia(parada.getPermanencia());

					lsParadas.add(p);

				} catch (NullPointerException n) {
				}
			}
			percursoXml.setLsParadas(lsParadas);

		} catch (Exception e) {
			log.error("Nao foi possivel instanciar cliente : " + retornoEmpresa.getIp() + " - "
					+ retornoEmpresa.getUsuario());
			
			ErroXML erro = new ErroXML();
			erro.setId("6");
			erro.setMensagem("PERCURSO NAO LOCALIZADO");
			
			return marshallObject(ErroXML.class, erro);
		}

		return marshallObject(PercursoXML.class, percursoXml);

	}

	

	/**
	 * Creates a new JAXBContext on each call and returns formatted XML. On a JAXB error it prints
	 * the stack trace and returns null, which percurso passes on unchanged.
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
