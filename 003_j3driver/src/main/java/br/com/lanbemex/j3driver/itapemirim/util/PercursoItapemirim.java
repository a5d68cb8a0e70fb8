/*
 * Holds one route stop as nested JAXB content: sequencia, cidade, deslocamento, and an expected
 * date and time, each as text. Fields without a name attribute use the field name as their tag,
 * while the date and time map to the snake_case tags data_prevista and hora_prevista.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class PercursoItapemirim {

	/**
	 * sequencia is a String, so sorting stops by it is lexicographic: "10" sorts before "2" unless
	 * the caller parses it first.
	 */
	@XmlElement
	private String sequencia;
	
	@XmlElement
	private String cidade;
	
	@XmlElement
	private String deslocamento;
	
	@XmlElement(name = "data_prevista")
	private String dataPrevista;
	
	@XmlElement(name = "hora_prevista")
	private String horaPrevista;

	public String getSequencia() {
		return sequencia;
	}

	public void setSequencia(String sequencia) {
		this.sequencia = sequencia;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getDeslocamento() {
		return deslocamento;
	}

	public void setDeslocamento(String deslocamento) {
		this.deslocamento = deslocamento;
	}

	public String getDataPrevista() {
		return dataPrevista;
	}

	public void setDataPrevista(String dataPrevista) {
		this.dataPrevista = dataPrevista;
	}

	public String getHoraPrevista() {
		return horaPrevista;
	}

	public void setHoraPrevista(String horaPrevista) {
		this.horaPrevista = horaPrevista;
	}
	
	
	
}
