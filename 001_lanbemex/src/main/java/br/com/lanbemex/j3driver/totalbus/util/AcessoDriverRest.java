/*
 * Adapts the booking interface to a remote sales web service: trip search, seat map and fares,
 * seat blocking, card sale confirmation and refunds become calls on the client from getWS or on
 * AcessoDriverService. conecta stores usuario and senha; senha then stands in for the caller's
 * login, and usuario equal to "AGENCIA" decides whether that login is sent. Three local tables
 * link the steps: consulta caches ServicosWs rows on a background thread, viagem and
 * buscarViagemConexao store TarifaServicosWs rows per fare category, and reserva saves a PedidosWs
 * row under an MD5-based ficha that confirma and cancelamento read back. A sale therefore runs
 * conecta, consulta, viagem, reserva, confirma; many overloads only delegate or return null.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import static br.com.lanbemex.j3driver.util.ObjectUtil.MD5;
import static br.com.lanbemex.j3driver.util.ObjectUtil.findFirst;
import static br.com.lanbemex.j3driver.util.ObjectUtil.imprimirLogObjectoGson;
import static br.com.lanbemex.j3driver.util.ObjectUtil.isNotNull;
import static br.com.lanbemex.j3driver.util.ObjectUtil.isNull;

import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Codigo;
import br.com.lanbemex.acessoxml.bean.CodigoEmpresa;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.ConfirmacaoParametrosRequest;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DaBpe;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Ocupacao;
import br.com.lanbemex.acessoxml.bean.Parada;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.RetornoCupomDesconto;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.TaxaEmbarqueW2i;
import br.com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.AcessoDriverService;
import br.com.lanbemex.acessoxml.driver.constroller.DevolucaoCtrl;
import br.com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;
import br.com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import br.com.lanbemex.j3driver.totalbus.ws.ClienteRet;
import br.com.lanbemex.acessoxml.totalbus.ws.ItemItinerario;
import br.com.lanbemex.acessoxml.totalbus.ws.ItemTaxaEmbLevante;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.entidades.TarifaServicosWs;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.service.TarifaServicosWsService;
import br.com.lanbemex.j3driver.totalbus.ws.Autobus;
import br.com.lanbemex.j3driver.totalbus.ws.Boleto;
import br.com.lanbemex.j3driver.totalbus.ws.Corrida;
import br.com.lanbemex.j3driver.totalbus.ws.DevolucaoBilhete;
import br.com.lanbemex.j3driver.totalbus.ws.Disponibilidad;
import br.com.lanbemex.j3driver.totalbus.ws.ItemCliente;
import br.com.lanbemex.j3driver.totalbus.ws.StatusVenda;
import br.com.lanbemex.j3driver.totalbus.ws.Tarjeta;
import br.com.lanbemex.j3driver.totalbus.ws.TaxaEmbarqueW2IImprimir;
import br.com.lanbemex.j3driver.totalbus.ws.VentaServiceJ3;
import br.com.lanbemex.j3driver.totalbus.ws.WSJ3Factory;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DatesUtil;
import br.com.lanbemex.j3driver.util.ObjectUtil;
import br.com.lanbemex.j3driver.util.ReservaCtrlUtil;
import br.com.lanbemex.j3driver.util.StringUtil;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Deshas;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Credentials live in instance fields, so one instance stands for one connected agency; the
 * endpoint is fixed at construction while usuario and senha change on every conecta.
 */
public class AcessoDriverRest implements IAcessoDriverRest {

	private static Logger log = Logger.getLogger(AcessoDriverRest.class);
    /**
     * Web service address handed to WSJ3Factory on each getWS call; percurso and one dadosCliente
     * overload also pass it to AcessoDriverService, the latter after rewriting part of the path.
     */
    private final String endpoint;
    /**
     * Turns the Calendar from DatesUtil.convertToCalendar into zero-padded day, month and
     * four-digit year text, the date form that cancelarBoletoComStatus receives in devolucao and
     * that its log line shows.
     */
    private final SimpleDateFormat sfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Login kind stored by conecta; compared with "AGENCIA" (case-sensitively in reserva and
     * devolucao, ignoring case in confirma and lancarReceitaDespesa) to decide whether the login
     * goes to the remote call or null is sent instead.
     */
    private String usuario;
    /**
     * Agency login stored by conecta. When set it overrides the usuarioLogado argument in
     * consulta, devolucao and reserva; viagem and buscarViagemConexao upper-case it directly
     * inside their try blocks, so before conecta has run they catch the resulting exception and
     * return null.
     */
    private String senha;

    // servicos
    private final PedidosJ3Service pedidosJ3Service;
    /**
     * Read side of the ServicosWs cache: preco, devolucao, reserva, realizarReserva,
     * confirmaReserva and cancelaReserva look rows up through it.
     */
    private final ServicosJ3Service servicoGarcomService;
    /**
     * Write side of the same cache, used by the background thread in atualizarServicos; both
     * fields come from the same getBean lookup by type.
     */
    private final ServicosJ3Service servicoJ3Service;
    /**
     * Per-category fare rows: viagem and buscarViagemConexao write them, reserva and
     * popularBoletoConfirmacao read them by category, 1 for regular fares and 2 or the given
     * student category otherwise.
     */
    private final TarifaServicosWsService tarifaServicosWsService;

    /**
     * Resolves the four services from the static application context, so that context must already
     * be started when the driver is built; no remote call happens here, and credentials arrive
     * only with conecta.
     */
    public AcessoDriverRest(final String endpoint) {
        this.endpoint = endpoint;
        pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
        servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
        servicoJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
        tarifaServicosWsService = ApplicationContextHolder.getContext().getBean(TarifaServicosWsService.class);
    }

    /**
     * Stores the two credentials that later calls read and returns false; no remote call is made,
     * and the endpoint used stays the one given to the constructor.
     */
    @Override
    public boolean conecta(String usuario, String senha, String endpoint, String programaPreco, String appVersao, String appMenor, String appMaior) {
        this.usuario = usuario;
        this.senha = senha;
        return false;
    }

    /**
     * Asks the factory for a client on the constructor's endpoint at every call site and logs the
     * address each time; no client instance is kept in a field.
     */
    private VentaServiceJ3 getWS() {
        log.info("ws.endpoint=" + endpoint);
        return WSJ3Factory.getWS(endpoint);
    }

    /**
     * Search without a company filter: forwards null as empresaId.
     */
    @Override
    public Consulta consulta(final String origem, final String destino, final String data, final String hora, final String agencia,
            final String usuarioLogado) {

        return consulta(origem, destino, data, hora, agencia, usuarioLogado, null);
    }

    /**
     * Runs the trip search: the remote list of Corrida becomes the ResumoViagem summaries on the
     * returned Consulta, and the same list is cached as ServicosWs rows in the background. Returns
     * null when the remote call throws or when it yields no trips.
     */
    @Override
    public Consulta consulta(final String origem, final String destino, final String data, final String hora, final String agencia,
            String usuarioLogado, String empresaId) {

        // Built before the call so popularResumoViagem gets the search parameters; reset to null
        // if the call fails.
        Consulta consulta = new Consulta(origem, destino, data, agencia);

        log.info(" Agencia -------  Agencia : " + senha + " Agencia ------- ");

        // A stored agency login replaces the caller's user for the rest of the method.
        if (isNotNull(senha))
            usuarioLogado = senha;

        List<Corrida> lsCorrida = new ArrayList<>();
        try {
            log.info("Consulta J3 - Novo Metodo (" + usuarioLogado + ")");

            // The user argument is senha upper-cased when senha is set, otherwise the caller's
            // usuarioLogado unchanged; origem goes through Long.parseLong, so a non-numeric origem
            // throws and lands in the catch.
            lsCorrida = getWS().consultarCorridasRest(Long.parseLong(origem), AcessoDriverConverter.strToLong(destino),
                    AcessoDriverConverter.strToXMLGregorianCalendar(data), isNotNull(senha) ? senha.toUpperCase() : usuarioLogado, empresaId, hora);
        } catch (Exception exception) {
            // lsCorrida keeps its initial empty list when the call throws, so the emptiness check
            // below returns null and the null consulta never reaches popularResumoViagem.
            consulta = null;
            log.error("ERRO: " + exception.getMessage());
            exception.printStackTrace();
        }
        // An empty remote answer and a failed call both end here with null, so callers cannot tell
        // them apart from the return value.
        if (lsCorrida.isEmpty()) {
            log.error("lsCorridas vazia");
            return null;
        }

        // The summaries are built from the remote list directly, not from the cache, so the
        // response does not wait for any database write.
        List<ResumoViagem> lsResumoViagens = new TotalBusUtil().popularResumoViagem(consulta, lsCorrida);
        // Starts the cache writer and returns without waiting for it; preco, devolucao and reserva
        // read the rows it produces through servicoGarcomService.
        atualizarServicos(lsCorrida, origem, destino, data);

        consulta.setLsResumoViagens(lsResumoViagens);
        return consulta;
    }

    /**
     * Upserts one ServicosWs row per Corrida on a new thread, keyed by the corrida's own origin
     * and destination ids, the searched date and the index from obterCodCorrida. The row keeps the
     * display data (company, group, times, base price, connection ids) that reserva and
     * atualizarPedidoWsReserva later copy into the order.
     */
    private void atualizarServicos(final List<Corrida> lsCorrida, final String origem, final String destino, final String data) {
        // A new plain thread per search; an exception inside run is not caught there, so a failure
        // on one Corrida leaves the remaining items of that list unwritten.
        new Thread(new Runnable() {

            @Override
            public void run() {
                for (Corrida corrida : lsCorrida) {
                    // Starts true and flips to false on a cache miss, which selects salvarServico
                    // instead of updateServico at the end of the iteration.
                    Boolean exite = true;
                    String origemCorrida = corrida.getOrigenId().toString();
                    String destinoCorrida = corrida.getDestinoId().toString();

                    // The index is the key that reserva and preco later receive back as servico;
                    // for connection legs it carries the connection ids as well as the corrida id.
                    String index = obterCodCorrida(corrida);

                    // The lookup uses the date string of the search, not the corrida's own date,
                    // matching the data argument later callers pass.
                    ServicosWs servicoCache = servicoJ3Service.buscarServico(origemCorrida, destinoCorrida, data, index);

                    if (isNull(servicoCache)) {
                        exite = false;
                        servicoCache = new ServicosWs();
                    }

                    servicoCache.setIndex(index);
                    servicoCache.setDataPedido(new Date());

                    // Nome Empresa
                    String empresa = Normalizer.normalize(corrida.getDescripcionEmpresa().trim(), Normalizer.Form.NFD).replaceAll("[^a-zA-Z ]", "");

                    // empresa was normalized just above: NFD splits accented letters into a base
                    // letter plus a combining mark and the regex drops everything but ASCII
                    // letters and spaces, so "Viação São" becomes "Viacao Sao" and digits or
                    // punctuation vanish. setarGrupo matches against that form.
                    servicoCache.setGrupo(setarGrupo(empresa, corrida.getDescripcionEmpresa(), corrida.getGrupo()));
                    servicoCache.setCodCorrida(corrida.getCorridaId().toString());
                    servicoCache.setDataSaida(data);
                    // Departure hour, arrival day offset and reversed service date are derived by
                    // DatesUtil from the corrida timestamps; the arrival hour is stored as the
                    // service sends it.
                    servicoCache.setHoraSaida(DatesUtil.horaSaida(corrida.getFechorSalida()));
                    servicoCache.setDiaChegada(DatesUtil.calcularDiaChegada(corrida.getFechorSalida(), corrida.getFechorLlegada()));
                    servicoCache.setDataSaidaServico(DatesUtil.retornaDataInversa(corrida.getFechaCorrida()));
                    servicoCache.setHoraChegada(corrida.getHoraLlegada());
                    servicoCache.setOrigem(origemCorrida);
                    servicoCache.setDestino(destinoCorrida);
                    servicoCache.setNomeEmpresa(empresa);
                    servicoCache.setEmpresaId(corrida.getEmpresaId());
                    // Base price rounded half-up to two decimals and written without exponent,
                    // e.g. 45.005 becomes "45.01"; preco reads it back when no tarifa is stored.
                    servicoCache.setPreco(corrida.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
                    // Connection ids are stored as well, so the row holds the same leg that its
                    // composite index names.
                    servicoCache.setIdCtrlConexao(corrida.getConexionCtrlId());
                    servicoCache.setGrupoConexao(corrida.getConexionGrupo());
                    servicoCache.setSequenciaConexao(corrida.getSecuencia());

                    // An existing row is updated in place; a miss inserts a new one.
                    if (exite) {
                        servicoJ3Service.updateServico(servicoCache);
                    } else {
                        servicoJ3Service.salvarServico(servicoCache);
                    }
                }
            }
        }).start();
    }

    /**
     * Builds the cache key: the corrida id alone, or, when connection control id, group and
     * sequence are all present, the id followed by the three numbers as decimal digits with no
     * separator. With id 123, control 4, group 5 and sequence 2 the key is "123452";
     * buscarViagemConexao builds the same string with %s so its fare rows share this key.
     */
    @SuppressWarnings("boxing")
    private String obterCodCorrida(Corrida corrida) {
        String codCorrida = corrida.getCorridaId().toString();

        // One missing connection value makes the service count as direct and keeps the bare
        // corrida id.
        boolean isServicoConexao = isNotNull(corrida.getConexionCtrlId()) //
                && isNotNull(corrida.getConexionGrupo()) //
                && isNotNull(corrida.getSecuencia());

        if (isServicoConexao) {
            codCorrida = String.format("%s%d%d%d", codCorrida, corrida.getConexionCtrlId(), corrida.getConexionGrupo(),
                    corrida.getSecuencia());
        }

        return codCorrida;
    }

    /**
     * Chooses the group code stored on the service and later on the order. A non-empty group sent
     * by the service wins; otherwise the normalized company name is tested against fixed names in
     * order, the first matching branch deciding; with no match the code is cut from the raw
     * description.
     */
    private String setarGrupo(String empresa, String descriptionEmpresa, String grupoCorrida) {

        String grupo = "";

        // A whitespace-only group such as " " is not equal to "" and therefore still counts as
        // present here.
        if (isNotNull(grupoCorrida) && !grupoCorrida.equals("")) {
            grupo = grupoCorrida;
        } else if (isNotNull(empresa) && !empresa.equals("") && isNotNull(empresa) && !empresa.equals("")) {
            // Some branches compare the whole name ignoring case, others look for a substring of
            // the upper-cased name, so a name containing two listed words takes the group of the
            // earlier branch.
            if ("REAL EXPRESSO".equalsIgnoreCase(empresa)) {
                grupo = "REALX";
            } else if ("RAPIDO FEDERAL".equalsIgnoreCase(empresa)) {
                grupo = "REALX";
            } else if (empresa.toUpperCase().contains("GUANABARA")) {
                grupo = "GUANA";
            } else if ("UTIL".equalsIgnoreCase(empresa) || "BRISA".equalsIgnoreCase(empresa)) {
                grupo = "VUTIL";
            } else if (empresa.toUpperCase().contains("PRINCESA DO NORTE") || empresa.toUpperCase().contains("MANOEL RODRIGUES")
                    || empresa.toUpperCase().startsWith("EXPRESSO UNIAO LTDA") || empresa.toUpperCase().contains("VIACAO PIRACICABANA")
                    || empresa.toUpperCase().contains("SAO PAULOSAO PEDRO") || empresa.toUpperCase().contains("SAO PAULO SAO PEDRO")
                    || empresa.toUpperCase().contains("EMPRESA CRUZ DE TRANSPORTES")
                    || empresa.toUpperCase().contains("BREDA TRANSPORTE")) {
                grupo = "COMPO";
            } else if (empresa.toUpperCase().contains("RAPIDO RIBEIRAO")) {
                grupo = "JCA";
                empresa = "RAPIDO RIBEIRAO";
            } else if (empresa.toUpperCase().contains("PLANALTO TRANSPORTES")) {
                grupo = "PTRAN";
            } else if (empresa.toUpperCase().contains("REUNIDAS")) {
                grupo = "REUNP";
            } else if (empresa.toUpperCase().contains("VIACAO OURO E PRATA") || empresa.toUpperCase().contains("VIACAO TAPAJOS")) {
                grupo = "TAPAJ";
            } else if (empresa.toUpperCase().contains("FRETCAR")) {
                grupo = "FRETC";
            } else if(empresa.toUpperCase().contains("VIACAO MOTTA")){
                grupo = "MOTTA";
            }
        }

        // The fallback takes the first five non-space characters of descriptionEmpresa, or all of
        // them when there are fewer.
        if (grupo.equals("")) {
            // Works on the raw description, accents and punctuation included, unlike the matches
            // above; spaces are the only characters removed.
            grupo = StringUtils.left(descriptionEmpresa.replaceAll(" ", ""), 5);
        }

        return grupo;
    }

    /**
     * Returns null on every call; the seven-argument viagem below delegates here, so it yields
     * null too.
     */
    public Viagem viagem(final String origem, final String destino, final String dataSaidaServico, final String servico, final String grupo,
            final String empresa, String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia) {

        return null;
    }

    /**
     * Loads the seat map and fare categories for one service and returns the Viagem built from
     * them, or null when the remote call throws or answers nothing. On success it also writes one
     * TarifaServicosWs row per category before returning, and reserva depends on those rows.
     */
    @Override
    public Viagem viagem(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String dataSaidaServico,
            final String horaSaida,
            final String diaChegada, final String horaChegada, final String nomeEmpresa, final String preco) {

        Autobus autobus = null;

        try {
            // servico and the service date go through the converter, origem and destino through
            // Integer.valueOf; a non-numeric id or a null senha throws inside the try and becomes
            // a null result.
            autobus = getWS().consultarAutobusRest(AcessoDriverConverter.strToLong(servico),
                    AcessoDriverConverter.strToXMLGregorianCalendar(dataSaidaServico), Integer.valueOf(origem),
                    Integer.valueOf(destino), senha.toUpperCase());
        } catch (Exception e) {
            log.error("Viagem [ERRO]: " + e.getMessage());
            return null;
        }

        if (isNull(autobus)) {
            log.error("Consulta sem retorno");
            return null;
        }

        // The layout comes from the diagram details, bus type and brand name of the returned
        // autobus; popularViagem then combines it with the caller's trip data.
        TotalBusUtil totalBusUtil = new TotalBusUtil();
        Layout layout = totalBusUtil.recuperarLayout(autobus.getDetallesDiagrama(), autobus.getIndtipo(),
                autobus.getItemCorrida().getNombreMarca());

        Viagem viagem = totalBusUtil.popularViagem(origem, destino, data, servico, grupo, horaSaida, diaChegada, horaChegada, nomeEmpresa,
                preco, layout, autobus.getIndtipo(), autobus.getPricingAplicado());

        // Prices are filled into the viagem from the availability list, together with the optional
        // insurance value, id and km.
        totalBusUtil.popularPreco(autobus.getDisponibilidad(), autobus.getSeguroOpcionalValor(), autobus.getSeguroOpcionalId(),
                autobus.getSeguroOpcionalKm(), viagem);

        // The corrida id from the response becomes codCorrida while the caller's servico stays the
        // lookup index, and fechaCorrida from the response is the service date; reserva later
        // reads the row back by that index.
        atualizarServicoTarifaWs(origem, destino, data, autobus.getItemCorrida().getCorridaId().toString(), grupo, preco, //
                viagem.getPricingAplicado(), autobus.getSeguroOpcionalValor(), autobus.getSeguroOpcionalId(), autobus.getSeguroOpcionalKm(), //
                autobus.getItemCorrida().getFechaCorrida(), autobus.getDisponibilidad(), servico);

        return viagem;
    }

    /**
     * Short form that forwards to the ten-argument viagem with null connection values, which
     * returns null.
     */
    public Viagem viagem(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String usuarioLogado) {
        return viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado, null, null, null);
    }

    /**
     * Writes the fare breakdown for every availability category of a service. Existing rows are
     * fetched once by origin, destination, service date and index, then matched per category; an
     * unmatched category gets a new object. A failure on one category is logged and the loop moves
     * on.
     */
    private void atualizarServicoTarifaWs(final String origem, final String destino, final String data, final String servico,
            final String grupo, final String preco, final String pricingAplicado, final String Segurow2i, final String Segurow2i_Id,
            final String Segurow2i_km, final String feccorrida, final List<Disponibilidad> lsDisponibilidade, final String servicoParam) {

        log.info(String.format("Atualizando " + "ServicoTarifaWs => servico:%s, origem:%s, destino:%s, data:%s, feccorrida:%s, _index: %s",
                servico, origem, destino, data, feccorrida, servicoParam));

        // The search key uses the service date from the response, while each row later stores the
        // caller's date as dataViagem.
        List<TarifaServicosWs> lsTarifaWs = tarifaServicosWsService.buscarServico(origem, destino, feccorrida, servicoParam);

        for (Disponibilidad disponibilidad : lsDisponibilidade) {
            try {
                TarifaServicosWs tarifaWs = new TarifaServicosWs();

                for (TarifaServicosWs b : lsTarifaWs) {
                    // The first stored row of the same category is reused and overwritten field by
                    // field; otherwise the fresh object created above is filled.
                    if (b.getCategoriaId().equals(disponibilidad.getCategoriaId())) {
                        tarifaWs = b;
                        break;
                    }
                }

                log.info("Atualizando ServicoTarifaWs => id: " + tarifaWs.getTarifaId());
                tarifaWs.setIndex(servicoParam);
                tarifaWs.setOrigem(origem);
                tarifaWs.setDestino(destino);
                tarifaWs.setCodCorrida(servico);
                tarifaWs.setGrupo(grupo);

                tarifaWs.setDataViagem(data);
                // Kept as a formatted string; reserva converts it back into an
                // XMLGregorianCalendar for the block request and returns null when that parse
                // fails.
                tarifaWs.setDataServico(DatesUtil.formataDataString(feccorrida));

                // aplicando calculo para definicao do valor da tarifa
                BigDecimal tarifaCalculada = calcularTarifa(new BigDecimal(preco), disponibilidad.getImporteTarifa(),
                        disponibilidad.getImportePedagio(), disponibilidad.getImporteSeguro(), disponibilidad.getImporteTaxaEmbarque(),
                        disponibilidad.getImporteOutros());

                // The tarifa set next comes from calcularTarifa, which needs preco to be a plain
                // decimal string (new BigDecimal throws otherwise) and every fee to be non-null;
                // either failure skips this category through the catch.
                tarifaWs.setPreco(preco);
                tarifaWs.setTarifa(tarifaCalculada);
                tarifaWs.setPedagio(disponibilidad.getImportePedagio());
                tarifaWs.setSeguro(disponibilidad.getImporteSeguro());
                tarifaWs.setTaxaEmbarque(disponibilidad.getImporteTaxaEmbarque());
                tarifaWs.setOutros(disponibilidad.getImporteOutros());
                tarifaWs.setPricing(pricingAplicado);
                tarifaWs.setSegurow2i(Segurow2i);
                tarifaWs.setSegurow2i_Id(Segurow2i_Id);
                tarifaWs.setSegurow2i_km(Segurow2i_km);
                tarifaWs.setCategoriaId(disponibilidad.getCategoriaId());

                tarifaServicosWsService.salvarAtualizarServico(tarifaWs);
            } catch (Exception e) {
                // The catch sits inside the loop, so one broken category does not stop the others
                // from being saved.
                log.error("Erro atualizando ServicoTarifaWs", e);
            }
        }
    }

    /**
     * Net fare: total price minus toll, insurance, boarding fee and other charges, capped by the
     * service's own fare, both at two decimals. With total 100, toll 5, insurance 2, boarding 8
     * and others 0 the net is 85.00; a tarifaInicial of 80 gives 80.00, one of 90 keeps 85.00.
     * Fees larger than the total give a negative result, and a null argument throws.
     */
    private BigDecimal calcularTarifa(final BigDecimal precoTotal, final BigDecimal tarifaInicial, final BigDecimal pedagio,
            final BigDecimal seguro, final BigDecimal taxaEmbarque, final BigDecimal outros) {
        // Half-even rounds ties to the even digit: 10.125 becomes 10.12 and 10.135 becomes 10.14.
        BigDecimal tarifaCalculada = precoTotal.subtract(pedagio).subtract(seguro).subtract(taxaEmbarque).subtract(outros)
                .setScale(2, RoundingMode.HALF_EVEN);

        tarifaCalculada = tarifaCalculada.min(tarifaInicial.setScale(2, RoundingMode.HALF_EVEN));
        return tarifaCalculada;
    }

    /**
     * Builds the route of a service: each itinerary item becomes an intermediate stop taken from
     * its origin side, and the last item is used again as the final stop from its destination
     * side. Items A→B and B→C give stops A, B and C. If the itinerary call or the date parse
     * fails, the error is printed and a Percurso without stops is returned.
     */
    public Percurso percurso(final String origem, final String destino, final String data, final String servico, final String grupo) {

        List<ItemItinerario> lsItemItinerario = new ArrayList<>();

        try {
            // recuperarData runs before percurso, so an unparseable date throws here and leaves
            // the list empty.
            lsItemItinerario = new AcessoDriverService(endpoint).percurso(servico, new DevolucaoCtrl().recuperarData(data));
        } catch (Exception exception) {
            log.error("ERRO: " + exception.getMessage());
            exception.printStackTrace();
        }

        List<Parada> lsParadas = new ArrayList<>();

        for (ItemItinerario itemItinerario : lsItemItinerario) {
            final Parada parada = populaParadaComItinerario(itemItinerario, 0); // 0 ->
                                                                                // Paradas intermediarias
            lsParadas.add(parada);
        }
        // 1 -> Destino final
        if (!lsItemItinerario.isEmpty()) {
            ItemItinerario itemItinerario = lsItemItinerario.get(lsItemItinerario.size() - 1);
            // Needs at least one itinerary item; with none, no final stop is added.
            final Parada parada = populaParadaComItinerario(itemItinerario, 1);
            lsParadas.add(parada);
        }

        final Percurso percurso = new Percurso();
        try {
            // Parsed a second time for the result; on failure the date is left unset.
            percurso.setData(new DevolucaoCtrl().recuperarData(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        percurso.setServico(servico);
        percurso.setLsParadas(lsParadas);

        return percurso;
    }

    /**
     * Maps one itinerary item to a stop: vez 0 takes the origin id, stop name, departure time and
     * km distance; any other value takes the destination stop id and name, the original arrival
     * time and distance "0.00". Both time pairs are computed first, so an item needs both
     * timestamps even when only one is used.
     */
    private Parada populaParadaComItinerario(final ItemItinerario itemItinerario, int vez) {
        final String permanencia = validaPermanencia(itemItinerario.getTiempoEstancia());

        // Hour and minute are unpadded numbers here, e.g. 7 and 5; DatesUtil.formataHora assembles
        // the displayed time from them.
        final String horaSalida = Integer.toString(itemItinerario.getFechorSalida().getHour());
        final String minutoSalida = Integer.toString(itemItinerario.getFechorSalida().getMinute());
        final String dataSaida = DatesUtil.retornaDataInversa(itemItinerario.getFechorSalida());
        final String horaSalidaFormatada = DatesUtil.formataHora(horaSalida, minutoSalida);

        final String horaChegada = Integer.toString(itemItinerario.getFechorllegadaOriginal().getHour());
        final String minutoChegada = Integer.toString(itemItinerario.getFechorllegadaOriginal().getMinute());
        final String dataChegada = DatesUtil.retornaDataInversa(itemItinerario.getFechorllegadaOriginal());
        final String horaChegadaFormatada = DatesUtil.formataHora(horaChegada, minutoChegada);

        final Parada parada = new Parada();

        if (vez == 0) {
            // A missing km value is shown as "0.00", so intermediate stops always carry a distance
            // text.
            parada.setDistancia(isNull(itemItinerario.getKms()) ? "0.00" : itemItinerario.getKms().toString());
            parada.setCodigo(isNull(itemItinerario.getOrigenId()) ? null : itemItinerario.getOrigenId().toString());
            parada.setCidade(itemItinerario.getDescParada());
            parada.setHora(horaSalidaFormatada);
            parada.setData(dataSaida);
        } else {
            // The final stop reports no distance of its own and uses the item's destination
            // fields.
            parada.setDistancia("0.00");
            parada.setCodigo(isNull(itemItinerario.getParadaId()) ? null : itemItinerario.getParadaId().toString());
            parada.setCidade(itemItinerario.getDescParadaDestino());
            parada.setHora(horaChegadaFormatada);
            parada.setData(dataChegada);
        }

        // Stay time and road name come from the same item for both kinds of stop.
        parada.setPermanencia(permanencia);
        parada.setVia(itemItinerario.getNombvia());

        return parada;
    }

    /**
     * Reads the stay time from the calendar's lexical text: the part after "T" up to the first
     * "-", so "…T00:15:00-03:00" gives "00:15:00". A "Z" or "+" offset is kept, and a text without
     * "T" throws. A null stay gives "00:00", which has no seconds.
     */
    private String validaPermanencia(final XMLGregorianCalendar tempo) {
        if (isNull(tempo)) {
            return "00:00";
        }

        return tempo.toString().split("T")[1].split("-")[0];
    }

    /**
     * Returns null; no code lookup is offered over this service.
     */
    public Codigo codigo(final String filtropesquisa) {
        return null;
    }

    /**
     * Returns null without a remote call.
     */
    public CodigoEmpresa codigoEmpresa() {
        return null;
    }

    /**
     * Seat occupancy is not queried here; the result is null.
     */
    public Ocupacao ocupacao(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String assento) {
        return null;
    }

    /**
     * Releases a reserved seat: finds the order by ficha and group, asks the service to unblock it
     * by the stored pedido id, deletes the local order and returns a Cancelamento describing the
     * seat. Any miss or failure returns null; the seat data in the result comes from the stored
     * order, not from the arguments.
     */
    @Override
    public Cancelamento cancelamento(final String idTransacao, final String grupo, final String servico, final String poltrona) {
        final PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, grupo);

        if (isNull(pedidosJ3)) {
            return null;
        }

        boolean desbloqueou = false;

        try {
            // The stored pedido is the boleto id saved by reserva; an exception leaves desbloqueou
            // false.
            desbloqueou = getWS().desbloquearAsiento(pedidosJ3.getPedido(), -1);
        } catch (Exception ex) {
            log.error("Erro ao consultar XML Itapemirim  Ficha:" + idTransacao + "; Mensagem:", ex);
        }

        if (!desbloqueou) {
            return null;
        }

        // Deleted only after the unblock succeeded, so a failed attempt keeps the order row in
        // place.
        pedidosJ3Service.apagar(pedidosJ3);

        // The deleted entity is still in memory, so its fields can fill the response.
        final AssentoConfirmacao assento = new AssentoConfirmacao();
        assento.setGrupo(grupo);
        assento.setData(pedidosJ3.getDataSaida());
        assento.setOrigem(pedidosJ3.getOrigem());
        assento.setDestino(pedidosJ3.getDestino());
        assento.setServico(pedidosJ3.getCodCorrida());
        assento.setAssento(pedidosJ3.getAssento());

        final Cancelamento cancelamento = new Cancelamento();
        cancelamento.setIdtransacao(idTransacao);
        cancelamento.setAssento(assento);

        return cancelamento;
    }

    /**
     * Builds a price breakdown from the cached service row. Without a stored tarifa the whole base
     * preco is passed as the fare with zero fees; otherwise tarifa, boarding fee, a zero, toll and
     * insurance are passed in that order. Each string goes through Double.valueOf and
     * BigDecimal.valueOf, so "45.50" becomes 45.5; a missing row or a null fee string throws.
     */
    public Preco preco(final String origem, final String destino, final String data, final String servico, final String grupo) {

        final ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);

        final ReservaCtrl reservaCtrl = new ReservaCtrl();
        Preco p = null;

        if (isNull(servicosJ3.getTarifa())) {
            p = reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getPreco())), BigDecimal.ZERO,
                    BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
        } else {
            p = reservaCtrl.popularPrecoSrvp(new Preco(), BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())),
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())), BigDecimal.ZERO,
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())), BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())));
        }

        return p;
    }

    /**
     * Parses a ticket or transaction id: null or "" gives 0, anything else must be a plain number
     * or Long.parseLong throws NumberFormatException, which devolucao's catch turns into null.
     */
    public static long strToLong(final String pNumero) {
        if (isNotNull(pNumero) && !pNumero.isEmpty()) {
            return Long.parseLong(pNumero);
        }

        return 0L;
    }

    /**
     * Drops agency, station and price context and runs the common refund.
     */
    public Devolucao devolucao(final String origem, final String destino, final String servico, final String data, final String grupo,
            final String assento, final String idTransacao, String usuarioLogado, boolean lancaMulta, final Double preco,
            final String empresa, final String agenciaLogada, final String estacaoLogada) {

        return devolucao(origem, destino, servico, data, grupo, assento, idTransacao, usuarioLogado, lancaMulta, preco, empresa);
    }

    /**
     * Same as above; the ticket number fills the idTransacao slot of the common refund.
     */
    public Devolucao devolucao(final String origem, final String destino, final String servico, final String data, final String grupo,
            final String assento, final String numBilhete, String usuarioLogado, boolean lancaMulta, final Double preco,
            final String empresa, final String agenciaLogada, final String estacaoLogada, String senhaUsuarioLogado) {

        return devolucao(origem, destino, servico, data, grupo, assento, numBilhete, usuarioLogado, lancaMulta, preco, empresa);
    }

    /**
     * Refunds a sold ticket through cancelarBoletoComStatus and returns a Devolucao with the fine
     * and the service's status flag, or null when the call throws or answers null. Seat, origin,
     * destination and service are sent as numbers, the date as dd/MM/yyyy and the ticket id
     * through strToLong.
     */
    @Override
    public Devolucao devolucao(final String origem, final String destino, final String servicoParam, final String data, final String grupo,
            final String assento, final String idTransacao, String usuarioLogado, boolean lancaMulta, final Double preco,
            final String empresa) {

        // assento goes through Integer.valueOf already in this log line, outside the try, so a
        // non-numeric seat throws to the caller before any lookup; "07" is logged, and later sent,
        // as "7".
        log.info("\n >>> DEVOLUCAO TOTALBUS (sequencia ws) \n " + " Devolucao TOTALBUS Orig : " + origem
                + " \n Devolucao TOTALBUS Dest : " + destino + " \n Devolucao TOTALBUS Asse : "
                + String.valueOf(Integer.valueOf(assento)) + " \n Devolucao TOTALBUS Serv : " + servicoParam
                + " \n Devolucao TOTALBUS Data : " + sfddMMyyyy.format(DatesUtil.convertToCalendar(data).getTime()) + " \n Devolucao TOTALBUS Bole : "
                + idTransacao + " \n ");

        log.info("\n Agencia -------  Agencia : " + senha + "  Agencia ------- ");
        if (isNotNull(senha))
            usuarioLogado = senha.toUpperCase();

        // The cached row maps the caller's index to the real corrida id; for a connection leg the
        // index "123452" becomes codCorrida "123".
        final ServicosWs servicoJ3 = servicoGarcomService.buscarServico(origem, destino, data, servicoParam);

        // Without a cached row the caller's value is sent as is and must then parse as an Integer.
        final String servico = isNotNull(servicoJ3) ? servicoJ3.getCodCorrida() : servicoParam;

        DevolucaoBilhete devolucao = null;

        try {

            // Only an "AGENCIA" login sends the user, in three fields; otherwise the three user
            // fields go as null.
            if (isNotNull(usuario) && usuario.equals("AGENCIA")) {

                log.info("cancelarBoletoJ3 - Novo Metodo (" + usuarioLogado.toUpperCase() + ")");
                devolucao = getWS().cancelarBoletoComStatus(Integer.valueOf(origem), Integer.valueOf(destino),
                        String.valueOf(Integer.valueOf(assento)), Integer.valueOf(servico),
                        sfddMMyyyy.format(DatesUtil.convertToCalendar(data).getTime()), strToLong(idTransacao), usuarioLogado, usuarioLogado,
                        usuarioLogado);
            } else {
                devolucao = getWS().cancelarBoletoComStatus(Integer.valueOf(origem), Integer.valueOf(destino),
                        String.valueOf(Integer.valueOf(assento)), Integer.valueOf(servico),
                        sfddMMyyyy.format(DatesUtil.convertToCalendar(data).getTime()), strToLong(idTransacao), null, null, null);
            }
        } catch (Exception ex) {
            log.error("Devolucao TOTALBUS ERRO :" + idTransacao + "; Mensagem:", ex);
            return null;
        }

        if (isNull(devolucao)) {
            log.error("Devolucao TOTALBUS ERRO :" + idTransacao);
            return null;
        }

        log.info("Devolucao TOTALBUS - Devolveu? " + devolucao);

        // A null fine is reported as "0"; Boolean.FALSE and the status from the response fill the
        // remaining flags of Devolucao.
        return new Devolucao(origem, destino, servico, data, assento, grupo,
                new DevolucaoDesconto(devolucao.getMulta() == null ? "0" : devolucao.getMulta()), Boolean.FALSE, devolucao.isStatus());
    }

    /**
     * Agency variant without student data; it forwards to the 21-argument reserva further down,
     * which returns null, so this overload yields null.
     */
    public Reserva reserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String usuarioLogado,
            final String agenciaLogada, final String senha, final Integer pricingEspecifico) {

        return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
                pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro,
                importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado, pricingEspecifico);
    }

    /**
     * Interface entry for reservations with optional student data; drops agenciaLogada and runs
     * the main reserva below.
     */
    @Override
    public Reserva reserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String usuarioLogado,
            final String agenciaLogada, final String senha, final String codEstudante, final String estudanteCategoriaId,
            final Integer pricingEspecifico) {

        return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
                pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro,
                importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado, senha, codEstudante, estudanteCategoriaId,
                pricingEspecifico);
    }

    /**
     * Blocks one seat and records the pending order. The fare row for the category is found by the
     * cached index, turned into a one-item Boleto request and sent to the regular or student
     * blocking call; the returned boleto id is stored with a new ficha in PedidosWs. Returns null
     * when the fare row, its date or the cached service is missing, or when the seat is refused.
     */
    public Reserva reserva(final String origem, final String destino, final String data, final String servicoParam, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, String usuarioLogado,
            final String senha, final String codEstudante, final String estudanteCategoriaId, final Integer pricingEspecifico) {

        // The log shows category 2 whenever both student values are present, while the lookup
        // below uses estudanteCategoriaId itself.
        log.info("[Reserva] Origem: " + origem + ", Destino: " + destino +
                 "}, Data do Servico: " + data + ", Servico: " + servicoParam + " " +
                 "Categoria: " + (codEstudante != null && estudanteCategoriaId != null ? 2 : 1));

        // Category 1 unless both student values are present; estudanteCategoriaId must then parse
        // as an int, and a NumberFormatException is not caught in this method.
        TarifaServicosWs tarifaServicosWs = tarifaServicosWsService.buscarServicoPorCategoria(origem, destino, data, servicoParam,
                isNotNull(codEstudante) && isNotNull(estudanteCategoriaId) ? Integer.parseInt(estudanteCategoriaId) : 1);

        imprimirLogObjectoGson(tarifaServicosWs, "tarifaServicosWs");

        if (ObjectUtil.isNull(tarifaServicosWs)) {
            return null;
        }

        XMLGregorianCalendar fechCorrida = null;
        try {
            // A date the converter cannot parse ends the reservation with null before any remote
            // call.
            fechCorrida = AcessoDriverConverter.strToXMLGregorianCalendar(tarifaServicosWs.getDataServico());
        } catch (ParseException e) {
            return null;
        }

        // The row's codCorrida is the real corrida id sent to the service and hashed into the
        // ficha; servicoParam stays the cache key for lookups.
        String servico = tarifaServicosWs.getCodCorrida();

        List<Boleto> listaBoletoRequisicao = montarBoletoReserva(origem, destino, servico, assento, codEstudante,
                pricingEspecifico, tarifaServicosWs, fechCorrida);

        imprimirLogObjectoGson(listaBoletoRequisicao, "lsBoletoReq");

        // Result of the student check, passed only to the student blocking call.
        Long CLIENTE_ID = ObjectUtil.validarEstudante(codEstudante, estudanteCategoriaId);

        log.info("\n Agencia -------  Agencia : " + this.senha + "  Agencia ------- ");

        // The field this.senha, not the senha parameter that shadows it inside this method,
        // decides the login.
        if (isNotNull(this.senha)) {
            usuarioLogado = this.senha;
        }
        // Exact, case-sensitive "AGENCIA" sends the upper-cased login in both user arguments;
        // otherwise both are null.
        String usuarioUpperCase = "AGENCIA".equals(usuario) ? usuarioLogado.toUpperCase() : null;

        // The ServicosWs row is normally written by the background thread started in consulta.
        // Without it no order can be stored, so the seat is not blocked.
        final ServicosWs servicosWs = servicoGarcomService.buscarServico(origem, destino, data, servicoParam);
        if (isNull(servicosWs)) {
            return null;
        }

        Boleto boleto = null;

        log.info("bloquearAsientosJ3 - Novo Metodo (" + (usuarioLogado != null ? usuarioLogado.toUpperCase() : null) + ")");

        // A non-null codEstudante picks the student call with the client id; only the first Boleto
        // of either answer is used.
        if (isNotNull(codEstudante)) {
            boleto = findFirst(getWS().bloquearAsientosEstudanteJ3(//
                    CLIENTE_ID, //
                    null, //
                    listaBoletoRequisicao, //
                    usuarioUpperCase, //
                    usuarioUpperCase));

        } else {
            boleto = findFirst(getWS().bloquearAsientosJ3(null,
                    listaBoletoRequisicao, usuarioUpperCase, usuarioUpperCase));
        }

        // A missing boleto, a missing id or id 1 is read as the seat already being taken; the log
        // gets the id when there is one.
        if (isNull(boleto) || isNull(boleto.getBoletoId()) || boleto.getBoletoId() == 1) {
            String boletoId = isNull(boleto) || isNull(boleto.getBoletoId()) ? "" : boleto.getBoletoId().toString();
            log.error("POLTRONA JA SELECIONADA!" + boletoId);
            return null;
        }

        log.info("\n Reserva - Boleto ID : " + boleto.getBoletoId() + "  Reserva - NumFolio  : " + boleto.getBoletoId()
                + "  Reserva - NumOperac : " + boleto.getNumOperacion());

        // Only feeds the ficha hash: with an id of 0 a random int takes its place in the hash
        // input, so the ficha cannot be reproduced for that case.
        final String _boletoId = (isNull(boleto.getBoletoId()) || boleto.getBoletoId() == 0)
                ? String.valueOf(new Random().nextInt()) : boleto.getBoletoId().toString();

        // Price parts come from the fare row strings, its optional insurance value included.
        final Preco preco = ReservaCtrlUtil.popularPrecoW2i(//
                tarifaServicosWs.getTarifa(),//
			        tarifaServicosWs.getTaxaEmbarque(), //
			        tarifaServicosWs.getPedagio(), //
			        tarifaServicosWs.getSeguro(),//
			        tarifaServicosWs.getSegurow2i()//
        );

        // The ficha is the first 25 characters of ObjectUtil.MD5 over origin, destination, date,
        // real corrida id and boleto id; it becomes the IdTransacao the client sends back to
        // confirma and cancelamento.
        String ficha = MD5(origem, destino, data, servico, _boletoId).substring(0, 25);

        // The order row is written before the response is returned, so a later confirma can find
        // it by this ficha.
        atualizarPedidoWsReserva(assento, tarifaServicosWs, boleto, ficha, servicosWs);

        // The hold time is the service's tempoMaxReservaMinutos as text; departure date, hour and
        // company come from the cached service row.
        return new Reserva(origem, destino, data, servico, grupo, assento, String.valueOf(boleto.getTempoMaxReservaMinutos()),
                new IdTransacao(ficha), servicosWs.getDataSaida(), servicosWs.getHoraSaida(), servicosWs.getNomeEmpresa(),
                boleto.getRutaId(), preco);
    }

    /**
     * Creates a new PedidosWs for the blocked seat: trip data from the cached service, price parts
     * from the fare row, the boleto id as pedido and the operation number as bilhete. salvar
     * receives a freshly built object, so each reservation writes its own row.
     */
    private void atualizarPedidoWsReserva(final String assento, final TarifaServicosWs tarifaServicosWs, final Boleto boleto, String ficha,
            final ServicosWs servicosWs) {

        final PedidosWs pedidos = new PedidosWs();

        pedidos.setDataPedido(new Date());

        pedidos.setNomeEmpresa(servicosWs.getNomeEmpresa());
        pedidos.setGrupo(servicosWs.getGrupo());

        pedidos.setCodCorrida(servicosWs.getCodCorrida());

        pedidos.setDataSaida(servicosWs.getDataSaida());
        pedidos.setDataSaidaServico(servicosWs.getDataSaidaServico());
        pedidos.setHoraSaida(servicosWs.getHoraSaida());

        pedidos.setHoraChegada(servicosWs.getHoraChegada());
        pedidos.setDiaChegada(servicosWs.getDiaChegada());

        pedidos.setOrigem(servicosWs.getOrigem());
        pedidos.setDestino(servicosWs.getDestino());

        pedidos.setPreco(tarifaServicosWs.getPreco());
        pedidos.setTarifa(tarifaServicosWs.getTarifa());

        pedidos.setPedagio(tarifaServicosWs.getPedagio());
        pedidos.setSeguro(tarifaServicosWs.getSeguro());
        pedidos.setSeguroW2i(tarifaServicosWs.getSegurow2i());
        pedidos.setTaxaEmbarque(tarifaServicosWs.getTaxaEmbarque());

        pedidos.setOutros(tarifaServicosWs.getOutros());

        // The ficha passed in is already 25 characters long, so the substring keeps it unchanged.
        pedidos.setFicha(new IdTransacao(ficha.substring(0, 25)).getValor());

        pedidos.setAssento(assento);
        // pedido holds the boleto id; cancelamento unblocks by it, confirmaReserva finalizes by it
        // and confirma parses it back with Long.valueOf.
        pedidos.setPedido(String.valueOf(boleto.getBoletoId()));

        pedidos.setPricing(tarifaServicosWs.getPricing());
        // Pricing price from the service rounded half-up to two decimals, e.g. 39.999 gives
        // "40.00"; a null price is stored as "".
        pedidos.setPricingAplicado(isNull(boleto.getPrecioPricing()) ? "" : boleto.getPrecioPricing().setScale(2, RoundingMode.HALF_UP)
                .toPlainString());

        // bilhete first holds the operation number; confirma uses it when the sale answer has none
        // and then replaces it with the boleto id.
        pedidos.setBilhete(boleto.getNumOperacion());

        pedidosJ3Service.salvar(pedidos);
    }

    /**
     * Builds the single-item request list for seat blocking. Amounts come from the fare row
     * through stringOrZeroToBigDecimal, the passenger name is the placeholder "J3", the seat is
     * normalized ("07" to "7") and the student code rides in numFidelidad. Pricing "5" sends the
     * tarifa as precioPricing and "5" as pricingAplicado; pricing "0" sends null for both; a null
     * pricing passes the test, giving the tarifa as precioPricing and null as pricingAplicado.
     */
    private List<Boleto> montarBoletoReserva(final String origem, final String destino, final String servico, final String assento,
            final String codEstudante, final Integer pricingEspecifico, final TarifaServicosWs tarifaServicosWs,
            final XMLGregorianCalendar fechCorrida) {
        Boleto boletoReq = new Boleto();

        boletoReq.setCategoriaId(tarifaServicosWs.getCategoriaId());
        // servico, origem and destino must be numeric; Long.valueOf throws on anything else and
        // nothing in this call chain catches it.
        boletoReq.setCorridaId(Long.valueOf(servico));
        boletoReq.setDescNumDoc(StringUtils.EMPTY);
        boletoReq.setOrigenId(Long.valueOf(origem));
        boletoReq.setDestinoId(Long.valueOf(destino));
        boletoReq.setFechaCorrida(fechCorrida);
        boletoReq.setImporteTarifa(StringUtil.stringOrZeroToBigDecimal(tarifaServicosWs.getTarifa()));
        boletoReq.setImporteOutros(StringUtil.stringOrZeroToBigDecimal(tarifaServicosWs.getOutros()));
        boletoReq.setImportePedagio(StringUtil.stringOrZeroToBigDecimal(tarifaServicosWs.getPedagio()));
        boletoReq.setImporteSeguro(StringUtil.stringOrZeroToBigDecimal(tarifaServicosWs.getSeguro()));
        boletoReq.setImporteTaxaEmbarque(StringUtil.stringOrZeroToBigDecimal(tarifaServicosWs.getTaxaEmbarque()));
        boletoReq.setNombrePasajero("J3");
        boletoReq.setNumAsiento(String.valueOf(Integer.valueOf(assento)));
        boletoReq.setNumFidelidad(codEstudante);

        boletoReq.setPrecioPricing(!"0".equals(tarifaServicosWs.getPricing()) ? StringUtil.stringToBigDecimal(tarifaServicosWs.getTarifa())
                : null);

        boletoReq.setPricingAplicado(!"0".equals(tarifaServicosWs.getPricing()) ? tarifaServicosWs.getPricing() : null);
        boletoReq.setPricingEspecifico(pricingEspecifico);

        List<Boleto> lsBoletoReq = new ArrayList<Boleto>();
        lsBoletoReq.add(boletoReq);

        return lsBoletoReq;
    }

    /**
     * Reserves and confirms in one go for a named passenger: blocks the seat with category 1 and
     * the cached amounts, confirms with confirmarReservacion and records the order. Any exception,
     * a refused seat included, is caught and turns the result into null.
     */
    @Override
    public Reserva realizarReserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String assento, final String nomePassageiro, final String documento) {

        Reserva reserva = null;

        try {
            reserva = new Reserva();
            reserva.setOrigem(origem);
            reserva.setDestino(destino);
            reserva.setData(data);
            reserva.setServico(servico);
            reserva.setGrupo(grupo);
            reserva.setAssento(String.valueOf(Integer.valueOf(assento)));
            // The cached row must exist and carry numeric amount strings; a null row or value
            // throws into the catch below.
            final ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);
            Boleto boleto = new Boleto();
            boleto.setCategoriaId(1);
            boleto.setCorridaId(Long.valueOf(servico));
            boleto.setOrigenId(Long.valueOf(origem));
            boleto.setDestinoId(Long.valueOf(destino));
            boleto.setNombrePasajero(nomePassageiro);
            boleto.setDescNumDoc(documento);
            boleto.setFechaCorrida(AcessoDriverConverter.strToXMLGregorianCalendar(servicosJ3.getDataSaidaServico()));

            boleto.setImporteTarifa(BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())));
            boleto.setImporteOutros(BigDecimal.valueOf(Double.valueOf(servicosJ3.getOutros())));
            boleto.setImportePedagio(BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())));
            boleto.setImporteSeguro(BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())));
            boleto.setImporteTaxaEmbarque(BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())));

            boleto.setNumAsiento(String.valueOf(Integer.valueOf(assento)));

            List<Boleto> lsBoletoReq = new ArrayList<Boleto>();
            lsBoletoReq.add(boleto);

            List<Boleto> respBloquearAsientosaa = new ArrayList<Boleto>();
            // The blocking answer is passed unchanged to the confirmation call; a null answer
            // skips confirmation and is then treated as a refused seat.
            respBloquearAsientosaa = getWS().bloquearAsientos(null, lsBoletoReq);

            List<Boleto> respConfirmarReservacion = new ArrayList<Boleto>();
            if (isNotNull(respBloquearAsientosaa)) {
                respConfirmarReservacion = getWS().confirmarReservacion(respBloquearAsientosaa, null, false);
            }

            // Price parts come from the cached row with a zero in the third position and the row's
            // optional insurance value last.
            final Preco preco = new TotalBusUtil().popularPrecoW2i(BigDecimal.valueOf(Double.valueOf(servicosJ3.getTarifa())), //
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getTaxaEmbarque())), //
                    BigDecimal.ZERO, //
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getPedagio())), //
                    BigDecimal.valueOf(Double.valueOf(servicosJ3.getSeguro())), //
                    servicosJ3.getSegurow2i());
            reserva.setPreco(preco);

            // An empty confirmation and, below, a boleto id of 1 both raise an exception that the
            // method's own catch turns into null.
            if (isNull(respConfirmarReservacion) || respConfirmarReservacion.isEmpty()) {
                log.error("POLTRONA JA SELECIONADA!");
                throw new Exception("POLTRONA JA SELECIONADA!");
            }

            Boleto retorno = respConfirmarReservacion.get(0);

            if (isNull(retorno.getBoletoId()) || retorno.getBoletoId() == 1) {
                log.error("POLTRONA JA SELECIONADA! " + retorno.getBoletoId());
                throw new Exception("POLTRONA JA SELECIONADA! " + retorno.getBoletoId());
            }

            log.info("SVP Reserva - Boleto ID : " + retorno.getBoletoId());
            log.info("SVP Reserva - NumFolio  : " + retorno.getNumFolioSistema());
            log.info("SVP Reserva - NumOperac : " + retorno.getNumOperacion());

            // The hash input uses the id on the request Boleto, not the confirmed one; when that
            // is null or 0 a random int takes its place.
            final String ficha = MD5(origem, destino, data, servico,
                    (isNull(boleto.getBoletoId()) || boleto.getBoletoId() == 0) ? String.valueOf(new Random().nextInt())
                            : boleto.getBoletoId().toString())
                                    .substring(0, 25);
            IdTransacao idTransacao = new IdTransacao();
            idTransacao.setValor(ficha);

            reserva.setIdtransacao(idTransacao);
            log.info("SVP Reserva - Parametro Data objeto reserva: " + reserva.getData());

            // The order stores the confirmed boleto id, its pricing price and operation number
            // under the new ficha.
            atualizarPedidoWs(assento, servicosJ3, retorno.getBoletoId(), retorno.getPrecioPricing(), retorno.getNumOperacion(), idTransacao);

            reserva.setData_viagem(servicosJ3.getDataSaida());
            reserva.setHora_viagem(servicosJ3.getHoraSaida());
            reserva.setCodEmpresaServico(servicosJ3.getNomeEmpresa());

        } catch (final Exception e) {
            reserva = null;
            log.error("Reserva [ERRO]: " + e.getMessage());
            return null;
        }

        return reserva;
    }

    /**
     * Same order row as atualizarPedidoWsReserva, but the stored amounts, preco and pricing
     * included, come from the cached service row instead of a fare row; only pricingAplicado comes
     * from the confirmed boleto.
     */
    private void atualizarPedidoWs(final String assento, final ServicosWs servicosJ3, final Long boletoid,
            final BigDecimal precioPricing, final String NumOperacion, final IdTransacao idTransacao) {

        final PedidosWs pedidos = new PedidosWs();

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
        pedidos.setSeguroW2i(servicosJ3.getSegurow2i());
        pedidos.setTaxaEmbarque(servicosJ3.getTaxaEmbarque());
        pedidos.setOutros(servicosJ3.getOutros());

        pedidos.setFicha(idTransacao.getValor());
        pedidos.setAssento(assento);
        pedidos.setPedido(String.valueOf(boletoid));

        pedidos.setPricing(servicosJ3.getPricing());
        // Half-up to two decimals, or "" when the service sent no pricing price.
        pedidos.setPricingAplicado(isNull(precioPricing) ? "" : precioPricing.setScale(2, RoundingMode.HALF_UP).toPlainString());

        pedidos.setBilhete(NumOperacion);

        pedidosJ3Service.salvar(pedidos);
    }

    /**
     * Finalizes a held reservation: finds the order by ficha and group and sends its pedido to
     * concretarReservacion, returning the service's text. Returns null when no order exists or
     * when any step throws, including a non-numeric seat, service or place id parsed at the start.
     */
    @Override
    public String confirmaReserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String assento, final String idTransacao) {

        Reserva reserva = null;
        try {
            reserva = new Reserva();
            reserva.setOrigem(origem);
            reserva.setDestino(destino);
            reserva.setData(data);
            reserva.setServico(servico);
            reserva.setGrupo(grupo);
            reserva.setAssento(String.valueOf(Integer.valueOf(assento)));
            final ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);

            Boleto boleto = new Boleto();
            boleto.setCorridaId(Long.valueOf(servico));
            boleto.setOrigenId(Long.valueOf(origem));
            boleto.setDestinoId(Long.valueOf(destino));
            boleto.setNombrePasajero("J3");

            List<Boleto> lsBoletoReq = new ArrayList<Boleto>();
            lsBoletoReq.add(boleto);
            List<Boleto> respBloquearAsientosaa = new ArrayList<Boleto>();

            log.info("Agencia : " + this.senha);
            // The ficha is used as given here, whereas confirma lower-cases it before the same
            // lookup.
            final PedidosWs pedidoJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, grupo);

            String retorno = null;
            if (isNotNull(pedidoJ3)) {
                retorno = getWS().concretarReservacion(pedidoJ3.getPedido(), null, null);
            }
            return retorno;

        } catch (final Exception e) {
            reserva = null;
            log.error("Reserva [ERRO]: " + e.getMessage());
            return null;
        }
    }

    /**
     * Reports a reservation without calling the service: when the order exists the returned
     * Reserva carries its pedido as idtransacao; when it does not, the Reserva is still returned
     * with no id set. Parse errors in the seat or ids give null through the catch.
     */
    @Override
    public Reserva cancelaReserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String assento, final String idTransacao) {

        Reserva reserva = null;
        try {
            reserva = new Reserva();
            reserva.setOrigem(origem);
            reserva.setDestino(destino);
            reserva.setData(data);
            reserva.setServico(servico);
            reserva.setGrupo(grupo);
            reserva.setAssento(String.valueOf(Integer.valueOf(assento)));
            final ServicosWs servicosJ3 = servicoGarcomService.buscarServico(origem, destino, data, servico);

            Boleto boleto = new Boleto();
            boleto.setCorridaId(Long.valueOf(servico));
            boleto.setOrigenId(Long.valueOf(origem));
            boleto.setDestinoId(Long.valueOf(destino));
            boleto.setNombrePasajero("J3");

            List<Boleto> lsBoletoReq = new ArrayList<Boleto>();
            lsBoletoReq.add(boleto);
            List<Boleto> respBloquearAsientosaa = new ArrayList<Boleto>();

            log.info("Agencia : " + this.senha);
            final PedidosWs pedidoJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao, grupo);
            IdTransacao transacao = new IdTransacao();
            if (isNotNull(pedidoJ3)) {
                transacao.setValor(pedidoJ3.getPedido());
                reserva.setIdtransacao(transacao);
            }
            if (!isNotNull(transacao)) {
                return null;
            }
            return reserva;

        } catch (final Exception e) {
            reserva = null;
            log.error("Reserva [ERRO]: " + e.getMessage());
            return null;
        }
    }

    /**
     * Signature without client id; forwards to the 41-argument confirma with null clienteId and no
     * international passenger fields.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String usuarioLogado, final String senha) {

        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
                numAutorizacao, numCartao, parcelas, desconto,
                origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId,
                importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Forwards clienteId and drops the login, discount, insurance and request objects; the seven
     * international fields go as null.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String usuarioLogado, final String senha,
            final BigDecimal vlrDesconto, final String clienteId, final SeguroW2iTotalBus seguroW2iTotalBus, final String auxiliar,
            final ConfirmacaoParametrosRequest confirmacaoRequest) {

        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
                numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento,
                 servico, totalComSeguro,saida, rutaId, pricingAplicado, marcaId,
                importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa, clienteId,
                null, null, null, null, null, null, null);
    }

    /**
     * Signature with buyer address and payment details; the common confirma runs with null client
     * id and none of these details.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String controleTransacao, final String compra,
            final String nomeCliente, final String dataNascimento, final String dataCadastro, final String estado, final String cidade,
            final String bairro, final String rua, final String numero, final String complemento, final String cep,
            final String telefone, final String cpfCnpj, final String tipoCliente, final String email, final String valorPagamento,
            final String autorizacaoCartao, final String badeira) {

        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
                numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento,
                servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio,
                importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa, null, null, null, null, null, null, null, null);
    }

    /**
     * Carries the international passenger data through to the common confirma together with
     * clienteId.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePedagio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final BigDecimal taxaConveniencia, final String empresa,
            final String usuarioLogado, final String senha, final BigDecimal vlrDesconto, final String clienteId,
            final SeguroW2iTotalBus seguroW2iTotalBus, final String auxiliar,
            final ConfirmacaoParametrosRequest confirmacaoRequest, final Boolean indRutaInternacional,
            final String paisResidencia, final String dataNascimento, final String nacionalidade, final String sexo, final String estadoCivilId,
            final String ocupacao) {

        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
                numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento,
                servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
                importeTaxaEmbarque, taxaConveniencia, empresa, clienteId, indRutaInternacional, paisResidencia, dataNascimento, nacionalidade, sexo,
                estadoCivilId, ocupacao);
    }

    /**
     * Completes the card sale of a reserved seat. The order saved by reserva is found by
     * lower-cased ficha and group, a one-item Boleto request and a Tarjeta are sent to
     * confirmarVentaTarjetaJ3, and the first returned boleto decides the outcome. A null answer or
     * folio "-1" returns null; otherwise the order is updated with the discounted fare and the
     * boleto id, and a Confirmacao with BPe data is returned.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo, //
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu, //
            final String numNsuHost, final String numAutorizacao, final String numCartao, final Integer parcelas, //
            final String desconto, final String origem, final String destino, final String agencia, final String data,//
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePedagio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final BigDecimal taxaConveniencia, final String empresa,
            final String clienteId, final Boolean indRutaInternacional, final String paisResidencia, final String dataNascimento,
            final String nacionalidade, final String sexo, final String estadoCivilId, final String ocupacao) {

        // The lookup lower-cases the ficha, so the stored value is found only if it matches in
        // lower case.
        final PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao.toLowerCase(), grupo);

        if (isNull(pedidosJ3)) {
            log.error("PEDIDO NAO LOCALIZADO NA PEDIDOS_WS (" + idTransacao.toLowerCase() + " - " + grupo + ")");
            return null;
        }

        log.info(" >>> IP Instance 1 : " + endpoint + " Cliente id = " + clienteId);

        final String _nomePax;
        final String localizador;

        // nome no formato "localizador|nome"
        if (nomePax.contains("|")) {
            // nomePax "L1|PAX NAME" yields locator "L1" and name "PAX NAME"; text after a second
            // "|" is dropped, and "L1|" with nothing after the bar throws because split drops the
            // trailing empty part.
            localizador = Arrays.asList(nomePax.split("\\|")).get(0);
            _nomePax = Arrays.asList(nomePax.split("\\|")).get(1);
        } else {
            localizador = null;
            _nomePax = nomePax;
        }

        // The log shows category 2 whenever clienteId is non-null, while the request uses isBlank,
        // so an empty clienteId logs 2 but sends 1. Stored amounts go through Double.valueOf here,
        // so a null amount throws before the sale call.
        log.info(
                "\n Categoria id  " + (clienteId == null ? 1 : 2)
                        + " \n ImporteTarifa  " + BigDecimal.valueOf(
                                Double.valueOf(pedidosJ3.getTarifa())) + " \n ImporteOutros  " + BigDecimal.valueOf(
                                        Double.valueOf(pedidosJ3.getOutros())) + " \n ImportePedagio " + BigDecimal.valueOf(
                                                Double.valueOf(pedidosJ3.getPedagio())) + " \n ImporteSeguro  " + BigDecimal.valueOf(
                                                        Double.valueOf(pedidosJ3.getSeguro())) + " \n ImporteTaxaEmbarque "
                                                        + BigDecimal.valueOf(
                                                                Double.valueOf(pedidosJ3.getTaxaEmbarque())) + " \n PrecioPricing  "
                                                        + new BigDecimal(0) + " \n PricingAplicado  " + pedidosJ3.getPricing() + " \n ");

        List<Boleto> lsBoletoReq = popularBoletoConfirmacao(//
                _nomePax, //
                documento, //
                seguro, //
                origem, destino, data, servico, clienteId, indRutaInternacional, paisResidencia, dataNascimento, nacionalidade, sexo,
                estadoCivilId, ocupacao, pedidosJ3, localizador, desconto, marcaId);

        // numNsuHost falls back to numNsu inside popularTarjetaPagamento.
        final Tarjeta tarjeta = popularTarjetaPagamento(fpag, numNsu, numNsuHost, numAutorizacao, numCartao, parcelas);

        log.info("----Envio de Confirmacao Int -----");
        imprimirLogObjectoGson(lsBoletoReq, "lsBoletoReq");
        imprimirLogObjectoGson(tarjeta, "tarjeta");

        // The stored agency login; this overload has no login parameter of its own.
        String usuarioLogado = senha;// login agencia/estacao
        // Case-insensitive here, unlike reserva; with an agency usuario and a null senha this line
        // throws.
        String usuarioUpperCase = "AGENCIA".equalsIgnoreCase(usuario) ? usuarioLogado.toUpperCase() : null;

        log.info("bloquearAsientosJ3 - Novo Metodo (" + (usuarioLogado != null ? usuarioLogado.toUpperCase() : null) + ")");

        // false is passed as the third argument; only the first Boleto of the answer is examined.
        Boleto boleto = findFirst(getWS().confirmarVentaTarjetaJ3(//
                tarjeta, lsBoletoReq, false, usuarioUpperCase));

        if (isNull(boleto)) {
            log.info("Recusado compra");
            return null;
        }

        // XStream serializes the whole response object for the log.
        log.info("\n TOTAL BUS - CONFIRMA -   ---------BOLETO RESPONSE---------- \n " + new XStream(new DomDriver()).toXML(boleto)
                + " \n TOTAL BUS - CONFIRMA -   //-------BOLETO RESPONSE---------- \n" + "Retorno Confirmacao  : " + grupo + "   NumBoleto: "
                + boleto.getBoletoId() + " " + boleto.getNumFolioSistema() + " \n");

        // Folio "-1" is the refusal marker; the order row is left untouched in that case.
        if ("-1".equals(boleto.getNumFolioSistema())) {
            log.info("Recusado compra");
            return null;
        }
        log.info("Confirmada compra");

        // Reads the operation number saved at reservation time before the next lines overwrite
        // bilhete with the boleto id.
        if (StringUtils.isBlank(boleto.getNumOperacion()) && StringUtils.isNotBlank(pedidosJ3.getBilhete())) {
            boleto.setNumOperacion(pedidosJ3.getBilhete());
            log.info("Confirma - Nao veio numOperacion : " + boleto.getNumOperacion() + " - Numero Gerado pela J3");
        }

        // The discounted fare replaces the stored one, matching the value sent in the request;
        // bilhete now holds the boleto id.
        pedidosJ3.setTarifa(StringUtil.calcularDesconto(pedidosJ3.getTarifa(), desconto));
        pedidosJ3.setBilhete(String.valueOf(boleto.getBoletoId()));
        pedidosJ3Service.salvarAtualizar(pedidosJ3);

        // BPe data are built from the amounts in the sale answer; BpeUtil decides what a missing
        // BPe yields.
        final DaBpe daBpe = BpeUtil.pupularBpe(boleto.getBpe(), boleto.getImporteTarifa(), boleto.getImportePedagio(),
                boleto.getImporteTaxaEmbarque(), boleto.getImporteSeguro(), boleto.getImporteSeguro());
        // The seat confirmation carries the boleto id twice, once as the bilhete text and once as
        // the id, with the operation number and the stored seat.
        AssentoConfirmacao assentoCOnf = new AssentoConfirmacao("", pedidosJ3.getBilhete(), boleto.getNumOperacion(), boleto.getBoletoId(),
                pedidosJ3.getAssento());
        return popularRetornoConfirmacao(idTransacao, _nomePax, documento, fpag, seguro, numAutorizacao, agencia, totalComSeguro, saida, pedidosJ3,
                boleto.getXmlRegular(), boleto.getTaxaEmbarqueImprimir(), boleto.getSeguroOpcionalValor(), assentoCOnf, daBpe);
    }

    /**
     * Assembles the client response. BPe data and its XML are set only when daBpe exists, the
     * boarding-fee ticket only when popularTaxaDeEmbarque finds one, and the optional insurance
     * only when seguro is "1" and the value is neither empty nor the exact text "0.0"; "0" or
     * "0.00" would still be parsed and set.
     */
    private Confirmacao popularRetornoConfirmacao(final String idTransacao, final String nomePax, final String documento, final String fpag,
            final String seguro, final String numAutorizacao, final String agencia, final String totalComSeguro, final Saida saida,
            final PedidosWs pedidosJ3, final String xmlRegular, final TaxaEmbarqueW2IImprimir taxaEmbarqueImprimir,
            final String seguroOpcionalValor, AssentoConfirmacao assentoConf, DaBpe daBpe) {

        Confirmacao confirmacao = new Confirmacao();

        if (isNotNull(daBpe)) {
            log.info("setando daBpe no retorno da confirmacao ");
            confirmacao.setBpe(daBpe);
            confirmacao.setXmlBPE(StringUtils.isNotBlank(xmlRegular) ? xmlRegular : "");
        } else {
            log.info("daBpe null");
        }

        log.info("TaxaEmbarqueImprimir : " + (taxaEmbarqueImprimir != null));

        confirmacao.setTaxaEmbarqueW2i(popularTaxaDeEmbarque(taxaEmbarqueImprimir));
        confirmacao.setIdtransacao(idTransacao);
        confirmacao.setDocumento(documento);
        confirmacao.setAutorizacao(numAutorizacao);
        confirmacao.setFormaPagamento(fpag);
        // The name goes through separaNomeSeNecessario, the same treatment it received in the
        // request.
        confirmacao.setNome(StringUtil.separaNomeSeNecessario(nomePax));
        confirmacao.setPreco(totalComSeguro);
        confirmacao.setSaida(saida);
        confirmacao.setAgencia(agencia);
        confirmacao.setAssento(assentoConf);
        confirmacao.setErro(Boolean.FALSE);

        if ("1".equals(seguro) && StringUtils.isNotEmpty(seguroOpcionalValor) && !"0.0".equals(seguroOpcionalValor)) {
            confirmacao.setSeguroW2i(new BigDecimal(seguroOpcionalValor));
        }

        return confirmacao;
    }

    /**
     * Builds the single-item sale request from the stored order: ids, seat and date from
     * PedidosWs, fare with the discount applied and the locator when one was split off. Insurance
     * depends on seguro and the fare row; international passenger fields are added only when
     * indRutaInternacional is true.
     */
    private List<Boleto> popularBoletoConfirmacao(String nomePax, String documento, String seguro, String origem, String destino, String data,
            String servico, String clienteId, final Boolean indRutaInternacional,
            final String paisResidencia, final String dataNascimento,  //
            final String nacionalidade, final String sexo, final String estadoCivilId, final String ocupacao, final PedidosWs pedidosJ3,
            final String localizador, final String desconto, final Integer marcaId) {
        Boleto boletoReq = new Boleto();

        // The stored pedido must be numeric; it is the boleto id saved by reserva.
        boletoReq.setBoletoId(Long.valueOf(pedidosJ3.getPedido()));
        // Blank clienteId means category 1. The fare lookup below uses the same test.
        boletoReq.setCategoriaId(StringUtils.isBlank(clienteId) ? 1 : 2);
        boletoReq.setCorridaId(Long.valueOf(pedidosJ3.getCodCorrida()));
        boletoReq.setDescNumDoc(documento);
        boletoReq.setOrigenId(Long.valueOf(pedidosJ3.getOrigem()));
        boletoReq.setDestinoId(Long.valueOf(pedidosJ3.getDestino()));
        // The service date saved from the cached row is converted back for the request.
        boletoReq.setFechaCorrida(DatesUtil.strToXMLGregorianCalendar(pedidosJ3.getDataSaidaServico()));
        boletoReq.setNombrePasajero(StringUtil.separaNomeSeNecessario(nomePax));
        boletoReq.setNumAsiento(String.valueOf(Integer.valueOf(pedidosJ3.getAssento())));
        boletoReq.setNumFidelidad(clienteId);
        boletoReq.setMarcaId(marcaId);

        if (StringUtils.isNotEmpty(localizador)) {
            boletoReq.setNumOperacion(localizador);
        }

        // calcularDesconto applies the discount text to the stored fare; confirma later stores the
        // same value on the order.
        boletoReq.setImporteTarifa(StringUtil.stringToBigDecimal(StringUtil.calcularDesconto(pedidosJ3.getTarifa(), desconto)));
        boletoReq.setImporteOutros(StringUtil.stringToBigDecimal(pedidosJ3.getOutros()));
        boletoReq.setImportePedagio(StringUtil.stringToBigDecimal(pedidosJ3.getPedagio()));
        boletoReq.setImporteTaxaEmbarque(StringUtil.stringToBigDecimal(pedidosJ3.getTaxaEmbarque()));

        // The pricing price is sent as zero while the stored pricing code still goes in
        // pricingAplicado.
        boletoReq.setPrecioPricing(new BigDecimal(0));

        boletoReq.setPricingAplicado(pedidosJ3.getPricing());
        // Looked up with the caller's origem, destino, data and servico, the cache keys, not the
        // ids stored on the order.
        TarifaServicosWs tarifaServicosWs = tarifaServicosWsService.buscarServicoPorCategoria(origem, destino, data, servico,
                StringUtils.isNotBlank(clienteId) ? 2 : 1);

        try {
            if ("1".equals(seguro)) {
                // A fare row whose optional insurance value is set and not "0.0" sends its id, km
                // and value; otherwise the order's fixed insurance amount is sent.
                if (isNotNull(tarifaServicosWs.getSegurow2i()) && !"0.0".equals(tarifaServicosWs.getSegurow2i())) {
                    boletoReq.setSeguroOpcionalId(tarifaServicosWs.getSegurow2iid());
                    boletoReq.setSeguroOpcionalKm(tarifaServicosWs.getSegurow2i_km());
                    boletoReq.setSeguroOpcionalValor(tarifaServicosWs.getSegurow2i());

                    log.info("\n SeguroOpciona " + tarifaServicosWs.getSegurow2iid() + " \n SeguroOpcionalKm " + tarifaServicosWs.getSegurow2i_km()
                            + " \n SeguroOpcionalValor " + tarifaServicosWs.getSegurow2i() + " \n ");
                } else {
                    BigDecimal valorSeguro = StringUtil.stringToBigDecimal(pedidosJ3.getSeguro());
                    boletoReq.setImporteSeguro(valorSeguro);
                }
            } else {
                // seguro other than "1", null included, sends zero insurance.
                boletoReq.setImporteSeguro(BigDecimal.ZERO);
            }
        } catch (Exception e) {
            // A missing fare row throws on getSegurow2i and lands here: optional insurance is
            // cleared and its value set to "0", leaving importeSeguro unset.
            log.error("Erro seguro w2i: ", e);
            boletoReq.setSeguroOpcionalId(null);
            boletoReq.setSeguroOpcionalKm(null);
            boletoReq.setSeguroOpcionalValor("0");
        }

        // A null flag counts as not international.
        if (ObjectUtil.isNotNull(indRutaInternacional) && indRutaInternacional) {
            boletoReq.setNacionalidad(nacionalidade);
            boletoReq.setFechaNascimento(dataNascimento);
            boletoReq.setSexo(sexo);
            boletoReq.setEstadoCivil(estadoCivilId);
            boletoReq.setPaisResidenciaPassageiro(paisResidencia);
            boletoReq.setOcupacaoPassageiro(ocupacao);
        }

        List<Boleto> listaBoleto = new ArrayList<Boleto>();
        listaBoleto.add(boletoReq);
        return listaBoleto;
    }

    /**
     * Builds the card record. Every branch sets the operation type to "CREDITO"; only "F1" also
     * copies fpag into tipoTarjeta. A blank authorization becomes "", and a blank host NSU is
     * replaced by the plain NSU.
     */
    private Tarjeta popularTarjetaPagamento(String fpag, String numNsu, String numNsuHost, String numAutorizacao, String numCartao,
            Integer parcelas) {

        Tarjeta tarjeta = new Tarjeta();

        if ("F1".equalsIgnoreCase(fpag)) {
            tarjeta.setTipoTarjeta(fpag);
            tarjeta.setTipoOperacion("CREDITO");
        } else if ("J1".equalsIgnoreCase(fpag)) {
            tarjeta.setTipoOperacion("CREDITO");
        } else if ("D1".equalsIgnoreCase(fpag)) {
            tarjeta.setTipoOperacion("CREDITO");
        } else {
            tarjeta.setTipoOperacion("CREDITO");
        }

        tarjeta.setAutorizacion(StringUtils.isBlank(numAutorizacao) ? "" : numAutorizacao);// tratar se vier nulo
        tarjeta.setNsu(numNsu);
        tarjeta.setNsuHost(StringUtils.isNotBlank(numNsuHost) ? numNsuHost : numNsu);
        tarjeta.setNumTarjeta(numCartao);
        tarjeta.setCantParcelas(parcelas);

        return tarjeta;
    }

    /**
     * Copies the boarding-fee ticket data into the response type, or returns null when the sale
     * answer has no such ticket or its number is blank; the ticket value goes into
     * tarifaAbreviada.
     */
    private TaxaEmbarqueW2i popularTaxaDeEmbarque(TaxaEmbarqueW2IImprimir taxaW2I) {
        if (isNotNull(taxaW2I) && StringUtils.isNotBlank(taxaW2I.getNumeroBilheteEmbarque())) {
            TaxaEmbarqueW2i txW2i = new TaxaEmbarqueW2i();
            txW2i.setNumeroBilheteEmbarque(taxaW2I.getNumeroBilheteEmbarque());
            txW2i.setEmpresaId(taxaW2I.getEmpresaId());
            txW2i.setTipoTaxaEmbarque(taxaW2I.getTipoTaxaEmbarque());
            txW2i.setTarifaAbreviada(taxaW2I.getValorBilheteEmbarque());
            return txW2i;
        }
        return null;
    }

    /**
     * Reads a ticket's sale status and wraps its cancellation description in a one-item list; a
     * null status is reported as "Em aberto". numBilhete must parse as a long or the call throws
     * before reaching the service.
     */
    @Override
    public StatusBilhete consultarStatusBilhete(final String data, final String numBilhete, final String servico, final String poltrona,
	        final String usuario, final String senha, final String ip, final String pwd400) {
    	    	 
    	    	StatusVenda statusVenda = getWS().consultarStatusVenda(new Long(numBilhete));
    	    	List<Bilhete> lsBilhete = new ArrayList<Bilhete>();
    	        lsBilhete.add(new Bilhete(statusVenda != null ? statusVenda.getDesccancelamento(): "Em aberto"));    	       
    	        return  new StatusBilhete(lsBilhete);
    }
    /**
     * Fetches a boleto by its numeric id directly from the service; a non-numeric id throws before
     * the call.
     */
    public Boleto consultarBoleto(String boletoId) {
        Boleto bilhete = getWS().consultarBoleto(new Long(boletoId));
        return bilhete;
    }
        /**
         * Posts a convenience fee for an operation and returns true when the reply text contains
         * "ok". empresaId must parse as an integer already in the log line, and the fee turns into
         * a BigDecimal through its Double text, so 3.5 becomes exactly 3.5 rather than a long
         * binary expansion.
         */
        @Override
    public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
        log.info(" >>> RECEITA DESPESA TOTALBUS");
        log.info(" RECEITA DESPESA EMPRESA : " + Integer.valueOf(empresaId));
        log.info(" RECEITA DESPESA LOCALIZADOR : " + numOperacao);

        BigDecimal valor = new BigDecimal(vlrTaxaConveniencia.toString());
        log.info(" RECEITA DESPESA VALOR : " + valor);
        String usuarioLogado = this.senha;
        
        // Case-insensitive "AGENCIA" sends the upper-cased stored login, otherwise null.
        String usuarioUpperCase = "AGENCIA".equalsIgnoreCase(usuario) ? usuarioLogado.toUpperCase() : null;

        String receitaDespesaResp = getWS().insertarTaxaConveniencia(Integer.valueOf(empresaId), numOperacao, valor, usuarioUpperCase);

        log.info(" RECEITA DESPESA RESPOSTA - EVENTO_EXTRA_ID: " + receitaDespesaResp);

        // A substring test: any reply containing "ok" counts as success, and a null reply throws.
        if (receitaDespesaResp.contains("ok"))
            return true;

        return false;
    }


    /**
     * Seat transfer is not offered over this service; the result is null.
     */
    public TransferenciaPoltronaResponse transferirPoltrona(final String dataViagemAtual, final String dataViagemNova, final String origem,
            final String destino, final String grupo, final String numBilhete, final String servico, final String servicoNovo,
            final String poltrona, final String poltronaNova) {
        return null;
    }

    /**
     * Returns null; no location list is loaded here.
     */
    public List<Localidade> recuperaLocalidades() {
        return null;
    }

    /**
     * This agency-login variant of consulta returns null instead of reaching the search above.
     */
    public Consulta consulta(final String origem, final String destino, final String data, final String hora, final String agencia,
            final String usuarioLogado, final String agenciaLogada, final String senha) {
        return null;
    }

    /**
     * Returns null without a remote call; the body throws none of the declared exceptions.
     */
    public ServicoDetalhado consultarServico(final Integer servico, final String data, final String usuario, final String senha,
            final Integer origem, final Integer destino, final Calendar data2, final String grupo)
            throws AS400MensagemException, AS400Exception, AS400TimeOutException {
        return null;
    }
    
    
    /**
     * Operator cancellation returns null; seat release goes through cancelamento.
     */
    public Cancelamento cancelamentoOperador(final String idTransacao, final String grupo, final String servico,
            final String poltrona, final String usuarioOperador, final String senhaOperador, final String agenciaOperador) {
        return null;
    }

    /**
     * Connection lookups of this shape return null; connection legs are loaded by
     * buscarViagemConexao.
     */
    public Viagem viagem(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String usuarioLogado, final String idControleConexao, final String grupoConexao,
            final String sequencia, final String dataConexaoSrvp, final String servicoConexaoSrvp, final String codDestinoFinalConexao) {
        return null;
    }

    /**
     * Connection and return-trip reservation returns null.
     */
    public Reserva reserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String usuarioLogado,
            final String agenciaLogada, final String senha, final String cnxServico1, final String cnxData1, final String cnxOrigem,
            boolean isVolta, final Integer pricingEspecifico) {
        return null;
    }

    /**
     * Returns null; this signature without clienteId does not reach the sale.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String usuarioLogado, final String senha,
            final BigDecimal vlrDesconto, final SeguroW2iTotalBus seguroW2iTotalBus, final String auxiliar) {
        return null;
    }

    /**
     * Empty body, so a print-block request has no effect here.
     */
    public void bloqueioImpressao(final Integer origem, final Integer destino, final Integer servico, final Calendar dataHora,
            final String poltrona, final String numeroPassagem, final String grupo, final Boolean bloqueio) {
    }

    /**
     * Returns null without pre-confirming anything.
     */
    public String preConfirma(String idTransacao, String grupo, String nome, String documento, String name,
            String nascimentoString, String string, String estado, String cidade, String rua, String bairro,
            String numero, String complemento, String cep, String telefone, String documento2, String tipoCliente,
            String email) {
        return null;
    }

    /**
     * Returns null; no origin and destination list is built.
     */
    public List<Deshas> obterOrigemDestino(String filtro) {
        return null;
    }

    /**
     * Returns null; this variant does not reach the common confirma.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag,
            final String grupo, final String seguro, final String segurow2i, final String categoria, final String cliente,
            final String numNsu, final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String usuarioLogado, final String senha,
            final BigDecimal vlrDesconto, final SeguroW2iTotalBus seguroW2iTotalBus, final String auxiliar,
            final ConfirmacaoParametrosRequest confirmacaoRequest) {
        return null;
    }

    /**
     * Connection lookup by a single conexao text returns null.
     */
    public Viagem viagem(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String usuarioLogado, final String conexao) {
        return null;
    }

    /**
     * Ticket lookup returns null.
     */
    public Confirmacao consultarBilhete(final String numBilhete) {
        return null;
    }

    /**
     * Internet reservation returns null; reservations go through reserva or realizarReserva.
     */
    public Reserva reservaInternet(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String opSeguro,
            final Integer rutaId, final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String nome, final String documento) {
        return null;
    }

    /**
     * Returns null without reserving.
     */
    public Reserva reservaInternetIdoso(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String idTransacaoReserva, final String assento, final String duracao, final String categoria,
            final Double percentualDesconto, final String nome, final String documento) {
        return null;
    }

    /**
     * Returns null; payment confirmation is part of confirma.
     */
    public String confirmarPagamentoReserva(final String transacaoId) {
        return null;
    }

    /**
     * Returns null without a remote call.
     */
    public Boleto confirmarReserva(final String origem, final String destino, final Date data,
            final String servico, final String grupo, final String poltrona, final String boletoId, final String categoria,
            final String nome, final String documento) {
        return null;
    }

    /**
     * Validates a student card over the direct client: every id must parse as a long, the date is
     * sent as text and the last argument is empty. A null answer or missing client id gives null;
     * otherwise name, identification and client id fill a DadosCliente.
     */
    public DadosCliente dadosCliente(final String origem, final String destino, final String data, final String servico,
            final String grupo, final String cliente, final String empresaId, final String numFidelidade) {

        ItemCliente itemCliente = getWS().validaEstudanteVendaExterna(Long.parseLong(numFidelidade), Long.parseLong(servico), data,
                Long.parseLong(origem), Long.parseLong(destino), Long.parseLong(empresaId), "");

        if (isNull(itemCliente) || isNull(itemCliente.getClienteId())) {
            return null;
        }

        return popularDadosCliente(itemCliente.getNombcliente(), itemCliente.getNumIdentificaUno(), itemCliente.getClienteId());
    }

    private DadosCliente popularDadosCliente(String nomeCliente, String numeroIndentificacao, Integer clienteId) {
        // The third field is left empty.
        return new DadosCliente(nomeCliente, numeroIndentificacao, StringUtils.EMPTY, clienteId);
    }

    /**
     * Returns null; student validation runs through the overloads that take empresaId.
     */
    public DadosCliente dadosCliente(final String origem, final String destino, final String data, final String servico, final String grupo,
                                     final String cliente, final String categoria) {
                return null;
    }

    /**
     * Returns null; the agency reserva overload above ends here.
     */
    public Reserva reserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String usuarioLogado,
            final Integer pricingEspecifico) {
        return null;
    }

    /**
     * Student registration returns null.
     */
    public ClienteRet cadastrarEstudante(final String nome, final String dataNasc, final String cpf, final String rua,
            final String numero, final String bairro, final String cidade, final String estado, final String sexo) {
        return null;
    }

    /**
     * Returns null without a remote call.
     */
    public List<ItemTaxaEmbLevante> consultaLevante(final String origem, final String destino, final String ruta) {
        return null;
    }

    /**
     * Returns null; the sale with clienteId goes through the 41-argument confirma.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax,
            final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente,
            final String numNsu, final String numHost, final String numAutorizacao, final String numCartao,
            final Integer parcelas, final String desconto, final String origem, final String destino,
            final String agencia, final String data, final String assento, final String servico, final String totalComSeguro, final Saida saida,
            final Integer rutaId, final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePedagio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final BigDecimal taxaConveniencia, final String empresa,
            final String clienteId) {
        return null;
    }

    /**
     * Open-ticket pricing returns null.
     */
    public Viagem buscarPrecoVendaAberto(final Integer origem, final Integer destino, final Integer linha, final String classe) {
        return null;
    }

    /**
     * Open-ticket sale returns null.
     */
    public Confirmacao realizarVendaAberto(final String origem, final String destino, final String linha, final String grupo,
            final String classe, final String usuarioLogado, final String documento, final String formaDepagamento, final String nomePax) {
        return null;
    }

    /**
     * Returns null for reservations with connection, discount percentage and client code.
     */
    public Reserva reserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String usuarioLogado,
            final String agenciaLogada, final String senha, final String cnxServico1, final String cnxData1, final String cnxOrigem,
            boolean isVolta, final Integer pricingEspecifico, final String descontoPorcentagem, final String codCliente) {
        return null;
    }

    /**
     * Return-trip connection lookup returns null.
     */
    public Viagem viagem(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String usuarioLogado, final String idControleConexao, final String grupoConexao,
            final String sequencia, boolean isVolta) {
        return null;
    }

    /**
     * Returns null without a remote call.
     */
    public Viagem viagem(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String usuarioLogado, final String idControleConexao, final String grupoConexao,
            final String sequencia, final String dataConexaoSrvp, final String servicoConexaoSrvp, final String codDestinoFinalConexao,
            boolean isVolta) {
        return null;
    }

    /**
     * Return-trip student reservation returns null.
     */
    public Reserva reserva(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String empresa, final String assento, final String duracao, final String seguro, final Integer rutaId,
            final Integer marcaId, final String pricingAplicado, final String precioBase, final BigDecimal importeTarifa,
            final BigDecimal importeOutros, final BigDecimal importePegadio, final BigDecimal importeSeguro,
            final BigDecimal importeTaxaEmbarque, final String numOperacionTotalBus, final String usuarioLogado,
            final String agenciaLogada, final String senha, final String codEstudante, final String estudanteCategoriaId,
            final Integer pricingEspecifico, boolean isVolta) {
        return null;
    }

    /**
     * Open-ticket confirmation returns null.
     */
    public Confirmacao confirmarVendaAberto(final String origem, final String destino, final String servico, final Date dataViagem,
            final Date dataVenda, final String assento, final String bilhete, final String grupo, final String bocct,
            final String nomePassageiro, final String documentoPassageiro, boolean cobraSeguroOpcional,
            boolean cobraSeguroFacultativo, boolean cobraTaxaDeEmbarque) {
        return null;
    }

    /**
     * Returns null; the declared ParseException is not thrown by this body.
     */
    public Consulta consulta(final String origem, final String destino, final String data, final String hora, final String agencia,
            final String usuarioLogado, final String agenciaLogada, final String senha, boolean isVolta, boolean isConexaoIlimitada)
            throws ParseException {
        return null;
    }

    /**
     * Optional insurance insertion returns null.
     */
    public Boolean insertarSeguroOpicional(Integer empresaId, String numOperacao, Long boletoId, Double vlrSeguroOpcional){
        return null;
    }

    /**
     * Interface entry for sales with deferred printing; clienteId is forwarded to the common
     * confirma, while the printing flag is not, and the international fields go as null.
     */
    @Override
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String fpag, final String grupo,
            final String seguro, final String segurow2i, final String categoria, final String cliente, final String numNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String desconto, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String usuarioLogado,
            final String senha, final BigDecimal vlrDesconto, final String clienteId, final SeguroW2iTotalBus seguroW2iTotalBus,
            final String auxiliar, final ConfirmacaoParametrosRequest confirmacaoRequest, final boolean impressaoPosterior) {

        return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
                numAutorizacao, numCartao, parcelas, desconto,
                origem, destino, agencia, data, assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId,
                importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa,
                clienteId, null, null, null, null, null, null, null);
    }

    /**
     * This variant without clienteId returns null.
     */
    public Confirmacao confirma(final String idTransacao, final String nomePax, final String documento, final String formaDepagamento,
            final String grupo, final String seguro, final String segurow2i, final String categoria, final String cliente, final String numSequenciaNsu,
            final String numHost, final String numAutorizacao, final String numCartao, final Integer parcelas,
            final String descontoPercentual, final String origem, final String destino, final String agencia, final String data,
            final String assento, final String servico, final String totalComSeguro, final Saida saida, final Integer rutaId,
            final String pricingAplicado, final Integer marcaId, final BigDecimal importeTarifa, final BigDecimal importeOutros,
            final BigDecimal importePedagio, final BigDecimal importeSeguro, final BigDecimal importeTaxaEmbarque,
            final BigDecimal taxaConveniencia, final String empresa, final String usuarioLogado, final String senha,
            final BigDecimal vlrDesconto, final SeguroW2iTotalBus seguroW2iTotalBus, final String auxiliar,
            final ConfirmacaoParametrosRequest confirmacaoRequest, final boolean impressaoPosterior) {
        return null;
    }

    /**
     * Student validation through AcessoDriverService instead of the direct client: the endpoint
     * has every "VentaJ3" replaced by "VentaService" before getInstance, and the cliente code is
     * passed together with the trip ids. A null answer or missing client id gives null.
     */
    @Override
    public DadosCliente dadosCliente(final String origem, final String destino, final String data, final String servico,
            final String grupo, final String cliente, final String empresaId, final String numFidelidade, String usuarioLogado) {

        log.info(" Agencia -------  Agencia : " + senha + " Agencia ------- ");

        if (isNotNull(senha))
            usuarioLogado = senha;

    	   AcessoDriverService acesso =  new AcessoDriverService();
    	   acesso.getInstance(endpoint.replace("VentaJ3", "VentaService"));
    	
    	   br.com.lanbemex.acessoxml.totalbus.ws.ItemCliente itemCliente = acesso.validaEstudanteVendaExterna(origem, destino, data,
    	           servico, grupo, cliente, empresaId);

        if (isNull(itemCliente) || isNull(itemCliente.getClienteId())) {
            return null;
        }

        return popularDadosCliente(itemCliente.getNombcliente(), itemCliente.getNumIdentificaUno(), itemCliente.getClienteId());
    }

    /**
     * Seat map and fares for one leg of a connection: like viagem, but the remote call also takes
     * the connection control id, group and sequence, and the result and fare rows are keyed by the
     * composite index. With service 123 and connection ids 4, 5 and 2 the index is "123452", the
     * key obterCodCorrida stored, so reserva finds both rows by it.
     */
    @Override
    public Viagem buscarViagemConexao(final String origem, final String destino, final String data, final String servico, final String grupo,
            final String dataSaidaServico, final String horaSaida, final String diaChegada, final String horaChegada,
            final String nomeEmpresa, final String preco, final Integer idControleConexao, final Integer grupoConexao,
            final Integer sequencia) {

        Autobus autobus = null;

        try {
            autobus = getWS().consultarAutobusConexao(//
                    AcessoDriverConverter.strToLong(servico), //
                    AcessoDriverConverter.strToXMLGregorianCalendar(dataSaidaServico), // Data de saida
                    Integer.valueOf(origem), // Origem
                    Integer.valueOf(destino), // Destino
                    idControleConexao, //
                    grupoConexao, //
                    sequencia, //
                    senha.toUpperCase());// usuario da agencia

        } catch (Exception e) {
            log.error("Viagem [ERRO]: " + e.getMessage());
            return null;
        }

        if (isNull(autobus)) {
            log.error("Consulta sem retorno");
            return null;
        }

        TotalBusUtil totalBusUtil = new TotalBusUtil();
        Layout layout = totalBusUtil.recuperarLayout(autobus.getDetallesDiagrama(), autobus.getIndtipo(),
                autobus.getItemCorrida().getNombreMarca());

        // A null connection id prints as the text "null" here, while obterCodCorrida falls back to
        // the bare corrida id in that case, so the two keys then differ.
        String indexPesquisa = String.format("%s%s%s%s", servico, idControleConexao, grupoConexao, sequencia);

        // The composite index is handed to popularViagem as the service, so the client passes it
        // back to reserva as servicoParam.
        Viagem viagem = totalBusUtil.popularViagem(origem, destino, data, indexPesquisa, grupo,
                horaSaida, diaChegada, horaChegada, nomeEmpresa, preco, layout, autobus.getIndtipo(), autobus.getPricingAplicado());

        totalBusUtil.popularPreco(autobus.getDisponibilidad(), autobus.getSeguroOpcionalValor(), autobus.getSeguroOpcionalId(),
                autobus.getSeguroOpcionalKm(), viagem);

        // Unlike viagem, codCorrida here is the caller's servico rather than the corrida id from
        // the response.
        atualizarServicoTarifaWs(origem, destino, data, servico, grupo, preco, //
                viagem.getPricingAplicado(), autobus.getSeguroOpcionalValor(), autobus.getSeguroOpcionalId(), autobus.getSeguroOpcionalKm(), //
                autobus.getItemCorrida().getFechaCorrida(), autobus.getDisponibilidad(), indexPesquisa);

        return viagem;

    }


	/**
	 * Returns null without checking the blocks.
	 */
	public Boolean ValidaStatusBloqueo(List<Boleto> boletos) {
		return null;
	}

    /**
     * Coupon lookup is not offered; returns null.
     */
    public RetornoCupomDesconto buscarCupomDesconto(String codigo,
                                                    String origemId,
                                                    String destinoId,
                                                    String usuarioId,
                                                    String puntoVentaId,
                                                    String empresaId,
                                                    String rutaId,
                                                    String classeServicioId,
                                                    String dataViagem,
                                                    String transacaoId,
                                                    String numeroDocumento) {
        return null;
    }

}
