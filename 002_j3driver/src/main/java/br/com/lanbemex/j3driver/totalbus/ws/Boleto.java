/*
 * Describes one ticket as a flat JAXB value object: all thirty-eight fields are bound by field
 * access, and propOrder fixes the order of the matching XML child elements. Every field is an
 * object type, so an element missing from the XML leaves its field null, not zero or false, and
 * callers must check before unboxing. The class holds no logic and no validation. Several request
 * and response types in this package carry lists of it.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boleto", propOrder = {
    "boletoId",
    "categoriaId",
    "claseServicioId",
    "corridaId",
    "descCorreo",
    "descDestino",
    "descNumDoc",
    "descOrigen",
    "descTelefono",
    "destinoId",
    "fechaCorrida",
    "importeOutros",
    "importePedagio",
    "importeSeguro",
    "importeTarifa",
    "importeTaxaEmbarque",
    "levanteId",
    "marcaId",
    "nombrePasajero",
    "numAsiento",
    "numFidelidad",
    "numFolioSistema",
    "numOperacion",
    "origenId",
    "precioPricing",
    "pricingAplicado",
    "rutaId",
    "seguroCertificado",
    "seguroNumeroBilhete",
    "seguroOpcionalCPF",
    "seguroOpcionalDataNascimento",
    "seguroOpcionalId",
    "seguroOpcionalKm",
    "seguroOpcionalRG",
    "seguroOpcionalSexo",
    "seguroOpcionalTelefone",
    "seguroOpcionalValor",
    "tipoidentificaciondocId"
})
public class Boleto {

    // Long, like corridaId, destinoId and origenId, while the other ids are Integer; because the
    // boxed types do not convert into each other, passing one kind where the other is expected
    // fails to compile.
    protected Long boletoId;
    protected Integer categoriaId;
    protected Integer claseServicioId;
    protected Long corridaId;
    protected String descCorreo;
    protected String descDestino;
    protected String descNumDoc;
    protected String descOrigen;
    protected String descTelefono;
    protected Long destinoId;
    // Bound to the XML Schema dateTime type, so the value carries a date, a time and any timezone
    // offset that is present.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaCorrida;
    // Amounts are BigDecimal so decimal values keep their exact digits; compare them with
    // compareTo, because equals also compares scale and treats 1.0 and 1.00 as different.
    protected BigDecimal importeOutros;
    protected BigDecimal importePedagio;
    protected BigDecimal importeSeguro;
    protected BigDecimal importeTarifa;
    protected BigDecimal importeTaxaEmbarque;
    protected Integer levanteId;
    protected Integer marcaId;
    protected String nombrePasajero;
    // Kept as text, so leading zeros or letters pass through exactly as received.
    protected String numAsiento;
    protected String numFidelidad;
    protected String numFolioSistema;
    protected String numOperacion;
    protected Long origenId;
    // Set independently of pricingAplicado; nothing here ties the price to that text value or
    // requires both.
    protected BigDecimal precioPricing;
    protected String pricingAplicado;
    protected Integer rutaId;
    protected String seguroCertificado;
    protected String seguroNumeroBilhete;
    protected String seguroOpcionalCPF;
    // Uses the same dateTime binding as fechaCorrida, so it is the same kind of mutable calendar.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar seguroOpcionalDataNascimento;
    protected String seguroOpcionalId;
    protected String seguroOpcionalKm;
    protected String seguroOpcionalRG;
    protected String seguroOpcionalSexo;
    protected String seguroOpcionalTelefone;
    // Held as a String, unlike the BigDecimal amount fields, so it must be parsed before any
    // arithmetic; nothing here checks that it holds a number.
    protected String seguroOpcionalValor;
    protected Integer tipoidentificaciondocId;

    // Returns null when the element was absent; unboxing that to long throws NullPointerException.
    public Long getBoletoId() {
        return boletoId;
    }

    public void setBoletoId(Long value) {
        this.boletoId = value;
    }

    public Integer getCategoriaId() {
        return categoriaId;
    }

    public void setCategoriaId(Integer value) {
        this.categoriaId = value;
    }

    public Integer getClaseServicioId() {
        return claseServicioId;
    }

    public void setClaseServicioId(Integer value) {
        this.claseServicioId = value;
    }

    public Long getCorridaId() {
        return corridaId;
    }

    public void setCorridaId(Long value) {
        this.corridaId = value;
    }

    public String getDescCorreo() {
        return descCorreo;
    }

    public void setDescCorreo(String value) {
        this.descCorreo = value;
    }

    public String getDescDestino() {
        return descDestino;
    }

    public void setDescDestino(String value) {
        this.descDestino = value;
    }

    public String getDescNumDoc() {
        return descNumDoc;
    }

    public void setDescNumDoc(String value) {
        this.descNumDoc = value;
    }

    public String getDescOrigen() {
        return descOrigen;
    }

    public void setDescOrigen(String value) {
        this.descOrigen = value;
    }

    public String getDescTelefono() {
        return descTelefono;
    }

    public void setDescTelefono(String value) {
        this.descTelefono = value;
    }

    public Long getDestinoId() {
        return destinoId;
    }

    public void setDestinoId(Long value) {
        this.destinoId = value;
    }

    // Returns the stored calendar itself, not a copy, so changing the result changes this ticket.
    public XMLGregorianCalendar getFechaCorrida() {
        return fechaCorrida;
    }

    // Stores the given reference, so later changes to that calendar also show up here.
    public void setFechaCorrida(XMLGregorianCalendar value) {
        this.fechaCorrida = value;
    }

    public BigDecimal getImporteOutros() {
        return importeOutros;
    }

    public void setImporteOutros(BigDecimal value) {
        this.importeOutros = value;
    }

    public BigDecimal getImportePedagio() {
        return importePedagio;
    }

    public void setImportePedagio(BigDecimal value) {
        this.importePedagio = value;
    }

    public BigDecimal getImporteSeguro() {
        return importeSeguro;
    }

    public void setImporteSeguro(BigDecimal value) {
        this.importeSeguro = value;
    }

    // Null when absent; BigDecimal.add with a null argument throws NullPointerException, so totals
    // built from these amounts need a null check on each one.
    public BigDecimal getImporteTarifa() {
        return importeTarifa;
    }

    public void setImporteTarifa(BigDecimal value) {
        this.importeTarifa = value;
    }

    public BigDecimal getImporteTaxaEmbarque() {
        return importeTaxaEmbarque;
    }

    public void setImporteTaxaEmbarque(BigDecimal value) {
        this.importeTaxaEmbarque = value;
    }

    public Integer getLevanteId() {
        return levanteId;
    }

    public void setLevanteId(Integer value) {
        this.levanteId = value;
    }

    public Integer getMarcaId() {
        return marcaId;
    }

    public void setMarcaId(Integer value) {
        this.marcaId = value;
    }

    public String getNombrePasajero() {
        return nombrePasajero;
    }

    public void setNombrePasajero(String value) {
        this.nombrePasajero = value;
    }

    public String getNumAsiento() {
        return numAsiento;
    }

    public void setNumAsiento(String value) {
        this.numAsiento = value;
    }

    public String getNumFidelidad() {
        return numFidelidad;
    }

    public void setNumFidelidad(String value) {
        this.numFidelidad = value;
    }

    public String getNumFolioSistema() {
        return numFolioSistema;
    }

    public void setNumFolioSistema(String value) {
        this.numFolioSistema = value;
    }

    public String getNumOperacion() {
        return numOperacion;
    }

    public void setNumOperacion(String value) {
        this.numOperacion = value;
    }

    public Long getOrigenId() {
        return origenId;
    }

    public void setOrigenId(Long value) {
        this.origenId = value;
    }

    public BigDecimal getPrecioPricing() {
        return precioPricing;
    }

    public void setPrecioPricing(BigDecimal value) {
        this.precioPricing = value;
    }

    public String getPricingAplicado() {
        return pricingAplicado;
    }

    public void setPricingAplicado(String value) {
        this.pricingAplicado = value;
    }

    public Integer getRutaId() {
        return rutaId;
    }

    public void setRutaId(Integer value) {
        this.rutaId = value;
    }

    public String getSeguroCertificado() {
        return seguroCertificado;
    }

    public void setSeguroCertificado(String value) {
        this.seguroCertificado = value;
    }

    public String getSeguroNumeroBilhete() {
        return seguroNumeroBilhete;
    }

    public void setSeguroNumeroBilhete(String value) {
        this.seguroNumeroBilhete = value;
    }

    public String getSeguroOpcionalCPF() {
        return seguroOpcionalCPF;
    }

    public void setSeguroOpcionalCPF(String value) {
        this.seguroOpcionalCPF = value;
    }

    public XMLGregorianCalendar getSeguroOpcionalDataNascimento() {
        return seguroOpcionalDataNascimento;
    }

    public void setSeguroOpcionalDataNascimento(XMLGregorianCalendar value) {
        this.seguroOpcionalDataNascimento = value;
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

    public String getSeguroOpcionalRG() {
        return seguroOpcionalRG;
    }

    public void setSeguroOpcionalRG(String value) {
        this.seguroOpcionalRG = value;
    }

    public String getSeguroOpcionalSexo() {
        return seguroOpcionalSexo;
    }

    public void setSeguroOpcionalSexo(String value) {
        this.seguroOpcionalSexo = value;
    }

    public String getSeguroOpcionalTelefone() {
        return seguroOpcionalTelefone;
    }

    public void setSeguroOpcionalTelefone(String value) {
        this.seguroOpcionalTelefone = value;
    }

    public String getSeguroOpcionalValor() {
        return seguroOpcionalValor;
    }

    public void setSeguroOpcionalValor(String value) {
        this.seguroOpcionalValor = value;
    }

    // Another Integer id that is null whenever its element is missing.
    public Integer getTipoidentificaciondocId() {
        return tipoidentificaciondocId;
    }

    public void setTipoidentificaciondocId(Integer value) {
        this.tipoidentificaciondocId = value;
    }

}
