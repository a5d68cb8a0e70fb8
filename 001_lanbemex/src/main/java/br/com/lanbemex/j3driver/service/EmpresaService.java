package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.EmpresasDAO;
import br.com.lanbemex.j3driver.entidades.ApiEmpresas;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("empresaService")
public class EmpresaService {

	@Autowired
	private EmpresasDAO dao;

	public List<ApiEmpresas> buscarEmpresas() {
		return dao.buscarTodos();
	}
	
	public void deleteEmpresas(){
		dao.deleteAllEmpresas();
	}
	
	/**
	 * This replaces the whole company list with the given ids, saving one row per id, and returns
	 * what is stored afterwards. An empty array leaves no companies stored.
	 */
	public List<ApiEmpresas> insereEmpresas(String[] empresas){
		deleteEmpresas();
		
		List<String> listEmpresas = Arrays.asList(empresas);
		
		for (String empresaIdTbus: listEmpresas){
			dao.salvar(new ApiEmpresas(empresaIdTbus));
		}
		
		return buscarEmpresas();
	}
	
}
