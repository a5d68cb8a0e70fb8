/*
 * JAXB binding for a mensagem document with a cabecalho element and a destinos wrapper of destino
 * entries. It is returned by listaDestinos.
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
public class ListaDestinosItapemirim {

	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * Each destino child of destinos becomes one LocalidadesItapemirim; a missing wrapper leaves
	 * the list null.
	 */
	@XmlElementWrapper(name="destinos")
	@XmlElement(name="destino")
	private List<LocalidadesItapemirim> destinos;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<LocalidadesItapemirim> getDestinos() {
		return destinos;
	}

	public void setDestinos(List<LocalidadesItapemirim> destinos) {
		this.destinos = destinos;
	}
	
}
