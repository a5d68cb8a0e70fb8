/*
 * Spring service that resolves company data within a group through EmpresaDAO: an Empresa entity
 * from an acronym, a name from a company code, an Integer from a service company code, and a
 * String from a company name. Every lookup takes the group as its second argument.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.EmpresaDAO;
import br.com.lanbemex.j3driver.entidades.Empresa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("empresaService")
public class EmpresaService {

	@Autowired
	private EmpresaDAO empresaDAO;
	
	public Empresa buscarNomeEmpresa(String empresaSigla, String grupo) {
		return empresaDAO.buscarNomeEmpresa(empresaSigla, grupo);
	}
	
	public String buscarNomeEmpresaPorCodigo(String codEmpresa, String grupo) {
		return empresaDAO.buscarNomeEmpresaPorCodigo(codEmpresa, grupo);
	}
	
	public Integer buscarNomeIdEmpresaPorCodigo(String codEmpresaServico, String grupo) {
		return empresaDAO.buscarNomeIdEmpresaPorCodigo(codEmpresaServico, grupo);
	}
	
	public String buscarEmpresaPorNomeGrupo(String nomeEmpresa, String grupo) {
		return empresaDAO.buscarEmpresaPorNomeGrupo(nomeEmpresa, grupo);
	}

}
