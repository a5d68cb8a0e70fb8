package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A "resultado" entry of the block, release and undo responses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultadoBloqueioAssento {

	@XmlElement(name = "retorno")
	private String retorno;

	public String getRetorno() {
		return retorno;
	}

	public void setRetorno(String retorno) {
		this.retorno = retorno;
	}

}
