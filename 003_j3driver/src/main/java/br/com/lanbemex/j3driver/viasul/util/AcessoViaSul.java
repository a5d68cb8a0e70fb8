/*
 * Connects the shared ticketing interface to a provider's HTTP gateway that answers in JSON. Each
 * working operation builds a query string, sends it through garcomExecute, parses the reply with
 * Gson into local helper types and copies the fields onto the shared beans. A search (consulta)
 * also saves every returned trip through ServicosJ3Service and keeps the line id and seat count in
 * the record's auxiliar field as "idlinha|qtdpolt". The seat map (viagem) and booking (reserva)
 * read that record back, so a search must run first for the same route, date and service. reserva
 * hides the provider's reservation code at the end of the transaction id it returns, and
 * cancelamento and confirma recover that code by splitting on the fixed "viasu" marker.
 */
package br.com.lanbemex.j3driver.viasul.util;

import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Codigo;
import br.com.lanbemex.acessoxml.bean.CodigoEmpresa;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.ConfirmacaoParametrosRequest;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Ocupacao;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.eucatur.util.Andar;
import br.com.lanbemex.j3driver.eucatur.util.ViagemEucatur;
import br.com.lanbemex.j3driver.rodosoft.AcessoRodoSoft;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import com.google.gson.Gson;
import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Deshas;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds one gateway account: the base endpoint, a prebuilt credential fragment and the password
 * that selects the company labels. It keeps no per-booking state; every operation rebuilds what it
 * needs from its arguments and from records that the J3 services load.
 */
public class AcessoViaSul implements InterfaceXMLPassagens{

    /**
     * Query fragment "user=...&pwd=..." built once in the constructor; garcomExecute inserts it
     * between the action and the operation parameters of every request.
     */
    private String autenticacao;
    /**
     * Kept apart from autenticacao because consulta and atualizarServicos compare it with a fixed
     * literal to choose which of two company name and group pairs to write.
     */
    private String senha;
    /**
     * Base endpoint that every request starts from; the action text is appended to it directly, so
     * it must already end where a query parameter can begin, for example with '?'.
     */
    private String url;
    private static Logger log = Logger.getLogger(AcessoRodoSoft.class);
    /**
     * Formats stored travel dates as year-month-day for the dtinicial parameter of a cancellation.
     */
    private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * User and password go into autenticacao as given, without the URL encoding that
     * codificarParametro applies to every other parameter.
     */
    public AcessoViaSul(String endpoint, String usuario,String senha) {
        url = endpoint;
        autenticacao = "user=" + usuario + "&pwd=" + senha;
        this.senha = senha;
    }


    /**
     * Always returns false and ignores its arguments; the endpoint and credentials come only from
     * the constructor.
     */
    @Override
    public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
        return false;
    }


    /**
     * Searches trips with action pesquisar_oferta and maps each offer to a ResumoViagem. On any
     * exception it logs and returns the Consulta with whatever has been filled so far, so callers
     * get an empty or partial list, never an exception.
     */
    @Override
    public Consulta consulta(String origem, String destino, String data, String hora, String agencia,
                             String usuarioLogado) {
         Consulta consulta = new Consulta();
         try {
        	 StringBuilder parametros = new StringBuilder();
        	 parametros.append("&origem="+codificarParametro(origem));
        	 parametros.append("&destino="+codificarParametro(destino));
        	 parametros.append("&data="+codificarParametro(data));
             // The gateway answers with a bare JSON array; wrapping it as {"lsResumoViagens": ...}
             // lets Gson bind it to the list field of ConsultaViagemViaSul.
             String result = "{\"lsResumoViagens\":";
             // The hora, agencia and usuarioLogado arguments are not sent; the gateway is queried
             // by origin, destination and date only.
             String xml = garcomExecute("action=pesquisar_oferta&",parametros.toString());
             result=result+xml+"}";
             Gson gson = new Gson();
             ConsultaViagemViaSul listaConsulta = gson.fromJson(result, ConsultaViagemViaSul.class);
            consulta.setOrigem(origem);
            consulta.setDestino(destino);
            consulta.setData(data);
            consulta.setAgencia("J3");
            consulta.setExtra("");
            consulta.setLsResumoViagens(new ArrayList<ResumoViagem>());
            // Departure day is always "0"; the arrival day comes from diaChegada, which gives "1"
            // when the arrival clock time is earlier than the departure time.
            for (ResulmoViagemViaSul rv:listaConsulta.getLsResumoViagens()){
                ResumoViagem resumoViagem = new ResumoViagem();
                Saida saida = new Saida();
                saida.setDia("0");
                saida.setHora(rv.getHrembarque());
                resumoViagem.setSaida(saida);
                Chegada chegada = new Chegada();
                chegada.setDia(diaChegada(rv.getHrembarque(), rv.getHrchegada()));
                chegada.setHora(rv.getHrchegada());
                resumoViagem.setChegada(chegada);
                resumoViagem.setClasse(rv.getModal());
                // The company label depends only on which account password this instance holds,
                // not on anything in the offer.
                if(senha.equals("SENHA_VIASUL")){
                	resumoViagem.setEmpresa("Via Sul");
                	resumoViagem.setGrupo("VIASU");
                }else{
                	resumoViagem.setEmpresa("SAO JOSE");
                	resumoViagem.setGrupo("SAOJO");
                }

                // The total is passed on as received, so any comma decimal separator stays here;
                // only the copy saved by atualizarServicos is normalized to a dot.
                resumoViagem.setPreco(rv.getTotal());
                // Service codes are left-padded or cut to exactly four characters, for example
                // idhorario "10" becomes "0010". viagem, reserva and the saved record all use this
                // padded form as the lookup key.
                resumoViagem.setServico(validaTamanho(rv.getIdhorario(),4,4,"0"));
                resumoViagem.setAssentosLivres(rv.getQtdpolt());
                consulta.getLsResumoViagens().add(resumoViagem);
            }
            // Saves or updates one record per offer before returning. That work runs on this
            // thread, and an exception in it reaches the catch below after the result list is
            // already complete.
            atualizarServicos(listaConsulta.getLsResumoViagens(),origem,destino,data,senha);
         }catch (Exception ex){
            log.error("Erro ao consultar XML VIASUL Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
         }
        return consulta;
    }

    
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia,
                             String usuarioLogado, String agenciaLogada, String senha) {
		return null;
	}

    
    /**
     * Builds the seat map with action pesquisar_lugares. The line id and seat count come from the
     * record saved by an earlier consulta. On failure it logs and returns the Viagem as filled so
     * far.
     */
    @Override
    public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
                         String usuarioLogado) {
    	
    	  // Recupera o servico original da base do J3 para extrair o IdLinha para a viagem.
        ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
        // Runs outside the try block. If no record exists for this key, the null surfaces at
        // getAuxiliar inside the try and ends as a logged error.
        ServicosWs servicoJ3 = servicoJ3Service.buscarServico(origem,destino,data, servico);
    	
    	Gson gson = new Gson();
        Viagem viagem = new Viagem();
         try {
        	// auxiliar has the form "idlinha|qtdpolt", for example "1234|44"; the pipe is escaped
        	// because split takes a regular expression.
        	String keys [] = servicoJ3.getAuxiliar().split("\\|"); 
        	 
        	StringBuilder parametros = new StringBuilder();
        	parametros.append("&dtinicial="+codificarParametro(data));
        	parametros.append("&idlinha="+codificarParametro(keys[0]));
        	parametros.append("&origem="+codificarParametro(origem));
        	parametros.append("&destino="+codificarParametro(destino));
        	parametros.append("&data="+codificarParametro(data));
        	// Parsing removes the padding that consulta added, so service "0010" is sent as
        	// idhorario=10. A non-numeric service throws and ends in the catch.
        	parametros.append("&idhorario="+Integer.parseInt(servico));
        	parametros.append("&qtdpolt="+codificarParametro(keys[1]));
            String xml = garcomExecute("action=pesquisar_lugares&",parametros.toString());
            // Removes every bracket in the reply so that a one-element JSON array parses as a
            // single ViagemViaSul object.
            xml = xml.replace("[", "").replaceAll("]","");
            ViagemViaSul viagemViaSul = gson.fromJson(xml, ViagemViaSul.class); 
            viagem.setOrigem(origem);
            viagem.setDestino(destino);
            viagem.setData(data);
            viagem.setServico(servico);
            viagem.setGrupo(grupo);
            viagem.setExtra("");
            // Departure and arrival times, company and price come from the saved record, not from
            // the seat-map reply.
            viagem.setSaida(new Saida("0",servicoJ3.getHoraSaida()));
            viagem.setChegada(new Chegada(servicoJ3.getDiaChegada(),servicoJ3.getHoraChegada()));
            viagem.setEmpresa(servicoJ3.getNomeEmpresa());
            viagem.setMensagemservico("");
            viagem.setDestino(destino);
            viagem.setMoeda("R$");
            viagem.setPreco(servicoJ3.getPreco());
            // conveterViagem turns the seat string into deck and seat entries, and
            // PopularViagemViaSul copies them onto the Viagem for this group.
            ViagemEucatur  listaViagem = conveterViagem(viagemViaSul,grupo);
            PopularViagemViaSul viaSulUtil = new PopularViagemViaSul(grupo);
            viaSulUtil.popularViagem(viagem,listaViagem);
           
         }catch (Exception ex){
            log.error("Erro ao consultar XML VIASUL Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
         }
        return viagem;
    }

    
    public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
                         String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia) {
        return null;
    }

    
    public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
                         String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia,
                         String dataConexaoSrvp, String servicoConexaoSrvp, String codDestinoFinalConexao) {
        return null;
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

    
    /**
     * Frees a reserved seat with action liberar_reserva. It returns null when the gateway answers
     * with id 1 or when anything throws; otherwise it returns the seat details from the stored
     * reservation.
     */
    @Override
    public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
        // Recuperar da base Reserva passagem pela chave do pedido.
        ReservaBilheteService reservaBilheteService = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class);
        // Stored reservations are keyed by the transaction id with a fixed literal prefix; the
        // lookup runs outside the try block.
        ReservaBilhete reservaBilhete = reservaBilheteService.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
    	try{
            // Takes the provider reservation code from after the "viasu" marker that
            // gerarIdTransacaoViaSul placed in the transaction id.
            String idReserva = recuperarIdTransacaoViaSul(idTransacao);
            String keys [] = reservaBilhete.getAuxiliar().split("\\|");

            StringBuilder parametros = new StringBuilder();
            // Line id, seat count, route, service and seat all come from the stored reservation
            // rather than from the method arguments.
            parametros.append("&dtinicial="+codificarParametro(sfyyyyMMdd.format(reservaBilhete.getDataViagem())));
            parametros.append("&idlinha="+codificarParametro(keys[0]));
            parametros.append("&origem="+codificarParametro(reservaBilhete.getOrigem()));
            parametros.append("&destino="+codificarParametro(reservaBilhete.getDestino()));
            parametros.append("&idhorario="+Integer.parseInt(reservaBilhete.getServico()));
            parametros.append("&qtdpolt="+codificarParametro(keys[1]));
            parametros.append("&poltrona="+codificarParametro(reservaBilhete.getAssento()));
            parametros.append("&idreserva="+codificarParametro(idReserva));
            String xml = garcomExecute("action=liberar_reserva&",parametros.toString());
            xml = xml.replace("[", "").replaceAll("]","");
            	Gson gson = new Gson();
            CancelamentoViaSul cancelamentoViaSul = gson.fromJson(xml, CancelamentoViaSul.class);
            // A reply id of 1 makes the method return null, and no Cancelamento is built.
            if(cancelamentoViaSul.getId() == 1){
            	return null;
            }
            Cancelamento cancelamento = new Cancelamento();
            cancelamento.setIdtransacao(idTransacao);
            	AssentoConfirmacao assento = new AssentoConfirmacao();
                // The date sent back is the first ten characters of the stored Date's toString(),
                // not the year-month-day formatter used for the request.
                String d = reservaBilhete.getDataViagem().toString();
                assento.setGrupo(grupo);
                assento.setData(d.substring(0, 10));
                assento.setOrigem(reservaBilhete.getOrigem());
                assento.setDestino(reservaBilhete.getDestino());
                assento.setServico(reservaBilhete.getServico());
                assento.setAssento(String.valueOf(reservaBilhete.getAssento()));
            cancelamento.setAssento(assento);
            return cancelamento;
    	}catch (Exception ex){
    		log.error("Erro ao cancelar XML ViaSul idTransacao:" + idTransacao + "; grupo:" + grupo + ex);
    		return null;
    	}
    }

    
    public Cancelamento cancelamentoOperador(String idTransacao, String grupo, String servico, String poltrona,
                                             String usuarioOperador, String senhaOperador, String agenciaOperador) {
        return null;
    }

    
    @Override
    public Preco preco(String origem, String destino, String data, String servico, String grupo) {
        return null;
    }

    
    /**
     * Cancels an issued ticket with action cancelar_voucher, using the sale found by numBilhete.
     * Route, service, seat and date come from that sale, not from the arguments. It returns null
     * when the reply id is 1 or on any exception.
     */
    @Override
    public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
                               String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
        VendaBilheteService vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
        VendaBilhete vendaBilhete = new VendaBilhete();
        try{
        	// numBilhete is used as-is to find the sale; no prefix is added here, unlike the
        	// reservation lookups.
        	vendaBilhete = vendaBilheteService.buscaVendaPorIdTransacao(numBilhete);
			StringBuilder parametros = new StringBuilder();
			// Only the sale's locator is sent; the gateway needs no route or seat to cancel a
			// voucher.
			parametros.append("&voucher=" + codificarParametro(vendaBilhete.getLocalizador()));
			String xml = garcomExecute("action=cancelar_voucher&", parametros.toString());
			xml = xml.replace("[", "").replaceAll("]", "");
			log.info("devolucao" + xml);
			Gson gson = new Gson();
			DevolucaoViaSul devolucaoViaSul = gson.fromJson(xml, DevolucaoViaSul.class);
			// Reply id 1 makes the method return null, as in the other gateway operations.
			if (devolucaoViaSul.getId() == 1) {
				return null;
			}
			Devolucao devolucao = new Devolucao();
			devolucao.setOrigem(vendaBilhete.getOrigem());
			devolucao.setDestino(vendaBilhete.getDestino());
			devolucao.setServico(vendaBilhete.getServico());
			// Date is the first ten characters of the sale's date toString(), the same approach as
			// in cancelamento.
			devolucao
					.setData(vendaBilhete.getDataViagem().toString().substring(0, 10));
			devolucao.setAssento(String.valueOf(vendaBilhete.getAssento()));
			devolucao.setGrupo(grupo);
			DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
			// The refund discount is always reported as zero; lancaMulta and preco are not used.
			devolucaoDesconto.setValor("0");
			devolucao.setDesconto(devolucaoDesconto);
			devolucao.setErro(false);
			return devolucao;
        }catch (Exception ex){
    		log.error("Erro ao devolver XML VIASU idTransacao:" + numBilhete + "; grupo:" + grupo + ex);
    		return null;
    	}
    }

    
    public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
                               String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
                               String agenciaLogada, String estacaoLogada) {
        return null;
    }

    
    public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
                               String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
                               String agenciaLogada, String estacaoLogada, String senhaUsuarioLogado) {
        return null;
    }

    
    public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo,
                                     String cliente, String categoria) {
        return null;
    }

    
    public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo,
                                     String cliente, String categoria, String empresa) {
        return null;
    }

    
    /**
     * Holds a seat with action marcar_reserva and builds a Reserva priced from the saved service
     * record. The returned transaction id embeds the provider's reservation code, which
     * cancelamento and confirma need later. It returns null on reply id 1 or on any exception.
     */
    @Override
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
                           String assento, String duracao, String seguro, Integer rutaId, Integer marcaId,
                           String pricingAplicado, String precioBase, BigDecimal importeTarifa,
                           BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
                           BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
        // Recuperar o servico original da base do J3 para pegar o IDLinha para converter no idhorário VIASUL.
        ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
    	try {
    		// num1 falls between 1000000000 and 1899999998 and num2 between 10000 and 99998, so
    		// the joined idreserva is always a 15-digit string.
    		long num1 = (long) (1000000000 + Math.random() * 899999999);

            long num2 = (long) (10000 + Math.random() * 89999);
            //Geração do idreserva
            String idReserva = String.valueOf(num1)+String.valueOf(num2);
            // The service argument must be the padded code written by consulta, or no record is
            // found and the NPE that follows ends in the catch.
            ServicosWs servicoJ3 = servicoJ3Service.buscarServico(origem, destino, data, servico);
            String keys [] = servicoJ3.getAuxiliar().split("\\|");
            StringBuilder parametros = new StringBuilder();
            parametros.append("&dtinicial="+codificarParametro(data));
            parametros.append("&idlinha="+codificarParametro(keys[0]));
            parametros.append("&origem="+codificarParametro(origem));
            parametros.append("&destino="+codificarParametro(destino));
            // idhorario is taken from the record's stored code, for example "0010" parsed to 10.
            parametros.append("&idhorario="+Integer.parseInt(servicoJ3.getCodCorrida()));
            parametros.append("&qtdpolt="+codificarParametro(keys[1]));
            parametros.append("&poltrona="+codificarParametro(assento));
            parametros.append("&idreserva="+codificarParametro(idReserva));
            // The locally generated idreserva goes to the gateway; the Reserva keeps the code that
            // the reply returns in its reserva field.
            String xml = garcomExecute("action=marcar_reserva&", parametros.toString());
            xml = xml.replace("[", "").replaceAll("]", "");
            log.info("xml resreva"+xml);
            Gson gson = new Gson();
            ReservaViaSul reservaViaSul = gson.fromJson(xml, ReservaViaSul.class);
            // Reply id 1 means no Reserva is produced.
            if(reservaViaSul.getId() == 1){
            	return null;
            }
            Reserva reserva = new Reserva();
            reserva.setOrigem(origem);
            reserva.setDestino(destino);
            reserva.setData(data);
            reserva.setServico(servico);
            reserva.setGrupo(grupo);
            reserva.setAssento(assento);
            // The hold time is fixed at "15" whatever duracao the caller passes.
            reserva.setDuracao("15");
         // Utilizamos Auxiliar para recupera IdLinha e qtd poltronas do Servico.
            reserva.setAuxiliar(servicoJ3.getAuxiliar());
            // Amounts are parsed from the stored strings, which atualizarServicos saved with a dot
            // separator and two decimals; popularPreco derives the total without insurance from
            // them.
            reserva.setPreco(popularPreco(new Preco(),
    					BigDecimal.valueOf(Double.valueOf(servicoJ3.getTarifa())),//VLRTARIFA
    					BigDecimal.valueOf(Double.valueOf(servicoJ3.getTaxaEmbarque())),//VLRTAXAEMBARQUE
    					BigDecimal.valueOf(Double.valueOf(servicoJ3.getOutros())),//VLCONVENIENCIA
    					BigDecimal.valueOf(Double.valueOf(servicoJ3.getPedagio())),//VLRPEDAGIO
    					BigDecimal.valueOf(Double.valueOf(servicoJ3.getPreco())),//VLRTOTAL
    					BigDecimal.valueOf(Double.valueOf(servicoJ3.getSeguro()))));//VLRSEGURO
            IdTransacao idTransacao = new IdTransacao();
            // Hashes route, date, service and the provider reservation code to get 32 hex
            // characters, which gerarIdTransacaoViaSul shortens and joins with the code.
            String ficha = MD5(origem+destino+data+servico+reservaViaSul.getReserva());
            // For example, reply code "98765" gives 16 hex characters + "viasu" + "98765", and
            // recuperarIdTransacaoViaSul later returns "98765".
            idTransacao.setValor(gerarIdTransacaoViaSul(ficha,reservaViaSul.getReserva()));
            reserva.setIdtransacao(idTransacao);
          //Passando o servico e horario para pegar o codEmpresaServico
            reserva.setData_viagem(data);
            reserva.setHora_viagem(servicoJ3.getHoraSaida());
            EmpresaService empService = ApplicationContextHolder.getContext().getBean(EmpresaService.class);
            // Company code is looked up by the record's company name within a fixed group code
            // passed as the second argument.
            reserva.setCodEmpresaServico(empService.buscarEmpresaPorNomeGrupo(servicoJ3.getNomeEmpresa(), "VIASU"));
            
            return reserva;
    	}catch (Exception ex){
    		log.error("Erro ao reservar XML ViaSul Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);
    		return null;
    	}
    }

    
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
                           String assento, String duracao, String seguro, Integer rutaId, Integer marcaId,
                           String pricingAplicado, String precioBase, BigDecimal importeTarifa,
                           BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
                           BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
                           String agenciaLogada, String senha) {
        return null;
    }

    
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
                           String assento, String duracao, String seguro, Integer rutaId, Integer marcaId,
                           String pricingAplicado, String precioBase, BigDecimal importeTarifa,
                           BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
                           BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
                           String agenciaLogada, String senha, String cnxServico1, String cnxData1, String cnxOrigem,
                           boolean isVolta) {
        return null;
    }

    
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
                           String assento, String duracao, String seguro, Integer rutaId, Integer marcaId,
                           String pricingAplicado, String precioBase, BigDecimal importeTarifa,
                           BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
                           BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
                           String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId) {
        return null;
    }

    
    public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo,
                                   String empresa, String assento, String duracao, String opSeguro, Integer rutaId,
                                   Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa,
                                   BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
                                   BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
        return null;
    }   

    
    public Reserva reservaInternetIdoso(String origem, String destino, String data, String servico, String grupo,
                                        String empresa, String assento, String duracao, String opSeguro, Integer rutaId,
                                        Integer marcaId, String pricingAplicado, String precioBase,
                                        BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
                                        BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
                                        String numOperacionTotalBus, String usuarioLogado, String formaPagamento,
                                        String categoria, Double percentualDesconto) {
        return null;
    }   
    
    
    /**
     * Confirms a held seat with action confirmar_reserva, taking seat and amounts from the stored
     * reservation and the passenger from the arguments. On success it returns the provider voucher
     * as both ticket and locator; it returns null on reply id 1 or on any exception.
     */
    @Override
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
                                String seguro, String segurow2i, String categoria, String cliente, String numNsu,
                                String numHost, String numAutorizacao, String numCartao, Integer parcelas,
                                String desconto, String origem, String destino, String agencia, String data,
                                String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId,
                                String pricingAplicado, Integer marcaId, BigDecimal importeTarifa,
                                BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro,
                                BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia,String empresa) {
    	ReservaBilheteService reservaBilheteService = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class);
        // Same prefixed lookup as cancelamento. Both this call and the price calculation after it
        // run before the try block, so a missing reservation throws out of the method instead of
        // returning null.
        ReservaBilhete reserva = reservaBilheteService.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
        // Total sent to the gateway = fare + toll + insurance + boarding fee, rounded half-up to
        // two decimals; for example 189.85 + 4.50 + 0 + 5.65 gives "200.00".
        String preco = new BigDecimal(reserva.getVlrTarifa() + reserva.getVlrPedagio()+reserva.getVlrSeguro()+reserva.getVlrTxEmbarque()).setScale(2, RoundingMode.HALF_UP).toString();
         try {
							 // Reservation code taken from the transaction id built by reserva,
							 // after the "viasu" marker.
							 String idReserva = recuperarIdTransacaoViaSul(idTransacao);
						     String nome = nomePax;
						    // Separando nome, alguns nomes vem com o CPF
						     if(nomePax.contains("|")) {
						    	 // For a value like "12345678900|Maria da Silva" only the part
						    	 // after the first pipe, here the name, is kept; parts after a
						    	 // second pipe are dropped.
						    	 String[] auxNome = nomePax.split("\\|");
							    	 nome = auxNome[1];
							     }
		
						     // Splits on single spaces, so two spaces in a row leave an empty
						     // token and a doubled underscore in the result.
						     String keys[] = nome.trim().split(" ");
						     int contador = 0;
						     // Joins the tokens with underscores, so "Maria da Silva" is sent as
						     // "Maria_da_Silva".
						     for (String n : keys) {
						    	 if(contador == 0) {
						    		 nome = n;
						    	 }else {
						    		 nome = nome+"_"+n; 
						    	 }
						    	 contador++;
						     } 
				             StringBuilder parametros = new StringBuilder();
							 // Seat comes from the stored reservation, not from the assento
							 // argument.
							 parametros.append("&poltrona="+codificarParametro(reserva.getAssento()));
							 parametros.append("&idreserva="+codificarParametro(idReserva));
							 // Sends the computed total, not totalComSeguro; the returned
							 // Confirmacao reports totalComSeguro instead.
							 parametros.append("&vlrtotal="+codificarParametro(preco));
							 parametros.append("&nome_pas="+codificarParametro(nome));
							 parametros.append("&doc_pas="+codificarParametro(documento));
							 // Issuer is always "ssp" and the CPF is always eleven zeros; the
							 // documento argument is the only passenger document sent.
							 parametros.append("&emis_pas=ssp");
							 parametros.append("&cpf_pas=00000000000");
							 
				            // Same bracket stripping as the other calls, so the reply is expected
				            // to be a one-element array.
				            String xml = garcomExecute("action=confirmar_reserva&",parametros.toString());
				            xml = xml.replace("[", "").replaceAll("]","");
				            log.info("confirma: "+xml);
				            Gson gson = new Gson();
				            ConfirmacaoViaSul confirmacaoViaSul = gson.fromJson(xml, ConfirmacaoViaSul.class);
				            // Reply id 1 means the confirmation failed, and null is returned.
				            if(confirmacaoViaSul.getId() == 1){
				            	return null;
				            }
				            
				            Confirmacao confirmacao = new Confirmacao();
				            confirmacao.setIdtransacao(idTransacao);
				            confirmacao.setDocumento(documento);
				            AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
				            assentoConfirmacao.setCertificado("");
				            // The provider reservation code becomes the authorization, and the
				            // voucher fills both the ticket number and the locator.
				            confirmacao.setAutorizacao(confirmacaoViaSul.getReserva());
				            confirmacao.setFp(fpag);
				            confirmacao.setNome(nomePax);
				            confirmacao.setPreco(totalComSeguro);
				            confirmacao.setSaida(saida);
				            confirmacao.setAgencia(agencia);
				            assentoConfirmacao.setBilhete(confirmacaoViaSul.getVoucher());
				            assentoConfirmacao.setLocalizador(confirmacaoViaSul.getVoucher());
				            confirmacao.setAssento(assentoConfirmacao);
				            confirmacao.setErro(false);
				            return confirmacao;
            
        }catch (Exception ex){
            log.error("Erro ao confirmar XML ViaSul"+"idTransacao:" + idTransacao + "; Mensagem:" + ex);
            return null;
        }
    }

    
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
                                String seguro, String segurow2i, String categoria, String cliente, String numNsu,
                                String numHost, String numAutorizacao, String numCartao, Integer parcelas,
                                String desconto, String origem, String destino, String agencia, String data,
                                String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId,
                                String pricingAplicado, Integer marcaId, BigDecimal importeTarifa,
                                BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro,
                                BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
                                String usuarioLogado, String senha) {
        return null;
    }

    
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
                                String seguro, String segurow2i, String categoria, String cliente, String numNsu,
                                String numHost, String numAutorizacao, String numCartao, Integer parcelas,
                                String desconto, String origem, String destino, String agencia, String data,
                                String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId,
                                String pricingAplicado, Integer marcaId, BigDecimal importeTarifa,
                                BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro,
                                BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
                                String usuarioLogado, String senha, BigDecimal vlrDesconto) {
        return null;
    }

    
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
                                String seguro, String segurow2i, String categoria, String cliente, String numNsu,
                                String numHost, String numAutorizacao, String numCartao, Integer parcelas,
                                String desconto, String origem, String destino, String agencia, String data,
                                String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId,
                                String pricingAplicado, Integer marcaId, BigDecimal importeTarifa,
                                BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro,
                                BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
                                String usuarioLogado, String senha, BigDecimal vlrDesconto,
                                SeguroW2iTotalBus seguroW2iTotalBus, String auxiliar,
                                ConfirmacaoParametrosRequest confirmacaoRequest) {
        return null;
    }

    
    @Override
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo,
                                String seguro, String segurow2i, String categoria, String cliente, String numNsu,
                                String numHost, String numAutorizacao, String numCartao, Integer parcelas,
                                String desconto, String origem, String destino, String agencia, String data,
                                String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId,
                                String pricingAplicado, Integer marcaId, BigDecimal importeTarifa,
                                BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro,
                                BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
                                String controleTransacao, String compra, String nomeCliente, String dataNascimento,
                                String dataCadastro, String estado, String cidade, String bairro, String rua,
                                String numero, String complemento, String cep, String telefone, String cpfCnpj,
                                String tipoCliente, String email, String valorPagamento, String autorizacaoCartao,
                                String badeira) {
        return null;
    }

    
    @Override
    public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona,
                                                String usuario, String senha, String ip, String biblioteca) {
        return null;
    }

    public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
        return null;
    }

	
	public TransferenciaPoltronaResponse transferirPoltrona(String dataViagemAtual, String dataViagemNova,
			String origem, String destino, String grupo, String numBilhete, String servico, String servicoNovo,
			String poltrona, String poltronaNova) {
		return null;
	}

	
	public List<Localidade> recuperaLocalidades() {
		return null;
	}

	
	public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha,
			Integer origem, Integer destino, Calendar data2, String grupo)
			throws AS400MensagemException, AS400Exception, AS400TimeOutException {
		return null;
	}

	
	public void bloqueioImpressao(Integer origem, Integer destino, Integer servico, Calendar dataHora, String poltrona,
			String numeroPassagem, String grupo, Boolean bloqueio) {
	}

	
	public String preConfirma(String idTransacao, String grupo, String nome, String documento, String name,
			String nascimentoString, String string, String estado, String cidade, String rua, String bairro,
			String numero, String complemento, String cep, String telefone, String documento2, String tipoCliente,
			String email) {
		return null;
	}

	/**
	 * Encodes any value as UTF-8 form data after String.valueOf, so null becomes "null" and "São
	 * Paulo" becomes "S%C3%A3o+Paulo". The catch cannot be reached in practice because every Java
	 * platform must support UTF-8.
	 */
	private static String codificarParametro(Object valor) {
        try {
            return URLEncoder.encode(String.valueOf(valor), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

	/**
	 * Sends one request and returns the whole reply body, with its lines joined without
	 * separators. It returns null on a malformed URL or an I/O error after printing the stack
	 * trace, and callers then fail inside their own try blocks.
	 */
	private String garcomExecute(String acao, String parametros) {
        StringBuilder xml = new StringBuilder("");
        // URL = base + action + credentials + parameters; action ends with '&' and parameters
        // begin with '&', giving for example "...?action=pesquisar_oferta&user=u&pwd=p&origem=X".
        String url = this.url.concat(acao).concat(autenticacao).concat(parametros);
        // Credenciais ficam fora do log
        log.info("Req  : "+this.url.concat(acao).concat(parametros));
        try {
            URL urlConec = new URL(url);
            URLConnection connection = urlConec.openConnection();
            connection.setDoOutput(true);
            // Sends a fixed browser-style User-Agent header with every request.
            connection.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10.4; en-US; rv:1.9.2.2) Gecko/20100316 Firefox/3.6.2");
            // Reads the body as UTF-8 whatever charset the server declares.
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charset.forName("UTF-8")));
            try {
                String linha;
                // readLine drops line breaks, so the result is one line; this is harmless for JSON
                // but changes any multi-line text values.
                while ((linha = in.readLine()) != null) {
                    xml.append(linha);
                }
            } finally {
                // Closing in finally releases the stream even when reading fails part way.
                in.close();
            }
            log.info("Resp:"+xml.toString());
            return xml.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions.
        return null;
    }

    /**
     * Lists all cities with action listar_cidades, using the same array-wrapping trick as consulta
     * with the field name lsOrigensDestinos. It has no try block, so gateway or parse failures
     * propagate to the caller.
     */
    public List<OrigenDestinoViaSul> listaOrigens(){
        StringBuilder parametros = new StringBuilder();
        String result = "{\"lsOrigensDestinos\":";
        String xml = garcomExecute("action=listar_cidades&",parametros.toString());
        result=result+xml+"}";
        Gson gson = new Gson();
        OrigensDestinosViaSul listaConsulta = gson.fromJson(result, OrigensDestinosViaSul.class);
        log.info("lista origens"+listaConsulta.getLsOrigens().size());
        return listaConsulta.getLsOrigens();
    }

    /**
     * Lists the destinations reachable from one origin by sending its id with action
     * pesquisar_destino, and parses the reply the same way as listaOrigens.
     */
    public List<OrigenDestinoViaSul> listaDestinos(OrigenDestinoViaSul origem){
        StringBuilder parametros = new StringBuilder();
        parametros.append("&origem="+codificarParametro(origem.getId()));
        String result = "{\"lsOrigensDestinos\":";
        String xml = garcomExecute("action=pesquisar_destino&",parametros.toString());
        result=result+xml+"}";
        Gson gson = new Gson();
        OrigensDestinosViaSul listaConsulta = gson.fromJson(result, OrigensDestinosViaSul.class);
        log.info("lista destinos"+listaConsulta.getLsOrigens().size());
        return listaConsulta.getLsOrigens();
    }

    /**
     * Builds an instance with sample settings and logs one validaTamanho result without contacting
     * the gateway.
     */
    public static void main(String[] args) throws UnsupportedEncodingException {
        AcessoViaSul acesso = new AcessoViaSul("http://gateway.example/rodoweb/custom/gateway-venda.php?","usuario_exemplo","SENHA_EXEMPLO");
        // validaTamanho("10",4,4,"0") gives "0010", and parsing that logs 10.
        log.info(Integer.parseInt(acesso.validaTamanho("10",4,4,"0")));
    }

    /**
     * Removes accents by decomposing characters and then deleting everything outside ASCII.
     */
    public static String removeAccents(String str) {
        // collate letter and combining diacritic marks
        log.debug("Antes  : " + str);
        // For example "São José" decomposes into base letters plus combining marks and ends as
        // "Sao Jose"; characters that do not decompose, such as "€", are dropped completely.
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        // Then, remove all combining diacritic marks
        str = str.replaceAll("[^\\p{ASCII}]", "");
        log.debug("Depois : " + str);
        return str;
    }

    /**
     * Saves or updates one J3 service record per offer so that viagem and reserva can find the
     * line id, seat count, times and prices later. codigoEmpresa receives the account password and
     * chooses the company labels the same way consulta does.
     */
    private void atualizarServicos(final List<ResulmoViagemViaSul> viagens,final String origem, final  String destino, final String data, final String codigoEmpresa ) {
    	// The anonymous Runnable is called with run() directly, so the work happens on the
    	// caller's thread before consulta returns.
    	new Runnable() {
            @Override
            public void run() {
            	ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
            for (ResulmoViagemViaSul viagem : viagens) {
                ServicosWs servico = null;
                Boolean exite = true;
                // Looks up by the same padded code that consulta puts in ResumoViagem.servico; a
                // miss creates a new record, which is inserted instead of updated.
                servico = servicoJ3Service.buscarServico(origem, destino, data, validaTamanho(viagem.getIdhorario(), 4, 4, "0"));
                if (servico == null) {
                    exite = false;
                    servico = new ServicosWs();
                }
                servico.setDataPedido(new Date());
                if(codigoEmpresa.equals("SENHA_VIASUL")){
                	servico.setNomeEmpresa("Via Sul");
                	servico.setGrupo("VIASU");
                }else{
                	servico.setNomeEmpresa("SAO JOSE");
                	servico.setGrupo("SAOJO");
                }
		      	// Identificador Único do Serviço.
			    servico.setCodCorrida(validaTamanho(viagem.getIdhorario(),4,4,"0"));
				servico.setDataSaida(data);
				servico.setDataSaidaServico(viagem.getDtinicial());
				// Horario de Saida no formato HH:MM
				servico.setHoraSaida(viagem.getHrembarque());
				// Horario de Chegada no formato HH:MM
	        	servico.setHoraChegada(viagem.getHrchegada());
				// Utilizado para Idlinha e total de Poltronas da Viagem, xxxx|44
	        	servico.setAuxiliar(viagem.getIdlinha()+"|"+viagem.getQtdpolt()); 
	        	//Dias de chegada
			    try{
			    // A time that cannot be parsed only prints a stack trace and leaves diaChegada
			    // unset; the record is still saved.
			    servico.setDiaChegada(diaChegada(viagem.getHrembarque(), viagem.getHrchegada()));
			    }catch (Exception e){
			    	e.printStackTrace();
			    }
			    servico.setOrigem(origem);
				servico.setDestino(destino);
				// Preco total do servico 200,00
				servico.setPreco(BigDecimal.valueOf(Double.valueOf(viagem.getTotal().replace(",", ".")))
										.setScale(2).toPlainString());
				//  Vlr Tarifa 189,85
				servico.setTarifa(BigDecimal.valueOf(Double.valueOf(viagem.getTarifa().replace(",", ".")))
										.setScale(2).toPlainString());
				//Seguro do servico
				servico.setSeguro(BigDecimal.valueOf(Double.valueOf(viagem.getSeguro().replace(",", ".")))
										.setScale(2).toPlainString());
				//Taxa de embarque servico
				servico.setTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(viagem.getTxembarque().replace(",", ".")))
										.setScale(2).toPlainString());
				//Pedagio servico
				servico.setPedagio(BigDecimal.valueOf(Double.valueOf(viagem.getPedagio().replace(",", ".")))
										.setScale(2).toPlainString());
				//Vlr Convenience
				servico.setOutros(BigDecimal.valueOf(Double.valueOf(viagem.getTxoutras().replace(",", ".")))
										.setScale(2).toPlainString());
	            // Amounts are saved after replacing a comma decimal separator with a dot, so
	            // "189,85" becomes "189.85". setScale(2) has no rounding mode, so a value with
	            // more than two decimals throws, which ends the whole loop and leaves later offers
	            // unsaved.
	            if(exite) {
	                servicoJ3Service.updateServico(servico);
	            }else{
	                servicoJ3Service.salvarServico(servico);
	            }
	            }
            }
        }.run();
    }

    /**
     * Turns the gateway seat string into Andar entries. Seat n uses character n-1 of mapa, where
     * "l" or "L" means free and anything else means occupied, so mapa must hold at least qtdpolt
     * characters or substring throws.
     */
    public ViagemEucatur conveterViagem(ViagemViaSul v, String grupo){
            int contador = 0;
            int contadorColuna = 1;
            int linha = 1;
            ViagemEucatur viagem = new ViagemEucatur();
            ArrayList<Andar> andar_1 = new ArrayList<Andar>();
            ArrayList<Andar> andar_2 = new ArrayList<Andar>();
            // Only the group matched here, ignoring case, splits seats across two decks; every
            // other group puts all seats on deck one.
            if(grupo.equalsIgnoreCase("viasu")){
	              // Deck one takes at most 44 seats; with qtdpolt 46, seats 1–44 go here and 45–46
	              // go to deck two.
	              while (contador < Math.min(44, Integer.parseInt(v.getQtdpolt()))) {
	                  Andar andar = new Andar();
	                  andar.setColuna(String.valueOf(contadorColuna));
	                  andar.setLinha(String.valueOf(linha));
	                  // The character at the seat's zero-based index decides occupancy, stored as
	                  // the strings "false" or "true".
	                  andar.setOcupada(v.getMapa().substring(contador, contador + 1).equalsIgnoreCase("l") ? "false" : "true");
	                  andar.setNumero(String.valueOf(contador + 1));
	                  // The column sequence per row is 1, 2, 4, 3; the row number goes up after
	                  // column 3. Seats 1–4 land in row 1 at columns 1, 2, 4, 3, and seat 5 starts
	                  // row 2 at column 1.
	                  if (contadorColuna == 3) {
	                      contadorColuna = 0;
	                      linha++;
	                  }
	                  if (contadorColuna == 4) {
	                      contadorColuna = 3;
	                  }
	                  if (contadorColuna == 2) {
	                      contadorColuna = 4;
	                  } else {
	                      if (contadorColuna != 3) {
	                          contadorColuna++;
	                      }
	                  }
	                  contador++;
	                  andar_1.add(andar);
	              }
	              viagem.setAndar_1(andar_1);
	              // Deck two is filled only when there are more than 44 seats; otherwise andar_2
	              // is never set.
	              if(Integer.parseInt(v.getQtdpolt())>44){
	                  // Deck two restarts at row 1, column 1, but seat numbers continue from 45
	                  // and mapa is read from index 44.
	                  contador = 44;
	                  contadorColuna = 1;
	                  linha = 1;
	                  while (contador < Integer.parseInt(v.getQtdpolt())) {
	                      Andar andar = new Andar();
	                      andar.setColuna(String.valueOf(contadorColuna));
	                      andar.setLinha(String.valueOf(linha));
	                      andar.setOcupada(v.getMapa().substring(contador, contador + 1).equalsIgnoreCase("l") ? "false" : "true");
	                      andar.setNumero(String.valueOf(contador + 1));
	                      if (contadorColuna == 3) {
	                          contadorColuna = 0;
	                          linha++;
	                      }
	                      if (contadorColuna == 4) {
	                          contadorColuna = 3;
	                      }
	                      if (contadorColuna == 2) {
	                          contadorColuna = 4;
	                      } else {
	                          if (contadorColuna != 3) {
	                              contadorColuna++;
	                          }
	                      }
	                      contador++;
	                      andar_2.add(andar);
	                  }
	                  viagem.setAndar_2(andar_2);
	              }
            }else{
                // Same column cycle and occupancy rule on a single deck with no 44-seat limit.
                while (contador < Integer.parseInt(v.getQtdpolt())) {
                    Andar andar = new Andar();
                    andar.setColuna(String.valueOf(contadorColuna));
                    andar.setLinha(String.valueOf(linha));
                    andar.setOcupada(v.getMapa().substring(contador, contador + 1).equalsIgnoreCase("l") ? "false" : "true");
                    andar.setNumero(String.valueOf(contador + 1));
                    if (contadorColuna == 3) {
                        contadorColuna = 0;
                        linha++;
                    }
                    if (contadorColuna == 4) {
                        contadorColuna = 3;
                    }
                    if (contadorColuna == 2) {
                        contadorColuna = 4;
                    } else {
                        if (contadorColuna != 3) {
                            contadorColuna++;
                        }
                    }
                    contador++;
                    andar_1.add(andar);
                }
                viagem.setAndar_1(andar_1);

            }
        return viagem;
    }

    /**
     * Copies each amount as plain text, using "" for null, and derives the total without insurance
     * as vlrTotal - seguro; for example 200.00 - 5.00 gives "195.00". vlrTotal and seguro must be
     * non-null, because subtract runs without a null check.
     */
    private Preco popularPreco(Preco preco, BigDecimal base, BigDecimal imposto,
			BigDecimal outros, BigDecimal pedagio, BigDecimal vlrTotal, BigDecimal seguro) {

		preco.setBase(base != null?base.toPlainString():"");
		preco.setImposto(imposto!= null?imposto.toPlainString():"");
		preco.setOutros(outros!= null?outros.toPlainString():"");
		preco.setPedagio(pedagio!= null?pedagio.toPlainString():"");
		preco.setSeguro(seguro!= null?seguro.toPlainString():"");
		BigDecimal vlrTotalSemSeguro = vlrTotal.subtract(seguro);
		preco.setTotalcomseguro(vlrTotal.toPlainString());
		preco.setTotalsemseguro(vlrTotalSemSeguro.toPlainString());
		return preco;
	}

    /**
     * Adds fare, toll, boarding fee and insurance; for example 189.85 + 3.10 + 5.00 + 2.05 gives
     * "200.00". Every argument must be non-null or add throws.
     */
    private String valorTotalDevolucao(BigDecimal tarifa, BigDecimal pedagio, BigDecimal embarque, BigDecimal seguro) {
    	BigDecimal vlrTotal = tarifa.add(pedagio).add(embarque).add(seguro);
		return vlrTotal!= null?vlrTotal.toPlainString():"";
	}

    
    /**
     * Returns "" for null, left-pads with caracter up to minimo, cuts to the first max characters,
     * and otherwise returns the input unchanged. With 4,4,"0": "7" gives "0007" and "12345" gives
     * "1234".
     */
    public String validaTamanho(String string, Integer minimo, Integer max, String caracter) {
		if (string == null) {
			return "";
		}
		// Valida o tamanho da String
		if (string.length() < minimo) {
			string = StringUtils.leftPad(string, minimo, caracter);
			return string;
		} else if (string.length() > max) {
			return string.substring(0, max);
		}
		return string;
	}

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, or null if the algorithm is
     * unavailable, which should not happen because every Java platform must provide MD5.
     */
    private String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same accented input can hash
            // differently on machines with different defaults.
            byte[] array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing with 0x100 forces three hex digits, and the substring keeps the last two,
                // preserving a leading zero: byte 0x0A gives "10a", then "0a".
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    // Arrival before departure on the clock means the next day.
    private String diaChegada(String hrembarque, String hrchegada){
        // Times are compared as numbers after removing the colon: departure "23:50" and arrival
        // "00:10" compare 10 < 2350 and give "1", while equal times give "0".
        return Integer.parseInt(hrchegada.replace(":","")) < Integer.parseInt(hrembarque.replace(":","")) ? "1" : "0";
    }

    /**
     * Keeps the first 21 - n hash characters, where n is the length of marcacao, then appends
     * "viasu" and marcacao, so the id is always 26 characters long; marcacao must be at most 21
     * characters or substring throws.
     */
    private String gerarIdTransacaoViaSul(String ficha,String marcacao){
        // The marker cannot appear inside the hex prefix because v, i, s and u are not hex digits,
        // which lets the split in recuperarIdTransacaoViaSul find it reliably.
        String novaFicha = ficha.substring(0,21-marcacao.length()).concat("viasu").concat(marcacao);
        log.info("Id Transacao: "+novaFicha);
        return novaFicha;
    }
    
    /**
     * Returns the text after the first "viasu" marker; an id without the marker has no second
     * element, and indexing it throws.
     */
    private String recuperarIdTransacaoViaSul(String ficha){
        // Lowercasing first also matches the marker if the id arrives in upper case, but it
        // lowercases the recovered reservation code as well.
        String[] marcacao = ficha.toLowerCase().split("viasu");
        log.info("Id Transacao: "+ficha+" Marcacao: "+marcacao[1]);
        return marcacao[1];
    }

	
	public List<Deshas> obterOrigemDestino(String idEmpresa) {
		return null;
	}

}
