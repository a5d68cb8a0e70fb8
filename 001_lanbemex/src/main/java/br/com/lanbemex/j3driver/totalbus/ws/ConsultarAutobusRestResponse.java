package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarAutobusRestResponse complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarAutobusRestResponse">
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
@XmlType(name = "consultarAutobusRestResponse", propOrder = {
    "_return"
})
public class ConsultarAutobusRestResponse {

    // "return" is a Java keyword, so the field is _return and @XmlElement maps it to "return".
    // propOrder must use the field name.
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
        // Null when the optional return element was absent.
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
