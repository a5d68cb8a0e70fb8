package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de consultarAutobusPorCategoria complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarAutobusPorCategoria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="arg1" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="arg2" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="arg3" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="arg4" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAutobusPorCategoria", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4"
})
public class ConsultarAutobusPorCategoria {

    // Field access makes each field name the element name, and propOrder fixes the element order.
    // Every element is optional, so null leaves it out of the XML.
    protected Long arg0;
    // Written as xs:dateTime. With no time zone set, no offset is written.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar arg1;
    // arg2 and arg3 are both Integer, so swapping them compiles and marshals unnoticed.
    protected Integer arg2;
    protected Integer arg3;
    // A Boolean has three states here: true, false, and null for an absent element.
    protected Boolean arg4;

    /**
     * Obt√©m o valor da propriedade arg0.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getArg0() {
        return arg0;
    }

    /**
     * Define o valor da propriedade arg0.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setArg0(Long value) {
        this.arg0 = value;
    }

    /**
     * Obt√©m o valor da propriedade arg1.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getArg1() {
        return arg1;
    }

    /**
     * Define o valor da propriedade arg1.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setArg1(XMLGregorianCalendar value) {
        // The calendar is stored by reference; later changes to it show up when marshalled.
        this.arg1 = value;
    }

    /**
     * Obt√©m o valor da propriedade arg2.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getArg2() {
        return arg2;
    }

    /**
     * Define o valor da propriedade arg2.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setArg2(Integer value) {
        this.arg2 = value;
    }

    /**
     * Obt√©m o valor da propriedade arg3.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getArg3() {
        return arg3;
    }

    /**
     * Define o valor da propriedade arg3.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setArg3(Integer value) {
        this.arg3 = value;
    }

    /**
     * Obt√©m o valor da propriedade arg4.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isArg4() {
        // Named isArg4 but returns Boolean. Using it directly in a condition unboxes it and throws
        // NullPointerException when the element was absent.
        return arg4;
    }

    /**
     * Define o valor da propriedade arg4.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setArg4(Boolean value) {
        this.arg4 = value;
    }

}
