package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de cadastrarClienteResponse complex type.
 * 
 * <p>O seguinte fragmento do schema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="cadastrarClienteResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="clienteRet" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cadastrarClienteResponse", propOrder = {
    "_return"
})
public class CadastrarClienteResponse {

    // The field is named _return because return is a Java keyword. @XmlElement keeps the element
    // name "return", and propOrder lists "_return".
    @XmlElement(name = "return")
    protected ClienteRet _return;

    /**
     * Obtém o valor da propriedade return.
     * 
     * @return
     *     possible object is
     *     {@link ClienteRet }
     *     
     */
    public ClienteRet getReturn() {
        // Returns null when the response had no return element, since it is minOccurs="0". Check
        // for that before reading ClienteRet fields.
        return _return;
    }

    /**
     * Define o valor da propriedade return.
     * 
     * @param value
     *     allowed object is
     *     {@link ClienteRet }
     *     
     */
    public void setReturn(ClienteRet value) {
        this._return = value;
    }

}
