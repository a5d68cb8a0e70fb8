/*
 * Turns response XML strings into the mensagem beans, with one public method per bean type. Each
 * method builds a fresh JAXBContext for its class, creates an unmarshaller and reads from the
 * stream reader made by leitorSeguro; nothing is cached between calls. Because leitorSeguro turns
 * reader-creation errors into JAXBException, one catch per method covers both reading and binding.
 * Callers get either the bean or null and must check for null before using it.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

/**
 * Maps response XML onto beans that all use root "mensagem". The class passed to JAXBContext
 * decides the binding, not the document. Every method returns null after logging the error
 * on failure.
 */
public class ItapemirimXMLToBean {
	
	private static Logger log = Logger.getLogger(ItapemirimXMLToBean.class);

	// leitor sem DTD nem entidades externas
	private static XMLStreamReader leitorSeguro(String xml) throws JAXBException {
		// XMLStreamException from the factory is rethrown as JAXBException, so each caller needs
		// only its one catch.
		try {
			XMLInputFactory factory = XMLInputFactory.newFactory();
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			// A null xml throws NullPointerException from StringReader. That is not a
			// JAXBException, so it escapes the callers' catch blocks.
			return factory.createXMLStreamReader(new StringReader(xml));
		} catch (XMLStreamException e) {
			throw new JAXBException(e);
		}
	}

	/**
	 * Returns the bean holding the viagens list, or null after logging.
	 */
	public ListaHorariosItapemirim consulta(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(ListaHorariosItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			// A root element the context does not know makes unmarshal throw UnmarshalException, a
			// JAXBException, so the method returns null.
			ListaHorariosItapemirim lista = (ListaHorariosItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}
	
	/**
	 * Returns the bean holding the mapas list, or null after logging.
	 */
	public BuscaMapaItapemirim viagem(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(BuscaMapaItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			BuscaMapaItapemirim lista = (BuscaMapaItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}
	
	/**
	 * Returns the bean holding the poltronas list, or null on failure.
	 */
	public DescontosDisponiveis descontosDisponiveis(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(DescontosDisponiveis.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			DescontosDisponiveis lista = (DescontosDisponiveis) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}

	/**
	 * Returns the bean holding the resultados list, or null on failure.
	 */
	public BloqueiaPoltronaItapemirim bloqueiaPoltrona(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(BloqueiaPoltronaItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			BloqueiaPoltronaItapemirim lista = (BloqueiaPoltronaItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}

	/**
	 * Runs the same steps for the preConfirma bean type and returns null on failure.
	 */
	public PreConfirmaItapemirim preConfirma(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(PreConfirmaItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			PreConfirmaItapemirim lista = (PreConfirmaItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}

	/**
	 * Returns the bean whose resultados holds percurso entries, or null on failure.
	 */
	public BuscaPercursoItapemirim buscaPercurso(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(BuscaPercursoItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			BuscaPercursoItapemirim lista = (BuscaPercursoItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}
	
	/**
	 * Origins and destinations share the same element type but differ in wrapper names, so each
	 * needs its own bean and method.
	 */
	public ListaOrigensItapemirim listaOrigens(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(ListaOrigensItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ListaOrigensItapemirim lista = (ListaOrigensItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;
	}
	
	/**
	 * Returns the bean holding the destinos list, or null on failure.
	 */
	public ListaDestinosItapemirim listaDestinos(String xml) {
		try {
			JAXBContext context = JAXBContext.newInstance(ListaDestinosItapemirim.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			ListaDestinosItapemirim lista = (ListaDestinosItapemirim) unmarshaller.unmarshal(leitorSeguro(xml));
			return lista;
		} catch (JAXBException e) {
			log.error("Falha ao converter XML de resposta", e);
		}
		return null;		
	}
}
