/*
 * Records a convenience fee for an existing order. It validates the amount, finds the order by its
 * number and the matching service by route, departure date and run code, then posts the fee to the
 * group's sales backend through InterfaceXMLPassagens. The fee is copied onto the order and saved
 * only when the backend reports success.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.TaxaConveniencia;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ObjectUtil;

import org.apache.log4j.Logger;

public class ReceitaDespesaController {
	
	private static Logger log = Logger.getLogger(ReceitaDespesaController.class);
 						
	private final OrigemDestinoService origemDestinoService;
	private final PedidosJ3Service pedidosJ3Service;
	private final ServicosJ3Service servicosJ3Service;

	public ReceitaDespesaController() {
		this.origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
		
		this.pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		
		this.servicosJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);

	}

	public Object insereTaxaConveniencia(String grupo, String origem,
			String destino, Double valorTaxaConveniencia, String numeroBilhete, String localizador)
			throws EncapsulationException  {
		TaxaConveniencia taxaConveniencia = new TaxaConveniencia();
		log.info(" WS - INSERETAXACONVENIENCIA ID - " + "Grupo - " + grupo + " Origem - " + origem + " Destino - " + destino + " valorTaxaConveniencia  - "+ valorTaxaConveniencia + " numeroBilhete "+ numeroBilhete + " localizador "+ localizador);
		// A null amount and exactly 0.0 are rejected before any lookup; negative amounts pass this
		// check.
		if (valorTaxaConveniencia==null||valorTaxaConveniencia==0.0)throw new EncapsulationException("Campo valorTaxaConveniencia obrigatorio e tem ser diferente de 0");
		PedidosWs pedidows = pedidosJ3Service.buscarPorNumeroPedidoJ3(numeroBilhete);
		if (ObjectUtil.isNull(pedidows))throw new EncapsulationException("CR-01|PEDIDO NAO LOCALIZADO");
		// The service lookup combines the caller's origem and destino with the order's departure
		// date and run code. The fee is charged under the company id of the service found here.
		ServicosWs servicoWs = servicosJ3Service.buscarServico(origem, destino, pedidows.getDataSaida(), pedidows.getCodCorrida());
		if (ObjectUtil.isNull(servicoWs))throw new EncapsulationException("CR-01|SERVICO NAO LOCALIZADO");
		// Any exception from creating the backend instance, posting the fee or saving the order is
		// printed and rethrown as the generic DV-01 error, so the caller never receives the
		// underlying exception.
		try {
			InterfaceXMLPassagens xmlVenda = DriverUtilConsulta.criaInstance(grupo, null);
			taxaConveniencia.setStatus(xmlVenda.lancarReceitaDespesa(servicoWs.getEmpresaId().toString(), localizador, valorTaxaConveniencia));
			if(taxaConveniencia.getStatus()){
				// The fee is stored on the order as text, so 5.5 becomes "5.5".
				pedidows.setTaxaConveniencia(valorTaxaConveniencia.toString());
				pedidosJ3Service.atualizar(pedidows);
			}
			return taxaConveniencia;
		}catch (Exception e) {
			e.printStackTrace();
			e.getCause();
			throw new EncapsulationException("DV-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
	}

}
