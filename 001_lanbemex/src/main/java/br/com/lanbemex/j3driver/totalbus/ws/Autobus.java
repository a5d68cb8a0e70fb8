package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de autobus complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="autobus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="detallesDiagrama" type="{http://www.example.org/Service/}detalleDiagrama" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="disponibilidad" type="{http://www.example.org/Service/}disponibilidad" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="erro" type="{http://www.example.org/Service/}erroTotalBus" minOccurs="0"/>
 *         &lt;element name="indtipo" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="itemCorrida" type="{http://www.example.org/Service/}itemCorrida" minOccurs="0"/>
 *         &lt;element name="pricingAplicado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalKm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalValor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autobus", propOrder = {
    "detallesDiagrama",
    "disponibilidad",
    "erro",
    "indtipo",
    "itemCorrida",
    "pricingAplicado",
    "seguroOpcionalId",
    "seguroOpcionalKm",
    "seguroOpcionalValor"
})
public class Autobus {

    // JAXB binds this class by field (FIELD access), so marshalling reads and writes these fields
    // directly and never calls the getters or setters. Every field must appear in propOrder, which
    // also fixes the order of child elements on output. A field left out of propOrder, or a
    // propOrder name with no matching field, makes JAXB context creation fail. With nillable set,
    // a null entry in this list is written as an empty element marked xsi:nil rather than dropped,
    // so the list keeps its size and positions.
    @XmlElement(nillable = true)
    protected List<DetalleDiagrama> detallesDiagrama;
    // Same nillable rule as detallesDiagrama: a null item is written as a nil element, not
    // skipped.
    @XmlElement(nillable = true)
    protected List<Disponibilidad> disponibilidad;
    // Every single-valued field is an object type. It is null when its element is absent, and a
    // null field is left out when marshalling.
    protected ErroTotalBus erro;
    // indtipo is an Integer rather than an int, so an absent indtipo stays distinct from 0.
    // Unboxing it into an int while it is null throws NullPointerException.
    protected Integer indtipo;
    protected ItemCorrida itemCorrida;
    protected String pricingAplicado;
    protected String seguroOpcionalId;
    // seguroOpcionalId, seguroOpcionalKm and seguroOpcionalValor are text in the schema, so JAXB
    // does no numeric check and binds any string unchanged. Parsing a value as a number is up to
    // the caller.
    protected String seguroOpcionalKm;
    protected String seguroOpcionalValor;

    /**
     * Gets the value of the detallesDiagrama property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detallesDiagrama property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetallesDiagrama().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleDiagrama }
     * 
     * 
     */
    public List<DetalleDiagrama> getDetallesDiagrama() {
        // The list is created on first access and kept, so this never returns null and items added
        // through it stay in this object. If the input has no detallesDiagrama elements, the field
        // stays null until this runs and then becomes an empty list.
        if (detallesDiagrama == null) {
            detallesDiagrama = new ArrayList<DetalleDiagrama>();
        }
        return this.detallesDiagrama;
    }

    /**
     * Gets the value of the disponibilidad property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disponibilidad property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisponibilidad().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Disponibilidad }
     * 
     * 
     */
    public List<Disponibilidad> getDisponibilidad() {
        // Lazy creation works the same way here. There is no setter, so callers replace the
        // contents with clear() or addAll() on the returned list.
        if (disponibilidad == null) {
            disponibilidad = new ArrayList<Disponibilidad>();
        }
        return this.disponibilidad;
    }

    /**
     * Obtiene el valor de la propiedad erro.
     * 
     * @return
     *     possible object is
     *     {@link ErroTotalBus }
     *     
     */
    public ErroTotalBus getErro() {
        return erro;
    }

    /**
     * Define el valor de la propiedad erro.
     * 
     * @param value
     *     allowed object is
     *     {@link ErroTotalBus }
     *     
     */
    public void setErro(ErroTotalBus value) {
        this.erro = value;
    }

    /**
     * Obtiene el valor de la propiedad indtipo.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndtipo() {
        return indtipo;
    }

    /**
     * Define el valor de la propiedad indtipo.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndtipo(Integer value) {
        this.indtipo = value;
    }

    /**
     * Obtiene el valor de la propiedad itemCorrida.
     * 
     * @return
     *     possible object is
     *     {@link ItemCorrida }
     *     
     */
    public ItemCorrida getItemCorrida() {
        return itemCorrida;
    }

    /**
     * Define el valor de la propiedad itemCorrida.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemCorrida }
     *     
     */
    public void setItemCorrida(ItemCorrida value) {
        this.itemCorrida = value;
    }

    /**
     * Obtiene el valor de la propiedad pricingAplicado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPricingAplicado() {
        return pricingAplicado;
    }

    /**
     * Define el valor de la propiedad pricingAplicado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPricingAplicado(String value) {
        this.pricingAplicado = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalId() {
        return seguroOpcionalId;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalId(String value) {
        this.seguroOpcionalId = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalKm.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalKm() {
        return seguroOpcionalKm;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalKm.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalKm(String value) {
        this.seguroOpcionalKm = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalValor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalValor() {
        return seguroOpcionalValor;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalValor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalValor(String value) {
        this.seguroOpcionalValor = value;
    }

}
