/*
 * JAXB binding for a mensagem document with a cabecalho element and an origens wrapper of origem
 * entries. It is returned by listaOrigens.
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
public class ListaOrigensItapemirim {

	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * Each origem child of origens becomes one LocalidadesItapemirim, the same type the
	 * destinations list uses; no wrapper means a null list.
	 */
	@XmlElementWrapper(name="origens")
	@XmlElement(name="origem")
	private List<LocalidadesItapemirim> origens;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<LocalidadesItapemirim> getOrigens() {
		return origens;
	}

	public void setOrigens(List<LocalidadesItapemirim> origens) {
		this.origens = origens;
	}
	
}
