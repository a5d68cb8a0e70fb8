package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarAutobusJ3Response complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarAutobusJ3Response">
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
@XmlType(name = "consultarAutobusJ3Response", propOrder = {
    "_return"
})
public class ConsultarAutobusJ3Response {

    // The XML element is named "return", which is a Java keyword, so the field carries a leading
    // underscore and @XmlElement restores the element name. propOrder must list "_return", the
    // field name, not "return".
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
        // Returns null when the response had no return element. The schema allows that with
        // minOccurs 0.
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
