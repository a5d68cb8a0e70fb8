/*
 * Confirms ticket sales and handles returns under /rj through VendaController, answering in JSON.
 * Each handler checks the Authorization header, converts the route and trip parameters with
 * StringUtil, and makes one controller call. An EncapsulationException is caught and passed to
 * ExceptionUtil to build the response.
 */
package br.com.lanbemex.j3driver.ws;

import static br.com.caelum.vraptor.view.Results.json;

import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Put;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.lanbemex.j3driver.controller.VendaController;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.util.AthenticatedUtil;
import br.com.lanbemex.j3driver.util.ExceptionUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

/*
 * Serviço para venda de passagem
 * Serviço para devolução de passagem
 */

@RequestScoped
@Resource
@Path("/rj")
public class VendaResource {

	private final HttpServletRequest request;

	/**
	 * Final, because it is only assigned in the constructor.
	 */
	private final Result result;
	private final VendaController vendaController = new VendaController();

	public VendaResource(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}
	
	@Post("/confirmaVenda")
	public void confirmaVenda(String numFidelidade, String origem, String destino, String data, String servico, String grupo, String poltrona, String idtransacao,
			String nomePassageiro, String documentoPassageiro, String seguro, String descontoPercentual,
			String descontoValor, String numAutorizacao, String numParcelas,
			String localizador, String formaPagamento, String nsu, String hash, 
			String clienteId, String puntoVenda) throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// Unlike the reservation handlers, this one also checks idtransacao, nomePassageiro
			// and documentoPassageiro with isNull. seguro and the discount, installment,
			// authorization, localizador, payment, nsu and hash values go to the controller as
			// received strings. numFidelidade moves to the second-to-last argument, just before
			// puntoVenda.
			Object obj = vendaController.confirmarVenda(StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), 
					StringUtil.notNullOrInt(servico, "servico"), StringUtil.isNull(grupo, "grupo"), StringUtil.isNull(idtransacao, "idtransacao"), 
					StringUtil.isNull(nomePassageiro, "nomePassageiro"), StringUtil.isNull(documentoPassageiro, "documentoPassageiro"), 
					seguro, 
					descontoPercentual, descontoValor, numAutorizacao, numParcelas, localizador, formaPagamento, nsu, hash, 
					numFidelidade, puntoVenda);
			
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
		
	}

	/**
	 * lancaMulta is a primitive boolean, so VRaptor binds it straight from the request parameter
	 * rather than through a StringUtil check.
	 */
	@Put("/devolvePoltrona")
	public void devolvePoltrona(String origem, String destino, String data, String servico, String grupo, String poltrona,
			String numBilhete, String idtransacao, String certificado, boolean lancaMulta, String puntoVenda) throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// devolverVenda takes poltrona before grupo, the reverse of the handler's parameter
			// order. numBilhete is checked with isNull, while idtransacao, puntoVenda, certificado
			// and lancaMulta are forwarded as received.
			Object obj = vendaController.devolverVenda( 
					StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.notNullOrInt(poltrona, "poltrona") , 
					StringUtil.isNull(grupo, "grupo"), 
					idtransacao, StringUtil.isNull(numBilhete, "numBilhete"), puntoVenda, certificado, lancaMulta);
			
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}
	
	/**
	 * Returns a ticket through devolverBilheteJCA using only the trip fields and the ticket
	 * number, without idtransacao, certificado or lancaMulta.
	 */
	@Put("/devolverBilhete")
	public void devolverBilhete(String origem, String destino, String data, String servico, String grupo, String poltrona,
			String numBilhete, String puntoVenda) throws EncapsulationException {
		try {
			if (!AthenticatedUtil.isAthenticated(request.getHeader("Authorization"), result)) {
				return;
			}
			// poltrona again comes before grupo in the controller call, matching devolverVenda;
			// puntoVenda is the only argument that is not checked.
			Object obj = vendaController.devolverBilheteJCA(
					StringUtil.notNullOrInt(origem, "origem"), StringUtil.notNullOrInt(destino, "destino"), 
					StringUtil.isDateValid(data), StringUtil.notNullOrInt(servico, "servico"), StringUtil.notNullOrInt(poltrona, "poltrona"), 
					StringUtil.isNull(grupo, "grupo"), StringUtil.isNull(numBilhete, "numBilhete") , puntoVenda);
			
			result.use(json()).from(obj).recursive().serialize();
		} catch (EncapsulationException e) {
			ExceptionUtil.populaException(e.getMessage(), result);
		}
	}
	
}
