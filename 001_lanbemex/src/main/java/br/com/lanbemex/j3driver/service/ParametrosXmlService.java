package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.ParametrosXmlDAO;
import br.com.lanbemex.j3driver.entidades.ParametrosXml;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("parametrosXmlService")
public class ParametrosXmlService {

	@Autowired
	private ParametrosXmlDAO parametrosXmlDAO;

	/**
	 * Parametros gerais de conexao do grupo.
	 */
	public ParametrosXml buscarParametros(String grupo) {
		return parametrosXmlDAO.buscarParametros(grupo, false);
	}

	/**
	 * Parametros do servidor so de consulta do grupo, ou null quando o grupo nao tem um.
	 */
	public ParametrosXml buscarServidorConsulta(String grupo) {
		return parametrosXmlDAO.buscarParametros(grupo, true);
	}
}
