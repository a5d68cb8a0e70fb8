/*
 * Runs one trip search in parallel against the backend of each bus company that serves an
 * origin/destination pair, then returns the merged trips as XML. consulta looks up the companies,
 * resets the shared ConsultaXML, and starts one threadConsulta worker per company that is not
 * filtered out for the calling user. A start latch releases all workers together, and a done latch
 * lets consulta wait at most TEMPO_TIMEOUT_CONSULTA seconds. Each worker filters its company's
 * trips, resolves a display company name through the empresasBuscadas cache or the database, and
 * appends to the shared list while holding the lock on consulta. Marshalling takes the same lock.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ChegadaXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;
import br.com.lanbemex.j3driver.bean.ResumoViagemXML;
import br.com.lanbemex.j3driver.bean.SaidaXML;
import br.com.lanbemex.j3driver.entidades.Empresa;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ConsultaThreadController {
	
	/**
	 * Wait limit in seconds for doneSignal.await. When it expires, consulta marshals only the
	 * trips that have arrived so far.
	 */
	private int TEMPO_TIMEOUT_CONSULTA = 30;
	/**
	 * One result object per controller instance, shared by every worker thread of a call. Each
	 * call to consulta gives it a new trip list. Its list is only touched while holding its own
	 * monitor.
	 */
	private ConsultaXML consulta = new ConsultaXML();
	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;
	
	private static Logger log = Logger.getLogger(ConsultaThreadController.class);
	
	/**
	 * Maps the key "empresa|grupo" to a display name. It is synchronized because workers read and
	 * write it concurrently. It lives as long as the controller, so names found in one call are
	 * reused in later calls on the same instance.
	 */
	private Map<String, String> empresasBuscadas = Collections.synchronizedMap(new HashMap<String, String>());
	
	/**
	 * Hours added to the current time to get the earliest departure shown. Example: at 14:10 the
	 * cutoff is 17:10, so a 16:00 trip is hidden and a 17:30 trip is kept.
	 */
	private static Integer EXIBE_SERVICO_A_PARTIR_DE = 3;
	
	/**
	 * The services are fetched from the application context, so that context must already be
	 * available when the controller is constructed.
	 */
	public ConsultaThreadController() {
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
	}
	
	/**
	 * Returns the ConsultaXML as a formatted XML string. usuario must not be null because it is
	 * compared by method call. hora is passed to each backend but is not stored in the result.
	 */
	public String consulta(String origem, String destino, String data, String hora, String agencia, String usuario){
		log.info("CONSULTA: "
				.concat(origem)
				.concat(" x ")
				.concat(destino)
				.concat(" ")
				.concat(data)
				.concat(" ")
				);
		
		// Each entry carries that company's connection data, credentials and its own city codes
		// for the route.
		List<RetornoEmpresasConsulta> lsEmpresas = empresaOnibusService.consultarEmpresasPorOrigemDestino(origem, destino);
		
		consulta.setOrigem(origem);
		consulta.setDestino(destino);
		consulta.setData(data);
		consulta.setAgencia(agencia);
		consulta.setLsResumoViagens(new ArrayList<ResumoViagemXML>());

		CountDownLatch startSignal = new CountDownLatch(1);
        // Counts one per company. Each company skipped below, and each worker that finishes its
        // query (with or without error), counts down once. If nothing is skipped and a worker
        // never counts down, the await runs until the timeout.
        CountDownLatch doneSignal = new CountDownLatch(lsEmpresas.size());
        
        for (RetornoEmpresasConsulta retornoEmpresa : lsEmpresas) {
        	
        	// Excludes one company for one specific user. Counting down here keeps the latch total
        	// equal to the number of companies not yet accounted for.
        	if(usuario.equalsIgnoreCase("BRASILBUS") && retornoEmpresa.getAstor().equalsIgnoreCase("GARDE")) {
        		doneSignal.countDown();
        		continue;
        	}
        	
        	// This company is only queried for one specific user, and for everyone else it is
        	// skipped the same way.
        	if(retornoEmpresa.getNomeEmpresa().equalsIgnoreCase("HELIOS COLETIVOS") && !usuario.equalsIgnoreCase("rocket")) {
        		doneSignal.countDown();
        		continue;
        	}
        	
        	// The worker starts immediately but blocks on startSignal, so no query runs until the
        	// loop has launched every thread.
        	threadConsulta(retornoEmpresa, data, hora, agencia, origem, destino, usuario, startSignal, doneSignal);
        }
        
        try {
    		log.info("Processando .... ");
    		// Releases all waiting workers at once.
    		startSignal.countDown();
    		// The boolean result is ignored, so a timeout is handled the same as completion. With
    		// an empty company list the latch starts at zero, this returns at once, and the XML
    		// holds an empty trip list.
    		doneSignal.await(TEMPO_TIMEOUT_CONSULTA, TimeUnit.SECONDS);
    	} catch (InterruptedException e1) {
    		log.error(e1);
    	}
        
        log.info("Finish .... ");
		
        Writer writer = new StringWriter();
		JAXBContext context;
		
		try {
			context = JAXBContext.newInstance(ConsultaXML.class);
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, java.lang.Boolean.TRUE);
			// Sets the encoding declared in the generated XML.
			marshaller.setProperty("jaxb.encoding", "ISO-8859-1");
			// threads que passaram do timeout ainda podem estar adicionando resultados
			synchronized (consulta) {
				marshaller.marshal(consulta, writer);
			}
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		
		log.info("FIM CONSULTA: "
				.concat(origem)
				.concat(" x ")
				.concat(destino)
				.concat(" ")
				.concat(data)
				.concat(" ")
				);
		
		// If JAXB fails, the stack trace is printed and whatever the writer holds is returned,
		// which may be an empty string.
		return writer.toString();
	}
	
	/**
	 * Starts a detached thread that waits for startSignal and queries one company's backend. It
	 * converts each accepted trip to a ResumoViagemXML and adds it to the shared consulta list.
	 * Errors are logged and do not reach the caller.
	 */
	private void threadConsulta(final RetornoEmpresasConsulta retornoEmpresa, final String data, final String hora, 
			final String agencia, final String origem, final String destino, final String usuarioLogado,
			final CountDownLatch startSignal, final CountDownLatch doneSignal){
        new Thread(new Runnable() {
            public void run() {
              try {
            	log.info(" >>> CONSULTA EMPRESA: "
          				.concat(retornoEmpresa.getNomeEmpresa())
          				.concat(" ")
          				.concat(retornoEmpresa.getAstor())
          				.concat(" ")
          				.concat(retornoEmpresa.getCodEmpresaOrigem())
          				.concat(" x ")
          				.concat(retornoEmpresa.getCodEmpresaDestino())
          				.concat(" - ")
          				.concat(data)
          				.concat(" - ")
          				.concat(hora)  
        					);
    			// Waits here until consulta has launched every worker and counted down
    			// startSignal.
    			startSignal.await();
					try {
						DriverUtilConsulta driverUtil = new DriverUtilConsulta();
						// The client is built from this company's primary and backup addresses,
						// port, credentials, backend type and price program.
						InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstanceBackup
								(
									retornoEmpresa.getIp(), 
									retornoEmpresa.getIpBkp(), 
									retornoEmpresa.getPorta(), 
									retornoEmpresa.getUsuario(), 
									retornoEmpresa.getSenha(),
									retornoEmpresa.getBackend(), 
									retornoEmpresa.getProgramaPreco()
								);
						
						// The backend is queried with the company's own city codes, not the
						// caller's origin and destination.
						Consulta consultaRetorno = xmlConsulta.consulta
								(
									retornoEmpresa.getCodEmpresaOrigem(), 
									retornoEmpresa.getCodEmpresaDestino(), 
									data, hora, agencia, usuarioLogado
								);
						
						if (consultaRetorno != null) {
							
							Calendar c1;
							SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
							Calendar c = Calendar.getInstance();
							
							// The cutoff is now plus 1 hour when the company name is empty,
							// otherwise now plus EXIBE_SERVICO_A_PARTIR_DE hours.
							if(retornoEmpresa.getNomeEmpresa().equalsIgnoreCase("")) {
								c.add(Calendar.HOUR_OF_DAY, 1);
							} else {
								c.add(Calendar.HOUR_OF_DAY, EXIBE_SERVICO_A_PARTIR_DE);
							}
							
							c1 = Calendar.getInstance();
							
							for (ResumoViagem rv : consultaRetorno.getLsResumoViagens()) {
								
								// Combines the requested date (yyyy-MM-dd) with the trip's HH:mm
								// departure. A ParseException jumps to the outer catch and drops
								// this company's remaining trips; trips already added stay in the
								// result.
								c1.setTime(sf.parse(data.concat(" ").concat(rv.getSaida().getHora())));
								
								// Skips trips that depart before the cutoff, trips priced at zero,
								// and trips with a connection. A non-numeric price throws
								// NumberFormatException and ends this company's loop.
								if(c1.before(c)) {
	  								continue;
	  							} else if (Double.valueOf(rv.getPreco()) == 0) {
	  								continue;
	  							} else if (rv.getConexao() != null) {
	  								continue;
	  							}
								
								ResumoViagemXML resumoViagem = new ResumoViagemXML();
								SaidaXML saida = new SaidaXML();
			        			saida.setDia(rv.getSaida().getDia());
			        			saida.setHora(rv.getSaida().getHora());
								resumoViagem.setSaida(saida);
								ChegadaXML chegada = new ChegadaXML();
			        			chegada.setDia(rv.getChegada().getDia());
			        			chegada.setHora(rv.getChegada().getHora());
			        			resumoViagem.setChegada(chegada);
			        			log.debug(rv.getGrupo()+" - "+rv.getServico()+" - "+rv.getPreco());
			        			resumoViagem.setClasse(rv.getClasse());
			        			// Stays empty if the name lookup below throws. The trip is then
			        			// still added, with an empty company name.
			        			String empresa = "";
			        			
			        			// normaliza empresa/grupo retornados pelo backend
			        			if(rv.getEmpresa().equalsIgnoreCase("KAI") && rv.getGrupo().equalsIgnoreCase("MARIN")) {
			        				rv.setEmpresa("KAI");
			        				rv.setGrupo("KAIOW");
			        			}
			        				
			        			if(rv.getGrupo().equalsIgnoreCase("SANTA") && rv.getEmpresa().equalsIgnoreCase("SAN")) {
			        				rv.setGrupo("SANTANA");
			        			}
			
			        			try {
			        				// The first time a company/group key is seen, the database is
			        				// queried; after that the cached name is used.
			        				if(!empresasBuscadas.containsKey(rv.getEmpresa().concat("|").concat(rv.getGrupo()))) {
			        					log.debug("Consulta BD: "+rv.getEmpresa().concat("|").concat(rv.getGrupo()));
			            				Empresa emp = empresaService.buscarNomeEmpresa(rv.getEmpresa(), rv.getGrupo());
			            				if(emp!=null) {
			            					empresa = emp.getNome();
			            					empresasBuscadas.put(rv.getEmpresa().concat("|").concat(rv.getGrupo()), emp.getNome());
			            				} else {
			            					// When the database has no match, SRVP-driver trips
			            					// are dropped (continue skips the add) and nothing is
			            					// cached, so that key is queried again next time.
			            					// Other drivers use the backend company code as the
			            					// name and cache it.
			            					if(xmlConsulta instanceof AcessoDriverSRVP) {
			            						continue;
			            					} else {
			            						empresa=rv.getEmpresa();
			            						empresasBuscadas.put(rv.getEmpresa().concat("|").concat(rv.getGrupo()), rv.getEmpresa());
			            					}
			            				}
			        				} else {
			        					log.debug("  PEGA MAP : "+rv.getEmpresa().concat("|").concat(rv.getGrupo()));
					                        empresa = empresasBuscadas.get(rv.getEmpresa().concat("|").concat(rv.getGrupo()));
			        				}
			        			} catch (Exception e) {
			        				log.error("",e);
			        			}
			        			
			        			resumoViagem.setEmpresa(empresa);
			        			// One specific display name forces a fixed group code; all other
			        			// trips keep the backend group.
			        			if(resumoViagem.getEmpresa().equalsIgnoreCase("Kaiowa")) {
			        				resumoViagem.setGrupo("KAIOW");
			        			} else {
			        				resumoViagem.setGrupo(rv.getGrupo());
			        			}
			        			resumoViagem.setPreco(rv.getPreco());
			        			resumoViagem.setServico(rv.getServico());
			        			resumoViagem.setAssentosLivres(rv.getAssentosLivres());
			        			
			        			// Uses the same monitor that consulta holds while marshalling, so
			        			// a late worker cannot change the list mid-serialization.
			        			synchronized (consulta) {
			        				consulta.getLsResumoViagens().add(resumoViagem);
			        			}
							}
						} else {
							log.info(" >>>     CONSULTA SEM RETORNO : "
			              				.concat(retornoEmpresa.getNomeEmpresa())
			              				.concat(" ")
			              				.concat(retornoEmpresa.getAstor())
			              				.concat(" ")
			              				.concat(retornoEmpresa.getCodEmpresaOrigem())
			              				.concat(" x ")
			              				.concat(retornoEmpresa.getCodEmpresaDestino()));
						}
					} catch (NumberFormatException e) {
						// Reached, for example, when Double.valueOf meets a non-numeric price.
						// Trips already added for this company remain.
						log.error(">>>     CONSULTA ERRO : "
			              				.concat(retornoEmpresa.getNomeEmpresa())
			              				.concat(" ")
			              				.concat(data)
			              				.concat(" ")
			              				.concat(" "+e));
						e.printStackTrace();

					} catch (Exception e) {
						log.error(">>>     CONSULTA ERRO : "
			              				.concat(retornoEmpresa.getNomeEmpresa())
			              				.concat(" ")
			              				.concat(retornoEmpresa.getAstor())
			              				.concat(" ")
			              				.concat(retornoEmpresa.getCodEmpresaOrigem())
			              				.concat(" x ")
			              				.concat(retornoEmpresa.getCodEmpresaDestino())
			              				.concat(" "+e));
						e.printStackTrace();
					}
					// Runs after success and after both caught exceptions. If it happens after the
					// timeout, consulta has already stopped waiting and the count has no effect.
					doneSignal.countDown();
		            log.info(" >>> FIM CONSULTA: "
		              				.concat(retornoEmpresa.getNomeEmpresa())
		              				.concat(" ")
		              				.concat(retornoEmpresa.getAstor())
		              				.concat(" ")
		              				.concat(retornoEmpresa.getCodEmpresaOrigem())
		              				.concat(" x ")
		              				.concat(retornoEmpresa.getCodEmpresaDestino())
		              				);
              } catch (InterruptedException ie) {
                    // An interrupt while waiting on startSignal ends the worker without counting
                    // down doneSignal.
                    log.error(ie);
              } 
            }
        }).start();
	}
	
	/**
	 * Starts a thread that saves an active OrigemDestino with the bus company id and the company's
	 * city codes. Any failure stays inside that thread.
	 */
	private void threadGravaOrigemDestino(final int idEmpresaOnibus, final String codOrigem, final String codDestino, final String codOrigemEmpresa, final String codDestinoEmpresa){
        new Thread(new Runnable() {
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
