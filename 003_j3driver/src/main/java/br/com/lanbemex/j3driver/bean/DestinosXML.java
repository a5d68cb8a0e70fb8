/*
 * JAXB root bean for the destinos element. Each destino child becomes one CidadeBean in
 * lsDestinos, in document order.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "destinos")
@XmlAccessorType(XmlAccessType.FIELD)
public class DestinosXML {

    /**
     * The list field is mapped to the singular element name destino, which repeats once per city.
     */
    @XmlElement(name = "destino")
    private List<CidadeBean> lsDestinos;

    public List<CidadeBean> getLsDestinos() {
        return lsDestinos;
    }
    public void setLsDestinos(List<CidadeBean> lsDestinos) {
        this.lsDestinos = lsDestinos;
    }
}
