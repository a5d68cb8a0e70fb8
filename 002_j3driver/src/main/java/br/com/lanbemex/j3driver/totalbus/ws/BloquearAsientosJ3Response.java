/*
 * Wraps the Boleto list sent back under the element named return; the field is called _return
 * because return is a Java keyword.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bloquearAsientosJ3Response", propOrder = {
    "_return"
})
public class BloquearAsientosJ3Response {

    @XmlElement(name = "return")
    protected List<Boleto> _return;

    // Gives an empty list, not null, when the reply had no return elements.
    public List<Boleto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<Boleto>();
        }
        return this._return;
    }

}
