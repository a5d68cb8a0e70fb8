/*
 * Has the same six leading arguments as CancelarBoleto, with the same types and order, followed by
 * three String elements, arg6 to arg8. Because propOrder fixes element order, a value put in the
 * wrong argN setter of a matching type goes out in the wrong position with no error.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelarBoletoJ3", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4",
    "arg5",
    "arg6",
    "arg7",
    "arg8"
})
public class CancelarBoletoJ3 {

    protected Integer arg0;
    protected Integer arg1;
    protected String arg2;
    protected Integer arg3;
    protected String arg4;
    protected Long arg5;
    // The three extra arguments are all text; any left unset stays null and, as a non-nillable
    // element, is left out of the XML.
    protected String arg6;
    protected String arg7;
    protected String arg8;

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer value) {
        this.arg0 = value;
    }

    public Integer getArg1() {
        return arg1;
    }

    public void setArg1(Integer value) {
        this.arg1 = value;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String value) {
        this.arg2 = value;
    }

    public Integer getArg3() {
        return arg3;
    }

    public void setArg3(Integer value) {
        this.arg3 = value;
    }

    public String getArg4() {
        return arg4;
    }

    public void setArg4(String value) {
        this.arg4 = value;
    }

    public Long getArg5() {
        return arg5;
    }

    public void setArg5(Long value) {
        this.arg5 = value;
    }

    public String getArg6() {
        return arg6;
    }

    public void setArg6(String value) {
        this.arg6 = value;
    }

    public String getArg7() {
        return arg7;
    }

    public void setArg7(String value) {
        this.arg7 = value;
    }

    public String getArg8() {
        return arg8;
    }

    public void setArg8(String value) {
        this.arg8 = value;
    }

}
