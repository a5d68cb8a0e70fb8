/*
 * Handles seat and reservation operations under /rj: blocking a seat, cancelling a seat, making,
 * confirming and cancelling a reservation. Each is delegated to ReservaController, and the result
 * is serialized as JSON. Every handler first checks the Authorization header. It then converts
 * origem, destino, servico and, where present, poltrona with notNullOrInt, data with isDateValid
 * and grupo with isNull, and passes the converted values in one controller call. An
 * EncapsulationException from those checks or from the controller is caught, and its message is
 * written to the response through ExceptionUtil.
 */
package br.com.lanbemex.j3driver.ws;

import static br.com.caelum.vraptor.view.Results.json;

import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Put;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.lanbemex.j3driver.controller.ReservaController;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

@RequestScoped
@Resource
@Path("/rj")
public class ReservaResource {

	private final HttpServletRequest request;

	private Result result;
	private static Logger log = Logger.getLogger(ReservaResource.class);
	
	/**
	 * Instantiated directly rather than injected; because the resource is request scoped, each
	 * request builds a new controller.
	 */
	private final ReservaController reservaController = new ReservaController();

	public ReservaResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	/**
	 * Calls reservaController.bloquearPoltrona with the same arguments as realizarReserva, so both routes
	 * reach the same operation.
	 */
	@Post("/bloquearPoltrona")
	public void bloquearPoltrona(String numFidelidade, String origem, String destino, String data, String servico, String grupo, String poltrona,
			String clienteId, String puntoVenda) throws EncapsulationException {
		try {
			// When the check fails, the handler returns before any conversion, so the request
			// never reaches validation or the controller.
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// clienteId and puntoVenda are passed unchecked as the last two arguments, after the
			// converted poltrona.
			Object obj = reservaController.bloquearPoltrona(StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), 
					StringUtil.notNullOrInt(poltrona, "poltrona"), clienteId, puntoVenda);
	
			// recursive() makes the JSON include the nested objects of the controller result, not
			// only its top-level fields.
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	/**
	 * Mapped to PUT, unlike the POST /cancelaReserva handler below. It calls cancelarReserva with
	 * idtransacao instead of a seat number, so the two cancel routes reach different controller
	 * methods.
	 */
	@Put("/cancelaPoltrona")
	public void cancelaPoltrona(String origem, String destino, String data, String servico, String grupo, String idtransacao,
			String puntoVenda) throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// idtransacao and puntoVenda are forwarded as received; only the route, date, service
			// and group fields are validated.
			Object obj = reservaController.cancelarReserva(StringUtil.notNullOrInt(origem, "origem"), 
					StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), idtransacao, puntoVenda);
	
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	@Post("/realizarReserva")
	public void realizarReserva(String numFidelidade, String origem, String destino, String data, String servico, String grupo, String poltrona,
			String clienteId, String puntoVenda) throws EncapsulationException  {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			Object obj = reservaController.bloquearPoltrona(StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), 
					StringUtil.notNullOrInt(poltrona, "poltrona"), clienteId, puntoVenda);
	
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	@Post("/confirmaReserva")
	public void confirmaReserva(String numFidelidade, String origem, String destino, String data, String servico, String grupo, String poltrona,
			String idtransacao, String clienteId, String puntoVenda) throws EncapsulationException  {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// Compared with bloquearPoltrona, the last two arguments are idtransacao and
			// puntoVenda, and both are forwarded as received.
			Object obj = reservaController.confirmaReserva(StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), StringUtil.notNullOrInt(poltrona, "poltrona"), 
					idtransacao, puntoVenda);
	
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}

	}

	@Post("/cancelaReserva")
	public void cancelaReserva(String numFidelidade, String origem, String destino, String data, String servico, String grupo, String poltrona,
			String idtransacao, String clienteId, String puntoVenda) throws EncapsulationException  {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// Same arguments and checks as confirmaReserva, but routed to cancelaReserva.
			// cancelarReserva, used by /cancelaPoltrona, is a separate controller method.
			Object obj = reservaController.cancelaReserva(StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), StringUtil.notNullOrInt(poltrona, "poltrona"), 
					idtransacao, puntoVenda);
	
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}

	}

	
}
