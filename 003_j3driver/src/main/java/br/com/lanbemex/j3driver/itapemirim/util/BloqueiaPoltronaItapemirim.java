/*
 * JAXB binding for a mensagem document that holds a cabecalho element and a resultados wrapper of
 * resultado elements. FIELD access means JAXB sets the fields directly, and the getters and
 * setters are for Java callers.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="mensagem")
@XmlAccessorType(XmlAccessType.FIELD)
public class BloqueiaPoltronaItapemirim {

	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * Each resultado child of resultados becomes one list entry; if the wrapper is absent the
	 * field stays null.
	 */
	@XmlElementWrapper(name="resultados")
	@XmlElement(name="resultado")
	private List<ResultadoBloqueioAssento> resultados;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<ResultadoBloqueioAssento> getResultados() {
		return resultados;
	}

	public void setResultados(List<ResultadoBloqueioAssento> resultados) {
		this.resultados = resultados;
	}
	
}
