/*
 * Finds the BloqueioJ3 record for a company id, origin, destination and a query date passed as a
 * String, in addition to GenericDAO's CRUD operations.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.BloqueioJ3;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface BloqueioJ3DAO extends GenericDAO<BloqueioJ3, Integer>{
		
	BloqueioJ3 obterBloqueioJ3(Integer idEmpresa, String origem, String destino, String dataConsulta);
	
}
