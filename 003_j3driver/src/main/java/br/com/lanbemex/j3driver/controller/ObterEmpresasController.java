/*
 * Loads every company through the service, copies each one's name and id into XML beans, and
 * marshals the list to indented XML text. An exception while loading gives a marshalled error bean
 * instead, with id "4". The service is taken from the shared application context when the
 * controller is built, so that context must be ready before construction.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.j3driver.bean.EmpresaXML;
import br.com.lanbemex.j3driver.bean.EmpresasXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.entidades.Empresa;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

/**
 * Classe que obtem as empresas cadastradas e as devolve em XML
 */
public class ObterEmpresasController {
	
	private EmpresaService empresaService;
	
	
	public ObterEmpresasController() {
    	// Fails at construction if the context holds no EmpresaService bean.
    	this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
	}

	/**
	 * @return lista xml contendo o codigo e nome das empresas;
	 */
	public String obterEmpresa() {
		EmpresasXML empresasXML = new EmpresasXML();
		ArrayList<EmpresaXML> listEmXML = new ArrayList<EmpresaXML>();
		
		try {
			List<Empresa> empresa = this.empresaService.buscarTodos();
			for (Empresa em : empresa) {
				EmpresaXML emXML = new EmpresaXML();
				emXML.setNome(em.getNome());
				// The numeric id becomes text, so an id of 7 is written as "7".
				emXML.setCodigo(String.valueOf(em.getEmpresaId()));
				listEmXML.add(emXML);
			}
			empresasXML.setLsEmpresasXML(listEmXML);
		}catch (Exception e) {
			ErroXML erro = new ErroXML();
			erro.setId("4");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		return marshallObject(EmpresasXML.class, empresasXML);
	}
	
	/**
	 * @param clazz  Classe do objeto
	 * @param obj Objeto a ser convertido
	 * @return Retorna uma String no formato XML
	 */
	public String marshallObject(Class<?> clazz,Object obj)
	{
		Writer writer = new StringWriter();

		try {

			// A new JAXB context is built on every call, for whichever class is passed.
			JAXBContext context = JAXBContext.newInstance(clazz);

			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(obj, writer);

			return  writer.toString();

		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		// On a marshalling failure the caller receives null.
		return null;
	}
}
