/*
 * Same shape as BloquearAsientos, with two more String elements, arg2 and arg3, written after the
 * ticket list in the order propOrder gives.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bloquearAsientosJ3", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3"
})
public class BloquearAsientosJ3 {

    protected String arg0;
    protected List<Boleto> arg1;
    // An unset String stays null and, as a non-nillable element, is left out of the XML.
    protected String arg2;
    protected String arg3;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

    // Never returns null: the list is made on first use and the same instance is returned after
    // that, so adding to it changes what is marshalled.
    public List<Boleto> getArg1() {
        if (arg1 == null) {
            arg1 = new ArrayList<Boleto>();
        }
        return this.arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String value) {
        this.arg2 = value;
    }

    public String getArg3() {
        return arg3;
    }

    public void setArg3(String value) {
        this.arg3 = value;
    }

}
