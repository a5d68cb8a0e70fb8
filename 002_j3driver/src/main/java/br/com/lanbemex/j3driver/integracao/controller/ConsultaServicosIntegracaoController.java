/*
 * Runs a service search for one origin, destination and date across each bus company returned for
 * that pair. Each company's XML backend is queried on its own thread, and the results are merged
 * into one shared ConsultaServicos. consulta starts one thread per company through threadConsulta,
 * releases them all at once with a start latch, then waits on a done latch for at most the
 * timeout. Each thread drops departures too close to now or priced at zero, turns the rest into
 * Servico objects and appends them while locking the shared result.
 */
package br.com.lanbemex.j3driver.integracao.controller;

import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.controller.ConsultaThreadController;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.integracao.bean.ConsultaServicos;
import br.com.lanbemex.j3driver.integracao.bean.Servico;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class ConsultaServicosIntegracaoController {

	/**
	 * Seconds consulta waits for the company threads; after that it returns with whatever services
	 * have been gathered so far.
	 */
	private int TEMPO_TIMEOUT_CONSULTA = 30;

	/**
	 * One result object reused by every call on this instance; consulta resets its fields and
	 * service list, and worker threads add to that list while holding its monitor.
	 */
	private ConsultaServicos consulta = new ConsultaServicos();
	
	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;
	
	private static Logger log = Logger.getLogger(ConsultaThreadController.class);


	private Map<String, String> empresasBuscadas = new HashMap<String, String>();
	
	/**
	 * Hours ahead of the current time before which departures are left out of the result.
	 */
	private static Integer EXIBE_SERVICO_A_PARTIR_DE = 3;

	/**
	 * Both services come from the Spring context held by ApplicationContextHolder, so that context
	 * must be set before this controller is built.
	 */
	public ConsultaServicosIntegracaoController() {
		
		
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		
		this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);

	}

	/**
	 * Returns the shared result once all company threads have counted down or the timeout has
	 * passed, whichever comes first. A company still answering at that point can go on adding
	 * services to the same list after the return. With no companies the done latch starts at zero
	 * and the wait ends at once.
	 */
	public ConsultaServicos consulta(String origem,	String destino, String data) {

		log.info("CONSULTA INTEGRACAO: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));
				
		List<RetornoEmpresasConsulta> lsEmpresas = empresaOnibusService.consultarEmpresasPorOrigemDestino(origem, destino);
		
		consulta.setOrigem(origem);
		consulta.setDestino(destino);
		consulta.setData(data);
		
		consulta.setLsServicos(new ArrayList<Servico>());

		// The start latch holds every worker until the loop has created all of them, so no backend
		// call begins early; the done latch counts one per company.
		final CountDownLatch startSignal = new CountDownLatch(1);
		final CountDownLatch doneSignal = new CountDownLatch(lsEmpresas.size());
		
		for(RetornoEmpresasConsulta retornoEmpresa : lsEmpresas) {
			// Hour, agency and user are passed to the backend query as empty strings.
			threadConsulta(retornoEmpresa, data, "", "", origem, destino, "", startSignal, doneSignal);
		}
		
		try {
			log.info("Processando .... ");
			startSignal.countDown();
			// Ends early when the count reaches zero, otherwise after the timeout; both cases
			// carry on the same way.
			doneSignal.await(TEMPO_TIMEOUT_CONSULTA, TimeUnit.SECONDS);
		} catch (InterruptedException e1) {
			log.error(e1);
		}
		
		log.info("Finish .... ");

		log.info("FIM CONSULTA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));
		
		return consulta;

	}
	

	
	/**
	 * Starts one thread for a single company. It builds an XML client from the company's primary
	 * and backup address, port, credentials and backend settings, then runs the query with the
	 * company's own city codes. Each returned trip becomes a Servico.
	 */
	private void threadConsulta(final RetornoEmpresasConsulta retornoEmpresa,final String data,final String hora,final String agencia,final String origem,final String destino,final String usuarioLogado,final CountDownLatch startSignal,final CountDownLatch doneSignal) {
		
		(new Thread(new Runnable() {
			@Override
			public void run() {
				
				try{
				
					log.info(" >>> CONSULTA EMPRESA: "
								.concat(retornoEmpresa.getNomeEmpresa()).concat(" ")
								.concat(retornoEmpresa.getAstor()).concat(" ")
								.concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ")
								.concat(retornoEmpresa.getCodEmpresaDestino()).concat(" - ")
								.concat(data).concat(" - ")
								.concat(hora));
	
					// Blocks until consulta has started every worker; an interrupt here skips both
					// the query and this company's done count.
					startSignal.await();
					
					try {
						DriverUtilConsulta driverUtil = new DriverUtilConsulta();
						
						InterfaceXMLPassagens xmlConsulta = driverUtil
								.criaInstanceBackup(
										retornoEmpresa.getIp(), 
										retornoEmpresa.getIpBkp(), 
										retornoEmpresa.getPorta(),
										retornoEmpresa.getUsuario(), 
										retornoEmpresa.getSenha(),
										retornoEmpresa.getBackend(), 
										retornoEmpresa.getProgramaPreco());
						
						Consulta consultaRetorno = xmlConsulta.consulta(
								retornoEmpresa.getCodEmpresaOrigem(), 
								retornoEmpresa.getCodEmpresaDestino(),
								data, 
								hora, 
								agencia, 
								usuarioLogado);
	
						if (consultaRetorno != null) {
	
							// The same format parses the cutoff comparison value and formats the
							// departure and arrival strings.
							SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
							
							Calendar c = Calendar.getInstance();
							// Cutoff is now plus three hours. Example: at 10:00 on the searched
							// day, a 12:30 departure is skipped and a 13:30 one is kept.
							c.add(Calendar.HOUR_OF_DAY, EXIBE_SERVICO_A_PARTIR_DE);
							
							Calendar c1 = Calendar.getInstance();
							
							for (ResumoViagem rv : consultaRetorno.getLsResumoViagens()) {
								
								c1.setTime(sf.parse(data.concat(" ").concat(rv.getSaida().getHora())));
								
								// Also skips trips whose price parses to zero. A non-numeric price
								// throws NumberFormatException, which ends this company's loop but
								// keeps the services already added.
								if (c1.before(c) ||
										Double.valueOf(rv.getPreco()) == 0)
									continue;
								

								Servico servico = new Servico();
								
								SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
								Calendar saida = Calendar.getInstance();
								// Inside the loop, hora is the split departure time and hides the
								// hora parameter; index 0 is hours and 1 is minutes, so the value
								// must contain a colon.
								String[] hora = rv.getSaida().getHora().split(":");
								saida.setTime(sf2.parse(data));
								saida.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hora[0]));
								saida.set(Calendar.MINUTE, Integer.valueOf(hora[1]));
								saida.set(Calendar.SECOND, 0);
								servico.setSaida(sf.format(saida.getTime()));

								Calendar chegada = Calendar.getInstance();
								String[] horaChegada = rv.getChegada().getHora().split(":");
								chegada.setTime(sf2.parse(data));
								chegada.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaChegada[0]));
								chegada.set(Calendar.MINUTE, Integer.valueOf(horaChegada[1]));
								chegada.set(Calendar.SECOND, 0);
								// Dia is a day offset from the search date: arrival 06:15 with dia
								// 1 gives 06:15 on the following day.
								chegada.add(Calendar.DAY_OF_MONTH, Integer.parseInt(rv.getChegada().getDia()));
								servico.setChegada(sf.format(chegada.getTime()));
	
								log.debug(rv.getGrupo() + " - " + rv.getServico() + " - " + rv.getPreco());
	
								BigDecimal bPreco = new BigDecimal(rv.getPreco());
								servico.setPreco(bPreco);
								servico.setServico(rv.getServico());
								servico.setAssentosLivres(Integer.valueOf(rv.getAssentosLivres()));
								servico.setClasse(rv.getClasse());
								servico.setGrupo(rv.getGrupo());
								servico.setConexao(rv.getConexao());
								servico.setEmpresa(rv.getEmpresa());
								servico.setMensagemServico(rv.getMensagemServico());
								
								// Workers run at the same time and ArrayList has no locking of its
								// own, so each append locks the shared result object.
								synchronized (consulta) {
									consulta.getLsServicos().add(servico);
								}
								
							}
	
						}else{
							log.info(" >>>     CONSULTA SEM RETORNO : "
									.concat(retornoEmpresa.getNomeEmpresa()).concat(" ")
									.concat(retornoEmpresa.getAstor()).concat(" ")
									.concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ")
									.concat(retornoEmpresa.getCodEmpresaDestino()));
						}
	
					} catch (NumberFormatException e) {
						log.error(">>>     CONSULTA ERRO : ".concat(retornoEmpresa.getNomeEmpresa())
								.concat(" ").concat(data)
								.concat(" ").concat(" " +e));
						e.printStackTrace();
						
					} catch (Exception e) {
						log.error(">>>     CONSULTA ERRO : " 
								.concat(retornoEmpresa.getNomeEmpresa()).concat(" ")
								.concat(retornoEmpresa.getAstor()).concat(" ")
								.concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ")
								.concat(retornoEmpresa.getCodEmpresaDestino()).concat(" " +e));
						e.printStackTrace();
					}
					
					// Also reached after either catch block, so a failing company still counts
					// down and does not keep consulta waiting until the timeout.
					doneSignal.countDown();
					
					log.info(" >>> FIM CONSULTA: "
									.concat(retornoEmpresa.getNomeEmpresa()).concat(" ")
									.concat(retornoEmpresa.getAstor()).concat(" ")
									.concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ")
									.concat(retornoEmpresa.getCodEmpresaDestino()));
	
				} catch (InterruptedException ie) {
					log.error(ie);
				}
			}
		})).start();
		
	}
	
	/**
	 * Saves an active origin/destination mapping for a company on a separate thread. The caller
	 * does not wait, and any failure stays inside that thread. The company id and the company's
	 * own city codes are stored.
	 */
	private void threadGravaOrigemDestino(final int idEmpresaOnibus,final String codOrigem,final String codDestino,
										  final String codOrigemEmpresa,final String codDestinoEmpresa) {
	
		(new Thread(new Runnable() {
			@Override
			public void run() {
				
				OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);

				OrigemDestino od = new OrigemDestino();
				od.setStatus(Boolean.TRUE);
				od.setIdEmpresaOnibus(idEmpresaOnibus);
				od.setCodCidadeEmpresaOrigem(codOrigemEmpresa);
				od.setCodCidadeEmpresaDestino(codDestinoEmpresa);
				origemDestinoService.salvar(od);
			}
		})).start();
		
	}	

}
