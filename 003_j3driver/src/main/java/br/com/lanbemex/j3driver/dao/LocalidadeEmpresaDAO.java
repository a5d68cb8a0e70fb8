/*
 * Looks up LocalidadeEmpresa rows in two ways. traduzirCidade takes a code string plus an Integer
 * company id, and retornarCodigoCidade takes a locality id string.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface LocalidadeEmpresaDAO extends GenericDAO<LocalidadeEmpresa, Integer>{
		
	LocalidadeEmpresa traduzirCidade(String codigo, Integer empresa);

	LocalidadeEmpresa retornarCodigoCidade(String idLocalidade);
}
