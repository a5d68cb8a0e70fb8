/*
 * Collects every repeated status element into lsBilhete, one BilheteXML each, in document order.
 * The field name differs from the element name status.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ListaBilheteXML {

    @XmlElement(name = "status")
    private List<BilheteXML> lsBilhete;

    public List<BilheteXML> getLsBilhete() { return lsBilhete; }
    public void setLsBilhete(List<BilheteXML> lsBilhete) { this.lsBilhete = lsBilhete; }
}
