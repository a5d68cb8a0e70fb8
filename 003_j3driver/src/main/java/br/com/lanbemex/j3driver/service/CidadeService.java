/*
 * Spring service over CidadeDAO that looks up cities by partial or exact name and by id, saves a
 * city, and lists origins and the destinations of one origin as CidadeBean. Each method forwards
 * to the DAO method of the same name.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.bean.CidadeBean;
import br.com.lanbemex.j3driver.dao.CidadeDAO;
import br.com.lanbemex.j3driver.entidades.Cidade;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cidadeService")
public class CidadeService {

	@Autowired
	private CidadeDAO cidadeDAO;
	
	public List<Cidade> buscarPorNome(String q) {
		return cidadeDAO.buscarPorNome(q);
	}
	
	public Cidade buscarPorNomeIgual(String q) {
		return cidadeDAO.buscarPorNomeIgual(q);
	}

	public Cidade buscarPorId(Integer id) {
		return cidadeDAO.buscarPorId(id);
	}
	
	/**
	 * Only the save runs inside a Spring transaction, which commits when the DAO call returns.
	 */
	@Transactional
	public Cidade salvar(Cidade cidade) {
		return cidadeDAO.salvar(cidade);
	}

	public List<CidadeBean> buscarPorOrigens() {
		return cidadeDAO.buscarPorOrigens();
	}

	public List<CidadeBean> buscarPorOrigemOsDestinos(String codigoOrigem) {
		return cidadeDAO.buscarPorOrigemOsDestinos(codigoOrigem);
	}
}
