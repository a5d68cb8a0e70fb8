package br.com.lanbemex.j3driver.util;

import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.entidades.ApiParameters;
import br.com.lanbemex.j3driver.service.ApiService;
import br.com.lanbemex.vendaws.bean.Erro;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

/**
 * Valida o cabecalho Authorization da API REST: "Basic " + Base64(usuario:senha) dos parametros
 * da API cadastrados (parametros_api). Sem parametros cadastrados o acesso e livre, para que o
 * primeiro /rj/cadastrarApi possa ser feito.
 */
public final class AthenticatedUtil {

	private static Logger log = Logger.getLogger(AthenticatedUtil.class);

	public static boolean isAthenticated(String authorization, Result result) {
		ApiParameters api = ApplicationContextHolder.getContext().getBean(ApiService.class).buscarDadosApi();
		if (api == null) {
			return true;
		}
		String credenciais = (api.getUsuario() == null ? "" : api.getUsuario()) + ":" + (api.getSenha() == null ? "" : api.getSenha());
		String esperado = "Basic " + new String(Base64.encodeBase64(credenciais.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		if (authorization != null && esperado.equals(authorization.trim())) {
			return true;
		}
		log.info("ACESSO NAO AUTORIZADO");
		result.use(Results.http()).setStatusCode(401);
		result.use(Results.json()).from(new Erro("401", "NAO AUTORIZADO")).recursive().serialize();
		return false;
	}
}
