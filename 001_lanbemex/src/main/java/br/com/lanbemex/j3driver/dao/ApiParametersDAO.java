/*
 * Data access contract for the API parameter record: read it, or delete every row. Calls run
 * read-only and join a caller's transaction when one exists.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.ApiParameters;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface ApiParametersDAO extends GenericDAO<ApiParameters, Integer>{

	ApiParameters buscarDadosApi();
	
	void deleteApiParameters();

}
