/*
 * Exposes only the inherited GenericDAO operations for InfoAdicage entities keyed by Integer, and
 * declares no queries of its own.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.InfoAdicage;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface InfoAdicageDAO extends GenericDAO<InfoAdicage, Integer>{

}
