/*
 * Builds a connected InterfaceXMLPassagens client for a bus-ticket backend. The two instance
 * methods pick the implementation from a backend code plus an explicit host, port and credentials.
 * The static methods instead read the host, credentials and interface type from a group's
 * ParametrosXml record, which they get through a ParametrosXmlService bean. Each method tests the
 * codes in a fixed order and returns the first match, with conecta already called where that
 * branch calls it. When no code matches, the method throws a plain Exception.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.driver.EnumInterfaceXMLPassagens;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.acessoxml.xml.impl.XMLPassagens;
import br.com.lanbemex.j3driver.aguiabranca.util.AcessoAguiaBranca;
import br.com.lanbemex.j3driver.bean.EnumBackend;
import br.com.lanbemex.j3driver.cruzeirodosul.util.AcessoCruzeiroDoSul;
import br.com.lanbemex.j3driver.entidades.ParametrosXml;
import br.com.lanbemex.j3driver.eucatur.util.AcessoEucatur;
import br.com.lanbemex.j3driver.itapemirim.util.AcessoItapemirim;
import br.com.lanbemex.j3driver.rodosoft.AcessoRodoSoft;
import br.com.lanbemex.j3driver.service.ParametrosXmlService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverRest;
import br.com.lanbemex.j3driver.viasul.util.AcessoViaSul;

import org.apache.log4j.Logger;

public class DriverUtilConsulta {

	/**
	 * Set anew from the application context on every static factory call and shared by all
	 * callers; the instance methods never read it.
	 */
	private static ParametrosXmlService parametrosXmlService;
	private static Logger log = Logger.getLogger(DriverUtilConsulta.class);

	public InterfaceXMLPassagens criaInstance(String ip, String porta, String usuario, String senha, String backend, String programaPreco) throws Exception {

		InterfaceXMLPassagens acesso = null;

		log.info(" >>> IP: ".concat(ip));

		if (backend.equals( EnumBackend.SRVP.getCodigo() ) ) {

			AcessoDriverSRVP srvp = new AcessoDriverSRVP();

			srvp.conecta(usuario, senha, ip.concat(":").concat(porta), programaPreco != null ? programaPreco : "PCD000");

			return srvp;
			
		} else if (backend.equals( EnumBackend.Itapemirim.getCodigo() ) ) {
			
			acesso = new AcessoItapemirim();
			
			acesso.conecta("I", "", "", "");
			
		} else if (backend.equals( EnumBackend.Caicara.getCodigo() ) ) {

			acesso = new AcessoItapemirim();
			
			acesso.conecta("C", "", "", "");

		} else if ( backend.equals( EnumBackend.GarcomGuana.getCodigo() ) ||
					backend.equals( EnumBackend.GarcomReal.getCodigo() ) ||
					backend.equals( EnumBackend.GarcomTotalBus.getCodigo() ) ) {
			
			// Three backend codes share this client. The user name is trimmed of surrounding
			// blanks, but a null user stays null instead of failing on trim.
			acesso = new AcessoDriverJ3(ip);
			
			acesso.conecta(usuario == null ? null : usuario.trim(), senha, "", "");
			
		} else if ( backend.equals( EnumBackend.GarcomAguia.getCodigo() ) ) {

			// No conecta call is made here or for Eucatur. These clients get only the host, plus
			// credentials for Eucatur, through the constructor.
			acesso = new AcessoAguiaBranca(ip);

		} else if ( backend.equals( EnumBackend.Eucatur.getCodigo() ) ) {

			acesso = new AcessoEucatur(ip,usuario,senha);

		} else if ( backend.equals( EnumBackend.CruzeiroDoSul.getCodigo() ) ) {

			acesso = new AcessoCruzeiroDoSul(ip,usuario,senha);

			// CruzeiroDoSul, RodoSoft and ViaSul take credentials in the constructor and are then
			// connected with a fixed first argument of 1.
			acesso.conecta("1","","","");

		} else if ( backend.equals( EnumBackend.RodoSoft.getCodigo() ) ) {

			acesso = new AcessoRodoSoft(ip,usuario,senha);

			acesso.conecta("1","","","");

		} else if ( backend.equals( EnumBackend.ViaSul.getCodigo() ) ) {

			acesso = new AcessoViaSul(ip,usuario,senha);
			
			acesso.conecta("1","","","");
			
		} else {
			throw new Exception("A classe identificada n\u00c3\u00a3o \u00c3\u00a9 uma implementa\u00c3\u00a7\u00c3\u00a3o v\u00c3\u00a1lida para a interface "+ InterfaceXMLPassagens.class.getName());
		}

		return acesso;
	}
	
	/**
	 * Same dispatch as criaInstance, except that it connects to the backup host when one is given.
	 */
	public InterfaceXMLPassagens criaInstanceBackup(String ip, String ipBkp, String porta, String usuario, String senha, String backend, String programaPreco) throws Exception {

		InterfaceXMLPassagens acesso = null;
		
		ip = ipBkp != null && !ipBkp.equals("") ? ipBkp : ip;

		log.info(" >>> CONSULTA EMPRESA IP: ".concat(ip));

		if ( backend.equals( EnumBackend.SRVP.getCodigo() ) ) {
			
			AcessoDriverSRVP srvp = new AcessoDriverSRVP();

			srvp.conecta(usuario, senha, ip.concat(":").concat(porta), programaPreco != null ? programaPreco : "PCD000");

			return srvp;
			
		} else if ( backend.equals( EnumBackend.Itapemirim.getCodigo() ) ) {
			
			acesso = new AcessoItapemirim();
			
			acesso.conecta("I", "", "", "");

		} else if ( backend.equals( EnumBackend.Caicara.getCodigo() ) ) {

			acesso = new AcessoItapemirim();
			
			acesso.conecta("C", "", "", "");

		} else if ( backend.equals( EnumBackend.GarcomGuana.getCodigo() ) ||
				backend.equals( EnumBackend.GarcomReal.getCodigo() ) ||
				backend.equals( EnumBackend.GarcomTotalBus.getCodigo() ) ) {

			acesso = new AcessoDriverJ3(ip);
			
			acesso.conecta(usuario == null ? null : usuario.trim(), senha, "", "");
			
		} else if ( backend.equals( EnumBackend.GarcomAguia.getCodigo() ) ) {

			acesso = new AcessoAguiaBranca(ip);

		} else if ( backend.equals( EnumBackend.Eucatur.getCodigo() ) ) {

			acesso = new AcessoEucatur(ip,usuario,senha);

		} else if ( backend.equals( EnumBackend.CruzeiroDoSul.getCodigo() ) ) {

			acesso = new AcessoCruzeiroDoSul(ip,usuario,senha);
			
			acesso.conecta("1", "", "", "");

		} else if ( backend.equals( EnumBackend.RodoSoft.getCodigo() ) ) {

			acesso = new AcessoRodoSoft(ip,usuario,senha);
			
			acesso.conecta("1", "", "", "");
			
		} else if ( backend.equals( EnumBackend.ViaSul.getCodigo() ) ) {

			acesso = new AcessoViaSul(ip,usuario,senha);
			
			acesso.conecta("1", "", "", "");
	
		} else {
			throw new Exception("A classe identificada n\u00c3\u00a3o \u00c3\u00a9 uma implementa\u00c3\u00a7\u00c3\u00a3o v\u00c3\u00a1lida para a interface "+ InterfaceXMLPassagens.class.getName());
		}

		return acesso;
	}

	/**
	 * Delegates with no point of sale, so DRIVER_TOTAL_BUS connections use the stored password.
	 */
	public static InterfaceXMLPassagens criaInstanceConsulta(String grupo) throws Exception {
		return criaInstanceConsulta(grupo, null);
	}
	
	public static InterfaceXMLPassagens criaInstanceConsulta(String grupo, String puntoVenda) throws Exception {
		InterfaceXMLPassagens INSTANCE = null;
		parametrosXmlService = ApplicationContextHolder.getContext().getBean(ParametrosXmlService.class);
		// Prefers the group's dedicated consultation server record and falls back to its general
		// parameters when there is none.
		ParametrosXml parametrosXmlConsulta = parametrosXmlService.buscarServidorConsulta(grupo);
		if (parametrosXmlConsulta == null) {
			parametrosXmlConsulta = parametrosXmlService.buscarParametros(grupo);
		}
		// Checks run in the order SRVP, DRIVER_TOTAL_BUS, DRIVER_SRVP, and the first matching code
		// decides the client.
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.SRVP.getCodigo())) {
			INSTANCE = new XMLPassagens();
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), null, null, null, null);
			return INSTANCE;
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.DRIVER_TOTAL_BUS.getCodigo())) {
			// The REST client takes the stored URL with any '?wsdl' text removed, so
			// '.../Servico?wsdl' becomes '.../Servico'.
			INSTANCE = new AcessoDriverRest(parametrosXmlConsulta.getUrl().replace("?wsdl", ""));
			if (puntoVenda != null) {
				INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), puntoVenda, null, null, null, null, null);//Utiliza o pontoVenda do grupo como Senha para conexao na DRIVER_TOTAL_BUS
			} else {
				INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), null, null, null, null, null);
			}
			return INSTANCE;
		}
		if (parametrosXmlConsulta.getInterfaceXMLPassagens().equals(EnumInterfaceXMLPassagens.DRIVER_SRVP.getCodigo())) {
			// This branch drops the consultation record and reloads the general parameters. URL,
			// credentials and price program therefore come from the group's main record even when
			// a consultation server exists.
			parametrosXmlConsulta = parametrosXmlService.buscarParametros(grupo);
			
			INSTANCE = new AcessoDriverSRVP();
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), parametrosXmlConsulta.getProgramaPreco(), null, null, null);
			return INSTANCE;
		}
		throw new Exception("A classe identificada nao e uma implementacao valida para a inteface " + InterfaceXMLPassagens.class.getName());
	}
	
	public static InterfaceXMLPassagens criaInstance(String grupo) throws Exception {
		return criaInstance(grupo, null);
	}
	
	/**
	 * Unlike criaInstanceConsulta, it reads only the general parameters and fails with a message
	 * naming the group when that group has none.
	 */
	public static InterfaceXMLPassagens criaInstance(String grupo, String puntoVenda) throws Exception {
		InterfaceXMLPassagens INSTANCE = null;
		parametrosXmlService = ApplicationContextHolder.getContext().getBean(ParametrosXmlService.class);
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
			// Here the SRVP driver also receives the record's BPe server and CNPJ, and it always
			// uses price program PCD000 instead of a stored one.
			INSTANCE = new AcessoDriverSRVP(parametrosXmlConsulta.getBpeServidor(), parametrosXmlConsulta.getBpeCnpj());
			INSTANCE.conecta(parametrosXmlConsulta.getUsuario(), parametrosXmlConsulta.getSenha(), parametrosXmlConsulta.getUrl(), "PCD000", null, null, null);
			return INSTANCE;
		}
		throw new Exception("A classe identificada nao e uma implementacao valida para a inteface " + InterfaceXMLPassagens.class.getName());
	}
}
