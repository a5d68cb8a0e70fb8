/*
 * Spring service over two DAOs: EmpresasDAO holds the ApiEmpresas list, which insereEmpresas
 * rebuilds wholesale, while EmpresaDAO answers company lookups by code or name within a grupo.
 * Each method delegates directly, with no checks of its own.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.EmpresaDAO;
import br.com.lanbemex.j3driver.dao.EmpresasDAO;
import br.com.lanbemex.j3driver.entidades.ApiEmpresas;
import br.com.lanbemex.j3driver.entidades.Empresa;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("empresaService")
public class EmpresaService {

	@Autowired
	private EmpresasDAO dao;

	@Autowired
	private EmpresaDAO empresaDAO;

	public List<ApiEmpresas> buscarEmpresas() {
		return dao.buscarTodos();
	}
	
	public void deleteEmpresas(){
		dao.deleteAllEmpresas();
	}
	
	/**
	 * Replaces the whole list: everything is deleted, then one ApiEmpresas per string is saved in
	 * array order, so duplicates are saved twice and an empty array leaves the list empty. A null
	 * array makes Arrays.asList throw NullPointerException after the delete has already run.
	 */
	public List<ApiEmpresas> insereEmpresas(String[] empresas){
		deleteEmpresas();
		
		List<String> listEmpresas = Arrays.asList(empresas);
		
		for (String empresaIdTbus: listEmpresas){
			dao.salvar(new ApiEmpresas(empresaIdTbus));
		}
		
		return buscarEmpresas();
	}
	

	public List<Empresa> buscarTodos() {
		return empresaDAO.buscarTodos();
	}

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
