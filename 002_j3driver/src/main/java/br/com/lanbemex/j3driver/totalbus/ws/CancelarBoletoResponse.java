/*
 * Holds the Boolean reply that arrives under the element return.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelarBoletoResponse", propOrder = {
    "_return"
})
public class CancelarBoletoResponse {

    @XmlElement(name = "return")
    protected Boolean _return;

    // May return null when no element came back; unboxing it directly then throws
    // NullPointerException.
    public Boolean isReturn() {
        return _return;
    }

    public void setReturn(Boolean value) {
        this._return = value;
    }

}
