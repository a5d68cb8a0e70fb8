/*
 * Maps one location row whose attributes use upper-case, column-style names, binding them to code,
 * name and state fields.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One "row" of the origin and destination lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LocalidadeCruzeiroDoSul {

	/**
	 * Attribute names match case-sensitively, so a row carrying cd_localidade in lower case would
	 * leave codigo null. All three values are kept as text.
	 */
	@XmlAttribute(name="CD_LOCALIDADE")
	private String codigo;

	@XmlAttribute(name="NM_LOCALIDADE")
	private String nome;

	@XmlAttribute(name="SG_ESTADO")
	private String estado;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

}
