/*
 * Builds and connects an InterfaceXMLPassagens client for a group, choosing the implementation
 * from the interface code stored in the group's ParametrosXml. The service bean is fetched from
 * the application context on each call and stored in a static field shared by both factories.
 * criaInstanceConsulta prefers the group's query-server parameters and falls back to the general
 * ones, while criaInstance uses only the general ones and fails when the group has none. Both
 * return a client that is already connected, or throw when the code matches none of the three
 * known kinds.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.driver.EnumInterfaceXMLPassagens;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.acessoxml.xml.impl.XMLPassagens;
import br.com.lanbemex.j3driver.entidades.ParametrosXml;
import br.com.lanbemex.j3driver.service.ParametrosXmlService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverRest;

import org.apache.log4j.Logger;

public class DriverUtilConsulta {
	
	private static ParametrosXmlService parametrosXmlService;
	private static Logger log = Logger.getLogger(DriverUtilConsulta.class);

	public static InterfaceXMLPassagens criaInstanceConsulta(String grupo) throws Exception {
		// Passes a null point of sale, so a TOTAL_BUS client connects with the stored password.
		return criaInstanceConsulta(grupo, null);
	}
	
	public static InterfaceXMLPassagens criaInstanceConsulta(String grupo, String puntoVenda) throws Exception {
		InterfaceXMLPassagens INSTANCE = null;
		// The lookup is repeated on every call, and the result overwrites the static field.
		parametrosXmlService = ApplicationContextHolder.getContext().getBean(ParametrosXmlService.class);
		ParametrosXml parametrosXmlConsulta = parametrosXmlService.buscarServidorConsulta(grupo);
		// With no query-server record, the general parameters are used; if those are also null,
		// the getInterfaceXMLPassagens call below throws NullPointerException.
		if (parametrosXmlConsulta == null) {
			parametrosXmlConsulta = parametrosXmlService.buscarParametros(grupo);
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.SRVP.getCodigo())) {
			INSTANCE = new XMLPassagens();
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), null, null, null, null);
			return INSTANCE;
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.DRIVER_TOTAL_BUS.getCodigo())) {
			// The REST client receives the configured URL with any "?wsdl" text removed.
			INSTANCE = new AcessoDriverRest(parametrosXmlConsulta.getUrl().replace("?wsdl", ""));
			if (puntoVenda != null) {
				INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), puntoVenda, null, null, null, null, null);//Utiliza o pontoVenda do grupo como Senha para conexao na DRIVER_TOTAL_BUS
			} else {
				INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), null, null, null, null, null);
			}
			return INSTANCE;
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.DRIVER_SRVP.getCodigo())) {
			// For the SRVP driver the query-server record is replaced by the general parameters,
			// so user, password, URL and price program all come from those.
			parametrosXmlConsulta = parametrosXmlService.buscarParametros(grupo);
			
			INSTANCE = new AcessoDriverSRVP();
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), parametrosXmlConsulta.getProgramaPreco(), null, null, null);
			return INSTANCE;
		}
		// Reached when the stored code matches none of the three kinds.
		throw new Exception("A classe identificada nao e uma implementacao valida para a inteface " + InterfaceXMLPassagens.class.getName());
	}
	
	public static InterfaceXMLPassagens criaInstance(String grupo) throws Exception {
		return criaInstance(grupo, null);
	}
	
	public static InterfaceXMLPassagens criaInstance(String grupo, String puntoVenda) throws Exception {
		InterfaceXMLPassagens INSTANCE = null;
		parametrosXmlService = ApplicationContextHolder.getContext().getBean(ParametrosXmlService.class);
		// Unlike criaInstanceConsulta, there is no query-server lookup and no fallback, so a
		// missing record is an error.
		ParametrosXml parametrosXmlConsulta = parametrosXmlService.buscarParametros(grupo);
		if (parametrosXmlConsulta == null) {
			throw new Exception(grupo + " grupo nao cadastrado no paramtros_xml");
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.SRVP.getCodigo())) {
			INSTANCE = new XMLPassagens();
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), null, null, null, null);
			return INSTANCE;
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.DRIVER_TOTAL_BUS.getCodigo())) {
			INSTANCE = new AcessoDriverRest(parametrosXmlConsulta.getUrl().replace("?wsdl", ""));
			if (puntoVenda != null) {
				INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), puntoVenda, null, null, null, null, null);//Utiliza o pontoVenda do grupo como Senha para conexao na DRIVER_TOTAL_BUS
			} else {
				INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), null, null, null, null, null);
			}
			return INSTANCE;
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.DRIVER_SRVP.getCodigo())) {
			// Here the SRVP driver is built with the BPe server and CNPJ from the parameters, and
			// it connects with the fixed program code "PCD000" instead of the stored price
			// program.
			INSTANCE = new AcessoDriverSRVP(parametrosXmlConsulta.getBpeServidor(), parametrosXmlConsulta.getBpeCnpj());
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), "PCD000", null, null, null);
			return INSTANCE;
		}
		throw new Exception("A classe identificada nao e uma implementacao valida para a inteface " + InterfaceXMLPassagens.class.getName());
	}
}
