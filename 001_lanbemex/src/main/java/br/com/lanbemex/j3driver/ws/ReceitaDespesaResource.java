/*
 * Records a convenience fee for a ticket through ReceitaDespesaController, behind one
 * authenticated POST endpoint under /rj, and replies with the controller's result as JSON. The
 * handler checks the Authorization header first, then runs each string parameter through
 * StringUtil and passes the values on in a single call.
 */
package br.com.lanbemex.j3driver.ws;

import static br.com.caelum.vraptor.view.Results.json;

import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.lanbemex.j3driver.controller.ReceitaDespesaController;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/*
 * Serviço para envio de valor conveniência
 */

@RequestScoped
@Resource
@Path("/rj")
public class ReceitaDespesaResource {

	private final HttpServletRequest request;

	private Result result;
	private static Logger log = Logger.getLogger(ReceitaDespesaResource.class);
	
	private final ReceitaDespesaController receitaDespesaController = new ReceitaDespesaController();

	public ReceitaDespesaResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}
	
	@Post("/insereTaxaConveniencia")
	public void insereTaxaConveniencia(String grupo, String origem, String destino, Double valorTaxaConveniencia, String numeroBilhete, String localizador) {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// valorTaxaConveniencia is bound by VRaptor as a Double and passed on with no
			// StringUtil check. origem and destino go through notNullOrInt, and grupo,
			// numeroBilhete and localizador go through isNull.
			Object obj = receitaDespesaController.insereTaxaConveniencia(StringUtil.isNull(grupo, "grupo"),
					StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					valorTaxaConveniencia, StringUtil.isNull(numeroBilhete, "numeroBilhete"), StringUtil.isNull(localizador, "localizador"));
	
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			// Only EncapsulationException is turned into a response here; any other runtime
			// exception leaves the method.
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	
	
}
