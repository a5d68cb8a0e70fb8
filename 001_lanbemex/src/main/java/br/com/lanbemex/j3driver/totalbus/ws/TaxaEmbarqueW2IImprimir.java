package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for taxaEmbarqueW2IImprimir complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="taxaEmbarqueW2IImprimir">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codigoConcessionaria" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codigoDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codigoLinha" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codigoOrigem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codigoTerminal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpfPassageiroFormatado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataFimVigencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataHoraViagem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataInicioVigencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataNascimento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="distanciaPercurso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="empresaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="indBloqueiaImpressaoTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="indicativoReimpressao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomeAbreviadoTarifa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomeDestino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomeEmpresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomeLinha" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomeOrigem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomePassageiro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numeroBilheteEmbarque" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numeroBilhetePassagem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orgaoRegulador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rgPassageiroFormatado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoTaxaEmbarque" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorBilheteEmbarque" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taxaEmbarqueW2IImprimir", propOrder = {
    "codigoConcessionaria",
    "codigoDestino",
    "codigoLinha",
    "codigoOrigem",
    "codigoTerminal",
    "cpfPassageiroFormatado",
    "dataFimVigencia",
    "dataHoraViagem",
    "dataInicioVigencia",
    "dataNascimento",
    "distanciaPercurso",
    "empresaId",
    "indBloqueiaImpressaoTaxaEmbarque",
    "indicativoReimpressao",
    "nomeAbreviadoTarifa",
    "nomeDestino",
    "nomeEmpresa",
    "nomeLinha",
    "nomeOrigem",
    "nomePassageiro",
    "numeroBilheteEmbarque",
    "numeroBilhetePassagem",
    "orgaoRegulador",
    "rgPassageiroFormatado",
    "tipoTaxaEmbarque",
    "valorBilheteEmbarque"
})
public class TaxaEmbarqueW2IImprimir {

    // Every field is a wrapper or a String and starts out null. Each schema element has
    // minOccurs="0", so an absent element leaves its field null instead of failing unmarshalling.
    // Access is by field, so JAXB reads and writes these fields directly and ignores the
    // accessors. Each field name must appear in propOrder, and each propOrder entry must name a
    // field, or creating the JAXBContext throws.
    protected String codigoConcessionaria;
    protected String codigoDestino;
    protected String codigoLinha;
    protected String codigoOrigem;
    protected String codigoTerminal;
    // The CPF arrives already formatted as text. Nothing here checks its digits or mask, so it is
    // passed on exactly as received.
    protected String cpfPassageiroFormatado;
    // The dates and the date-time are plain strings, not xs:date, so unmarshalling does no parsing
    // or time-zone handling. The format is whatever the sender uses, and any comparison or
    // arithmetic must parse the text first.
    protected String dataFimVigencia;
    protected String dataHoraViagem;
    protected String dataInicioVigencia;
    protected String dataNascimento;
    // The distance is carried as text. A caller that needs a number must parse it and handle both
    // null and non-numeric content.
    protected String distanciaPercurso;
    // This is null when the element is absent. Unboxing it into an int throws
    // NullPointerException, so test for null first.
    protected Integer empresaId;
    // The Boolean wrapper has three states: true, false and null for an absent element. Only an
    // explicit true or false came from the sender.
    protected Boolean indBloqueiaImpressaoTaxaEmbarque;
    // This is a String, not a boolean. The schema puts no restriction on its values, so callers
    // compare against whatever codes the service sends.
    protected String indicativoReimpressao;
    protected String nomeAbreviadoTarifa;
    protected String nomeDestino;
    protected String nomeEmpresa;
    protected String nomeLinha;
    protected String nomeOrigem;
    protected String nomePassageiro;
    protected String numeroBilheteEmbarque;
    protected String numeroBilhetePassagem;
    protected String orgaoRegulador;
    protected String rgPassageiroFormatado;
    // The type code is free text with no enumeration in the schema, so an unexpected value still
    // unmarshals without error.
    protected String tipoTaxaEmbarque;
    // The amount is kept as text, so binding introduces no floating-point rounding. Parse it into
    // BigDecimal if arithmetic is needed.
    protected String valorBilheteEmbarque;

    /**
     * Gets the value of the codigoConcessionaria property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodigoConcessionaria() {
        // This getter and the others return the stored value unchanged, including null for an
        // absent element. No default is substituted.
        return codigoConcessionaria;
    }

    /**
     * Sets the value of the codigoConcessionaria property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodigoConcessionaria(String value) {
        // The setters do no validation or trimming. Setting null makes the marshaller leave the
        // element out, because no element here is declared nillable.
        this.codigoConcessionaria = value;
    }

    /**
     * Gets the value of the codigoDestino property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodigoDestino() {
        return codigoDestino;
    }

    /**
     * Sets the value of the codigoDestino property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodigoDestino(String value) {
        this.codigoDestino = value;
    }

    /**
     * Gets the value of the codigoLinha property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodigoLinha() {
        return codigoLinha;
    }

    /**
     * Sets the value of the codigoLinha property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodigoLinha(String value) {
        this.codigoLinha = value;
    }

    /**
     * Gets the value of the codigoOrigem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodigoOrigem() {
        return codigoOrigem;
    }

    /**
     * Sets the value of the codigoOrigem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodigoOrigem(String value) {
        this.codigoOrigem = value;
    }

    /**
     * Gets the value of the codigoTerminal property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodigoTerminal() {
        return codigoTerminal;
    }

    /**
     * Sets the value of the codigoTerminal property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodigoTerminal(String value) {
        this.codigoTerminal = value;
    }

    /**
     * Gets the value of the cpfPassageiroFormatado property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCpfPassageiroFormatado() {
        return cpfPassageiroFormatado;
    }

    /**
     * Sets the value of the cpfPassageiroFormatado property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCpfPassageiroFormatado(String value) {
        this.cpfPassageiroFormatado = value;
    }

    /**
     * Gets the value of the dataFimVigencia property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataFimVigencia() {
        return dataFimVigencia;
    }

    /**
     * Sets the value of the dataFimVigencia property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataFimVigencia(String value) {
        this.dataFimVigencia = value;
    }

    /**
     * Gets the value of the dataHoraViagem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataHoraViagem() {
        return dataHoraViagem;
    }

    /**
     * Sets the value of the dataHoraViagem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataHoraViagem(String value) {
        this.dataHoraViagem = value;
    }

    /**
     * Gets the value of the dataInicioVigencia property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataInicioVigencia() {
        return dataInicioVigencia;
    }

    /**
     * Sets the value of the dataInicioVigencia property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataInicioVigencia(String value) {
        this.dataInicioVigencia = value;
    }

    /**
     * Gets the value of the dataNascimento property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataNascimento() {
        return dataNascimento;
    }

    /**
     * Sets the value of the dataNascimento property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataNascimento(String value) {
        this.dataNascimento = value;
    }

    /**
     * Gets the value of the distanciaPercurso property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDistanciaPercurso() {
        return distanciaPercurso;
    }

    /**
     * Sets the value of the distanciaPercurso property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDistanciaPercurso(String value) {
        this.distanciaPercurso = value;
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
        // Passing null omits empresaId from the marshalled XML rather than sending zero.
        this.empresaId = value;
    }

    /**
     * Gets the value of the indBloqueiaImpressaoTaxaEmbarque property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIndBloqueiaImpressaoTaxaEmbarque() {
        // Binding uses the field, so the is-prefix on a Boolean wrapper does not affect
        // marshalling. JavaBeans tools recognise the is-prefix only for a primitive boolean and
        // may not report this as a readable property. The result can be null, so unboxing it in a
        // condition throws NullPointerException when the element was absent.
        return indBloqueiaImpressaoTaxaEmbarque;
    }

    /**
     * Sets the value of the indBloqueiaImpressaoTaxaEmbarque property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIndBloqueiaImpressaoTaxaEmbarque(Boolean value) {
        // Setting null omits the element, which a receiver sees as neither true nor false.
        this.indBloqueiaImpressaoTaxaEmbarque = value;
    }

    /**
     * Gets the value of the indicativoReimpressao property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIndicativoReimpressao() {
        return indicativoReimpressao;
    }

    /**
     * Sets the value of the indicativoReimpressao property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIndicativoReimpressao(String value) {
        this.indicativoReimpressao = value;
    }

    /**
     * Gets the value of the nomeAbreviadoTarifa property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeAbreviadoTarifa() {
        return nomeAbreviadoTarifa;
    }

    /**
     * Sets the value of the nomeAbreviadoTarifa property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeAbreviadoTarifa(String value) {
        this.nomeAbreviadoTarifa = value;
    }

    /**
     * Gets the value of the nomeDestino property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeDestino() {
        return nomeDestino;
    }

    /**
     * Sets the value of the nomeDestino property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeDestino(String value) {
        this.nomeDestino = value;
    }

    /**
     * Gets the value of the nomeEmpresa property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    /**
     * Sets the value of the nomeEmpresa property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeEmpresa(String value) {
        this.nomeEmpresa = value;
    }

    /**
     * Gets the value of the nomeLinha property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeLinha() {
        return nomeLinha;
    }

    /**
     * Sets the value of the nomeLinha property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeLinha(String value) {
        this.nomeLinha = value;
    }

    /**
     * Gets the value of the nomeOrigem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeOrigem() {
        return nomeOrigem;
    }

    /**
     * Sets the value of the nomeOrigem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeOrigem(String value) {
        this.nomeOrigem = value;
    }

    /**
     * Gets the value of the nomePassageiro property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomePassageiro() {
        return nomePassageiro;
    }

    /**
     * Sets the value of the nomePassageiro property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomePassageiro(String value) {
        this.nomePassageiro = value;
    }

    /**
     * Gets the value of the numeroBilheteEmbarque property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumeroBilheteEmbarque() {
        return numeroBilheteEmbarque;
    }

    /**
     * Sets the value of the numeroBilheteEmbarque property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumeroBilheteEmbarque(String value) {
        this.numeroBilheteEmbarque = value;
    }

    /**
     * Gets the value of the numeroBilhetePassagem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumeroBilhetePassagem() {
        return numeroBilhetePassagem;
    }

    /**
     * Sets the value of the numeroBilhetePassagem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumeroBilhetePassagem(String value) {
        this.numeroBilhetePassagem = value;
    }

    /**
     * Gets the value of the orgaoRegulador property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrgaoRegulador() {
        return orgaoRegulador;
    }

    /**
     * Sets the value of the orgaoRegulador property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrgaoRegulador(String value) {
        this.orgaoRegulador = value;
    }

    /**
     * Gets the value of the rgPassageiroFormatado property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRgPassageiroFormatado() {
        return rgPassageiroFormatado;
    }

    /**
     * Sets the value of the rgPassageiroFormatado property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRgPassageiroFormatado(String value) {
        this.rgPassageiroFormatado = value;
    }

    /**
     * Gets the value of the tipoTaxaEmbarque property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoTaxaEmbarque() {
        return tipoTaxaEmbarque;
    }

    /**
     * Sets the value of the tipoTaxaEmbarque property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoTaxaEmbarque(String value) {
        this.tipoTaxaEmbarque = value;
    }

    /**
     * Gets the value of the valorBilheteEmbarque property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorBilheteEmbarque() {
        return valorBilheteEmbarque;
    }

    /**
     * Sets the value of the valorBilheteEmbarque property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorBilheteEmbarque(String value) {
        this.valorBilheteEmbarque = value;
    }

}
