/*
 * Adapts the passenger-ticket interface to a remote sales web service, reached through WSJ3Factory
 * with the endpoint given to the constructor. consulta searches trips and writes one ServicosWs
 * row per trip. viagem reads that row, fetches the bus and writes the fare components back into
 * it. preco and reserva then price from the row, and reserva blocks the seat and saves a PedidosWs
 * row under a generated transaction id. confirma and cancelamento find that PedidosWs row by id
 * and group to sell or release the seat, while devolucao cancels a ticket directly. When conecta
 * has stored the user "AGENCIA", the search, bus, block and cancel calls switch to their J3
 * variants, which also receive the upper-cased logged user.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Codigo;
import br.com.lanbemex.acessoxml.bean.CodigoEmpresa;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Ocupacao;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.AcessoDriver;
import br.com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;
import br.com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.totalbus.ws.Autobus;
import br.com.lanbemex.j3driver.totalbus.ws.Boleto;
import br.com.lanbemex.j3driver.totalbus.ws.Corrida;
import br.com.lanbemex.j3driver.totalbus.ws.StatusVenda;
import br.com.lanbemex.j3driver.totalbus.ws.Tarjeta;
import br.com.lanbemex.j3driver.totalbus.ws.VentaServiceJ3;
import br.com.lanbemex.j3driver.totalbus.ws.WSJ3Factory;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.BusinessException;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AcessoDriverJ3 implements InterfaceXMLPassagens {
	
	/**
	 * Log output from this class is filed under the AcessoDriver logger category, not under
	 * AcessoDriverJ3.
	 */
	private static Logger log = Logger.getLogger(AcessoDriver.class);

	private String endpoint;
	
	private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Used by devolucao to turn the caller's yyyy-MM-dd date into the dd/MM/yyyy text that the
	 * cancel calls receive.
	 */
	private SimpleDateFormat sfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
	private SimpleDateFormat sfHHmm = new SimpleDateFormat("HH:mm");
    /**
     * Set by conecta. The value "AGENCIA" makes consulta, viagem, reserva and devolucao call the
     * J3 web-service variants.
     */
    private String usuario;
    /**
     * Holds the senha argument that conecta received.
     */
    private String puntoVenta;
	
	/**
	 * The endpoint stored here is the one every web-service call uses through getWS.
	 */
	public AcessoDriverJ3(String endpoint) {
		this.endpoint = endpoint;
	}
	
	@Override
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
        this.usuario = usuario;
        this.puntoVenta = senha;
		return false;
	}
	
	/**
	 * Splits a yyyy-MM-dd string into its three numeric parts and subtracts 1 from the month,
	 * because Calendar months are zero-based: parts "yyyy", "07", "15" give MONTH 6 (July) and
	 * DAY_OF_MONTH 15. Hour and minute keep the current clock time. A string with fewer than three
	 * parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
	 * NumberFormatException.
	 */
	private Calendar convertToCalendar(String data){
		String dataViagem[] = data.split("-");
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, Integer.valueOf(dataViagem[0]));
		c.set(Calendar.MONTH, Integer.valueOf(dataViagem[1]) - 1);
		c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem[2]));
		return c;
	}
	
	/**
	 * Asks the factory for the service client on every call, always with the endpoint stored at
	 * construction.
	 */
	private VentaServiceJ3 getWS() {
		return WSJ3Factory.getWS(endpoint);
	}

    @Override
    public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {
        Consulta consulta = new Consulta();
        TotalBusUtil consultaCtrl = new TotalBusUtil();
        try {

            consulta.setOrigem(origem);
            consulta.setDestino(destino);
            consulta.setData(data);
            consulta.setAgencia(agencia);
            List<Corrida> lsCorrida = null;

            if (this.usuario != null && this.usuario.equals("AGENCIA")) {
                log.info("Consulta J3 - Novo Metodo (" + usuarioLogado.toUpperCase() + ")");
                // The J3 variant also takes the upper-cased logged user, so usuarioLogado must not
                // be null on this path.
                lsCorrida = this.getWS().consultarCorridasJ3(
                        Long.parseLong(origem),
                        AcessoDriverConverter.strToLong(destino),
                        AcessoDriverConverter.strToXMLGregorianCalendar(data),
                        usuarioLogado.toUpperCase()
                );
            } else {
                lsCorrida = this.getWS().consultarCorridas(Long.parseLong(origem),
                        AcessoDriverConverter.strToLong(destino),
                        AcessoDriverConverter.strToXMLGregorianCalendar(data));
            }

            // A null trip list returns at once, before any summary or cache row is written and
            // before the closing log line.
            if (lsCorrida == null) return null;

            consulta.setLsResumoViagens(consultaCtrl.popularResumoViagem(consulta, lsCorrida));

            // The cache is written after the summaries are built. A failure while writing it falls
            // into the catch below and discards the whole Consulta.
            atualizarServicos(lsCorrida, origem, destino, data);

        } catch (Exception ex) {
            consulta = null;
            log.error("ERRO: " + ex.getMessage());
            ex.printStackTrace();
        }
        log.info("Data da Consulta: " + (consulta == null ? null : consulta.getData()));
        return consulta;
    }

	/**
	 * For each trip it looks up the cached ServicosWs row by origin, destination, search date and
	 * trip id, fills in the trip's data, and updates the row if one existed or inserts it
	 * otherwise. The anonymous Runnable is run directly in the calling thread.
	 */
	private void atualizarServicos(final List<Corrida> lsCorrida, final String origem, final String destino, final String data){
		// The cache update completes before the search result returns, because viagem, preco and
		// reserva later read these rows.
		new Runnable() {
			@Override
			public void run() {
				
				// The service bean comes from the application context, so this needs that context
				// to be set up.
				ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
				ServicosWs servico = null;
				for(Corrida corrida : lsCorrida){
					servico = null;

                    // Records whether a row was found, which decides between update and insert at
                    // the end of the loop.
                    Boolean exite = true;

					servico = servicoJ3Service.buscarServico(origem,destino,data, corrida.getCorridaId().toString());

					if(servico == null){
                        exite = false;
						servico = new ServicosWs();
					}

					// The request date is refreshed on every search, including for rows that
					// already existed.
					servico.setDataPedido(new Date());

					// The description is trimmed, then NFD normalization splits accented letters
					// into a base letter plus a combining mark, and the regex drops everything
					// except ASCII letters and spaces. So "VIAÇÃO" becomes "VIACAO", and a
					// separator with no spaces around it is removed and joins the words, which is
					// why both "SAO PAULOSAO PEDRO" and "SAO PAULO SAO PEDRO" are checked below.
					String empresa  = Normalizer.normalize(corrida
                            .getDescripcionEmpresa().trim(), Normalizer.Form.NFD)
                            .replaceAll("[^a-zA-Z ]", "");

					String grupo = "";
					// Branches are tried in order and the first match wins. The checks ignore
					// case.
					if (empresa.equalsIgnoreCase("REAL EXPRESSO")) {
						// Both this name and the next map to the same group.
						grupo = "REALX";
					} else if (empresa.equalsIgnoreCase("RAPIDO FEDERAL")) {
						grupo = "REALX";
					} else if (empresa.toUpperCase().contains("GUANABARA")) {
						grupo = "GUANA";
					}else if (empresa.equalsIgnoreCase("UTIL") || empresa.equalsIgnoreCase("BRISA")) {
						grupo = "VUTIL";
					}else if (empresa.toUpperCase().contains("PRINCESA DO NORTE") 
							|| empresa.toUpperCase().contains("MANOEL RODRIGUES") 
							|| empresa.toUpperCase().startsWith("EXPRESSO UNIAO LTDA")
							|| empresa.toUpperCase().contains("VIACAO PIRACICABANA")
							|| empresa.toUpperCase().contains("SAO PAULOSAO PEDRO")
							|| empresa.toUpperCase().contains("SAO PAULO SAO PEDRO")
							|| empresa.toUpperCase().contains("EMPRESA CRUZ DE TRANSPORTES")
							|| empresa.toUpperCase().contains("BREDA TRANSPORTE")) {
						grupo = "COMPO";
					} else if (empresa.toUpperCase().contains("RAPIDO RIBEIRAO")) {
						grupo = "JCA";
						// The stored company name is also rewritten to this fixed form, so every
						// variant of the description is saved under the same name.
						empresa = "RAPIDO RIBEIRAO";
					} else if (empresa.toUpperCase().contains("PLANALTO TRANSPORTES")) {
						grupo = "PTRAN";
					} else if (empresa.toUpperCase().contains("REUNIDAS")) {
						grupo = "REUNP";
					} else if (empresa.toUpperCase().contains("VIACAO OURO E PRATA") || empresa.toUpperCase().contains("VIACAO TAPAJOS")) {
						grupo = "TAPAJ";
					} else if (empresa.toUpperCase().contains("FRETCAR")) {
						grupo = "FRETC";
					} else if (empresa.toUpperCase().contains("VIACAO MOTTA")) {
						grupo = "MOTTA";
					} else {
						// The fallback works on the raw description, not the normalized one:
						// spaces removed, up to the first five characters kept, accents and
						// punctuation included.
						grupo = StringUtils.left(corrida.getDescripcionEmpresa().replaceAll(" ", ""), 5);
					}

					servico.setGrupo(grupo);
					// The trip id as text is the key that buscarServico matches, and it is the
					// servico argument that viagem, preco and reserva later pass to find this row.
					servico.setCodCorrida(corrida.getCorridaId().toString());
					// dataSaida keeps the search date exactly as given, because that string is the
					// lookup key. dataSaidaServico below is built from the trip's own date and is
					// what later service calls send as the trip date.
					servico.setDataSaida(data);
					servico.setHoraSaida(TotalBusUtil.horaSaida(corrida.getFechorSalida()));
					servico.setDiaChegada(TotalBusUtil.calcularDiaChegada(corrida.getFechorSalida(), corrida.getFechorLlegada()));
					// XMLGregorianCalendar months are 1-based, so the month is joined as it is,
					// with no offset. Month and day go through TotalBusUtil.ajustaData before the
					// pieces are joined with dashes.
					servico.setDataSaidaServico(corrida.getFechaCorrida().getYear()+"-"+TotalBusUtil.ajustaData(corrida.getFechaCorrida().getMonth())+"-"+TotalBusUtil.ajustaData(corrida.getFechaCorrida().getDay()));
					servico.setHoraChegada(corrida.getHoraLlegada());
					servico.setNomeEmpresa(empresa);
					servico.setOrigem(origem);
					servico.setDestino(destino);
					// The base price is rounded half-up to two decimals and written without
					// exponent notation: 45.125 becomes "45.13".
					servico.setPreco(corrida.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
					
					if(exite){
						servicoJ3Service.updateServico(servico);
					}else{
						servicoJ3Service.salvarServico(servico);
					}

				}
			}
		}.run();
	}

	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado, String idControleConexao,
			String grupoConexao, String sequencia) {
		return viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado);
	}
	
	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		log.info("Parametro Data Serviço Viagem: "+ data);
		Viagem viagem = null;
		try {
		
			ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
			ServicosWs servicoGarcom = servicoGarcomService.buscarServico(origem, destino, data, servico);
			
			viagem = new Viagem();
			viagem.setOrigem(origem);
			viagem.setDestino(destino);
			viagem.setData(data);
			viagem.setServico(servico);
			viagem.setGrupo(grupo);
			viagem.setEmpresa(empresa);

            Autobus autobus = null;

            if (this.usuario != null && this.usuario.equals("AGENCIA")) {
                log.info("ConsultaAtobusJ3 - Novo Metodo (" + usuarioLogado.toUpperCase() + ")");
                // Origin and destination go as Integer here, while consulta parses them as Long;
                // the trip date comes from the cached dataSaidaServico, not from the data
                // argument.
                autobus = this.getWS().consultarAutobusJ3(
                        AcessoDriverConverter.strToLong(servico),
                        AcessoDriverConverter.strToXMLGregorianCalendar(servicoGarcom.getDataSaidaServico())
                        ,Integer.valueOf(origem)
                        ,Integer.valueOf(destino)
                        ,usuarioLogado.toUpperCase());
            } else {
                autobus = this.getWS().consultarAutobus(
                        AcessoDriverConverter.strToLong(servico),
                        AcessoDriverConverter.strToXMLGregorianCalendar(servicoGarcom.getDataSaidaServico())
                        ,Integer.valueOf(origem)
                        ,Integer.valueOf(destino));
            }
            TotalBusUtil viagemCtrl = new TotalBusUtil();
			
			// The fare amounts read below must be set by popularViagem. A null amount makes
			// setScale throw, and the method then returns null without updating the cache.
			viagemCtrl.popularViagem(viagem,autobus);

			viagem.setExtra("");
			viagem.setSaida(new Saida("0",servicoGarcom.getHoraSaida()));
            viagem.setChegada(new Chegada(servicoGarcom.getDiaChegada(), servicoGarcom.getHoraChegada()));
			viagem.setEmpresa(servicoGarcom.getNomeEmpresa());
			viagem.setMensagemservico("");
			// Set again after popularViagem, so the returned destination is always the requested
			// one.
			viagem.setDestino(destino);

            viagem.setMoeda("R$");
            // The price shown is the cached base price, not the tariff that comes back from the
            // bus call.
            viagem.setPreco(servicoGarcom.getPreco());

            // ATUALIZA OS VALORES DO SERVICO COM OS DA VIAGEM
            servicoGarcom.setTarifa(viagem.getImporteTarifa().setScale(2, RoundingMode.HALF_UP).toPlainString());
            servicoGarcom.setPedagio(viagem.getImportePedagio().setScale(2, RoundingMode.HALF_UP).toPlainString());
            servicoGarcom.setSeguro(viagem.getImporteSeguro().setScale(2, RoundingMode.HALF_UP).toPlainString());
            servicoGarcom.setTaxaEmbarque(viagem.getImporteTaxaEmbarque().setScale(2, RoundingMode.HALF_UP).toPlainString());
            servicoGarcom.setOutros(viagem.getImporteOutros().setScale(2, RoundingMode.HALF_UP).toPlainString());
            // Stored as "" when no pricing was applied. reserva compares this value with "0", so
            // it treats any other value, "" included, as pricing applied.
            servicoGarcom.setPricing(viagem.getPricingAplicado() == null ? "" : viagem.getPricingAplicado());

            // This update is what makes the tariff, toll, insurance, boarding-fee and other
            // amounts available to preco and reserva.
            servicoGarcomService.updateServico(servicoGarcom);

		} catch (Exception ex) {
			viagem = null;
			log.error("ERRO: " + ex.getMessage());
			ex.printStackTrace();
		}
		log.info("Parametro Data Objeto Viagem: "+ (viagem == null ? null : viagem.getData()));
		return viagem;
	}

	@Override
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
		return null;
	}

	public Codigo codigo(String filtropesquisa) {
		return null;
	}

	public CodigoEmpresa codigoEmpresa() {
		return null;
	}

	public Ocupacao ocupacao(String origem, String destino, String data, String servico, String grupo, String assento) {
		return null;
	}

	@Override
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		
		PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);

        PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, grupo);
		
		try {

			// Sends the booking id that reserva stored as pedido. A false answer returns null and
			// leaves the stored row in place.
			boolean desbloqueou = this.getWS().desbloquearAsiento(pedidosJ3.getPedido(), -1);

			if(!desbloqueou)
				return null;
			
			Cancelamento cancelamento = new Cancelamento();
			cancelamento.setIdtransacao(idTransacao);

			AssentoConfirmacao assento = new AssentoConfirmacao();
			assento.setGrupo(grupo);
			assento.setData(pedidosJ3.getDataSaida());
			assento.setOrigem(pedidosJ3.getOrigem());
			assento.setDestino(pedidosJ3.getDestino());
			assento.setServico(pedidosJ3.getCodCorrida());
			assento.setAssento(pedidosJ3.getAssento());
			cancelamento.setAssento(assento);

			// The row is deleted only after the seat was released, so a later confirma with this
			// id finds nothing. If the delete throws, the method returns null even though the seat
			// is already free.
			pedidosJ3Service.apagar(pedidosJ3);
			
			return cancelamento; 
		} catch (Exception ex) {
			log.error("Erro ao consultar XML Viacao Exemplo  Ficha:" + idTransacao
					+ "; Mensagem:", ex);
		}
		return null;
	}

	@Override
	public Preco preco(String origem, String destino, String data, String servico, String grupo) {
		ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);
		ReservaCtrl reservaCtrl = new ReservaCtrl();  
		Preco p = null;
		// Arguments to popularPrecoSrvp go in this order: tariff, boarding fee, convenience fee,
		// toll, insurance. In this branch the base price takes the tariff slot.
		if(servicosJ3.getTarifa() == null){
			p = reservaCtrl.popularPrecoSrvp(new Preco(),
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getPreco())),
					BigDecimal.ZERO,
					BigDecimal.ZERO,
					BigDecimal.ZERO,
					BigDecimal.ZERO
					);
		}else{
			p = reservaCtrl.popularPrecoSrvp(new Preco(),
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),//TARIFA
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())),//EMBARQUE
					BigDecimal.ZERO,//VLR CONVENIENCIA
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())),//PEDAGIO
					BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro()))//SEGURO
					);
		}
		return p;
	}

	/**
	 * null or an empty string gives 0. Any other text must be a plain number; a blank such as " "
	 * or a value with letters throws NumberFormatException.
	 */
	public static long strToLong(String pNumero) {
		if (pNumero == null || pNumero.isEmpty()) {
			return 0;
		}
		return Long.parseLong(pNumero);
	}
	
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada) {
		// Delegates without the agency and station arguments.
		return devolucao(origem, destino, servico, data, grupo, assento, idTransacao, usuarioLogado, lancaMulta, preco, empresa);
	}
	
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada, String senhaUsuarioLogado) {
		return devolucao(origem, destino, servico, data, grupo, assento, numBilhete, usuarioLogado, lancaMulta, preco, empresa);
	}
	
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo,
			String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {

		try { 

			log.info(" >>> DEVOLUCAO TOTALBUS (sequencia ws)");
			log.info("Devolucao TOTALBUS Orig : " + origem);
			log.info("Devolucao TOTALBUS Dest : " + destino);
			// Integer.valueOf also checks the seat. A non-numeric seat throws here, before any
			// service call, and the catch returns null.
			log.info("Devolucao TOTALBUS Asse : " + String.valueOf(Integer.valueOf(assento)));
			log.info("Devolucao TOTALBUS Serv : " + servico);
			log.info("Devolucao TOTALBUS Data : " + this.sfddMMyyyy.format(convertToCalendar(data).getTime()));
			log.info("Devolucao TOTALBUS Bole : " + idTransacao);
			
			boolean devolveu = false;

            if (this.usuario != null && this.usuario.equals("AGENCIA")) {
                log.info("cancelarBoletoJ3 - Novo Metodo (" + usuarioLogado.toUpperCase() + ")");
                // On the AGENCIA path the upper-cased logged user is passed in all three user
                // positions.
                devolveu = this.getWS().cancelarBoletoJ3(Integer.valueOf(origem), Integer.valueOf(destino), String.valueOf(Integer.valueOf(assento)),
                        Integer.valueOf(servico), this.sfddMMyyyy.format(convertToCalendar(data).getTime()),
						strToLong(idTransacao), usuarioLogado.toUpperCase(), usuarioLogado.toUpperCase(), usuarioLogado.toUpperCase());
            } else {
                devolveu = this.getWS().cancelarBoleto(Integer.valueOf(origem), Integer.valueOf(destino), String.valueOf(Integer.valueOf(assento)),
                        Integer.valueOf(servico), this.sfddMMyyyy.format(convertToCalendar(data).getTime()),
						strToLong(idTransacao));
            }

			log.info("Devolucao TOTALBUS - Devolveu? " + devolveu);
			if (!devolveu) {
				return null;
			}

			Devolucao devolucao = new Devolucao();
			devolucao.setOrigem(origem);
			devolucao.setDestino(destino);
			devolucao.setServico(servico);
			devolucao.setData(data);
			devolucao.setAssento(assento);
			devolucao.setGrupo(grupo);
			DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
			// The discount in the returned refund is always "0", whatever lancaMulta and preco
			// hold.
			devolucaoDesconto.setValor("0");
			devolucao.setDesconto(devolucaoDesconto);
			devolucao.setErro(false);
			return devolucao;
		} catch (Exception ex) {
			log.error("Devolucao TOTALBUS ERRO :" + idTransacao
					+ "; Mensagem:", ex);
		}
		return null;
	}
	
	
	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo,
			String cliente, String categoria) {
		return null;
	}

	/**
	 * Hex MD5 of the string's bytes in the platform default charset. (b & 0xFF) | 0x100 always
	 * gives a three-digit hex value, and substring(1, 3) keeps its last two digits: byte 0x0A
	 * becomes 0x10A, then "10a", then "0a". So the 16 digest bytes always give 32 lowercase
	 * digits. Every Java platform must support MD5, so the null return on NoSuchAlgorithmException
	 * is not expected in practice.
	 */
	private String MD5(String md5) {
		try {
			MessageDigest md = MessageDigest
					.getInstance("MD5");
			byte[] array = md.digest(md5.getBytes());
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; ++i) {
				sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100)
						.substring(1, 3));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
		}
		return null;
	}

	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus ,String usuarioLogado,String agenciaLogada, String senha) {
		// Delegates without the agency and password arguments.
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
				pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque,numOperacionTotalBus,usuarioLogado);
	}

	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
						   String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
						   String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
						   BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus ,String usuarioLogado,String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId) {
		// Delegates without the agency, password and student arguments.
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
				pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque,numOperacionTotalBus,usuarioLogado);
	}


	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
        log.info("Parametro Data serviço reserva: " + data);
        Reserva reserva = null;
        ReservaCtrl reservaCtrl = null;
        try {

            reserva = new Reserva();
            reservaCtrl = new ReservaCtrl();

            reserva.setOrigem(origem);
            reserva.setDestino(destino);
            reserva.setData(data);
            reserva.setServico(servico);
            reserva.setGrupo(grupo);
            // Drops leading zeros from the seat and rejects non-numeric seats by throwing, which
            // the catch turns into null.
            reserva.setAssento(String.valueOf(Integer.valueOf(assento)));
            reserva.setDuracao(duracao);

            ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext()
                    .getBean(ServicosJ3Service.class);
            ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);

            final Boleto boletoReq = new Boleto();
            List<Boleto> lsBoletoReq = new ArrayList<Boleto>();

            boletoReq.setCategoriaId(1);
            boletoReq.setCorridaId(Long.valueOf(servico));
            boletoReq.setDescNumDoc("");
            boletoReq.setOrigenId(Long.valueOf(origem));
            boletoReq.setDestinoId(Long.valueOf(destino));
            boletoReq.setFechaCorrida(AcessoDriverConverter.strToXMLGregorianCalendar(servicosJ3.getDataSaidaServico()));
            boletoReq.setImporteTarifa(BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())));
            boletoReq.setImporteOutros(BigDecimal.valueOf(Double.valueOf(servicosJ3.getOutros())));
            boletoReq.setImportePedagio(BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())));
            boletoReq.setImporteSeguro(BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())));
            boletoReq.setImporteTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())));
            boletoReq.setNombrePasajero("J3");
            boletoReq.setNumAsiento(String.valueOf(Integer.valueOf(assento)));
            // A null pricing value throws here. When pricing is anything other than "0", the
            // tariff is also sent as the pricing price, and the pricing value is sent as the
            // applied pricing.
            if (!servicosJ3.getPricing().equals("0")) {
                boletoReq.setPrecioPricing(BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())));
            }
            boletoReq.setPricingAplicado(!servicosJ3.getPricing().equals("0") ? servicosJ3.getPricing() : null);

            lsBoletoReq.add(boletoReq);


            log.info("SVP Reserva - BloquearAsientos");
            List<Boleto> boletoResp = new ArrayList<Boleto>();

            if (this.usuario != null && this.usuario.equals("AGENCIA")) {
                log.info("bloquearAsientosJ3 - Novo Metodo (" + usuarioLogado.toUpperCase() + ")");
                boletoResp = this.getWS().bloquearAsientosJ3(null, lsBoletoReq, usuarioLogado.toUpperCase(), usuarioLogado.toUpperCase());
            } else {
                boletoResp = this.getWS().bloquearAsientos(null, lsBoletoReq);
            }

            // The price is computed before the block result is checked. If the checks below throw,
            // the whole Reserva is discarded.
            reserva.setPreco(reservaCtrl.popularPrecoSrvp(new Preco(),
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())),
                    BigDecimal.ZERO,
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())),
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro()))));

            // An empty or null response, a null booking id or a booking id of 1 is treated as a
            // seat already taken. The exception is caught below and the method returns null.
            if (boletoResp == null || boletoResp.isEmpty()) {
                log.error("SVP - Não foi possível realizar a reserva! A poltrona já está selecionada!");
                throw new Exception("Não foi possível realizar a reserva! A poltrona já está selecionada!");
            }else if(boletoResp.get(0).getBoletoId() == null || boletoResp.get(0).getBoletoId() == 1){
                log.error("SVP - Não foi possível realizar a reserva! A poltrona já está selecionada! BoletoId: " + boletoResp.get(0).getBoletoId());
                throw new Exception("Não foi possível realizar a reserva! A poltrona já está selecionada!");
            }

            log.info("SVP Reserva - Boleto ID : " + boletoResp.get(0).getBoletoId());
            log.info("SVP Reserva - NumFolio  : " + boletoResp.get(0).getNumFolioSistema());
            log.info("SVP Reserva - NumOperac : " + boletoResp.get(0).getNumOperacion());

            IdTransacao idTransacao = new IdTransacao();

            String ficha = "";

            // A random 128-bit number in hex goes into the digest, so two bookings of the same
            // seat and trip get different ids.
            SecureRandom rn = new SecureRandom();
            String aleatorio = new BigInteger(128, rn).toString(16);
            // A null booking id was already rejected above, so the choice here depends only on
            // whether the id is 0. A 0 id leaves the booking id out of the digest text.
            if (boletoResp.get(0).getBoletoId() != null && boletoResp.get(0).getBoletoId() != 0) {
                ficha = this.MD5(origem + destino + data + servico
                        + String.valueOf(boletoResp.get(0).getBoletoId()) + aleatorio);
            } else {
                ficha = this.MD5(origem + destino + data + servico + aleatorio);
            }

            // The first 25 of the 32 hex digits become the transaction id. These digits are
            // lowercase, so confirma's lower-casing of the id still matches the stored ficha.
            idTransacao.setValor(ficha.substring(0, 25));
            reserva.setIdtransacao(idTransacao);

            log.info("SVP Reserva - Parametro Data objeto reserva: " + reserva.getData());

            PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext()
                    .getBean(PedidosJ3Service.class);

            // The row copies the cached trip data and adds the transaction id (ficha), the seat as
            // passed in, the booking id (pedido) and the operation number (bilhete).
            PedidosWs pedidos = new PedidosWs();

            pedidos.setDataPedido(new Date());
            pedidos.setNomeEmpresa(servicosJ3.getNomeEmpresa());
            pedidos.setGrupo(servicosJ3.getGrupo());
            pedidos.setCodCorrida(servicosJ3.getCodCorrida());
            pedidos.setDataSaida(servicosJ3.getDataSaida());
            pedidos.setDataSaidaServico(servicosJ3.getDataSaidaServico());
            pedidos.setHoraSaida(servicosJ3.getHoraSaida());
            pedidos.setHoraChegada(servicosJ3.getHoraChegada());
            pedidos.setDiaChegada(servicosJ3.getDiaChegada());
            pedidos.setOrigem(servicosJ3.getOrigem());
            pedidos.setDestino(servicosJ3.getDestino());
            pedidos.setPreco(servicosJ3.getPreco());
            pedidos.setTarifa(servicosJ3.getTarifa());
            pedidos.setPedagio(servicosJ3.getPedagio());
            pedidos.setSeguro(servicosJ3.getSeguro());
            pedidos.setTaxaEmbarque(servicosJ3.getTaxaEmbarque());
            pedidos.setOutros(servicosJ3.getOutros());
            pedidos.setFicha(idTransacao.getValor());
            pedidos.setAssento(assento);
            // Stored as text; confirma parses it back to a Long, and cancelamento sends it to
            // release the seat.
            pedidos.setPedido(String.valueOf(boletoResp.get(0).getBoletoId()));
            pedidos.setPricing(servicosJ3.getPricing());
            // The pricing price from the response, rounded half-up to two decimals, or "" when the
            // response has none.
            pedidos.setPricingAplicado(boletoResp.get(0).getPrecioPricing() == null ? "" : boletoResp.get(0).getPrecioPricing().setScale(2, RoundingMode.HALF_UP).toPlainString());
            pedidos.setBilhete(boletoResp.get(0).getNumOperacion());
            pedidosJ3Service.salvar(pedidos);

            EmpresaService empresaService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
            // Looks up the company code by name and by the caller's group. A null result falls
            // back to the stored company name.
            String nomeEmpresa = empresaService.buscarEmpresaPorNomeGrupo(pedidos.getNomeEmpresa(), grupo);

            reserva.setData_viagem(servicosJ3.getDataSaida());
            reserva.setHora_viagem(servicosJ3.getHoraSaida());
            reserva.setCodEmpresaServico(nomeEmpresa == null ? pedidos.getNomeEmpresa() : nomeEmpresa);

        } catch (Exception ex) {
            reserva = null;
            log.error("ERRO: " + ex.getMessage());
            ex.printStackTrace();
        }
        return reserva;
    }

	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia,
			String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha) {
		// Delegates without the usuarioLogado and senha arguments.
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado,
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia,empresa);
	}

    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
                                String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
                                String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia,
                                String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
                                Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
                                BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto) {
        // Delegates without the login arguments and without vlrDesconto.
        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
                numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado,
                marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia,empresa);
	}

	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
							String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
							String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia,
							String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
							Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
							BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus) {
		// Delegates without the login, discount and insurance-product arguments.
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado,
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia,empresa);

	}

	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia,
			String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa, String controleTransacao, String compra,
			String nomeCliente, String dataNascimento, String dataCadastro, String estado, String cidade, String bairro, String rua,
			String numero, String complemento, String cep, String telefone, String cpfCnpj, String tipoCliente,
			String email, String valorPagamento, String autorizacaoCartao, String bandeira) {
		// Delegates and leaves out the customer, address and payment-detail arguments.
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
				numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado,
				marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia,empresa);
	}
	
	
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numNsuHost, String numAutorizacao,
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia,
			String data, String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {

		PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		PedidosWs pedidosJ3 = null;

		pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao.toLowerCase(), grupo);

		if(pedidosJ3 == null){
			log.error("PEDIDO NAO LOCALIZADO NA PEDIDOS_J3 ("+idTransacao.toLowerCase()+" - "+grupo+")");
			return null;
		}
		
		try {
			String[] auxNome;
			String nome = nomePax;
			// A "prefix|name" value keeps only the part after the first bar: "A|B" gives "B". A
			// value like "A|" splits into a single element because split drops trailing empty
			// strings, so index 1 throws and the method returns null.
			if (nomePax.contains("|")) {
				auxNome = nomePax.split("\\|");
				nome = auxNome[1];
			}

			log.info(" >>> IP Instance 1 : " + endpoint);
			final Boleto boletoReq = new Boleto();
			List<Boleto> lsBoletoReq = new ArrayList<Boleto>();

			// The booking id saved by reserva identifies the blocked seat to the service.
			boletoReq.setBoletoId(Long.valueOf(pedidosJ3.getPedido()));
			boletoReq.setCategoriaId(1);
			boletoReq.setCorridaId(Long.valueOf(pedidosJ3.getCodCorrida()));
			boletoReq.setDescNumDoc(documento);
			boletoReq.setOrigenId(Long.valueOf(pedidosJ3.getOrigem()));
			boletoReq.setDestinoId(Long.valueOf(pedidosJ3.getDestino()));
			boletoReq
					.setFechaCorrida(AcessoDriverConverter.strToXMLGregorianCalendar(pedidosJ3
							.getDataSaidaServico()));
			boletoReq.setNombrePasajero(nome);
			boletoReq.setNumAsiento(String.valueOf(Integer.valueOf(pedidosJ3.getAssento())));
			boletoReq
					.setImporteTarifa(BigDecimal.valueOf(Double.valueOf(pedidosJ3.getTarifa())));
			boletoReq
					.setImporteOutros(BigDecimal.valueOf(Double.valueOf(pedidosJ3.getOutros())));
			boletoReq.setImportePedagio(BigDecimal.valueOf(Double.valueOf(pedidosJ3.getPedagio())));
			// Insurance is charged only when seguro is exactly "1"; otherwise it is zero.
			boletoReq.setImporteSeguro(seguro != null && seguro.equals("1") 
					? BigDecimal.valueOf(Double.valueOf(pedidosJ3.getSeguro())) : BigDecimal.ZERO);
			boletoReq.setImporteTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(pedidosJ3.getTaxaEmbarque())));
			// The tariff is always sent as the pricing price here, while reserva sends it only
			// when pricing is not "0".
			boletoReq.setPrecioPricing(BigDecimal.valueOf(Double.valueOf(pedidosJ3.getTarifa())));
			boletoReq.setPricingAplicado(pedidosJ3.getPricing());

			lsBoletoReq.add(boletoReq);
			Tarjeta tarjeta = new Tarjeta();

            // LIMITA O TAMANHO DO NSU E DO NSU HOST
            if( numNsuHost != null && numNsuHost.length() > 45 ){
                numNsuHost = numNsuHost.substring(0,40);
            }
            if( numNsu != null && numNsu.length() > 45 ){
                numNsu = numNsu.substring(0,40);
            }

			log.info("=========================================================");
			log.info("TOTAL BUS - CONFIRMA -   SEGURO--------- " + seguro);
			log.info("TOTAL BUS - CONFIRMA -   BANDEIRA--------- " + fpag);
			log.info("TOTAL BUS - CONFIRMA -   NSU-------------- " + numNsu);
			log.info("TOTAL BUS - CONFIRMA -   NSU HOST--------- " + numNsuHost);
			// Shows only the last four card digits, for example "****1234"; a value of four
			// characters or fewer is logged as it is.
			log.info("TOTAL BUS - CONFIRMA -   NUMERO CARTAO---- " + (numCartao == null || numCartao.length() <= 4
					? numCartao : "****" + numCartao.substring(numCartao.length() - 4)));
			log.info("TOTAL BUS - CONFIRMA -   AUTORIZACAO------ " + numAutorizacao);
			log.info("TOTAL BUS - CONFIRMA -   PARCELAS--------- " + parcelas);
			log.info("=========================================================");

            tarjeta.setAutorizacion(numAutorizacao == null ? "" : numAutorizacao);
            tarjeta.setNsu(numNsu);
            // Falls back to the NSU when the host NSU is null or empty.
            tarjeta.setNsuHost(numNsuHost != null && !numNsuHost.equals("") ? numNsuHost : numNsu );
            tarjeta.setNumTarjeta(numCartao);
            tarjeta.setCantParcelas(parcelas);
			tarjeta.setTipoTarjeta(fpag);

			List<Boleto> boletoResp = this.getWS().confirmarVentaTarjeta(tarjeta, lsBoletoReq, Boolean.FALSE);

			// RETORNO BOLETO RESPONSE
			XStream xstream = new XStream(new DomDriver());
			log.info("TOTAL BUS - CONFIRMA -   ---------BOLETO RESPONSE----------");
			log.info(xstream.toXML(boletoResp));
			log.info("TOTAL BUS - CONFIRMA -   //-------BOLETO RESPONSE----------");

			// An empty response list or a null folio throws here, and the method returns null.
			if(boletoResp.get(0).getNumFolioSistema().equals("-1")){
				log.error("SVP ERRO Confirmacao  : " + grupo +" NumBoleto: " + String.valueOf(boletoResp.get(0).getBoletoId() +" "+String.valueOf(boletoResp.get(0).getNumFolioSistema())));
				new BusinessException("RESERVA NAO FOI ENCONTRADA");
				return null;
			}

			log.info("SVP Confirma - GRUPO     : " + grupo);
			log.info("SVP Confirma - Boleto ID : " + boletoResp.get(0).getBoletoId());
			log.info("SVP Confirma - NumFolio  : " + boletoResp.get(0).getNumFolioSistema());

			//Verifica Se possui Numero da operação
			if (boletoResp.get(0).getNumOperacion() == null && pedidosJ3.getBilhete() != null ) {
				boletoResp.get(0).setNumOperacion(pedidosJ3.getBilhete());
				log.info("SVP Confirma - Nao veio numOperacion : " + boletoResp.get(0).getNumOperacion() +" - Numero Gerado pela J3");
			}

			log.info("SVP Confirma - NumOperac : " + boletoResp.get(0).getNumOperacion());

			// From here on, bilhete holds the booking id instead of the operation number. The
			// response below reads this new value.
			pedidosJ3.setBilhete(String.valueOf(boletoResp.get(0).getBoletoId()));
			pedidosJ3Service.atualizar(pedidosJ3);

			Confirmacao confirmacao = new Confirmacao();
			confirmacao.setIdtransacao(idTransacao);
			confirmacao.setDocumento(documento);
			AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
			assentoConfirmacao.setCertificado("");
			confirmacao.setAutorizacao(numAutorizacao);
			confirmacao.setFp(fpag);
			confirmacao.setNome(nome);
			// The price reported is the caller's total, not a value recomputed here.
			confirmacao.setPreco(totalComSeguro);
			confirmacao.setSaida(saida);
			confirmacao.setAgencia(agencia);
			assentoConfirmacao.setBilhete(pedidosJ3.getBilhete());
			// The locator is the operation number, or the booking id when no operation number is
			// available.
			assentoConfirmacao.setLocalizador(boletoResp.get(0).getNumOperacion()==null?
							String.valueOf(boletoResp.get(0).getBoletoId()):
							boletoResp.get(0).getNumOperacion()
					);
			
			confirmacao.setAssento(assentoConfirmacao);
			confirmacao.setErro(false);

			return confirmacao;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona,
			String usuario, String senha, String ip, String pwd400) {

		StatusVenda statusVenda = this.getWS().consultarStatusVenda(new Long(numBilhete));
		
		ArrayList<Bilhete> lsBilhete = new ArrayList<Bilhete>();
		Bilhete b = new Bilhete();
		
		if(statusVenda != null){
			b.setStatus(statusVenda.getDesccancelamento());
		}else{
			b.setStatus("Em aberto");
		}
		
		lsBilhete.add(b);
		
		StatusBilhete s = new StatusBilhete();
		s.setLsBilhete(lsBilhete);
		
		return s;
	}

	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return null;
	}

	public TransferenciaPoltronaResponse transferirPoltrona(String dataViagemAtual, String dataViagemNova,
			String origem, String destino, String grupo, String numBilhete, String servico, String servicoNovo,
			String poltrona, String poltronaNova) {
		return null;
	}

	public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
		return null;
	}

	public List<Localidade> recuperaLocalidades() {
		return null;
	}

	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado, String agenciaLogada, String senha) {
		return null;
	}

	public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem,
			Integer destino, Calendar data2, String grupo) throws AS400MensagemException, AS400Exception,
			AS400TimeOutException {
		return null;
	}

	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo,
			String cliente, String categoria, String empresa) {
		return null;
	}

	public Cancelamento cancelamentoOperador(String idTransacao, String grupo, String servico, String poltrona,
			String usuarioOperador, String senhaOperador, String agenciaOperador) {
		return null;
	}

	public Reserva reservaInternetIdoso(String origem, String destino, String data, String servico, String grupo,
			String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId,
			String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			String numOperacionTotalBus, String usuarioLogado, String formaPagamento, String categoria, Double percentualDesconto) {
		return null;
	}

	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
			String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia,
			String dataConexaoSrvp, String servicoConexaoSrvp, String codDestinoFinalConexao) {
		return null;
	}

	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha, String cnxServico1, String cnxData1,
			String cnxOrigem, boolean isVolta) {
		return null;
	}

	public void bloqueioImpressao(Integer origem, Integer destino, Integer servico, Calendar dataHora, String poltrona,
			String numeroPassagem, String grupo, Boolean bloqueio) {
	}

}
