/*
 * Declares the SOAP port type VentaServiceJ3 in the ws.ticketing.example namespace, with one
 * method per operation. On each call, the arguments are packed into the request wrapper bean named
 * in @RequestWrapper and marshalled under the element names registered in ObjectFactory. The
 * reply's wrapper bean is then unpacked into the method's return value. Four operations come in
 * pairs, a plain form and a J3 form; the J3 form takes the same leading parameters plus one to
 * three trailing ones. desbloquearAsiento and confirmarVenta have no J3 form.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ws.ticketing.example/", name = "VentaServiceJ3")
@XmlSeeAlso({ObjectFactory.class
})
public interface VentaServiceJ3 {


    // Document/literal wrapped call. The nine arguments become fields of a CancelarBoletoJ3 bean
    // and are written as child elements arg0 to arg8 with no namespace, because targetNamespace is
    // empty. The Boolean comes back as the unqualified return element of CancelarBoletoJ3Response.
    // The className strings are resolved only at runtime, so renaming or moving a wrapper class
    // still compiles but fails when the port is used. Boxed parameter types let a caller pass
    // null.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cancelarBoletoJ3", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoJ3")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "cancelarBoletoJ3Response", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoJ3Response")
    public Boolean cancelarBoletoJ3(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        Integer arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        Integer arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @javax.jws.WebParam(name = "arg3", targetNamespace = "")
        Integer arg3,
        @javax.jws.WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @javax.jws.WebParam(name = "arg5", targetNamespace = "")
        Long arg5,
        @javax.jws.WebParam(name = "arg6", targetNamespace = "")
        String arg6,
        @javax.jws.WebParam(name = "arg7", targetNamespace = "")
        String arg7,
        @javax.jws.WebParam(name = "arg8", targetNamespace = "")
        String arg8
    );

    // Takes the same arguments as consultarCorridas plus a trailing String arg3. The date arg2 is
    // an XMLGregorianCalendar, usually built with javax.xml.datatype.DatatypeFactory; the fields
    // set on it, for example only year, month and day versus a full time, decide the lexical form
    // that is sent. Each return element of the response becomes one Corrida in the list.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultarCorridasJ3", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasJ3")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "consultarCorridasJ3Response", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasJ3Response")
    public java.util.List<Corrida> consultarCorridasJ3(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        Long arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        Long arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar arg2,
        @javax.jws.WebParam(name = "arg3", targetNamespace = "")
        String arg3
    );

    // Sends the Boleto list as repeated arg1 elements, between String arg0 and the two extra
    // Strings arg2 and arg3. A parameter's position, not its Java name, picks its element name.
    // Swapping two parameters of the same type therefore still compiles but changes the message.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "bloquearAsientosJ3", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosJ3")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "bloquearAsientosJ3Response", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosJ3Response")
    public java.util.List<Boleto> bloquearAsientosJ3(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        java.util.List<Boleto> arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @javax.jws.WebParam(name = "arg3", targetNamespace = "")
        String arg3
    );

    // The six-argument form. Its parameters are the first six of cancelarBoletoJ3, in the same
    // order and with the same types, so both calls share arg0 to arg5 on the wire. They differ
    // only in the request element name and in the three trailing Strings.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cancelarBoleto", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoleto")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "cancelarBoletoResponse", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoResponse")
    public Boolean cancelarBoleto(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        Integer arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        Integer arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @javax.jws.WebParam(name = "arg3", targetNamespace = "")
        Integer arg3,
        @javax.jws.WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @javax.jws.WebParam(name = "arg5", targetNamespace = "")
        Long arg5
    );

    // Takes the four parameters of consultarAutobus plus String arg4, and returns one Autobus read
    // from the response wrapper's return element.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultarAutobusJ3", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusJ3")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "consultarAutobusJ3Response", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusJ3Response")
    public Autobus consultarAutobusJ3(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        Long arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        Integer arg2,
        @javax.jws.WebParam(name = "arg3", targetNamespace = "")
        Integer arg3,
        @javax.jws.WebParam(name = "arg4", targetNamespace = "")
        String arg4
    );

    // Plain form of bloquearAsientosJ3: String arg0 and the Boleto list only, under the
    // bloquearAsientos request element.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "bloquearAsientos", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientos")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "bloquearAsientosResponse", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosResponse")
    public java.util.List<Boleto> bloquearAsientos(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        java.util.List<Boleto> arg1
    );

    // The only method with a primitive return type. Callers get true or false with no null check,
    // unlike the Boolean results of the two cancel methods.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "desbloquearAsiento", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.DesbloquearAsiento")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "desbloquearAsientoResponse", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.DesbloquearAsientoResponse")
    public boolean desbloquearAsiento(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        Integer arg1
    );

    // Takes a Boleto list and a Boolean flag arg1, and returns a Boleto list unwrapped from
    // confirmarVentaResponse.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "confirmarVenta", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVenta")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "confirmarVentaResponse", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVentaResponse")
    public java.util.List<Boleto> confirmarVenta(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        java.util.List<Boleto> arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        Boolean arg1
    );

    // Base form of consultarAutobusJ3. It takes a Long, the date as an XMLGregorianCalendar and
    // two Integers, in that order.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultarAutobus", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobus")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "consultarAutobusResponse", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusResponse")
    public Autobus consultarAutobus(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        Long arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        Integer arg2,
        @javax.jws.WebParam(name = "arg3", targetNamespace = "")
        Integer arg3
    );

    // Base form of consultarCorridasJ3. It takes two Long arguments and the date, and returns the
    // Corrida list unwrapped from consultarCorridasResponse.
    @javax.jws.WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultarCorridas", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridas")
    @javax.jws.WebMethod
    @ResponseWrapper(localName = "consultarCorridasResponse", targetNamespace = "http://ws.ticketing.example/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasResponse")
    public java.util.List<Corrida> consultarCorridas(
        @javax.jws.WebParam(name = "arg0", targetNamespace = "")
        Long arg0,
        @javax.jws.WebParam(name = "arg1", targetNamespace = "")
        Long arg1,
        @javax.jws.WebParam(name = "arg2", targetNamespace = "")
        javax.xml.datatype.XMLGregorianCalendar arg2
    );
}
