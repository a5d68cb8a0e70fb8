/*
 * City code, name and state code held as strings and written by JAXB as XML attributes.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Cidade de origem/destino: preenchida por aliasToBean nas consultas de CidadeHibernateDAO e escrita como atributos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CidadeBean {

	/**
	 * aliasToBean matches query column aliases to these property names, so renaming codCidade,
	 * nomCidade or codEstado must be mirrored in the query aliases or the mapping fails.
	 */
	@XmlAttribute
	private String codCidade;
	@XmlAttribute
	private String nomCidade;
	@XmlAttribute
	private String codEstado;

	public String getCodCidade() { return codCidade; }
	public void setCodCidade(String codCidade) { this.codCidade = codCidade; }

	public String getNomCidade() { return nomCidade; }
	public void setNomCidade(String nomCidade) { this.nomCidade = nomCidade; }

	public String getCodEstado() { return codEstado; }
	public void setCodEstado(String codEstado) { this.codEstado = codEstado; }

}
