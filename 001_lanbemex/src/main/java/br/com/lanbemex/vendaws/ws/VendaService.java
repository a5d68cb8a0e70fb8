/*
 * Declares a JAX-WS SOAP endpoint with wrapped parameters, published under fixed service,
 * namespace and port names.
 */
package br.com.lanbemex.vendaws.ws;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(serviceName = "VendaServiceService", targetNamespace = "http://ws.vendaWebService.lanbemex.com.br/", portName = "VendaServicePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public class VendaService {
    
    /**
     * The JAX-WS runtime needs this public no-argument constructor to instantiate the endpoint.
     */
    public VendaService() {
        
    }
}
