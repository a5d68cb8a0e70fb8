/*
 * Wraps the Boleto list returned under the element return.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "confirmarVentaResponse", propOrder = {
    "_return"
})
public class ConfirmarVentaResponse {

    @XmlElement(name = "return")
    protected List<Boleto> _return;

    // Creates the list when it is missing, so callers get an empty list and never null.
    public List<Boleto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<Boleto>();
        }
        return this._return;
    }

}
