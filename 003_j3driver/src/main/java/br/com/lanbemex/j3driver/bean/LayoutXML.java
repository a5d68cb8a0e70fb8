/*
 * Wraps the single secao child of a layout element as a SecaoXML. It has no root annotation, so it
 * only binds when nested.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LayoutXML {

    @XmlElement
    private SecaoXML secao;

    public SecaoXML getSecao() { return secao; }
    public void setSecao(SecaoXML secao) { this.secao = secao; }
}
