/*
 * JAXB root bean for the origens element. Each repeated origem child becomes one CidadeBean in
 * lsOrigem, in document order.
 */
package br.com.lanbemex.j3driver.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "origens")
@XmlAccessorType(XmlAccessType.FIELD)
public class OrigensXML {

    @XmlElement(name = "origem")
    private List<CidadeBean> lsOrigem;

    public List<CidadeBean> getLsOrigem() { return lsOrigem; }
    public void setLsOrigem(List<CidadeBean> lsOrigem) { this.lsOrigem = lsOrigem; }
}
