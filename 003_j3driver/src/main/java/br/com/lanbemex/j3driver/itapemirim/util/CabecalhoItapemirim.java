package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The "cabecalho" element that opens every response; nothing in it is read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CabecalhoItapemirim {

}
