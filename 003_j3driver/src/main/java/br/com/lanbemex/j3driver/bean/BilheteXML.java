/*
 * JAXB bean for one ticket status record, bound by field access, so JAXB fills the private fields
 * directly and the accessors play no part in the mapping. Each field is read from a child element
 * of the same name, and ListaBilheteXML reads each status element into one of these. All values,
 * data included, stay as raw strings with no parsing or checks. An absent element leaves its field
 * null.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class BilheteXML {

    @XmlElement(name = "nomPassageiro")
    private String nomPassageiro;
    @XmlElement(name = "docPassageiro")
    private String docPassageiro;
    /**
     * With no name given, the element name defaults to the field name, numBilhete. This matches
     * the explicit names elsewhere in this class, which also equal their fields.
     */
    @XmlElement
    private String numBilhete;
    @XmlElement
    private String numBilhetePreImpresso;
    @XmlElement(name = "codAgencia")
    private String codAgencia;
    @XmlElement(name = "codBilheteiro")
    private String codBilheteiro;
    @XmlElement
    private String data;
    @XmlElement(name = "statusAtual")
    private String statusAtual;

    public String getNomPassageiro() { return nomPassageiro; }
    public void setNomPassageiro(String nomPassageiro) { this.nomPassageiro = nomPassageiro; }

    public String getDocPassageiro() { return docPassageiro; }
    public void setDocPassageiro(String docPassageiro) { this.docPassageiro = docPassageiro; }

    public String getNumBilhete() { return numBilhete; }
    public void setNumBilhete(String numBilhete) { this.numBilhete = numBilhete; }

    public String getNumBilhetePreImpresso() { return numBilhetePreImpresso; }
    public void setNumBilhetePreImpresso(String numBilhetePreImpresso) { this.numBilhetePreImpresso = numBilhetePreImpresso; }

    public String getCodAgencia() { return codAgencia; }
    public void setCodAgencia(String codAgencia) { this.codAgencia = codAgencia; }

    public String getCodBilheteiro() { return codBilheteiro; }
    public void setCodBilheteiro(String codBilheteiro) { this.codBilheteiro = codBilheteiro; }

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }

    public String getStatusAtual() { return statusAtual; }
    public void setStatusAtual(String statusAtual) { this.statusAtual = statusAtual; }
}
