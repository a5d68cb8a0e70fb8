/*
 * JAXB root bean for the cancelamento element: the idtransacao attribute and one assento child.
 * AguiaBrancaXMLToBean.cancelamento produces that child by renaming the poltrona tags.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cancelamento")
@XmlAccessorType(XmlAccessType.FIELD)
public class CancelamentoXML {

    /**
     * The attribute name defaults to the field name, so the XML attribute must be idtransacao in
     * lower case.
     */
    @XmlAttribute
    private String idtransacao;

    @XmlElement
    private AssentoCancelamentoXML assento;

    public String getIdtransacao() { return idtransacao; }
    public void setIdtransacao(String idtransacao) { this.idtransacao = idtransacao; }

    public AssentoCancelamentoXML getAssento() { return assento; }
    public void setAssento(AssentoCancelamentoXML assento) { this.assento = assento; }
}
