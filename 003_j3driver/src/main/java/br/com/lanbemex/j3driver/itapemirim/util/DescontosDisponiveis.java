/*
 * JAXB binding for a mensagem document with a cabecalho element and a poltronas wrapper of
 * poltrona entries. The descontosDisponiveis parser method produces it.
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
public class DescontosDisponiveis {
	
	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * Each poltrona under poltronas becomes one list entry; with no poltronas element the list is
	 * null.
	 */
	@XmlElementWrapper(name="poltronas")
	@XmlElement(name="poltrona")
	private List<PoltronasDescontoItapemirim> poltronas;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<PoltronasDescontoItapemirim> getPoltronas() {
		return poltronas;
	}

	public void setPoltronas(List<PoltronasDescontoItapemirim> poltronas) {
		this.poltronas = poltronas;
	}

}
