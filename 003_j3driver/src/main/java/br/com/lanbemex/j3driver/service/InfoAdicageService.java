/*
 * Spring service with one operation: it saves an InfoAdicage through InfoAdicageDAO inside a
 * Spring transaction and returns the object the DAO hands back.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.InfoAdicageDAO;
import br.com.lanbemex.j3driver.entidades.InfoAdicage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("infoAdicageService")
public class InfoAdicageService {

	@Autowired
	private InfoAdicageDAO infoAdicageDAO;
	
	@Transactional
	public InfoAdicage salvar(InfoAdicage adicage) {
		return infoAdicageDAO.salvar(adicage);
	}
}
