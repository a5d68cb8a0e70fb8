/*
 * Holds one bus entry bound to and from XML by JAXB, which reads and writes the fields directly
 * because of field access. The propOrder list fixes the order of the eight child elements, so a
 * new field must be named there too or JAXB rejects the class. The two lists have no setters:
 * callers fill them through the lists the getters return, while the scalar values use plain
 * setters.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autobus", propOrder = {
    "detallesDiagrama",
    "disponibilidad",
    "indtipo",
    "itemCorrida",
    "pricingAplicado",
    "seguroOpcionalId",
    "seguroOpcionalKm",
    "seguroOpcionalValor"
})
public class Autobus {

    // nillable means a null entry in this list is written as an element marked xsi:nil instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<DetalleDiagrama> detallesDiagrama;
    @XmlElement(nillable = true)
    protected List<Disponibilidad> disponibilidad;
    protected Integer indtipo;
    // A single nested object that stays null when its element is absent.
    protected ItemCorrida itemCorrida;
    protected String pricingAplicado;
    protected String seguroOpcionalId;
    protected String seguroOpcionalKm;
    protected String seguroOpcionalValor;

    // Creates the list on first call and keeps it, so the result is never null and adding to it
    // changes this object; an absent element reads as an empty list.
    public List<DetalleDiagrama> getDetallesDiagrama() {
        if (detallesDiagrama == null) {
            detallesDiagrama = new ArrayList<DetalleDiagrama>();
        }
        return this.detallesDiagrama;
    }

    // Same lazy creation as the diagram list, so no element and an empty element list look alike
    // to callers.
    public List<Disponibilidad> getDisponibilidad() {
        if (disponibilidad == null) {
            disponibilidad = new ArrayList<Disponibilidad>();
        }
        return this.disponibilidad;
    }

    public Integer getIndtipo() {
        return indtipo;
    }

    public void setIndtipo(Integer value) {
        this.indtipo = value;
    }

    public ItemCorrida getItemCorrida() {
        return itemCorrida;
    }

    public void setItemCorrida(ItemCorrida value) {
        this.itemCorrida = value;
    }

    public String getPricingAplicado() {
        return pricingAplicado;
    }

    public void setPricingAplicado(String value) {
        this.pricingAplicado = value;
    }

    public String getSeguroOpcionalId() {
        return seguroOpcionalId;
    }

    public void setSeguroOpcionalId(String value) {
        this.seguroOpcionalId = value;
    }

    public String getSeguroOpcionalKm() {
        return seguroOpcionalKm;
    }

    public void setSeguroOpcionalKm(String value) {
        this.seguroOpcionalKm = value;
    }

    public String getSeguroOpcionalValor() {
        return seguroOpcionalValor;
    }

    public void setSeguroOpcionalValor(String value) {
        this.seguroOpcionalValor = value;
    }

}
