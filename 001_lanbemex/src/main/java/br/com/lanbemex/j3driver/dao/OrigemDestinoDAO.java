/*
 * Data access contract for origin-destination pairs, which link two locations under a group and
 * carry a status. Lookups are overloaded by key type: Localidade entities, string ids or codes, or
 * a company id with names or Cidade entities. Some return the matching rows, and others only a
 * Boolean for existence. Besides lookups it declares status updates, registration of a pair with
 * two nicknames, and bulk operations that delete every pair or set one group on all of them. Calls
 * run read-only and join any caller's transaction.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.Localidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface OrigemDestinoDAO extends GenericDAO<OrigemDestino, Integer>{
	
	Boolean existeOrigemDestino(String grupo, Localidade origem, Localidade destino);
	
	List<OrigemDestino> buscarOrigemDestino(Localidade origem, Localidade destino);
	
	OrigemDestino buscarOrigemDestino(String grupo, Localidade origem, Localidade destino);
	
	List<OrigemDestino> buscarEmpresaPorOrigemDestinoId(String origemId, String destinoId);
	
	OrigemDestino buscarOrigemDestino(String grupo, String origemId, String destinoId);
	
	List<OrigemDestino> buscarDestinosPorOrigem(String codigoOrigem);
	
	OrigemDestino buscaLocalidadePorCodigo(String codigo);
	
	List<OrigemDestino> buscarOrigemDestinoSemStatus(String grupo, String origemName, String destinoName);
	
	boolean atualizarStatusOrigemDestino(String origemDestinoId, Integer novoStatus);
	
	boolean cadastrarOrigemDestino(String grupo,String codigoOrigem, String codigoDesino, String nickName, String nickName2);
	
	List<OrigemDestino> buscarTodos();
	
	List<OrigemDestino> buscaTodosSemLocalidade();
	
	void deleteAll();
	
	void updateAllGrupo(String grupo);

	Boolean buscarOrigemDestino(Integer idEmpresa, String origem, String destino);

	Boolean buscarOrigemDestino(Integer idEmpresa, Cidade origem, Cidade destino);
}
