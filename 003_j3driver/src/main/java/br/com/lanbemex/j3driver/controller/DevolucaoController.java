/*
 * Handles a ticket refund (devolucao) request and always answers with an XML string. It first
 * finds the sale, either through the company matched to origin, destination and group or through
 * the transaction id alone, and rejects the request with an ErroXML if the sale is missing,
 * already cancelled, sold by another user, or refunds are not allowed for the company. Otherwise
 * it opens a backend connection through DriverUtilConsulta using the company's connection data and
 * asks it for the refund. On success it stamps the sale as cancelled and returns a DevolucaoXML;
 * every reply goes through marshallObject.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.DevolucaoDescontoXML;
import br.com.lanbemex.j3driver.bean.DevolucaoXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class DevolucaoController {

	/**
	 * Written into the sale's cancellation agency and user fields once the backend accepts a
	 * refund.
	 */
	private int CANCELAMENTO_AGENCIA = 99997;
	private String CANCELAMENTO_USUARIO = "XML";
	private EmpresaOnibusService empresaOnibusService;
	private VendaBilheteService vendaBilheteService;

	private static Logger log = Logger.getLogger(ViagemController.class);

	/**
	 * Both services are fetched from the statically held application context, so that context must
	 * already be set up before a controller is constructed.
	 */
	public DevolucaoController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);

		this.vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
	}

	/**
	 * Rejections use id "ERRO DEVOLUCAO", except an error reported by the backend (id "6") and a
	 * null backend result (id "5").
	 */
	public String devolver(String usuarioLogado, String origem, String destino, String data, String servico, String grupo, String assento, String idTransacao){
		
		log.info("DEVOLUCAO: ".concat(idTransacao).concat(" - ").concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ").concat(servico).concat(" ").concat(grupo).concat(" ").concat(assento));
		
		// Only the empty string is rejected here.
		if (idTransacao.equals("")) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("ID da transacao nao informado.");
			return marshallObject(ErroXML.class, erro);
		}

		// A null result means no company matched origin, destination and group, which sends the
		// search down the fallback branch.
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);

		VendaBilhete vendaBilhete = null;
		
	    if (retornoEmpresa != null) {
			// The lookup is narrowed by the origin and destination company codes and the requested
			// service, not just the transaction id.
			vendaBilhete = vendaBilheteService.buscaTransacaoPorId(idTransacao, retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(),servico);
		} else {
			// Fallback: find the sale by transaction id alone, then recover its company from the
			// sale's company code plus the group.
			vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(idTransacao);

			if (vendaBilhete != null) {
				EmpresaOnibus eo = empresaOnibusService.consultarEmpresaPorCodigoEGrupo(vendaBilhete.getEmpresaOnibus(), grupo);
				if(eo == null) {
					ErroXML erro = new ErroXML();
					erro.setId("ERRO DEVOLUCAO");
					erro.setMensagem("Empresa nao encontrada.");
					return marshallObject(ErroXML.class, erro);
				}

				// Copies the entity's connection data into the same shape the query returns, so
				// the code below uses retornoEmpresa whichever path was taken; a null or false
				// permiteDevolucao both become 0.
				retornoEmpresa = new RetornoEmpresasConsulta();
				retornoEmpresa.setIp(eo.getIpAs400());
				retornoEmpresa.setPorta(eo.getNumPorta().toString());
				retornoEmpresa.setUsuario(eo.getNomUsrAs400());
				retornoEmpresa.setSenha(eo.getPwdAs400());
				retornoEmpresa.setBackend(eo.getBackend());
				retornoEmpresa.setProgramaPreco(eo.getProgramaPreco());
				retornoEmpresa.setPermiteDevolucao(Boolean.TRUE.equals(eo.getPermiteDevolucao()) ? 1 : 0);
			}
		}

		if (vendaBilhete == null) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Passagem j\u00c3\u00a1 devolvida anteriormente ou n\u00c3\u00a3o encontrada.");
			return marshallObject(ErroXML.class, erro);
		}

		// A date here is the one set further down after an earlier successful refund, so repeated
		// requests stop at this check.
		if (vendaBilhete.getDataCancelamento() != null) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Passagem j\u00c3\u00a1 devolvida anteriormente.");
			return marshallObject(ErroXML.class, erro);
		}

		// Only the user who sold the ticket may refund it.
		if (!usuarioLogado.equals(vendaBilhete.getUsuario())) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Passagem vendida para outro distribuidor.");
			return marshallObject(ErroXML.class, erro);
		}

		if (!retornoEmpresa.getPermiteDevolucao()) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Empresa nao permite devolucao.");
			return marshallObject(ErroXML.class, erro);
		}

		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		try {

			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(), retornoEmpresa.getPorta(), 
					retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(), retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());

			// O grupo 1001 e enviado como COMET
			if (grupo.equals("1001")) {
				// The remapped value is also what the success reply carries as its group.
				grupo = "COMET";	
			}
			
			
			// For these two driver types the sale's ticket number is sent in place of the
			// transaction id.
			if(xmlConsulta instanceof AcessoDriverSRVP || xmlConsulta instanceof AcessoDriverJ3) {
				idTransacao = vendaBilhete.getNumBilhete();
			}

			// Origin, destination, service and seat come from the stored sale, while date and
			// group come from the request.
			Devolucao devolucao = xmlConsulta.devolucao(vendaBilhete.getOrigem(), vendaBilhete.getDestino(),
					vendaBilhete.getServico(), data, grupo, String.valueOf(vendaBilhete.getAssento()), idTransacao, usuarioLogado, false, null, null);

			if(devolucao != null) {
				
				if (devolucao.getErro()) {
					ErroXML erro = new ErroXML();
					erro.setId("6");
					erro.setMensagem(devolucao.getMensagemErro());
					return marshallObject(ErroXML.class, erro);
				} else {
					// The reply echoes the request's values, which may differ from the stored sale
					// values sent to the backend.
					DevolucaoXML devolucaoXML = new DevolucaoXML();
					devolucaoXML.setAgencia("J3");
					devolucaoXML.setAgente("J3");
					devolucaoXML.setAssento(assento);
					devolucaoXML.setData(data);
					devolucaoXML.setOrigem(origem);
					devolucaoXML.setDestino(destino);
					devolucaoXML.setExtra("");
					devolucaoXML.setGrupo(grupo);
					devolucaoXML.setServico(servico);

					DevolucaoDescontoXML desconto = new DevolucaoDescontoXML();
					desconto.setValor(devolucao.getDesconto().getValor());
					devolucaoXML.setDesconto(desconto);

					// The sale is marked cancelled only after the backend accepted the refund, so
					// a rejected or failed call leaves it open for another attempt.
					vendaBilhete.setDataCancelamento(new Date());
					vendaBilhete.setAgenciaCacelamento(CANCELAMENTO_AGENCIA);
					vendaBilhete.setUsuarioCancelamento(CANCELAMENTO_USUARIO);

					vendaBilheteService.atualizar(vendaBilhete);

					return marshallObject(DevolucaoXML.class, devolucaoXML);
				}
			} else {
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("ERRO NO DEVOLUCAO");
				return marshallObject(ErroXML.class, erro);
			}

		} catch (Exception e) {
			// Reached by any exception from driver creation, the backend call or the sale update;
			// the log records the company's address and user.
			log.error("Erro na devolucao : "+retornoEmpresa.getIp()+" - " + retornoEmpresa.getUsuario(), e);
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("ERRO NO DEVOLUCAO");
			return marshallObject(ErroXML.class, erro);
		}
	}

	/**
	 * A new JAXBContext is built for the given class on each call and the output is indented.
	 */
	public String marshallObject(Class<?> clazz, Object obj){
		Writer writer = new StringWriter();
		try {
			JAXBContext context = JAXBContext.newInstance(clazz);
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(obj, writer);
			return writer.toString();
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		// Reached only after a JAXB failure, so callers such as devolver may return null.
		return null;
	}
}
