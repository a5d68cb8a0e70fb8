/*
 * JAXB request pairing a Tarjeta (arg0) with a list of Boleto (arg1) and a Boolean flag (arg2),
 * marshalled in that element order.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "confirmarVentaTarjeta", propOrder = {
    "arg0",
    "arg1",
    "arg2"
})
public class ConfirmarVentaTarjeta {

    protected Tarjeta arg0;
    protected List<Boleto> arg1;
    protected Boolean arg2;

}
