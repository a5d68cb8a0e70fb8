package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for corrida complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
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
 *         &lt;element name="infoCorrida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="marcaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="nombreMarca" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="origenId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="precioBase" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="precioOriginal" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="rutaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="secuencia" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="seguro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalW2i" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="tipoServicio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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
    "infoCorrida",
    "marcaId",
    "nombreMarca",
    "origenId",
    "precioBase",
    "precioOriginal",
    "rutaId",
    "secuencia",
    "seguro",
    "seguroOpcionalW2I",
    "tipoServicio"
})
public class Corrida {

    // Access is by field, so JAXB reads and writes these fields directly and never calls the
    // getters or setters. Logic added to an accessor is skipped during marshalling and
    // unmarshalling. Every field name must match an entry in propOrder exactly, and elements are
    // written in that order, which follows the schema sequence. Renaming a field without updating
    // the list makes JAXBContext creation fail with an illegal-annotation error. Each element is
    // optional (minOccurs 0), so every field is a wrapper type. An element missing from the XML
    // leaves its field null, and auto-unboxing that null into int, long or boolean throws
    // NullPointerException.
    protected Integer claseServicioId;
    protected Integer conexionCtrlId;
    protected Integer conexionGrupo;
    // corridaId is bound to xs:long, while the other identifiers here are xs:int. Narrowing it
    // with intValue() silently wraps any value above 2147483647.
    protected Long corridaId;
    protected String cveDestino;
    protected String descripcionClaseServicio;
    protected String descripcionEmpresa;
    protected Integer destinoId;
    protected Integer diaLlegada;
    protected String disponibilidad;
    protected Integer empresaId;
    protected String esquemaAgrupacionId;
    // Declares the schema type as xs:dateTime rather than leaving XMLGregorianCalendar
    // unqualified. A value whose timezone field is undefined is written with no offset, so the
    // receiver sees an untimezoned local time.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaCorrida;
    // Same dateTime binding and timezone rule as fechaCorrida.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechorLlegada;
    // Same dateTime binding and timezone rule as fechaCorrida.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechorSalida;
    protected Integer grupoCorridas;
    protected String horaLlegada;
    // Boolean wrapper: an absent element gives null, which is distinct from false. Use
    // Boolean.TRUE.equals(...) where absent should count as false.
    protected Boolean indApenasconsultavendaweb;
    protected Boolean indSentidoIda;
    protected String infoCorrida;
    protected Integer marcaId;
    protected String nombreMarca;
    protected Integer origenId;
    // xs:decimal keeps the exact digits and scale received. "10.50" unmarshals with scale 2, so
    // equals() against new BigDecimal("10.5") is false while compareTo() returns 0. Compare prices
    // with compareTo.
    protected BigDecimal precioBase;
    protected BigDecimal precioOriginal;
    protected Integer rutaId;
    protected Integer secuencia;
    protected String seguro;
    // The Java field ends in a capital I, but the XML element is "seguroOpcionalW2i". This
    // annotation sets the tag, while propOrder refers to the Java field name, which is why the
    // list says seguroOpcionalW2I. Changing either spelling alone breaks the binding: the tag must
    // stay lowercase and the field name must match propOrder.
    @XmlElement(name = "seguroOpcionalW2i")
    protected BigDecimal seguroOpcionalW2I;
    protected String tipoServicio;

    /**
     * Gets the value of the claseServicioId property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getClaseServicioId() {
        return claseServicioId;
    }

    /**
     * Sets the value of the claseServicioId property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setClaseServicioId(Integer value) {
        // A null argument is stored as is. Because the element is not nillable, a null field is
        // left out entirely when marshalled.
        this.claseServicioId = value;
    }

    /**
     * Gets the value of the conexionCtrlId property.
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
     * Sets the value of the conexionCtrlId property.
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
     * Gets the value of the conexionGrupo property.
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
     * Sets the value of the conexionGrupo property.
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
     * Gets the value of the corridaId property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getCorridaId() {
        // Returns null when the element was absent. Unboxing into long without a check throws
        // NullPointerException.
        return corridaId;
    }

    /**
     * Sets the value of the corridaId property.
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
     * Gets the value of the cveDestino property.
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
     * Sets the value of the cveDestino property.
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
     * Gets the value of the descripcionClaseServicio property.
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
     * Sets the value of the descripcionClaseServicio property.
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
     * Gets the value of the descripcionEmpresa property.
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
     * Sets the value of the descripcionEmpresa property.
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
     * Gets the value of the destinoId property.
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
     * Sets the value of the destinoId property.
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
     * Gets the value of the diaLlegada property.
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
     * Sets the value of the diaLlegada property.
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
     * Gets the value of the disponibilidad property.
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
     * Sets the value of the disponibilidad property.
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
     * Gets the value of the empresaId property.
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
     * Sets the value of the empresaId property.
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
     * Gets the value of the esquemaAgrupacionId property.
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
     * Sets the value of the esquemaAgrupacionId property.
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
     * Gets the value of the fechaCorrida property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getFechaCorrida() {
        // Returns the stored XMLGregorianCalendar instance itself. That class is mutable, so a
        // caller that changes the returned value also changes this Corrida.
        return fechaCorrida;
    }

    /**
     * Sets the value of the fechaCorrida property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setFechaCorrida(XMLGregorianCalendar value) {
        // Keeps the caller's reference. Later changes to the argument show up in this object and
        // in anything marshalled from it.
        this.fechaCorrida = value;
    }

    /**
     * Gets the value of the fechorLlegada property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getFechorLlegada() {
        return fechorLlegada;
    }

    /**
     * Sets the value of the fechorLlegada property.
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
     * Gets the value of the fechorSalida property.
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
     * Sets the value of the fechorSalida property.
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
     * Gets the value of the grupoCorridas property.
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
     * Sets the value of the grupoCorridas property.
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
     * Gets the value of the horaLlegada property.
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
     * Sets the value of the horaLlegada property.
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
     * Gets the value of the indApenasconsultavendaweb property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIndApenasconsultavendaweb() {
        // Returns Boolean, not boolean, and may return null. JavaBeans introspection treats an
        // "is" prefix as a getter only for primitive boolean, so bean utilities may not list this
        // as a readable property. JAXB is unaffected because it uses the field.
        return indApenasconsultavendaweb;
    }

    /**
     * Sets the value of the indApenasconsultavendaweb property.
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
     * Gets the value of the indSentidoIda property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIndSentidoIda() {
        // Same wrapper rule as isIndApenasconsultavendaweb: null when absent, and bean
        // introspection may not see it.
        return indSentidoIda;
    }

    /**
     * Sets the value of the indSentidoIda property.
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
     * Gets the value of the infoCorrida property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInfoCorrida() {
        return infoCorrida;
    }

    /**
     * Sets the value of the infoCorrida property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInfoCorrida(String value) {
        this.infoCorrida = value;
    }

    /**
     * Gets the value of the marcaId property.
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
     * Sets the value of the marcaId property.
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
     * Gets the value of the nombreMarca property.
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
     * Sets the value of the nombreMarca property.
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
     * Gets the value of the origenId property.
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
     * Sets the value of the origenId property.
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
     * Gets the value of the precioBase property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getPrecioBase() {
        // May be null when the element was absent. Guard before arithmetic, since BigDecimal
        // operations throw on a null operand.
        return precioBase;
    }

    /**
     * Sets the value of the precioBase property.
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
     * Gets the value of the precioOriginal property.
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
     * Sets the value of the precioOriginal property.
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
     * Gets the value of the rutaId property.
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
     * Sets the value of the rutaId property.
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
     * Gets the value of the secuencia property.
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
     * Sets the value of the secuencia property.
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
     * Gets the value of the seguro property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSeguro() {
        return seguro;
    }

    /**
     * Sets the value of the seguro property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSeguro(String value) {
        this.seguro = value;
    }

    /**
     * Gets the value of the seguroOpcionalW2I property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getSeguroOpcionalW2I() {
        return seguroOpcionalW2I;
    }

    /**
     * Sets the value of the seguroOpcionalW2I property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setSeguroOpcionalW2I(BigDecimal value) {
        // Passing null omits the seguroOpcionalW2i element on marshal rather than sending zero.
        this.seguroOpcionalW2I = value;
    }

    /**
     * Gets the value of the tipoServicio property.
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
     * Sets the value of the tipoServicio property.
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
