/*
 * Spring service over OrigemDestinoDAO that saves origin-destination links and checks whether one
 * exists for a bus company id. The check is overloaded: one form takes Cidade entities and the
 * other plain String values. Both return the DAO's Boolean unchanged.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.OrigemDestinoDAO;
import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("origemDestinoService")
public class OrigemDestinoService {

	@Autowired
	private OrigemDestinoDAO origemDestinoDAO;
	
	/**
	 * Saving runs in a transaction, while the existence checks do not start one.
	 */
	@Transactional
	public void salvar(OrigemDestino origemDestino) {
		origemDestinoDAO.salvar(origemDestino);
	}
	
	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, Cidade cidadeOrigem, Cidade cidadeDestino) {
		return origemDestinoDAO.buscarOrigemDestino(idEmpresaOnibus, cidadeOrigem, cidadeDestino);
	}

	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, String cidadeOrigem, String cidadeDestino) {
		return origemDestinoDAO.buscarOrigemDestino(idEmpresaOnibus, cidadeOrigem, cidadeDestino);
	}
}
