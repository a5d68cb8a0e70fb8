/*
 * Finds bus companies serving an origin–destination pair and returns them as
 * RetornoEmpresasConsulta rows. It can return every such company, or the one matching a given
 * group or a given company. It also fetches an EmpresaOnibus by code and group, and lists the
 * active ones as entities.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface EmpresaOnibusDAO extends GenericDAO<EmpresaOnibus, Integer>{
		
	/**
	 * Returns every match for the pair. The two single-result variants narrow the search by group
	 * or by company.
	 */
	List<RetornoEmpresasConsulta> consultarEmpresasPorOrigemDestino(String origem, String destino);
	
	RetornoEmpresasConsulta consultarEmpresaPorOrigemDestinoGrupo(String origem, String destino, String grupo);
	
	EmpresaOnibus consultarEmpresaPorCodigoEGrupo(String empresa, String grupo);

	public List<EmpresaOnibus> buscarEmpresasAtivas();
	
	RetornoEmpresasConsulta consultarEmpresasPorOrigemDestinoEmpresa(String origem, String destino, String empresa);
	
}
