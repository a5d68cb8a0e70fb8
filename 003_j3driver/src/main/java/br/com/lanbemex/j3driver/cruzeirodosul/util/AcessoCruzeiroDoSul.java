/*
 * Connects the InterfaceXMLPassagens booking contract to a remote web service that is reached by
 * URL with query-string parameters and that answers in XML. It covers the trip search, seat map,
 * itinerary, seat blocking, sale, refund and cancellation. Every remote call goes through
 * garcomExecute, which appends the credentials fixed in the constructor and returns the raw body;
 * CruzeiroDoSulXMLToBean then turns that body into beans, which are mapped onto the platform's
 * Consulta, Viagem, Reserva and related types. State passes between calls through the database.
 * consulta saves each trip as a ServicosWs keyed by a 12-character service code, viagem adds the
 * fare breakdown to that record, reserva blocks the seat and saves a PedidosWs under a generated
 * transaction id, and confirma, cancelamento and devolucao find that order again by id and company
 * code. conecta must run first, because it sets the company code that the requests and the order
 * lookups use.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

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
import br.com.lanbemex.acessoxml.bean.Parada;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Deshas;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * One instance holds one endpoint and one set of credentials from the constructor, plus the
 * company code set later by conecta. The date formatters are instance fields, so calls on the same
 * instance share them. Methods of the interface that this service does not support return null or
 * do nothing.
 */
public class AcessoCruzeiroDoSul implements InterfaceXMLPassagens {

    /**
     * Company name shown on every ResumoViagem built by consulta; atualizarServicos writes the
     * same text as a literal into the stored ServicosWs.
     */
    private String empresa = "CRUZEIRO DO SUL";
    /**
     * Group label put on each search result; the stored ServicosWs records get codigoEmpresa as
     * their group instead.
     */
    private String grupo = "CRUZS";
    /**
     * Agency code sent in the viagem, reserva, cancelamento, devolucao and sale requests. In
     * methods that have a parameter also named agencia, the code reaches this value as
     * this.agencia, or consulta writes the literal J3.
     */
    private String agencia = "J3";
    /**
     * Stays null until conecta runs; it is then sent as the empresa parameter and used as the
     * second key when looking up orders.
     */
    private String codigoEmpresa;
    /**
     * Base endpoint; garcomExecute concatenates the method name, such as WS_Horarios?, directly
     * after it, so it must end where a method name can follow.
     */
    private String url;
    /**
     * Formats the sale date (dataVenda) sent with WS_Vender.
     */
    private SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formats the sale time for WS_Vender and the arrival time built by calcularHoraChegada.
     */
    private SimpleDateFormat sfHHmm = new SimpleDateFormat("HH:mm");
    /**
     * Credential suffix that is added to every request URL. The values are concatenated without
     * URL encoding, so they must already be valid inside a query string.
     */
    private String autenticacao;
    private static Logger log = Logger.getLogger(AcessoCruzeiroDoSul.class);

    /**
     * Keeps the endpoint and prepares the credential suffix once; the company code is not known
     * until conecta is called.
     */
    public AcessoCruzeiroDoSul(String endpoint, String usuario, String senha) {
        url = endpoint;
        autenticacao = "&usuario=" + usuario + "&senha=" + senha;
    }

    /**
     * Records the usuario argument as the company code and returns true for any input; the
     * password, endpoint and price-program arguments are ignored, and the connection details come
     * from the constructor.
     */
    @Override
    public boolean conecta(String usuario, String senha,
            String endpoint, String programaPreco) {
        codigoEmpresa = usuario;
        return true;
    }

    /**
     * Sends one request and returns the whole response body as a single string. The URL is the
     * base endpoint, the method name, the caller's query string and the credential suffix, in that
     * order. On a malformed URL or an I/O failure it prints the stack trace and returns null. The
     * callers then fail on the null body, and most of them catch that and return null themselves.
     */
    private String garcomExecute(String metodo, String parametros) {
        StringBuilder xml = new StringBuilder("");
        // This local url shadows the field; it is the full request, including the credentials.
        String url = this.url.concat(metodo).concat(parametros).concat(autenticacao);

        // credentials are kept out of the log
        log.info("Req  : " + this.url.concat(metodo).concat(parametros));
        String USER_AGENT = "Mozilla/5.0";
        try {
            URL urlConec = new URL(url);

            URLConnection connection = urlConec.openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("User-Agent", USER_AGENT);

            // The body is decoded as UTF-8 and the lines are joined without separators, so any
            // line breaks in the XML are dropped before parsing.
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(),
                            Charset.forName("UTF-8")))) {
            String linha;
            while ((linha = in.readLine()) != null) {
                xml.append(linha);
            }
            in.close();
            log.info("Resp : " + xml.toString());
            return xml.toString();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lists origin localities for a company code via WS_Origem. There is no exception handling
     * here, so a failed request or parse reaches the caller as an exception.
     */
    public List<LocalidadeCruzeiroDoSul> listaOrigens(String codigoEmpresa) {
        StringBuilder parametros = new StringBuilder();
        parametros.append("empresa=" + codigoEmpresa);
        String xml = garcomExecute("WS_Origem?", parametros.toString());

        CruzeiroDoSulXMLToBean xm = new CruzeiroDoSulXMLToBean();
        // Both replacements together wrap everything inside root in an lsRows element before the
        // body is handed to the parser.
        xml = xml.replace("<root>", "<root><lsRows>");
        xml = xml.replace("</root>", "</lsRows></root>");
        log.info(xml.toString());
        ListLocalidadeCruzeiroDoSul listaOrigens = xm.listaOrigens(xml.toString());

        return listaOrigens.getLsOrigens();
    }

    /**
     * Lists destinations reachable from an origin via WS_Destino. The response is wrapped the same
     * way and parsed with the same listaOrigens mapping, so destinations come back as the same
     * locality type.
     */
    public List<LocalidadeCruzeiroDoSul> listaDestinos(String codigoEmpresa, String origem) {
        StringBuilder parametros = new StringBuilder();
        parametros.append("empresa=" + codigoEmpresa);
        parametros.append("&origem=" + origem);

        String xml = garcomExecute("WS_Destino?", parametros.toString());

        CruzeiroDoSulXMLToBean xm = new CruzeiroDoSulXMLToBean();
        xml = xml.replace("<root>", "<root><lsRows>");
        xml = xml.replace("</root>", "</lsRows></root>");
        log.info(xml.toString());
        ListLocalidadeCruzeiroDoSul listaOrigens = xm.listaOrigens(xml.toString());

        return listaOrigens.getLsOrigens();
    }

    /**
     * Searches trips for a date through WS_Horarios, converts the sellable ones into ResumoViagem
     * entries and saves every returned trip as a ServicosWs for the later viagem, percurso, preco
     * and reserva calls. Any exception, from the network, the parsing, the number conversion or
     * the database, is logged and turns into a null result.
     */
    @Override
    public Consulta consulta(String origem,
            String destino,
            String data,
            String hora,
            String agencia,
            String usuarioLogado) {
        try {
            StringBuilder parametros = new StringBuilder();

            // The query sends the literal agency J3 and the stored company code, not the agencia
            // argument of this method.
            parametros.append("TipoVenda=1");
            parametros.append("&Agencia=J3");
            parametros.append("&Empresa=").append(codigoEmpresa);
            parametros.append("&Origem=").append(origem);
            parametros.append("&Destino=").append(destino);
            parametros.append("&DataViagem=").append(data);

            String xml = garcomExecute("WS_Horarios?", parametros.toString());

            CruzeiroDoSulXMLToBean xm = new CruzeiroDoSulXMLToBean();
            xml = xml.replace("<root>", "<root><lsRows>");
            xml = xml.replace("</root>", "</lsRows></root>");
            log.info(xml.toString());
            ListaHorariosCruzeiroDoSul listaCruzeiroDoSul = xm.consulta(xml.toString());

            Consulta consulta = new Consulta();
            consulta.setOrigem(origem);
            consulta.setDestino(destino);
            consulta.setData(data);
            consulta.setAgencia("J3");
            consulta.setExtra("");
            // Starting from an empty list means that a search whose trips are all filtered out
            // still returns a Consulta, with no entries.
            consulta.setLsResumoViagens(new ArrayList<>());
            for (ConsultaCruzeiroDoSul viagem : listaCruzeiroDoSul.getLsResumoViagem()) {
                // Only trips whose self-service flag is T, in either case, become results; the
                // others are logged and skipped, although atualizarServicos still stores them.
                if (!viagem.getVendeAutoAtendimento().equalsIgnoreCase("T")) {
                    log.info("CruzeiroDoSul - Servico nao disponivel para venda - " + viagem.getNrLinha());
                    continue;
                }
                ResumoViagem resumoViagem = new ResumoViagem();

                Saida saida = new Saida();
                saida.setDia("0");
                // Dropping the last three characters turns a time such as 14:30:00 into 14:30;
                // departures are always reported on day 0.
                saida.setHora(viagem.getHora().substring(0, viagem.getHora().length() - 3));
                resumoViagem.setSaida(saida);

                Chegada chegada = new Chegada();
                // The arrival day is an offset in days from departure. With a departure at 22:00
                // and a travel time of 05:30, calcularDiaChegada returns 1 and calcularHoraChegada
                // returns 03:30.
                chegada.setDia(calcularDiaChegada(formataData(viagem.getDataViagem()), viagem.getHora().substring(0, viagem.getHora().length() - 3), viagem.getDecorrido()));
                chegada.setHora(calcularHoraChegada(viagem.getHora().substring(0, viagem.getHora().length() - 3), viagem.getDecorrido()));
                resumoViagem.setChegada(chegada);

                resumoViagem.setClasse(viagem.getClasse());
                resumoViagem.setEmpresa(empresa);
                resumoViagem.setGrupo(grupo);
                // The service sends prices with a decimal comma. 85,50 becomes 85.50, then the
                // double 85.5, then the BigDecimal 85.5, and setScale(2) gives 85.50. A price with
                // more than two decimals makes setScale throw, and the whole search returns null.
                resumoViagem.setPreco(BigDecimal.valueOf(Double.valueOf(viagem.getPrecoPassagem().replace(",", ".")).doubleValue()).setScale(2).toPlainString());
                StringBuilder sbSrv = new StringBuilder();
                // Builds the 12-character service code that later methods take apart by position.
                // Four digits of departure time (1430), four of line from formataLinha (0123),
                // three of origin line from formataOrigemLinha (005) and one service-type
                // character give 14300123005C. If horaViagem has the HH:mm:ss form, cutting it
                // after 6 characters here or after 5 in atualizarServicos gives 1430 either way
                // once the colons are removed.
                sbSrv.append(viagem.getHoraViagem().substring(0, viagem.getHora().length() - 2).replace(":", ""));
                sbSrv.append(formataLinha(viagem.getNrLinha()));
                sbSrv.append(formataOrigemLinha(viagem.getOrigLinha()));
                sbSrv.append(viagem.getTpServico());
                resumoViagem.setServico(sbSrv.toString());

                // Free seats are passed through as the service reports them.
                resumoViagem.setAssentosLivres(viagem.getPoltronasLivres());
                consulta.getLsResumoViagens().add(resumoViagem);

            }

            // Runs synchronously before the method returns and receives the unfiltered trip list.
            // An exception in it is caught below, so a database failure also makes the search
            // return null.
            atualizarServicos(listaCruzeiroDoSul.getLsResumoViagem(), origem, destino, data, codigoEmpresa);

            return consulta;

        } catch (Exception ex) {
            log.error("Erro ao consultar XML CruzeiroDoSul Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);

            return null;
        }
    }

    /**
     * Copies the fare breakdown from the WS_DadosViagem row into the stored ServicosWs and updates
     * it. These are the values that preco, reserva and the sale later read back. The ferry amount
     * (valorBalsa) is stored as outros.
     */
    private void atualizarValoresServicos(ListaPoltronasCruzeiroDoSul listaCruzeiro, ServicosWs servicosJ3) {

        // run() is called directly on the anonymous Runnable, so the work happens on the caller's
        // thread, and any exception reaches viagem's catch block.
        new Runnable() {
            @Override
            public void run() {

                PoltronasOnibusCruzeiroDoSul linha = listaCruzeiro.getRow();

                // Each amount is converted as in consulta (comma to dot, then two decimals); an
                // amount with more than two decimals throws and makes viagem return null.
                servicosJ3.setTarifa(BigDecimal.valueOf(Double.valueOf(linha.getValorTarifa().replace(",", ".")).doubleValue()).setScale(2).toPlainString());
                servicosJ3.setPedagio(BigDecimal.valueOf(Double.valueOf(linha.getValorPedagio().replace(",", ".")).doubleValue()).setScale(2).toPlainString());
                servicosJ3.setSeguro(BigDecimal.valueOf(Double.valueOf(linha.getValorSeguro().replace(",", ".")).doubleValue()).setScale(2).toPlainString());
                servicosJ3.setTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(linha.getValorTaxaEmbarque().replace(",", ".")).doubleValue()).setScale(2).toPlainString());
                servicosJ3.setOutros(BigDecimal.valueOf(Double.valueOf(linha.getValorBalsa().replace(",", ".")).doubleValue()).setScale(2).toPlainString());

                ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
                servicoJ3Service.updateServico(servicosJ3);
            }
        }.run();
    }

    /**
     * Inserts or updates one ServicosWs per trip returned by WS_Horarios, keyed by origin,
     * destination, requested date and service code. The fare breakdown is not set here; viagem
     * fills it in later.
     */
    private void atualizarServicos(List<ConsultaCruzeiroDoSul> viagens, String origem, String destino, String data, String codigoEmpresa) {

        // Like atualizarValoresServicos, this runs synchronously on the caller's thread.
        new Runnable() {
            @Override
            public void run() {

                ServicosJ3Service servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
                for (ConsultaCruzeiroDoSul viagem : viagens) {

                    StringBuilder sbSrv = new StringBuilder();
                    // Produces the same code that consulta exposed as the service, so viagem can
                    // look the record up with the value the client received.
                    sbSrv.append(viagem.getHoraViagem().substring(0, viagem.getHora().length() - 3).replace(":", ""));
                    sbSrv.append(formataLinha(viagem.getNrLinha()));
                    sbSrv.append(formataOrigemLinha(viagem.getOrigLinha()));
                    sbSrv.append(viagem.getTpServico());
                    String srv = sbSrv.toString();
                    ServicosWs servico = null;
                    Boolean exite = true;
                    // An existing record is refreshed in place and a missing one is created; the
                    // exite flag chooses between updateServico and salvarServico.
                    servico = servicoJ3Service.buscarServico(origem, destino, data, srv);
                    if (servico == null) {
                        exite = false;
                        servico = new ServicosWs();
                    }

                    servico.setDataPedido(new Date());
                    servico.setNomeEmpresa("CRUZEIRO DO SUL");
                    // The group stored is the company code from conecta, not the grupo field.
                    servico.setGrupo(codigoEmpresa);
                    servico.setCodCorrida(srv);
                    // dataSaida keeps the date the client searched for, while dataSaidaServico
                    // keeps the trip's own date from the response. viagem, percurso and reserva
                    // send the latter; devolucao and the sale send the order's dataSaida.
                    servico.setDataSaida(data);
                    servico.setDataSaidaServico(viagem.getDataViagem());
                    servico.setHoraSaida(viagem.getHora().substring(0, viagem.getHora().length() - 3));
                    servico.setHoraChegada(calcularHoraChegada(viagem.getHora().substring(0, viagem.getHora().length() - 3), viagem.getDecorrido()));
                    servico.setDiaChegada(calcularDiaChegada(formataData(viagem.getDataViagem()), viagem.getHora().substring(0, viagem.getHora().length() - 3), viagem.getDecorrido()));

                    servico.setOrigem(origem);
                    servico.setDestino(destino);

                    servico.setPreco(BigDecimal.valueOf(Double.valueOf(viagem.getPrecoPassagem().replace(",", ".")).doubleValue()).setScale(2).toPlainString());

                    if (exite) {
                        servicoJ3Service.updateServico(servico);
                    } else {
                        servicoJ3Service.salvarServico(servico);
                    }

                }
            }

        }.run();
    }

    /**
     * Encodes a line number as three zero-padded digits plus one suffix digit. 12,3 becomes 0123,
     * and 12 becomes 0120. The decoders in viagem and the other methods reverse this by treating a
     * trailing 0 as no suffix, so 12,0 would also come back as 12. Anything after a second comma
     * is ignored.
     */
    private String formataLinha(String linha) {
        String novaLinha = "";
        if (linha.contains(",")) {
            String[] linhaArray = linha.split(",");
            novaLinha = linhaArray[0];
            while (novaLinha.length() < 3) {
                novaLinha = "0".concat(novaLinha);
            }
            return novaLinha.concat(linhaArray[1]);
        } else {
            while (linha.length() < 3) {
                linha = "0".concat(linha);
            }
            return linha.concat("0");
        }
    }

    /**
     * Left-pads to three digits, so 5 becomes 005; longer values are returned unchanged and would
     * shift the positions of the service code.
     */
    private String formataOrigemLinha(String linha) {
        while (linha.length() < 3) {
            linha = "0".concat(linha);
        }
        return linha;
    }

    /**
     * Connection-aware overload that ignores the connection arguments and returns the plain
     * seat-map result.
     */
    public Viagem viagem(String origem,
            String destino,
            String data,
            String servico,
            String grupo,
            String empresa,
            String usuarioLogado,
            String idControleConexao,
            String grupoConexao,
            String sequencia) {

        return viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado);
    }

    /**
     * Gets the seat map for a trip found earlier by consulta. It rebuilds the provider's trip
     * parameters from the stored service code, calls WS_DadosViagem, saves the fare breakdown onto
     * the stored service and maps the seats through ViagemCruzeiroDoSul. Without a stored record
     * for the same origin, destination, date and service, the null lookup fails inside the try,
     * and the method returns null.
     */
    @Override
    public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String remoteUser) {
        try {
            ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
            // The service code is uppercased before the lookup, so it matches the stored code only
            // when the type character was stored in uppercase.
            ServicosWs servicoGarcom = servicoGarcomService.buscarServico(origem, destino, data, servico.toUpperCase());

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            StringBuilder parametros = new StringBuilder();
            // The first four characters are the departure time: 1430 becomes 1430:00, and
            // inserting a colon after two characters gives 14:30:00.
            String hrViagem = servicoGarcom.getCodCorrida().substring(0, 4).concat(":00");
            hrViagem = hrViagem.substring(0, 2).concat(":").concat(hrViagem.substring(2, hrViagem.length()));
            // Characters 4 to 7 hold the line. 0123 does not end in 0, so it becomes 12 plus a
            // comma plus 3, giving 12,3; 0120 becomes 12.
            String cdLinha = servicoGarcom.getCodCorrida().substring(4, 8);
            if (cdLinha.endsWith("0")) {
                cdLinha = String.valueOf(Integer.valueOf(cdLinha.substring(0, 3)));
            } else {
                cdLinha = String.valueOf(Integer.valueOf(cdLinha.substring(0, 3))).concat(",").concat(String.valueOf(Integer.valueOf(cdLinha.substring(3, 4))));
            }
            // Characters 8 to 10 are the origin-line field; parsing drops the padding, so 005 is
            // sent as 5.
            String partida = String.valueOf(Integer.valueOf(servicoGarcom.getCodCorrida().substring(8, 11)));
            String tpServico = servicoGarcom.getCodCorrida().substring(11, 12);

            parametros.append("empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(cdLinha);
            parametros.append("&partida=").append(partida);
            parametros.append("&dataviagem=").append(servicoGarcom.getDataSaidaServico());
            parametros.append("&horarioviagem=").append(hrViagem);
            parametros.append("&origem=").append(origem);
            parametros.append("&destino=").append(destino);
            // The sale date is always today, on the server clock, in yyyy-MM-dd.
            parametros.append("&datavenda=").append(sf.format(new Date()));
            parametros.append("&tiposervico=").append(tpServico);
            parametros.append("&TipoVenda=1");
            // This method has no agencia parameter, so the value sent is the instance field.
            parametros.append("&Agencia=").append(agencia);

            String xml = garcomExecute("WS_DadosViagem?", parametros.toString());

            log.info(xml.toString());

            CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
            ListaPoltronasCruzeiroDoSul listaCruzeiro = xmlToBean.viagem(xml.toString());

            // Must run before the Viagem is returned, because preco and reserva read the tarifa,
            // pedagio, seguro and taxa values that only this step stores.
            atualizarValoresServicos(listaCruzeiro, servicoGarcom);

            Viagem viagem = new Viagem();
            viagem.setOrigem(origem);
            viagem.setDestino(destino);
            viagem.setData(data);
            viagem.setServico(servico);
            viagem.setGrupo(grupo);
            viagem.setExtra("");
            viagem.setSaida(new Saida("0", servicoGarcom.getHoraSaida()));
            viagem.setChegada(new Chegada(servicoGarcom.getDiaChegada(), servicoGarcom.getHoraChegada()));
            viagem.setEmpresa(servicoGarcom.getNomeEmpresa());
            viagem.setMensagemservico("");
            viagem.setDestino(destino);
            viagem.setMoeda("R$");
            viagem.setPreco(servicoGarcom.getPreco());

            ViagemCruzeiroDoSul viagemCtrl = new ViagemCruzeiroDoSul();
            // The poltronasInferior string is cut to its first 84 characters before
            // ViagemCruzeiroDoSul lays out the seats.
            String poltronas = listaCruzeiro.getRow().getPoltronasInferior();
            poltronas = poltronas.length() > 84 ? poltronas.substring(0, 84) : poltronas;

            viagemCtrl.popularViagem(viagem, poltronas, listaCruzeiro.getRow().getPoltronasOnibus());
            return viagem;
        } catch (Exception ex) {
            log.error("Erro  na viagem XML Cruzeiro do Sul Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);

            return null;
        }

    }

    /**
     * Returns null for every input; searches go through the six-argument consulta.
     */
    public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado, String agenciaLogada, String senha) {
        return null;
    }

    /**
     * Gets the stop list for a stored trip from WS_Itinerario. It decodes the line, time and
     * origin line from the service code exactly as viagem does and turns each itinerary row into a
     * Parada. Failures inside the try return null; the service lookup sits outside it, so an
     * exception thrown by that lookup reaches the caller.
     */
    @Override
    public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
        ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
        ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico.toUpperCase());
        try {
            String cdLinha = servicosJ3.getCodCorrida().substring(4, 8);
            if (cdLinha.endsWith("0")) {
                cdLinha = String.valueOf(Integer.valueOf(cdLinha.substring(0, 3)));
            } else {
                cdLinha = String.valueOf(Integer.valueOf(cdLinha.substring(0, 3))).concat(",").concat(String.valueOf(Integer.valueOf(cdLinha.substring(3, 4))));
            }

            String hrViagem = servicosJ3.getCodCorrida().substring(0, 4).concat(":00");
            hrViagem = hrViagem.substring(0, 2).concat(":").concat(hrViagem.substring(2, hrViagem.length()));
            String partida = String.valueOf(Integer.valueOf(servicosJ3.getCodCorrida().substring(8, 11)));

            String pedido = String.valueOf(new Date().getTime());
            pedido = pedido.substring(3, pedido.length());

            StringBuilder parametros = new StringBuilder();
            parametros.append("empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(cdLinha);
            parametros.append("&partida=").append(partida);
            // The same time is sent as both the line time and the trip time, and the origin and
            // destination are repeated as the segment ends.
            parametros.append("&horariolinha=").append(hrViagem);
            parametros.append("&horarioviagem=").append(hrViagem);
            parametros.append("&origemviagem=").append(origem);
            parametros.append("&destinoviagem=").append(destino);
            parametros.append("&dataviagem=").append(servicosJ3.getDataSaidaServico());
            parametros.append("&todosdias=").append("T");
            parametros.append("&origemtrecho=").append(origem);
            parametros.append("&destinotrecho=").append(destino);

            String xml = garcomExecute("WS_Itinerario?", parametros.toString());

            log.info(xml.toString());

            CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
            ListItinerariosCruzeiroDoSul listItinerarios = xmlToBean.percurso(xml.toString());

            Percurso percurso = new Percurso();
            percurso.setGrupo(grupo);
            percurso.setServico(servico);
            percurso.setData(data);
            percurso.setExtra("");
            List<Parada> lsParadas = new ArrayList<>();
            for (ItinerarioCruzeiroDoSul i : listItinerarios.getLsItinerario()) {
                Parada p = new Parada();
                p.setCodigo(i.getCdLocalidade());
                p.setCidade(i.getLocalidade());
                // Every stop gets day 0 and a permanence of 00:00; only the time offset and the
                // distance come from the response.
                p.setDia("0");
                p.setDistancia(i.getMdDistanciaTotal());
                // hrTotalViagem is split after two characters, so 0230 becomes 02:30.
                p.setHora(i.getHrTotalViagem().substring(0, 2) + ":" + i.getHrTotalViagem().substring(2, i.getHrTotalViagem().length()));
                p.setPermanencia("00:00");
                lsParadas.add(p);
            }
            percurso.setLsParadas(lsParadas);

            return percurso;
        } catch (Exception ex) {
            log.error("Erro  no percurso XML Cruzeiro do Sul Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);

            return null;
        }
    }

    /**
     * Returns null for every filter; this service offers no code search here.
     */
    public Codigo codigo(String filtropesquisa) {
        return null;
    }

    public CodigoEmpresa codigoEmpresa() {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public Ocupacao ocupacao(String origem, String destino, String data, String servico, String grupo, String assento) {
        return null;
    }

    /**
     * Releases a seat blocked by reserva through WS_DesbloquearPoltrona and deletes the stored
     * order when the provider answers status 1. Any other answer, a missing row or an exception
     * gives null, and the order stays stored.
     */
    @Override
    public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
        PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
        // The transaction id is passed as received; reserva stored it as lowercase hexadecimal.
        PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, codigoEmpresa);
        try {

            // Takes the last character of the three-digit origin-line field, so 005 gives 5; an
            // origin line above 9 would lose its leading digits here.
            String sentido = pedidosJ3.getCodCorrida().substring(10, 11);

            // Uses the three padded line digits without the suffix digit; 0123 is sent as 012.
            String linha = pedidosJ3.getCodCorrida().substring(4, 7);

            StringBuilder parametros = new StringBuilder();
            parametros.append("agencia=").append(agencia);
            // The estacao value is the identifier that reserva generated and sent when it blocked
            // the seat, so the release targets that same block.
            parametros.append("&estacao=").append(pedidosJ3.getPedido());
            parametros.append("&empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(linha);
            parametros.append("&partida=").append(sentido);

            String xml = garcomExecute("WS_DesbloquearPoltrona?", parametros.toString());

            log.info(xml.toString());

            CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
            ListBloqueiaPoltronaCruzeiroDoSul listaBloqueio = xmlToBean.bloqueiaDesbloqueia(xml.toString());

            if (listaBloqueio != null && listaBloqueio.getRow() != null) {
                if (listaBloqueio.getRow().getStatus().equals("1")) {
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

                    // The order is deleted only after the provider confirms the release.
                    pedidosJ3Service.apagar(pedidosJ3);
                    return cancelamento;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            log.error("Erro ao cancelar XML Cruzeiro do Sul  Ficha:" + idTransacao + "; Mensagem:", ex);
            return null;
        }
    }

    /**
     * Builds the price from the fare breakdown stored by viagem, passing zero for the third
     * amount. No exception is caught, so calling it before viagem, when those values are still
     * empty, fails in Double.valueOf and the exception reaches the caller.
     */
    @Override
    public Preco preco(String origem, String destino, String data, String servico, String grupo) {
        ServicosWs servicosJ3 = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class).buscarServico(origem, destino, data, servico.toUpperCase());
        return new ReservaCtrl().popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),
                BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())), BigDecimal.ZERO,
                BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())), BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())));
    }

    /**
     * Refunds a sold ticket in two steps. WS_ExisteVenda finds the sale for the stored trip and
     * seat and returns its ticket number, then WS_CancelaVenda cancels that number. Only when both
     * answer status 1 is a Devolucao with a zero discount returned and the order deleted; any
     * other path returns null.
     */
    @Override
    public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
            String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
        PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
        PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, codigoEmpresa);
        try {

            String hrViagem = pedidosJ3.getCodCorrida().substring(0, 4).concat(":00");
            hrViagem = hrViagem.substring(0, 2).concat(":").concat(hrViagem.substring(2, hrViagem.length()));
            // As in cancelamento, the last character of the origin-line field is sent as the
            // partida, here uppercased.
            String sentido = pedidosJ3.getCodCorrida().substring(10, 11).toUpperCase();

            String linha = pedidosJ3.getCodCorrida().substring(4, 8);
            if (linha.endsWith("0")) {
                linha = String.valueOf(Integer.valueOf(linha.substring(0, 3)));
            } else {
                linha = String.valueOf(Integer.valueOf(linha.substring(0, 3))).concat(",").concat(String.valueOf(Integer.valueOf(linha.substring(3, 4))));
            }
            String datahora = pedidosJ3.getCodCorrida().substring(0, 2).concat(":").concat(pedidosJ3.getCodCorrida().substring(2, 4));

            NumberFormat numberFormat = DecimalFormat.getInstance(new Locale("pt", "BR"));
            numberFormat.setMaximumFractionDigits(2);

            StringBuilder parametros = new StringBuilder();

            parametros.append("empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(linha);
            parametros.append("&partida=").append(sentido);
            // The order's dataSaida is the date originally searched for.
            parametros.append("&dataPartida=").append(pedidosJ3.getDataSaida());
            parametros.append("&horarioPartida=").append(hrViagem);
            parametros.append("&origem=").append(pedidosJ3.getOrigem());
            parametros.append("&destino=").append(pedidosJ3.getDestino());
            // The seat comes from the assento argument, not from the stored order.
            parametros.append("&poltrona=").append(assento);
            parametros.append("&AgenciaNetViagem=").append(agencia);

            String xml = garcomExecute("WS_ExisteVenda?", parametros.toString());

            log.info(xml);

            CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
            ListaDevolucaoCruzeiroDoSul listaDevolucaoCruzeiroDoSul = xmlToBean.devolver(xml.toString());

            if (listaDevolucaoCruzeiroDoSul != null && listaDevolucaoCruzeiroDoSul.getRow() != null) {
                if (listaDevolucaoCruzeiroDoSul.getRow().getStatus().equals("1")) {
                    // The ticket number comes from the WS_ExisteVenda row; without that row this
                    // branch is never reached.
                    parametros = new StringBuilder();
                    parametros.append("empresa=").append(codigoEmpresa);
                    parametros.append("&numeroPassagem=").append(listaDevolucaoCruzeiroDoSul.getRow().getNumeroPassagem());

                    xml = garcomExecute("WS_CancelaVenda?", parametros.toString());

                    // The cancel response is read with the same status-row mapping that is used
                    // for blocking.
                    ListBloqueiaPoltronaCruzeiroDoSul listaBloqueio = xmlToBean.bloqueiaDesbloqueia(xml.toString());

                    if (listaBloqueio != null && listaBloqueio.getRow() != null) {
                        if (listaBloqueio.getRow().getStatus().equals("1")) {

                            Devolucao devolucao = new Devolucao();
                            devolucao.setOrigem(origem);
                            devolucao.setDestino(destino);
                            devolucao.setServico(servico);
                            devolucao.setData(data);
                            devolucao.setAssento(assento);
                            devolucao.setGrupo(grupo);
                            DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
                            // No discount or fine is applied; lancaMulta and preco do not change
                            // the result.
                            devolucaoDesconto.setValor("0");
                            devolucao.setDesconto(devolucaoDesconto);
                            devolucao.setErro(Boolean.FALSE);

                            pedidosJ3Service.apagar(pedidosJ3);
                            return devolucao;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }

                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            log.error("Erro ao consultar XML Cruzeiro do Sul  Ficha:" + idTransacao + "; Mensagem:", ex);
            return null;
        }
    }

    /**
     * Returns null for every input.
     */
    public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria) {
        return null;
    }

    /**
     * Returns null for every input; refunds go through the eleven-argument devolucao.
     */
    public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
            String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
            String agenciaLogada, String estacaoLogada) {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
            String numBilhete, String usuarioLogado, boolean lancaMulta, Double preco, String empresa,
            String agenciaLogada, String estacaoLogada, String senhaUsuarioLogado) {
        return null;
    }

    /**
     * Drops the login agency and password and delegates to the main reserva.
     */
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento,
            String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase,
            BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
            BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha) {
        return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado,
                precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
    }

    /**
     * Drops the login and student arguments and delegates to the main reserva.
     */
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento,
            String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase,
            BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
            BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado, String agenciaLogada, String senha,
            String codEstudante, String estudanteCategoriaId) {
        return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado,
                precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado);
    }

    /**
     * Blocks a seat through WS_BloquearPoltrona for a trip stored by consulta and priced by
     * viagem. On status 1 it returns a Reserva carrying the price and a new transaction id, and it
     * saves a PedidosWs that holds a copy of the service data, the seat, that id and the generated
     * estacao. The confirma, cancelamento and devolucao calls need that saved order. Any failure,
     * including a missing service record or empty fare values, returns null.
     */
    @Override
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento,
            String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase,
            BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
            BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
        ServicosJ3Service servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
        ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico.toUpperCase());
        try {
            String cdLinha = servicosJ3.getCodCorrida().substring(4, 8);
            if (cdLinha.endsWith("0")) {
                cdLinha = String.valueOf(Integer.valueOf(cdLinha.substring(0, 3)));
            } else {
                cdLinha = String.valueOf(Integer.valueOf(cdLinha.substring(0, 3))).concat(",").concat(String.valueOf(Integer.valueOf(cdLinha.substring(3, 4))));
            }
            String hrViagem = servicosJ3.getCodCorrida().substring(0, 4).concat(":00");
            hrViagem = hrViagem.substring(0, 2).concat(":").concat(hrViagem.substring(2, hrViagem.length()));
            String partida = String.valueOf(Integer.valueOf(servicosJ3.getCodCorrida().substring(8, 11)));

            // The estacao sent to the provider is an 8-digit random number followed by the current
            // epoch milliseconds without their first three digits. A random value of 12345678 and
            // a 13-digit millisecond value give 18 digits in all.
            String pedido = String.valueOf(new Date().getTime());
            long idReserva = (long) (10000000 + Math.random() * 8999999);
            pedido = String.valueOf(idReserva).concat(pedido.substring(3, pedido.length()));

            StringBuilder parametros = new StringBuilder();
            parametros.append("empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(cdLinha);
            parametros.append("&partida=").append(partida);
            // The provider receives the trip's own date, not the searched date.
            parametros.append("&dataPartida=").append(servicosJ3.getDataSaidaServico());
            parametros.append("&horarioPartida=").append(hrViagem);
            parametros.append("&origem=").append(origem);
            parametros.append("&destino=").append(destino);
            parametros.append("&poltronasVender=").append(assento);
            parametros.append("&agencia=").append(agencia);
            parametros.append("&estacao=").append(pedido);
            // Seat blocks are always made by operator 1.
            parametros.append("&operador=").append("1");

            String xml = garcomExecute("WS_BloquearPoltrona?", parametros.toString());

            log.info(xml.toString());

            CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
            ListBloqueiaPoltronaCruzeiroDoSul listaBloqueio = xmlToBean.bloqueiaDesbloqueia(xml.toString());

            if (listaBloqueio != null && listaBloqueio.getRow() != null) {
                if (listaBloqueio.getRow().getStatus().equals("1")) {

                    Reserva reserva = new Reserva();
                    reserva.setOrigem(origem);
                    reserva.setDestino(destino);
                    reserva.setData(data);
                    reserva.setServico(servico);
                    reserva.setGrupo(grupo);
                    reserva.setAssento(assento);
                    reserva.setDuracao(duracao);
                    reserva.setData_viagem(servicosJ3.getDataSaida());
                    reserva.setHora_viagem(servicosJ3.getHoraSaida());

                    ReservaCtrl reservaCtrl = new ReservaCtrl();
                    // The price is rebuilt from the stored breakdown in the same way as in preco,
                    // with zero for the third amount.
                    reserva.setPreco(reservaCtrl.popularPrecoSrvp(new Preco(),
                            BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa()).doubleValue()),
                            BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque()).doubleValue()),
                            BigDecimal.ZERO,
                            BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio()).doubleValue()),
                            BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro()).doubleValue())));

                    // The transaction id is the first 25 of the 32 lowercase hex characters of an
                    // MD5 over the service, the seat and a SecureRandom integer.
                    IdTransacao idTransacao = new IdTransacao();
                    Random rn = new SecureRandom();
                    String ficha = MD5(servico + assento + String.valueOf(rn.nextInt()));
                    idTransacao.setValor(ficha.substring(0, 25));
                    reserva.setIdtransacao(idTransacao);

                    // The order is saved only after a successful block; confirma, cancelamento and
                    // devolucao look it up again by this ficha and the company code.
                    PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
                    PedidosWs pedidos = new PedidosWs();
                    pedidos.setDataPedido(new Date());
                    pedidos.setNomeEmpresa(servicosJ3.getNomeEmpresa());
                    pedidos.setGrupo(servicosJ3.getGrupo());
                    pedidos.setCodCorrida(servicosJ3.getCodCorrida());
                    pedidos.setDataSaida(servicosJ3.getDataSaida());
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
                    pedidos.setFicha(idTransacao.getValor());
                    pedidos.setAssento(assento);
                    pedidos.setPedido(pedido);
                    pedidosJ3Service.salvar(pedidos);

                    return reserva;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            log.error("Erro ao reservar XML Cruzeiro do sul Origem:" + origem + "; Destino:" + destino + "; Mensagem:" + ex);

            return null;
        }
    }

    /**
     * Drops the login, password and discount arguments and delegates to the main confirma.
     */
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
            String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas,
            String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
            Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
            BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
            String usuarioLogado, String senha, BigDecimal vlrDesconto) {
        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
                numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId,
                importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
    }

    /**
     * Drops the extra insurance, auxiliary and request arguments and delegates to the main
     * confirma.
     */
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
            String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas,
            String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
            Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
            BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
            String usuarioLogado, String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus, String auxiliar,
            ConfirmacaoParametrosRequest confirmacaoRequest) {
        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
                numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId,
                importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
    }

    /**
     * Drops the login and password and delegates to the main confirma.
     */
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
            String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas,
            String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
            Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
            BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
            String usuarioLogado, String senha) {
        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao,
                numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId,
                importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa);
    }

    /**
     * Sells the seat blocked by reserva through WS_Vender, using the fare amounts copied into the
     * order. On status 1 it clears the order's ticket, saves it and returns a Confirmacao. The
     * card data arguments are not sent; the request carries fixed payment values.
     */
    @Override
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
            String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas,
            String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
            Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
            BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {
        PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
        // The id is lowercased because reserva built it from lowercase hexadecimal.
        PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao.toLowerCase(), codigoEmpresa);
        try {

            String nome = nomePax;
            // A passenger name of the form LOC|Passenger Name sends Passenger Name as the client
            // and later reports LOC as the locator; without a bar, the whole value is used.
            if (nomePax.contains("|")) {
                String[] auxNome = nomePax.split("\\|");
                nome = auxNome[1];
            }
            String hrViagem = pedidosJ3.getCodCorrida().substring(0, 4).concat(":00");
            hrViagem = hrViagem.substring(0, 2).concat(":").concat(hrViagem.substring(2, hrViagem.length()));
            String sentido = pedidosJ3.getCodCorrida().substring(10, 11).toUpperCase();

            String linha = pedidosJ3.getCodCorrida().substring(4, 8);
            if (linha.endsWith("0")) {
                linha = String.valueOf(Integer.valueOf(linha.substring(0, 3)));
            } else {
                linha = String.valueOf(Integer.valueOf(linha.substring(0, 3))).concat(",").concat(String.valueOf(Integer.valueOf(linha.substring(3, 4))));
            }
            String datahora = pedidosJ3.getCodCorrida().substring(0, 2).concat(":").concat(pedidosJ3.getCodCorrida().substring(2, 4));

            // Amounts are formatted in Brazilian style with at most two decimals and no forced
            // trailing zeros: 85.50 is sent as 85,5, and 1234.5 as 1.234,5.
            NumberFormat numberFormat = DecimalFormat.getInstance(new Locale("pt", "BR"));
            numberFormat.setMaximumFractionDigits(2);

            StringBuilder parametros = new StringBuilder();

            parametros.append("empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(linha);
            parametros.append("&partida=").append(sentido);
            parametros.append("&dataPartida=").append(pedidosJ3.getDataSaida());
            parametros.append("&horarioPartida=").append(hrViagem);
            parametros.append("&origem=").append(pedidosJ3.getOrigem());
            parametros.append("&destino=").append(pedidosJ3.getDestino());
            parametros.append("&tipoPagamento=").append("1");
            parametros.append("&operador=").append("1");
            // The parameter agencia shadows the field here, so the request uses this.agencia,
            // while the Confirmacao below receives the caller's agencia.
            parametros.append("&agencia=").append(this.agencia);
            // Sends the estacao stored by reserva, which ties the sale to the earlier seat block.
            parametros.append("&estacao=").append(pedidosJ3.getPedido());
            parametros.append("&tarifa=").append(numberFormat.format(Double.valueOf(pedidosJ3.getTarifa())));
            parametros.append("&seguro=").append(numberFormat.format(Double.valueOf(pedidosJ3.getSeguro())));
            parametros.append("&pedagio=").append(numberFormat.format(Double.valueOf(pedidosJ3.getPedagio())));
            parametros.append("&taxaEmbarque=").append(numberFormat.format(Double.valueOf(pedidosJ3.getTaxaEmbarque())));
            parametros.append("&balsa=").append("0,00");

            parametros.append("&desconto=").append("0,00");
            parametros.append("&poltronasVender=").append(pedidosJ3.getAssento());

            String auxiliar = "";
            // The encoded name is sent both as the client and as the beneficiary; the document is
            // appended without encoding.
            auxiliar = URLEncoder.encode(nome, "UTF-8");
            parametros.append("&cliente=").append(auxiliar);
            parametros.append("&rgCliente=").append(documento);
            parametros.append("&horarioRef=").append("");
            parametros.append("&horarioTrecho=").append(pedidosJ3.getHoraSaida() + "00");
            parametros.append("&dataTrecho=").append(pedidosJ3.getDataSaida());
            parametros.append("&plataforma=").append("");
            parametros.append("&flagVip=").append("N");
            parametros.append("&clienteVip=").append("");
            parametros.append("&cartaoVip=").append("");
            parametros.append("&dataVenda=").append(sfyyyyMMdd.format(new Date()));
            parametros.append("&horaVenda=").append(sfHHmm.format(new Date()) + ":00");
            parametros.append("&tipoVenda=").append("1");
            parametros.append("&tipoCartao=").append("1");
            parametros.append("&transacaoFinanceira=").append("235689");
            parametros.append("&controleTransacao=").append("1");
            parametros.append("&compra=").append("");
            parametros.append("&nomeFavorecido=").append(auxiliar);
            parametros.append("&docFavorecido=").append(documento);
            parametros.append("&codCliente=").append("");

            String xml = garcomExecute("WS_Vender?", parametros.toString());

            CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
            ListBloqueiaPoltronaCruzeiroDoSul listaBloqueio = xmlToBean.bloqueiaDesbloqueia(xml.toString());

            if (listaBloqueio != null && listaBloqueio.getRow() != null) {
                if (listaBloqueio.getRow().getStatus().equals("1")) {

                    // The ticket is set to empty and saved, so the ticket reported below is always
                    // 0000000.
                    pedidosJ3.setBilhete("");
                    pedidosJ3Service.atualizar(pedidosJ3);

                    Confirmacao confirmacao = new Confirmacao();
                    confirmacao.setIdtransacao(idTransacao);
                    confirmacao.setDocumento(documento);
                    AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
                    assentoConfirmacao.setCertificado("");
                    confirmacao.setAutorizacao(numAutorizacao);
                    confirmacao.setFp(fpag);
                    // The Confirmacao keeps the full passenger string, including any locator
                    // prefix.
                    confirmacao.setNome(nomePax);
                    confirmacao.setPreco(totalComSeguro);
                    confirmacao.setSaida(saida);
                    confirmacao.setAgencia(agencia);
                    assentoConfirmacao.setBilhete(pedidosJ3.getBilhete() != null && !pedidosJ3.getBilhete().equals("") ? pedidosJ3.getBilhete() : "0000000");
                    if (nomePax.contains("|")) {
                        String[] localizador = nomePax.split("\\|");
                        assentoConfirmacao.setLocalizador(localizador[0]);
                    } else {
                        assentoConfirmacao.setLocalizador("");
                    }
                    confirmacao.setAssento(assentoConfirmacao);
                    confirmacao.setErro(Boolean.FALSE);

                    return confirmacao;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any exception, such as a missing order or a bad amount, is printed and yields null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for every input.
     */
    @Override
    public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario, String senha, String ip,
            String biblioteca) {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public TransferenciaPoltronaResponse transferirPoltrona(String dataViagemAtual, String dataViagemNova, String origem, String destino, String grupo, String numBilhete, String servico, String servicoNovo, String poltrona, String poltronaNova) {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public List<Localidade> recuperaLocalidades() {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo, String empresa, String assento,
            String duracao, String opSeguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa,
            BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
            String numOperacionTotalBus, String usuarioLogado) {
        return null;
    }

    /**
     * Returns the MD5 digest of the text as lowercase hexadecimal, two characters per byte. The
     * bytes come from the platform's default charset. If MD5 is unavailable it returns null, and
     * reserva's substring then fails inside its try.
     */
    private String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array;
            array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing with 0x100 forces a three-digit hex string, and dropping the first digit
                // keeps leading zeros: byte 0x0A gives 10a, then 0a.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * URL-encodes a value as UTF-8 and passes null through; StringBuilder.append then writes a
     * null argument as the text null.
     */
    private String codificar(String valor) throws IOException {
        return valor == null ? null : URLEncoder.encode(valor, "UTF-8");
    }


    /**
     * Returns null for every input.
     */
    public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem, Integer destino,
            Calendar data2, String grupo) throws AS400MensagemException, AS400Exception, AS400TimeOutException {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria,
            String empresa) {
        return null;
    }

    /**
     * Reorders a yyyy-MM-dd string into dd/MM/yyyy by fixed positions. The input must have at
     * least ten characters, or substring throws.
     */
    public String formataData(String data) {
        log.info("data formatada: " + data.substring(8, 10) + "/" + data.substring(5, 7) + "/" + data.substring(0, 4));
        return data.substring(8, 10) + "/" + data.substring(5, 7) + "/" + data.substring(0, 4);
    }
    /**
     * Returns how many calendar days after departure the arrival falls, as a string. It takes the
     * departure date in dd/MM/yyyy, the time in HH:mm and a duration in HH:mm or HHmm. It adds the
     * duration to a copy of the departure, truncates both to midnight and counts whole days
     * between them.
     */
    private String calcularDiaChegada(String dataViagem,String horaViagem,String tempoViagem){
        String[] hr = horaViagem.split(":");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr[0]));
        c.set(Calendar.MINUTE,Integer.parseInt( hr[1]));
        String[] dt = dataViagem.split("/");
        c.set(Calendar.DAY_OF_MONTH,Integer.parseInt( dt[0]));
        c.set(Calendar.MONTH,Integer.parseInt( dt[1]));
        c.set(Calendar.YEAR,Integer.parseInt( dt[2]));
        // The copy starts at the same instant, so the seconds and milliseconds taken from
        // Calendar.getInstance are equal in both and cancel out in the difference.
        Calendar c1 = (Calendar) c.clone();
        c1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr[0]));
        c1.set(Calendar.MINUTE,Integer.parseInt( hr[1]));
        c1.set(Calendar.DAY_OF_MONTH,Integer.parseInt( dt[0]));
        c1.set(Calendar.MONTH,Integer.parseInt( dt[1]));
        c1.set(Calendar.YEAR,Integer.parseInt( dt[2]));
        // A duration without a colon is split after two characters, so 0530 becomes 05:30; the
        // first two digits are always taken as hours.
        if(!tempoViagem.contains(":")){
            tempoViagem=tempoViagem.substring(0,2)+":"+ tempoViagem.substring(2,tempoViagem.length());
        }
        String[] tp = tempoViagem.split(":");
        c1.add(Calendar.HOUR_OF_DAY, Integer.parseInt( tp[0]));
        c1.add(Calendar.MINUTE, Integer.parseInt( tp[1]));
        // Zeroing the hour and minute of both leaves only the date change. 22:00 plus 05:30 lands
        // at 03:30 the next day, which gives a difference of 1.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE,0);
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE,0);
        return String.valueOf(diferencaDeDias(c, c1));
    }
    /**
     * Divides the millisecond gap by 86,400,000 and rounds, so a 23-hour or 25-hour day across a
     * daylight-saving change still counts as one day.
     */
    private Integer diferencaDeDias(Calendar d, Calendar d1) {
        final int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
        Long diferenca = Math.round((double) (d1.getTimeInMillis() - d.getTimeInMillis()) / MILLIS_IN_DAY);
        return diferenca.intValue();
    }
    /**
     * Adds a duration in HH:mm or HHmm to a HH:mm time and returns HH:mm, wrapping past midnight:
     * 22:00 plus 0530 gives 03:30. The date is not part of the result; calcularDiaChegada supplies
     * the day.
     */
    private String calcularHoraChegada(String hora,String tempoViagem){
        String[] hr = hora.split(":");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr[0]));
        c.set(Calendar.MINUTE,Integer.parseInt( hr[1]));
        if(!tempoViagem.contains(":")){
            tempoViagem=tempoViagem.substring(0,2)+":"+ tempoViagem.substring(2,tempoViagem.length());
        }
        String[] tp = tempoViagem.split(":");
        c.add(Calendar.HOUR_OF_DAY, Integer.parseInt( tp[0]));
        c.add(Calendar.MINUTE, Integer.parseInt( tp[1]));
        return sfHHmm.format(c.getTime());
    }
    /**
     * Two-stage sale with client data. First it registers the buyer through WS_DadosCliente to get
     * a client code. Then it sells the blocked seat through WS_Vender with the card brand and
     * transaction fields. Then it records the card payment through WS_Transacao. A failed
     * registration does not stop the sale. The Confirmacao is returned, and the order gets the
     * transaction id as its ticket, only when both the sale and the payment answer status 1.
     */
    @Override
    public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
            String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas,
            String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
            Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
            BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
            String controleTransacao, String compra, String nomeCliente, String dataNascimento, String dataCadastro,
            String estado, String cidade, String bairro, String rua, String numero, String complemento, String cep, String telefone,
            String cpfCnpj, String tipoCliente, String email, String valorPagamento, String autorizacaoCartao, String bandeira) {
        PedidosJ3Service pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
        PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao.toLowerCase(), codigoEmpresa);

        CruzeiroDoSulXMLToBean xmlToBean = new CruzeiroDoSulXMLToBean();
        StringBuilder parametros = new StringBuilder();

        // Starts as an empty object so that the sale below can run even if registration throws
        // before a parsed result is assigned.
        DadosDoCliente dadosCliente = new DadosDoCliente();

        String auxiliar = "";
        // Registration sends most optional fields blank. Name, street, district and city go
        // through URLEncoder directly and throw on null, which only skips the registration step.
        try {
            auxiliar = URLEncoder.encode(nomeCliente, "UTF-8");
            parametros.append("nome=").append(auxiliar);
            parametros.append("&DsTratamento=").append("");
            parametros.append("&DtNascimento=").append(codificar(dataNascimento));
            parametros.append("&NrRgCliente=").append("");
            parametros.append("&DsSexo=").append("");
            parametros.append("&DsEstadoCivil=").append("");
            parametros.append("&NrTelefone=").append(codificar(telefone));
            parametros.append("&FlDesejaInformacao=").append("");
            parametros.append("&DsEmail=").append("");
            auxiliar = URLEncoder.encode(rua, "UTF-8");
            parametros.append("&DsEndereco=").append(auxiliar);
            parametros.append("&NrEndereco=").append(codificar(numero));
            auxiliar = URLEncoder.encode(bairro, "UTF-8");
            parametros.append("&NmBairro=").append(auxiliar);
            parametros.append("&NrCep=").append(codificar(cep));
            auxiliar = URLEncoder.encode(cidade, "UTF-8");
            parametros.append("&NmLocalidade=").append(auxiliar);
            // dataCadastro must be in yyyy-MM-dd, because formataData reorders it by position into
            // dd/MM/yyyy.
            parametros.append("&DtCadastro=").append(codificar(formataData(dataCadastro)));
            // Client type 1 sends the number as a CPF and type 2 as a CNPJ; any other value sends
            // both empty. tipoCliente must not be null, or the registration step is skipped.
            if (tipoCliente.equals("1")) {
                parametros.append("&NrCpfCliente=").append(codificar(cpfCnpj));
                parametros.append("&NrCnpjCliente=").append("");
            } else if (tipoCliente.equals("2")) {
                parametros.append("&NrCnpjCliente=").append(codificar(cpfCnpj));
                parametros.append("&NrCpfCliente=").append("");
            } else {
                parametros.append("&NrCpfCliente=").append("");
                parametros.append("&NrCnpjCliente=").append("");
            }
            parametros.append("&NrInscEstadual=").append("");
            parametros.append("&DsComplemento=").append(codificar(complemento != null ? complemento : ""));
            parametros.append("&SiglaEstado=").append(codificar(estado));

            String xml = garcomExecute("WS_DadosCliente?", parametros.toString());
            dadosCliente = xmlToBean.dadosDoCliente(xml.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Same locator|name split as in the shorter confirma.
            String nome = nomePax;
            if (nomePax.contains("|")) {
                String[] auxNome = nomePax.split("\\|");
                nome = auxNome[1];
            }
            String hrViagem = pedidosJ3.getCodCorrida().substring(0, 4).concat(":00");
            hrViagem = hrViagem.substring(0, 2).concat(":").concat(hrViagem.substring(2, hrViagem.length()));
            String sentido = pedidosJ3.getCodCorrida().substring(10, 11).toUpperCase();

            String linha = pedidosJ3.getCodCorrida().substring(4, 8);
            if (linha.endsWith("0")) {
                linha = String.valueOf(Integer.valueOf(linha.substring(0, 3)));
            } else {
                linha = String.valueOf(Integer.valueOf(linha.substring(0, 3))).concat(",").concat(String.valueOf(Integer.valueOf(linha.substring(3, 4))));
            }
            String datahora = pedidosJ3.getCodCorrida().substring(0, 2).concat(":").concat(pedidosJ3.getCodCorrida().substring(2, 4));

            NumberFormat numberFormat = DecimalFormat.getInstance(new Locale("pt", "BR"));
            numberFormat.setMaximumFractionDigits(2);

            parametros = new StringBuilder();

            parametros.append("empresa=").append(codigoEmpresa);
            parametros.append("&linha=").append(linha);
            parametros.append("&partida=").append(sentido);
            parametros.append("&dataPartida=").append(pedidosJ3.getDataSaida());
            parametros.append("&horarioPartida=").append(hrViagem);
            parametros.append("&origem=").append(pedidosJ3.getOrigem());
            parametros.append("&destino=").append(pedidosJ3.getDestino());
            parametros.append("&tipoPagamento=").append("1");
            parametros.append("&operador=").append("1");
            parametros.append("&agencia=").append(this.agencia);
            parametros.append("&estacao=").append(pedidosJ3.getPedido());
            parametros.append("&tarifa=").append(numberFormat.format(Double.valueOf(pedidosJ3.getTarifa())));
            parametros.append("&seguro=").append(numberFormat.format(Double.valueOf(pedidosJ3.getSeguro())));
            parametros.append("&pedagio=").append(numberFormat.format(Double.valueOf(pedidosJ3.getPedagio())));
            parametros.append("&taxaEmbarque=").append(numberFormat.format(Double.valueOf(pedidosJ3.getTaxaEmbarque())));
            parametros.append("&balsa=").append("0,00");

            parametros.append("&desconto=").append("0,00");
            parametros.append("&poltronasVender=").append(pedidosJ3.getAssento());

            auxiliar = URLEncoder.encode(nome, "UTF-8");
            parametros.append("&cliente=").append(auxiliar);
            // Unlike the shorter confirma, the document is URL-encoded here.
            parametros.append("&rgCliente=").append(codificar(documento));
            parametros.append("&horarioRef=").append("");
            parametros.append("&horarioTrecho=").append(pedidosJ3.getHoraSaida() + "00");
            parametros.append("&dataTrecho=").append(pedidosJ3.getDataSaida());
            parametros.append("&plataforma=").append("");
            parametros.append("&flagVip=").append("N");
            parametros.append("&clienteVip=").append("");
            parametros.append("&cartaoVip=").append("");
            parametros.append("&dataVenda=").append(sfyyyyMMdd.format(new Date()));
            parametros.append("&horaVenda=").append(sfHHmm.format(new Date()) + ":00");
            parametros.append("&tipoVenda=").append("1");
            // The uppercased card brand is sent as the card type; a null brand throws and makes
            // the method return null.
            parametros.append("&tipoCartao=").append(codificar(bandeira.toUpperCase()));
            parametros.append("&transacaoFinanceira=").append("CREDITO");
            parametros.append("&controleTransacao=").append(codificar(controleTransacao));
            parametros.append("&compra=").append(codificar(compra));
            parametros.append("&nomeFavorecido=").append(auxiliar);
            parametros.append("&docFavorecido=").append(codificar(documento));
            // The client code comes from the registration response when there is one, otherwise it
            // is empty.
            parametros.append("&codCliente=").append(dadosCliente != null && dadosCliente.getCodCliente() != null ? dadosCliente.getCodCliente() : "");

            String xml = garcomExecute("WS_Vender?", parametros.toString());

            ListBloqueiaPoltronaCruzeiroDoSul listaBloqueio = xmlToBean.bloqueiaDesbloqueia(xml.toString());

            if (listaBloqueio != null && listaBloqueio.getRow() != null) {
                if (listaBloqueio.getRow().getStatus().equals("1")) {
                    // The payment call appends controleTransacao, valorPagamento,
                    // autorizacaoCartao and compra without URL encoding, and it reuses the
                    // status-row parser.
                    try {
                        parametros = new StringBuilder();
                        parametros.append("controleTransacao=").append(controleTransacao);
                        parametros.append("&valor=").append(valorPagamento);
                        parametros.append("&codAutorizacaoCartao=").append(autorizacaoCartao);
                        parametros.append("&compra=").append(compra);
                        xml = garcomExecute("WS_Transacao?", parametros.toString());
                        listaBloqueio = xmlToBean.bloqueiaDesbloqueia(xml);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    // the sale is confirmed only once the card transaction is registered
                    if (listaBloqueio == null || listaBloqueio.getRow() == null || !listaBloqueio.getRow().getStatus().equals("1")) {
                        return null;
                    }

                    // The transaction id becomes the stored ticket and is reported as the ticket
                    // below.
                    pedidosJ3.setBilhete(idTransacao);
                    pedidosJ3Service.atualizar(pedidosJ3);

                    Confirmacao confirmacao = new Confirmacao();
                    confirmacao.setIdtransacao(idTransacao);
                    confirmacao.setDocumento(documento);
                    AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
                    assentoConfirmacao.setCertificado("");
                    confirmacao.setAutorizacao(numAutorizacao);
                    confirmacao.setFp(fpag);
                    confirmacao.setNome(nomePax);
                    confirmacao.setPreco(totalComSeguro);
                    confirmacao.setSaida(saida);
                    confirmacao.setAgencia(agencia);
                    // The id is non-null here, because it was lowercased earlier, so the reported
                    // ticket is the transaction id.
                    assentoConfirmacao.setBilhete(pedidosJ3.getBilhete() == null ? "0000000" : pedidosJ3.getBilhete());
                    if (nomePax.contains("|")) {
                        String[] localizador = nomePax.split("\\|");
                        assentoConfirmacao.setLocalizador(localizador[0]);
                    } else {
                        assentoConfirmacao.setLocalizador("");
                    }
                    confirmacao.setAssento(assentoConfirmacao);
                    confirmacao.setErro(Boolean.FALSE);

                    return confirmacao;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for every input.
     */
    public Cancelamento cancelamentoOperador(String idTransacao, String grupo, String servico, String poltrona,
            String usuarioOperador, String senhaOperador, String agenciaOperador) {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public Reserva reservaInternetIdoso(String origem, String destino, String data, String servico, String grupo, String empresa, String assento,
            String duracao, String opSeguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa,
            BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
            String numOperacionTotalBus, String usuarioLogado, String formaPagamento, String categoria, Double percentualDesconto) {
        return null;
    }

    /**
     * Returns null for every input, unlike the ten-argument viagem, which delegates.
     */
    public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa,
            String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia,
            String dataConexaoSrvp, String servicoConexaoSrvp, String codDestinoFinalConexao) {
        return null;
    }

    /**
     * Returns null for every input.
     */
    public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento,
            String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa,
            BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus,
            String usuarioLogado, String agenciaLogada, String senha, String cnxServico1, String cnxData1, String cnxOrigem, boolean isVolta) {
        return null;
    }

    /**
     * Does nothing for any input.
     */
    public void bloqueioImpressao(Integer origem, Integer destino, Integer servico, Calendar dataHora, String poltrona, String numeroPassagem, String grupo,
            Boolean bloqueio) {

    }

    /**
     * Returns null for every input.
     */
    public String preConfirma(String idTransacao, String grupo, String nome, String documento, String name, String nascimentoString, String string,
            String estado, String cidade, String rua, String bairro, String numero, String complemento, String cep, String telefone, String documento2,
            String tipoCliente, String email) {
        return null;
    }

    /**
     * Prints one estacao value built the same way as in reserva: an 8-digit random number followed
     * by the current milliseconds without their first three digits.
     */
    public static void main(String[] args) {
        String pedido = String.valueOf(new Date().getTime());
        long idReserva = (long) (10000000 + Math.random() * 8999999);
        pedido = String.valueOf(idReserva).concat(pedido.substring(3, pedido.length()));
        System.out.println(pedido);
    }

    /**
     * Returns null for every company id.
     */
    public List<Deshas> obterOrigemDestino(String idEmpresa) {
        return null;
    }
}
