/*
 * Turns raw XML text from the remote "AGUIA" server into JAXB beans. Each method first rewrites
 * element names with literal String.replace calls, so the text matches the names the target bean
 * binds to. It then unmarshals with a JAXBContext built on that call. No state is kept between
 * calls, so the methods are independent and can be called in any order. A JAXBException is printed
 * and the method returns null, so callers must handle null. A null argument throws
 * NullPointerException from the first replace or toString call.
 */
package br.com.lanbemex.j3driver.aguiabranca.util;

import br.com.lanbemex.j3driver.bean.CancelamentoXML;
import br.com.lanbemex.j3driver.bean.ConfirmacaoXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;
import br.com.lanbemex.j3driver.bean.DevolucaoXML;
import br.com.lanbemex.j3driver.bean.PercursoXML;
import br.com.lanbemex.j3driver.bean.PrecoXML;
import br.com.lanbemex.j3driver.bean.ReservaXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;
import br.com.lanbemex.j3driver.itapemirim.util.ItapemirimXMLToBean;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

public class AguiaBrancaXMLToBean {
	
	private static Logger log = Logger.getLogger(ItapemirimXMLToBean.class);
	
	
	public ConsultaXML consulta(String xml) {

		try {
			
			// Drops the wrapper element's opening and closing tags, so the element inside becomes
			// the document root. Only this exact text, with this attribute and quoting, is
			// removed.
			xml = xml.replace("<servidor nome=\"AGUIA\">", "");
			
			xml = xml.replace("</servidor>", "");
			
			// Renames the free-seat element in both its opening and closing tags, so the
			// unmarshaller sees assentos-livres instead of poltronas-livres.
			xml = xml.replace("<poltronas-livres>", "<assentos-livres>");
			
			xml = xml.replace("</poltronas-livres>", "</assentos-livres>");

			JAXBContext context = JAXBContext.newInstance(ConsultaXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ConsultaXML lista = (ConsultaXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public ViagemXML viagem(String xml) {

		try {
			
			// The pattern has no closing bracket, so it matches by prefix: "<poltrona numero="
			// becomes "<assento numero=".
			xml = xml.replace("<poltrona", "<assento");
			
			log.info(xml);

			JAXBContext context = JAXBContext.newInstance(ViagemXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ViagemXML lista = (ViagemXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public ReservaXML reserva(String xml) {

		try {
			
			log.info(xml.toString());

			JAXBContext context = JAXBContext.newInstance(ReservaXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ReservaXML lista = (ReservaXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public CancelamentoXML cancelamento(String xml) {

		try {
			
			// The opening pattern is matched by prefix, and the closing tag gets its own replace,
			// so both ends of each element are renamed.
			xml = xml.replace("<poltrona", "<assento");
			xml = xml.replace("</poltrona>", "</assento>");
			
			log.info(xml.toString());

			JAXBContext context = JAXBContext.newInstance(CancelamentoXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			CancelamentoXML lista = (CancelamentoXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public DevolucaoXML devolucao(String xml) {

		try {
			
			log.info(xml.toString());

			JAXBContext context = JAXBContext
					.newInstance(DevolucaoXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			DevolucaoXML lista = (DevolucaoXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public PrecoXML preco(String xml) {

		try {
			
			// The hyphenated total names are collapsed into single words, for example
			// "<total-com-seguro>" becomes "<totalcomseguro>". The opening and closing forms are
			// each replaced separately.
			xml = xml.replace("<total-com-seguro>","<totalcomseguro>");			
			xml = xml.replace("<total-sem-seguro>","<totalsemseguro>");			
			xml = xml.replace("</total-com-seguro>","</totalcomseguro>");			
			xml = xml.replace("</total-sem-seguro>","</totalsemseguro>");			

			log.info(xml);

			JAXBContext context = JAXBContext.newInstance(PrecoXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			PrecoXML lista = (PrecoXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public ConfirmacaoXML confirmacao(String xml) {

		try {
			xml = xml.replace("<poltrona", "<assento");
			xml = xml.replace("</poltrona>", "</assento>");
			// Once the tags are renamed, this bare replace changes every remaining "poltrona" in
			// the text, including attribute names and text values.
			xml = xml.replace("poltrona", "assento");
			xml = xml.replace("poltrona", "assento");
			
			// Applies to the whole text, so "bilhete" is renamed wherever it appears, inside tags
			// and inside values alike.
			xml = xml.replace("bilhete", "boleto");

			log.info(xml);

			JAXBContext context = JAXBContext.newInstance(ConfirmacaoXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ConfirmacaoXML lista = (ConfirmacaoXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public PercursoXML percurso(String xml) {

		try {
			
			// Replaces by substring anywhere, so "<percorrido>" becomes "<percurso>" and a longer
			// name such as "percorridos" becomes "percursos".
			xml = xml.replace("percorrido", "percurso");

			log.info(xml);

			JAXBContext context = JAXBContext.newInstance(PercursoXML.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			PercursoXML lista = (PercursoXML) unmarshaller
					.unmarshal(new StringReader(xml));
			return lista;

		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;
	}
}
