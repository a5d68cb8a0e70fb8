package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de cancelarBoletoComStatusResponse complex type.
 * 
 * <p>O seguinte fragmento do schema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="cancelarBoletoComStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="devolucaoBilhete" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelarBoletoComStatusResponse", propOrder = {
    "_return"
})
public class CancelarBoletoComStatusResponse {

    // The field is named _return because return is a Java keyword. @XmlElement keeps the element
    // name "return", and propOrder lists "_return".
    @XmlElement(name = "return")
    protected DevolucaoBilhete _return;

    /**
     * Obtém o valor da propriedade return.
     * 
     * @return
     *     possible object is
     *     {@link DevolucaoBilhete }
     *     
     */
    public DevolucaoBilhete getReturn() {
        // Returns null when the response carried no return element.
        return _return;
    }

    /**
     * Define o valor da propriedade return.
     * 
     * @param value
     *     allowed object is
     *     {@link DevolucaoBilhete }
     *     
     */
    public void setReturn(DevolucaoBilhete value) {
        this._return = value;
    }

}
