/*
 * Sends a list of Boleto as arg0 followed by a Boolean flag, arg1, in that XML order.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "confirmarVenta", propOrder = {
    "arg0",
    "arg1"
})
public class ConfirmarVenta {

    protected List<Boleto> arg0;
    protected Boolean arg1;

    // The list has no setter; add tickets to the list this returns, which is created on first
    // call.
    public List<Boleto> getArg0() {
        if (arg0 == null) {
            arg0 = new ArrayList<Boleto>();
        }
        return this.arg0;
    }

    // Null unless set, and a null flag is left out of the XML.
    public Boolean isArg1() {
        return arg1;
    }

    public void setArg1(Boolean value) {
        this.arg1 = value;
    }

}
