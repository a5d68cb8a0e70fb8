/*
 * Defines a JAX-RPC service that hands out VentaServiceJ3 stubs, bound either to its own port
 * address or to a caller-supplied URL.
 */
package br.com.lanbemex.j3driver.totalbus.ws.novo;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface VentaJ3 extends Service {
    public String getVentaServiceJ3ImplPortAddress();

    public VentaServiceJ3 getVentaServiceJ3ImplPort() throws ServiceException;

    public VentaServiceJ3 getVentaServiceJ3ImplPort(URL portAddress) throws ServiceException;
}
