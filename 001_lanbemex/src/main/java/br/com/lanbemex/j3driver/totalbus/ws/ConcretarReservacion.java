/*
 * JAXB request type concretarReservacion. With field access, its three fields marshal as the
 * elements arg0, arg1 and arg2, in that order.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "concretarReservacion", propOrder = {
    "arg0",
    "arg1",
    "arg2"
})
public class ConcretarReservacion {

    protected String arg0;
    protected Integer arg1;
    protected Boolean arg2;

}
