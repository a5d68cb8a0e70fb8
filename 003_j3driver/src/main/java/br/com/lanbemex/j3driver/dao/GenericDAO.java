/*
 * Declares the CRUD contract that every DAO here extends, typed by entity T and key ID. It adds a
 * count of rows whose property equals a value, and gives access to the Hibernate Session.
 */
package br.com.lanbemex.j3driver.dao;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * With SUPPORTS, a method joins the caller's transaction when one is active and otherwise runs
 * without one; readOnly marks that transaction as read-only.
 */
@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface GenericDAO<T, ID>{

	public List<T> buscarTodos();
	
	public T buscarPorId(ID id);
	
	public T salvar(T entidade);
	
	public T atualizar(T entidade);
	
	public void apagar(T entidade);
	
	public Long count(String property, Object value);

	public T salvarAtualizar(T entidade);
	
	public Session getSessao();
}
