/*
 * JAXB binding for a mensagem document with a cabecalho element and a mapas wrapper of mapa
 * entries. It is filled by the viagem parser method.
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
public class BuscaMapaItapemirim {

	@XmlElement
	private CabecalhoItapemirim cabecalho;

	/**
	 * One MapasItapemirim per mapa child inside mapas; the list stays null when mapas is missing.
	 */
	@XmlElementWrapper(name="mapas")
	@XmlElement(name="mapa")
	private List<MapasItapemirim> mapas;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<MapasItapemirim> getMapas() {
		return mapas;
	}

	public void setMapas(List<MapasItapemirim> mapas) {
		this.mapas = mapas;
	}

	
	
}
