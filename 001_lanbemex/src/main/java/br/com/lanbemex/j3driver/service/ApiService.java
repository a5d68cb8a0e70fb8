/*
 * Spring service that reads, clears and replaces the stored API parameters by delegating each step
 * to ApiParametersDAO.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.ApiParametersDAO;
import br.com.lanbemex.j3driver.entidades.ApiParameters;
import br.com.lanbemex.vendaws.bean.ApiParametersCreate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("apiService")
public class ApiService {

	@Autowired
	private ApiParametersDAO dao;
	
	public ApiParameters buscarDadosApi(){
		return dao.buscarDadosApi();
	}
	
	public void deleteApiParameters(){
		dao.deleteApiParameters();
	}
	
	/**
	 * Replaces rather than adds: existing parameters are deleted first, then one built from the
	 * request is saved, and the result is whatever buscarDadosApi reads back, not the object just
	 * built.
	 */
	public ApiParameters salvarApiParameters(ApiParametersCreate apiParamCreate){
		deleteApiParameters();
		
		ApiParameters apiParameters = new ApiParameters(apiParamCreate);
		
		dao.salvar(apiParameters);
		
		return buscarDadosApi();
	}
	
}
