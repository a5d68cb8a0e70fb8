/*
 * Spring service over VendaBilheteDAO that saves and updates VendaBilhete records inside Spring
 * transactions. It reads them by transaction id with route and service, or by transaction id
 * alone. It can also read by company, route, service and seat within a date range, or list them
 * for a company between two dates.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.VendaBilheteDAO;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;

import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("vendaBilheteService")
public class VendaBilheteService {

	@Autowired
	private VendaBilheteDAO vendaBilheteDAO;
	
	/**
	 * This class has no delete, so records are only saved or updated here.
	 */
	@Transactional
	public void salvar(VendaBilhete vendaBilhete) {
		vendaBilheteDAO.salvar(vendaBilhete);
	}

	public VendaBilhete buscaTransacaoPorId(String idTransacao, String origem, String destino, String servico) {
		return vendaBilheteDAO.buscaTransacaoPorId(idTransacao, origem, destino, servico);
	}

	@Transactional
	public void atualizar(VendaBilhete vendaBilhete) {
		vendaBilheteDAO.atualizar(vendaBilhete);
	}

	public VendaBilhete buscaVendaPorIdTransacao(String pedido) {
		return vendaBilheteDAO.buscaVendaPorIdTransacao(pedido);
	}

	public VendaBilhete buscarBilhete(String codEmpresaOnibus, String origem, String destino, String servico,
			String poltrona, Calendar cDataIni, Calendar cDataFim) {
		return vendaBilheteDAO.buscarBilhete(codEmpresaOnibus, origem, destino, servico, poltrona, cDataIni, cDataFim);
	}

	/**
	 * Both dates reach the DAO unchanged, and whether the range is inclusive is decided there.
	 */
	public List<VendaBilhete> consultarPedidoEucatur(String empresa, Calendar dataInicial, Calendar dataFinal) {
		return vendaBilheteDAO.consultarPedidoEucatur(empresa, dataInicial, dataFinal);
	}

}
