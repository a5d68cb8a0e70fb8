/*
 * Abstract class that declares VentaServiceJ3 and leaves any of its methods to concrete
 * subclasses.
 */
package br.com.lanbemex.j3driver.totalbus.ws.novo;

abstract public class VentaServiceJ3Proxy implements VentaServiceJ3 {

}
