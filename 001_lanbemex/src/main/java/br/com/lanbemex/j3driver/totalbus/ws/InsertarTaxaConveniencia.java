/*
 * JAXB request with four ordered elements: Integer arg0, String arg1, BigDecimal arg2 and String
 * arg3. BigDecimal keeps the amount's decimal scale exactly, with no floating-point rounding.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "insertarTaxaConveniencia", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3"
})
public class InsertarTaxaConveniencia {

    protected Integer arg0;
    protected String arg1;
    protected BigDecimal arg2;
    protected String arg3;

}
