/*
 * Maps a percurso document. Four attributes describe the run being listed, and its stops follow as
 * repeated parada elements, each bound to a ParadaXML in document order.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "percurso")
@XmlAccessorType(XmlAccessType.FIELD)
public class PercursoXML {

	@XmlAttribute
	private String data;
	@XmlAttribute
	private String servico;
	@XmlAttribute
	private String grupo;
	@XmlAttribute
	private String extra;
	/**
	 * The parada elements sit directly under percurso with no wrapper element. The list is filled
	 * in document order and can be null rather than empty when no parada element is present.
	 */
	@XmlElement(name = "parada")
	private List<ParadaXML> lsParadas;

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }

	public String getServico() { return servico; }
	public void setServico(String servico) { this.servico = servico; }

	public String getGrupo() { return grupo; }
	public void setGrupo(String grupo) { this.grupo = grupo; }

	public String getExtra() { return extra; }
	public void setExtra(String extra) { this.extra = extra; }

	public List<ParadaXML> getLsParadas() { return lsParadas; }
	public void setLsParadas(List<ParadaXML> lsParadas) { this.lsParadas = lsParadas; }

}
