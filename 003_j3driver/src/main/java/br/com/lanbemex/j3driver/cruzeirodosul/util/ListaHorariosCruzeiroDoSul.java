/*
 * Root bean for CruzeiroDoSulXMLToBean.consulta. Each row inside the lsRows wrapper becomes one
 * ConsultaCruzeiroDoSul, in document order. Without the wrapper lsResumoViagem stays null, so
 * callers should check it before iterating.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListaHorariosCruzeiroDoSul {

	@XmlElementWrapper(name="lsRows")
	@XmlElement(name = "row")
	private List<ConsultaCruzeiroDoSul>lsResumoViagem;
	
	public List<ConsultaCruzeiroDoSul> getLsResumoViagem() {
		return lsResumoViagem;
	}
	
	public void setLsResumoViagem(List<ConsultaCruzeiroDoSul> lsResumoViagem) {
		this.lsResumoViagem = lsResumoViagem;
	}
	
}
