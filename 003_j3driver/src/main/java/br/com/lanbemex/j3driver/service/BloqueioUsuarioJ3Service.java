/*
 * Spring service that fetches the BloqueioUsuarioJ3 record for a user string, delegating directly
 * to BloqueioUsuarioJ3DAO with no checks, transaction or caching of its own.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.BloqueioUsuarioJ3DAO;
import br.com.lanbemex.j3driver.entidades.BloqueioUsuarioJ3;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bloqueioUsuarioJ3Service")
public class BloqueioUsuarioJ3Service {

	@Autowired
	private BloqueioUsuarioJ3DAO bloqueioUsuarioJ3DAO;
	
	public BloqueioUsuarioJ3 obterBloqueioPorUsuario(String usuario) {
		return bloqueioUsuarioJ3DAO.obterBloqueioPorUsuario(usuario);
	}
}
