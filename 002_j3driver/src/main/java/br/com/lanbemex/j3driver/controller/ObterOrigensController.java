/*
 * Builds XML listings of cities, either every origin or the destinations reachable from a given
 * origin, using CidadeService for the data and JAXB to marshal a formatted string. Both listing
 * methods return null when the service gives no list, and marshallObject returns null when JAXB
 * fails, so callers must handle null.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.j3driver.bean.CidadeBean;
import br.com.lanbemex.j3driver.bean.DestinosXML;
import br.com.lanbemex.j3driver.bean.OrigensXML;
import br.com.lanbemex.j3driver.service.CidadeService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

public class ObterOrigensController {

	/**
	 * Looked up from the Spring context when the controller is created, so the context must
	 * already be ready by then.
	 */
	final CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);

	public String obterOrigens() {
		OrigensXML origensXML = new OrigensXML();
		List<CidadeBean> list = cidadeService.buscarPorOrigens();
		
		// An empty list is still marshalled into a document with no cities; only a null list
		// yields null.
		if(list != null){
			origensXML.setLsOrigem(list);
			return marshallObject(OrigensXML.class, origensXML);
		}
		return null;
	}

	public String obterDestinos(String origem) {
		DestinosXML destinosXML = new DestinosXML();
		List<CidadeBean> list = cidadeService.buscarPorOrigemOsDestinos(origem);
		
		if(list != null){
			destinosXML.setLsDestinos(list);
			
			return marshallObject(DestinosXML.class, destinosXML);
		}
		
		return null;
	}
	
	/**
	 * Creates a new JAXBContext for the given class on each call and prints the stack trace on
	 * failure.
	 */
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
