/*
 * Holds one itemCorrida record for JAXB to marshal and unmarshal. Each of the twenty fields maps
 * to a child element, and they are written in the order propOrder gives. The accessors only read
 * or replace a field, with no checks or conversion. Every field is a wrapper or reference type, so
 * an element missing from the XML leaves its field null, and nothing here fills in defaults.
 * Instances come from ObjectFactory.createItemCorrida or from the unmarshaller, and callers fill
 * or read them one field at a time.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly and skip the getters and setters, so
 * logic added to an accessor never reaches the XML. The propOrder entries must name these fields
 * exactly; renaming on only one side makes JAXB reject the class when the context is built.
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

    // Ids are Long for corrida, destino and origen but Integer for empresa, marca and
    // tipoServicio, so moving a value between these two groups needs an explicit conversion.
    protected Long corridaId;
    protected String descParadaDestino;
    protected String descParadaOrigen;
    protected String descripcionClaseServicio;
    protected Long destinoId;
    protected Integer empresaId;
    // The date and time fields are plain Strings stored as received, with no parsing or format
    // check, so callers must parse and validate them themselves.
    protected String fechaCorrida;
    protected String fechorLlegada;
    protected String fechorSalida;
    // icms and precioBase are BigDecimal, so decimal values are kept exactly as read; arithmetic
    // on them should stay in BigDecimal to avoid binary floating-point rounding.
    protected BigDecimal icms;
    protected Integer indiceIcms;
    protected Integer marcaId;
    protected String nombreMarca;
    protected Long origenId;
    protected BigDecimal precioBase;
    protected String tipoServicio;
    protected Integer tipoServicioId;
    // The three tributa flags are Boolean objects, so each can be null as well as true or false.
    protected Boolean tributaPedagio;
    protected Boolean tributaTarifa;
    protected Boolean tributaTaxaEmbarque;


    public Long getCorridaId() {
        return corridaId;
    }

    public void setCorridaId(Long value) {
        this.corridaId = value;
    }

    public String getDescParadaDestino() {
        return descParadaDestino;
    }

    public void setDescParadaDestino(String value) {
        this.descParadaDestino = value;
    }

    public String getDescParadaOrigen() {
        return descParadaOrigen;
    }

    public void setDescParadaOrigen(String value) {
        this.descParadaOrigen = value;
    }

    public String getDescripcionClaseServicio() {
        return descripcionClaseServicio;
    }

    public void setDescripcionClaseServicio(String value) {
        this.descripcionClaseServicio = value;
    }

    public Long getDestinoId() {
        return destinoId;
    }

    public void setDestinoId(Long value) {
        this.destinoId = value;
    }

    public Integer getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(Integer value) {
        this.empresaId = value;
    }

    public String getFechaCorrida() {
        return fechaCorrida;
    }

    public void setFechaCorrida(String value) {
        this.fechaCorrida = value;
    }

    public String getFechorLlegada() {
        return fechorLlegada;
    }

    public void setFechorLlegada(String value) {
        this.fechorLlegada = value;
    }

    public String getFechorSalida() {
        return fechorSalida;
    }

    public void setFechorSalida(String value) {
        this.fechorSalida = value;
    }

    public BigDecimal getIcms() {
        return icms;
    }

    public void setIcms(BigDecimal value) {
        this.icms = value;
    }

    public Integer getIndiceIcms() {
        return indiceIcms;
    }

    public void setIndiceIcms(Integer value) {
        this.indiceIcms = value;
    }

    public Integer getMarcaId() {
        return marcaId;
    }

    public void setMarcaId(Integer value) {
        this.marcaId = value;
    }

    public String getNombreMarca() {
        return nombreMarca;
    }

    public void setNombreMarca(String value) {
        this.nombreMarca = value;
    }

    public Long getOrigenId() {
        return origenId;
    }

    public void setOrigenId(Long value) {
        this.origenId = value;
    }

    public BigDecimal getPrecioBase() {
        return precioBase;
    }

    public void setPrecioBase(BigDecimal value) {
        this.precioBase = value;
    }

    public String getTipoServicio() {
        return tipoServicio;
    }

    public void setTipoServicio(String value) {
        this.tipoServicio = value;
    }

    public Integer getTipoServicioId() {
        return tipoServicioId;
    }

    public void setTipoServicioId(Integer value) {
        this.tipoServicioId = value;
    }

    // This returns the Boolean object, which may be null. Assigning it to a primitive boolean
    // unboxes it and throws NullPointerException when the element was absent; the same holds for
    // the other two is-getters.
    public Boolean isTributaPedagio() {
        return tributaPedagio;
    }

    public void setTributaPedagio(Boolean value) {
        this.tributaPedagio = value;
    }

    public Boolean isTributaTarifa() {
        return tributaTarifa;
    }

    public void setTributaTarifa(Boolean value) {
        this.tributaTarifa = value;
    }

    public Boolean isTributaTaxaEmbarque() {
        return tributaTaxaEmbarque;
    }

    public void setTributaTaxaEmbarque(Boolean value) {
        this.tributaTaxaEmbarque = value;
    }

}
