/*
 * Spring service that looks up a BloqueioJ3 record by company id, origin code, destination code
 * and service, passing every argument unchanged to BloqueioJ3DAO and returning its result.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.BloqueioJ3DAO;
import br.com.lanbemex.j3driver.entidades.BloqueioJ3;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bloqueioJ3Service")
public class BloqueioJ3Service {

	@Autowired
	private BloqueioJ3DAO bloqueioJ3Dao;
	
	public BloqueioJ3 obterBloqueioJ3(Integer idEmpresa, String codigoOrigem, String codigoDestino, String servico){
		return bloqueioJ3Dao.obterBloqueioJ3(idEmpresa, codigoOrigem, codigoDestino, servico);
	}
	
}
