package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de itemCorrida complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="itemCorrida">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="corridaId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="descParadaDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descParadaOrigen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descripcionClaseServicio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="destinoId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="empresaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="fechaCorrida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fechorLlegada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fechorSalida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="icms" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="indiceIcms" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="marcaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="nombreMarca" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="origenId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="precioBase" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="tipoServicio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoServicioId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tributaPedagio" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="tributaTarifa" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="tributaTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itemCorrida", propOrder = {
    "corridaId",
    "descParadaDestino",
    "descParadaOrigen",
    "descripcionClaseServicio",
    "destinoId",
    "empresaId",
    "fechaCorrida",
    "fechorLlegada",
    "fechorSalida",
    "icms",
    "indiceIcms",
    "marcaId",
    "nombreMarca",
    "origenId",
    "precioBase",
    "tipoServicio",
    "tipoServicioId",
    "tributaPedagio",
    "tributaTarifa",
    "tributaTaxaEmbarque"
})
public class ItemCorrida {

    // corridaId, destinoId and origenId are Long here, while Corrida holds destinoId and origenId
    // as Integer. Narrowing with intValue wraps silently: 3000000000L becomes -1294967296.
    protected Long corridaId;
    protected String descParadaDestino;
    protected String descParadaOrigen;
    protected String descripcionClaseServicio;
    protected Long destinoId;
    protected Integer empresaId;
    // The three date fields are plain strings with no format enforced, unlike the dateTime fields
    // in Corrida. An empty string is kept and not treated as absent.
    protected String fechaCorrida;
    protected String fechorLlegada;
    protected String fechorSalida;
    // icms is a decimal amount and indiceIcms a separate Integer. Each is set on its own, and
    // nothing here derives one from the other.
    protected BigDecimal icms;
    protected Integer indiceIcms;
    protected Integer marcaId;
    protected String nombreMarca;
    protected Long origenId;
    // precioBase keeps the scale it arrives with. equals on 10.0 and 10.00 returns false, so
    // compare with compareTo.
    protected BigDecimal precioBase;
    // tipoServicio and tipoServicioId are independent fields, and nothing keeps the text and the
    // id in step.
    protected String tipoServicio;
    protected Integer tipoServicioId;
    // The three tributa flags are Boolean. A missing element leaves a flag null, which is distinct
    // from false.
    protected Boolean tributaPedagio;
    protected Boolean tributaTarifa;
    protected Boolean tributaTaxaEmbarque;

    /**
     * Obtém o valor da propriedade corridaId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCorridaId() {
        return corridaId;
    }

    /**
     * Define o valor da propriedade corridaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCorridaId(Long value) {
        this.corridaId = value;
    }

    /**
     * Obtém o valor da propriedade descParadaDestino.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescParadaDestino() {
        return descParadaDestino;
    }

    /**
     * Define o valor da propriedade descParadaDestino.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescParadaDestino(String value) {
        this.descParadaDestino = value;
    }

    /**
     * Obtém o valor da propriedade descParadaOrigen.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescParadaOrigen() {
        return descParadaOrigen;
    }

    /**
     * Define o valor da propriedade descParadaOrigen.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescParadaOrigen(String value) {
        this.descParadaOrigen = value;
    }

    /**
     * Obtém o valor da propriedade descripcionClaseServicio.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionClaseServicio() {
        return descripcionClaseServicio;
    }

    /**
     * Define o valor da propriedade descripcionClaseServicio.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionClaseServicio(String value) {
        this.descripcionClaseServicio = value;
    }

    /**
     * Obtém o valor da propriedade destinoId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDestinoId() {
        // May be null. Unboxing to long without a check throws NullPointerException.
        return destinoId;
    }

    /**
     * Define o valor da propriedade destinoId.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDestinoId(Long value) {
        this.destinoId = value;
    }

    /**
     * Obtém o valor da propriedade empresaId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEmpresaId() {
        return empresaId;
    }

    /**
     * Define o valor da propriedade empresaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEmpresaId(Integer value) {
        this.empresaId = value;
    }

    /**
     * Obtém o valor da propriedade fechaCorrida.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaCorrida() {
        // Returns the string exactly as received, with no trimming or parsing.
        return fechaCorrida;
    }

    /**
     * Define o valor da propriedade fechaCorrida.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaCorrida(String value) {
        this.fechaCorrida = value;
    }

    /**
     * Obtém o valor da propriedade fechorLlegada.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechorLlegada() {
        return fechorLlegada;
    }

    /**
     * Define o valor da propriedade fechorLlegada.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechorLlegada(String value) {
        this.fechorLlegada = value;
    }

    /**
     * Obtém o valor da propriedade fechorSalida.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechorSalida() {
        return fechorSalida;
    }

    /**
     * Define o valor da propriedade fechorSalida.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechorSalida(String value) {
        this.fechorSalida = value;
    }

    /**
     * Obtém o valor da propriedade icms.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getIcms() {
        return icms;
    }

    /**
     * Define o valor da propriedade icms.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setIcms(BigDecimal value) {
        // The scale is kept: 7.5 is written as 7.5 and 7.50 as 7.50.
        this.icms = value;
    }

    /**
     * Obtém o valor da propriedade indiceIcms.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndiceIcms() {
        return indiceIcms;
    }

    /**
     * Define o valor da propriedade indiceIcms.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndiceIcms(Integer value) {
        this.indiceIcms = value;
    }

    /**
     * Obtém o valor da propriedade marcaId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMarcaId() {
        return marcaId;
    }

    /**
     * Define o valor da propriedade marcaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMarcaId(Integer value) {
        this.marcaId = value;
    }

    /**
     * Obtém o valor da propriedade nombreMarca.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombreMarca() {
        return nombreMarca;
    }

    /**
     * Define o valor da propriedade nombreMarca.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombreMarca(String value) {
        this.nombreMarca = value;
    }

    /**
     * Obtém o valor da propriedade origenId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrigenId() {
        return origenId;
    }

    /**
     * Define o valor da propriedade origenId.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrigenId(Long value) {
        this.origenId = value;
    }

    /**
     * Obtém o valor da propriedade precioBase.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrecioBase() {
        return precioBase;
    }

    /**
     * Define o valor da propriedade precioBase.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrecioBase(BigDecimal value) {
        this.precioBase = value;
    }

    /**
     * Obtém o valor da propriedade tipoServicio.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoServicio() {
        return tipoServicio;
    }

    /**
     * Define o valor da propriedade tipoServicio.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoServicio(String value) {
        this.tipoServicio = value;
    }

    /**
     * Obtém o valor da propriedade tipoServicioId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTipoServicioId() {
        return tipoServicioId;
    }

    /**
     * Define o valor da propriedade tipoServicioId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTipoServicioId(Integer value) {
        this.tipoServicioId = value;
    }

    /**
     * Obtém o valor da propriedade tributaPedagio.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTributaPedagio() {
        // Returns null when the element was absent. Using the result directly in an if unboxes it
        // and throws NullPointerException.
        return tributaPedagio;
    }

    /**
     * Define o valor da propriedade tributaPedagio.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTributaPedagio(Boolean value) {
        this.tributaPedagio = value;
    }

    /**
     * Obtém o valor da propriedade tributaTarifa.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTributaTarifa() {
        // Boolean.TRUE.equals on this result treats an absent element as false without risking
        // unboxing.
        return tributaTarifa;
    }

    /**
     * Define o valor da propriedade tributaTarifa.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTributaTarifa(Boolean value) {
        this.tributaTarifa = value;
    }

    /**
     * Obtém o valor da propriedade tributaTaxaEmbarque.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTributaTaxaEmbarque() {
        return tributaTaxaEmbarque;
    }

    /**
     * Define o valor da propriedade tributaTaxaEmbarque.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTributaTaxaEmbarque(Boolean value) {
        this.tributaTaxaEmbarque = value;
    }

}
