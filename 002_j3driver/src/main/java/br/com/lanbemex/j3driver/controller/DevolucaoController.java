/*
 * Refunds a sold ticket through its bus company's backend, marks it cancelled in the local
 * database, and returns the outcome as XML. devolver first finds the company connection data by
 * route and group, or else from the company recorded on the ticket. It then checks, in order, that
 * the ticket exists, is not already cancelled, was sold by the caller, and belongs to a company
 * that allows refunds; the first failing check returns an ErroXML. Only after the backend reports
 * success is the ticket updated and a DevolucaoXML returned. marshallObject serializes both kinds
 * of reply.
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
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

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
	 * Fixed agency code and user name written on the ticket as the source of the cancellation.
	 */
	private int CANCELAMENTO_AGENCIA = 99997;
	private String CANCELAMENTO_USUARIO = "XML";
	private EmpresaOnibusService empresaOnibusService;
	private VendaBilheteService vendaBilheteService;
	
	private static Logger log = Logger.getLogger(ViagemController.class);
	
	public DevolucaoController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		this.vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
	}
	
	/**
	 * Returns an ErroXML or DevolucaoXML string. It returns null if creating the client, calling
	 * the backend or updating the ticket throws, or if marshalling fails.
	 */
	public String devolver(String usuarioLogado, String origem, String destino, String data, 
							String servico, String grupo, String assento, String idTransacao){
		
		// Every argument here is concatenated, so none of them may be null.
		log.info("DEVOLUCAO: "
					.concat(idTransacao)
					.concat(" - ")
					.concat(origem)
					.concat(" x ")
					.concat(destino)
					.concat(" ")
					.concat(data)
					.concat(" ")
					.concat(servico)
					.concat(" ")
					.concat(grupo)
					.concat(" ")
					.concat(assento)
				);
		
		// An empty transaction id is rejected before any database access.
		if(idTransacao.equals("")){
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("ID da transacao nao informado.");
			return marshallObject(ErroXML.class, erro);
		}
		
		// When the route and group match a company, the ticket is searched by transaction id
		// together with that company's city codes and the service.
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
		VendaBilhete vendaBilhete =  null;
		
		if(retornoEmpresa != null){
			vendaBilhete = vendaBilheteService.buscaTransacaoPorId(idTransacao, retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(), servico);
		} else {
			// Fallback: the ticket is found by transaction id alone, then its company is looked up
			// by the ticket's company code and the requested group.
			vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(idTransacao);
			
			if(vendaBilhete != null) {
				EmpresaOnibus eo = empresaOnibusService.consultarEmpresaPorCodigoEGrupo(vendaBilhete.getEmpresaOnibus(), grupo);
				
				if(eo == null) {
					ErroXML erro = new ErroXML();
					erro.setId("ERRO DEVOLUCAO");
					erro.setMensagem("Empresa nao encontrada.");
					return marshallObject(ErroXML.class, erro);
				}
				
				// The connection fields, the price program and the refund permission checked below
				// come from the ticket's company.
				retornoEmpresa = new RetornoEmpresasConsulta();
				retornoEmpresa.setIp(eo.getIpAs400());
				retornoEmpresa.setPorta(eo.getNumPorta().toString());
				retornoEmpresa.setUsuario(eo.getNomUsrAs400());
				retornoEmpresa.setSenha(eo.getPwdAs400());
				retornoEmpresa.setBackend(eo.getBackend());
				retornoEmpresa.setProgramaPreco(eo.getProgramaPreco());
				// A null permission counts as not allowed, because Boolean.TRUE.equals(null) is
				// false.
				retornoEmpresa.setPermiteDevolucao(Boolean.TRUE.equals(eo.getPermiteDevolucao()) ? 1 : 0);
			}
		}

		// After this check retornoEmpresa is never null. A missing company with no ticket returns
		// here, and a missing company with a ticket either returned above or was filled in from
		// the ticket's company.
		if(vendaBilhete == null) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Passagem j\u00c3\u00a1 devolvida anteriormente ou n\u00c3\u00a3o encontrada.");
			return marshallObject(ErroXML.class, erro);
		}
		
		if(vendaBilhete.getDataCancelamento() != null) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Passagem j\u00c3\u00a1 devolvida anteriormente.");
			return marshallObject(ErroXML.class, erro);
		}
		
		// The ticket's stored seller must equal the caller exactly; the comparison is
		// case-sensitive.
		if(!usuarioLogado.equals(vendaBilhete.getUsuario())) {
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Passagem vendida para outro distribuidor.");
			return marshallObject(ErroXML.class, erro);
		}
		
		if(!retornoEmpresa.getPermiteDevolucao()){
			ErroXML erro = new ErroXML();
			erro.setId("ERRO DEVOLUCAO");
			erro.setMensagem("Empresa nao permite devolucao.");
			return marshallObject(ErroXML.class, erro);
		}
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		
		try {
			// Unlike the search, this uses only the primary address with no backup.
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance
					(
						retornoEmpresa.getIp(), 
						retornoEmpresa.getPorta(), 
						retornoEmpresa.getUsuario(), 
						retornoEmpresa.getSenha(),
						retornoEmpresa.getBackend(), 
						retornoEmpresa.getProgramaPreco()
					);
			
			// The group code is translated before the backend call, and the translated value is
			// also echoed in the reply.
			if(grupo.equals("1001")) grupo = "COMET";
			
			// For the SRVP driver, the sale is identified by ticket number instead of transaction
			// id.
			if(xmlConsulta instanceof AcessoDriverSRVP) {
        		idTransacao = vendaBilhete.getNumBilhete();
			}
			
			// Origin, destination, service and seat come from the stored ticket. Date, group and
			// transaction id come from the request.
			Devolucao devolucao = xmlConsulta.devolucao(
					vendaBilhete.getOrigem(), vendaBilhete.getDestino(), vendaBilhete.getServico(), 
					data, grupo, String.valueOf(vendaBilhete.getAssento()), idTransacao, usuarioLogado, false, null, null);
			
			// Id "5" means the backend returned nothing, and "6" carries the backend's own error
			// message.
			if(devolucao == null) {
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("ERRO NO DEVOLUCAO");
				return marshallObject(ErroXML.class, erro);
			}
			
			if(devolucao.getErro()) {
				ErroXML erro = new ErroXML();
				erro.setId("6");
				erro.setMensagem(devolucao.getMensagemErro());
				return marshallObject(ErroXML.class, erro);
			} else {
				// The reply echoes the request's seat, route, date and service, not the stored
				// ticket values.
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
				
				// The local ticket is marked cancelled only after the backend succeeds. If
				// atualizar throws, the backend refund has already happened, and the catch below
				// returns null.
				vendaBilhete.setDataCancelamento(new Date());
				vendaBilhete.setAgenciaCacelamento(CANCELAMENTO_AGENCIA);
				vendaBilhete.setUsuarioCancelamento(CANCELAMENTO_USUARIO);
				vendaBilheteService.atualizar(vendaBilhete);
				
				return marshallObject(DevolucaoXML.class, devolucaoXML);
			}
	 
		} catch(Exception e){
			// Logs the same message for any exception in this block, whether from client creation,
			// the backend call or the ticket update.
			log.error("Nao foi possivel instanciar cliente : " + retornoEmpresa.getIp() + " - " + retornoEmpresa.getUsuario());
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Builds a new JAXBContext for the given class on each call and sets no encoding. It returns
	 * null if JAXB throws.
	 */
	public String marshallObject(Class<?> clazz, Object obj){
		Writer writer = new StringWriter();
		
		JAXBContext context;
		try {
			context = JAXBContext.newInstance(clazz);
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(obj, writer);
			return writer.toString();
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		} 
		return null;
	}

}
