/*
 * Matches ConsultarAutobus in its first four elements, with the same types, and adds a String,
 * arg4, written last.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAutobusJ3", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4"
})
public class ConsultarAutobusJ3 {

    protected Long arg0;
    // Bound as dateTime like the plain query, so the same XMLGregorianCalendar handling applies,
    // and the getter returns the stored instance, not a copy.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar arg1;
    protected Integer arg2;
    protected Integer arg3;
    // The only text argument; leaving it null drops the element from the XML.
    protected String arg4;

    public Long getArg0() {
        return arg0;
    }

    public void setArg0(Long value) {
        this.arg0 = value;
    }

    public XMLGregorianCalendar getArg1() {
        return arg1;
    }

    public void setArg1(XMLGregorianCalendar value) {
        this.arg1 = value;
    }

    public Integer getArg2() {
        return arg2;
    }

    public void setArg2(Integer value) {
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

}
