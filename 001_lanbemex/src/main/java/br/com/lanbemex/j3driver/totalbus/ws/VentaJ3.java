package br.com.lanbemex.j3driver.totalbus.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the VentaJ3 service.
 *
 * <p>An example of how this class may be used:
 *
 * <pre>
 * VentaJ3 service = new VentaJ3();
 * VentaServiceJ3 portService = service.getVentaServiceJ3ImplPort();
 * </pre>
 *
 */
@WebServiceClient(
    name = "VentaJ3",
    targetNamespace = "http://impl.ws.lanbemex.com/",
    wsdlLocation = "http://10.20.30.10:8280/VentaWebService/services/VentaJ3?wsdl")
public class VentaJ3 extends Service {

    private static final URL VENTAJ3_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(VentaJ3.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource may return null here. That is harmless, because the second argument to
            // the URL constructor is an absolute URL, so the base is ignored and a null base is
            // accepted.
            baseUrl = VentaJ3.class.getResource(".");
            url =
                new URL(baseUrl, System.getProperty("totalbus.ventaj3.wsdl", "http://10.20.30.10:8280/VentaWebService/services/VentaJ3?wsdl"));
        } catch (MalformedURLException e) {
            logger.warning(
                "Failed to create URL for the wsdl Location: 'http://10.20.30.10:8280/VentaWebService/services/VentaJ3?wsdl', retrying"
                    + " as a local file");
            logger.warning(e.getMessage());
        }
        // If URL construction threw, the location stays null and the no-argument constructor hands
        // that null to Service.
        VENTAJ3_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to point at a WSDL other than the compiled-in location.
     */
    public VentaJ3(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public VentaJ3() {
        super(VENTAJ3_WSDL_LOCATION, new QName("http://impl.ws.lanbemex.com/", "VentaJ3"));
    }

    /**
     * @return returns VentaServiceJ3
     */
    @WebEndpoint(name = "VentaServiceJ3ImplPort")
    public VentaServiceJ3 getVentaServiceJ3ImplPort() {
        // The port QName must match a port declared in the WSDL. A mismatch makes getPort throw
        // WebServiceException.
        return super.getPort(
            new QName("http://impl.ws.lanbemex.com/", "VentaServiceJ3ImplPort"),
            VentaServiceJ3.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
     *     Supported features not in the <code>features</code> parameter will have their default
     *     values.
     * @return returns VentaServiceJ3
     */
    @WebEndpoint(name = "VentaServiceJ3ImplPort")
    public VentaServiceJ3 getVentaServiceJ3ImplPort(WebServiceFeature... features) {
        return super.getPort(
            new QName("http://impl.ws.lanbemex.com/", "VentaServiceJ3ImplPort"),
            VentaServiceJ3.class,
            features);
    }
}
