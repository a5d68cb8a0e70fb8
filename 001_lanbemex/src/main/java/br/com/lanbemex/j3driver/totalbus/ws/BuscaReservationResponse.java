package br.com.lanbemex.j3driver.totalbus.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de buscaReservationResponse complex type.
 * 
 * <p>O seguinte fragmento do schema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="buscaReservationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ItemReservationDetail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscaReservationResponse", propOrder = {
    "_return"
})
public class BuscaReservationResponse {

    // The field is named _return because return is a Java keyword. @XmlElement keeps the XML
    // element name as "return", while propOrder must list the field name "_return".
    @XmlElement(name = "return")
    protected List<ItemReservationDetail> _return;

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
     * {@link ItemReservationDetail }
     * 
     * 
     */
    public List<ItemReservationDetail> getReturn() {
        // The list is created on first access, so this getter never returns null. An absent result
        // and an empty one both give an empty list, so "no items" and "element missing" cannot be
        // told apart. There is no setter; callers change the returned live list.
        if (_return == null) {
            _return = new ArrayList<ItemReservationDetail>();
        }
        return this._return;
    }

}
