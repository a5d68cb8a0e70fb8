/*
 * Spring service over LocalidadeEmpresaDAO. It looks up a LocalidadeEmpresa from a city code and a
 * bus company id, finds one from a single code string, and saves records.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.LocalidadeEmpresaDAO;
import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("localidadeEmpresaService")
public class LocalidadeEmpresaService {

	@Autowired
	private LocalidadeEmpresaDAO localidadeEmpresaDAO;
	
	public LocalidadeEmpresa traduzirCidade(String codigo, Integer idEmpresaOnibus) {
		return localidadeEmpresaDAO.traduzirCidade(codigo, idEmpresaOnibus);
	}

	/**
	 * Only saving is transactional; the two lookups run outside any transaction started here.
	 */
	@Transactional
	public LocalidadeEmpresa salvar(LocalidadeEmpresa localidae) {
		return localidadeEmpresaDAO.salvar(localidae);
	}

	public LocalidadeEmpresa retornarCodigoCidade(String codigoEnpresa) {
		return localidadeEmpresaDAO.retornarCodigoCidade(codigoEnpresa);
	}
}
