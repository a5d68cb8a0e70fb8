/*
 * Carries the two statusVenda elements, desccancelamento and motivocancelacionId. JAXB binds them
 * through the fields in propOrder order, the accessors store and return values unchanged, and an
 * absent element leaves its field null.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statusVenda", propOrder = {
    "desccancelamento",
    "motivocancelacionId"
})
public class StatusVenda {

    protected String desccancelamento;
    protected Integer motivocancelacionId;

    public String getDesccancelamento() {
        return desccancelamento;
    }

    public void setDesccancelamento(String value) {
        this.desccancelamento = value;
    }

    public Integer getMotivocancelacionId() {
        return motivocancelacionId;
    }

    public void setMotivocancelacionId(Integer value) {
        this.motivocancelacionId = value;
    }

}
