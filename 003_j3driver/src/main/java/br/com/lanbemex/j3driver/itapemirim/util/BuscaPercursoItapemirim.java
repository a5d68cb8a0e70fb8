/*
 * JAXB binding for a mensagem document with a cabecalho element and a resultados wrapper whose
 * children are named percurso. It is produced by the buscaPercurso parser method.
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
public class BuscaPercursoItapemirim {

	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * The Java field is named resultados, but each child element read is percurso. A missing
	 * wrapper leaves the field null.
	 */
	@XmlElementWrapper(name="resultados")
	@XmlElement(name="percurso")
	private List<PercursoItapemirim> resultados;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<PercursoItapemirim> getResultados() {
		return resultados;
	}

	public void setResultados(List<PercursoItapemirim> resultados) {
		this.resultados = resultados;
	}
	
	
	
}
