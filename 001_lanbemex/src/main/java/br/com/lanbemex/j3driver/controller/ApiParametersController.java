/*
 * Gives callers outside Spring a way to create, read and delete the API parameters through
 * ApiService. The service is taken from the shared application context when the controller is
 * constructed. Each method catches any exception and returns a StatusRetorno with erro set and a
 * fixed message instead. Callers therefore receive either the service result or a status object,
 * and must check which type came back.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.j3driver.entidades.ApiParameters;
import br.com.lanbemex.j3driver.service.ApiService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.vendaws.bean.ApiParametersCreate;
import br.com.lanbemex.vendaws.bean.StatusRetorno;

/**
 * Cadastro dos parametros da API (endereco, usuario, senha, x-tenant-id); falhas viram um
 * StatusRetorno com erro.
 */
public class ApiParametersController {
	private final ApiService apiService;

	/**
	 * Requires ApplicationContextHolder to have received the Spring context first; if getContext()
	 * still returns null, getBean throws NullPointerException and construction fails.
	 */
	public ApiParametersController() {
		this.apiService = ApplicationContextHolder.getContext().getBean(ApiService.class);
	}

	public Object createApiParameters(ApiParametersCreate apiParametersCreate) {
		try {
			return apiService.salvarApiParameters(apiParametersCreate);
		} catch (Exception e) {
			return status(true, "ERRO AO CADASTRAR DADOS DA API");
		}
	}

	public Object getApiParameters() {
		try {
			ApiParameters apiParameters = apiService.buscarDadosApi();
			if (apiParameters == null) {
				// A missing record becomes an error status rather than null, so only the message
				// tells it apart from a failed lookup.
				return status(true, "NAO HA DADOS DA API CADASTRADOS");
			}
			return apiParameters;
		} catch (Exception e) {
			return status(true, "ERRO AO BUSCAR DADOS DA API");
		}
	}

	public Object deleteApiParameters() {
		try {
			apiService.deleteApiParameters();
			return status(false, "DADOS DA API DELETADOS");
		} catch (Exception e) {
			return status(true, "ERRO AO DELETAR DADOS DA API");
		}
	}

	private StatusRetorno status(boolean erro, String mensagem) {
		StatusRetorno status = new StatusRetorno();
		status.setErro(erro);
		status.setMensagem(mensagem);
		return status;
	}
}
