/*
 * Binds a mensagem reply that holds a cabecalho element and a list of ResultadoPreConfirma
 * entries, wrapped in resultados with each entry tagged resultado.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "mensagem")
@XmlAccessorType(XmlAccessType.FIELD)
public class PreConfirmaItapemirim {

	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * The list is not initialised here, and the getter returns the field itself. Callers may get
	 * null, and any change to the returned list changes this object.
	 */
	@XmlElementWrapper(name = "resultados")
	@XmlElement(name = "resultado")
	private List<ResultadoPreConfirma> resultados;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<ResultadoPreConfirma> getResultados() {
		return resultados;
	}

	public void setResultados(List<ResultadoPreConfirma> resultados) {
		this.resultados = resultados;
	}
	
	
}
