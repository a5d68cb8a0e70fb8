/*
 * Serves locality and route (origem x destino) requests. It reads Localidade and OrigemDestino
 * records through services taken from the Spring context and turns them into ListaLocalidade or
 * StatusRetorno beans. Two read methods map stored localities to vendaws Localidade beans.
 * cadastrarOrigemDestino either inserts a new route, after checking that both localities exist, or
 * reactivates the rows already stored. atualizaOrigemDestinoLocalidade pulls a group's routes from
 * the external API for each registered company, then derives and saves the localities before
 * updating the routes, and reports totals or an error message in one status object.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.j3driver.entidades.ApiEmpresas;
import br.com.lanbemex.j3driver.entidades.ApiParameters;
import br.com.lanbemex.j3driver.entidades.Localidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.service.ApiService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.LocalidadeService;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.totalbus.util.AtualizacaoTrechosUtil;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.vendaws.bean.ListaLocalidade;
import br.com.lanbemex.vendaws.bean.OrigemDestinoSimple;
import br.com.lanbemex.vendaws.bean.StatusRetorno;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONException;

public class LocalidadeController {
	
	private final LocalidadeService localidadeService;	
	private final ApiService apiService;
	private final EmpresaService empresaService;
	private final OrigemDestinoService origemDestinoService;
	private static Logger log = Logger.getLogger(LocalidadeController.class);
	
	/**
	 * Each service is looked up from the context held by ApplicationContextHolder, so that context
	 * must be set up before any instance is created.
	 */
	public LocalidadeController(){
		this.localidadeService = ApplicationContextHolder.getContext().getBean(LocalidadeService.class);

		this.origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
		
		this.apiService = ApplicationContextHolder.getContext().getBean(ApiService.class);
		
		this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
	}

	public Object consultaLocalidades() {
		
		log.info("BuscaOrigem");
		
		// Each stored locality becomes one bean that copies cidade, localidadeId as id and estado
		// as uf. An empty table gives a ListaLocalidade wrapping an empty list.
		List<Localidade> listaLocalidade = localidadeService.buscarTodas();

		List<br.com.lanbemex.vendaws.bean.Localidade> lsLocBean = new ArrayList<br.com.lanbemex.vendaws.bean.Localidade>();	
		
		for (Localidade localidade : listaLocalidade) {
			br.com.lanbemex.vendaws.bean.Localidade loc = new br.com.lanbemex.vendaws.bean.Localidade();
				loc.setCidade(localidade.getCidade());
				loc.setId(localidade.getLocalidadeId());
				loc.setUf(localidade.getEstado());
				lsLocBean.add(loc);
		}
	
		ListaLocalidade lsLocalidade = new ListaLocalidade();
		lsLocalidade.setLsLocalidade(lsLocBean);

		return lsLocalidade;
	}

	public Object consultaLocalidadesDestino(String origem) {
		
		log.info("BuscaDestino");
		
		// Each returned route contributes its destination locality, one bean per row. Nothing is
		// de-duplicated here, so the list mirrors what the service returns for this origin.
		List<OrigemDestino> lsLocalidadeBanco = origemDestinoService.buscarDestinosPorOrigem(origem);
		
		List<br.com.lanbemex.vendaws.bean.Localidade> lsLocBean = new ArrayList<br.com.lanbemex.vendaws.bean.Localidade>();	

		//converte para bean
		for (OrigemDestino l : lsLocalidadeBanco) {
			br.com.lanbemex.vendaws.bean.Localidade loc = new br.com.lanbemex.vendaws.bean.Localidade();
				loc.setCidade(l.getLocalidadeDestino().getCidade());
				loc.setId(l.getLocalidadeDestino().getLocalidadeId());
				loc.setUf(l.getLocalidadeDestino().getEstado());
				lsLocBean.add(loc);
		}
		
		ListaLocalidade lsLocalidade = new ListaLocalidade();
			lsLocalidade.setLsLocalidade(lsLocBean);
		
		return lsLocalidade;
	}

	public Object cadastrarOrigemDestino(String origem, String destino, String grupo) throws Exception {
		
		log.info("origem:"+origem+", destino:"+destino+", grupo:"+grupo);
		
		// The lookup uses trimmed codes, while inserirOrigemDestino below receives the untrimmed
		// values. A null origem or destino fails here with NullPointerException.
		List<OrigemDestino> origemDestino = origemDestinoService.buscarEmpresaPorOrigemDestinoId(origem.trim(), destino.trim());
		
		StatusRetorno status = new StatusRetorno();
	
			//caso nao tenha um cadastrado ele cria ele
			if(origemDestino.isEmpty()){
				status = inserirOrigemDestino(origem, destino, grupo);
			}
			
			//caso ja tenha sido cadastrado ele ativa ele
			if(!origemDestino.isEmpty()){
				status = ativarOrigemDestino(origemDestino);
			}
	
		return status;
	}

	public Object atualizaOrigemDestinoLocalidade(String grupo) throws JSONException, IOException {
		// grupo is upper-cased before the try, so a null grupo throws out of the method instead of
		// becoming an error status.
		log.info("ATUALIZANDO LOCALIDADES E ORIGEM X DESTINO PARA O GRUPO "+grupo.toUpperCase());
		
		StatusRetorno status = new StatusRetorno();
		// The status starts as an error, so any caught failure below returns erro=true with only
		// its message set. The flag is cleared only after both saves finish.
		status.setErro(true);
		 
		try{
			ApiParameters parametrosApi = apiService.buscarDadosApi();
			List<OrigemDestinoSimple> listOriDestSimple = new ArrayList<OrigemDestinoSimple>();
		
			// The same list is handed to every call and read only after the loop, so the routes
			// gathered for all companies are processed together as one list.
			for(ApiEmpresas empresa : empresaService.buscarEmpresas()){
				AtualizacaoTrechosUtil.retornaLocalidades(parametrosApi, listOriDestSimple, grupo.toUpperCase(), empresa.getEmpresaIdTbus());
			}
			List<br.com.lanbemex.vendaws.bean.Localidade> listLocalidades = AtualizacaoTrechosUtil.separaLocalidadesDaListaDeOrigemDestino(listOriDestSimple);			
			AtualizacaoTrechosUtil.formataLocalidade(listLocalidades);
			// Localities are separated out of the gathered routes, formatted and saved before the
			// routes are updated. The message then reports the locality count and the number
			// returned by the route update.
			localidadeService.salvarLocalidades(listLocalidades);
			Integer qtdOrigemDestino = origemDestinoService.atualizarOrigemDestino(listOriDestSimple, grupo.toUpperCase());
			
			status.setErro(false);
			status.setMensagem("TOTAL DE LOCALIDADES: " +
					listLocalidades.size() +
					" - TOTAL DE TRECHOS: " +
					qtdOrigemDestino);
		} catch (NullPointerException e) {
			// Any NullPointerException inside the try gets this message, not only one raised while
			// reading API parameters. IOExceptions other than timeouts and refused connections
			// propagate to the caller.
			status.setMensagem("ERRO AO OBTER PARAMETROS DA API");
		} catch (SocketTimeoutException e) {
			status.setMensagem("TEMPO DE ESPERA ATINGIDO API - TENTE NOVAMENTE");
		} catch (ConnectException e){
			status.setMensagem("IMPOSSIVEL ESTABELECER CONEXAO COM API");
		} catch (JSONException e) {
			status.setMensagem("FALHA AO CONVERTER DADOS RECEBIDOS DA API");
		}
		
		log.info(status.getMensagem());
		return status;
	}

	private StatusRetorno inserirOrigemDestino(String origem, String destino, String grupo) {
		StatusRetorno status = new StatusRetorno();
		
		List<Localidade> lsOrigem = localidadeService.buscarPorCodigo(origem);
		List<Localidade> lsDestino = localidadeService.buscarPorCodigo(destino);

		// Both codes must match at least one stored locality. The service's boolean is used
		// directly as the error flag, so true means the insert failed.
		if(!lsDestino.isEmpty() && !lsOrigem.isEmpty()){
			boolean valor = origemDestinoService.cadastrarOrigemDestino(origem, destino, grupo);
			status.setErro(valor);
			
			if(valor){
				status.setMensagem("Nao foi possivel cadastrar OrigemDestino.");
			}else{
				status.setMensagem("OrigemDestino cadastrado com sucesso.");
			}
			
		}else{
			status.setErro(true);
			status.setMensagem("Nome da localidade origem ou destino nao esta cadatrado");
		}
		
		return status;
	}

	private StatusRetorno ativarOrigemDestino(List<OrigemDestino> origemDestino) {
		log.info("Origem e Destino cadastrados");
		
		// Only inactive rows are updated, set to status 1 by their id, and active rows are left
		// alone. The reply reports success no matter how many rows changed.
		for ( OrigemDestino o : origemDestino ) {
			if( o.getStatus() == false ) {
				origemDestinoService.atualizarStatusOrigemDestino(o.getOrigemDestinoId().toString(), 1);
			}
		}
		
		StatusRetorno status = new StatusRetorno();
				status.setErro(false);				
				status.setMensagem("OrigemDestino ativado");
		return status;
	}

}
