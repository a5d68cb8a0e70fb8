/*
 * Data access contract for service records, found by the combination of group, company, origin and
 * destination. Calls run read-only and join any caller's transaction.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.ServicosWs;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly=true, propagation=Propagation.SUPPORTS)
public interface ServicosJ3DAO extends GenericDAO<ServicosWs, Integer>{
	
	ServicosWs buscarServico(String grupo, String empresa, String origem, String destino);
	
}
