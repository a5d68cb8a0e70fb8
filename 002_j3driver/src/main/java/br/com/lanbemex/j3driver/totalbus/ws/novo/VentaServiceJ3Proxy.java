/*
 * Abstract base implementing none of the VentaServiceJ3 methods, so concrete subclasses must
 * supply all of them.
 */
package br.com.lanbemex.j3driver.totalbus.ws.novo;

public abstract class VentaServiceJ3Proxy implements VentaServiceJ3 {
}
