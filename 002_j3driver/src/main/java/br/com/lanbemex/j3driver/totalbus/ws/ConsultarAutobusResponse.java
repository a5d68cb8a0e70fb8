package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarAutobusResponse complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarAutobusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{}autobus" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAutobusResponse", propOrder = {
    "_return"
})
public class ConsultarAutobusResponse {

    // The underscore avoids the Java keyword while @XmlElement keeps the element name "return".
    // Renaming the field also requires changing the "_return" entry in propOrder.
    @XmlElement(name = "return")
    protected Autobus _return;

    /**
     * Obtém o valor da propriedade return.
     * 
     * @return
     *     possible object is
     *     {@link Autobus }
     *     
     */
    public Autobus getReturn() {
        // Null is a valid result because the element is optional, so callers must check before
        // use.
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
