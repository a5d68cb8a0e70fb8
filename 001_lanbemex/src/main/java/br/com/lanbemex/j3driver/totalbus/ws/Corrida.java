package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de corrida complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="corrida">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="asientos" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
 *         &lt;element name="grupo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grupoCorridas" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="horaLlegada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="indApenasconsultavendaweb" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="indSentidoIda" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="infoCorrida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isBpe" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="km" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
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
 *         &lt;element name="vlrOutros" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="vlrPedagio" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="vlrSeguro" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="vlrTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="isFlexBus" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="statusFlexBus" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "asientos",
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
    "grupo",
    "grupoCorridas",
    "horaLlegada",
    "indApenasconsultavendaweb",
    "indSentidoIda",
    "infoCorrida",
    "isBpe",
    "km",
    "marcaId",
    "nombreMarca",
    "origenId",
    "precioBase",
    "precioOriginal",
    "rutaId",
    "secuencia",
    "seguro",
    "seguroOpcionalW2I",
    "tipoServicio",
    "vlrOutros",
    "vlrPedagio",
    "vlrSeguro",
    "vlrTaxaEmbarque",
    "isFlexBus",
    "statusFlexBus"
})
public class Corrida {

    // Field access makes each field name the XML element name, and propOrder lists those field
    // names in the order the elements are written. JAXB fails when building its context if a field
    // is missing from propOrder or propOrder names a field that does not exist.
    protected Integer asientos;
    protected Integer claseServicioId;
    protected Integer conexionCtrlId;
    protected Integer conexionGrupo;
    // corridaId is the only Long id. Values beyond the int range, such as 2147483648, fit here but
    // would not fit the Integer ids.
    protected Long corridaId;
    protected String cveDestino;
    protected String descripcionClaseServicio;
    protected String descripcionEmpresa;
    protected Integer destinoId;
    // An Integer, not a date; it is carried as given with no range check.
    protected Integer diaLlegada;
    // A plain string; nothing here checks its content or format.
    protected String disponibilidad;
    protected Integer empresaId;
    protected String esquemaAgrupacionId;
    // Written as xs:dateTime. A calendar with no time zone set is written without an offset, so
    // readers may place it in a different zone.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaCorrida;
    // Also xs:dateTime and independent of horaLlegada; nothing keeps the two consistent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechorLlegada;
    // Also xs:dateTime. Nothing here checks that it is before fechorLlegada.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechorSalida;
    protected String grupo;
    protected Integer grupoCorridas;
    // A plain string rather than a dateTime, so any text is accepted and no time format is
    // checked.
    protected String horaLlegada;
    // Boolean has three states: true, false, and null for an absent element. Its getter is named
    // isIndApenasconsultavendaweb but returns Boolean.
    protected Boolean indApenasconsultavendaweb;
    // Null when absent. Unboxing its getter in a condition then throws NullPointerException.
    protected Boolean indSentidoIda;
    protected String infoCorrida;
    // The field itself starts with "is", so the element is "isBpe" and the getter becomes isIsBpe.
    // Renaming the field to drop the prefix would rename the element.
    protected Boolean isBpe;
    // Float maps to xs:float and keeps only 24 bits of mantissa. Whole numbers above 16777216 are
    // not all representable, for example 16777217 reads back as 16777216.
    protected Float km;
    protected Integer marcaId;
    protected String nombreMarca;
    protected Integer origenId;
    // Decimal values use BigDecimal so that xs:decimal digits survive exactly, which a float would
    // not ensure. Compare them with compareTo, since equals treats 1.0 and 1.00 as different.
    protected BigDecimal precioBase;
    protected BigDecimal precioOriginal;
    protected Integer rutaId;
    protected Integer secuencia;
    protected String seguro;
    // The element name ends in a lowercase i while the field ends in a capital I. @XmlElement
    // keeps the wire name, and propOrder must hold the field spelling seguroOpcionalW2I. Renaming
    // the field without this annotation would change the element.
    @XmlElement(name = "seguroOpcionalW2i")
    protected BigDecimal seguroOpcionalW2I;
    protected String tipoServicio;
    // vlrOutros to vlrTaxaEmbarque are separate optional decimals. Each may be null on its own, so
    // code that sums them must handle null for each.
    protected BigDecimal vlrOutros;
    protected BigDecimal vlrPedagio;
    protected BigDecimal vlrSeguro;
    protected BigDecimal vlrTaxaEmbarque;
    // isFlexBus and statusFlexBus come last in propOrder, so they are written after
    // vlrTaxaEmbarque. Moving them changes the element sequence, which a schema-validating reader
    // would reject.
    protected Boolean isFlexBus;
    // Null when absent; no range of values is checked.
    protected Integer statusFlexBus;

    /**
     * Obt√©m o valor da propriedade asientos.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAsientos() {
        // Null means the element was absent on read, not zero.
        return asientos;
    }

    /**
     * Define o valor da propriedade asientos.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAsientos(Integer value) {
        this.asientos = value;
    }

    /**
     * Obt√©m o valor da propriedade claseServicioId.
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
     * Define o valor da propriedade claseServicioId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setClaseServicioId(Integer value) {
        this.claseServicioId = value;
    }

    /**
     * Obt√©m o valor da propriedade conexionCtrlId.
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
     * Obt√©m o valor da propriedade conexionGrupo.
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
     * Obt√©m o valor da propriedade corridaId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCorridaId() {
        // Null when absent; unboxing it to long throws NullPointerException.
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
     * Obt√©m o valor da propriedade cveDestino.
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
     * Obt√©m o valor da propriedade descripcionClaseServicio.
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
     * Obt√©m o valor da propriedade descripcionEmpresa.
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
     * Obt√©m o valor da propriedade destinoId.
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
     * Obt√©m o valor da propriedade diaLlegada.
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
     * Obt√©m o valor da propriedade disponibilidad.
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
     * Obt√©m o valor da propriedade empresaId.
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
     * Obt√©m o valor da propriedade esquemaAgrupacionId.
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
     * Obt√©m o valor da propriedade fechaCorrida.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechaCorrida() {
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
        // The calendar is stored by reference, not copied, so later changes to it alter the
        // marshalled value.
        this.fechaCorrida = value;
    }

    /**
     * Obt√©m o valor da propriedade fechorLlegada.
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
     * Obt√©m o valor da propriedade fechorSalida.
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
     * Obt√©m o valor da propriedade grupo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrupo() {
        return grupo;
    }

    /**
     * Define o valor da propriedade grupo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrupo(String value) {
        this.grupo = value;
    }

    /**
     * Obt√©m o valor da propriedade grupoCorridas.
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
     * Obt√©m o valor da propriedade horaLlegada.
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
     * Obt√©m o valor da propriedade indApenasconsultavendaweb.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIndApenasconsultavendaweb() {
        // Returns Boolean despite the "is" name. A bare if on it throws NullPointerException when
        // the element was absent.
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
     * Obt√©m o valor da propriedade indSentidoIda.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIndSentidoIda() {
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
     * Obt√©m o valor da propriedade infoCorrida.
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
     * Define o valor da propriedade infoCorrida.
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
     * Obt√©m o valor da propriedade isBpe.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsBpe() {
        // Same null rule: absent means null, not false.
        return isBpe;
    }

    /**
     * Define o valor da propriedade isBpe.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsBpe(Boolean value) {
        this.isBpe = value;
    }

    /**
     * Obt√©m o valor da propriedade km.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getKm() {
        // Null when absent; unboxing to float throws NullPointerException.
        return km;
    }

    /**
     * Define o valor da propriedade km.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setKm(Float value) {
        this.km = value;
    }

    /**
     * Obt√©m o valor da propriedade marcaId.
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
     * Obt√©m o valor da propriedade nombreMarca.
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
     * Obt√©m o valor da propriedade origenId.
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
     * Obt√©m o valor da propriedade precioBase.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrecioBase() {
        // Null when absent, which differs from zero; callers must check before doing arithmetic.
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
        // BigDecimal is immutable, so storing the reference is enough. The value is written in
        // plain decimal notation, for example 1E+3 becomes 1000, because xs:decimal has no
        // exponent.
        this.precioBase = value;
    }

    /**
     * Obt√©m o valor da propriedade precioOriginal.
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
     * Obt√©m o valor da propriedade rutaId.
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
     * Obt√©m o valor da propriedade secuencia.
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
     * Obt√©m o valor da propriedade seguro.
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
     * Define o valor da propriedade seguro.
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
     * Obt√©m o valor da propriedade seguroOpcionalW2I.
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
     * Define o valor da propriedade seguroOpcionalW2I.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSeguroOpcionalW2I(BigDecimal value) {
        this.seguroOpcionalW2I = value;
    }

    /**
     * Obt√©m o valor da propriedade tipoServicio.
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
     * Obt√©m o valor da propriedade vlrOutros.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVlrOutros() {
        return vlrOutros;
    }

    /**
     * Define o valor da propriedade vlrOutros.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVlrOutros(BigDecimal value) {
        this.vlrOutros = value;
    }

    /**
     * Obt√©m o valor da propriedade vlrPedagio.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVlrPedagio() {
        return vlrPedagio;
    }

    /**
     * Define o valor da propriedade vlrPedagio.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVlrPedagio(BigDecimal value) {
        this.vlrPedagio = value;
    }

    /**
     * Obt√©m o valor da propriedade vlrSeguro.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVlrSeguro() {
        return vlrSeguro;
    }

    /**
     * Define o valor da propriedade vlrSeguro.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVlrSeguro(BigDecimal value) {
        this.vlrSeguro = value;
    }

    /**
     * Obt√©m o valor da propriedade vlrTaxaEmbarque.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVlrTaxaEmbarque() {
        return vlrTaxaEmbarque;
    }

    /**
     * Define o valor da propriedade vlrTaxaEmbarque.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVlrTaxaEmbarque(BigDecimal value) {
        this.vlrTaxaEmbarque = value;
    }

    public Boolean getIsFlexBus() {
        // Null when the element was absent. Unboxing it in a condition throws
        // NullPointerException.
        return isFlexBus;
    }

    public void setIsFlexBus(Boolean isFlexBus) {
        this.isFlexBus = isFlexBus;
    }

    public Integer getStatusFlexBus() {
        // Null when absent; no default value is applied.
        return statusFlexBus;
    }

    public void setStatusFlexBus(Integer statusFlexBus) {
        this.statusFlexBus = statusFlexBus;
    }
}
