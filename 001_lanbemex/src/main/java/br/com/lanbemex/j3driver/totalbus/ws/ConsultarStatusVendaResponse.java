/*
 * JAXB response wrapping one StatusVenda read from the element named return, stored as _return
 * because return is reserved in Java.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarStatusVendaResponse", propOrder = {
    "_return"
})
public class ConsultarStatusVendaResponse {

    @XmlElement(name = "return")
    protected StatusVenda _return;

}
