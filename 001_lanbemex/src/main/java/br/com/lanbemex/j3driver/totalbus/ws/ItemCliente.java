/*
 * JAXB type itemCliente carrying a client id, name and one identification number, in that element
 * order. It has getters only, so values reach it through unmarshalling or through field access
 * within the package, not through setters.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itemCliente", propOrder = {
    "clienteId",
    "nombcliente",
    "numIdentificaUno"
})
public class ItemCliente {

    protected Integer clienteId;
    protected String nombcliente;
    protected String numIdentificaUno;

    public Integer getClienteId() {
        return clienteId;
    }

    public String getNombcliente() {
        return nombcliente;
    }

    public String getNumIdentificaUno() {
        return numIdentificaUno;
    }

}
