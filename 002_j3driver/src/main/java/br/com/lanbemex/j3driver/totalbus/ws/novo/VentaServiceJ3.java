/*
 * Declares the remote operations of the sales web service, reached through a stub from VentaJ3,
 * each able to throw RemoteException when the remote call fails. Several operations come in two
 * forms: a J3 variant and one without the suffix, where the J3 form takes extra arguments such as
 * a token, key or login. Seat blocking and sale confirmation take and return Boleto arrays, so
 * callers read the results from the returned array rather than the one passed in.
 */
package br.com.lanbemex.j3driver.totalbus.ws.novo;

import br.com.lanbemex.j3driver.totalbus.ws.Autobus;
import br.com.lanbemex.j3driver.totalbus.ws.Boleto;
import br.com.lanbemex.j3driver.totalbus.ws.Corrida;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;

public interface VentaServiceJ3 extends Remote {
    public Corrida[] consultarCorridasJ3(Long origen, Long destino, Calendar fechaInicio, String token) throws RemoteException;

    public Boolean cancelarBoletoJ3(Integer idEmpresa, Integer usuarioEmpresa, String venta, Integer completado, String clave, Long idCorrida, String correcion, String urlCorreccion, String razonSocial) throws RemoteException;

    public Boleto[] bloquearAsientosJ3(String numeroAutorzacion, Boleto[] boleto, String clave, String usuario) throws RemoteException;

    public Boolean cancelarBoleto(Integer idCorrida, Integer idAsiento, String claveSeguridad, Integer idEmpresa, String numeroAutorizacion, Long token) throws RemoteException;

    public Autobus consultarAutobusJ3(Long destino, Calendar fecha, Integer origen, Integer idEmpresa, String login) throws RemoteException;

    public Boleto[] bloquearAsientos(String numeroAutorzacion, Boleto[] boleto) throws RemoteException;

    /**
     * Returns a primitive boolean, while both cancel operations return a Boolean wrapper.
     */
    public boolean desbloquearAsiento(String numeroAutorizacion, Integer tipoBloqueo) throws RemoteException;

    public Boleto[] confirmarVenta(Boleto[] boleto, Boolean pagado) throws RemoteException;

    public Autobus consultarAutobus(Long idCorrida, Calendar outFecha, Integer destino, Integer idAsiento) throws RemoteException;

    public Corrida[] consultarCorridas(Long origen, Long destino, Calendar fechaInicio) throws RemoteException;
}
