/*
 * Wraps a single secao element, typed as SecaoRodosXML, in the same shape as LayoutXML.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LayoutRodosXML {

    @XmlElement
    private SecaoRodosXML secao;

    public SecaoRodosXML getSecao() { return secao; }
    public void setSecao(SecaoRodosXML secao) { this.secao = secao; }
}
