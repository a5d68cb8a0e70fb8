/*
 * Extends ItemXML with a z attribute read as text, and overrides the z accessors so they use this
 * class's field.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ItemsRodosXML extends ItemXML{

    @XmlAttribute
    private String z;

    @Override
    public String getZ() {
        return z;
    }

    @Override
    public void setZ(String z) {
        this.z = z;
    }
}
