package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarAutobusPorCategoriaResponse complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarAutobusPorCategoriaResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="autobus" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAutobusPorCategoriaResponse", propOrder = {
    "_return"
})
public class ConsultarAutobusPorCategoriaResponse {

    // "return" is a Java keyword, so the field is _return and @XmlElement restores the element
    // name. propOrder must list the field name _return.
    @XmlElement(name = "return")
    protected Autobus _return;

    /**
     * Obt√©m o valor da propriedade return.
     * 
     * @return
     *     possible object is
     *     {@link Autobus }
     *     
     */
    public Autobus getReturn() {
        // Null when the optional return element was absent from the reply.
        return _return;
    }

    /**
     * Define o valor da propriedade return.
     * 
     * @param value
     *     allowed object is
     *     {@link Autobus }
     *     
     */
    public void setReturn(Autobus value) {
        this._return = value;
    }

}
