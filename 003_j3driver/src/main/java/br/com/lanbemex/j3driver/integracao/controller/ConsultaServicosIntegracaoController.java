/*
 * Queries every bus company that serves an origin and destination pair in parallel and merges
 * their trips into one ConsultaServicos. consulta loads the companies, resets the shared result
 * and starts one thread per company through threadConsulta. Each thread blocks on a start latch,
 * fetches that company's trips, filters them, converts them to Servico objects and appends them
 * under a lock to the list it captured when it was created. consulta then opens the start latch,
 * waits on a done latch for at most the timeout, and swaps in a copy of the list. The same
 * ConsultaServicos instance is reused and returned by every call on one controller.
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
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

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
	 * Seconds consulta waits for the company threads. After that it returns a copy of the list as it
	 * stands, and threads that finish later only add to the original list of their own call.
	 */
	private int TEMPO_TIMEOUT_CONSULTA = 30;
	
	/**
	 * Result returned by consulta. Each call overwrites its fields and list instead of creating a
	 * new object, so two calls on one controller share it.
	 */
	private ConsultaServicos consulta = new ConsultaServicos();
	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;

	private static Logger log = Logger.getLogger(ConsultaThreadController.class);
	
	private Map<String, String> empresasBuscadas = new HashMap<String, String>();
	
	//SO SERAO EXIBIDOS OS SERVICOS COM SAIDA A PARTIR DESTA QUANTIDADE DE HORAS APOS O MOMENTO ATUAL
	private static Integer EXIBE_SERVICO_A_PARTIR_DE = 3;
	
	
	/**
	 * Both services are fetched from ApplicationContextHolder, so the application context must
	 * already exist when the controller is constructed.
	 */
	public ConsultaServicosIntegracaoController() {
		
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		
		this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
		
	}
	
	public ConsultaServicos consulta(String origem, String destino, String data) {
		
		log.info("CONSULTA INTEGRACAO: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));
		
		// One entry per company serving this pair; its size sets the done-latch count below.
		List<RetornoEmpresasConsulta> lsEmpresas = empresaOnibusService.consultarEmpresasPorOrigemDestino(origem, destino);	
		
		//primeiro setar os dados a serem consultados no topo
		this.consulta.setOrigem(origem);
		this.consulta.setDestino(destino);
		this.consulta.setData(data);
		
		// Must run before any thread is started, because threadConsulta reads this list from
		// consulta as each thread is created and appends to that exact object.
		this.consulta.setLsServicos(new ArrayList<Servico>());
					
		//THREAD
		final CountDownLatch startSignal = new CountDownLatch(1);
	    // With no companies the count is zero, so await returns at once and the call returns an
	    // empty list.
	    final CountDownLatch doneSignal = new CountDownLatch(lsEmpresas.size());
	    
	    for (RetornoEmpresasConsulta retornoEmpresa : lsEmpresas) {
	    	// hora, agencia and usuarioLogado go in as empty strings, so the same empty values
	    	// reach every company's consulta call.
	    	threadConsulta(retornoEmpresa, data, "", "", origem, destino, "", startSignal, doneSignal);
		}
	    
	    //aguarda a finalizacao de todas as threads
	    try {
	    	log.info("Processando .... ");
			// Releases all company threads together; until this point each one is blocked in
			// startSignal.await.
			startSignal.countDown();
			// The boolean result is ignored, so on timeout the method goes on with whatever trips
			// have been added so far.
			doneSignal.await(TEMPO_TIMEOUT_CONSULTA, TimeUnit.SECONDS);
		} catch (InterruptedException e1) {
			// An interrupt is only logged, and the method still returns the partial list.
			log.error(e1);
		} 
	     

		// The copy is made while holding the same monitor the threads lock for add, so no trip can
		// be appended while the copy is taken.
		List<Servico> lsServicosColetados = this.consulta.getLsServicos();
		synchronized (lsServicosColetados) {
			this.consulta.setLsServicos(new ArrayList<Servico>(lsServicosColetados));
		}

		log.info("Finish .... ");
		
		log.info("FIM CONSULTA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));
		
		// Returns the shared field itself, whose list is now the copy made above.
		return consulta;
		
	}
	
	/**
	 * Starts one thread for a single company. The thread does no work until startSignal opens. It
	 * counts down doneSignal whether its query succeeded, returned null or threw an Exception.
	 */
	private void threadConsulta(final RetornoEmpresasConsulta retornoEmpresa, final String data, final String hora, final String agencia, final String origem, final String destino, final String usuarioLogado, 
			final CountDownLatch startSignal, final CountDownLatch doneSignal) {
		// Read here, on the caller's thread, so this thread keeps appending to its own call's list
		// even after consulta swaps in a copy.
		final List<Servico> lsServicos = consulta.getLsServicos();
		new Thread(new Runnable() { 
	          public void run() {
	        	  
	        	try {
	        		
	        		log.info(" >>> CONSULTA EMPRESA: ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()).concat(" - ").concat(data).concat(" - ").concat(hora));
	        		
		            startSignal.await();
	        		
	        		try {	        			
	        			DriverUtilConsulta driverUtil = new DriverUtilConsulta();	
	        			
	        			// Builds the client from the connection fields of retornoEmpresa.
	        			InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstanceBackup(retornoEmpresa.getIp(), retornoEmpresa.getIpBkp(), 
	        					retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(), 
	        					retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco()); 
	        			
	    				// Sends the company's own origin and destination codes, not the codes
	    				// passed to consulta.
	    				Consulta consultaRetorno = xmlConsulta.consulta(retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(), data, hora, agencia, usuarioLogado);
	    				
	    				if(consultaRetorno != null) {
	    					
	    					// data must be yyyy-MM-dd and each departure time HH:mm for this parse
	    					// to work. A mismatch throws ParseException, and only that trip is
	    					// skipped.
	    					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");    
	    					
	    					// The cutoff is the current time plus EXIBE_SERVICO_A_PARTIR_DE hours.
	    					// With 3 and a clock at 14:10 the cutoff is 17:10. On that day a 17:00
	    					// departure is dropped and a 17:10 one is kept, because before is
	    					// strict.
	    					Calendar c = Calendar.getInstance();
	    					c.add(Calendar.HOUR_OF_DAY, EXIBE_SERVICO_A_PARTIR_DE);
	    					
	    					// A single Calendar is reused for every trip; setTime overwrites it
	    					// each time.
	    					Calendar horaServico = Calendar.getInstance();
	    					    
	    					for (ResumoViagem rv : consultaRetorno.getLsResumoViagens()) {    						
	    						
	    						try {
	    						horaServico.setTime(sf.parse(data.concat(" ").concat(rv.getSaida().getHora())));
	    						// Trips before the cutoff or priced exactly zero are dropped. A
	    						// non-numeric price throws NumberFormatException, which skips only
	    						// that trip.
	    						if(horaServico.before(c) || Double.valueOf(rv.getPreco()).doubleValue() == 0) {
	    							continue;
	    						}
	    										    							
		    					Servico servico = new Servico();
		    
		    					SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
		    					
		    					// The departure is rebuilt from data plus the trip's hour and
		    					// minute with seconds zeroed, then formatted with sf as yyyy-MM-dd
		    					// HH:mm.
		    					Calendar saida = Calendar.getInstance();
		    					String[] hora1 = rv.getSaida().getHora().split(":");
		    					saida.setTime(sf2.parse(data));
		    					saida.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hora1[0]).intValue());
		    					saida.set(Calendar.MINUTE, Integer.valueOf(hora1[1]).intValue());
		    					saida.set(Calendar.SECOND, 0);
		    					servico.setSaida(sf.format(saida.getTime()));		    	
		    					
		    					// The arrival takes its time from getChegada and adds getDia days
		    					// to data. A trip on day D with arrival 06:30 and dia 1 gives D+1
		    					// 06:30.
		    					Calendar chegada = Calendar.getInstance();
		    					String[] horaChegada = rv.getChegada().getHora().split(":");
		    					chegada.setTime(sf2.parse(data));
		    					chegada.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaChegada[0]).intValue());
		    					chegada.set(Calendar.MINUTE, Integer.valueOf(horaChegada[1]).intValue());
		    					chegada.set(Calendar.SECOND, 0);
		    					// A non-numeric dia throws NumberFormatException. The per-trip
		    					// catch handles it and drops only this trip.
		    					chegada.add(Calendar.DAY_OF_MONTH, Integer.parseInt(rv.getChegada().getDia()));
		    					servico.setChegada(sf.format(chegada.getTime()));
		    					
		    					log.debug(rv.getGrupo() + " - " + rv.getServico() + " - " + rv.getPreco());
		    					
		    					// The price is built again from the string so it keeps its exact
		    					// decimal digits, unlike the Double used in the filter.
		    					BigDecimal bPreco = new BigDecimal(rv.getPreco());
		    					servico.setPreco(bPreco);
		    					
		    					servico.setServico(rv.getServico());
		    					// A non-numeric seat count also drops only this trip.
		    					servico.setAssentosLivres(Integer.valueOf(rv.getAssentosLivres()));
		    					servico.setClasse(rv.getClasse());
		    					servico.setGrupo(rv.getGrupo());
		    					servico.setConexao(rv.getConexao());
		    					servico.setEmpresa(rv.getEmpresa());
		    					servico.setMensagemServico(rv.getMensagemServico());
		    					
		    					//varias threads adicionam na mesma lista
		    					synchronized (lsServicos) {
		    						// Adds while holding the lock on lsServicos, the same monitor
		    						// consulta holds while copying.
		    						lsServicos.add(servico);
		    					}
	    						} catch (Exception ex) {
	    							// Logs and moves on to the next trip. Trips of this company
	    							// added earlier stay in the list.
	    							log.error(">>>     CONSULTA ERRO : ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(data).concat(" ").concat(" "+ex));
	    						}
	    					}
	    				} else {
		        			// A null response adds nothing and still reaches the countDown below.
		        			log.info(" >>>     CONSULTA SEM RETORNO : ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()));
	    				}
	    				
	    			} catch (NumberFormatException e) {
						// The per-trip try already catches every Exception, so this is reached
						// only for exceptions thrown outside that loop. The company then adds
						// nothing more.
						log.error(">>>     CONSULTA ERRO : ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(data).concat(" ").concat(" "+e));
						e.printStackTrace();
	    			} catch (Exception e1) {
						log.error(">>>     CONSULTA ERRO : ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()).concat(" "+e1));
						e1.printStackTrace();
	    			}	
	    			
	            	// Reached after success, a null response or any caught Exception, so a failing
	            	// company does not keep consulta waiting until the timeout.
	            	doneSignal.countDown();
	            	
	            	log.info(" >>> FIM CONSULTA: ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()));
	            	
	            } catch(InterruptedException ie){
	            	log.error(ie);
		        }
	          }
	        }).start();
	}
	
	
	private void threadGravaOrigemDestino(final int idEmpresaOnibus, final String codOrigem, final String codDestino, final String codOrigemEmpresa, final String codDestinoEmpresa) {
		new Thread(new Runnable() { @Override
          public void run() {
        	OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
        	OrigemDestino od = new OrigemDestino();
        	od.setStatus(Boolean.TRUE);
        	od.setIdEmpresaOnibus(idEmpresaOnibus);
        	od.setCodCidadeEmpresaOrigem(codOrigemEmpresa);
        	od.setCodCidadeEmpresaDestino(codDestinoEmpresa);
        	origemDestinoService.salvar(od);
          }
        }).start();
	}
	
}
