/*
 * Holds the code that JAXB reads from the codigo child of one locality entry, binding the private
 * field directly because access is by field.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An "origem" or "destino" entry of the locality lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LocalidadesItapemirim {

	@XmlElement(name = "codigo")
	private String codigo;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

}
