/*
 * Fetches the fare breakdown of one bus service from the backend of the company that serves the
 * route, and returns it as an XML string. The company row supplies both the connection settings
 * and the company's city codes, and those codes replace the request's cities in the reply. Backend
 * failures become an ErroXML with id 4. Priced replies, and unpriced ones for unknown routes, are
 * marshalled inline into PrecoOperacaoXML.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.PrecoOperacaoXML;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class PrecoController {
	
	/**
	 * Taken from the Spring context in the constructor.
	 */
	private EmpresaOnibusService empresaOnibusService;
	
	private static Logger log = Logger.getLogger(ViagemController.class);
	
	public PrecoController(){
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
	}

	public String preco(String origem, String destino, String data, String servico, String grupo){
		// concat throws on null, so all five arguments must be non-null.
		log.info("PRECO: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data)
				.concat(" ").concat(servico).concat(" ").concat(grupo));
		
		// An unknown route gives no company; the backend price query is then skipped.
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		
		PrecoOperacaoXML precoXML = new PrecoOperacaoXML();
		// The reply carries the company's own codes for the cities, not those in the request; with
		// no company they stay unset.
		if (retornoEmpresa != null) {
			precoXML.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
			precoXML.setDestino(retornoEmpresa.getCodEmpresaDestino());
		}
		precoXML.setData(data);
		precoXML.setServico(servico);
		precoXML.setGrupo(grupo);
		precoXML.setExtra("");
		// Without a company the reply is an unpriced document holding only data, servico, grupo
		// and extra, not an error.
		if (retornoEmpresa != null) {
		
		try {
			
			// Each call builds a fresh backend client from the company's connection settings.
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(
					retornoEmpresa.getIp(),
					retornoEmpresa.getPorta(), 
					retornoEmpresa.getUsuario(), 
					retornoEmpresa.getSenha(), 
					retornoEmpresa.getBackend(),
					retornoEmpresa.getProgramaPreco());	
			
			Preco preco = xmlConsulta.preco(
					retornoEmpresa.getCodEmpresaOrigem(), 
					retornoEmpresa.getCodEmpresaDestino(), 
					data, servico, grupo);
			
			// All eight price fields are copied exactly as the backend gives them, with no
			// conversion.
			precoXML.setBase(preco.getBase());
			precoXML.setImposto(preco.getImposto());
			precoXML.setOutros(preco.getOutros());
			precoXML.setPedagio(preco.getPedagio());
			precoXML.setSegurar(preco.getSegurar());
			precoXML.setSeguro(preco.getSeguro());
			precoXML.setTotalcomseguro(preco.getTotalcomseguro());
			precoXML.setTotalsemseguro(preco.getTotalsemseguro());
			
		} catch (Exception e) {
			// A connection or query failure, or no price, is answered as an error.
			log.error("Nao foi possivel instanciar cliente : " + retornoEmpresa.getIp() + " - " + retornoEmpresa.getUsuario());
			e.printStackTrace();
			ErroXML erro = new ErroXML();
			erro.setId("4");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		}
		
		// The reply is marshalled here rather than through marshallObject; if JAXB fails, the
		// writer's contents, possibly empty, are returned instead of null.
		Writer writer = new StringWriter();
		try {
			JAXBContext context;
			context = JAXBContext.newInstance(PrecoOperacaoXML.class);

			Marshaller marshaller = context.createMarshaller();

			marshaller.setProperty("jaxb.formatted.output", true);
			marshaller.marshal(precoXML, writer);
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		
		return writer.toString();
	}

	/**
	 * Used only for the error document; Marshaller.JAXB_FORMATTED_OUTPUT names the same property
	 * as the literal string used above.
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
