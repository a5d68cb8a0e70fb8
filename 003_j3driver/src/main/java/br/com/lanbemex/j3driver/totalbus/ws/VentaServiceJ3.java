/*
 * Declares the SOAP contract that a JAX-WS client proxy uses to call the remote sales service. The
 * operations cover seat blocking and unblocking, bus and trip lookup, sale, card and reservation
 * confirmation, cancellation, sale status, ticket lookup, fee insertion and student validation.
 * Each method is a document/literal wrapped operation: the runtime packs the arguments into the
 * @RequestWrapper bean, sends it, and unpacks the single value in the @ResponseWrapper bean. Many
 * operations share the Boleto, Autobus and Corrida types, so a List<Boleto> returned by a
 * seat-blocking call has the type that the confirmation calls accept.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.math.BigDecimal;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "VentaServiceJ3", targetNamespace = "http://ws.lanbemex.com/")
@XmlSeeAlso( { ObjectFactory.class })
public interface VentaServiceJ3 {


	/**
	 * 
	 * @param arg1
	 * @param arg0
	 * @param arg3
	 * @param arg2
	 * @return returns java.util.List<br.com.lanbemex.j3driver.totalbus.ws.Boleto>
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "bloquearAsientosJ3", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosJ3")
	@ResponseWrapper(localName = "bloquearAsientosJ3Response", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosJ3Response")
	public List<Boleto> bloquearAsientosJ3(
			@WebParam(name = "arg0", targetNamespace = "") String arg0,
			@WebParam(name = "arg1", targetNamespace = "") List<Boleto> arg1,
			@WebParam(name = "arg2", targetNamespace = "") String arg2,
			@WebParam(name = "arg3", targetNamespace = "") String arg3);

	/**
	 * 
	 * @param arg1
	 * @param arg0
	 * @return returns br.com.lanbemex.j3driver.totalbus.ws.Autobus
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarAutobus", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobus")
	@ResponseWrapper(localName = "consultarAutobusResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusResponse")
	public Autobus consultarAutobus(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") XMLGregorianCalendar arg1,
			@WebParam(name = "arg2", targetNamespace = "") Integer arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3);

	/**
	 * 
	 * @param arg1
	 * @param arg0
	 * @return returns java.util.List<br.com.lanbemex.j3driver.totalbus.ws.Boleto>
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "bloquearAsientos", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientos")
	@ResponseWrapper(localName = "bloquearAsientosResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosResponse")
	public List<Boleto> bloquearAsientos(
			@WebParam(name = "arg0", targetNamespace = "") String arg0,
			@WebParam(name = "arg1", targetNamespace = "") List<Boleto> arg1);

	/**
	 * 
	 * @param arg2
	 * @param arg1
	 * @param arg0
	 * @return returns java.util.List<br.com.lanbemex.j3driver.totalbus.ws.Boleto>
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "confirmarVentaTarjeta", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVentaTarjeta")
	@ResponseWrapper(localName = "confirmarVentaTarjetaResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVentaTarjetaResponse")
	public List<Boleto> confirmarVentaTarjeta(
			@WebParam(name = "arg0", targetNamespace = "") Tarjeta arg0,
			@WebParam(name = "arg1", targetNamespace = "") List<Boleto> arg1,
			@WebParam(name = "arg2", targetNamespace = "") Boolean arg2);

	/**
	 * 
	 * @param arg1
	 * @param arg0
	 * @return returns boolean
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "desbloquearAsiento", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.DesbloquearAsiento")
	@ResponseWrapper(localName = "desbloquearAsientoResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.DesbloquearAsientoResponse")
	public boolean desbloquearAsiento(
			@WebParam(name = "arg0", targetNamespace = "") String arg0,
			@WebParam(name = "arg1", targetNamespace = "") Integer arg1);

	/**
	 * 
	 * @param arg0
	 * @return returns br.com.lanbemex.j3driver.totalbus.ws.StatusVenda
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarStatusVenda", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarStatusVenda")
	@ResponseWrapper(localName = "consultarStatusVendaResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarStatusVendaResponse")
	public StatusVenda consultarStatusVenda(@WebParam(name = "arg0", targetNamespace = "") Long arg0);

	/**
	 * 
	 * @param arg0
	 * @param arg1
	 * @return returns java.util.List<br.com.lanbemex.j3driver.totalbus.ws.Boleto>
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "confirmarVenta", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVenta")
	@ResponseWrapper(localName = "confirmarVentaResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVentaResponse")
	public List<Boleto> confirmarVenta(
			@WebParam(name = "arg0", targetNamespace = "") List<Boleto> arg0,
			@WebParam(name = "arg1", targetNamespace = "") Boolean arg1);

	/**
	 * 
	 * @param arg4
	 * @param arg3
	 * @param arg2
	 * @param arg1
	 * @param arg0
	 * @return returns br.com.lanbemex.j3driver.totalbus.ws.Autobus
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarAutobusJ3", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusJ3")
	@ResponseWrapper(localName = "consultarAutobusJ3Response", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusJ3Response")
	public Autobus consultarAutobusJ3(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") XMLGregorianCalendar arg1,
			@WebParam(name = "arg2", targetNamespace = "") Integer arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3, @WebParam(name="arg4", targetNamespace="") String arg4);

	/**
	 * 
	 * @param arg2
	 * @param arg1
	 * @param arg0
	 * @return returns java.util.List<br.com.lanbemex.j3driver.totalbus.ws.Corrida>
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarCorridas", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridas")
	@ResponseWrapper(localName = "consultarCorridasResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasResponse")
	public List<Corrida> consultarCorridas(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") Long arg1,
			@WebParam(name = "arg2", targetNamespace = "") XMLGregorianCalendar arg2);

	/**
	 * 
	 * @param arg5
	 * @param arg4
	 * @param arg3
	 * @param arg2
	 * @param arg1
	 * @param arg0
	 * @return returns java.lang.Boolean
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "cancelarBoleto", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoleto")
	@ResponseWrapper(localName = "cancelarBoletoResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoResponse")
	public Boolean cancelarBoleto(
			@WebParam(name = "arg0", targetNamespace = "") Integer arg0,
			@WebParam(name = "arg1", targetNamespace = "") Integer arg1,
			@WebParam(name = "arg2", targetNamespace = "") String arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3,
			@WebParam(name = "arg4", targetNamespace = "") String arg4,
			@WebParam(name = "arg5", targetNamespace = "") Long arg5);
	
	// The first three parameters match consultarCorridas (two Long values and an
	// XMLGregorianCalendar), followed by a String arg3. It is a separate operation with its own
	// wrapper classes, so adding an argument to one method does not turn it into the other.
	// XMLGregorianCalendar is the JAXB type for XML Schema date and time values, usually built
	// with javax.xml.datatype.DatatypeFactory. An empty targetNamespace on each @WebParam sends
	// arg0 to arg3 as unqualified child elements.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarCorridasJ3", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasJ3")
	@ResponseWrapper(localName = "consultarCorridasJ3Response", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasJ3Response")
	public List<Corrida> consultarCorridasJ3(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") Long arg1,
			@WebParam(name = "arg2", targetNamespace = "") XMLGregorianCalendar arg2,
			@WebParam(name = "arg3", targetNamespace = "") String arg3);
	
	// Repeats the six cancelarBoleto parameters, in the same order and types, and adds three
	// Strings, arg6 to arg8. Wrapper fields are matched by the element names arg0 to arg8, so
	// renaming a @WebParam breaks the match with the server's wrapper even if the Java position
	// stays the same. The result is a boxed Boolean, which may be null, so a caller that unboxes
	// it into boolean would then throw NullPointerException.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "cancelarBoletoJ3", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoJ3")
	@ResponseWrapper(localName = "cancelarBoletoJ3Response", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoJ3Response")
	public Boolean cancelarBoletoJ3(
			@WebParam(name = "arg0", targetNamespace = "") Integer arg0,
			@WebParam(name = "arg1", targetNamespace = "") Integer arg1,
			@WebParam(name = "arg2", targetNamespace = "") String arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3,
			@WebParam(name = "arg4", targetNamespace = "") String arg4,
			@WebParam(name = "arg5", targetNamespace = "") Long arg5, @WebParam(name = "arg6", targetNamespace = "") String arg6,
			@WebParam(name = "arg7", targetNamespace = "") String arg7,
			@WebParam(name = "arg8", targetNamespace = "")String arg8);

	// A third trip search: the Long, Long and XMLGregorianCalendar prefix of consultarCorridas
	// followed by three Strings. The request is built from the ConsultarCorridasRest wrapper bean,
	// so adding or removing a parameter here also needs the matching change in that class and in
	// the service's schema. The reply is unwrapped from consultarCorridasRestResponse into a
	// List<Corrida>.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarCorridasRest", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasRest")
	@ResponseWrapper(localName = "consultarCorridasRestResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarCorridasRestResponse")
	public List<Corrida> consultarCorridasRest(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") Long arg1,
			@WebParam(name = "arg2", targetNamespace = "") XMLGregorianCalendar arg2,
			@WebParam(name = "arg3", targetNamespace = "") String arg3,
			@WebParam(name = "arg4", targetNamespace = "") String arg4,
			@WebParam(name = "arg5", targetNamespace = "") String arg5);

	// The Java signature is the same as consultarAutobusJ3: a Long, an XMLGregorianCalendar, two
	// Integers and a String. Only the localName in the wrapper annotations tells the service which
	// operation is meant, so the two must not be merged because their signatures match. Each
	// returns an Autobus unwrapped from its own response element.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarAutobusRest", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusRest")
	@ResponseWrapper(localName = "consultarAutobusRestResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusRestResponse")
	public Autobus consultarAutobusRest(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") XMLGregorianCalendar arg1,
			@WebParam(name = "arg2", targetNamespace = "") Integer arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3,
			@WebParam(name = "arg4", targetNamespace = "") String arg4);

	// Takes the same Long, date and two Integers as consultarAutobus, then three more Integers
	// (arg4 to arg6) and a String arg7, eight arguments in all. On the wire each value travels
	// under its argN element name, so a caller that swaps two Integer arguments still compiles but
	// sends the values under the wrong names. For example, passing 3 and 7 in reverse order as
	// arg4 and arg5 sends arg4=7 and arg5=3.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarAutobusConexao", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusConexao")
	@ResponseWrapper(localName = "consultarAutobusConexaoResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarAutobusConexaoResponse")
	public Autobus consultarAutobusConexao(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") XMLGregorianCalendar arg1,
			@WebParam(name = "arg2", targetNamespace = "") Integer arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3,
			@WebParam(name = "arg4", targetNamespace = "") Integer arg4,
			@WebParam(name = "arg5", targetNamespace = "") Integer arg5,
			@WebParam(name = "arg6", targetNamespace = "") Integer arg6,
			@WebParam(name = "arg7", targetNamespace = "") String arg7);

	// Takes the same nine parameters as cancelarBoletoJ3, in the same order and types, but returns
	// a DevolucaoBilhete object instead of a Boolean. A call site can switch between the two
	// operations with the same arguments and must then read the returned object instead of a flag.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "cancelarBoletoComStatus", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoComStatus")
	@ResponseWrapper(localName = "cancelarBoletoComStatusResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.CancelarBoletoComStatusResponse")
	public DevolucaoBilhete cancelarBoletoComStatus(
			@WebParam(name = "arg0", targetNamespace = "") Integer arg0,
			@WebParam(name = "arg1", targetNamespace = "") Integer arg1,
			@WebParam(name = "arg2", targetNamespace = "") String arg2,
			@WebParam(name = "arg3", targetNamespace = "") Integer arg3,
			@WebParam(name = "arg4", targetNamespace = "") String arg4,
			@WebParam(name = "arg5", targetNamespace = "") Long arg5,
			@WebParam(name = "arg6", targetNamespace = "") String arg6,
			@WebParam(name = "arg7", targetNamespace = "") String arg7,
			@WebParam(name = "arg8", targetNamespace = "") String arg8);

	// In bloquearAsientos and bloquearAsientosJ3 the ticket list is arg1. Here a Long comes first,
	// then a String, and the List<Boleto> is arg2, followed by two Strings. A caller reusing
	// argument order from the other seat-blocking calls must shift them accordingly; like them, it
	// returns a List<Boleto>.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "bloquearAsientosEstudanteJ3", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosEstudanteJ3")
	@ResponseWrapper(localName = "bloquearAsientosEstudanteJ3Response", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.BloquearAsientosEstudanteJ3Response")
	public List<Boleto> bloquearAsientosEstudanteJ3(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") String arg1,
			@WebParam(name = "arg2", targetNamespace = "") List<Boleto> arg2,
			@WebParam(name = "arg3", targetNamespace = "") String arg3,
			@WebParam(name = "arg4", targetNamespace = "") String arg4);

	// Has the same list-in, list-out shape as confirmarVenta, with an Integer between the
	// List<Boleto> and the Boolean. All three parameters are boxed or reference types, so Java
	// lets null be passed for any of them.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "confirmarReservacion", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarReservacion")
	@ResponseWrapper(localName = "confirmarReservacionResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarReservacionResponse")
	public List<Boleto> confirmarReservacion(
			@WebParam(name = "arg0", targetNamespace = "") List<Boleto> arg0,
			@WebParam(name = "arg1", targetNamespace = "") Integer arg1,
			@WebParam(name = "arg2", targetNamespace = "") Boolean arg2);

	// Unlike the other sale and reservation operations it returns a plain String rather than
	// tickets, and it takes a String, an Integer and a Boolean. The result is whatever text the
	// service places in concretarReservacionResponse; this interface gives it no further
	// structure.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "concretarReservacion", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConcretarReservacion")
	@ResponseWrapper(localName = "concretarReservacionResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConcretarReservacionResponse")
	public String concretarReservacion(
			@WebParam(name = "arg0", targetNamespace = "") String arg0,
			@WebParam(name = "arg1", targetNamespace = "") Integer arg1,
			@WebParam(name = "arg2", targetNamespace = "") Boolean arg2);

	// Takes the same Tarjeta, List<Boleto> and Boolean as confirmarVentaTarjeta, plus a String
	// arg3. The service tells the two apart by the confirmarVentaTarjetaJ3 wrapper element. The
	// Tarjeta object is marshalled by JAXB as a nested element under arg0, like any other complex
	// parameter.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "confirmarVentaTarjetaJ3", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVentaTarjetaJ3")
	@ResponseWrapper(localName = "confirmarVentaTarjetaJ3Response", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConfirmarVentaTarjetaJ3Response")
	public List<Boleto> confirmarVentaTarjetaJ3(
			@WebParam(name = "arg0", targetNamespace = "") Tarjeta arg0,
			@WebParam(name = "arg1", targetNamespace = "") List<Boleto> arg1,
			@WebParam(name = "arg2", targetNamespace = "") Boolean arg2,
			@WebParam(name = "arg3", targetNamespace = "") String arg3);

	// A single-argument lookup. A call consultarBoleto(42L) is sent as a consultarBoleto element
	// in the service namespace holding one unqualified arg0 child with 42. The
	// consultarBoletoResponse reply is unwrapped, so the caller gets the Boleto directly rather
	// than the wrapper bean.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "consultarBoleto", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarBoleto")
	@ResponseWrapper(localName = "consultarBoletoResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ConsultarBoletoResponse")
	public Boleto consultarBoleto(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0);

	// The amount travels as BigDecimal, which keeps decimal values exact: 0.10 is sent as 0.10,
	// not as a binary double approximation. The parameters are an Integer, a String, that amount
	// and a String, and the reply is a String.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "insertarTaxaConveniencia", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.InsertarTaxaConveniencia")
	@ResponseWrapper(localName = "insertarTaxaConvenienciaResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.InsertarTaxaConvenienciaResponse")
	public String insertarTaxaConveniencia(
			@WebParam(name = "arg0", targetNamespace = "") Integer arg0,
			@WebParam(name = "arg1", targetNamespace = "") String arg1,
			@WebParam(name = "arg2", targetNamespace = "") BigDecimal arg2,
			@WebParam(name = "arg3", targetNamespace = "") String arg3);

	// Five Long values and two Strings (arg2 and arg6) are interleaved here. The compiler catches
	// a String placed in a Long slot, but not two Longs swapped, for instance arg3 and arg4. The
	// result is an ItemCliente unwrapped from validaEstudanteVendaExternaResponse.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "validaEstudanteVendaExterna", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ValidaEstudanteVendaExterna")
	@ResponseWrapper(localName = "validaEstudanteVendaExternaResponse", targetNamespace = "http://ws.lanbemex.com/", className = "br.com.lanbemex.j3driver.totalbus.ws.ValidaEstudanteVendaExternaResponse")
	public ItemCliente validaEstudanteVendaExterna(
			@WebParam(name = "arg0", targetNamespace = "") Long arg0,
			@WebParam(name = "arg1", targetNamespace = "") Long arg1,
			@WebParam(name = "arg2", targetNamespace = "") String arg2,
			@WebParam(name = "arg3", targetNamespace = "") Long arg3,
			@WebParam(name = "arg4", targetNamespace = "") Long arg4,
			@WebParam(name = "arg5", targetNamespace = "") Long arg5,
			@WebParam(name = "arg6", targetNamespace = "") String arg6);

}
