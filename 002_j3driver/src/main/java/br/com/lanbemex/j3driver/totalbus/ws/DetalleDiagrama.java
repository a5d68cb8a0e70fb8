package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de detalleDiagrama complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="detalleDiagrama">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="asiento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="coluna" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="fila" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="orientacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleDiagrama", propOrder = {
    "asiento",
    "coluna",
    "fila",
    "orientacion",
    "status"
})
public class DetalleDiagrama {

    // asiento is a string, so its value is neither validated nor normalised here. Leading zeros
    // and letters survive a round trip.
    protected String asiento;
    // coluna and fila are independent Integers, so either may be null while the other is set. No
    // bounds are checked, and zero or negative values pass through unchanged.
    protected Integer coluna;
    protected Integer fila;
    // orientacion and status are free strings. Any value received is accepted, with no check
    // against a fixed set.
    protected String orientacion;
    protected String status;

    /**
     * Obtém o valor da propriedade asiento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAsiento() {
        return asiento;
    }

    /**
     * Define o valor da propriedade asiento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAsiento(String value) {
        this.asiento = value;
    }

    /**
     * Obtém o valor da propriedade coluna.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColuna() {
        // Returns null when the element was absent. Unboxing to int, for example to use it as an
        // array index, then throws NullPointerException.
        return coluna;
    }

    /**
     * Define o valor da propriedade coluna.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColuna(Integer value) {
        this.coluna = value;
    }

    /**
     * Obtém o valor da propriedade fila.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFila() {
        return fila;
    }

    /**
     * Define o valor da propriedade fila.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFila(Integer value) {
        this.fila = value;
    }

    /**
     * Obtém o valor da propriedade orientacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrientacion() {
        return orientacion;
    }

    /**
     * Define o valor da propriedade orientacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrientacion(String value) {
        this.orientacion = value;
    }

    /**
     * Obtém o valor da propriedade status.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Define o valor da propriedade status.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
