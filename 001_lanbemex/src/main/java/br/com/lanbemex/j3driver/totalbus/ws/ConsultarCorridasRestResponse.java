package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultarCorridasRestResponse complex type.
 * 
 * <p>O seguinte trecho do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="consultarCorridasRestResponse">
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
@XmlType(name = "consultarCorridasRestResponse", propOrder = {
    "_return"
})
public class ConsultarCorridasRestResponse {

    // The element may repeat without limit; each list entry is one "return" element. The field is
    // _return because "return" is a Java keyword.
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
        // Creating the list on first use means getReturn never returns null, and an empty reply
        // yields an empty list. With no setter, callers and JAXB both fill the list through this
        // live reference.
        if (_return == null) {
            _return = new ArrayList<Corrida>();
        }
        return this._return;
    }

}
