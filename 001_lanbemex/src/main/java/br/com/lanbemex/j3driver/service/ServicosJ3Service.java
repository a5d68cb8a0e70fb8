/*
 * Spring service for ServicosWs records: save, update, delete and save-or-update run under
 * @Transactional, and buscarServico finds one record by origem, destino, data and srv, each passed
 * to ServicosJ3DAO unchanged.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.ServicosJ3DAO;
import br.com.lanbemex.j3driver.entidades.ServicosWs;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("servicosJ3Service")
public class ServicosJ3Service {

	@Autowired
	private ServicosJ3DAO servicoGarcomDAO;
	
	@Transactional
	public void salvarServico(ServicosWs servicoGarcom){
		servicoGarcomDAO.salvar(servicoGarcom);
	}
	
	/**
	 * data is a String here, so its format is whatever the DAO query expects.
	 */
	public ServicosWs buscarServico(String origem,String destino,String data,String srv){
		return servicoGarcomDAO.buscarServico(origem,destino,data,srv);
	}
	
	@Transactional
	public void updateServico(ServicosWs servicoGarcom){
		servicoGarcomDAO.atualizar(servicoGarcom);
	}
	
	@Transactional
	public void apagar(ServicosWs servicoGarcom){
		servicoGarcomDAO.apagar(servicoGarcom);
	}
	
	@Transactional
	public void salvarAtualizarServico(ServicosWs servicoGarcom){
		servicoGarcomDAO.salvarAtualizar(servicoGarcom);
	}
	
}
