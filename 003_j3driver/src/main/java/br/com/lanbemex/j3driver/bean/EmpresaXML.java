/*
 * Company code and name, written by JAXB as two attributes on whatever element contains this type;
 * either is omitted when null.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class EmpresaXML {

	@XmlAttribute
	private String codigo;
	@XmlAttribute
	private String nome;

	public String getCodigo() { return codigo; }
	public void setCodigo(String codigo) { this.codigo = codigo; }

	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }

}
