/*
 * Binds a named section whose item children sit directly under it, with no wrapper, and map to
 * ItemXML. The list can be null when no item is present.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SecaoXML {

	@XmlAttribute
	private String nome;
	@XmlElement(name = "item")
	private List<ItemXML> lsItens;

	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }

	public List<ItemXML> getLsItens() { return lsItens; }
	public void setLsItens(List<ItemXML> lsItens) { this.lsItens = lsItens; }

}
