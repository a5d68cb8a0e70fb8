/*
 * Spring service that answers bus-company queries by passing each call unchanged to
 * EmpresaOnibusDAO. It can list the companies serving an origin-destination pair or pick one
 * company for a pair by group or by company code. It can also fetch a company by code and group or
 * by id, and list the active companies. It holds no state besides the injected DAO and starts no
 * transaction, so every read runs in whatever transaction context the caller already has.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.EmpresaOnibusDAO;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("empresaOnibusService")
public class EmpresaOnibusService {

	@Autowired
	private EmpresaOnibusDAO empresaOnibusDAO;
	
	public List<RetornoEmpresasConsulta> consultarEmpresasPorOrigemDestino(String origem, String destino) {
		return empresaOnibusDAO.consultarEmpresasPorOrigemDestino(origem, destino);
	}
	
	public RetornoEmpresasConsulta consultarEmpresaPorOrigemDestinoGrupo(String origem, String destino, String grupo) {
		return empresaOnibusDAO.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
	}

	public EmpresaOnibus consultarEmpresaPorCodigoEGrupo(String codigoEmpresa, String grupo) {
		return empresaOnibusDAO.consultarEmpresaPorCodigoEGrupo(codigoEmpresa, grupo);
	}

	public List<EmpresaOnibus> buscarEmpresasAtivas() {
		return empresaOnibusDAO.buscarEmpresasAtivas();
	}

	public EmpresaOnibus buscarPorId(Integer idEmpresaOnibus) {
		return empresaOnibusDAO.buscarPorId(idEmpresaOnibus);
	}

	public RetornoEmpresasConsulta consultarEmpresasPorOrigemDestinoEmpresa(String origem, String destino,
			String empresa) {
		return empresaOnibusDAO.consultarEmpresasPorOrigemDestinoEmpresa(origem, destino, empresa);
		
	}
}
