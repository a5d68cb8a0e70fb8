package br.com.lanbemex.j3driver.as400.util;

import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads a company's tables on its AS400 (SRVP) host: the origin and destination pairs it sells
 * and the tickets it sold.
 */
public class As400Service {

	private static Logger log = Logger.getLogger(As400Service.class);

	private AcessoDriverSRVP srvp = new AcessoDriverSRVP();

	public As400Service(String ip, String porta, String vta, String usuario, String senha) {
		srvp.conecta(usuario, senha, ip.concat(":").concat(porta), vta);
	}

	public List<Deshas> executaImportaDeshas(String vta) {
		List<Deshas> lsDeshas = new ArrayList<Deshas>();
		for (com.lanbemex.srvp.comm.returns.transporte.Deshas par : srvp.obterOrigemDestino(vta)) {
			Deshas d = new Deshas();
			d.setOrigem(par.getOrigem());
			d.setDestino(par.getDestino());
			lsDeshas.add(d);
		}
		return lsDeshas;
	}

	/**
	 * Dates as yyMMdd; lists the tickets sold for trips in that range.
	 */
	public List<Bolto> executaQueryBolto(String dataIni, String dataFim) {
		List<Bolto> lsBolto = new ArrayList<Bolto>();
		try {
			for (String[] r : srvp.executa("BOLTO", dataIni, dataFim)) {
				lsBolto.add(new Bolto(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7]));
			}
		} catch (Exception e) {
			log.error("Erro ao ler BOLTO: ", e);
			throw new RuntimeException("Erro ao ler BOLTO", e);
		}
		return lsBolto;
	}
}
