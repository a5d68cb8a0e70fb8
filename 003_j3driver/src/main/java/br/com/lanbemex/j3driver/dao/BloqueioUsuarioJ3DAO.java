/*
 * Adds to GenericDAO a lookup of the BloqueioUsuarioJ3 record for a user string, under the same
 * read-only SUPPORTS transaction settings as the other DAOs.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.BloqueioUsuarioJ3;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface BloqueioUsuarioJ3DAO extends GenericDAO<BloqueioUsuarioJ3, Integer> {
	
	public BloqueioUsuarioJ3 obterBloqueioPorUsuario(String usuario);

}
