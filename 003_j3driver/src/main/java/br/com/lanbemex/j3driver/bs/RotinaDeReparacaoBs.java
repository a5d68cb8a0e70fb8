/*
 * Repairs ticket reservations older than a cutoff. For each reservation found, it resolves origin
 * and destination city codes and looks up the company's connection data. It then asks that
 * company's XML interface for the ticket status, and requests a return of the reservation when a
 * status comes back. Each reservation handled without error is marked repaired and saved.
 */
package br.com.lanbemex.j3driver.bs;

import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.LocalidadeEmpresaService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class RotinaDeReparacaoBs {

	private final ReservaBilheteService reservaBilheteService;
	private final EmpresaOnibusService empresaOnibusService;
	private final LocalidadeEmpresaService localidadeEmpresaService;

	private static Logger log = Logger.getLogger(RotinaDeReparacaoBs.class);

	/**
	 * Needs ApplicationContextHolder to already hold a context with these three service beans.
	 */
	public RotinaDeReparacaoBs() {
		super();
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(
				EmpresaOnibusService.class);
		this.reservaBilheteService = ApplicationContextHolder.getContext().getBean(
				ReservaBilheteService.class);

		this.localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(
				LocalidadeEmpresaService.class);
	}

	public void jobRotinaDeReparo() {
		Calendar data = Calendar.getInstance();
		// Cutoff is thirty minutes before now; a run at 10:00 passes 09:30 to
		// buscarReservaPorDataDeCorte.
		data.add(Calendar.MINUTE, -30);
		List<ReservaBilhete> listReserva = reservaBilheteService.buscarReservaPorDataDeCorte(data);
		for (ReservaBilhete reserva : listReserva) {
			LocalidadeEmpresa localidadeOrigem = localidadeEmpresaService.retornarCodigoCidade(reserva.getOrigem());
			LocalidadeEmpresa localidadeDestino = localidadeEmpresaService.retornarCodigoCidade(reserva.getDestino());
			RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresasPorOrigemDestinoEmpresa(
					String.valueOf(localidadeOrigem.getCodCidade()), String.valueOf(localidadeDestino.getCodCidade()), reserva
							.getEmpresa().getNome());
			// With no matching company route, the reservation is skipped and left unmarked.
			if (retornoEmpresa != null) {
				DriverUtilConsulta driverUtil = new DriverUtilConsulta();
				try {
					InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(retornoEmpresa.getIp(),
							retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(),
							retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());
					String codigoTransacao = "";
					// auxiliar is pipe-separated and its sixth field (index 5) is the transaction
					// code; fewer fields throw and land in the catch below.
					String[] keys = reserva.getAuxiliar().split("\\|");
					codigoTransacao = keys[5];
					StatusBilhete statusBilhete = xmlConsulta.consultarStatusBilhete(null, codigoTransacao, null, null, null, null,
							null, null);
					if (statusBilhete != null) {
						xmlConsulta.devolucao("", "", "", "", "", "", String.valueOf(reserva.getIdReserva()), "", false, null, "",
								"", "");
					}
					// Reached even when no status is returned, so marking depends only on the
					// calls above finishing without an exception.
					reserva.setReparado(true);
					reservaBilheteService.atualizar(reserva);
				} catch (Exception e) {
					log.error("Erro ao tentar reparar a reserva");
				}
			}
		}
	}

}
