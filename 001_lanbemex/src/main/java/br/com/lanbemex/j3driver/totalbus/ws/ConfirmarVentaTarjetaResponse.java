/*
 * JAXB response holding a list of Boleto, one per return element. With no getter, the list is
 * reached only through field access within the package or by subclasses.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "confirmarVentaTarjetaResponse", propOrder = {
    "_return"
})
public class ConfirmarVentaTarjetaResponse {

    @XmlElement(name = "return")
    protected List<Boleto> _return;

}
