package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarAutobusConexaoResponse complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarAutobusConexaoResponse">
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
@XmlType(name = "consultarAutobusConexaoResponse", propOrder = {
    "_return"
})
public class ConsultarAutobusConexaoResponse {

    // "return" is a Java keyword, so the field is named _return and @XmlElement maps it back to
    // the element "return". propOrder must name the field, _return, not the element.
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
        // Null when the reply had no return element, since that element is optional.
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
