/*
 * Answers a fare query for a bus service with a PrecoOperacaoXML document. preco resolves the
 * company and its backend connection through EmpresaOnibusService and fills the request fields. It
 * then asks the backend client built by DriverUtilConsulta for the price, copies each component
 * into the XML bean and marshals it. A missing company or any backend exception yields an ErroXML
 * marshalled through marshallObject.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.PrecoOperacaoXML;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class PrecoController {

	private EmpresaOnibusService empresaOnibusService;

	private static Logger log = Logger.getLogger(ViagemController.class);

	public PrecoController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext()
				.getBean(EmpresaOnibusService.class);
	}

	/**
	 * All five arguments must be non-null, because String.concat in the log line throws
	 * NullPointerException on null.
	 */
	public String preco(String origem, String destino, String data, String servico, String grupo) {

		log.info("PRECO: "
				.concat(origem).concat(" x ")
				.concat(destino).concat(" ")
				.concat(data).concat(" ")
				.concat(servico).concat(" ")
				.concat(grupo));
		
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem,
				destino, grupo);
		if (retornoEmpresa == null) {
			log.error("Nenhuma empresa encontrada: " + origem + " x " + destino + " " + grupo);
			ErroXML erro = new ErroXML();
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}

		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();

		PrecoOperacaoXML precoXML = new PrecoOperacaoXML();

		// The reply echoes the company's city codes, not the origem and destino the caller sent.
		precoXML.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
		precoXML.setDestino(retornoEmpresa.getCodEmpresaDestino());
		precoXML.setData(data);
		precoXML.setServico(servico);
		precoXML.setGrupo(grupo);
		precoXML.setExtra("");
		try {
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(),
					retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(),
					retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());
						
			Preco preco = xmlConsulta.preco(retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(), data, servico,
					grupo);

			// Each price component is copied unchanged from the backend bean into the reply.
			precoXML.setBase(preco.getBase());
			precoXML.setImposto(preco.getImposto());
			precoXML.setOutros(preco.getOutros());
			precoXML.setPedagio(preco.getPedagio());
			precoXML.setSegurar(preco.getSegurar());
			precoXML.setSeguro(preco.getSeguro());
			precoXML.setTotalcomseguro(preco.getTotalcomseguro());
			precoXML.setTotalsemseguro(preco.getTotalsemseguro());

		} catch (Exception e) {
			// A backend failure, or no price, is answered as an error, as in ViagemController.
			log.error("Nao foi possivel instanciar cliente : " + retornoEmpresa.getIp() + " - "
					+ retornoEmpresa.getUsuario());
			e.printStackTrace();
			ErroXML erro = new ErroXML();
			// The id is "4" here, while the no-company case above sends the same message with an
			// empty id.
			erro.setId("4");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}

		// The reply is marshalled inline rather than through marshallObject. On a JAXB error it
		// still returns whatever the writer holds, possibly an empty string, where marshallObject
		// would return null.
		Writer writer = new StringWriter();
		JAXBContext context;
		try {
			context = JAXBContext.newInstance(PrecoOperacaoXML.class);
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(precoXML, writer);

		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return writer.toString();
	}

	/**
	 * Used in this class only for ErroXML replies. It builds a fresh JAXBContext on each call and
	 * returns null when marshalling fails.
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
