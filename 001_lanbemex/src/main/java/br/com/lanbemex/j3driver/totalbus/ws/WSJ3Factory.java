/*
 * Builds a VentaServiceJ3 proxy for one endpoint address. It loads the WSDL from that address and
 * then sets the request address and both timeouts on the proxy.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WSJ3Factory {

    private static Logger log = LoggerFactory.getLogger(WSJ3Factory.class);

    public static VentaServiceJ3 getWS(String endpoint) {
        VentaServiceJ3 ws;
        try {
            ws = new VentaServiceJ3_Service(new URL(endpoint.concat("?wsdl"))).getVentaServiceImplPort();
            BindingProvider bp = (BindingProvider) ws;
            // Calls go to the given endpoint rather than any address declared inside the WSDL.
            bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
            bp.getRequestContext().put("javax.xml.ws.client.connectionTimeout", 100000);
            bp.getRequestContext().put("javax.xml.ws.client.receiveTimeout", 100000);

        } catch (MalformedURLException e) {
            String erro = "Endereco do endpoint do WS de venda est\u00ef\u00bf\u00bd errado.";
            // The checked exception is wrapped, so callers need not declare it.
            throw new RuntimeException(erro, e);
        }
        return ws;
    }
}
