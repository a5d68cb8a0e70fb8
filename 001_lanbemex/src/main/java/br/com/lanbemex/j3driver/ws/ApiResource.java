/*
 * Serves the API-parameter endpoints under /rj as a request-scoped VRaptor resource: create, read
 * and delete. Each endpoint first checks the Authorization header through AthenticatedUtil and
 * returns without serializing anything when the check fails. Otherwise it calls
 * ApiParametersController and serializes the returned object recursively as JSON. Any exception is
 * caught and its message is handed to ExceptionUtil.populaException, so the declared throws clause
 * is not reached from the shown bodies.
 */
package br.com.lanbemex.j3driver.ws;

import br.com.caelum.vraptor.Delete;
import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.controller.ApiParametersController;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.vendaws.bean.ApiParametersCreate;

import javax.servlet.http.HttpServletRequest;

/**
 * Resource com metodos referentes a API
 */

@RequestScoped
@Resource
@Path("/rj")
public class ApiResource {

	private final HttpServletRequest request;
	private Result result;
	/**
	 * The controller is created together with the resource, so with request scope each request
	 * gets its own instance.
	 */
	private final ApiParametersController apiController = new ApiParametersController();

	public ApiResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	/** POST para criar API **/
	@Post("/cadastrarApi")
	public void cadastrarOrigemDestino(String endereco, String usuario, String senha, String xTenantId) throws Exception {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// The four form values go into an ApiParametersCreate without validation here; any
			// checks happen in the controller.
			Object obj = apiController.createApiParameters(new ApiParametersCreate(endereco, usuario, senha, xTenantId));

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (Exception e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	/** GET dos dados da API **/
	@Get("/buscarDadosApi")
	public void buscarDadosApi() throws Exception {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			Object obj = apiController.getApiParameters();

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (Exception e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	/** DELETE dados API **/
	@Delete("/deletarDadosApi")
	public void deletarDadosApi(String endereco, String usuario, String senha) throws Exception {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Deletion takes no arguments, so the stored parameters are removed as a whole.
			Object obj = apiController.deleteApiParameters();
			result.use(Results.json()).from(obj).recursive().serialize();

		} catch (Exception e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

}
