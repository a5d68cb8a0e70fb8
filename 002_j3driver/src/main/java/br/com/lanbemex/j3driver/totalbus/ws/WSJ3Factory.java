/*
 * Builds a VentaServiceJ3 proxy for a given endpoint address. The WSDL is read from that address
 * with "?wsdl" appended, calls are sent to the address itself, and both timeouts are set to 30000
 * ms. The main method runs one sample consultarCorridas call and prints three fields of each
 * result.
 */
package br.com.lanbemex.j3driver.totalbus.ws;

import br.com.lanbemex.acessoxml.util.XMLGregorianCalendarUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;

import javax.xml.ws.BindingProvider;

public class WSJ3Factory {

    public static VentaServiceJ3 getWS(String endpoint) {
        try {
            URL urlEndpoint = new URL(endpoint + "?wsdl");

            VentaServiceJ3_Service service = new VentaServiceJ3_Service(urlEndpoint);
            VentaServiceJ3 ws = service.getVentaServiceImplPort();
            BindingProvider bp = (BindingProvider) ws;
            // This standard JAX-WS key overrides the address in the WSDL, so calls go to the
            // endpoint passed in.
            bp.getRequestContext().put("javax.xml.ws.service.endpoint.address", endpoint);
            // 30 segundos para baixar o wsdl ou efetuar a comunicacao
            bp.getRequestContext().put("javax.xml.ws.client.connectionTimeout", 30000);
            bp.getRequestContext().put("javax.xml.ws.client.receiveTimeout", 30000);

            return ws;
        } catch (MalformedURLException e) {
            throw new RuntimeException("Endereco do endpoint do WS de venda est" + (char) 239 + (char) 191 + (char) 189
                    + " errado.", e);
        }
    }

    public static void main(String[] args) {
        List<br.com.lanbemex.j3driver.totalbus.ws.Corrida> lsCorrida;

        // The endpoint comes from the totalbus.endpoint property, with a default, and the call
        // uses two fixed ids and the current date.
        lsCorrida = getWS(System.getProperty("totalbus.endpoint", "http://lbvendas.example:8680/VentaWebServiceJ3/services/VentaJ3"))
                .consultarCorridas(18697L, 7451L, XMLGregorianCalendarUtil.asXMLGregorianCalendar(new Date()));
        for (Corrida c : lsCorrida) {
            System.out.println(c.getCorridaId());
            System.out.println(c.getFechorSalida());
            System.out.println(c.getFechorLlegada());
        }

    }

}
