package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de boleto complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="boleto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="agencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="boletoId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="bpe" type="{http://www.example.org/Service/}bpe" minOccurs="0"/>
 *         &lt;element name="categoriaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="claseServicioId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="corridaId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="descCorreo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descNumDoc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descNumDoc2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descOrigen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descTelefono" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="destinoId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="embarqueId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="embarqueLocal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="erro" type="{http://www.example.org/Service/}erroTotalBus" minOccurs="0"/>
 *         &lt;element name="estadoCivil" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="estadoCivilId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="fechaCorrida" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="fechaNascimento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="importeOutros" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importePedagio" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importeSeguro" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importeTarifa" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="importeTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="levanteId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="marcaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="nacionalidad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nombrePasajero" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numAsiento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numFidelidad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numFolioSistema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numOperacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numOperacion2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ocupacaoPassageiro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="origenId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="paisResidenciaPassageiro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pontuacaoFraude" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="precioPricing" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="pricingAplicado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pricingEspecifico" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="puntoVendaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="rutaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="seguroCertificado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroNumeroBilhete" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalCPF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalDataNascimento" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalKm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalRG" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalSexo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalTelefone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seguroOpcionalValor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sexo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="taxaEmbarqueImprimir" type="{http://www.example.org/Service/}taxaEmbarqueW2iImprimir" minOccurs="0"/>
 *         &lt;element name="tempoMaxReservaMinutos" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tipoDoc2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoVentaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tipoidentificaciondocId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="xmlRegular" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boleto", propOrder = {
    "agencia",
    "boletoId",
    "bpe",
    "categoriaId",
    "claseServicioId",
    "corridaId",
    "descCorreo",
    "descDestino",
    "descNumDoc",
    "descNumDoc2",
    "descOrigen",
    "descTelefono",
    "destinoId",
    "embarqueId",
    "embarqueLocal",
    "erro",
    "estadoCivil",
    "estadoCivilId",
    "fechaCorrida",
    "fechaNascimento",
    "importeOutros",
    "importePedagio",
    "importeSeguro",
    "importeTarifa",
    "importeTaxaEmbarque",
    "levanteId",
    "marcaId",
    "nacionalidad",
    "nombrePasajero",
    "numAsiento",
    "numFidelidad",
    "numFolioSistema",
    "numOperacion",
    "numOperacion2",
    "ocupacaoPassageiro",
    "origenId",
    "paisResidenciaPassageiro",
    "pontuacaoFraude",
    "precioPricing",
    "pricingAplicado",
    "pricingEspecifico",
    "puntoVendaId",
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
    "sexo",
    "taxaEmbarqueImprimir",
    "tempoMaxReservaMinutos",
    "tipoDoc2",
    "tipoVentaId",
    "tipoidentificaciondocId",
    "xmlRegular"
})
public class Boleto {

    // Every field is bound directly (FIELD access) and listed in propOrder, which fixes element
    // order on output. Adding, removing or renaming a field without the matching propOrder change
    // makes JAXB context creation fail. All fields are object types, so null means the element was
    // absent, and a null field is omitted when marshalling.
    protected String agencia;
    // boletoId, corridaId, origenId and destinoId are Long (xs:long), while the other ids are
    // Integer (xs:int, at most 2147483647). Mixed comparisons need care:
    // Long.valueOf(5).equals(Integer.valueOf(5)) is false.
    protected Long boletoId;
    // bpe is a nested object and is null when absent. The setter stores the given reference, so
    // later changes to that object show up in this ticket.
    protected Bpe bpe;
    protected Integer categoriaId;
    protected Integer claseServicioId;
    protected Long corridaId;
    // descCorreo and descTelefono are unchecked text. JAXB escapes markup characters in them on
    // output and restores them on input.
    protected String descCorreo;
    // descDestino and descOrigen are text stored alongside the numeric destinoId and origenId.
    // Nothing in this class ties a description to its id.
    protected String descDestino;
    // descNumDoc and descNumDoc2 are free text with no format or length check at binding.
    protected String descNumDoc;
    protected String descNumDoc2;
    protected String descOrigen;
    protected String descTelefono;
    protected Long destinoId;
    // embarqueId is an Integer while origenId and destinoId are Long, so code that handles them
    // alike must convert explicitly.
    protected Integer embarqueId;
    protected String embarqueLocal;
    // Each ticket carries its own erro, separate from the erro on Autobus. It is null when the
    // element is absent.
    protected ErroTotalBus erro;
    protected String estadoCivil;
    // estadoCivil (text) and estadoCivilId (number) are independent fields; setting one never
    // updates the other.
    protected Integer estadoCivilId;
    // This maps the calendar to xs:dateTime, the type the schema gives fechaCorrida. The setter
    // keeps the caller's XMLGregorianCalendar, which is mutable, so changing it afterwards changes
    // this ticket too.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaCorrida;
    // This birth date is a plain String, unlike seguroOpcionalDataNascimento, which is a dateTime
    // calendar. No date format is checked at binding, so any conversion between the two is left to
    // callers.
    protected String fechaNascimento;
    // The amounts are BigDecimal (xs:decimal), which are exact and keep their scale: new
    // BigDecimal("10.00").add(new BigDecimal("2.5")) gives 12.50. equals() also compares scale, so
    // 12.5 and 12.50 are not equal, while compareTo() returns 0 for them. Any of these amounts may
    // be null, so a total over them must skip nulls or give them a default.
    protected BigDecimal importeOutros;
    protected BigDecimal importePedagio;
    protected BigDecimal importeSeguro;
    protected BigDecimal importeTarifa;
    protected BigDecimal importeTaxaEmbarque;
    // Unboxing levanteId, marcaId or any other Integer id into an int when its element was absent
    // throws NullPointerException.
    protected Integer levanteId;
    protected Integer marcaId;
    protected String nacionalidad;
    // nombrePasajero is stored exactly as given, with no trimming or case change.
    protected String nombrePasajero;
    // numAsiento is text, so leading zeros and letters survive: "05" and "5" are different values
    // as far as equals() goes.
    protected String numAsiento;
    protected String numFidelidad;
    // numFolioSistema, numOperacion and numOperacion2 are also strings; compare them as text, not
    // as numbers.
    protected String numFolioSistema;
    protected String numOperacion;
    protected String numOperacion2;
    protected String ocupacaoPassageiro;
    protected Long origenId;
    protected String paisResidenciaPassageiro;
    // pontuacaoFraude is an optional Integer, and null (absent) is not the same as 0.
    protected Integer pontuacaoFraude;
    // precioPricing is a decimal, pricingAplicado is text and pricingEspecifico is an Integer. The
    // three are set independently, and nothing here keeps them consistent with each other.
    protected BigDecimal precioPricing;
    protected String pricingAplicado;
    protected Integer pricingEspecifico;
    protected Integer puntoVendaId;
    protected Integer rutaId;
    protected String seguroCertificado;
    protected String seguroNumeroBilhete;
    // The seguroOpcional fields are mostly strings, CPF and RG included, so leading zeros and
    // punctuation pass through unchanged.
    protected String seguroOpcionalCPF;
    // This uses the same dateTime mapping as fechaCorrida, and the stored calendar is the caller's
    // own instance.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar seguroOpcionalDataNascimento;
    protected String seguroOpcionalId;
    protected String seguroOpcionalKm;
    protected String seguroOpcionalRG;
    protected String seguroOpcionalSexo;
    protected String seguroOpcionalTelefone;
    // seguroOpcionalValor is text, not xs:decimal like importeSeguro. new BigDecimal(s) throws
    // NumberFormatException for non-numeric text and NullPointerException for null.
    protected String seguroOpcionalValor;
    protected String sexo;
    // taxaEmbarqueImprimir is a nested object marshalled by its own mapping. A null value leaves
    // the element out.
    protected TaxaEmbarqueW2IImprimir taxaEmbarqueImprimir;
    // tempoMaxReservaMinutos is an Integer: reading it into an int without a null check fails when
    // the element was absent.
    protected Integer tempoMaxReservaMinutos;
    protected String tipoDoc2;
    protected Integer tipoVentaId;
    // The Java name tipoidentificaciondocId is also the element name and the propOrder entry, and
    // all three must match exactly, case included.
    protected Integer tipoidentificaciondocId;
    // xmlRegular is a String element, so any XML placed in it is written as escaped text (for
    // example, < becomes &lt;) rather than as child elements. It is read back as the same string.
    protected String xmlRegular;

    /**
     * Obtiene el valor de la propiedad agencia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencia() {
        return agencia;
    }

    /**
     * Define el valor de la propiedad agencia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencia(String value) {
        // Every setter stores the value as given, with no validation, trimming or copying.
        this.agencia = value;
    }

    /**
     * Obtiene el valor de la propiedad boletoId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBoletoId() {
        return boletoId;
    }

    /**
     * Define el valor de la propiedad boletoId.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBoletoId(Long value) {
        this.boletoId = value;
    }

    /**
     * Obtiene el valor de la propiedad bpe.
     * 
     * @return
     *     possible object is
     *     {@link Bpe }
     *     
     */
    public Bpe getBpe() {
        return bpe;
    }

    /**
     * Define el valor de la propiedad bpe.
     * 
     * @param value
     *     allowed object is
     *     {@link Bpe }
     *     
     */
    public void setBpe(Bpe value) {
        this.bpe = value;
    }

    /**
     * Obtiene el valor de la propiedad categoriaId.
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
     * Define el valor de la propiedad categoriaId.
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
     * Obtiene el valor de la propiedad claseServicioId.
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
     * Define el valor de la propiedad claseServicioId.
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
     * Obtiene el valor de la propiedad corridaId.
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
     * Define el valor de la propiedad corridaId.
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
     * Obtiene el valor de la propiedad descCorreo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescCorreo() {
        return descCorreo;
    }

    /**
     * Define el valor de la propiedad descCorreo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescCorreo(String value) {
        this.descCorreo = value;
    }

    /**
     * Obtiene el valor de la propiedad descDestino.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescDestino() {
        return descDestino;
    }

    /**
     * Define el valor de la propiedad descDestino.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescDestino(String value) {
        this.descDestino = value;
    }

    /**
     * Obtiene el valor de la propiedad descNumDoc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescNumDoc() {
        return descNumDoc;
    }

    /**
     * Define el valor de la propiedad descNumDoc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescNumDoc(String value) {
        this.descNumDoc = value;
    }

    /**
     * Obtiene el valor de la propiedad descNumDoc2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescNumDoc2() {
        return descNumDoc2;
    }

    /**
     * Define el valor de la propiedad descNumDoc2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescNumDoc2(String value) {
        this.descNumDoc2 = value;
    }

    /**
     * Obtiene el valor de la propiedad descOrigen.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescOrigen() {
        return descOrigen;
    }

    /**
     * Define el valor de la propiedad descOrigen.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescOrigen(String value) {
        this.descOrigen = value;
    }

    /**
     * Obtiene el valor de la propiedad descTelefono.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescTelefono() {
        return descTelefono;
    }

    /**
     * Define el valor de la propiedad descTelefono.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescTelefono(String value) {
        this.descTelefono = value;
    }

    /**
     * Obtiene el valor de la propiedad destinoId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDestinoId() {
        return destinoId;
    }

    /**
     * Define el valor de la propiedad destinoId.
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
     * Obtiene el valor de la propiedad embarqueId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEmbarqueId() {
        return embarqueId;
    }

    /**
     * Define el valor de la propiedad embarqueId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEmbarqueId(Integer value) {
        this.embarqueId = value;
    }

    /**
     * Obtiene el valor de la propiedad embarqueLocal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmbarqueLocal() {
        return embarqueLocal;
    }

    /**
     * Define el valor de la propiedad embarqueLocal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmbarqueLocal(String value) {
        this.embarqueLocal = value;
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
     * Obtiene el valor de la propiedad estadoCivil.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstadoCivil() {
        return estadoCivil;
    }

    /**
     * Define el valor de la propiedad estadoCivil.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstadoCivil(String value) {
        this.estadoCivil = value;
    }

    /**
     * Obtiene el valor de la propiedad estadoCivilId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEstadoCivilId() {
        return estadoCivilId;
    }

    /**
     * Define el valor de la propiedad estadoCivilId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEstadoCivilId(Integer value) {
        this.estadoCivilId = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaCorrida.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechaCorrida() {
        // This returns the stored calendar itself, not a copy, so a caller that modifies it
        // changes the ticket.
        return fechaCorrida;
    }

    /**
     * Define el valor de la propiedad fechaCorrida.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFechaCorrida(XMLGregorianCalendar value) {
        this.fechaCorrida = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaNascimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaNascimento() {
        return fechaNascimento;
    }

    /**
     * Define el valor de la propiedad fechaNascimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaNascimento(String value) {
        this.fechaNascimento = value;
    }

    /**
     * Obtiene el valor de la propiedad importeOutros.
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
     * Define el valor de la propiedad importeOutros.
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
     * Obtiene el valor de la propiedad importePedagio.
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
     * Define el valor de la propiedad importePedagio.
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
     * Obtiene el valor de la propiedad importeSeguro.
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
     * Define el valor de la propiedad importeSeguro.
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
     * Obtiene el valor de la propiedad importeTarifa.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImporteTarifa() {
        return importeTarifa;
    }

    /**
     * Define el valor de la propiedad importeTarifa.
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
     * Obtiene el valor de la propiedad importeTaxaEmbarque.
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
     * Define el valor de la propiedad importeTaxaEmbarque.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporteTaxaEmbarque(BigDecimal value) {
        this.importeTaxaEmbarque = value;
    }

    /**
     * Obtiene el valor de la propiedad levanteId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLevanteId() {
        return levanteId;
    }

    /**
     * Define el valor de la propiedad levanteId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLevanteId(Integer value) {
        this.levanteId = value;
    }

    /**
     * Obtiene el valor de la propiedad marcaId.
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
     * Define el valor de la propiedad marcaId.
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
     * Obtiene el valor de la propiedad nacionalidad.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNacionalidad() {
        return nacionalidad;
    }

    /**
     * Define el valor de la propiedad nacionalidad.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNacionalidad(String value) {
        this.nacionalidad = value;
    }

    /**
     * Obtiene el valor de la propiedad nombrePasajero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombrePasajero() {
        return nombrePasajero;
    }

    /**
     * Define el valor de la propiedad nombrePasajero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombrePasajero(String value) {
        this.nombrePasajero = value;
    }

    /**
     * Obtiene el valor de la propiedad numAsiento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumAsiento() {
        return numAsiento;
    }

    /**
     * Define el valor de la propiedad numAsiento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumAsiento(String value) {
        this.numAsiento = value;
    }

    /**
     * Obtiene el valor de la propiedad numFidelidad.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumFidelidad() {
        return numFidelidad;
    }

    /**
     * Define el valor de la propiedad numFidelidad.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFidelidad(String value) {
        this.numFidelidad = value;
    }

    /**
     * Obtiene el valor de la propiedad numFolioSistema.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumFolioSistema() {
        return numFolioSistema;
    }

    /**
     * Define el valor de la propiedad numFolioSistema.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFolioSistema(String value) {
        this.numFolioSistema = value;
    }

    /**
     * Obtiene el valor de la propiedad numOperacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumOperacion() {
        return numOperacion;
    }

    /**
     * Define el valor de la propiedad numOperacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumOperacion(String value) {
        this.numOperacion = value;
    }

    /**
     * Obtiene el valor de la propiedad numOperacion2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumOperacion2() {
        return numOperacion2;
    }

    /**
     * Define el valor de la propiedad numOperacion2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumOperacion2(String value) {
        this.numOperacion2 = value;
    }

    /**
     * Obtiene el valor de la propiedad ocupacaoPassageiro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOcupacaoPassageiro() {
        return ocupacaoPassageiro;
    }

    /**
     * Define el valor de la propiedad ocupacaoPassageiro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOcupacaoPassageiro(String value) {
        this.ocupacaoPassageiro = value;
    }

    /**
     * Obtiene el valor de la propiedad origenId.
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
     * Define el valor de la propiedad origenId.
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
     * Obtiene el valor de la propiedad paisResidenciaPassageiro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaisResidenciaPassageiro() {
        return paisResidenciaPassageiro;
    }

    /**
     * Define el valor de la propiedad paisResidenciaPassageiro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaisResidenciaPassageiro(String value) {
        this.paisResidenciaPassageiro = value;
    }

    /**
     * Obtiene el valor de la propiedad pontuacaoFraude.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPontuacaoFraude() {
        return pontuacaoFraude;
    }

    /**
     * Define el valor de la propiedad pontuacaoFraude.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPontuacaoFraude(Integer value) {
        this.pontuacaoFraude = value;
    }

    /**
     * Obtiene el valor de la propiedad precioPricing.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrecioPricing() {
        return precioPricing;
    }

    /**
     * Define el valor de la propiedad precioPricing.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrecioPricing(BigDecimal value) {
        this.precioPricing = value;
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
     * Obtiene el valor de la propiedad pricingEspecifico.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPricingEspecifico() {
        return pricingEspecifico;
    }

    /**
     * Define el valor de la propiedad pricingEspecifico.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPricingEspecifico(Integer value) {
        this.pricingEspecifico = value;
    }

    /**
     * Obtiene el valor de la propiedad puntoVendaId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPuntoVendaId() {
        return puntoVendaId;
    }

    /**
     * Define el valor de la propiedad puntoVendaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPuntoVendaId(Integer value) {
        this.puntoVendaId = value;
    }

    /**
     * Obtiene el valor de la propiedad rutaId.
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
     * Define el valor de la propiedad rutaId.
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
     * Obtiene el valor de la propiedad seguroCertificado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroCertificado() {
        return seguroCertificado;
    }

    /**
     * Define el valor de la propiedad seguroCertificado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroCertificado(String value) {
        this.seguroCertificado = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroNumeroBilhete.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroNumeroBilhete() {
        return seguroNumeroBilhete;
    }

    /**
     * Define el valor de la propiedad seguroNumeroBilhete.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroNumeroBilhete(String value) {
        this.seguroNumeroBilhete = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalCPF.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalCPF() {
        return seguroOpcionalCPF;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalCPF.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalCPF(String value) {
        this.seguroOpcionalCPF = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalDataNascimento.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getSeguroOpcionalDataNascimento() {
        return seguroOpcionalDataNascimento;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalDataNascimento.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setSeguroOpcionalDataNascimento(XMLGregorianCalendar value) {
        this.seguroOpcionalDataNascimento = value;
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
     * Obtiene el valor de la propiedad seguroOpcionalRG.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalRG() {
        return seguroOpcionalRG;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalRG.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalRG(String value) {
        this.seguroOpcionalRG = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalSexo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalSexo() {
        return seguroOpcionalSexo;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalSexo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalSexo(String value) {
        this.seguroOpcionalSexo = value;
    }

    /**
     * Obtiene el valor de la propiedad seguroOpcionalTelefone.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeguroOpcionalTelefone() {
        return seguroOpcionalTelefone;
    }

    /**
     * Define el valor de la propiedad seguroOpcionalTelefone.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeguroOpcionalTelefone(String value) {
        this.seguroOpcionalTelefone = value;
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

    /**
     * Obtiene el valor de la propiedad sexo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSexo() {
        return sexo;
    }

    /**
     * Define el valor de la propiedad sexo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSexo(String value) {
        this.sexo = value;
    }

    /**
     * Obtiene el valor de la propiedad taxaEmbarqueImprimir.
     * 
     * @return
     *     possible object is
     *     {@link TaxaEmbarqueW2IImprimir }
     *     
     */
    public TaxaEmbarqueW2IImprimir getTaxaEmbarqueImprimir() {
        return taxaEmbarqueImprimir;
    }

    /**
     * Define el valor de la propiedad taxaEmbarqueImprimir.
     * 
     * @param value
     *     allowed object is
     *     {@link TaxaEmbarqueW2IImprimir }
     *     
     */
    public void setTaxaEmbarqueImprimir(TaxaEmbarqueW2IImprimir value) {
        this.taxaEmbarqueImprimir = value;
    }

    /**
     * Obtiene el valor de la propiedad tempoMaxReservaMinutos.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTempoMaxReservaMinutos() {
        return tempoMaxReservaMinutos;
    }

    /**
     * Define el valor de la propiedad tempoMaxReservaMinutos.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTempoMaxReservaMinutos(Integer value) {
        this.tempoMaxReservaMinutos = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoDoc2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoDoc2() {
        return tipoDoc2;
    }

    /**
     * Define el valor de la propiedad tipoDoc2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoDoc2(String value) {
        this.tipoDoc2 = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoVentaId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTipoVentaId() {
        return tipoVentaId;
    }

    /**
     * Define el valor de la propiedad tipoVentaId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTipoVentaId(Integer value) {
        this.tipoVentaId = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoidentificaciondocId.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTipoidentificaciondocId() {
        return tipoidentificaciondocId;
    }

    /**
     * Define el valor de la propiedad tipoidentificaciondocId.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTipoidentificaciondocId(Integer value) {
        this.tipoidentificaciondocId = value;
    }

    /**
     * Obtiene el valor de la propiedad xmlRegular.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlRegular() {
        return xmlRegular;
    }

    /**
     * Define el valor de la propiedad xmlRegular.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlRegular(String value) {
        this.xmlRegular = value;
    }

}
