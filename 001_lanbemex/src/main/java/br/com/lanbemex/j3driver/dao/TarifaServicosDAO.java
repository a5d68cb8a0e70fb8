/*
 * Data access contract for service fares. A group, company, origin and destination key returns
 * every fare for the route, and adding a class number narrows the result to a single fare.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.TarifaServicosWs;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly=true, propagation=Propagation.SUPPORTS)
public interface TarifaServicosDAO extends GenericDAO<TarifaServicosWs, Integer>{

	List<TarifaServicosWs> buscarServico(String grupo, String empresa, String origem, String destino);
	
	TarifaServicosWs buscarServicoPorCategoria(String grupo, String empresa, String origem, String destino, Integer classe);
}
