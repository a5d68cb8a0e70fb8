/*
 * Spring service that reads and updates Parametros rows by key through ParametrosDAO.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.ParametrosDAO;
import br.com.lanbemex.j3driver.entidades.Parametros;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("parametrosService")
public class ParametrosService {
 
	@Autowired
	private ParametrosDAO parametrosDAO;
	
	public Parametros buscarPorChave(String chave){
		return parametrosDAO.buscarPorChave(chave);
	}
	
	/**
	 * The varargs arrive as one array handed straight to the DAO; calling with no keys passes an
	 * empty array.
	 */
	public List<Parametros> buscarPorVariasChaves(String...chave) {
		return parametrosDAO.buscarVariasChaves(chave);
	}
	
	public Parametros atualizar(Parametros p) {
		return parametrosDAO.atualizar(p);
	}
	
}
