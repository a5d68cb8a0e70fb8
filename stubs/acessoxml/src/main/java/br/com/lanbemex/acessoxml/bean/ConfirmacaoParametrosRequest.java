// Stand-in for the maker's library br.com.lanbemex.acessoxml: extra parameters of a sale request
package br.com.lanbemex.acessoxml.bean;

import java.util.Map;

public class ConfirmacaoParametrosRequest {

	private Map<String, String> parametros;

	public ConfirmacaoParametrosRequest() {
	}

	public ConfirmacaoParametrosRequest(Map<String, String> parametros) {
		this.parametros = parametros;
	}
}
