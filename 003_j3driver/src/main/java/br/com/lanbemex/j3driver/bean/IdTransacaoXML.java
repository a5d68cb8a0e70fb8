/*
 * Holds a transaction id read from the valor attribute as text. The field is null when the
 * attribute is absent.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class IdTransacaoXML {

    @XmlAttribute
    private String valor;

    public String getValor() { return valor; }
    public void setValor(String valor) { this.valor = valor; }
}
