/*
 * Forwards seat reservation operations for a route to the group's sales backend and turns failures
 * into coded EncapsulationException messages. Each public method first resolves the OrigemDestino
 * for grupo, origem and destino and fails with a TRECHO NAO LOCALIZADO code when none exists. It
 * then gets an InterfaceXMLPassagens for the route's group and point of sale from
 * DriverUtilConsulta and makes one backend call. reserva builds a BloqueioPoltrona with localities
 * and a price breakdown. cancelarReserva reports only whether a result came back, and the other
 * methods return the backend result as is.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.vendaws.bean.BloqueioPoltrona;
import br.com.lanbemex.vendaws.bean.CancelamentoPoltrona;
import br.com.lanbemex.vendaws.bean.ComposicaoPreco;
import br.com.lanbemex.vendaws.bean.Localidade;

import org.apache.log4j.Logger;

public class ReservaController {
	
	private OrigemDestinoService origemDestinoService;
	private ServicosJ3Service servicoGarcomService;
	private static Logger log = Logger.getLogger(ReservaController.class);
	
	/**
	 * Both services come from the context held by ApplicationContextHolder, which must be
	 * initialized before construction.
	 */
	public ReservaController(){
		this.servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		
		this.origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
		
	}
	
	public Object reserva(String origem, String destino, String data,
						  String servico, String grupo, String poltrona,
						  String clienteId, String puntoVenda) throws EncapsulationException {

		// String.concat throws NullPointerException on a null argument, so origem, destino, data,
		// servico and grupo must all be non-null at this point. poltrona, clienteId and puntoVenda
		// are not logged.
		log.info("RESERVA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ").concat(servico).concat(" ").concat(grupo));
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		
		if(origemDestino == null) throw new EncapsulationException("RE-02|TRECHO NAO LOCALIZADO");
		
		Reserva reserva = null;
		
		try {
			// The backend is chosen by the group stored on the route, while the caller's grupo
			// travels inside the request.
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda) ;
			
			// The backend receives the company's own city codes from the route, not the caller's
			// codes. When a clienteId is given it is passed with the flag "1"; otherwise both are
			// null.
			reserva = xmlConsulta.reserva(origemDestino.getCodCidadeEmpresaOrigem(), origemDestino.getCodCidadeEmpresaDestino(), data, servico, grupo, "", poltrona, "30", "S", 
										  null, null, null, null, null, null, null, null, null, null, null, null,
										  null, clienteId, (clienteId == null ? null : "1"), null);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("RE-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		// Checks run in order: no result gives RE-03, then a true error flag gives RE-04 with the
		// backend's message. A null flag counts as success.
		if (reserva == null) throw new EncapsulationException("RE-03|NAO FOI POSSIVEL REALIZAR RESERVA");
		
		if (reserva.getErro()!=null&&reserva.getErro()) throw new EncapsulationException("RE-04|"+reserva.getMensagemErro());
		
		//populando retornos
		Localidade locOri = new Localidade(
				origemDestino.getLocalidadeOrigem().getLocalidadeId(),
				origemDestino.getLocalidadeOrigem().getCidade(),
				origemDestino.getLocalidadeOrigem().getEstado());
		
		Localidade locDes = new Localidade(
				origemDestino.getLocalidadeDestino().getLocalidadeId(),
				origemDestino.getLocalidadeDestino().getCidade(),
				origemDestino.getLocalidadeDestino().getEstado());
		
		// Price parts are copied one by one from reserva.getPreco(). This mapping and the returned
		// object are built outside the try, so exceptions raised here are not converted to coded
		// errors.
		ComposicaoPreco compPreco = new ComposicaoPreco(
				reserva.getPreco().getBase(),
				reserva.getPreco().getImposto(),
				reserva.getPreco().getOutros(),
				reserva.getPreco().getPedagio(),
				reserva.getPreco().getSeguro(),
				reserva.getPreco().getTotalsemseguro(),
				reserva.getPreco().getSegurow2i());
		
		// The reply echoes the caller's data, servico, grupo and poltrona, and adds the duration,
		// the transaction id value and the route taken from the backend result.
		return new BloqueioPoltrona(locOri, locDes, data, servico, grupo, poltrona, reserva.getDuracao(), reserva.getIdtransacao().getValor(), compPreco, reserva.getRuta());
	}

	public Object cancelarReserva(String origem, String destino, String data, String servico, String grupo, String idTransacao, String puntoVenda) throws EncapsulationException {

		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);

		if(origemDestino == null) throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		Cancelamento cancelamento = null;
		
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			
			// Only the transaction id, grupo and servico reach the backend; origem, destino and
			// data serve only to find the route.
			cancelamento = xmlConsulta.cancelamento(idTransacao, grupo, servico, "");
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		return populaRetornoCancelamento(cancelamento, idTransacao);
	}

	private CancelamentoPoltrona populaRetornoCancelamento(
			Cancelamento cancelamento, String idTransacao) {

		CancelamentoPoltrona cancelamentoPoltrona = new CancelamentoPoltrona();
		                 	 // The status is true whenever the backend returned any Cancelamento
		                 	 // object, whatever it contains. idTransacao is not used here.
		                 	 cancelamentoPoltrona.setStatus(cancelamento != null);
		return cancelamentoPoltrona;
	}

	public Object realizarReserva(String origem, String destino, String data,
			String servico, String grupo, String assento, String nomePassageiro,
			String documento, String puntoVenda) throws EncapsulationException {

		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);

		if (origemDestino == null)
			throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			
			// Unlike reserva, this passes the caller's origem and destino as received rather than
			// the route's company codes.
			Reserva retorno = xmlConsulta.realizarReserva(origem, destino, data,
					servico, grupo, assento, nomePassageiro, documento);
			
			if(retorno != null)
			return retorno; 
			// A null result is turned into an exception that the catch below converts, so it
			// reaches the caller as CR-01 like any other failure.
			throw new RuntimeException();
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
	}

	public Object confirmaReserva(String origem, String destino, String data,
			String servico, String grupo, String assento, String idTransacao, String puntoVenda)
			throws EncapsulationException {
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		
		if(origemDestino == null) throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			// The backend's string is returned unchanged, including null; only exceptions become
			// CR-01.
			String retorno = xmlConsulta.confirmaReserva(origem, destino, data, servico, grupo, assento, idTransacao);
				return retorno;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
		
	}

	public Object cancelaReserva(String origem, String destino,
			String data, String servico, String grupo, String assento, String idTransacao, String puntoVenda) throws EncapsulationException {
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		
		if(origemDestino == null) throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		
		Reserva retorno = null;
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			
			// The Reserva from the backend is returned without inspection, so a null or
			// error-flagged result reaches the caller as is.
			retorno = xmlConsulta.cancelaReserva(origem, destino, data, servico, grupo, assento, idTransacao);
				return retorno;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("CR-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
		
	}

}
