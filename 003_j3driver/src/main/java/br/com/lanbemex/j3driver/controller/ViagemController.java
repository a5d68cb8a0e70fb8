/*
 * Answers a trip query for an origin, destination, date, service and group with an XML trip
 * document or an error document. It first rejects users blocked for trip queries, then maps the
 * requested points to the serving company's codes and connection data. Next it creates a backend
 * client, times the trip call for a New Relic metric, resolves a display name for the operating
 * company and fills the response bean. Group "rodos" uses ViagemRodosXML filled by
 * ViagemRodosUtil, and every other group uses ViagemXML filled by ViagemSRVPUtil; the steps are
 * otherwise identical.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ChegadaXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.SaidaXML;
import br.com.lanbemex.j3driver.bean.ViagemRodosXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;
import br.com.lanbemex.j3driver.entidades.BloqueioUsuarioJ3;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.BloqueioUsuarioJ3Service;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ViagemRodosUtil;
import br.com.lanbemex.j3driver.util.ViagemSRVPUtil;

import com.newrelic.api.agent.NewRelic;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ViagemController {

	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;
	private BloqueioUsuarioJ3Service bloqueioUsuarioJ3Service;
	private static Logger log = Logger.getLogger(ViagemController.class);

	/**
	 * All three services come from ApplicationContextHolder, so the application context must exist
	 * before construction.
	 */
	public ViagemController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext()
				.getBean(EmpresaOnibusService.class);

		this.empresaService = ApplicationContextHolder.getContext()
				.getBean(EmpresaService.class);
		this.bloqueioUsuarioJ3Service = ApplicationContextHolder
				.getContext().getBean(BloqueioUsuarioJ3Service.class);
	}
	
	public String viagem(String origem, String destino, String data, String servico, String grupo, String remoteUser) {
		// concat throws on null, so origem, destino, data, servico and grupo must all be non-null
		// before anything else runs.
		log.info("VIAGEM: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ").concat(servico).concat(" ").concat(grupo));
		//valida bloqueios
		BloqueioUsuarioJ3 bloqueioUsuarioJ3 = bloqueioUsuarioJ3Service.obterBloqueioPorUsuario(remoteUser);
		// A query is stopped only when a block record exists and its viagem flag is set. This
		// error carries only the message and no id.
		if(bloqueioUsuarioJ3 != null && bloqueioUsuarioJ3.getViagem()){
			log.info("Usuario Bloqueado para a Viagem: " + remoteUser);
			ErroXML erro = new ErroXML();
			erro.setMensagem("ERRO");
			return marshallObject(ErroXML.class, erro);
		}

		// Supplies the company codes for origin and destination together with the backend's host,
		// port, credentials, backend code and price program. Null means no company serves this
		// pair within the group, and the error then carries an empty id.
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
		if(retornoEmpresa == null){
			ErroXML erro = new ErroXML();
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		
		//caso seja uma viagem de rodos
		if(grupo.equalsIgnoreCase("rodos")){
			//instanciar o objeto da viagem rodos
			ViagemRodosXML viagemXml = new ViagemRodosXML();
			viagemXml.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
			viagemXml.setDestino(retornoEmpresa.getCodEmpresaDestino());
			viagemXml.setData(data);
			viagemXml.setServico(servico);
			viagemXml.setGrupo(grupo);
			viagemXml.setExtra("");
			
			try {
				InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(), retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(), retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());
				
				long startTime = System.currentTimeMillis();
				// The backend receives the company codes from the lookup, not the caller's origin
				// and destination, plus an empty extra argument and the remote user.
				Viagem viagem = xmlConsulta.viagem(retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(), data, servico, grupo, "", remoteUser);
				long elapsedTime = System.currentTimeMillis() - startTime;
				// Elapsed milliseconds are recorded under a metric named after the company, which
				// gives each company its own response-time series.
				NewRelic.recordResponseTimeMetric("Custom/Viagem/"+retornoEmpresa.getNomeEmpresa(), elapsedTime);
				log.info("Metric NewRelic : Custom/Viagem/"+retornoEmpresa.getNomeEmpresa() +" time: "+elapsedTime);
				
				if(viagem == null){
					ErroXML erro = new ErroXML();
					erro.setId("4");
					erro.setMensagem("SERVICO NAO EXISTE");
					return marshallObject(ErroXML.class, erro);
				}
				
				SaidaXML saida = new SaidaXML();
				// Missing departure or arrival data throws inside this try and is reported with
				// the same id 4 error as a missing trip.
				saida.setDia(viagem.getSaida().getDia());
				saida.setHora(viagem.getSaida().getHora());
				viagemXml.setSaida(saida);
				
				ChegadaXML chegada = new ChegadaXML();
				chegada.setDia(viagem.getChegada().getDia());
				chegada.setHora(viagem.getChegada().getHora());
				viagemXml.setChegada(chegada);
				
				String empresa = null;
				
				try{
					// Names for group "1001" are looked up under "COMET" rather than the group
					// itself, and the sigla is used in place of the company code when present. A
					// lookup exception is only logged, which leaves empresa null so the fallbacks
					// below apply.
					if(grupo.equals("1001")){
						empresa = empresaService.buscarNomeEmpresaPorCodigo((viagem.getEmpresaSigla() == null ? viagem.getEmpresa() : viagem.getEmpresaSigla()), "COMET");
					}
					else{
						empresa = empresaService.buscarNomeEmpresaPorCodigo((viagem.getEmpresaSigla() == null ? viagem.getEmpresa() : viagem.getEmpresaSigla()), grupo);
					}
				}
				catch(Exception e){
					log.info("Erro", e);
				}
					
				// For company code "k" (any case) in a group starting with "KAIOW", the name is
				// looked up under "MARIN". Unlike the call above, an exception here reaches the
				// outer catch. If the name is still null, the raw company code is used.
				if(empresa == null && viagem.getEmpresa().equalsIgnoreCase("k") && grupo.startsWith("KAIOW")){
					empresa = empresaService.buscarNomeEmpresaPorCodigo(viagem.getEmpresa(), "MARIN");
				}
				
				viagemXml.setEmpresa((empresa == null ? viagem.getEmpresa() : empresa));
				
				viagemXml.setMensagemservico(viagem.getMensagemservico());
				viagemXml.setDestinoAux(retornoEmpresa.getCodEmpresaDestino());
				viagemXml.setMoeda(viagem.getMoeda());
				viagemXml.setPreco(viagem.getPreco());
				
				ViagemRodosUtil rodosUtil = new ViagemRodosUtil();
				// Fills the remaining rodos fields from the backend trip; which fields are set is
				// decided in ViagemRodosUtil.
				rodosUtil.popularViagem(viagemXml, viagem); 
			} catch (Exception e) {
				// Any failure in this branch is logged with the target host and user and answered
				// as if the service did not exist.
				log.error("Nao foi possivel instanciar cliente : "+retornoEmpresa.getIp()+" - "+ retornoEmpresa.getUsuario(), e);
				ErroXML erro = new ErroXML();
				erro.setId("4");
				erro.setMensagem("SERVICO NAO EXISTE");
				return marshallObject(ErroXML.class, erro);
			}
			log.info("FIM VIAGEM: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ").concat(servico).concat(" ").concat(grupo));
			return marshallObject(ViagemRodosXML.class, viagemXml);
		}
		
		// From here the rodos steps repeat with the SRVP bean and mapper, so an edit to a shared
		// step must be made in both branches to keep the two responses alike.
		ViagemXML viagemXml = new ViagemXML();
		viagemXml.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
		viagemXml.setDestino(retornoEmpresa.getCodEmpresaDestino());
		viagemXml.setData(data);
		viagemXml.setServico(servico);
		viagemXml.setGrupo(grupo);
		viagemXml.setExtra("");
		
		try {
			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(), retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(), retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());
			
			long startTime = System.currentTimeMillis();
			Viagem viagem = xmlConsulta.viagem(retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(), data, servico, grupo, "", remoteUser);
			long elapsedTime = System.currentTimeMillis() - startTime;
			NewRelic.recordResponseTimeMetric("Custom/Viagem/"+retornoEmpresa.getNomeEmpresa(), elapsedTime);
			// This log line shows the backend code, while the metric above is named after the
			// company.
			log.info("Metric NewRelic : Custom/Viagem/"+retornoEmpresa.getBackend()+" time: "+elapsedTime);
			
			if(viagem == null){
				ErroXML erro = new ErroXML();
				erro.setId("4");
				erro.setMensagem("SERVICO NAO EXISTE");
				return marshallObject(ErroXML.class, erro);
			}
			
			SaidaXML saida = new SaidaXML();
			saida.setDia(viagem.getSaida().getDia());
			saida.setHora(viagem.getSaida().getHora());
			viagemXml.setSaida(saida);
			
			ChegadaXML chegada = new ChegadaXML();
			chegada.setDia(viagem.getChegada().getDia());
			chegada.setHora(viagem.getChegada().getHora());
			viagemXml.setChegada(chegada);
			
			String empresa = null;
			
			try{
				if(grupo.equals("1001")){
					empresa = empresaService.buscarNomeEmpresaPorCodigo((viagem.getEmpresaSigla() == null ? viagem.getEmpresa() : viagem.getEmpresaSigla()), "COMET");
				}
				else{
					empresa = empresaService.buscarNomeEmpresaPorCodigo((viagem.getEmpresaSigla() == null ? viagem.getEmpresa() : viagem.getEmpresaSigla()), grupo);
				}
			}
			catch(Exception e){
				log.info("Erro", e);
			}
				
			if(empresa == null && viagem.getEmpresa().equalsIgnoreCase("k") && grupo.startsWith("KAIOW")){
				empresa = empresaService.buscarNomeEmpresaPorCodigo(viagem.getEmpresa(), "MARIN");
			}
			
			viagemXml.setEmpresa((empresa == null ? viagem.getEmpresa() : empresa));

			
			viagemXml.setMensagemservico(viagem.getMensagemservico());
			viagemXml.setDestinoAux(retornoEmpresa.getCodEmpresaDestino());
			viagemXml.setMoeda(viagem.getMoeda());
			viagemXml.setPreco(viagem.getPreco());
			
			ViagemSRVPUtil srvpUtil = new ViagemSRVPUtil();
			// ViagemSRVPUtil fills the remaining fields of the bean from the backend trip.
			srvpUtil.popularViagem(viagemXml, viagem);
		} catch (Exception e) {
			log.error("Nao foi possivel instanciar cliente : "+retornoEmpresa.getIp()+" - "+ retornoEmpresa.getUsuario(), e);
			ErroXML erro = new ErroXML();
			erro.setId("4");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		
		log.info("FIM VIAGEM: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ").concat(servico).concat(" ").concat(grupo));
		return marshallObject(ViagemXML.class, viagemXml);
		
	}

	/**
	 * Builds a fresh JAXBContext for the class on each call and returns indented XML. Any JAXB
	 * failure is printed and yields null, which the caller passes on unchanged.
	 */
	public String marshallObject(Class<?> clazz, Object obj) {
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

		return null;
	}
}
