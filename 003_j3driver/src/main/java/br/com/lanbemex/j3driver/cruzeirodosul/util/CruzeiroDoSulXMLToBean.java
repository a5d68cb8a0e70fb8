/*
 * Turns XML response text into this package's root-element beans, with one public method per
 * response shape. Each method builds a JAXB context for its root class, parses the string through
 * leitor, unmarshals it and returns the result. Calls share no state. On a JAXB or StAX error the
 * stack trace is printed and null is returned, so every result needs a null check. Unchecked
 * exceptions are not caught, for example the NullPointerException raised when a null string
 * reaches StringReader.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

public class CruzeiroDoSulXMLToBean {
	private static Logger log = Logger.getLogger(CruzeiroDoSulXMLToBean.class);
	
	// Reader without DTD or external entity support
	private XMLStreamReader leitor(String xml) throws XMLStreamException {
		// A new factory on each call keeps the two properties local to this reader. They are set
		// before createXMLStreamReader because a factory applies its properties to the readers it
		// creates afterwards.
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		return factory.createXMLStreamReader(new StringReader(xml));
	}
	
	public DadosDoCliente dadosDoCliente(String xml){
		try {
			// The context is rebuilt on each call from the single root class, and JAXB reaches
			// DadosDoCliente through the row field.
			JAXBContext context = JAXBContext.newInstance(ListDadosDoCliente.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			// If the document's root element is not named root, unmarshal throws an
			// UnmarshalException, which is a JAXBException, and the method returns null.
			ListDadosDoCliente lista=(ListDadosDoCliente) unmarshaller.unmarshal(leitor(xml));
			// Unlike the other methods, this one unwraps the row. It therefore also returns null
			// when the root holds no row element, and the caller cannot tell that case from a
			// failure.
			return lista.getRow();
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public ListLocalidadeCruzeiroDoSul listaOrigens(String xml){
		try {
			JAXBContext context = JAXBContext.newInstance(ListLocalidadeCruzeiroDoSul.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			ListLocalidadeCruzeiroDoSul lista=(ListLocalidadeCruzeiroDoSul) unmarshaller.unmarshal(leitor(xml));
			return lista;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public ListaHorariosCruzeiroDoSul consulta(String xml){
		try {
			JAXBContext context = JAXBContext.newInstance(ListaHorariosCruzeiroDoSul.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			ListaHorariosCruzeiroDoSul lista=(ListaHorariosCruzeiroDoSul) unmarshaller.unmarshal(leitor(xml));
			return lista;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public ListBloqueiaPoltronaCruzeiroDoSul bloqueiaDesbloqueia(String xml){
		try {
			JAXBContext context = JAXBContext.newInstance(ListBloqueiaPoltronaCruzeiroDoSul.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			ListBloqueiaPoltronaCruzeiroDoSul lista=(ListBloqueiaPoltronaCruzeiroDoSul) unmarshaller.unmarshal(leitor(xml));
			return lista;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public ListaDevolucaoCruzeiroDoSul devolver(String xml){
		try {
			JAXBContext context = JAXBContext.newInstance(ListaDevolucaoCruzeiroDoSul.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			ListaDevolucaoCruzeiroDoSul lista=(ListaDevolucaoCruzeiroDoSul) unmarshaller.unmarshal(leitor(xml));
			return lista;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * This returns the wrapper, not its row: a well-formed root without a row gives a non-null
	 * wrapper whose getRow is null.
	 */
	public ListaPoltronasCruzeiroDoSul viagem(String xml){
		try {
			JAXBContext context = JAXBContext.newInstance(ListaPoltronasCruzeiroDoSul.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			ListaPoltronasCruzeiroDoSul lista=(ListaPoltronasCruzeiroDoSul) unmarshaller.unmarshal(leitor(xml));
			return lista;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * The rows for this call sit directly under root, whereas listaOrigens and consulta expect
	 * theirs inside an lsRows wrapper.
	 */
	public ListItinerariosCruzeiroDoSul percurso(String xml){
		try {
			JAXBContext context = JAXBContext.newInstance(ListItinerariosCruzeiroDoSul.class);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			ListItinerariosCruzeiroDoSul lista=(ListItinerariosCruzeiroDoSul) unmarshaller.unmarshal(leitor(xml));
			return lista;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		} catch (XMLStreamException e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
