/*
 * Holds a discount amount read from the valor attribute, kept as text rather than as a number.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DevolucaoDescontoXML {

    @XmlAttribute
    private String valor;

    public String getValor() { return valor; }
    public void setValor(String valor) { this.valor = valor; }
}
