/*
 * JAXB card payment data sent as arg0 of confirmarVentaTarjeta, with its seven elements listed in
 * alphabetical propOrder. It has setters only: callers fill it, and JAXB reads the fields directly
 * through field access when marshalling.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tarjeta", propOrder = {
    "autorizacion",
    "cantParcelas",
    "nsu",
    "nsuHost",
    "numTarjeta",
    "tipoOperacion",
    "tipoTarjeta"
})
public class Tarjeta {

    protected String autorizacion;
    // Boxed Integer, so a null installment count is left out of the XML instead of being sent as
    // 0.
    protected Integer cantParcelas;
    protected String nsu;
    protected String nsuHost;
    protected String numTarjeta;
    protected String tipoOperacion;
    protected String tipoTarjeta;

    public void setAutorizacion(String value) {
        this.autorizacion = value;
    }

    public void setCantParcelas(Integer value) {
        this.cantParcelas = value;
    }

    public void setNsu(String value) {
        this.nsu = value;
    }

    public void setNsuHost(String value) {
        this.nsuHost = value;
    }

    public void setNumTarjeta(String value) {
        this.numTarjeta = value;
    }

    public void setTipoOperacion(String value) {
        this.tipoOperacion = value;
    }

    public void setTipoTarjeta(String value) {
        this.tipoTarjeta = value;
    }

}
