/*
 * Data access contract for locations (city, state, country, code). It supports lookups by exact or
 * partial city name, by code, and by id. It also finds the destinations reachable from an origin
 * through the origin-destination table. Calls run read-only and join any caller's transaction.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.Localidade;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface LocalidadeDAO extends GenericDAO<Localidade, Integer>{
	
	List<Localidade> buscaPorNome(String nome);
	
	Localidade buscaPorNomeIgual(String nome);
	
	List<Localidade> buscarTodos();

	List<Localidade> buscarDestinoDeshas(Localidade origem);
	
	List<Localidade> buscarDestinoDeshas(Localidade origem, String destino);
	
	List<Localidade> buscarPorNomeIguais(String localidade);
	
	/**
	 * grupo may be null; the Hibernate implementation then leaves out the group filter and matches
	 * the code in any group.
	 */
	Localidade buscarLocalidadePorCodigo(String codigo, String grupo);
	
	List<Localidade> buscaPorNomeCidade(String nome);
	
	void cadastrarLocalidade(String localidade, String uf, String pais);
	
	List<Localidade> buscarPorCodigo(String codigo);

	Localidade buscaLocalidadePorId(Integer integer);
	
}
