/*
 * Carries a String and a list of Boleto as the ordered XML elements arg0 and arg1 of a JAXB-bound
 * message.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bloquearAsientos", propOrder = {
    "arg0",
    "arg1"
})
public class BloquearAsientos {

    protected String arg0;
    protected List<Boleto> arg1;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

    // There is no setter, so callers add tickets to the list this creates on first call.
    public List<Boleto> getArg1() {
        if (arg1 == null) {
            arg1 = new ArrayList<Boleto>();
        }
        return this.arg1;
    }

}
