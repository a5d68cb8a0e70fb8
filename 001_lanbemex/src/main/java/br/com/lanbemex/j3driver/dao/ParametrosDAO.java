/*
 * Data access contract for parameter entries. It looks up one entry by its key, or several at once
 * from an array of keys. Calls run read-only and join any caller's transaction.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.Parametros;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface ParametrosDAO extends GenericDAO<Parametros, Integer>{
	
	Parametros buscarPorChave(String parametro);
	
	List<Parametros> buscarVariasChaves(String[] parametro);

}
