/*
 * Holds one connection's service, place and day, each read as text from a hyphenated child
 * element. The class has no root annotation, so it is only filled when nested inside another bean.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ConexaoXML {

    @XmlElement(name = "servico-conexao")
    private String servicoConexao;
    /**
     * Here the field name differs from the element name: localidade-conexao fills localidade, and
     * dia-conexao fills dia.
     */
    @XmlElement(name = "localidade-conexao")
    private String localidade;
    @XmlElement(name = "dia-conexao")
    private String dia;

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getLocalidade() {
        return localidade;
    }

    public void setLocalidade(String localidade) {
        this.localidade = localidade;
    }

    public String getServicoConexao() {
        return servicoConexao;
    }

    public void setServicoConexao(String servicoConexao) {
        this.servicoConexao = servicoConexao;
    }
}
