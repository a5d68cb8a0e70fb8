package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de corrida complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="corrida">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claseServicioId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="conexionCtrlId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="conexionGrupo" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="corridaId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="cveDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descripcionClaseServicio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descripcionEmpresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="destinoId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="diaLlegada" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="disponibilidad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="empresaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="esquemaAgrupacionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fechaCorrida" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="fechorLlegada" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="fechorSalida" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="grupoCorridas" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="horaLlegada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="indApenasconsultavendaweb" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="indSentidoIda" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="marcaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="nombreMarca" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="origenId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="precioBase" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="precioOriginal" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="rutaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="secuencia" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tipoServicio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "corrida", propOrder = {
    "claseServicioId",
    "conexionCtrlId",
    "conexionGrupo",
    "corridaId",
    "cveDestino",
    "descripcionClaseServicio",
    "descripcionEmpresa",
    "destinoId",
    "diaLlegada",
    "disponibilidad",
    "empresaId",
    "esquemaAgrupacionId",
    "fechaCorrida",
    "fechorLlegada",
    "fechorSalida",
    "grupoCorridas",
    "horaLlegada",
    "indApenasconsultavendaweb",
    "indSentidoIda",
    "marcaId",
    "nombreMarca",
    "origenId",
    "precioBase",
    "precioOriginal",
    "rutaId",
    "secuencia",
    "tipoServicio"
})
public class Corrida {

    // Every property is a boxed type because each element is optional. A missing element leaves
    // the field null, so unboxing any getter result without a check throws NullPointerException.
    protected Integer claseServicioId;
    protected Integer conexionCtrlId;
    protected Integer conexionGrupo;
    // corridaId is a Long, while every other id in this class is an Integer. Values above
    // Integer.MAX_VALUE (2147483647) fit only here.
    protected Long corridaId;
    protected String cveDestino;
    protected String descripcionClaseServicio;
    protected String descripcionEmpresa;
    protected Integer destinoId;
    // diaLlegada is an Integer set independently of fechorLlegada and horaLlegada. Nothing in this
    // class keeps the three consistent.
    protected Integer diaLlegada;
    // This disponibilidad is a plain string, not the Disponibilidad type in this package. It is
    // stored without parsing.
    protected String disponibilidad;
    protected Integer empresaId;
    protected String esquemaAgrupacionId;
    // The three date fields are mapped as xs:dateTime. In ItemCorrida, fechaCorrida, fechorLlegada
    // and fechorSalida are plain strings, so converting between the two classes needs an explicit
    // format.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaCorrida;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechorLlegada;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechorSalida;
    protected Integer grupoCorridas;
    // horaLlegada is free text, so no time format is checked. An empty string is kept as is and is
    // not treated as absent.
    protected String horaLlegada;
    // This is Boolean, not boolean. An absent element leaves it null, which is distinct from
    // false.
    protected Boolean indApenasconsultavendaweb;
    protected Boolean indSentidoIda;
    protected Integer marcaId;
    protected String nombreMarca;
    protected Integer origenId;
    // Prices are BigDecimal, so decimal digits arrive without binary rounding. Use compareTo to
    // compare them, because equals treats 10.0 and 10.00 as different.
    protected BigDecimal precioBase;
    // precioOriginal is independent of precioBase. Nothing here relates the two or requires one to
    // be set when the other is.
    protected BigDecimal precioOriginal;
    protected Integer rutaId;
    protected Integer secuencia;
    protected String tipoServicio;

    /**
     * Obtém o valor da propriedade claseServicioId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getClaseServicioId() {
        // Returns the field as stored, with no default applied, so an absent element gives null.
        return claseServicioId;
    }

    /**
     * Define o valor da propriedade claseServicioId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setClaseServicioId(Integer value) {
        // No validation is done. Any value, including null or a negative number, is stored as
        // given.
        this.claseServicioId = value;
    }

    /**
     * Obtém o valor da propriedade conexionCtrlId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConexionCtrlId() {
        return conexionCtrlId;
    }

    /**
     * Define o valor da propriedade conexionCtrlId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setConexionCtrlId(Integer value) {
        this.conexionCtrlId = value;
    }

    /**
     * Obtém o valor da propriedade conexionGrupo.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConexionGrupo() {
        return conexionGrupo;
    }

    /**
     * Define o valor da propriedade conexionGrupo.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setConexionGrupo(Integer value) {
        this.conexionGrupo = value;
    }

    /**
     * Obtém o valor da propriedade corridaId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCorridaId() {
        // The Long may be null, so unboxing to long without a check throws NullPointerException.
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
     * Obtém o valor da propriedade cveDestino.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCveDestino() {
        return cveDestino;
    }

    /**
     * Define o valor da propriedade cveDestino.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCveDestino(String value) {
        this.cveDestino = value;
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
     * Obtém o valor da propriedade descripcionEmpresa.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionEmpresa() {
        return descripcionEmpresa;
    }

    /**
     * Define o valor da propriedade descripcionEmpresa.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionEmpresa(String value) {
        this.descripcionEmpresa = value;
    }

    /**
     * Obtém o valor da propriedade destinoId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDestinoId() {
        return destinoId;
    }

    /**
     * Define o valor da propriedade destinoId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDestinoId(Integer value) {
        this.destinoId = value;
    }

    /**
     * Obtém o valor da propriedade diaLlegada.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDiaLlegada() {
        return diaLlegada;
    }

    /**
     * Define o valor da propriedade diaLlegada.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDiaLlegada(Integer value) {
        this.diaLlegada = value;
    }

    /**
     * Obtém o valor da propriedade disponibilidad.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisponibilidad() {
        return disponibilidad;
    }

    /**
     * Define o valor da propriedade disponibilidad.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisponibilidad(String value) {
        this.disponibilidad = value;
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
     * Obtém o valor da propriedade esquemaAgrupacionId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEsquemaAgrupacionId() {
        return esquemaAgrupacionId;
    }

    /**
     * Define o valor da propriedade esquemaAgrupacionId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEsquemaAgrupacionId(String value) {
        this.esquemaAgrupacionId = value;
    }

    /**
     * Obtém o valor da propriedade fechaCorrida.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechaCorrida() {
        // Returns the stored calendar itself, so mutating it, for example with setHour, changes
        // this Corrida too.
        return fechaCorrida;
    }

    /**
     * Define o valor da propriedade fechaCorrida.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFechaCorrida(XMLGregorianCalendar value) {
        // The reference is kept without copying. Later changes to the caller's calendar show up in
        // this object.
        this.fechaCorrida = value;
    }

    /**
     * Obtém o valor da propriedade fechorLlegada.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechorLlegada() {
        // Null when the element was absent. No ordering against fechorSalida is checked.
        return fechorLlegada;
    }

    /**
     * Define o valor da propriedade fechorLlegada.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFechorLlegada(XMLGregorianCalendar value) {
        this.fechorLlegada = value;
    }

    /**
     * Obtém o valor da propriedade fechorSalida.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechorSalida() {
        return fechorSalida;
    }

    /**
     * Define o valor da propriedade fechorSalida.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFechorSalida(XMLGregorianCalendar value) {
        this.fechorSalida = value;
    }

    /**
     * Obtém o valor da propriedade grupoCorridas.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGrupoCorridas() {
        return grupoCorridas;
    }

    /**
     * Define o valor da propriedade grupoCorridas.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGrupoCorridas(Integer value) {
        this.grupoCorridas = value;
    }

    /**
     * Obtém o valor da propriedade horaLlegada.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHoraLlegada() {
        return horaLlegada;
    }

    /**
     * Define o valor da propriedade horaLlegada.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHoraLlegada(String value) {
        this.horaLlegada = value;
    }

    /**
     * Obtém o valor da propriedade indApenasconsultavendaweb.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIndApenasconsultavendaweb() {
        // May return null despite the "is" prefix. Boolean.TRUE.equals on the result treats an
        // absent element as false without unboxing.
        return indApenasconsultavendaweb;
    }

    /**
     * Define o valor da propriedade indApenasconsultavendaweb.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIndApenasconsultavendaweb(Boolean value) {
        this.indApenasconsultavendaweb = value;
    }

    /**
     * Obtém o valor da propriedade indSentidoIda.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIndSentidoIda() {
        // Putting this result directly in an if condition unboxes it and throws
        // NullPointerException when the element was absent.
        return indSentidoIda;
    }

    /**
     * Define o valor da propriedade indSentidoIda.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIndSentidoIda(Boolean value) {
        this.indSentidoIda = value;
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
     *     {@link Integer }
     *     
     */
    public Integer getOrigenId() {
        return origenId;
    }

    /**
     * Define o valor da propriedade origenId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOrigenId(Integer value) {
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
        // BigDecimal is immutable, so the returned instance cannot be used to change this object's
        // price.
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
        // The scale is kept as given and written unchanged: 12.50 is sent as 12.50 and 12.5 as
        // 12.5.
        this.precioBase = value;
    }

    /**
     * Obtém o valor da propriedade precioOriginal.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrecioOriginal() {
        return precioOriginal;
    }

    /**
     * Define o valor da propriedade precioOriginal.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrecioOriginal(BigDecimal value) {
        this.precioOriginal = value;
    }

    /**
     * Obtém o valor da propriedade rutaId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRutaId() {
        return rutaId;
    }

    /**
     * Define o valor da propriedade rutaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRutaId(Integer value) {
        this.rutaId = value;
    }

    /**
     * Obtém o valor da propriedade secuencia.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSecuencia() {
        return secuencia;
    }

    /**
     * Define o valor da propriedade secuencia.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSecuencia(Integer value) {
        this.secuencia = value;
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

}
