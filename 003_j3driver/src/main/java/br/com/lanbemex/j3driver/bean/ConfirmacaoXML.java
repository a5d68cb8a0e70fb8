/*
 * JAXB root bean for the confirmacao element: nine string attributes plus one assento child.
 * AguiaBrancaXMLToBean.confirmacao supplies that child by renaming poltrona to assento before
 * parsing. Attribute names default to the field names, so each must match exactly in lower case,
 * e.g. idtransacao.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "confirmacao")
@XmlAccessorType(XmlAccessType.FIELD)
public class ConfirmacaoXML {

    @XmlAttribute
    private String idtransacao;
    @XmlAttribute
    private String localizador;
    @XmlAttribute
    private String nome;
    @XmlAttribute
    private String documento;
    @XmlAttribute
    private String fp;
    @XmlAttribute
    private String transacao;
    @XmlAttribute
    private String autorizacao;
    @XmlAttribute
    private String agencia;
    /**
     * The initializer runs when JAXB creates the object, so agente stays J3 when the parsed XML
     * has no agente attribute. An instance marshalled without a call to setAgente is written with
     * agente="J3".
     */
    @XmlAttribute
    private String agente = "J3";

    @XmlElement
    private AssentoConfirmacaoXML assento;

    public String getIdtransacao() { return idtransacao; }
    public void setIdtransacao(String idtransacao) { this.idtransacao = idtransacao; }

    public String getLocalizador() { return localizador; }
    public void setLocalizador(String localizador) { this.localizador = localizador; }

    public String getNome() { return nome; }
    public void setNome(String nome) { this.nome = nome; }

    public String getDocumento() { return documento; }
    public void setDocumento(String documento) { this.documento = documento; }

    public String getFp() { return fp; }
    public void setFp(String fp) { this.fp = fp; }

    public String getTransacao() { return transacao; }
    public void setTransacao(String transacao) { this.transacao = transacao; }

    public String getAutorizacao() { return autorizacao; }
    public void setAutorizacao(String autorizacao) { this.autorizacao = autorizacao; }

    public String getAgencia() { return agencia; }
    public void setAgencia(String agencia) { this.agencia = agencia; }

    public String getAgente() { return agente; }
    public void setAgente(String agente) { this.agente = agente; }

    public AssentoConfirmacaoXML getAssento() { return assento; }
    public void setAssento(AssentoConfirmacaoXML assento) { this.assento = assento; }
}
