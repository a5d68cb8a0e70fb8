package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for validaEstudanteVendaExternaResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="validaEstudanteVendaExternaResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://impl.ws.lanbemex.com/}itemCliente" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validaEstudanteVendaExternaResponse", propOrder = {
    "_return"
})
public class ValidaEstudanteVendaExternaResponse {

    // A field cannot be named return because it is a Java keyword. The XmlElement name maps
    // _return back to the schema element "return". propOrder lists the field name _return, not the
    // element name.
    @XmlElement(name = "return")
    protected ItemCliente _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link ItemCliente }
     *
     */
    public ItemCliente getReturn() {
        // This is null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemCliente }
     *
     */
    public void setReturn(ItemCliente value) {
        this._return = value;
    }

}
