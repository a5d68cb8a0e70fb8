/*
 * Fetches the ServicosJ3 record identified by J3 company code and name, travel date as a String,
 * and group code, in addition to GenericDAO CRUD.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.ServicosJ3;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface ServicosJ3DAO extends GenericDAO<ServicosJ3, Integer>{
	
	public ServicosJ3 buscarServico(String codEmpresaJ3, String nomeEmpresaJ3, String datViagem, String codigoGrupo);
}
