/*
 * Receives trip searches under /rj: trips by route and date, optionally for one company, the bus
 * for one service, and student validation by GET or POST. Every endpoint checks the Authorization
 * header first and returns without output when it fails. Required fields are validated through
 * StringUtil, which throws EncapsulationException, and the call is then delegated to
 * ConsultaServicosController or BuscaOnibusController. The result is serialized recursively as
 * JSON. A validation error becomes an error response through ExceptionUtil.populaException.
 */
package br.com.lanbemex.j3driver.ws;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.controller.BuscaOnibusController;
import br.com.lanbemex.j3driver.controller.ConsultaServicosController;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * resource que recebe as requisicoes de consulta de viagem
 * 
 */

@RequestScoped
@Resource
@Path("/rj")
public class ConsultaResource {

	private final HttpServletRequest request;
	private final Result result;
	/**
	 * Both controllers are created with the resource; being request scoped, each request works
	 * with new controller instances.
	 */
	private final ConsultaServicosController consultaServicosController = new ConsultaServicosController();
	private final BuscaOnibusController buscaOnibusController = new BuscaOnibusController();

	public ConsultaResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	/*****
	 * GET para buscar corridas com os parametros de origem, destino e data.
	 *****/
	@Get("/buscaCorrida")
	public void buscaCorrida(String origem, String destino, String data, String puntoVenda) {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Passing null as the company id makes this the search without a company filter;
			// origem and destino must be integers and data a strict yyyy-MM-dd date.
			Object obj = consultaServicosController.consulta(
					StringUtil.notNullOrInt(origem, "origem"),
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isDateValid(data), null, puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	};

	/*****
	 * GET para buscar corridas com os parametros de origem, destino, data e empresaId.
	 *****/
	@Get("/buscaCorridaEmpresa")
	public void BuscaCorridaEmpresa(String origem, String destino, String data, String empresaId, String puntoVenda) {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// Same search as buscaCorrida, except that empresaId is required and must parse as an
			// integer, so "" fails with "Campo empresaId somente numero".
			Object obj = consultaServicosController.consulta(
					StringUtil.notNullOrInt(origem, "origem"),
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isDateValid(data),
					StringUtil.notNullOrInt(empresaId, "empresaId"), puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	};

	/*****
	 * GET para buscar os onibus com parametros de origem, destino, data, servico, grupo.
	 *****/
	@Get("/buscaOnibus")
	public void buscaOnibus(String origem, String destino, String data, String servico, String grupo, String puntoVenda)
			throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Validation follows argument order: origin, destination, date, service and then
			// group, and the first failure is the message returned.
			Object obj = buscaOnibusController.viagem(StringUtil.notNullOrInt(origem, "origem"),
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isDateValid(data),
					StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}

	}

	/** 
	 * GET para consultar estudante
	 */
	@Get("/validaEstudante")
	public void validaEstudanteGet(String numFidelidade, String origem, String destino, String data, String servico,
			String grupo, String puntoVenda) throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Only origem, destino and grupo are validated; numFidelidade, servico, data and
			// puntoVenda reach the controller as received, possibly null.
			Object obj = buscaOnibusController.validaEstudante(numFidelidade, servico, data,
					StringUtil.notNullOrInt(origem, "origem"),
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isNull(grupo, "grupo"), puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}

	/** 
	 * POST para consultar estudante
	 */
	@Post("/validaEstudante")
	public void validaEstudantePost(String numFidelidade, String origem, String destino, String data, String servico,
			String grupo, String puntoVenda) throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Same body as the GET form, so both verbs validate the same fields and return the
			// same response.
			Object obj = buscaOnibusController.validaEstudante(numFidelidade, servico, data,
					StringUtil.notNullOrInt(origem, "origem"),
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isNull(grupo, "grupo"), puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}
	
}
