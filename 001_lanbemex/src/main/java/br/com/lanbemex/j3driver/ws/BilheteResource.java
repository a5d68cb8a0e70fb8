/*
 * Answers ticket lookups under /rj: a single ticket by group and transaction, the status of one
 * seat's ticket, and statuses in batch. Each endpoint checks the Authorization header, then
 * validates its required fields with StringUtil before calling a new StatusController. The result
 * is serialized recursively as JSON. Only EncapsulationException, which the StringUtil validators
 * throw, is caught and turned into an error response through ExceptionUtil; other exceptions leave
 * the method.
 */
package br.com.lanbemex.j3driver.ws;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.controller.StatusController;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * 
 * resource que retorna os bilhetes e seus status
 * 
 */

@RequestScoped
@Resource
@Path("/rj")
public class BilheteResource {

	private final HttpServletRequest request;
	private Result result;
	private static Logger log = Logger.getLogger(BilheteResource.class);

	public BilheteResource(Result result, HttpServletRequest request) {
		this.result = result; 
		this.request = request;
	}

	/*****
	 * GET para buscar o bilhete com parametros de grupo e idtransacao.
	 */
	@Get("/buscaBilhete")
	public void buscaBilhete(String grupo, String idtransacao) {
		try {

			// When authentication fails the method returns without calling the controller or
			// serializing a result.
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Both fields must be non-blank; a missing or whitespace-only grupo fails with "Campo
			// grupo obrigatorio".
			Object obj = new StatusController().buscaBilhete(
					StringUtil.isNull(grupo, "grupo"), 
					StringUtil.isNull(idtransacao, "idtransacao"));

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}

	};

	/*****
	 * GET para buscar o status dos bilhetes com parametros de origem, destino, data, servico, grupo, poltrona, numBilhete.
	 *****/
	@Get("/buscaStatusBilhete")
	public void buscaStatusBilhete(String origem, String destino, String data, String servico, String grupo, String poltrona,
			String numBilhete, String idtransacao, String puntoVenda) {
		try {

			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Arguments are checked left to right, so only the first bad field is reported: origem
			// "abc" fails with "Campo origem somente numero" before data is looked at. Origem,
			// destino, servico and poltrona must be integers, data must be a real yyyy-MM-dd date,
			// and grupo and numBilhete must be non-blank. Idtransacao and puntoVenda are passed
			// through unchecked.
			Object obj = new StatusController().buscaStatusBilhete(StringUtil.notNullOrInt(origem, "origem"),
					StringUtil.notNullOrInt(destino, "destino"), StringUtil.isDateValid(data),
					StringUtil.notNullOrInt(servico, "servico"), StringUtil.notNullOrInt(poltrona, "poltrona"),
					StringUtil.isNull(grupo, "grupo"), StringUtil.isNull(numBilhete, "numBilhete"), idtransacao,
					puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}

	};

	/*****
	 * GET para buscar o status dos bilhetes em lote.
	 *****/
	@Get("/buscaStatusBilheteLote")
	public void buscaStatusBilheteLote(String grupo, String dataInicial, String dataFinal, String status,
			String devolvidos, String cancelados, String emAberto, String puntoVenda) {
		try {

			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}

			// Only grupo is validated; the date range, filter flags and point of sale reach the
			// controller unchecked, possibly null.
			Object obj = new StatusController().buscaStatusBilheteLote(StringUtil.isNull(grupo, "grupo"), dataInicial,
					dataFinal, devolvidos, cancelados, emAberto, puntoVenda);

			result.use(Results.json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}

	};

}
