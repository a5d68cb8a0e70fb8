package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One "poltrona" entry of the discount list; only the number of entries is used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PoltronasDescontoItapemirim {

}
