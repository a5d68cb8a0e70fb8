/*
 * Data access contract for company records that adds a delete of every row to the generic
 * operations. Calls run read-only and join any caller's transaction.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.ApiEmpresas;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface EmpresasDAO extends GenericDAO<ApiEmpresas, Integer>{
	
	void deleteAllEmpresas();

}
