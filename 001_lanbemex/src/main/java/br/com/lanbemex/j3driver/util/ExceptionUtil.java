package br.com.lanbemex.j3driver.util;

import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.vendaws.bean.Erro;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Classe responsavel de obter mensagens de erro das excecoes disparadas.
 * 
 */
public final class ExceptionUtil {
	private static Logger log = Logger.getLogger(ExceptionUtil.class);

	/**
	 * Metodo que define o retorno de uma mensagem de erro, sera retornado um JSON do objeto
	 * Erro com o seus respectivos parametros.
	 * Coluna codigo = codigo do erro.
	 * Coluna descricao = descricao do erro.
	 * 
	 * @param e
	 * @param result
	 */
	public static void populaException(String e, Result result) {		
		List<String> auxErro = Arrays.asList(e.split("\\|"));
		result.use(Results.http()).setStatusCode(400);
		result.use(Results.json()).from(new Erro(auxErro.get(0), auxErro.size() > 1 ? auxErro.get(1) : null)).recursive().serialize();
	}
}
