package br.com.lanbemex.j3driver.totalbus.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the br.com.lanbemex.j3driver.totalbus.ws package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private static final javax.xml.namespace.QName _ConsultarCorridasRest_QNAME 				= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasRest");
	private static final javax.xml.namespace.QName _ValidaEstudanteVendaExternaResponse_QNAME 	= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "validaEstudanteVendaExternaResponse");
	private static final javax.xml.namespace.QName _ConsultarStatusVenda_QNAME 					= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarStatusVenda");
	private static final javax.xml.namespace.QName _ConfirmarVentaTarjetaJ3Response_QNAME 		= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarVentaTarjetaJ3Response");
	private static final javax.xml.namespace.QName _ConsultarAutobusConexaoResponse_QNAME 		= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusConexaoResponse");
	private static final javax.xml.namespace.QName _ConsultarAutobusResponse_QNAME 				= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusResponse");
	private static final javax.xml.namespace.QName _BloquearAsientos_QNAME 						= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientos");
	private static final javax.xml.namespace.QName _BloquearAsientosEstudanteJ3_QNAME 			= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosEstudanteJ3");
	private static final javax.xml.namespace.QName _BloquearAsientosEstudante_QNAME 				= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosEstudante");
	private static final javax.xml.namespace.QName _ValidaEstudanteVendaExterna_QNAME 			= new javax.xml.namespace.QName("http://ws.lanbemex.com/", "validaEstudanteVendaExterna"); 
	
	/**
	 * These constants are static and final, and QName is immutable, so one instance is shared by
	 * every factory and every thread. Their order among themselves does not matter, because each
	 * is read only by the creator method that names it.
	 */
	private static final javax.xml.namespace.QName _CadastrarCliente_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cadastrarCliente");
    private static final javax.xml.namespace.QName _ConfirmarReservacion_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarReservacion");
    private static final javax.xml.namespace.QName _ConcretarReservacion_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "concretarReservacion");
    private static final javax.xml.namespace.QName _ConsultarAutobusJ3Response_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusJ3Response");
    private static final javax.xml.namespace.QName _ConfirmarReservacionResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarReservacionResponse");
    private static final javax.xml.namespace.QName _BloquearAsientosEstudanteJ3Response_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosEstudanteJ3Response");
    private static final javax.xml.namespace.QName _ConsultarCorridasJ3_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasJ3");
    private static final javax.xml.namespace.QName _ConsultarAutobusConexao_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusConexao");
    private static final javax.xml.namespace.QName _CancelarBoletoComStatus_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cancelarBoletoComStatus");
    private static final javax.xml.namespace.QName _ConfirmarVentaTarjetaJ3_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarVentaTarjetaJ3");
    private static final javax.xml.namespace.QName _ConsultarCorridasJ3EmpresaResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasJ3EmpresaResponse");
    private static final javax.xml.namespace.QName _CancelarBoletoResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cancelarBoletoResponse");
    private static final javax.xml.namespace.QName _ConsultarCorridas_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridas");
    private static final javax.xml.namespace.QName _ConsultarAutobusPorCategoriaResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusPorCategoriaResponse");
    private static final javax.xml.namespace.QName _ConsultarCorridasRestResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasRestResponse");
    private static final javax.xml.namespace.QName _ConsultarBoletoResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarBoletoResponse");
    private static final javax.xml.namespace.QName _ConsultarAutobusRestResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusRestResponse");
    private static final javax.xml.namespace.QName _ConsultarBoleto_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarBoleto");
    private static final javax.xml.namespace.QName _DesbloquearAsientoResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "desbloquearAsientoResponse");
    private static final javax.xml.namespace.QName _ConsultarAutobusPorCategoria_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusPorCategoria");
    private static final javax.xml.namespace.QName _DesbloquearAsiento_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "desbloquearAsiento");
    private static final javax.xml.namespace.QName _BloquearAsientosJ3_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosJ3");
    private static final javax.xml.namespace.QName _ConsultarStatusVendaResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarStatusVendaResponse");
    private static final javax.xml.namespace.QName _BloquearAsientosResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosResponse");
    private static final javax.xml.namespace.QName _InsertarTaxaConveniencia_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "insertarTaxaConveniencia");
    private static final javax.xml.namespace.QName _ConfirmarVentaTarjetaResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarVentaTarjetaResponse");
    private static final javax.xml.namespace.QName _ConsultarAutobusJ3_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusJ3");
    private static final javax.xml.namespace.QName _ConfirmarVentaResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarVentaResponse");
    private static final javax.xml.namespace.QName _ConfirmarVentaTarjeta_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarVentaTarjeta");
    private static final javax.xml.namespace.QName _CancelarBoletoComStatusResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cancelarBoletoComStatusResponse");
    private static final javax.xml.namespace.QName _CancelarBoleto_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cancelarBoleto");
    private static final javax.xml.namespace.QName _CancelarBoletoJ3_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cancelarBoletoJ3");
    private static final javax.xml.namespace.QName _CadastrarClienteResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cadastrarClienteResponse");
    private static final javax.xml.namespace.QName _ConfirmarVenta_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "confirmarVenta");
    private static final javax.xml.namespace.QName _CancelarBoletoJ3Response_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "cancelarBoletoJ3Response");
    private static final javax.xml.namespace.QName _BloquearAsientosJ3Response_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosJ3Response");
    private static final javax.xml.namespace.QName _InsertarTaxaConvenienciaResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "insertarTaxaConvenienciaResponse");
    private static final javax.xml.namespace.QName _BuscaReservationResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "buscaReservationResponse");
    private static final javax.xml.namespace.QName _ConsultarAutobus_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobus");
    private static final javax.xml.namespace.QName _ConsultarCorridasJ3Empresa_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasJ3Empresa");
    private static final javax.xml.namespace.QName _BloquearAsientosEstudanteResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "bloquearAsientosEstudanteResponse");
    private static final javax.xml.namespace.QName _ConsultarAutobusRest_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarAutobusRest");
    private static final javax.xml.namespace.QName _ConcretarReservacionResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "concretarReservacionResponse");
    private static final javax.xml.namespace.QName _ConsultarCorridasJ3Response_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasJ3Response");
    private static final javax.xml.namespace.QName _BuscaReservation_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "buscaReservation");
    private static final javax.xml.namespace.QName _ConsultarCorridasResponse_QNAME = new javax.xml.namespace.QName("http://ws.lanbemex.com/", "consultarCorridasResponse");

   
    /**
     * JAXB builds a registry class through its public no-argument constructor, so this constructor
     * must stay public and take no parameters. The class keeps no instance state, so any number of
     * factories behave the same.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Autobus createAutobus() {
		// Autobus has a plain creator but no @XmlElementDecl counterpart in this factory, unlike
		// the request and response types further down. This factory therefore supplies no element
		// name for it.
		return new Autobus();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public CadastrarClienteResponse createCadastrarClienteResponse() {
		// The name createCadastrarClienteResponse is overloaded further down. This no-argument
		// form returns the bare object. The one-argument form wraps an existing object under the
		// cadastrarClienteResponse element name.
		return new CadastrarClienteResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public CancelarBoletoComStatusResponse createCancelarBoletoComStatusResponse() {
		// This type pairs with CancelarBoletoComStatus. Both have an element declaration below,
		// and the two local names differ only by the "Response" suffix.
		return new CancelarBoletoComStatusResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ValidaEstudanteVendaExternaResponse createValidaEstudanteVendaExternaResponse() {
		// This type is the reply counterpart of ValidaEstudanteVendaExterna. The element name that
		// pairs with it is declared by the constant _ValidaEstudanteVendaExternaResponse_QNAME.
		return new ValidaEstudanteVendaExternaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ItemCliente createItemCliente() {
		// ItemCliente has no element declaration in this factory, so it gets no QName constant and
		// no JAXBElement creator.
		return new ItemCliente();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientosEstudanteJ3 createBloquearAsientosEstudanteJ3() {
		// BloquearAsientosEstudanteJ3 and BloquearAsientosEstudante are separate classes with
		// separate element names. A change to one does not carry over to the other.
		return new BloquearAsientosEstudanteJ3();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BuscaReservationResponse createBuscaReservationResponse() {
		return new BuscaReservationResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobus createConsultarAutobus() {
		// ConsultarAutobus also has J3, Rest, Conexao and PorCategoria variants. Each variant is
		// its own class with its own QName, so each needs its own creator here.
		return new ConsultarAutobus();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public BpeCabecalho createBpeCabecalho() {
		// BpeCabecalho is built here only as a plain instance. No QName or JAXBElement creator
		// refers to it.
		return new BpeCabecalho();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */        
    public Bpe createBpe() {
		// Bpe has no @XmlElementDecl counterpart in this factory, so this factory supplies no
		// element name for it.
		return new Bpe();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public ItemCorrida createItemCorrida() {
		// ItemCorrida is reachable here only through this no-argument creator. No element
		// declaration names it.
		return new ItemCorrida();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarVentaTarjetaJ3Response createConfirmarVentaTarjetaJ3Response() {
		return new ConfirmarVentaTarjetaJ3Response();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public ConsultarStatusVenda createConsultarStatusVenda() {
		// ConsultarStatusVenda pairs with ConsultarStatusVendaResponse. Both names are declared
		// below, each under its own QName constant.
		return new ConsultarStatusVenda();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
     public ConsultarAutobusRestResponse createConsultarAutobusRestResponse() {
		return new ConsultarAutobusRestResponse();
	}
     
     /**
      * Create a new instance of the generated object.
      * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
      */    
     public CancelarBoletoComStatus createCancelarBoletoComStatus() {
 		// CancelarBoleto, CancelarBoletoJ3 and CancelarBoletoComStatus are three separate request
 		// types. Each maps to its own local name, so renaming one changes only its own element.
 		return new CancelarBoletoComStatus();
 	}
     
     /**
      * Create a new instance of the generated object.
      * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
      */    
     public ConsultarAutobusJ3Response createConsultarAutobusJ3Response() {
 		return new ConsultarAutobusJ3Response();
 	}
     
     /**
      * Create a new instance of the generated object.
      * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
      */    
     public ConsultarCorridasJ3Response createConsultarCorridasJ3Response() {
 		return new ConsultarCorridasJ3Response();
 	}
     
     /**
      * Create a new instance of the generated object.
      * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
      */
     public ConsultarBoletoResponse createConsultarBoletoResponse() {
 		return new ConsultarBoletoResponse();
 	}
     
     /**
      * Create a new instance of the generated object.
      * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
      */    
     public ConsultarAutobusConexaoResponse createConsultarAutobusConexaoResponse() {
  		return new ConsultarAutobusConexaoResponse();
  	}
     
     /**
      * Create a new instance of the generated object.
      * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
      */
  	public CancelarBoletoResponse createCancelarBoletoResponse() {
  		return new CancelarBoletoResponse();
  	}
  	
  	/**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarReservacion createConfirmarReservacion() {
		return new ConfirmarReservacion();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Disponibilidad createDisponibilidad() {
		// Disponibilidad has a plain creator only. No QName constant or JAXBElement method in this
		// class refers to it.
		return new Disponibilidad();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobusRest createConsultarAutobusRest() {
		// ConsultarAutobusRest is declared below under the local name "consultarAutobusRest". The
		// one-argument overload of this method wraps an instance under that name.
		return new ConsultarAutobusRest();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarVentaTarjetaResponse createConfirmarVentaTarjetaResponse() {
		return new ConfirmarVentaTarjetaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarCorridas createConsultarCorridas() {
		return new ConsultarCorridas();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarCorridasRestResponse createConsultarCorridasRestResponse() {
		return new ConsultarCorridasRestResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientosEstudanteJ3Response createBloquearAsientosEstudanteJ3Response() {
		return new BloquearAsientosEstudanteJ3Response();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BuscaReservation createBuscaReservation() {
		return new BuscaReservation();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Boleto createBoleto() {
		// Boleto is built here only as a plain instance. It has no element declaration in this
		// factory.
		return new Boleto();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarVentaTarjeta createConfirmarVentaTarjeta() {
		return new ConfirmarVentaTarjeta();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarVenta createConfirmarVenta() {
		return new ConfirmarVenta();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public InsertarTaxaConvenienciaResponse createInsertarTaxaConvenienciaResponse() {
		return new InsertarTaxaConvenienciaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public DesbloquearAsientoResponse createDesbloquearAsientoResponse() {
		return new DesbloquearAsientoResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public CadastrarCliente createCadastrarCliente() {
		return new CadastrarCliente();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobusPorCategoria createConsultarAutobusPorCategoria() {
		return new ConsultarAutobusPorCategoria();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarReservacionResponse createConfirmarReservacionResponse() {
		return new ConfirmarReservacionResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Cliente createCliente() {
		// Cliente and ClienteRet are distinct classes. Neither has an @XmlElementDecl in this
		// factory.
		return new Cliente();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public InsertarTaxaConveniencia createInsertarTaxaConveniencia() {
		return new InsertarTaxaConveniencia();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ErroTotalBus createErroTotalBus() {
		// ErroTotalBus and Erro each have a plain creator but no element declaration here.
		return new ErroTotalBus();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobusResponse createConsultarAutobusResponse() {
		return new ConsultarAutobusResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public CancelarBoleto createCancelarBoleto() {
		return new CancelarBoleto();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobusConexao createConsultarAutobusConexao() {
		return new ConsultarAutobusConexao();
	}    
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public CancelarBoletoJ3Response createCancelarBoletoJ3Response() {
		return new CancelarBoletoJ3Response();
	}
     
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Erro createErro() {
		return new Erro();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public DetalleDiagrama createDetalleDiagrama() {
		// DetalleDiagrama has a plain creator only. No element name for it appears in this class.
		return new DetalleDiagrama();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public DevolucaoBilhete createDevolucaoBilhete() {
		// DevolucaoBilhete has a plain creator only. No QName constant refers to it.
		return new DevolucaoBilhete();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobusPorCategoriaResponse createConsultarAutobusPorCategoriaResponse() {
		return new ConsultarAutobusPorCategoriaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public StatusVenda createStatusVenda() {
		// StatusVenda is a separate class from ConsultarStatusVenda and
		// ConsultarStatusVendaResponse. Only those two have element names here.
		return new StatusVenda();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConcretarReservacion createConcretarReservacion() {
		return new ConcretarReservacion();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Tarjeta createTarjeta() {
		// Tarjeta has a plain creator but no @XmlElementDecl counterpart in this factory.
		return new Tarjeta();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ItemReservationDetail createItemReservationDetail() {
		// ItemReservationDetail has no element declaration in this factory, so no JAXBElement
		// creator exists for it.
		return new ItemReservationDetail();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarCorridasJ3 createConsultarCorridasJ3() {
		return new ConsultarCorridasJ3();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientosJ3Response createBloquearAsientosJ3Response() {
		return new BloquearAsientosJ3Response();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public ConfirmarVentaTarjetaJ3 createConfirmarVentaTarjetaJ3() {
		return new ConfirmarVentaTarjetaJ3();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarBoleto createConsultarBoleto() {
		return new ConsultarBoleto();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */        
    public BloquearAsientosEstudante createBloquearAsientosEstudante() {
		return new BloquearAsientosEstudante();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarStatusVendaResponse createConsultarStatusVendaResponse() {
		return new ConsultarStatusVendaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarAutobusJ3 createConsultarAutobusJ3() {
		return new ConsultarAutobusJ3();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public DesbloquearAsiento createDesbloquearAsiento() {
 		return new DesbloquearAsiento();
 	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public ConsultarCorridasJ3Empresa createConsultarCorridasJ3Empresa() {
		return new ConsultarCorridasJ3Empresa();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientosJ3 createBloquearAsientosJ3() {
		return new BloquearAsientosJ3();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public CancelarBoletoJ3 createCancelarBoletoJ3() {
		return new CancelarBoletoJ3();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ClienteRet createClienteRet() {
		// ClienteRet is built here only as a plain instance. It has no QName of its own.
		return new ClienteRet();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public ConsultarCorridasResponse createConsultarCorridasResponse() {
		return new ConsultarCorridasResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */
    public TaxaEmbarqueW2IImprimir createTaxaEmbarqueW2IImprimir() {
		// TaxaEmbarqueW2IImprimir has a plain creator only. The name is used exactly as the class
		// declares it.
		return new TaxaEmbarqueW2IImprimir();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public Corrida createCorrida() {
		// Corrida has no element declaration in this factory, unlike the ConsultarCorridas request
		// and response types.
		return new Corrida();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarCorridasJ3EmpresaResponse createConsultarCorridasJ3EmpresaResponse() {
		return new ConsultarCorridasJ3EmpresaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConcretarReservacionResponse createConcretarReservacionResponse() {
		return new ConcretarReservacionResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ValidaEstudanteVendaExterna createValidaEstudanteVendaExterna() {
 		return new ValidaEstudanteVendaExterna();
 	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConfirmarVentaResponse createConfirmarVentaResponse() {
		return new ConfirmarVentaResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientos createBloquearAsientos() {
		return new BloquearAsientos();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientosEstudanteResponse createBloquearAsientosEstudanteResponse() {
 		return new BloquearAsientosEstudanteResponse();
 	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public BloquearAsientosResponse createBloquearAsientosResponse() {
		return new BloquearAsientosResponse();
	}
    
    /**
     * Create a new instance of the generated object.
     * This is used by the JAXB runtime when it needs to create a new instance of a generated object.
     */    
    public ConsultarCorridasRest createConsultarCorridasRest() {
		// This is the last no-argument creator. Every method after it takes a value and wraps it
		// under a fixed element name.
		return new ConsultarCorridasRest();
	}
  	
  

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConsultarCorridasRest }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasRest")
	public JAXBElement<ConsultarCorridasRest> createConsultarCorridasRest(
			ConsultarCorridasRest value) {
		// The null third argument is the scope. JAXBElement turns a null scope into
		// JAXBElement.GlobalScope, which marks this as a top-level element rather than one local
		// to a class. A null value is still accepted; the resulting element reports isNil() as
		// true.
		return new JAXBElement<ConsultarCorridasRest>(
				_ConsultarCorridasRest_QNAME, ConsultarCorridasRest.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ValidaEstudanteVendaExternaResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "validaEstudanteVendaExternaResponse")
	public JAXBElement<ValidaEstudanteVendaExternaResponse> createValidaEstudanteVendaExternaResponse(
			ValidaEstudanteVendaExternaResponse value) {
		// The QName, the annotation name and the declared class must all name the same element.
		// Pairing this constant with another class would label the payload with the wrong element.
		return new JAXBElement<ValidaEstudanteVendaExternaResponse>(
				_ValidaEstudanteVendaExternaResponse_QNAME,
				ValidaEstudanteVendaExternaResponse.class, null, value);
	}  
    
	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConsultarStatusVenda }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarStatusVenda")
	public JAXBElement<ConsultarStatusVenda> createConsultarStatusVenda(
			ConsultarStatusVenda value) {
		// The declared type passed here is ConsultarStatusVenda.class. It must match the generic
		// type argument so that JAXB binds the element to this class when reading.
		return new JAXBElement<ConsultarStatusVenda>(
				_ConsultarStatusVenda_QNAME, ConsultarStatusVenda.class,
				null, value);
	}  

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfirmarVentaTarjetaJ3Response }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaTarjetaJ3Response")
	public JAXBElement<ConfirmarVentaTarjetaJ3Response> createConfirmarVentaTarjetaJ3Response(
			ConfirmarVentaTarjetaJ3Response value) {
		return new JAXBElement<ConfirmarVentaTarjetaJ3Response>(
				_ConfirmarVentaTarjetaJ3Response_QNAME,
				ConfirmarVentaTarjetaJ3Response.class, null, value);
	}  

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConsultarAutobusConexaoResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusConexaoResponse")
	public JAXBElement<ConsultarAutobusConexaoResponse> createConsultarAutobusConexaoResponse(
			ConsultarAutobusConexaoResponse value) {
		return new JAXBElement<ConsultarAutobusConexaoResponse>(
				_ConsultarAutobusConexaoResponse_QNAME, ConsultarAutobusConexaoResponse.class,
				null, value);
	}  

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConsultarAutobusResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusResponse")
	public JAXBElement<ConsultarAutobusResponse> createConsultarAutobusResponse(
			ConsultarAutobusResponse value) {
		return new JAXBElement<ConsultarAutobusResponse>(
				_ConsultarAutobusResponse_QNAME, ConsultarAutobusResponse.class,
				null, value);
	}  

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BloquearAsientos }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientos")
	public JAXBElement<BloquearAsientos> createBloquearAsientos(
			BloquearAsientos value) {
		// BloquearAsientos, BloquearAsientosJ3, BloquearAsientosEstudante and
		// BloquearAsientosEstudanteJ3 each carry their own QName. Copying one method for another
		// requires changing all three names: the constant, the class and the annotation.
		return new JAXBElement<BloquearAsientos>(
				_BloquearAsientos_QNAME, BloquearAsientos.class,
				null, value);
	} 

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BloquearAsientosEstudanteJ3 }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosEstudanteJ3")
	public JAXBElement<BloquearAsientosEstudanteJ3> createBloquearAsientosEstudanteJ3(
			BloquearAsientosEstudanteJ3 value) {
		return new JAXBElement<BloquearAsientosEstudanteJ3>(
				_BloquearAsientosEstudanteJ3_QNAME, BloquearAsientosEstudanteJ3.class,
				null, value);
	}  

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BloquearAsientosEstudante }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosEstudante")
	public JAXBElement<BloquearAsientosEstudante> createBloquearAsientosEstudante(
			BloquearAsientosEstudante value) {
		return new JAXBElement<BloquearAsientosEstudante>(
				_BloquearAsientosEstudante_QNAME, BloquearAsientosEstudante.class,
				null, value);
	} 

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ValidaEstudanteVendaExterna }{@code >}
	 */
	@XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "validaEstudanteVendaExterna")
	public JAXBElement<ValidaEstudanteVendaExterna> createValidaEstudanteVendaExterna(
			ValidaEstudanteVendaExterna value) {
		// The annotation repeats the namespace and local name held in
		// _ValidaEstudanteVendaExterna_QNAME. The two must be edited together.
		return new JAXBElement<ValidaEstudanteVendaExterna>(
				_ValidaEstudanteVendaExterna_QNAME, ValidaEstudanteVendaExterna.class,
				null, value);
	}   
	
	/**
     * Create an instance of {@link JAXBElement }{@code <}{@link CadastrarCliente }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cadastrarCliente")
    public JAXBElement<CadastrarCliente> createCadastrarCliente(CadastrarCliente value) {
        // The local names in this factory start with a lower-case letter while the Java classes
        // start with an upper-case one. XML names are case-sensitive, so "cadastrarCliente" and
        // "CadastrarCliente" would be two different elements.
        return new JAXBElement<CadastrarCliente>(_CadastrarCliente_QNAME, CadastrarCliente.class, null, value);
    }    
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarReservacion }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarReservacion")
    public JAXBElement<ConfirmarReservacion> createConfirmarReservacion(ConfirmarReservacion value) {
        // ConfirmarReservacion and ConcretarReservacion are different elements whose names differ
        // by a few letters. Each constant must stay with its own method.
        return new JAXBElement<ConfirmarReservacion>(_ConfirmarReservacion_QNAME, ConfirmarReservacion.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConcretarReservacion }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "concretarReservacion")
    public JAXBElement<ConcretarReservacion> createConcretarReservacion(ConcretarReservacion value) {
        return new JAXBElement<ConcretarReservacion>(_ConcretarReservacion_QNAME, ConcretarReservacion.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusJ3Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusJ3Response")
    public JAXBElement<ConsultarAutobusJ3Response> createConsultarAutobusJ3Response(ConsultarAutobusJ3Response value) {
        return new JAXBElement<ConsultarAutobusJ3Response>(_ConsultarAutobusJ3Response_QNAME, ConsultarAutobusJ3Response.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarReservacionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarReservacionResponse")
    public JAXBElement<ConfirmarReservacionResponse> createConfirmarReservacionResponse(ConfirmarReservacionResponse value) {
        return new JAXBElement<ConfirmarReservacionResponse>(_ConfirmarReservacionResponse_QNAME, ConfirmarReservacionResponse.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BloquearAsientosEstudanteJ3Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosEstudanteJ3Response")
    public JAXBElement<BloquearAsientosEstudanteJ3Response> createBloquearAsientosEstudanteJ3Response(BloquearAsientosEstudanteJ3Response value) {
        return new JAXBElement<BloquearAsientosEstudanteJ3Response>(_BloquearAsientosEstudanteJ3Response_QNAME, BloquearAsientosEstudanteJ3Response.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarCorridasJ3 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasJ3")
    public JAXBElement<ConsultarCorridasJ3> createConsultarCorridasJ3(ConsultarCorridasJ3 value) {
        // ConsultarCorridasJ3 and ConsultarCorridasJ3Empresa are separate elements. The "Empresa"
        // suffix is part of the local name, not a qualifier.
        return new JAXBElement<ConsultarCorridasJ3>(_ConsultarCorridasJ3_QNAME, ConsultarCorridasJ3.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusConexao }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusConexao")
    public JAXBElement<ConsultarAutobusConexao> createConsultarAutobusConexao(ConsultarAutobusConexao value) {
        return new JAXBElement<ConsultarAutobusConexao>(_ConsultarAutobusConexao_QNAME, ConsultarAutobusConexao.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelarBoletoComStatus }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoComStatus")
    public JAXBElement<CancelarBoletoComStatus> createCancelarBoletoComStatus(CancelarBoletoComStatus value) {
        return new JAXBElement<CancelarBoletoComStatus>(_CancelarBoletoComStatus_QNAME, CancelarBoletoComStatus.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarVentaTarjetaJ3 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaTarjetaJ3")
    public JAXBElement<ConfirmarVentaTarjetaJ3> createConfirmarVentaTarjetaJ3(ConfirmarVentaTarjetaJ3 value) {
        return new JAXBElement<ConfirmarVentaTarjetaJ3>(_ConfirmarVentaTarjetaJ3_QNAME, ConfirmarVentaTarjetaJ3.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarCorridasJ3EmpresaResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasJ3EmpresaResponse")
    public JAXBElement<ConsultarCorridasJ3EmpresaResponse> createConsultarCorridasJ3EmpresaResponse(ConsultarCorridasJ3EmpresaResponse value) {
        return new JAXBElement<ConsultarCorridasJ3EmpresaResponse>(_ConsultarCorridasJ3EmpresaResponse_QNAME, ConsultarCorridasJ3EmpresaResponse.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelarBoletoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoResponse")
    public JAXBElement<CancelarBoletoResponse> createCancelarBoletoResponse(CancelarBoletoResponse value) {
        return new JAXBElement<CancelarBoletoResponse>(_CancelarBoletoResponse_QNAME, CancelarBoletoResponse.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarCorridas }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridas")
    public JAXBElement<ConsultarCorridas> createConsultarCorridas(ConsultarCorridas value) {
        // ConsultarCorridas, ConsultarCorridasJ3, ConsultarCorridasJ3Empresa and
        // ConsultarCorridasRest each have their own request and response element. That gives eight
        // QNames in this family.
        return new JAXBElement<ConsultarCorridas>(_ConsultarCorridas_QNAME, ConsultarCorridas.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusPorCategoriaResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusPorCategoriaResponse")
    public JAXBElement<ConsultarAutobusPorCategoriaResponse> createConsultarAutobusPorCategoriaResponse(ConsultarAutobusPorCategoriaResponse value) {
        return new JAXBElement<ConsultarAutobusPorCategoriaResponse>(_ConsultarAutobusPorCategoriaResponse_QNAME, ConsultarAutobusPorCategoriaResponse.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarCorridasRestResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasRestResponse")
    public JAXBElement<ConsultarCorridasRestResponse> createConsultarCorridasRestResponse(ConsultarCorridasRestResponse value) {
        return new JAXBElement<ConsultarCorridasRestResponse>(_ConsultarCorridasRestResponse_QNAME, ConsultarCorridasRestResponse.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarBoletoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarBoletoResponse")
    public JAXBElement<ConsultarBoletoResponse> createConsultarBoletoResponse(ConsultarBoletoResponse value) {
        return new JAXBElement<ConsultarBoletoResponse>(_ConsultarBoletoResponse_QNAME, ConsultarBoletoResponse.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusRestResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusRestResponse")
    public JAXBElement<ConsultarAutobusRestResponse> createConsultarAutobusRestResponse(ConsultarAutobusRestResponse value) {
        return new JAXBElement<ConsultarAutobusRestResponse>(_ConsultarAutobusRestResponse_QNAME, ConsultarAutobusRestResponse.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarBoleto }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarBoleto")
    public JAXBElement<ConsultarBoleto> createConsultarBoleto(ConsultarBoleto value) {
        return new JAXBElement<ConsultarBoleto>(_ConsultarBoleto_QNAME, ConsultarBoleto.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DesbloquearAsientoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "desbloquearAsientoResponse")
    public JAXBElement<DesbloquearAsientoResponse> createDesbloquearAsientoResponse(DesbloquearAsientoResponse value) {
        // The local name here is singular, "desbloquearAsiento", while the blocking operations use
        // the plural "bloquearAsientos". The names must be kept exactly as declared.
        return new JAXBElement<DesbloquearAsientoResponse>(_DesbloquearAsientoResponse_QNAME, DesbloquearAsientoResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusPorCategoria }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusPorCategoria")
    public JAXBElement<ConsultarAutobusPorCategoria> createConsultarAutobusPorCategoria(ConsultarAutobusPorCategoria value) {
        return new JAXBElement<ConsultarAutobusPorCategoria>(_ConsultarAutobusPorCategoria_QNAME, ConsultarAutobusPorCategoria.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DesbloquearAsiento }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "desbloquearAsiento")
    public JAXBElement<DesbloquearAsiento> createDesbloquearAsiento(DesbloquearAsiento value) {
        return new JAXBElement<DesbloquearAsiento>(_DesbloquearAsiento_QNAME, DesbloquearAsiento.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BloquearAsientosJ3 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosJ3")
    public JAXBElement<BloquearAsientosJ3> createBloquearAsientosJ3(BloquearAsientosJ3 value) {
        return new JAXBElement<BloquearAsientosJ3>(_BloquearAsientosJ3_QNAME, BloquearAsientosJ3.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarStatusVendaResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarStatusVendaResponse")
    public JAXBElement<ConsultarStatusVendaResponse> createConsultarStatusVendaResponse(ConsultarStatusVendaResponse value) {
        return new JAXBElement<ConsultarStatusVendaResponse>(_ConsultarStatusVendaResponse_QNAME, ConsultarStatusVendaResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BloquearAsientosResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosResponse")
    public JAXBElement<BloquearAsientosResponse> createBloquearAsientosResponse(BloquearAsientosResponse value) {
        return new JAXBElement<BloquearAsientosResponse>(_BloquearAsientosResponse_QNAME, BloquearAsientosResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InsertarTaxaConveniencia }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "insertarTaxaConveniencia")
    public JAXBElement<InsertarTaxaConveniencia> createInsertarTaxaConveniencia(InsertarTaxaConveniencia value) {
        // insertarTaxaConveniencia and insertarTaxaConvenienciaResponse are declared as a pair.
        // This method covers the request side.
        return new JAXBElement<InsertarTaxaConveniencia>(_InsertarTaxaConveniencia_QNAME, InsertarTaxaConveniencia.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarVentaTarjetaResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaTarjetaResponse")
    public JAXBElement<ConfirmarVentaTarjetaResponse> createConfirmarVentaTarjetaResponse(ConfirmarVentaTarjetaResponse value) {
        return new JAXBElement<ConfirmarVentaTarjetaResponse>(_ConfirmarVentaTarjetaResponse_QNAME, ConfirmarVentaTarjetaResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusJ3 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusJ3")
    public JAXBElement<ConsultarAutobusJ3> createConsultarAutobusJ3(ConsultarAutobusJ3 value) {
        return new JAXBElement<ConsultarAutobusJ3>(_ConsultarAutobusJ3_QNAME, ConsultarAutobusJ3.class, null, value);
    }
    
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarVentaResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaResponse")
    public JAXBElement<ConfirmarVentaResponse> createConfirmarVentaResponse(ConfirmarVentaResponse value) {
        // ConfirmarVenta, ConfirmarVentaTarjeta and ConfirmarVentaTarjetaJ3 each have their own
        // request and response element. Their QNames must not be swapped between methods.
        return new JAXBElement<ConfirmarVentaResponse>(_ConfirmarVentaResponse_QNAME, ConfirmarVentaResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarVentaTarjeta }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVentaTarjeta")
    public JAXBElement<ConfirmarVentaTarjeta> createConfirmarVentaTarjeta(ConfirmarVentaTarjeta value) {
        return new JAXBElement<ConfirmarVentaTarjeta>(_ConfirmarVentaTarjeta_QNAME, ConfirmarVentaTarjeta.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelarBoletoComStatusResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoComStatusResponse")
    public JAXBElement<CancelarBoletoComStatusResponse> createCancelarBoletoComStatusResponse(CancelarBoletoComStatusResponse value) {
        return new JAXBElement<CancelarBoletoComStatusResponse>(_CancelarBoletoComStatusResponse_QNAME, CancelarBoletoComStatusResponse.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelarBoleto }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoleto")
    public JAXBElement<CancelarBoleto> createCancelarBoleto(CancelarBoleto value) {
        return new JAXBElement<CancelarBoleto>(_CancelarBoleto_QNAME, CancelarBoleto.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelarBoletoJ3 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoJ3")
    public JAXBElement<CancelarBoletoJ3> createCancelarBoletoJ3(CancelarBoletoJ3 value) {
        return new JAXBElement<CancelarBoletoJ3>(_CancelarBoletoJ3_QNAME, CancelarBoletoJ3.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CadastrarClienteResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cadastrarClienteResponse")
    public JAXBElement<CadastrarClienteResponse> createCadastrarClienteResponse(CadastrarClienteResponse value) {
        return new JAXBElement<CadastrarClienteResponse>(_CadastrarClienteResponse_QNAME, CadastrarClienteResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConfirmarVenta }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "confirmarVenta")
    public JAXBElement<ConfirmarVenta> createConfirmarVenta(ConfirmarVenta value) {
        return new JAXBElement<ConfirmarVenta>(_ConfirmarVenta_QNAME, ConfirmarVenta.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CancelarBoletoJ3Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "cancelarBoletoJ3Response")
    public JAXBElement<CancelarBoletoJ3Response> createCancelarBoletoJ3Response(CancelarBoletoJ3Response value) {
        return new JAXBElement<CancelarBoletoJ3Response>(_CancelarBoletoJ3Response_QNAME, CancelarBoletoJ3Response.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BloquearAsientosJ3Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosJ3Response")
    public JAXBElement<BloquearAsientosJ3Response> createBloquearAsientosJ3Response(BloquearAsientosJ3Response value) {
        return new JAXBElement<BloquearAsientosJ3Response>(_BloquearAsientosJ3Response_QNAME, BloquearAsientosJ3Response.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InsertarTaxaConvenienciaResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "insertarTaxaConvenienciaResponse")
    public JAXBElement<InsertarTaxaConvenienciaResponse> createInsertarTaxaConvenienciaResponse(InsertarTaxaConvenienciaResponse value) {
        return new JAXBElement<InsertarTaxaConvenienciaResponse>(_InsertarTaxaConvenienciaResponse_QNAME, InsertarTaxaConvenienciaResponse.class, null, value);
    }   
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaReservationResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "buscaReservationResponse")
    public JAXBElement<BuscaReservationResponse> createBuscaReservationResponse(BuscaReservationResponse value) {
        // BuscaReservation and BuscaReservationResponse mix naming styles but are used exactly as
        // declared. The local names are "buscaReservation" and "buscaReservationResponse".
        return new JAXBElement<BuscaReservationResponse>(_BuscaReservationResponse_QNAME, BuscaReservationResponse.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobus }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobus")
    public JAXBElement<ConsultarAutobus> createConsultarAutobus(ConsultarAutobus value) {
        return new JAXBElement<ConsultarAutobus>(_ConsultarAutobus_QNAME, ConsultarAutobus.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarCorridasJ3Empresa }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasJ3Empresa")
    public JAXBElement<ConsultarCorridasJ3Empresa> createConsultarCorridasJ3Empresa(ConsultarCorridasJ3Empresa value) {
        return new JAXBElement<ConsultarCorridasJ3Empresa>(_ConsultarCorridasJ3Empresa_QNAME, ConsultarCorridasJ3Empresa.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BloquearAsientosEstudanteResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "bloquearAsientosEstudanteResponse")
    public JAXBElement<BloquearAsientosEstudanteResponse> createBloquearAsientosEstudanteResponse(BloquearAsientosEstudanteResponse value) {
        return new JAXBElement<BloquearAsientosEstudanteResponse>(_BloquearAsientosEstudanteResponse_QNAME, BloquearAsientosEstudanteResponse.class, null, value);
    } 
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarAutobusRest }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarAutobusRest")
    public JAXBElement<ConsultarAutobusRest> createConsultarAutobusRest(ConsultarAutobusRest value) {
        return new JAXBElement<ConsultarAutobusRest>(_ConsultarAutobusRest_QNAME, ConsultarAutobusRest.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConcretarReservacionResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "concretarReservacionResponse")
    public JAXBElement<ConcretarReservacionResponse> createConcretarReservacionResponse(ConcretarReservacionResponse value) {
        return new JAXBElement<ConcretarReservacionResponse>(_ConcretarReservacionResponse_QNAME, ConcretarReservacionResponse.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarCorridasJ3Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasJ3Response")
    public JAXBElement<ConsultarCorridasJ3Response> createConsultarCorridasJ3Response(ConsultarCorridasJ3Response value) {
        return new JAXBElement<ConsultarCorridasJ3Response>(_ConsultarCorridasJ3Response_QNAME, ConsultarCorridasJ3Response.class, null, value);
    }  
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaReservation }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "buscaReservation")
    public JAXBElement<BuscaReservation> createBuscaReservation(BuscaReservation value) {
        return new JAXBElement<BuscaReservation>(_BuscaReservation_QNAME, BuscaReservation.class, null, value);
    }

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConsultarCorridasResponse }{@code >}
	 */
    @XmlElementDecl(namespace = "http://ws.lanbemex.com/", name = "consultarCorridasResponse")
    public JAXBElement<ConsultarCorridasResponse> createConsultarCorridasResponse(ConsultarCorridasResponse value) {
        // This is the last element creator. Every QName constant at the top of the class is used
        // by exactly one method of this kind.
        return new JAXBElement<ConsultarCorridasResponse>(_ConsultarCorridasResponse_QNAME, ConsultarCorridasResponse.class, null, value);
    }
}
