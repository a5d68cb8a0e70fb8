/*
 * Creates JAX-WS client proxies for the VentaJ3 service, with a default WSDL location resolved
 * once when the class loads. That location comes from the totalbus.ventaservice.wsdl system
 * property, or a built-in URL if the property is unset. The class stores either the parsed URL or
 * the wrapped parsing error, and the no-argument constructor is the only path that reads that
 * stored result. The port getters then return proxies typed as VentaServiceJ3 for one fixed port
 * name.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "VentaJ3", targetNamespace = "http://impl.ws.lanbemex.com/", wsdlLocation = "http://venta.example:8680/VentaWebService/services/VentaService?wsdl")
public class VentaServiceJ3_Service
        extends Service {

    private final static URL VENTASERVICE_WSDL_LOCATION;
    private final static WebServiceException VENTASERVICE_EXCEPTION;
    /**
     * The service name used by the default and URL-only constructors, so it must match the service
     * declared in the WSDL.
     */
    private final static QName VENTASERVICE_QNAME = new QName("http://impl.ws.lanbemex.com/", "VentaJ3");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL(System.getProperty("totalbus.ventaservice.wsdl", "http://venta.example:8680/VentaWebService/services/VentaService?wsdl"));
        } catch (MalformedURLException ex) {
            // The error is kept rather than thrown, so the class still loads and the constructors
            // that take a URL keep working.
            e = new WebServiceException(ex);
        }
        VENTASERVICE_WSDL_LOCATION = url;
        VENTASERVICE_EXCEPTION = e;
    }

    public VentaServiceJ3_Service() {
        super(__getWsdlLocation(), VENTASERVICE_QNAME);
    }

    /**
     * Uses the caller's WSDL URL as given, skipping the property lookup and any stored parse
     * error.
     */
    public VentaServiceJ3_Service(URL wsdlLocation) {
        super(wsdlLocation, VENTASERVICE_QNAME);
    }

    public VentaServiceJ3_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * @return returns VentaServiceJ3
     */
    @WebEndpoint(name = "VentaServiceJ3ImplPort")
    public VentaServiceJ3 getVentaServiceImplPort() {
        return super.getPort(new QName("http://impl.ws.lanbemex.com/", "VentaServiceJ3ImplPort"), VentaServiceJ3.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns VentaServiceJ3
     */
    @WebEndpoint(name = "VentaServiceJ3ImplPort")
    public VentaServiceJ3 getVentaServiceImplPort(WebServiceFeature... features) {
        // Same port lookup as above, with the given features applied to the returned proxy.
        return super.getPort(new QName("http://impl.ws.lanbemex.com/", "VentaServiceJ3ImplPort"), VentaServiceJ3.class, features);
    }

    /**
     * Throws the error saved at class load if parsing failed, otherwise returns the resolved URL.
     */
    private static URL __getWsdlLocation() {
        if (VENTASERVICE_EXCEPTION != null) {
            throw VENTASERVICE_EXCEPTION;
        }
        return VENTASERVICE_WSDL_LOCATION;
    }
}
