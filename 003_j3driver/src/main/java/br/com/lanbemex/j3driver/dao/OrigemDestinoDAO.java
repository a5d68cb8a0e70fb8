/*
 * Tells whether a company serves an origin–destination pair and returns a Boolean. One overload
 * takes origin and destination as Strings, the other as Cidade entities.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface OrigemDestinoDAO extends GenericDAO<OrigemDestino, Integer>{
	
	Boolean buscarOrigemDestino(Integer idEmpresa, String origem, String destino);

	Boolean buscarOrigemDestino(Integer idEmpresa, Cidade origem, Cidade destino);
}
