/*
 * Serves the application version as the raw response body at /version, outside the /rj prefix
 * because the class has no @Path.
 */
package br.com.lanbemex.j3driver.ws;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.HttpResult;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.util.Version;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

@RequestScoped
@Resource
public class VersaoResource {

	private final HttpServletRequest request;

	private Result result;
	private static Logger log = Logger.getLogger(VersaoResource.class);

	public VersaoResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	@Get("/version")
	public void versao() {
		String versao = Version.readVersion();

		// body writes the version string straight to the response; the value returned by toString
		// is discarded, and this route has no Authorization check.
		result.use(Results.http()).body(versao).toString();
	}
	
}
