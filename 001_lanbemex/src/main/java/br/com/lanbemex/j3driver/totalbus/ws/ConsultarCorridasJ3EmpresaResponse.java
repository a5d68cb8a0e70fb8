package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarCorridasJ3EmpresaResponse complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarCorridasJ3EmpresaResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="corrida" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarCorridasJ3EmpresaResponse", propOrder = {
    "_return"
})
public class ConsultarCorridasJ3EmpresaResponse {

    // The element may repeat without limit, so each Corrida in the list becomes one "return"
    // element. "return" is a Java keyword, hence the _return field name.
    @XmlElement(name = "return")
    protected List<Corrida> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Corrida }
     * 
     * 
     */
    public List<Corrida> getReturn() {
        // Lazy creation means getReturn never returns null; a reply with no return elements gives
        // an empty list. There is no setter, so content is added through the returned live list,
        // as JAXB does when unmarshalling.
        if (_return == null) {
            _return = new ArrayList<Corrida>();
        }
        return this._return;
    }

}
