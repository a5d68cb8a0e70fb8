/*
 * Carries a Long, a dateTime and two Integer values as the ordered elements arg0 to arg3 of a
 * JAXB-bound query.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAutobus", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3"
})
public class ConsultarAutobus {

    protected Long arg0;
    // arg1 is written as an XML Schema dateTime from an XMLGregorianCalendar, which
    // DatatypeFactory can build; the getter returns the stored object itself.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar arg1;
    // Both Integer arguments are boxed, so an unset one stays null and its element is left out.
    protected Integer arg2;
    protected Integer arg3;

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

}
