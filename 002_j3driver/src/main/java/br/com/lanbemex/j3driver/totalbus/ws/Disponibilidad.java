package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de disponibilidad complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="disponibilidad">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cantidad" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="categoriaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="importeOutros" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importePedagio" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importeSeguro" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importeTarifa" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importeTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "disponibilidad", propOrder = {
    "cantidad",
    "categoriaId",
    "importeOutros",
    "importePedagio",
    "importeSeguro",
    "importeTarifa",
    "importeTaxaEmbarque"
})
public class Disponibilidad {

    // cantidad and categoriaId are nullable Integers. Zero and absent are distinct, and null means
    // the element was not sent.
    protected Integer cantidad;
    protected Integer categoriaId;
    // The five amounts are separate BigDecimal fields. Nothing here adds them or checks their
    // sign, and any of them may be null. BigDecimal.add keeps the larger scale: 50.00 plus 3.2
    // gives 53.20.
    protected BigDecimal importeOutros;
    protected BigDecimal importePedagio;
    protected BigDecimal importeSeguro;
    protected BigDecimal importeTarifa;
    protected BigDecimal importeTaxaEmbarque;

    /**
     * Obtém o valor da propriedade cantidad.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCantidad() {
        return cantidad;
    }

    /**
     * Define o valor da propriedade cantidad.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCantidad(Integer value) {
        // Stored without checks, so a negative count is kept as given.
        this.cantidad = value;
    }

    /**
     * Obtém o valor da propriedade categoriaId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCategoriaId() {
        return categoriaId;
    }

    /**
     * Define o valor da propriedade categoriaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCategoriaId(Integer value) {
        this.categoriaId = value;
    }

    /**
     * Obtém o valor da propriedade importeOutros.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImporteOutros() {
        return importeOutros;
    }

    /**
     * Define o valor da propriedade importeOutros.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporteOutros(BigDecimal value) {
        this.importeOutros = value;
    }

    /**
     * Obtém o valor da propriedade importePedagio.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImportePedagio() {
        return importePedagio;
    }

    /**
     * Define o valor da propriedade importePedagio.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImportePedagio(BigDecimal value) {
        this.importePedagio = value;
    }

    /**
     * Obtém o valor da propriedade importeSeguro.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImporteSeguro() {
        return importeSeguro;
    }

    /**
     * Define o valor da propriedade importeSeguro.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporteSeguro(BigDecimal value) {
        this.importeSeguro = value;
    }

    /**
     * Obtém o valor da propriedade importeTarifa.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImporteTarifa() {
        // BigDecimal is immutable, so the shared instance cannot change this object's amount.
        return importeTarifa;
    }

    /**
     * Define o valor da propriedade importeTarifa.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporteTarifa(BigDecimal value) {
        this.importeTarifa = value;
    }

    /**
     * Obtém o valor da propriedade importeTaxaEmbarque.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImporteTaxaEmbarque() {
        return importeTaxaEmbarque;
    }

    /**
     * Define o valor da propriedade importeTaxaEmbarque.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporteTaxaEmbarque(BigDecimal value) {
        // Stored with the scale it was given. Use compareTo to compare amounts, because equals on
        // 4.5 and 4.50 is false.
        this.importeTaxaEmbarque = value;
    }

}
