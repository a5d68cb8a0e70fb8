package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de devolucaoBilhete complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="devolucaoBilhete">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="erro" type="erro" minOccurs="0"/>
 *         &lt;element name="multa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "devolucaoBilhete", propOrder = {
    "erro",
    "multa",
    "status"
})
public class DevolucaoBilhete {

    // erro and multa are optional and null when their elements are absent.
    protected Erro erro;
    // A string, not a number, so no numeric format is checked when read or written.
    protected String multa;
    // status is the only element without minOccurs zero, hence a primitive. It is always written,
    // defaults to false, and a reply lacking it reads as false, the same as an explicit false.
    protected boolean status;

    /**
     * Obt√©m o valor da propriedade erro.
     * 
     * @return
     *     possible object is
     *     {@link Erro }
     *     
     */
    public Erro getErro() {
        return erro;
    }

    /**
     * Define o valor da propriedade erro.
     * 
     * @param value
     *     allowed object is
     *     {@link Erro }
     *     
     */
    public void setErro(Erro value) {
        this.erro = value;
    }

    /**
     * Obt√©m o valor da propriedade multa.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMulta() {
        return multa;
    }

    /**
     * Define o valor da propriedade multa.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMulta(String value) {
        this.multa = value;
    }

    /**
     * Obt√©m o valor da propriedade status.
     * 
     */
    public boolean isStatus() {
        // Never null, unlike the Boolean getters in the other types.
        return status;
    }

    /**
     * Define o valor da propriedade status.
     * 
     */
    public void setStatus(boolean value) {
        this.status = value;
    }

}
