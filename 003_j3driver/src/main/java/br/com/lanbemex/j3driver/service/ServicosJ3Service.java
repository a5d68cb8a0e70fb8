/*
 * Spring service over ServicosJ3DAO that saves, updates and deletes ServicosJ3 records, each
 * inside a Spring transaction. It also finds a record by origin, destination, a String date and a
 * service code.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.ServicosJ3DAO;
import br.com.lanbemex.j3driver.entidades.ServicosJ3;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("servicosJ3Service")
public class ServicosJ3Service {

	@Autowired
	private ServicosJ3DAO servicoGarcomDAO;
	
	@Transactional
	public void salvarServico(ServicosJ3 servicoGarcom) {
		servicoGarcomDAO.salvar(servicoGarcom);
	}

	/**
	 * The date is passed as a String, so its format must match what the DAO query compares
	 * against.
	 */
	public ServicosJ3 buscarServico(String origem, String destino, String data, String srv) {
		return servicoGarcomDAO.buscarServico(origem, destino, data, srv);
	}

	@Transactional
	public void updateServico(ServicosJ3 servicoGarcom) {
		servicoGarcomDAO.atualizar(servicoGarcom);
	}

	@Transactional
	public void apagar(ServicosJ3 servicoGarcom) {
		servicoGarcomDAO.apagar(servicoGarcom);
	}

}
