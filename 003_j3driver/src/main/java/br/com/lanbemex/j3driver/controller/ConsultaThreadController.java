/*
 * Runs a trip availability search for one origin and destination by starting one thread per bus
 * company found for that pair. Each thread queries that company's backend through an
 * InterfaceXMLPassagens driver. It then filters and converts the returned trips into
 * ResumoViagemXML entries and appends them to the shared consulta object while holding that
 * object's lock. Meanwhile the calling thread waits on two latches and then marshals the collected
 * result to ISO-8859-1 XML. A synchronized map, shared by the worker threads, caches resolved
 * company display names, and a user blocked for searching gets a marshalled ErroXML instead.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ChegadaXML;
import br.com.lanbemex.j3driver.bean.ConexaoXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.ResumoViagemXML;
import br.com.lanbemex.j3driver.bean.SaidaXML;
import br.com.lanbemex.j3driver.entidades.BloqueioJ3;
import br.com.lanbemex.j3driver.entidades.BloqueioUsuarioJ3;
import br.com.lanbemex.j3driver.entidades.Empresa;
import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.BloqueioJ3Service;
import br.com.lanbemex.j3driver.service.BloqueioUsuarioJ3Service;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.LocalidadeEmpresaService;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import com.newrelic.api.agent.NewRelic;

import java.io.StringWriter;
import java.io.Writer;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ConsultaThreadController {

	/**
	 * Upper bound, in seconds, that consulta waits for the company threads before building the
	 * response from whatever trips have arrived by then.
	 */
	private int TEMPO_TIMEOUT_CONSULTA = 30;
	private ConsultaXML consulta = new ConsultaXML();
	private EmpresaService empresaService;
    private EmpresaOnibusService empresaOnibusService;
    private static Logger log = Logger.getLogger(ConsultaThreadController.class);
    /**
     * Cache from "empresa|grupo" to the name written in the response, shared by every worker
     * thread of this instance; the map is synchronized because several threads read and put
     * concurrently.
     */
    private Map<String, String> empresasBuscadas = Collections.synchronizedMap(new HashMap<String, String>());
    private LocalidadeEmpresaService localidadeEmpresaService;
    private BloqueioJ3Service bloqueioJ3Service;
    private BloqueioUsuarioJ3Service bloqueioUsuarioJ3Service;

    /**
     * Every service is pulled from the Spring context held by ApplicationContextHolder, so that
     * context must be initialised before a controller is built.
     */
    public ConsultaThreadController(){
        this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);

        this.empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);

        this.localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);

        this.bloqueioJ3Service = ApplicationContextHolder.getContext().getBean(BloqueioJ3Service.class);

        this.bloqueioUsuarioJ3Service = ApplicationContextHolder.getContext().getBean(BloqueioUsuarioJ3Service.class);
    }

	/**
	 * Returns formatted XML of the collected trips; hora and usuario are passed through to each
	 * company backend, and conexao lets connection trips through for the drivers that support
	 * them.
	 */
	public String consulta(String origem, String destino, String data, String hora, String agencia, String usuario, Boolean conexao){

        log.info("CONSULTA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));

        // A block record with its consulta flag set stops the search before any backend is
        // queried.
        BloqueioUsuarioJ3 bloqueioUsuarioJ3 = bloqueioUsuarioJ3Service.obterBloqueioPorUsuario(usuario);
        if(bloqueioUsuarioJ3 != null && bloqueioUsuarioJ3.getConsulta()){
            log.info("Usuario Bloqueado para a consulta: "+usuario);
            ErroXML erro = new ErroXML();
            erro.setMensagem("ERRO");
            return marshallObject(ErroXML.class, erro);
        }

        List<RetornoEmpresasConsulta> lsEmpresas = empresaOnibusService.consultarEmpresasPorOrigemDestino(origem,destino);

        // The result lives in an instance field, and the list is replaced here so trips from an
        // earlier call on this instance are not carried into this response.
        this.consulta.setOrigem(origem);
        this.consulta.setDestino(destino);
        this.consulta.setData(data);
        this.consulta.setAgencia(agencia);
        this.consulta.setLsResumoViagens(new ArrayList<ResumoViagemXML>());

        // startSignal holds every worker until all have been started; doneSignal starts at the
        // company count and each worker counts it down once, so with no companies the wait returns
        // at once and the response has an empty list.
        final CountDownLatch startSignal = new CountDownLatch(1);
        final CountDownLatch doneSignal = new CountDownLatch(lsEmpresas.size());

        for(RetornoEmpresasConsulta retornoEmpresa : lsEmpresas){
            this.threadConsulta(retornoEmpresa, data, hora, agencia, origem, destino, usuario, startSignal, doneSignal, conexao);
        }

        try {
            log.info("Processando .... ");
            // Releasing startSignal lets every worker query in parallel; the timed await returns
            // at the timeout even if some companies have not answered, and the XML then holds only
            // the trips added so far.
            startSignal.countDown();
            doneSignal.await(this.TEMPO_TIMEOUT_CONSULTA, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            log.error(e);
        }

        log.info("Finish .... ");

        Writer writer = new StringWriter();
        try {
            JAXBContext context = JAXBContext.newInstance(ConsultaXML.class);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty("jaxb.encoding", "ISO-8859-1");
            // Workers still running past the timeout append under this same lock, so marshalling
            // holds it to avoid reading the list while it changes.
            synchronized (this.consulta) {
                marshaller.marshal(this.consulta, writer);
            }
        } catch (PropertyException e) {
            e.printStackTrace();
        } catch (JAXBException e) {
            e.printStackTrace();
        }

        log.info("FIM CONSULTA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));

        return writer.toString();

    }

	/**
	 * Each company gets its own thread, tagged in the logs with a five-letter code from
	 * gerarLocalizador so that one query's log lines can be matched.
	 */
	private void threadConsulta(final RetornoEmpresasConsulta retornoEmpresa, final String data, final String hora, final String agencia, final String origem, final String destino, final String usuarioLogado, final CountDownLatch startSignal, final CountDownLatch doneSignal, final Boolean conexao){
        new Thread(new Runnable() {
            public void run() {
            	String hash = gerarLocalizador();
            	int qtdSrv = 0;
            	long startTime = 0L;
                try {
                    log.info(" >>> CONSULTA EMPRESA: ".concat(hash).concat(" ").concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()).concat(" - ").concat(data).concat(" - ").concat(hora));
                    // Blocks until consulta releases startSignal; an interrupt here jumps to the
                    // outer catch, skipping both the query and the doneSignal countdown.
                    startSignal.await();

                    try {

                        DriverUtilConsulta driverUtil = new DriverUtilConsulta();
                        // The driver is built from the company's primary and backup address, port,
                        // credentials, backend and price program.
                        InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstanceBackup(retornoEmpresa.getIp(),retornoEmpresa.getIpBkp(),retornoEmpresa.getPorta(),retornoEmpresa.getUsuario(),retornoEmpresa.getSenha(),retornoEmpresa.getBackend(),retornoEmpresa.getProgramaPreco());
                        
                        startTime = System.currentTimeMillis();
                        Consulta consultaRetorno = xmlConsulta.consulta(retornoEmpresa.getCodEmpresaOrigem(), retornoEmpresa.getCodEmpresaDestino(), data, hora, agencia, usuarioLogado);

                        // Response time is reported to New Relic per company name; any failure of
                        // the metric call is swallowed so it cannot drop the results.
                        try{
		            		long elapsedTime = System.currentTimeMillis() - startTime;
		            		NewRelic.recordResponseTimeMetric("Custom/Consulta/"+retornoEmpresa.getNomeEmpresa(), elapsedTime);
		            		log.info(hash+" Metric NewRelic : Custom/Consulta/"+retornoEmpresa.getNomeEmpresa()+" time: "+elapsedTime);
		            	}catch(Exception e){}

                        if(consultaRetorno != null) {
                        	
                        	SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        	// The cutoff is now plus one hour when the company name is empty,
                        	// otherwise now plus getExibeServicoApartirDe hours. For example, at
                        	// 14:00 with a value of 2 the cutoff is 16:00, so a 15:30 departure on
                        	// today's date is skipped while departures on later dates pass.
                        	Calendar c = Calendar.getInstance();
                        	
                        	// horario minimo de saida para que o servico seja exibido
                        	if(retornoEmpresa.getNomeEmpresa().equalsIgnoreCase("")){
                        		c.add(Calendar.HOUR_OF_DAY, 1);
                        	}
                        	else{
                        		c.add(Calendar.HOUR_OF_DAY, retornoEmpresa.getExibeServicoApartirDe().intValue());
                        	}

                        	Calendar c1 = Calendar.getInstance();
                        	
                            for (ResumoViagem rv : consultaRetorno.getLsResumoViagens()) { 
                            	
                            	// The departure is rebuilt from the requested date plus the trip's
                            	// hour as yyyy-MM-dd HH:mm; a parse failure throws into the outer
                            	// catch and ends this company's loop.
                            	c1.setTime(sf.parse(data.concat(" ").concat(rv.getSaida().getHora())));

                            	if(c1.before(c)) continue;
                            	// Trips priced at zero are dropped; a price that is not numeric
                            	// throws NumberFormatException, which ends the loop for this
                            	// company while keeping the trips already added.
                            	if(Double.valueOf(rv.getPreco()) == 0) continue;
                            	
                                ResumoViagemXML resumoViagem = new ResumoViagemXML();
                                // Any block found for this company, origin, destination and
                                // service hides the trip.
                                BloqueioJ3 bloqueioJ3 = bloqueioJ3Service.obterBloqueioJ3(retornoEmpresa.getIdEmpresaOnibus(), rv.getOrigem(), rv.getDestino(), rv.getServico());
                                if(bloqueioJ3 != null) continue;

                                if(rv.getConexao() != null) {
                                	try {
                                		// Connection trips are kept only for SRVP or J3 drivers
                                		// and only when the caller asked for connections; any
                                		// exception while building the connection drops just this
                                		// trip.
                                		if (!((xmlConsulta instanceof AcessoDriverSRVP) || (xmlConsulta instanceof AcessoDriverJ3)) || !conexao){
                                    		continue;
                                    	}
                                		else{
                                			
                                			ConexaoXML conexaoXml = new ConexaoXML();
                                            conexaoXml.setServicoConexao(rv.getConexao().getServicoConexao());

                                            // The via city is translated to the company's city
                                            // code; for SRVP a miss is retried with the first
                                            // character of via removed.
                                            LocalidadeEmpresa localidadeTraduzida = localidadeEmpresaService.traduzirCidade(rv.getConexao().getVia(), retornoEmpresa.getIdEmpresaOnibus()); 
                                            if(localidadeTraduzida == null && (xmlConsulta instanceof AcessoDriverSRVP)){
                                            	localidadeTraduzida = localidadeEmpresaService.traduzirCidade(rv.getConexao().getVia().substring(1, rv.getConexao().getVia().length()), retornoEmpresa.getIdEmpresaOnibus());
                                            }
                                            conexaoXml.setLocalidade(String.valueOf(localidadeTraduzida.getCodCidade()));

                                            conexaoXml.setDia(rv.getConexao().getDia());
                                            if(xmlConsulta instanceof AcessoDriverJ3){
                                                // For J3 the shown price becomes the closed
                                                // connection price rounded half up to two places, so
                                                // 87.455 becomes 87.46, and the arrival is taken
                                                // from the second leg.
                                                rv.setPreco(rv.getPrecoFechadoConexao().setScale(2, RoundingMode.HALF_UP).toPlainString());
                                                Chegada chegada = new Chegada();
                                                chegada.setHora(formataHora(rv.getConexao().getSegundoTrechoHoraChegada()));
                                                chegada.setDia(rv.getConexao().getDiaChegadaCompleta());
                                                rv.setChegada(chegada);
                                            }
                                
                                            resumoViagem.setConexao(conexaoXml);
                                            
                                		}
                                		
                                	}catch (Exception e) {
                                		continue;
									}
                                }

                                SaidaXML saida = new SaidaXML();
                                saida.setDia(rv.getSaida().getDia());
                                saida.setHora(rv.getSaida().getHora());
                                resumoViagem.setSaida(saida);

                                ChegadaXML chegada = new ChegadaXML();
                                chegada.setDia(rv.getChegada().getDia());
                                chegada.setHora(rv.getChegada().getHora());
                                resumoViagem.setChegada(chegada);
                               

                                log.debug(rv.getGrupo() + " - " + rv.getServico()+" - "+rv.getPreco());

                                resumoViagem.setClasse(rv.getClasse());

                                String empresa = "";
                                
                                // Specific empresa and grupo codes are rewritten before the name
                                // lookup, so both the lookup and the group written to the response
                                // use the new codes.
                                if (rv.getEmpresa().equalsIgnoreCase("KAI") && rv.getGrupo().equalsIgnoreCase("MARIN")){
                                	rv.setEmpresa("KAI");
                                	rv.setGrupo("KAIOW");
                                }

                                if(rv.getGrupo().equalsIgnoreCase("SANTA") && rv.getEmpresa().equalsIgnoreCase("SAN")){
                                    rv.setGrupo("STANA");
                                }

                                if(rv.getGrupo().equalsIgnoreCase("MILEU")){
                                    rv.setGrupo("COMET");
                                }

                                Empresa emp = empresaService.buscarNomeEmpresa(rv.getEmpresa(), rv.getGrupo());
                                                            
                                try {
									// On a cache miss the database name is cached. When nothing is
									// found, SRVP trips are dropped, while other drivers fall back
									// to the raw empresa code, which is cached as well.
									if (!empresasBuscadas.containsKey(rv.getEmpresa().concat("|").concat(rv.getGrupo()))) {
										log.debug("Consulta BD: "+rv.getEmpresa().concat("|").concat(rv.getGrupo()));
										if (emp != null) {
											empresa = emp.getNome();
											empresasBuscadas.put(rv.getEmpresa().concat("|").concat(rv.getGrupo()), emp.getNome());
										} else {
											log.info("Empresa nao localizada : "+"Emsgl "+rv.getEmpresa()+" - "+"Grupo "+rv.getGrupo());
											if((xmlConsulta instanceof AcessoDriverSRVP)){
												continue;
											}else{
												empresa = rv.getEmpresa();	
												empresasBuscadas.put(rv.getEmpresa().concat("|").concat(rv.getGrupo()), rv.getEmpresa());
											}
										}

									} else {
										log.debug("  PEGA MAP : "+rv.getEmpresa().concat("|").concat(rv.getGrupo()));
										empresa = empresasBuscadas.get(rv.getEmpresa().concat("|").concat(rv.getGrupo()));
									}
								} catch (Exception e) {
									// A failure here is logged and the trip still goes out with
									// the name set so far, which may be empty.
									log.error("",e);
								}
                                
                                resumoViagem.setEmpresa(empresa);

                                // The group is chosen from the resolved display name, so this
                                // override applies to any empresa and grupo pair that maps to that
                                // name.
                                if (resumoViagem.getEmpresa().equalsIgnoreCase("Kaiowa")){
                                	resumoViagem.setGrupo("KAIOW");
                                }
                                else{
                                	resumoViagem.setGrupo(rv.getGrupo());
                                }
                                
                                resumoViagem.setPreco(rv.getPreco());

                                resumoViagem.setServico(rv.getServico());

                                resumoViagem.setAssentosLivres(rv.getAssentosLivres());

                                // Appends under the lock on consulta, the same lock the other
                                // workers and the marshalling step take.
                                synchronized (consulta) {
                                    consulta.getLsResumoViagens().add(resumoViagem);
                                }
                                
                                qtdSrv++;

                            }

                        }						
                        else {
                            log.info(" >>>     CONSULTA SEM RETORNO : ".concat(hash).concat(" ").concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()));
                        }
                        

                    }catch (NumberFormatException e) {
                        // Logged with the requested date rather than the city codes.
                        log.error(">>>     CONSULTA ERRO : ".concat(hash).concat(" ").concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(data).concat(" ").concat(" "+e));
                        e.printStackTrace();
                    } catch (Exception e) {
		            	long elapsedTime = System.currentTimeMillis() - startTime;
		        		NewRelic.recordResponseTimeMetric("Custom/Consulta/"+retornoEmpresa.getNomeEmpresa(), elapsedTime);
		        		log.info("Metric NewRelic ERRO : Custom/Consulta/"+retornoEmpresa.getAstor()+" time: "+elapsedTime);
                        log.error(">>>     CONSULTA ERRO : ".concat(hash).concat(" ").concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()).concat(" "+e));
                        e.printStackTrace();
                    }

                    // Counted down after both inner catches, so a company that fails or returns
                    // nothing still releases its share of doneSignal.
                    doneSignal.countDown();
                    log.info(" >>> FIM CONSULTA: ".concat(hash).concat(" ").concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()) + " qtd servicos: "+qtdSrv);

                } catch (InterruptedException ie) {
                	log.info(" >>> FIM CONSULTA: IE ".concat(hash).concat(" ").concat(retornoEmpresa.getNomeEmpresa()).concat(" ").concat(retornoEmpresa.getAstor()).concat(" ").concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ").concat(retornoEmpresa.getCodEmpresaDestino()) + " qtd servicos: "+qtdSrv);
                    log.error(ie);
                }

            }

        }).start();
    }

	/**
	 * Saves an active OrigemDestino for the company's city codes on its own thread, so the caller
	 * neither waits for the save nor sees it fail.
	 */
	private void threadGravaOrigemDestino(final int idEmpresaOnibus, final String codOrigem, final String codDestino, final String codOrigemEmpresa, final String codDestinoEmpresa){
        new Thread(new Runnable() {
            public void run() {

                OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);

                OrigemDestino od = new OrigemDestino();
                od.setStatus(true);
                od.setIdEmpresaOnibus(idEmpresaOnibus);
                od.setCodCidadeEmpresaOrigem(codOrigemEmpresa);
                od.setCodCidadeEmpresaDestino(codDestinoEmpresa);

                origemDestinoService.salvar(od);

            }

        }).start();
    }
	
	/**
	 * Pads a four-character time: "9:30" gets a leading zero and becomes "09:30", while "12:3",
	 * with no colon at index 1, gets a trailing zero and becomes "12:30"; any other length is
	 * returned unchanged.
	 */
	private String formataHora(String hora){
		if(hora.length() == 4){
			if(hora.charAt(1) == ':'){
				return "0"+hora;
			}else{
				return hora+0;
			}
		}
		return hora;
	}
	
	/**
	 * Picks five random letters from a 26-letter alphabet; the result is only a log tag, and
	 * repeats are possible.
	 */
	private String gerarLocalizador(){
        String letras = "ABCDEFGHIJKLMNOPQRSTUVYWXZ";
        Random random = new Random();
        String armazenaChaves = "";

        int index = -1;
        for( int i = 0; i < 5; i++ ) {
            index = random.nextInt( letras.length() );
            armazenaChaves += letras.substring( index, index + 1 );
        }
        return armazenaChaves;
	}
	
	/**
	 * Marshals any JAXB-bound object with formatted output and the marshaller's default encoding,
	 * and returns null when JAXB throws.
	 */
	public String marshallObject(Class<?> clazz, Object obj){
		Writer writer = new StringWriter();
		try {
            JAXBContext context = JAXBContext.newInstance(clazz);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(obj, writer);
            return writer.toString();
        } catch (PropertyException e) {
            e.printStackTrace();
        } catch (JAXBException e) {
            e.printStackTrace();
        }
		return null;
	}
	
}
