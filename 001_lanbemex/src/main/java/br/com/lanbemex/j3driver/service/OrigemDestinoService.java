/*
 * Spring service for origin–destination route records: thin lookups and updates delegated to
 * OrigemDestinoDAO, plus atualizarOrigemDestino, which syncs stored routes with a list of
 * web-service beans. The sync compares routes by their origin and destination city codes, deletes
 * stored routes missing from the input, builds OrigemDestino objects for input routes not yet
 * stored, resolving their Localidade through LocalidadeDAO, saves them, and finally updates the
 * grupo through the DAO.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.LocalidadeDAO;
import br.com.lanbemex.j3driver.dao.OrigemDestinoDAO;
import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.Localidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.vendaws.bean.OrigemDestinoSimple;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("origemDestinoService")
public class OrigemDestinoService {
	private static Logger log = Logger.getLogger(OrigemDestinoService.class);
	/**
	 * Optional injection: with no OrigemDestinoDAO bean the field stays null and every method that
	 * uses it throws NullPointerException.
	 */
	@Autowired(required = false)
	private OrigemDestinoDAO origemDestinoDAO;
	
	@Autowired
	private LocalidadeDAO localidadeDAO;
	
	@Transactional
	public void salvar(OrigemDestino od){
		origemDestinoDAO.salvar(od);
	}

	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, Cidade cidadeOrigem, Cidade cidadeDestino) {
		return origemDestinoDAO.buscarOrigemDestino(idEmpresaOnibus, cidadeOrigem, cidadeDestino);
	}

	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, String cidadeOrigem, String cidadeDestino) {
		return origemDestinoDAO.buscarOrigemDestino(idEmpresaOnibus, cidadeOrigem, cidadeDestino);
	}

	public Boolean existeOrigemDestino(String grupo, Localidade localidadeOrigem, Localidade localidadeDestino) {
		return origemDestinoDAO.existeOrigemDestino(grupo, localidadeOrigem, localidadeDestino);
	}

	public OrigemDestino buscarOrigemDestino(String grupo, Localidade localidadeOrigem, Localidade localidadeDestino) {
		return origemDestinoDAO.buscarOrigemDestino(grupo, localidadeOrigem, localidadeDestino);
	}
	
	public List<OrigemDestino> buscarEmpresaPorOrigemDestino(
			Localidade origem, Localidade destino){
		return origemDestinoDAO.buscarOrigemDestino(origem, destino);
	}

	public List<OrigemDestino> buscarEmpresaPorOrigemDestinoId(String origem, String destino) {
		return origemDestinoDAO.buscarEmpresaPorOrigemDestinoId(origem, destino);
	}

	public List<OrigemDestino> buscarOrigemDestinoSemStatus(String origem, String destino, String grupo) {
		return origemDestinoDAO.buscarOrigemDestinoSemStatus(origem, destino, grupo);
	}

	public boolean atualizarStatusOrigemDestino(String idOrigemDestino, Integer status) {
		return origemDestinoDAO.atualizarStatusOrigemDestino(idOrigemDestino, status);
	}
	public OrigemDestino buscarOrigemDestino(String grupo, String origem, String destino) {
		return origemDestinoDAO.buscarOrigemDestino(grupo, origem, destino);
	}

	public List<OrigemDestino> buscarDestinosPorOrigem(String origem) {
		return origemDestinoDAO.buscarDestinosPorOrigem(origem);
	}

	public OrigemDestino buscaLocalidadePorCodigo(String codigo) {
		return origemDestinoDAO.buscaLocalidadePorCodigo(codigo);
	}

	/**
	 * The same origem and destino are passed twice, filling four of the DAO's five arguments.
	 */
	public boolean cadastrarOrigemDestino(String origem, String destino, String grupo) {
		return origemDestinoDAO.cadastrarOrigemDestino(origem, destino, origem, destino, grupo);
	}

	/**
	 * Runs in one Spring transaction when called through the proxy. Example: stored 10→20 and
	 * 10→40, input 10→20 and 10→30; 10→40 is deleted, 10→30 is inserted, 10→20 is left alone, and
	 * the re-queried count returned is 2.
	 */
	@Transactional
	public Integer atualizarOrigemDestino(List<OrigemDestinoSimple> listOriDestSimple, String grupo) {
		List<OrigemDestino> todosOsTrechos = origemDestinoDAO.buscaTodosSemLocalidade();
		
		List<OrigemDestino> listaOrigemDestinoExcluir = origemDestinoDesuso(listOriDestSimple, todosOsTrechos); 
		
		List<OrigemDestino> listaOrigemDestinoInserir = filtrarTrechosUteis(criaListOrigemDestino(listOriDestSimple), todosOsTrechos); 
		
		// Collapses new routes that OrigemDestino's equals and hashCode treat as equal, such as a
		// route repeated in the input, since the filter above only compares against stored routes.
		Set<OrigemDestino> setOrigemDestinoInserir = new HashSet<OrigemDestino>(listaOrigemDestinoInserir);
		
		log.info("EXCLUINDO TRECHOS NAO USADOS:: TOTAL =" + listaOrigemDestinoExcluir.size());
		
		for(OrigemDestino oriDesti : listaOrigemDestinoExcluir){
			origemDestinoDAO.apagar(oriDesti);
		}
		
		// The logged total is the list size, counted before the set drops duplicates.
		log.info("INSERINDO TRECHOS:: TOTAL =" + listaOrigemDestinoInserir.size());
		
		for(OrigemDestino oriDesti : setOrigemDestinoInserir){
			origemDestinoDAO.salvar(oriDesti);
		}
		
		// Called after the inserts, so the rows saved above are already present when it runs.
		origemDestinoDAO.updateAllGrupo(grupo);
		
		return origemDestinoDAO.buscaTodosSemLocalidade().size();
	}
	
	/**
	 * Keeps a new route only when no stored route has equal origin and destination codes; the
	 * inner loop stops at the first match.
	 */
	private List<OrigemDestino> filtrarTrechosUteis(List<OrigemDestino> trechosNovos, List<OrigemDestino> trechosExistentes) {
		List<OrigemDestino> trechosFiltrados = new ArrayList<OrigemDestino>();
		
		for(OrigemDestino novo: trechosNovos){
			boolean existe=false;
			for(OrigemDestino existente : trechosExistentes){
				if(verifaSeTrechoJaExiste(novo, existente)){
					existe = true;
					break;
				}
			}
			if(!existe){
				trechosFiltrados.add(novo);
			}
		}
		return trechosFiltrados;
	}

	/**
	 * Returns the stored routes whose code pair matches no input route; with an empty input every
	 * stored route is returned.
	 */
	private List<OrigemDestino> origemDestinoDesuso(List<OrigemDestinoSimple> listOriDestSimple,
			List<OrigemDestino> origemDestino) {
		//Selecionando os trechos que não existem mais
		List<OrigemDestino> origemDestinoExcluir = new ArrayList<>();
		
		log.info("SELECIONANDO TRECHOS NAO USADOS");
		for(OrigemDestino oriDesti: origemDestino){
			boolean existe = false;
			for(OrigemDestinoSimple oriDestiSimple : listOriDestSimple){
				if(verificaTrechoDesuso(oriDesti, oriDestiSimple)){
					existe = true;
					break;
				}
			}
			if(!existe){
				origemDestinoExcluir.add(oriDesti);
			}
		}
		return origemDestinoExcluir;
	}

	private boolean verifaSeTrechoJaExiste(OrigemDestino novo, OrigemDestino existente) {
		return (existente.getCodCidadeEmpresaOrigem().equals(novo.getCodCidadeEmpresaOrigem())) &&
			   	(existente.getCodCidadeEmpresaDestino().equals(novo.getCodCidadeEmpresaDestino()));
	}

	/**
	 * Origin code is compared ignoring case, destination code exactly, each against the input
	 * Localidade id as a string.
	 */
	private boolean verificaTrechoDesuso(OrigemDestino oriDesti, OrigemDestinoSimple oriDestiSimple) {
		return (oriDesti.getCodCidadeEmpresaOrigem().equalsIgnoreCase(oriDestiSimple.getOrigem().getId().toString())) && 
				(oriDesti.getCodCidadeEmpresaDestino().equals(oriDestiSimple.getDestino().getId().toString()));
	}

	/**
	 * All localidades are loaded once and shared by every conversion rather than queried per
	 * route.
	 */
	private List<OrigemDestino> criaListOrigemDestino(List<OrigemDestinoSimple> listOriDestSimple) {
		List<Localidade> localidades = localidadeDAO.buscarTodos();
		
		List<OrigemDestino> listOrigemDestino = new ArrayList<OrigemDestino>();
		
		for(OrigemDestinoSimple oriDest:listOriDestSimple){
			listOrigemDestino.add(convertOriDestinoSimpleComplexo(oriDest, localidades));
		}
		
		return listOrigemDestino;
	}

	/**
	 * Codes come from the input ids; the Localidade links stay null when returnCodLocalidade finds
	 * no stored locality with that code. Status is set to true.
	 */
	private OrigemDestino convertOriDestinoSimpleComplexo(OrigemDestinoSimple oriDesti, List<Localidade> localidades){
		OrigemDestino origemDestino = new OrigemDestino();
		
		br.com.lanbemex.vendaws.bean.Localidade origem = oriDesti.getOrigem();
		br.com.lanbemex.vendaws.bean.Localidade destino = oriDesti.getDestino();
		
		origemDestino.setCodCidadeEmpresaOrigem(origem.getId().toString());
		origemDestino.setCodCidadeEmpresaDestino(destino.getId().toString());
		
		origemDestino.setLocalidadeOrigem(returnCodLocalidade(origem.getId(),localidades));
		origemDestino.setLocalidadeDestino(returnCodLocalidade(destino.getId(),localidades));
		
		origemDestino.setGrupo(oriDesti.getGrupo());
		origemDestino.setStatus(true);
		
		return origemDestino;
	}

	/**
	 * Linear search returning the first Localidade whose codigo equals the id as a string, or null
	 * if none does.
	 */
	private Localidade returnCodLocalidade(Integer codigo, List<Localidade> localidades) {
		for(Localidade loc: localidades){
			if(codigo.toString().equals(loc.getCodigo())){
				return loc;
			}
		}
		return null;
	}
}
