/*
 * Queries Cidade by name, both as a list of matches and as one exact match. It also lists origin
 * cities, and the destinations for a given origin, as CidadeBean projections instead of entities.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.bean.CidadeBean;
import br.com.lanbemex.j3driver.entidades.Cidade;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface CidadeDAO extends GenericDAO<Cidade, Integer>{

	public List<Cidade> buscarPorNome(final String nome);
	
	public Cidade buscarPorNomeIgual(final String nome);
	
	public List<CidadeBean> buscarPorOrigens();
	
	public List<CidadeBean> buscarPorOrigemOsDestinos(final String origem);
}
