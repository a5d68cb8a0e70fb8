/*
 * Shared CRUD contract that the DAO interfaces extend, typed by entity T and key type ID.
 */
package br.com.lanbemex.j3driver.dao;

import java.util.List;

public interface GenericDAO<T, ID> {
	
	List<T> buscarTodos();
	
	T buscarPorId(ID pk);

	T salvar(T entity);
	
	T atualizar(T entity);

	void apagar(T entity);
	
	Long count(String campo, Object valor);
	
	T salvarAtualizar(T entity);
}
