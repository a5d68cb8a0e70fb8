/*
 * Tells JAXB how to build the request, response and data beans of the ws.ticketing.example
 * namespace, and which XML element name belongs to which Java class. The no-argument create
 * methods hand back empty beans that the unmarshaller or calling code then fills. The one-argument
 * overloads wrap a bean in a JAXBElement that carries its element QName. The static QName
 * constants are the only shared state; each is read by one of those overloads and must spell the
 * same namespace and name as that overload's @XmlElementDecl. VentaServiceJ3 pulls this registry
 * into its JAXB context through @XmlSeeAlso, so the runtime reaches it without an explicit call.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _BloquearAsientosResponse_QNAME = new QName("http://ws.ticketing.example/", "bloquearAsientosResponse");
    private static final QName _BloquearAsientosJ3Response_QNAME = new QName("http://ws.ticketing.example/", "bloquearAsientosJ3Response");
    private static final QName _CancelarBoletoJ3Response_QNAME = new QName("http://ws.ticketing.example/", "cancelarBoletoJ3Response");
    private static final QName _ConfirmarVentaResponse_QNAME = new QName("http://ws.ticketing.example/", "confirmarVentaResponse");
    private static final QName _ConsultarAutobusJ3_QNAME = new QName("http://ws.ticketing.example/", "consultarAutobusJ3");
    private static final QName _CancelarBoleto_QNAME = new QName("http://ws.ticketing.example/", "cancelarBoleto");
    private static final QName _CancelarBoletoResponse_QNAME = new QName("http://ws.ticketing.example/", "cancelarBoletoResponse");
    private static final QName _ConsultarAutobus_QNAME = new QName("http://ws.ticketing.example/", "consultarAutobus");
    private static final QName _ConsultarCorridas_QNAME = new QName("http://ws.ticketing.example/", "consultarCorridas");
    private static final QName _BloquearAsientos_QNAME = new QName("http://ws.ticketing.example/", "bloquearAsientos");
    private static final QName _ConsultarAutobusResponse_QNAME = new QName("http://ws.ticketing.example/", "consultarAutobusResponse");
    private static final QName _CancelarBoletoJ3_QNAME = new QName("http://ws.ticketing.example/", "cancelarBoletoJ3");
    private static final QName _ConsultarCorridasJ3Response_QNAME = new QName("http://ws.ticketing.example/", "consultarCorridasJ3Response");
    private static final QName _ConfirmarVenta_QNAME = new QName("http://ws.ticketing.example/", "confirmarVenta");
    private static final QName _DesbloquearAsientoResponse_QNAME = new QName("http://ws.ticketing.example/", "desbloquearAsientoResponse");
    private static final QName _ConsultarAutobusJ3Response_QNAME = new QName("http://ws.ticketing.example/", "consultarAutobusJ3Response");
    private static final QName _ConsultarCorridasResponse_QNAME = new QName("http://ws.ticketing.example/", "consultarCorridasResponse");
    private static final QName _BloquearAsientosJ3_QNAME = new QName("http://ws.ticketing.example/", "bloquearAsientosJ3");
    private static final QName _DesbloquearAsiento_QNAME = new QName("http://ws.ticketing.example/", "desbloquearAsiento");
    private static final QName _ConsultarCorridasJ3_QNAME = new QName("http://ws.ticketing.example/", "consultarCorridasJ3");
    
    /**
     * Public no-argument constructor, so the JAXB runtime can instantiate the registry
     * reflectively. The class has no instance fields, so every instance behaves alike.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory returns a new, empty bean. JAXB can call these while unmarshalling,
     * and code may call them to build a request before setting its fields.
     */
    public Autobus createAutobus() {
        return new Autobus();
    }

    public BloquearAsientosJ3 createBloquearAsientosJ3() {
        return new BloquearAsientosJ3();
    }

    public ConfirmarVentaResponse createConfirmarVentaResponse() {
        return new ConfirmarVentaResponse();
    }

    public ConfirmarVenta createConfirmarVenta() {
        return new ConfirmarVenta();
    }

    /**
     * Disponibilidad, like Autobus, Corrida, Boleto and DetalleDiagrama, has a bean factory but no
     * element declaration further down, so this registry gives it no top-level element name of its
     * own.
     */
    public Disponibilidad createDisponibilidad() {
        return new Disponibilidad();
    }

    public ConsultarAutobus createConsultarAutobus() {
        return new ConsultarAutobus();
    }

    public ConsultarCorridasResponse createConsultarCorridasResponse() {
        return new ConsultarCorridasResponse();
    }

    public ConsultarCorridasJ3 createConsultarCorridasJ3() {
        return new ConsultarCorridasJ3();
    }

    public BloquearAsientos createBloquearAsientos() {
        return new BloquearAsientos();
    }

    public ConsultarCorridas createConsultarCorridas() {
        return new ConsultarCorridas();
    }

    public CancelarBoletoResponse createCancelarBoletoResponse() {
        return new CancelarBoletoResponse();
    }

    public ConsultarAutobusResponse createConsultarAutobusResponse() {
        return new ConsultarAutobusResponse();
    }

    public BloquearAsientosResponse createBloquearAsientosResponse() {
        return new BloquearAsientosResponse();
    }

    /**
     * Corrida is the element type of the lists returned by consultarCorridas and
     * consultarCorridasJ3 in VentaServiceJ3.
     */
    public Corrida createCorrida() {
        return new Corrida();
    }

    public DesbloquearAsientoResponse createDesbloquearAsientoResponse() {
        return new DesbloquearAsientoResponse();
    }

    public DesbloquearAsiento createDesbloquearAsiento() {
        return new DesbloquearAsiento();
    }

    /**
     * Boleto is both the element type of the lists sent to the seat and sale operations and the
     * element type of the lists they return.
     */
    public Boleto createBoleto() {
        return new Boleto();
    }

    public ConsultarAutobusJ3 createConsultarAutobusJ3() {
        return new ConsultarAutobusJ3();
    }

    public CancelarBoleto createCancelarBoleto() {
        return new CancelarBoleto();
    }

    public ConsultarAutobusJ3Response createConsultarAutobusJ3Response() {
        return new ConsultarAutobusJ3Response();
    }

    public BloquearAsientosJ3Response createBloquearAsientosJ3Response() {
        return new BloquearAsientosJ3Response();
    }

    public CancelarBoletoJ3 createCancelarBoletoJ3() {
        return new CancelarBoletoJ3();
    }

    public ConsultarCorridasJ3Response createConsultarCorridasJ3Response() {
        return new ConsultarCorridasJ3Response();
    }

    public CancelarBoletoJ3Response createCancelarBoletoJ3Response() {
        return new CancelarBoletoJ3Response();
    }

    public DetalleDiagrama createDetalleDiagrama() {
        return new DetalleDiagrama();
    }

    /**
     * Wraps the bean in a JAXBElement with the matching QName constant, declared type
     * BloquearAsientosResponse and a null scope, which JAXB treats as a global, top-level element.
     * The method shares its name with the no-argument createBloquearAsientosResponse; the
     * parameter picks the overload, and JAXB finds this one through its annotation rather than by
     * its name. Every overload below follows this same shape, and only the QName and the type
     * change.
     */
    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "bloquearAsientosResponse")
    public JAXBElement<BloquearAsientosResponse> createBloquearAsientosResponse(BloquearAsientosResponse value) {
        return new JAXBElement<BloquearAsientosResponse>(_BloquearAsientosResponse_QNAME, BloquearAsientosResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "bloquearAsientosJ3Response")
    public JAXBElement<BloquearAsientosJ3Response> createBloquearAsientosJ3Response(BloquearAsientosJ3Response value) {
        return new JAXBElement<BloquearAsientosJ3Response>(_BloquearAsientosJ3Response_QNAME, BloquearAsientosJ3Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "cancelarBoletoJ3Response")
    public JAXBElement<CancelarBoletoJ3Response> createCancelarBoletoJ3Response(CancelarBoletoJ3Response value) {
        return new JAXBElement<CancelarBoletoJ3Response>(_CancelarBoletoJ3Response_QNAME, CancelarBoletoJ3Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "confirmarVentaResponse")
    public JAXBElement<ConfirmarVentaResponse> createConfirmarVentaResponse(ConfirmarVentaResponse value) {
        return new JAXBElement<ConfirmarVentaResponse>(_ConfirmarVentaResponse_QNAME, ConfirmarVentaResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarAutobusJ3")
    public JAXBElement<ConsultarAutobusJ3> createConsultarAutobusJ3(ConsultarAutobusJ3 value) {
        return new JAXBElement<ConsultarAutobusJ3>(_ConsultarAutobusJ3_QNAME, ConsultarAutobusJ3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "cancelarBoleto")
    public JAXBElement<CancelarBoleto> createCancelarBoleto(CancelarBoleto value) {
        return new JAXBElement<CancelarBoleto>(_CancelarBoleto_QNAME, CancelarBoleto.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "cancelarBoletoResponse")
    public JAXBElement<CancelarBoletoResponse> createCancelarBoletoResponse(CancelarBoletoResponse value) {
        return new JAXBElement<CancelarBoletoResponse>(_CancelarBoletoResponse_QNAME, CancelarBoletoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarAutobus")
    public JAXBElement<ConsultarAutobus> createConsultarAutobus(ConsultarAutobus value) {
        return new JAXBElement<ConsultarAutobus>(_ConsultarAutobus_QNAME, ConsultarAutobus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarCorridas")
    public JAXBElement<ConsultarCorridas> createConsultarCorridas(ConsultarCorridas value) {
        return new JAXBElement<ConsultarCorridas>(_ConsultarCorridas_QNAME, ConsultarCorridas.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "bloquearAsientos")
    public JAXBElement<BloquearAsientos> createBloquearAsientos(BloquearAsientos value) {
        return new JAXBElement<BloquearAsientos>(_BloquearAsientos_QNAME, BloquearAsientos.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarAutobusResponse")
    public JAXBElement<ConsultarAutobusResponse> createConsultarAutobusResponse(ConsultarAutobusResponse value) {
        return new JAXBElement<ConsultarAutobusResponse>(_ConsultarAutobusResponse_QNAME, ConsultarAutobusResponse.class, null, value);
    }

    /**
     * Request element for cancelarBoletoJ3. It wraps the bean that carries all nine of that call's
     * arguments.
     */
    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "cancelarBoletoJ3")
    public JAXBElement<CancelarBoletoJ3> createCancelarBoletoJ3(CancelarBoletoJ3 value) {
        return new JAXBElement<CancelarBoletoJ3>(_CancelarBoletoJ3_QNAME, CancelarBoletoJ3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarCorridasJ3Response")
    public JAXBElement<ConsultarCorridasJ3Response> createConsultarCorridasJ3Response(ConsultarCorridasJ3Response value) {
        return new JAXBElement<ConsultarCorridasJ3Response>(_ConsultarCorridasJ3Response_QNAME, ConsultarCorridasJ3Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "confirmarVenta")
    public JAXBElement<ConfirmarVenta> createConfirmarVenta(ConfirmarVenta value) {
        return new JAXBElement<ConfirmarVenta>(_ConfirmarVenta_QNAME, ConfirmarVenta.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "desbloquearAsientoResponse")
    public JAXBElement<DesbloquearAsientoResponse> createDesbloquearAsientoResponse(DesbloquearAsientoResponse value) {
        return new JAXBElement<DesbloquearAsientoResponse>(_DesbloquearAsientoResponse_QNAME, DesbloquearAsientoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarAutobusJ3Response")
    public JAXBElement<ConsultarAutobusJ3Response> createConsultarAutobusJ3Response(ConsultarAutobusJ3Response value) {
        return new JAXBElement<ConsultarAutobusJ3Response>(_ConsultarAutobusJ3Response_QNAME, ConsultarAutobusJ3Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarCorridasResponse")
    public JAXBElement<ConsultarCorridasResponse> createConsultarCorridasResponse(ConsultarCorridasResponse value) {
        return new JAXBElement<ConsultarCorridasResponse>(_ConsultarCorridasResponse_QNAME, ConsultarCorridasResponse.class, null, value);
    }

    /**
     * Request element for bloquearAsientosJ3. Its counterpart without J3, bloquearAsientos, has
     * its own QName and factory above, so the two operations are told apart on the wire only by
     * element name.
     */
    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "bloquearAsientosJ3")
    public JAXBElement<BloquearAsientosJ3> createBloquearAsientosJ3(BloquearAsientosJ3 value) {
        return new JAXBElement<BloquearAsientosJ3>(_BloquearAsientosJ3_QNAME, BloquearAsientosJ3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "desbloquearAsiento")
    public JAXBElement<DesbloquearAsiento> createDesbloquearAsiento(DesbloquearAsiento value) {
        return new JAXBElement<DesbloquearAsiento>(_DesbloquearAsiento_QNAME, DesbloquearAsiento.class, null, value);
    }

    /**
     * Last of the element factories. A new operation on the service needs a QName constant and a
     * factory pair like this one for both its request and its response element, and the names must
     * agree with the wrapper annotations in VentaServiceJ3.
     */
    @XmlElementDecl(namespace = "http://ws.ticketing.example/", name = "consultarCorridasJ3")
    public JAXBElement<ConsultarCorridasJ3> createConsultarCorridasJ3(ConsultarCorridasJ3 value) {
        return new JAXBElement<ConsultarCorridasJ3>(_ConsultarCorridasJ3_QNAME, ConsultarCorridasJ3.class, null, value);
    }

}
