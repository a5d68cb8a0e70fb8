/*
 * Runs one trip search across every company mapped to an origin/destination pair, with each
 * company queried in its own thread and the results merged into one shared ConsultaServicos.
 * consulta loads the OrigemDestino rows and seeds the result with the first row's localities. It
 * then starts one thread per row, all held on a start latch, releases them together and waits on a
 * done latch for up to TEMPO_TIMEOUT_CONSULTA seconds. Each thread may apply a departure-time
 * cutoff from the "exibe_servicos_a_partir_de" parameter, queries its driver, converts priced
 * trips into Servico objects and appends them while holding a lock on the shared result. For SRVP
 * drivers, the converted services are also saved or updated through ServicosJ3Service in a further
 * background thread.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.entidades.Parametros;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.service.ParametrosService;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DateUtil;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ObjectUtil;
import br.com.lanbemex.vendaws.bean.ConsultaServicos;
import br.com.lanbemex.vendaws.bean.Localidade;
import br.com.lanbemex.vendaws.bean.Servico;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class ConsultaServicosController {

    // SETAR AQUI O TEMPO QUE O PROGRAMA TERA DE TIMEOUT
    private final int TEMPO_TIMEOUT_CONSULTA = 50;
    /**
     * Result shared by every query thread of a call; its service list is replaced at the start of
     * each consulta and is appended to only inside blocks synchronized on this object.
     */
    private final ConsultaServicos consulta = new ConsultaServicos();
    private final OrigemDestinoService origemDestinoService;
    private final ParametrosService parametrosService;
    /**
     * Looked up from the Spring context when the controller is built; atualizarServicosSRVP uses
     * it to find, update or save stored services.
     */
    final ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
    private static Logger log = Logger.getLogger(ConsultaServicosController.class);
    
    public ConsultaServicosController() {
    	origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
    	parametrosService = ApplicationContextHolder.getContext().getBean(ParametrosService.class);
	}

	public Object testee(String origem, String destino, String data,String servico, String estudanteid) {
        return null;
    }

    /**
     * Returns the shared ConsultaServicos, filled by whichever company threads finish within the
     * timeout, or throws CC-01 when no company serves the pair.
     */
    public Object consulta(final String origem, final String destino, final String data,final String empresaId, final String puntoVenda) throws EncapsulationException {
		log.info("CONSULTA INTEGRACAO: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));
		List<OrigemDestino> listaOrigemDestino = origemDestinoService.buscarEmpresaPorOrigemDestinoId(origem, destino);
		if(listaOrigemDestino.isEmpty()){
        	throw new EncapsulationException("CC-01|TRECHO NAO LOCALIZADO");
		}
		// Only the first mapping row supplies the result's origin and destination, even when
		// several companies are queried.
		consulta.setOrigem(new Localidade(listaOrigemDestino.get(0).getLocalidadeOrigem()));
		consulta.setDestino(new Localidade(listaOrigemDestino.get(0).getLocalidadeDestino()));
		consulta.setData(data);
		consulta.setLsServicos(new ArrayList<Servico>());

        // Every thread blocks on startSignal until all of them have been created, so the queries
        // begin together; doneSignal needs one count per mapping row.
        final CountDownLatch startSignal = new CountDownLatch(1);
        final CountDownLatch doneSignal = new CountDownLatch(listaOrigemDestino.size());

        for (final OrigemDestino origemdestino : listaOrigemDestino) {       
        		threadConsulta(origemdestino, data, origem, destino, empresaId, startSignal, doneSignal, puntoVenda);
        }
        try {
        	log.info("Processando .... ");
			startSignal.countDown();
			// The boolean returned by await is ignored, so a timeout and a full completion both
			// fall through to the same return.
			doneSignal.await(TEMPO_TIMEOUT_CONSULTA, TimeUnit.SECONDS);
		}catch (InterruptedException e1) {
			// An interrupt is only logged; the partially filled result is still returned.
			log.error(e1);
		}
        log.info("Finish .... ");
        log.info("FIM CONSULTA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));
        return consulta;
    }
    
    private void threadConsulta(final OrigemDestino od,final String data,final String origem,final String destino,
			final String empresaId, final CountDownLatch startSignal, final CountDownLatch doneSignal, final String puntoVenda) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					log.info(" >>> CONSULTA EMPRESA: ".concat(od.getGrupo()).concat(" ").concat(od.getLocalidadeOrigem().getCodigo()).concat(" ").concat(od.getLocalidadeOrigem().getCidade()).concat(" x ").concat(od.getLocalidadeDestino().getCodigo()).concat(" - ").concat(od.getLocalidadeDestino().getCidade()).concat(" TEMPO = 0  "));
					// Waits here until consulta has started every thread and counts startSignal
					// down.
					startSignal.await();
					Consulta consultaRetorno = null;
					Boolean bloqueioHorario = false;
			    	String horaConsulta = null;
			    	try {
			        	InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstanceConsulta(od.getGrupo(),puntoVenda);
			        	//BUSCA LIMITE DE HORA DO PARAMETRO ENTRE HOJE E O HORARIO DE LIMITE
			        	Parametros exibeServicosAPpartirDe = parametrosService.buscarPorChave("exibe_servicos_a_partir_de");
			        	// The value is in hours and "0" turns the filter off; for example, "1.5"
			        	// gives a cutoff of now plus 90 minutes. If the search day and the cutoff
			        	// day compare equal, the cutoff's HH:mm is passed to the driver as the
			        	// earliest time. A negative comparison skips the query, and any other
			        	// result queries without a time.
			        	if(ObjectUtil.isNotNull(exibeServicosAPpartirDe) && !exibeServicosAPpartirDe.getValor().equals("0")){
			        		Date horaHojeMaisParametro = null;
			        		
			        		// SRVP drivers and the other drivers parse the date string with
			        		// different converters.
			        		Date dataSistema = xmlConsulta instanceof AcessoDriverSRVP ? DateUtil.convertToCalendarSrvp(data).getTime() : DateUtil.convertToCalendarTotalBus(data).getTime();
			        		
			        		horaHojeMaisParametro = obterHoraHojeMaisParametro(exibeServicosAPpartirDe.getValor());
			        		Integer diferencaData = DateUtil.compararDatasDateTime(DateUtil.diaComPrimeiraHoraDoDia(dataSistema), DateUtil.diaComPrimeiraHoraDoDia(horaHojeMaisParametro));
				        	if(diferencaData == 0){
								horaConsulta = new SimpleDateFormat("HH:mm").format(horaHojeMaisParametro);						
							}else if(diferencaData < 0){
								bloqueioHorario = true;
							}
			        	}
			        	if(!bloqueioHorario){
			        		consultaRetorno = xmlConsulta.consulta(od.getCodCidadeEmpresaOrigem(),od.getCodCidadeEmpresaDestino(),data,horaConsulta,"",null,empresaId);
						}
					} catch (NumberFormatException e) {
						// A non-numeric parameter lands here; consultaRetorno stays null, so the
						// company is logged as returning nothing.
						e.printStackTrace();
					} catch (Exception e) {
							log.error(">>>     CONSULTA ERRO : ".concat(od.getGrupo()).concat(od.getLocalidadeOrigem().getCodigo()).concat(" ").concat(od.getLocalidadeOrigem().getCidade()).concat(" x ").concat(od.getLocalidadeDestino().getCodigo()).concat(" - ").concat(od.getLocalidadeDestino().getCidade()));
							e.printStackTrace();
					}
					if(!bloqueioHorario){
						if(ObjectUtil.isNotNull(consultaRetorno)){
							try {
								synchronized (consulta) {
									consulta.getLsServicos().addAll(popularRetornoConsulta(data, consultaRetorno));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							log.info(" >>>     CONSULTA SEM RETORNO : ".concat(od.getGrupo()).concat(od.getLocalidadeOrigem().getCodigo()).concat(" ").concat(od.getLocalidadeOrigem().getCidade()).concat(" x ").concat(od.getLocalidadeDestino().getCodigo()).concat(" - ").concat(od.getLocalidadeDestino().getCidade()));
						}
					}else{
						log.info(" >>>     CONSULTA COM TEMPO DE LIMITE EXCEDIDO POR BLOQUEIO DE HORARIO: ".concat(od.getGrupo()).concat(od.getLocalidadeOrigem().getCodigo()).concat(" ").concat(od.getLocalidadeOrigem().getCidade()).concat(" x ").concat(od.getLocalidadeDestino().getCodigo()).concat(" - ").concat(od.getLocalidadeDestino().getCidade()));
					}
					// Reached whether the query returned, failed or was blocked, so consulta does
					// not wait out the full timeout in those cases.
					doneSignal.countDown();
					log.info(" >>> FIM CONSULTA: ".concat(od.getGrupo()).concat(od.getLocalidadeOrigem().getCodigo()).concat(" ").concat(od.getLocalidadeOrigem().getCidade()).concat(" x ").concat(od.getLocalidadeDestino().getCodigo()).concat(" - ").concat(od.getLocalidadeDestino().getCidade()));
				} catch (InterruptedException ie) {
					log.error(ie);
				}
			}

			// Converts one company's trips into Servico objects. Whether the company is SRVP is
			// decided once, from the first trip's group.
			private List<Servico> popularRetornoConsulta(final String data, Consulta consultaRetorno) throws Exception {
				Boolean isSrvp = false;
				List<Servico> listaDeServicos = new ArrayList<Servico>();
				if(!consultaRetorno.getLsResumoViagens().isEmpty()){
					isSrvp = isSrvp(consultaRetorno.getLsResumoViagens().get(0).
							getGrupo());
				}
				for(ResumoViagem resumoViagem : consultaRetorno.getLsResumoViagens()){
					// Trips priced at zero, such as "0.00", are dropped. A non-numeric price
					// throws, and the catch around the caller then discards this company's whole
					// batch.
					if(Double.valueOf(resumoViagem.getPreco()) == 0){
						continue;
					}
					log.debug(resumoViagem.getGrupo()+" - "+resumoViagem.getServico()+" - "+resumoViagem.getPreco());
					Servico servico = new Servico();
					servico.setSaida(DateUtil.convertSaida(resumoViagem.getSaida().getHora().split(":"),data));
					servico.setChegada(DateUtil.convertChegada(resumoViagem.getChegada().getHora().split(":"),data,resumoViagem.getChegada().getDia()));
					servico.setPreco(new BigDecimal(resumoViagem.getPreco()));
					// When the driver sends no original price, the current price is used.
					BigDecimal precoOriginal = new BigDecimal(resumoViagem.getPrecoOriginal() == null ? resumoViagem.getPreco() : resumoViagem.getPrecoOriginal());
					servico.setPrecoOriginal(precoOriginal);
					servico.setServico(resumoViagem.getServico());
					servico.setPoltronasLivres(Integer.valueOf(resumoViagem.getAssentosLivres()));
					servico.setPoltronasTotal(Integer.valueOf(getQuantidadeTotalDePoltrona(resumoViagem.getAssentosTotal(),isSrvp,resumoViagem.getAssentosLivres())));
					servico.setClasse(resumoViagem.getClasse());
					servico.setGrupo(resumoViagem.getGrupo());
					servico.setConexao(resumoViagem.getConexao());
					servico.setEmpresa(resumoViagem.getEmpresa());
					servico.setMensagemServico(resumoViagem.getMensagemServico());
					// Only the integer part is tested, so a price of "0.50" is kept in the list
					// but marked as not sellable.
					servico.setVende(new BigDecimal(resumoViagem.getPreco()).intValue() > 0 ? Boolean.TRUE : Boolean.FALSE);
					servico.setKm(resumoViagem.getKm() != null ? resumoViagem.getKm() : null); 
					listaDeServicos.add(servico);
				}
				if(isSrvp){
					// Stored with the caller's origin and destination ids rather than the
					// company's city codes.
					atualizarServicosSRVP(listaDeServicos, origem, destino, data);
				}
				return listaDeServicos;
			}
		}).start();
	
	}

	/**
	 * Runs in its own thread, outside the done latch, so consulta can return before these writes
	 * finish. Each service is looked up by origin, destination, date and service code, then
	 * updated if it exists or saved as new.
	 */
	private void atualizarServicosSRVP(final List<Servico> listaDeServicos,final String origem,final String destino,final String data) {
		new Thread(new Runnable() {
			public void run() {
				for(Servico servico : listaDeServicos){
					Boolean existe = true;
					ServicosWs servicoWs = servicoJ3Service.buscarServico(origem, destino, data, servico.getServico());
					if(ObjectUtil.isNull(servicoWs)){
						existe = false;
						servicoWs = new ServicosWs();
					}
					servicoWs.setDataPedido(new Date());
					// NFD splits accented letters into base letter plus mark, and the regex then
					// keeps only ASCII letters and spaces; for example, "Viação São" becomes
					// "Viacao Sao".
					String empresa = Normalizer.normalize(servico.getEmpresa().trim(), Normalizer.Form.NFD).replaceAll("[^a-zA-Z ]","");
					servicoWs.setGrupo(servico.getGrupo());
					servicoWs.setCodCorrida(servico.getServico().toString());
					servicoWs.setDataSaida(data);
					servicoWs.setHoraSaida(servico.getSaida());
					servicoWs.setDiaChegada(servico.getChegada());
					servicoWs.setDataSaidaServico(servico.getSaida());
					servicoWs.setHoraChegada(servico.getChegada());
					servicoWs.setNomeEmpresa(empresa);
					servicoWs.setOrigem(origem);
					servicoWs.setDestino(destino);
					// Rounded half up to two places as plain text; for example, 12.345 becomes
					// "12.35".
					servicoWs.setPreco(servico.getPrecoOriginal().setScale(2,RoundingMode.HALF_UP).toPlainString());
					if(existe){
						servicoJ3Service.updateServico(servicoWs);
					}else{
						servicoJ3Service.salvarServico(servicoWs);
					}
				}
			}
		}).start();
	}

	/**
	 * Builds a driver for the group with no point of sale and reports whether it is the SRVP
	 * driver.
	 */
	private boolean isSrvp(String grupo) throws Exception{
		InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstanceConsulta(grupo,null);	
		if (xmlConsulta instanceof AcessoDriverSRVP) {
			return true;
		}
		return false;
	}

	/**
	 * For SRVP the supplied total is ignored: fewer than 42 free seats gives "42", so 10 free
	 * gives "42" and 50 free gives "50". Other drivers use the supplied total, or "42" when it is
	 * null.
	 */
	private String getQuantidadeTotalDePoltrona(String qtdPoltrona,Boolean isSrvp,String qtdPoltronaLivres) throws NumberFormatException, Exception{
		String qtdPoltronaTotalPadrao = "42";
		 
		if (isSrvp) {
			if (Integer.parseInt(qtdPoltronaLivres) < 42) {
				return qtdPoltronaTotalPadrao;
			}else{
				return qtdPoltronaLivres;
			}
		} else {
			if (qtdPoltrona == null) {
				return qtdPoltronaTotalPadrao;
			}
			return qtdPoltrona;
		}
	}
	
	/**
	 * Converts the hours value to whole minutes, dropping any fraction ("0.75" gives 45 and "1.01"
	 * gives 60), and adds them to the current time.
	 */
	private Date obterHoraHojeMaisParametro(String tempo){
		Date horaHojeMaisParametro = new Date();
		BigDecimal bd = new BigDecimal(tempo);
		String horaParametro = String.valueOf(bd.multiply(new BigDecimal("60")).intValue());
		log.info("Parametro  EXIBE_SERVICOS_A_PARTIR_DE EM MINUTOS : " + horaParametro);
		horaHojeMaisParametro = DateUtil.somarMinutos(horaHojeMaisParametro, Integer.parseInt(horaParametro));
		return horaHojeMaisParametro;
	}
}
