/*
 * Tells JAXB how to build each bound type of this package and which root element names the request
 * and response payloads use. The no-argument create methods return new, empty objects. The
 * one-argument overloads wrap a filled payload in a JAXBElement that carries one of the static
 * QNames, which is what a Marshaller needs for a type with no root element of its own. A typical
 * path is createConsultarCorridas(), then the setters, then createConsultarCorridas(payload), then
 * marshal the result. On the way back, the unmarshaller uses the same element declarations to pick
 * the class for each incoming element. The factory keeps no state between calls.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ConsultarAutobusJ3Response_QNAME = new QName("http://ws.lanbemex.com/", "consultarAutobusJ3Response");
    private final static QName _ConsultarCorridasJ3_QNAME = new QName("http://ws.lanbemex.com/", "consultarCorridasJ3");
    private final static QName _ConsultarAutobusJ3_QNAME = new QName("http://ws.lanbemex.com/", "consultarAutobusJ3");
    private final static QName _ConfirmarVentaTarjetaResponse_QNAME = new QName("http://ws.lanbemex.com/", "confirmarVentaTarjetaResponse");
    private final static QName _ConsultarAutobusResponse_QNAME = new QName("http://ws.lanbemex.com/", "consultarAutobusResponse");
    private final static QName _ConsultarStatusVenda_QNAME = new QName("http://ws.lanbemex.com/", "consultarStatusVenda");
    private final static QName _ConsultarCorridasResponse_QNAME = new QName("http://ws.lanbemex.com/", "consultarCorridasResponse");
    private final static QName _ConsultarAutobus_QNAME = new QName("http://ws.lanbemex.com/", "consultarAutobus");
    private final static QName _CancelarBoleto_QNAME = new QName("http://ws.lanbemex.com/", "cancelarBoleto");
    private final static QName _BloquearAsientosJ3_QNAME = new QName("http://ws.lanbemex.com/", "bloquearAsientosJ3");
    private final static QName _ConfirmarVentaTarjeta_QNAME = new QName("http://ws.lanbemex.com/", "confirmarVentaTarjeta");
    private final static QName _CancelarBoletoJ3Response_QNAME = new QName("http://ws.lanbemex.com/", "cancelarBoletoJ3Response");
    private final static QName _CancelarBoletoResponse_QNAME = new QName("http://ws.lanbemex.com/", "cancelarBoletoResponse");
    private final static QName _ConsultarStatusVendaResponse_QNAME = new QName("http://ws.lanbemex.com/", "consultarStatusVendaResponse");
    private final static QName _ConsultarBoleto_QNAME = new QName("http://ws.lanbemex.com/", "consultarBoleto");
    private final static QName _BloquearAsientosJ3Response_QNAME = new QName("http://ws.lanbemex.com/", "bloquearAsientosJ3Response");
    private final static QName _ConfirmarVenta_QNAME = new QName("http://ws.lanbemex.com/", "confirmarVenta");
    private final static QName _ConsultarCorridas_QNAME = new QName("http://ws.lanbemex.com/", "consultarCorridas");
    private final static QName _BloquearAsientos_QNAME = new QName("http://ws.lanbemex.com/", "bloquearAsientos");
    private final static QName _CancelarBoletoJ3_QNAME = new QName("http://ws.lanbemex.com/", "cancelarBoletoJ3");
    private final static QName _ConfirmarVentaResponse_QNAME = new QName("http://ws.lanbemex.com/", "confirmarVentaResponse");
    private final static QName _BloquearAsientosResponse_QNAME = new QName("http://ws.lanbemex.com/", "bloquearAsientosResponse");
    private final static QName _ConsultarBoletoResponse_QNAME = new QName("http://ws.lanbemex.com/", "consultarBoletoResponse");
    private final static QName _DesbloquearAsientoResponse_QNAME = new QName("http://ws.lanbemex.com/", "desbloquearAsientoResponse");
    private final static QName _ConsultarCorridasJ3Response_QNAME = new QName("http://ws.lanbemex.com/", "consultarCorridasJ3Response");
    private final static QName _DesbloquearAsiento_QNAME = new QName("http://ws.lanbemex.com/", "desbloquearAsiento");

    /**
     * The public no-argument constructor lets JAXB instantiate the registry itself; there is no
     * state to set up.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method returns a new instance on every call, never a shared or
     * cached one, so filling one payload cannot affect another.
     */
    public ConfirmarVentaTarjetaResponse createConfirmarVentaTarjetaResponse() {
        return new ConfirmarVentaTarjetaResponse();
    }

    /**
     * Plain and J3 variants such as ConsultarAutobus and ConsultarAutobusJ3 are distinct classes
     * with their own element names, so one cannot be passed where the other's wrapper is expected.
     */
    public ConsultarAutobusResponse createConsultarAutobusResponse() {
        return new ConsultarAutobusResponse();
    }

    public ConsultarAutobusJ3Response createConsultarAutobusJ3Response() {
        return new ConsultarAutobusJ3Response();
    }

    public ConsultarCorridasJ3 createConsultarCorridasJ3() {
        return new ConsultarCorridasJ3();
    }

    public ConsultarAutobusJ3 createConsultarAutobusJ3() {
        return new ConsultarAutobusJ3();
    }

    public CancelarBoletoJ3Response createCancelarBoletoJ3Response() {
        return new CancelarBoletoJ3Response();
    }

    public CancelarBoletoResponse createCancelarBoletoResponse() {
        return new CancelarBoletoResponse();
    }

    public ConsultarStatusVendaResponse createConsultarStatusVendaResponse() {
        return new ConsultarStatusVendaResponse();
    }

    public ConsultarBoleto createConsultarBoleto() {
        return new ConsultarBoleto();
    }

    public ConsultarStatusVenda createConsultarStatusVenda() {
        return new ConsultarStatusVenda();
    }

    public ConsultarCorridasResponse createConsultarCorridasResponse() {
        return new ConsultarCorridasResponse();
    }

    public ConsultarAutobus createConsultarAutobus() {
        return new ConsultarAutobus();
    }

    public CancelarBoleto createCancelarBoleto() {
        return new CancelarBoleto();
    }

    public BloquearAsientosJ3 createBloquearAsientosJ3() {
        return new BloquearAsientosJ3();
    }

    public ConfirmarVentaTarjeta createConfirmarVentaTarjeta() {
        return new ConfirmarVentaTarjeta();
    }

    public CancelarBoletoJ3 createCancelarBoletoJ3() {
        return new CancelarBoletoJ3();
    }

    public ConfirmarVentaResponse createConfirmarVentaResponse() {
        return new ConfirmarVentaResponse();
    }

    public BloquearAsientosResponse createBloquearAsientosResponse() {
        return new BloquearAsientosResponse();
    }

    public BloquearAsientosJ3Response createBloquearAsientosJ3Response() {
        return new BloquearAsientosJ3Response();
    }

    public ConfirmarVenta createConfirmarVenta() {
        return new ConfirmarVenta();
    }

    public ConsultarCorridas createConsultarCorridas() {
        return new ConsultarCorridas();
    }

    public BloquearAsientos createBloquearAsientos() {
        return new BloquearAsientos();
    }

    public DesbloquearAsiento createDesbloquearAsiento() {
        return new DesbloquearAsiento();
    }

    public ConsultarBoletoResponse createConsultarBoletoResponse() {
        return new ConsultarBoletoResponse();
    }

    public DesbloquearAsientoResponse createDesbloquearAsientoResponse() {
        return new DesbloquearAsientoResponse();
    }

    public ConsultarCorridasJ3Response createConsultarCorridasJ3Response() {
        return new ConsultarCorridasJ3Response();
    }

    /**
     * DetalleDiagrama, Boleto, Autobus, StatusVenda, Corrida, Tarjeta, Disponibilidad and
     * ItemCorrida get only a no-argument factory. This registry declares no element for them, so
     * it offers no JAXBElement wrapper for these eight types.
     */
    public DetalleDiagrama createDetalleDiagrama() {
        return new DetalleDiagrama();
    }

    public Boleto createBoleto() {
        return new Boleto();
    }

    public Autobus createAutobus() {
        return new Autobus();
    }

    /**
     * StatusVenda is its own data class, separate from the ConsultarStatusVenda and
     * ConsultarStatusVendaResponse payload classes, which have their own factories above.
     */
    public StatusVenda createStatusVenda() {
        return new StatusVenda();
    }

    public Corrida createCorrida() {
        return new Corrida();
    }

    public Tarjeta createTarjeta() {
        return new Tarjeta();
    }

    public Disponibilidad createDisponibilidad() {

        return new Disponibilidad();
    }

    /**
     * The returned ItemCorrida has all twenty fields null, since that class has no initializers;
     * any field the caller never sets stays null and is treated as absent.
     */
    public ItemCorrida createItemCorrida() {
        return new ItemCorrida();
    }

    /**
     * Each wrapper method below pairs a payload with its QName and declared class. The namespace
     * and name in the annotation repeat those in the QName constant, so a change to one must be
     * made to the other. Each wrapper shares its method name with the matching no-argument factory
     * and is told apart only by its parameter.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusJ3Response")
    public JAXBElement<ConsultarAutobusJ3Response> createConsultarAutobusJ3Response(ConsultarAutobusJ3Response value) {
        // Passing null as the scope makes JAXBElement treat the element as global, matching a
        // top-level declaration. A null value gives an element whose isNil() returns true.
        return new JAXBElement<ConsultarAutobusJ3Response>(_ConsultarAutobusJ3Response_QNAME, ConsultarAutobusJ3Response.class, null, value);
    }

    /**
     * For example, createConsultarCorridasJ3(payload) yields an element named consultarCorridasJ3
     * whose getDeclaredType() is ConsultarCorridasJ3.class. Handing the bare payload to a
     * Marshaller instead fails unless that class carries its own root element annotation.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasJ3")
    public JAXBElement<ConsultarCorridasJ3> createConsultarCorridasJ3(ConsultarCorridasJ3 value) {
        return new JAXBElement<ConsultarCorridasJ3>(_ConsultarCorridasJ3_QNAME, ConsultarCorridasJ3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusJ3")
    public JAXBElement<ConsultarAutobusJ3> createConsultarAutobusJ3(ConsultarAutobusJ3 value) {
        return new JAXBElement<ConsultarAutobusJ3>(_ConsultarAutobusJ3_QNAME, ConsultarAutobusJ3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaTarjetaResponse")
    public JAXBElement<ConfirmarVentaTarjetaResponse> createConfirmarVentaTarjetaResponse(ConfirmarVentaTarjetaResponse value) {
        return new JAXBElement<ConfirmarVentaTarjetaResponse>(_ConfirmarVentaTarjetaResponse_QNAME, ConfirmarVentaTarjetaResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusResponse")
    public JAXBElement<ConsultarAutobusResponse> createConsultarAutobusResponse(ConsultarAutobusResponse value) {
        return new JAXBElement<ConsultarAutobusResponse>(_ConsultarAutobusResponse_QNAME, ConsultarAutobusResponse.class, null, value);
    }

    /**
     * The request element consultarStatusVenda and the reply element consultarStatusVendaResponse
     * use different QNames and classes, so a payload wrapped by the wrong method carries the other
     * element name.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarStatusVenda")
    public JAXBElement<ConsultarStatusVenda> createConsultarStatusVenda(ConsultarStatusVenda value) {
        return new JAXBElement<ConsultarStatusVenda>(_ConsultarStatusVenda_QNAME, ConsultarStatusVenda.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasResponse")
    public JAXBElement<ConsultarCorridasResponse> createConsultarCorridasResponse(ConsultarCorridasResponse value) {
        return new JAXBElement<ConsultarCorridasResponse>(_ConsultarCorridasResponse_QNAME, ConsultarCorridasResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobus")
    public JAXBElement<ConsultarAutobus> createConsultarAutobus(ConsultarAutobus value) {
        return new JAXBElement<ConsultarAutobus>(_ConsultarAutobus_QNAME, ConsultarAutobus.class, null, value);
    }

    /**
     * cancelarBoleto here and cancelarBoletoJ3 further down are separate element names with
     * separate payload classes; the factory chosen fixes which name is sent.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoleto")
    public JAXBElement<CancelarBoleto> createCancelarBoleto(CancelarBoleto value) {
        return new JAXBElement<CancelarBoleto>(_CancelarBoleto_QNAME, CancelarBoleto.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosJ3")
    public JAXBElement<BloquearAsientosJ3> createBloquearAsientosJ3(BloquearAsientosJ3 value) {
        return new JAXBElement<BloquearAsientosJ3>(_BloquearAsientosJ3_QNAME, BloquearAsientosJ3.class, null, value);
    }

    /**
     * confirmarVentaTarjeta is a separate element from confirmarVenta, with its own payload class
     * and its own response pair.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaTarjeta")
    public JAXBElement<ConfirmarVentaTarjeta> createConfirmarVentaTarjeta(ConfirmarVentaTarjeta value) {
        return new JAXBElement<ConfirmarVentaTarjeta>(_ConfirmarVentaTarjeta_QNAME, ConfirmarVentaTarjeta.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoJ3Response")
    public JAXBElement<CancelarBoletoJ3Response> createCancelarBoletoJ3Response(CancelarBoletoJ3Response value) {
        return new JAXBElement<CancelarBoletoJ3Response>(_CancelarBoletoJ3Response_QNAME, CancelarBoletoJ3Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoResponse")
    public JAXBElement<CancelarBoletoResponse> createCancelarBoletoResponse(CancelarBoletoResponse value) {
        return new JAXBElement<CancelarBoletoResponse>(_CancelarBoletoResponse_QNAME, CancelarBoletoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarStatusVendaResponse")
    public JAXBElement<ConsultarStatusVendaResponse> createConsultarStatusVendaResponse(ConsultarStatusVendaResponse value) {
        return new JAXBElement<ConsultarStatusVendaResponse>(_ConsultarStatusVendaResponse_QNAME, ConsultarStatusVendaResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarBoleto")
    public JAXBElement<ConsultarBoleto> createConsultarBoleto(ConsultarBoleto value) {
        return new JAXBElement<ConsultarBoleto>(_ConsultarBoleto_QNAME, ConsultarBoleto.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosJ3Response")
    public JAXBElement<BloquearAsientosJ3Response> createBloquearAsientosJ3Response(BloquearAsientosJ3Response value) {
        return new JAXBElement<BloquearAsientosJ3Response>(_BloquearAsientosJ3Response_QNAME, BloquearAsientosJ3Response.class, null, value);
    }

    /**
     * confirmarVenta is answered by the element confirmarVentaResponse, whose wrapper is built by
     * createConfirmarVentaResponse(value) further down.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVenta")
    public JAXBElement<ConfirmarVenta> createConfirmarVenta(ConfirmarVenta value) {
        return new JAXBElement<ConfirmarVenta>(_ConfirmarVenta_QNAME, ConfirmarVenta.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridas")
    public JAXBElement<ConsultarCorridas> createConsultarCorridas(ConsultarCorridas value) {
        return new JAXBElement<ConsultarCorridas>(_ConsultarCorridas_QNAME, ConsultarCorridas.class, null, value);
    }

    /**
     * bloquearAsientos and bloquearAsientosJ3 both have request and response declarations here,
     * and each of the four is tied to a different class.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientos")
    public JAXBElement<BloquearAsientos> createBloquearAsientos(BloquearAsientos value) {
        return new JAXBElement<BloquearAsientos>(_BloquearAsientos_QNAME, BloquearAsientos.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoJ3")
    public JAXBElement<CancelarBoletoJ3> createCancelarBoletoJ3(CancelarBoletoJ3 value) {
        return new JAXBElement<CancelarBoletoJ3>(_CancelarBoletoJ3_QNAME, CancelarBoletoJ3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaResponse")
    public JAXBElement<ConfirmarVentaResponse> createConfirmarVentaResponse(ConfirmarVentaResponse value) {
        return new JAXBElement<ConfirmarVentaResponse>(_ConfirmarVentaResponse_QNAME, ConfirmarVentaResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosResponse")
    public JAXBElement<BloquearAsientosResponse> createBloquearAsientosResponse(BloquearAsientosResponse value) {
        return new JAXBElement<BloquearAsientosResponse>(_BloquearAsientosResponse_QNAME, BloquearAsientosResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarBoletoResponse")
    public JAXBElement<ConsultarBoletoResponse> createConsultarBoletoResponse(ConsultarBoletoResponse value) {
        return new JAXBElement<ConsultarBoletoResponse>(_ConsultarBoletoResponse_QNAME, ConsultarBoletoResponse.class, null, value);
    }

    /**
     * Only one desbloquearAsiento pair is declared, with no J3 form, while bloquearAsientos has
     * both forms.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "desbloquearAsientoResponse")
    public JAXBElement<DesbloquearAsientoResponse> createDesbloquearAsientoResponse(DesbloquearAsientoResponse value) {
        return new JAXBElement<DesbloquearAsientoResponse>(_DesbloquearAsientoResponse_QNAME, DesbloquearAsientoResponse.class, null, value);
    }

    /**
     * The unmarshaller uses this declaration to map an incoming consultarCorridasJ3Response
     * element to the ConsultarCorridasJ3Response class.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasJ3Response")
    public JAXBElement<ConsultarCorridasJ3Response> createConsultarCorridasJ3Response(ConsultarCorridasJ3Response value) {
        return new JAXBElement<ConsultarCorridasJ3Response>(_ConsultarCorridasJ3Response_QNAME, ConsultarCorridasJ3Response.class, null, value);
    }

    /**
     * The last declaration follows the same pattern as the others: its QName local name,
     * annotation name and declared class all agree on desbloquearAsiento.
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "desbloquearAsiento")
    public JAXBElement<DesbloquearAsiento> createDesbloquearAsiento(DesbloquearAsiento value) {
        return new JAXBElement<DesbloquearAsiento>(_DesbloquearAsiento_QNAME, DesbloquearAsiento.class, null, value);
    }

}
