/*
 * Exposes company registration operations backed by EmpresaService; any exception is turned into a
 * StatusRetorno with the error flag set and a fixed message instead of being thrown.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.vendaws.bean.StatusRetorno;

public class EmpresaController {
	private final EmpresaService empresaService;
	
	public EmpresaController() {
		this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
	}

	/**
	 * Ids are split on commas without trimming, so "12, 34" passes " 34"; the service result is
	 * returned on success and a status object on failure.
	 */
	public Object inserirEmpresa(String empresas) {
		StatusRetorno status = new StatusRetorno();
		try {
			String[] empresasIdTbus = empresas.split(",");
			return empresaService.insereEmpresas(empresasIdTbus);
		} catch (Exception e) {
			status.setErro(true);
			status.setMensagem("ERRO AO INSERIR EMPRESAS");
			return status;
		}

	}
	
	public Object buscarEmpresas() {
		StatusRetorno status = new StatusRetorno();
		try {
			return empresaService.buscarEmpresas();
		} catch (Exception e) {
			status.setErro(true);
			status.setMensagem("NAO HÁ EMPRESAS CADASTRADAS");
			return status;
		}
	}
	
	public Object deleteEmpresas(){
		StatusRetorno status = new StatusRetorno();
		try {
			empresaService.deleteEmpresas();
			status.setErro(false);
			status.setMensagem("EMPRESAS DELETADAS");
		} catch (Exception e) {
			status.setErro(true);
			status.setMensagem("ERRO AO DELETAR EMPRESA");
		}
		return status;
	}
}
