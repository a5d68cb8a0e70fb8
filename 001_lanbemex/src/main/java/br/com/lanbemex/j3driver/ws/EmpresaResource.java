/*
 * Exposes three authenticated endpoints under /rj that insert, delete and list company records
 * through EmpresaController and return the controller's result as JSON. Each handler runs in the
 * same order: check the Authorization header, call the controller, then serialize the result
 * recursively. Any exception is caught and its message handed to ExceptionUtil, which builds the
 * response instead.
 */
package br.com.lanbemex.j3driver.ws;

import static br.com.caelum.vraptor.view.Results.json;

import br.com.caelum.vraptor.Delete;
import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.lanbemex.j3driver.controller.EmpresaController;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;

import javax.servlet.http.HttpServletRequest;

@RequestScoped
@Resource
@Path("/rj")
public class EmpresaResource {

	private final HttpServletRequest request;

	private Result result;
	/**
	 * Created per resource instance, and the class is request scoped, so each request gets its own
	 * controller.
	 */
	private final EmpresaController empresaController = new EmpresaController();

	public EmpresaResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	@Post("/inserirEmpresas")
	public void insertEmpresas(String empresas) {

		try {
			// If the check fails, the handler returns without writing anything further to result.
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// The raw empresas request parameter reaches the controller as it arrived, with no
			// StringUtil check.
			Object obj = empresaController.inserirEmpresa(empresas);

			result.use(json()).from(obj).recursive().serialize();

		} catch (Exception e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}
	
	@Delete("/deletarEmpresas")
	public void deleteEmpresas() {

		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			Object obj = empresaController.deleteEmpresas();

			result.use(json()).from(obj).recursive().serialize();

		} catch (Exception e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	@Get("/buscarEmpresas")
	public void buscarEmpresas() {

		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			Object obj = empresaController.buscarEmpresas();

			result.use(json()).from(obj).recursive().serialize();

		} catch (Exception e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

}
