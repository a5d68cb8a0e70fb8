/*
 * Binds a statusbilhete document. The transaction id comes from the idtransacao attribute, and the
 * ticket list comes from the single bilhetes child, read as a ListaBilheteXML.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "statusbilhete")
@XmlAccessorType(XmlAccessType.FIELD)
public class StatusBilheteXML {

	/**
	 * In the XML the attribute is all lowercase while the field is camel case, so the name is
	 * given explicitly. Without it the binding would look for idTransacao.
	 */
	@XmlAttribute(name = "idtransacao")
	private String idTransacao;
	@XmlElement(name = "bilhetes")
	private ListaBilheteXML listStatus;

	public String getIdTransacao() { return idTransacao; }
	public void setIdTransacao(String idTransacao) { this.idTransacao = idTransacao; }

	public ListaBilheteXML getListStatus() { return listStatus; }
	public void setListStatus(ListaBilheteXML listStatus) { this.listStatus = listStatus; }

}
