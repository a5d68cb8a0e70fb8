/*
 * Resolves a company from a code and a group in three forms: the Empresa entity, its name, or its
 * Integer id. buscarEmpresaPorNomeGrupo goes the other way, from company name and group name to a
 * String.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.Empresa;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface EmpresaDAO extends GenericDAO<Empresa, Integer>{

	Empresa buscarNomeEmpresa(String codigo, String grupo);
	
	String buscarNomeEmpresaPorCodigo(String codigo, String grupo);
	
	Integer buscarNomeIdEmpresaPorCodigo(String codigo, String grupo);
	
	public String buscarEmpresaPorNomeGrupo(String nomeEmpresa, String nomeGrupo);
}
