/*
 * Serves authenticated /rj endpoints for locations through LocalidadeController, with JSON output.
 * They list origins, list the destinations for an origin, register an origin-destination pair for
 * a group, and update that data for a group. Request parameters pass through StringUtil before
 * they reach the controller. An EncapsulationException is turned into a response by ExceptionUtil.
 */
package br.com.lanbemex.j3driver.ws;

import static br.com.caelum.vraptor.view.Results.json;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.lanbemex.j3driver.controller.LocalidadeController;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

@RequestScoped
@Resource
@Path("/rj")
public class LocalidadeResource {

	private final HttpServletRequest request;

	private Result result;
	private final LocalidadeController localidadeController = new LocalidadeController();

	public LocalidadeResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}
	
	@Get("/buscaOrigem")
	public void buscaOrigem() {
		// This handler has no try block, so an exception from the check or from
		// consultaLocalidades leaves the method instead of going through ExceptionUtil.
		if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
			return;
		}		
		
		Object obj = localidadeController.consultaLocalidades();
		
		result.use(json()).from(obj).recursive().serialize();

	}
	
	@Get("/buscaDestino")
	public void buscaDestino(String origem) {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			
			// origem goes through notNullOrInt, with its parameter name as the second argument,
			// and what that returns is what the controller receives.
			Object obj = localidadeController.consultaLocalidadesDestino(StringUtil.notNullOrInt(origem, "origem"));
			
			result.use(json()).from(obj).recursive().serialize();
			
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	@Post("/cadastrarOrigemDestino")
	public void cadastrarOrigemDestino(String origem, String destino, String grupo) throws Exception {
		// origem and destino go through notNullOrInt and grupo through isNull, each given its
		// parameter name. Only EncapsulationException is caught, so any other exception escapes
		// through the throws Exception clause.
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			
			Object obj = localidadeController.cadastrarOrigemDestino(StringUtil.notNullOrInt(origem, "origem"), 
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isNull(grupo, "grupo"));
			
			result.use(json()).from(obj).recursive().serialize();
			
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}
	
	@Get("/atualizaOrigemDestinoLocalidade")
	public void atualizaOrigemDestinoLocalidade(String grupo) throws Exception {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			
			// grupo is the only input; it is checked with isNull before it is handed to
			// atualizaOrigemDestinoLocalidade.
			Object obj = localidadeController.atualizaOrigemDestinoLocalidade(StringUtil.isNull(grupo, "grupo"));
			
			result.use(json()).from(obj).recursive().serialize();
			
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}
		
}
