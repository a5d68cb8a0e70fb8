/*
 * Resolves a bus trip for a route, date and service code into an Onibus with its seat map, and
 * separately checks a student loyalty number for discount eligibility. Both public methods first
 * resolve the route through OrigemDestinoService and then find the service record through
 * ServicosJ3Service. When that record is missing, recarregarConsulta reruns the day's route query
 * and looks it up again. Trip or client data then comes from a driver object that
 * DriverUtilConsulta builds for the route's group and sale point. Failures surface as
 * EncapsulationException messages in "CODE|TEXT" form, with BO- codes for the trip path and CR-
 * codes for the student check and the reload.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.entidades.Parametros;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.service.ParametrosService;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.totalbus.util.IAcessoDriverRest;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DatesUtil;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ObjectUtil;
import br.com.lanbemex.vendaws.bean.Localidade;
import br.com.lanbemex.vendaws.bean.Onibus;
import br.com.lanbemex.vendaws.bean.Poltrona;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BuscaOnibusController {

	private final OrigemDestinoService origemDestinoService;
	private final ServicosJ3Service servicoGarcomService;
	private final ParametrosService parametrosService;

	private static Logger log = Logger.getLogger(BuscaOnibusController.class);
	
	/**
	 * The three services are fetched from the context held by ApplicationContextHolder when the
	 * controller is constructed, so that context must already be available.
	 */
	public BuscaOnibusController() {
		this.origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
		this.servicoGarcomService = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
		this.parametrosService = ApplicationContextHolder.getContext().getBean(ParametrosService.class);
	}
	
	/**
	 * Returns an Onibus built from the driver's Viagem. String.concat throws NullPointerException
	 * on a null argument, so origem, destino, data, servicoParam and grupo must all be non-null
	 * for the log line to pass.
	 */
	public Object viagem(String origem, String destino, String data, String servicoParam, String grupo, String puntoVenda) throws EncapsulationException {
		log.info("VIAGEM: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" ")
				.concat(servicoParam).concat(" ").concat(grupo));

		OrigemDestino origemDestino = this.origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		if (ObjectUtil.isNull(origemDestino)) {
			throw new EncapsulationException("BO-02|TRECHO NAO LOCALIZADO");
		}

		// This first lookup uses the caller's origem and destino as given. The reload below is
		// passed the route's company city codes instead, and recarregarConsulta uses those for its
		// second lookup.
		ServicosWs servicoWs = this.servicoGarcomService.buscarServico(origem, destino, data, servicoParam);
		if (ObjectUtil.isNull(servicoWs)) {
			servicoWs = this.recarregarConsulta(servicoParam, data, origemDestino.getCodCidadeEmpresaOrigem(),
					origemDestino.getCodCidadeEmpresaDestino(), puntoVenda, origemDestino);
		}

		// A non-null connection control id selects the connection query, which needs the extra
		// connection id, group and sequence fields.
		boolean isServicoConexao = ObjectUtil.isNotNull(servicoWs.getIdCtrlConexao());
		Viagem viagem = null;

		if (!isServicoConexao) {
			viagem = this.consultarAutobusTotalbus(data, grupo, puntoVenda, origemDestino, servicoWs);
		} else {
			viagem = this.consultarAutobusConexaoTotalbus(data, grupo, puntoVenda, origemDestino, servicoWs);
		}

		if (ObjectUtil.isNull(viagem)) {
			throw new EncapsulationException("BO-03|SERVICO NAO LOCALIZADO");
		}

		// The driver can return a Viagem flagged as an error rather than throwing, so its message
		// is carried into the BO-04 text.
		if (viagem.isErro()) {
			throw new EncapsulationException("BO-04|" + viagem.getMensagemErro());
		}

		return this.popularRetornoViagem(data, servicoParam, grupo, origemDestino,
			viagem.getSaida().getHora(), viagem.getChegada().getHora(),
			viagem.getChegada().getDia(), viagem.getPreco(), viagem.getImporteSeguro(), viagem.getEmpresa(),
			viagem.getLinha(), viagem.getLayout().getSecao().getLsItens());
	}

	/**
	 * Any exception from building the driver or from the query becomes the generic BO-01. The
	 * cause is only logged.
	 */
	private Viagem consultarAutobusTotalbus(String data, String grupo, String puntoVenda, OrigemDestino origemDestino,
			ServicosWs servicoWs) throws EncapsulationException {
		Viagem viagem = null;
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			viagem = xmlConsulta.viagem(origemDestino.getCodCidadeEmpresaOrigem(),
					origemDestino.getCodCidadeEmpresaDestino(), data, servicoWs.getCodCorrida(), grupo,
					servicoWs.getDataSaidaServico(), servicoWs.getHoraSaida(), servicoWs.getDiaChegada(),
					servicoWs.getHoraChegada(), servicoWs.getNomeEmpresa(), servicoWs.getPreco());
			return viagem;
		} catch (Exception e) {
			log.error("Erro ao consultar autobus", e);
			throw new EncapsulationException("BO-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
	}

	private Viagem consultarAutobusConexaoTotalbus(String data, String grupo, String puntoVenda,
			OrigemDestino origemDestino, ServicosWs servicoWs) throws EncapsulationException {
		Viagem viagem = null;
		try {
			// The connection query exists only on IAcessoDriverRest, so the driver built for this
			// group must implement it. Otherwise the ClassCastException falls into the catch and
			// is reported as BO-01.
			IAcessoDriverRest xmlConsulta = (IAcessoDriverRest) DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			viagem = xmlConsulta.buscarViagemConexao(origemDestino.getCodCidadeEmpresaOrigem(),
					origemDestino.getCodCidadeEmpresaDestino(), data, servicoWs.getCodCorrida(), grupo,
					servicoWs.getDataSaidaServico(), servicoWs.getHoraSaida(), servicoWs.getDiaChegada(),
					servicoWs.getHoraChegada(), servicoWs.getNomeEmpresa(), servicoWs.getPreco(),
					servicoWs.getIdCtrlConexao(), servicoWs.getGrupoConexao(), servicoWs.getSequenciaConexao());
			return viagem;
		} catch (Exception e) {
			log.error("Erro ao consultar autobus conexao", e);
			throw new EncapsulationException("BO-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
	}

	private Object popularRetornoViagem(String data, String servico, String grupo, OrigemDestino origemDestino,
			String saidaHora, String chegadaHora, String chegadaDia, String preco, BigDecimal importeSeguro,
			String empresa, String linha, List<Item> lsItens) {
		List<Poltrona> listaPoltrona = this.popularListaPoltrona(lsItens);
		Localidade origem = new Localidade(origemDestino.getLocalidadeOrigem());
		Localidade destino = new Localidade(origemDestino.getLocalidadeDestino());
		// When the descontar_valor_seguro parameter is active and an insurance amount exists, that
		// amount is subtracted from the price. For example, "120.50" minus 10.50 gives "110.00",
		// and toPlainString keeps the result free of exponent notation. A non-numeric preco makes
		// the BigDecimal constructor throw NumberFormatException.
		Parametros paramDescontarSeguro = this.parametrosService.buscarPorChave("descontar_valor_seguro");
		if (paramDescontarSeguro != null && paramDescontarSeguro.isActive() && importeSeguro != null) {
			preco = new BigDecimal(preco).subtract(importeSeguro).toPlainString();
		}
		return new Onibus(origem, destino, data, saidaHora, chegadaHora, chegadaDia, servico, grupo, empresa, preco,
				linha, listaPoltrona);
	}

	/**
	 * Builds one Poltrona per layout item, in the layout's order.
	 */
	private List<Poltrona> popularListaPoltrona(List<Item> lsItens) {
		List<Poltrona> listaPoltrona = new ArrayList<>();
		for (Item item : lsItens) {
			Poltrona poltrona = this.populaPoltrona(item.getAssento(), item.getX(), item.getY());
			listaPoltrona.add(poltrona);
		}

		return listaPoltrona;
	}

	private Poltrona populaPoltrona(Assento assento, String x, String y) {
		// Items without an Assento still produce a Poltrona that carries only its x and y, with a
		// null occupancy and a null number.
		String ocupado = ObjectUtil.isNotNull(assento) ? assento.getOcupado() : null;
		String numero = ObjectUtil.isNotNull(assento) ? assento.getNumero() : null;
		return new Poltrona(ocupado, numero, x, y);
	}

	/**
	 * Returns the driver's DadosCliente for the loyalty number on this service. CR-02 means the
	 * driver returned nothing, which is read as the student having no discount right.
	 */
	public Object validaEstudante(String numFidelidade, String servico, String data, String origem, String destino,
			String grupo, String puntoVenda) throws EncapsulationException {

		OrigemDestino origemDestino = this.origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		if (ObjectUtil.isNull(origemDestino)) {
			throw new EncapsulationException("CR-01|TRECHO NAO LOCALIZADO");
		}

		// Unlike viagem, this first lookup uses the company city codes, while the reload below is
		// passed the caller's raw origem and destino.
		ServicosWs servicosJ3 = this.servicoGarcomService.buscarServico(origemDestino.getCodCidadeEmpresaOrigem(),
				origemDestino.getCodCidadeEmpresaDestino(), data, servico);
		if (ObjectUtil.isNull(servicosJ3)) {
			servicosJ3 = this.recarregarConsulta(servico, data, origem, destino, puntoVenda, origemDestino);
		}
		log.info("servicosJ3  -- Origem " + servicosJ3.getOrigem() + "Destino " + servicosJ3.getDestino()
				+ " empresa id " + servicosJ3.getEmpresaId());
		DadosCliente retorno = null;
		try {

			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			// The driver expects the date as dd/MM/yyyy, so the incoming yyyy-MM-dd value is
			// reformatted. The empresa id is passed as text.
			retorno = xmlConsulta.dadosCliente(origemDestino.getCodCidadeEmpresaOrigem(),
					origemDestino.getCodCidadeEmpresaDestino(),
					DatesUtil.formataDataString(data, "yyyy-MM-dd", "dd/MM/yyyy"), servico, origemDestino.getGrupo(),
					numFidelidade, String.valueOf(servicosJ3.getEmpresaId()), "", puntoVenda);

		} catch (Exception e) {
			log.error(e);
			throw new EncapsulationException("CR-03|OCORREU UM ERRO NAO IDENTIFICADO");

		}

		if (ObjectUtil.isNull(retorno)) {
			throw new EncapsulationException("CR-02|ESTUDANTE SEM DIREITO A DESCONTO");
		}

		return retorno;
	}

	// Reruns the route query for the day, then looks the service up again
	private ServicosWs recarregarConsulta(String servico, String data, String origem, String destino, String puntoVenda,
			OrigemDestino od) throws EncapsulationException {
		// Query failures are logged and swallowed on purpose, so the service lookup below still
		// runs. The query's return value is ignored, and only that second lookup decides the
		// outcome.
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstanceConsulta(od.getGrupo(), puntoVenda);
			// The query covers the whole day for the route's company codes. The empty strings and
			// null leave its other filters unset.
			xmlConsulta.consulta(od.getCodCidadeEmpresaOrigem(), od.getCodCidadeEmpresaDestino(), data, "", "", null);

		} catch (NumberFormatException e) {
			log.error("Ocorreu um erro: ", e);
		} catch (Exception e) {
			// For any other failure, the log line names the group and both localities as
			// codigo(cidade) to identify the route that failed.
			String grupo = od.getGrupo();
			String origemDesc = od.getLocalidadeOrigem().getCodigo() + "(" + od.getLocalidadeOrigem().getCidade()
					+ ")";
			String destinoDesc = od.getLocalidadeDestino().getCodigo() + "("
					+ od.getLocalidadeDestino().getCidade() + ")";
			log.error(">>>     CONSULTA ERRO : " + grupo + " " + origemDesc + " x " + destinoDesc, e);
		}

		// If the service is still absent after the reload, the caller gets CR-02, including when
		// it was called from viagem.
		ServicosWs servicosJ3 = this.servicoGarcomService.buscarServico(origem, destino, data, servico);
		if (ObjectUtil.isNull(servicosJ3)) {
			throw new EncapsulationException("CR-02|TRECHO NAO LOCALIZADO");
		}
		return servicosJ3;
	}

}
