/*
 * JAXB binding for a mensagem document with a cabecalho element and a viagens wrapper of viagem
 * entries. It is returned by the parser's consulta method.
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
public class ListaHorariosItapemirim {
	
	@XmlElement
	private CabecalhoItapemirim cabecalho;
	
	/**
	 * One ViagemItapemirim per viagem child inside viagens; the list stays null when viagens is
	 * absent.
	 */
	@XmlElementWrapper(name="viagens")
	@XmlElement(name="viagem")
	private List<ViagemItapemirim> viagens;

	public CabecalhoItapemirim getCabecalho() {
		return cabecalho;
	}

	public void setCabecalho(CabecalhoItapemirim cabecalho) {
		this.cabecalho = cabecalho;
	}

	public List<ViagemItapemirim> getViagens() {
		return viagens;
	}

	public void setViagens(List<ViagemItapemirim> viagens) {
		this.viagens = viagens;
	}
	
}
