/*
 * Handles gateway calls to int4.pl by copying each request parameter into a fresh J3ControllerBean
 * and letting key=value pairs embedded after semicolons in op override those values. It then
 * compares the normalised op with the Operacao codes to pick one operation controller, and writes
 * that controller's XML string as the raw HTTP body. A missing op, a request with no authenticated
 * remote user, or an unrecognised operation all end with an empty body. The bean is the only state
 * shared between parsing and dispatch, so all normalisation must finish before the operation tests
 * run.
 */
package br.com.lanbemex.j3driver.ws;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.bean.J3ControllerBean;
import br.com.lanbemex.j3driver.bean.Operacao;
import br.com.lanbemex.j3driver.controller.CancelamentoController;
import br.com.lanbemex.j3driver.controller.ConfirmaController;
import br.com.lanbemex.j3driver.controller.ConsultaController;
import br.com.lanbemex.j3driver.controller.ConsultaThreadController;
import br.com.lanbemex.j3driver.controller.DevolucaoController;
import br.com.lanbemex.j3driver.controller.ObterEmpresasController;
import br.com.lanbemex.j3driver.controller.ObterOrigensController;
import br.com.lanbemex.j3driver.controller.OcupacaoController;
import br.com.lanbemex.j3driver.controller.PercursoController;
import br.com.lanbemex.j3driver.controller.PrecoController;
import br.com.lanbemex.j3driver.controller.ReservaController;
import br.com.lanbemex.j3driver.controller.StatusBilheteController;
import br.com.lanbemex.j3driver.controller.ViagemController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Request scope gives each HTTP request its own controller instance and therefore its own bean, so
 * values set for one call are not seen by the next.
 */
@RequestScoped
@Resource
public class J3DriverController {

	private final HttpServletRequest request;
	private Result result;

	private static Logger log = Logger
			.getLogger(J3DriverController.class);
	/**
	 * Holds every parameter of the current request; it is filled in index and then read back by
	 * the dispatch chain.
	 */
	private J3ControllerBean j3;

	/**
	 * VRaptor injects the result and the servlet request, and the bean starts empty for each
	 * instance.
	 */
	public J3DriverController(Result result,
			HttpServletRequest request) {
		this.result = result;
		this.request = request;
		j3 = new J3ControllerBean();
	}

	/**
	 * Root GET route whose handler body is empty; nothing is written to the result here.
	 */
	@Get("/")
	public void xmlgw() {
	}

	/*
	 * Recebe a operacao e seus parametros do GW e despacha para o
	 * controller correspondente, devolvendo o XML de resposta.
	 */
	@Post("/int4.pl")
	@Get("/int4.pl")
	public void index(String op, String agencia, String agente, String duracao,
			String origem, String destino, String servico, String data,
			String hora, String grupo, String assento, String localizador,
			String idtransacao, String filtropesquisa, String fpag,
			String transacao, String autorizacao, String nome,
			String documento, String seguro,
			String numeroProcessoComercial, String numeroSolicitante,
			String posto, String viajante_dep, String viajante_mat,
			String viajante_custo, String ficha, String dataInicial,
			String dataFinal, String identificacaoVenda, String nomeCliente,
			String dataNascimento, String dataCadastro, String estado,
			String cidade, String bairro, String rua, String complemento,
			String numero, String cep, String telefone, String tipoCliente,
			String email, String controleTransacao, String compra,
			String valorPagamento, String autorizacaoCartao, String bandeira,
			String numCartao, String parcelas, String nsu, String nsuVenda,
			String nsuHost, String valorCartao, String codEmpresa)
			throws ClassNotFoundException, SecurityException,
			NoSuchFieldException, IllegalArgumentException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Collects the chosen controller's response and stays empty when no branch matches, which
		// produces an empty body.
		StringBuilder xml = new StringBuilder();
		// Logs the raw op before normalisation, so the logged value keeps its original case.
		log.info(" >>> Usuario logado : " + request.getRemoteUser() + " "
				+ request.getMethod() + " " + op);
		log.info(" >> OP      : " + request.getRemoteUser() + " " + op);
		log.info(" >> origem  : " + request.getRemoteUser() + " " + origem);
		log.info(" >> destino : " + request.getRemoteUser() + " " + destino);
		log.info(" >> data    : " + request.getRemoteUser() + " " + data);

		// A missing op ends the request with an empty body before op is dereferenced below.
		if (op == null) {
			result.use(Results.http()).body(xml.toString()).toString();
			return;
		}
		int fimOp = op.indexOf(';');
		// Only the operation name before the first semicolon is lowercased, while the embedded
		// tail keeps its case: "Reserva;Origem=X" becomes "reserva;Origem=X". Without a semicolon
		// the whole op is lowercased.
		op = fimOp < 0 ? op.toLowerCase() : op.substring(0, fimOp).toLowerCase().concat(op.substring(fimOp));
		// Requests without a container-authenticated remote user get an empty body; that user name
		// is later passed to several controllers.
		if (request.getRemoteUser() == null) {
			result.use(Results.http()).body(xml.toString()).toString();
			return;
		}
		// Enviando dados para o JavaBean
		j3.setOp(op);
		// Each parameter is copied as received, including null for absent ones, and the embedded
		// pairs parsed below can overwrite any of them.
		j3.setAgencia(agencia);
		j3.setAgente(agente);
		j3.setDuracao(duracao);
		j3.setOrigem(origem);
		j3.setDestino(destino);
		j3.setServico(servico);
		j3.setData(data);
		j3.setHora(hora);
		j3.setGrupo(grupo);
		j3.setAssento(assento);
		j3.setLocalizador(localizador);
		j3.setIdtransacao(idtransacao);
		j3.setFiltropesquisa(filtropesquisa);
		j3.setFpag(fpag);
		j3.setTransacao(transacao);
		j3.setAutorizacao(autorizacao);
		j3.setNome(nome);
		j3.setDocumento(documento);
		j3.setSeguro(seguro);
		j3.setAdicageFicha(ficha);
		j3.setAdicageNumeroProcessoComercial(numeroProcessoComercial);
		j3.setAdicageNumeroSolicitante(numeroSolicitante);
		j3.setAdicagePosto(posto);
		j3.setAdicageViajante_custo(viajante_custo);
		j3.setAdicageViajante_dep(viajante_dep);
		j3.setAdicageViajante_mat(viajante_mat);
		j3.setIdentificacaoVenda(identificacaoVenda);
		j3.setNomecliente(nomeCliente);
		j3.setDatanascimento(dataNascimento);
		j3.setDatacadastro(dataCadastro);
		j3.setTipocliente(tipoCliente);
		j3.setEstado(estado);
		j3.setCidade(cidade);
		j3.setBairro(bairro);
		j3.setRua(rua);
		j3.setComplemento(complemento);
		j3.setNumero(numero);
		j3.setCep(cep);
		j3.setTelefone(telefone);
		j3.setCep(cep);
		j3.setTelefone(telefone);
		j3.setCompra(compra);
		j3.setControletransacao(controleTransacao);
		j3.setValorpagamento(valorPagamento);
		j3.setAutorizacaocartao(autorizacaoCartao);
		j3.setEmail(email);
		j3.setBandeira(bandeira);
		j3.setNsu(nsu);
		j3.setNsuvenda(nsuVenda);
		j3.setNsuhost(nsuHost);
		j3.setParcelas(parcelas);
		j3.setNumcartao(numCartao);
		j3.setCodEmpresa(codEmpresa);

		// Parametros embutidos no op no formato "op;chave=valor;..."
		// sao aplicados no bean pelos setters correspondentes.
		if (j3.getOp().contains(";")) {

			// Prefixing "op=" turns the operation name into an ordinary pair, so the loop resets
			// op to just the name. For example, "op=reserva;Origem=X" yields setOp("reserva") and
			// then setOrigem("X").
			j3.setOp("op=".concat(j3.getOp()));
			// Target class for the setter lookup; if the name does not resolve,
			// ClassNotFoundException propagates out of index.
			Class<?> cls = Class
					.forName("br.com.lanbemex.j3driver.bean.J3ControllerBean");

			String pattern = ";";

			String[] array = j3.getOp().split(pattern);
			for (String valor : array) {

				String pattern1 = "=";
				String[] array1 = valor.split(pattern1);
				// Empty segments (as from ";;") and segments starting with "=" have an empty key
				// and are skipped.
				if (array1.length == 0 || array1[0].length() == 0) {
					continue;
				}

				// Builds the setter name from the key; the case of the rest of the key does not
				// matter because the match below ignores case.
				String metodo = "set"
						+ array1[0].substring(0, 1).toUpperCase()
								.concat(array1[0].substring(1));

				try {
					Method meth3 = null;
					// Scans the public methods for a setter that takes one String argument and
					// whose name equals metodo ignoring case; if several match, the last one seen
					// wins.
					for (Method m : cls.getMethods()) {
						if (m.getName().equalsIgnoreCase(metodo)
								&& m.getParameterTypes().length == 1
								&& m.getParameterTypes()[0] == String.class) {
							meth3 = m;
						}
					}
					// An unknown key surfaces as NoSuchMethodException, which is only logged at
					// debug, so that pair is ignored.
					if (meth3 == null) {
						throw new NoSuchMethodException(metodo);
					}
					// Only the text between the first and second '=' is used, so "nome=a=b" sets
					// "a". A key with no '=' has no array1[1], and the resulting
					// ArrayIndexOutOfBoundsException is logged and the pair skipped. An exception
					// thrown inside a setter propagates as InvocationTargetException.
					meth3.invoke(j3, array1[1]);
				} catch (NoSuchMethodException e) {

					log.debug(e);
				} catch (ArrayIndexOutOfBoundsException e) {

					log.debug(e);
				}
			}

		}

		// Uppercasing after the embedded pairs are applied normalises grupo and servico whatever
		// their source; null values stay null.
		j3.setGrupo(j3.getGrupo() == null ? null : j3.getGrupo().toUpperCase());
		j3.setServico(j3.getServico() == null ? null : j3.getServico()
				.toUpperCase());

		if (j3.getGrupo() != null) {
			// A grupo of MILEU, already uppercased above, is replaced by the literal code 1001,
			// and any other value passes through unchanged.
			j3.setGrupo(j3.getGrupo().equalsIgnoreCase("MILEU") ? "1001"
					: j3.getGrupo());
		}

		/*
		 * Testando operação recebida
		 */
		if (j3.getOp().equals(Operacao.ConsultaAntiga.getCodigo())) {
			// Iniciando controllers

			ConsultaController consultaController = new ConsultaController();
			// Older search path, which passes neither the user name nor a connection flag, unlike
			// the threaded Consulta below.
			xml.append(consultaController
					.consulta(isNull(j3.getOrigem()), isNull(j3.getDestino()),
							isNull(j3.getData()), isNull(j3.getHora()),
							isNull(j3.getAgencia())));
		} else if (j3.getOp().equals(Operacao.Consulta.getCodigo())) {

			// Threaded search without connections; the final false is what distinguishes it from
			// ConsultaComConexao.
			ConsultaThreadController consultaController = 
					new ConsultaThreadController();
			xml.append(consultaController
					.consulta(isNull(j3.getOrigem()), isNull(j3.getDestino()),
							isNull(j3.getData()), isNull(j3.getHora()),
							isNull(j3.getAgencia()), request.getRemoteUser(),
							false));

		} else if (j3.getOp().equals(Operacao.Viagem.getCodigo())) {

			ViagemController viagemController = new ViagemController();
			xml.append(viagemController.viagem(isNull(j3.getOrigem()),
					isNull(j3.getDestino()), isNull(j3.getData()),
					isNull(j3.getServico()), isNull(j3.getGrupo()),
					request.getRemoteUser()));

		} else if (j3.getOp().equals(Operacao.Reserva.getCodigo())) {

			ReservaController reservaController = new ReservaController();
			// Reservation needs the user name first, followed by trip, seat and duration; the
			// built XML is logged in full afterwards.
			xml.append(reservaController.reserva(request.getRemoteUser(),
					isNull(j3.getOrigem()), isNull(j3.getDestino()),
					isNull(j3.getData()), isNull(j3.getServico()),
					isNull(j3.getGrupo()), isNull(j3.getAssento()),
					isNull(j3.getDuracao())));
			log.info(xml.toString());

		} else if (j3.getOp().equals(Operacao.Preco.getCodigo())) {

			PrecoController precoController = new PrecoController();
			xml.append(precoController.preco(isNull(j3.getOrigem()),
					isNull(j3.getDestino()), isNull(j3.getData()),
					isNull(j3.getServico()), isNull(j3.getGrupo())));

		} else if (j3.getOp().equals(Operacao.Cancelamento.getCodigo())) {

			CancelamentoController cancelamentoController = new CancelamentoController();
			// Cancellation needs only the transaction id, and a missing id is passed as an empty
			// string.
			xml.append(cancelamentoController.cancelar(isNull(j3.getIdtransacao())));
		} else if (j3.getOp().equals(Operacao.Confirma.getCodigo())
				|| j3.getOp().equals(Operacao.Confirmacao.getCodigo())) {

			// Confirma and Confirmacao share this handler, and the last argument is always passed
			// as an empty string.
			ConfirmaController cancelamentoController = new ConfirmaController();
			xml.append(cancelamentoController.confirma(request.getRemoteUser(),
					isNull(j3.getIdtransacao()), isNull(j3.getGrupo()),
					isNull(j3.getNome()), isNull(j3.getDocumento()),
					isNull(j3.getSeguro()), isNull(j3.getAdicageFicha()),
					isNull(j3.getAdicageNumeroProcessoComercial()),
					isNull(j3.getAdicageNumeroSolicitante()),
					isNull(j3.getAdicagePosto()),
					isNull(j3.getAdicageViajante_custo()),
					isNull(j3.getAdicageViajante_dep()),
					isNull(j3.getAdicageViajante_mat()),
					isNull(j3.getIdentificacaoVenda()), ""));
			log.info(xml.toString());

		} else if (j3.getOp().equals(Operacao.Devolucao.getCodigo())) {

			DevolucaoController devolucaoController = new DevolucaoController();
			// Devolution sends the trip fields, seat and transaction id together with the user
			// name.
			xml.append(devolucaoController.devolver(request.getRemoteUser(),
					isNull(j3.getOrigem()), isNull(j3.getDestino()),
					isNull(j3.getData()), isNull(j3.getServico()),
					isNull(j3.getGrupo()), isNull(j3.getAssento()),
					isNull(j3.getIdtransacao())));
			log.info(xml.toString());
		} else if (j3.getOp().equals(Operacao.Percurso.getCodigo())) {

			PercursoController percursoController = new PercursoController();
			xml.append(percursoController.percurso(isNull(j3.getOrigem()),
					isNull(j3.getDestino()), isNull(j3.getData()),
					isNull(j3.getServico()), isNull(j3.getGrupo())));

		} else if (j3.getOp().equals(Operacao.Ocupacao.getCodigo())) {

			OcupacaoController ocupacaoController = new OcupacaoController();
			// Occupancy takes the seat and transaction id in addition to the trip fields.
			xml.append(ocupacaoController.ocupacao(isNull(j3.getOrigem()),
					isNull(j3.getDestino()), isNull(j3.getData()),
					isNull(j3.getServico()), isNull(j3.getAssento()),
					isNull(j3.getGrupo()),
					isNull(j3.getIdtransacao())));

		} else if (j3.getOp().equals(Operacao.StatusBilhete.getCodigo())) {

			StatusBilheteController statusController = new StatusBilheteController();
			xml.append(statusController.consultarStatus(isNull(j3
					.getIdtransacao())));

		} else if (j3.getOp().equals(Operacao.ConfirmacaoCruzeiro.getCodigo())) {

			ConfirmaController cancelamentoController = new ConfirmaController();
			// Cruise confirmation passes the same leading fields as Confirma, followed by
			// customer, address and card payment data taken from the bean.
			xml.append(cancelamentoController.confirmaCruzeiro(request
					.getRemoteUser(), isNull(j3.getIdtransacao()),
					isNull(j3.getGrupo()), isNull(j3.getNome()),
					isNull(j3.getDocumento()), isNull(j3.getSeguro()),
					isNull(j3.getAdicageFicha()),
					isNull(j3.getAdicageNumeroProcessoComercial()),
					isNull(j3.getAdicageNumeroSolicitante()),
					isNull(j3.getAdicagePosto()),
					isNull(j3.getAdicageViajante_custo()),
					isNull(j3.getAdicageViajante_dep()),
					isNull(j3.getAdicageViajante_mat()),
					isNull(j3.getIdentificacaoVenda()),
					// Dados do cliente.
					isNull(j3.getControletransacao()), isNull(j3.getCompra()),
					isNull(j3.getNomecliente()), isNull(j3.getDatanascimento()),
					isNull(j3.getDatacadastro()), isNull(j3.getEstado()),
					isNull(j3.getCidade()), isNull(j3.getBairro()),
					isNull(j3.getRua()), isNull(j3.getNumero()),
					isNull(j3.getComplemento()), isNull(j3.getCep()),
					isNull(j3.getTelefone()), isNull(j3.getDocumento()),
					isNull(j3.getTipocliente()), isNull(j3.getEmail()),
					isNull(j3.getValorpagamento()),
					isNull(j3.getAutorizacaocartao()),
					isNull(j3.getBandeira())));
			log.info(xml.toString());

		} else if (j3.getOp().equalsIgnoreCase(Operacao.ObterOrigens.getCodigo())) {

			// ObterOrigens and ObterDestinos compare op ignoring case, unlike the other branches.
			ObterOrigensController obterOrigensController = new ObterOrigensController();
			xml.append(obterOrigensController.obterOrigens());

		} else if (j3.getOp().equalsIgnoreCase(Operacao.ObterDestinos.getCodigo())) {

			ObterOrigensController obterOrigensController = new ObterOrigensController();
			// Origem is passed without isNull, so a missing origem reaches obterDestinos as null
			// rather than as an empty string.
			xml.append(obterOrigensController.obterDestinos(j3.getOrigem()));

		} else if (j3.getOp().equals(Operacao.ConsultaComConexao.getCodigo())) {

			// Same search as Consulta, but with true as the final argument.
			ConsultaThreadController consultaController = new ConsultaThreadController();
			xml.append(consultaController
					.consulta(isNull(j3.getOrigem()), isNull(j3.getDestino()),
							isNull(j3.getData()), isNull(j3.getHora()),
							isNull(j3.getAgencia()), request.getRemoteUser(),
							true));

		} else if (j3.getOp().equals(Operacao.ObterEmpresas.getCodigo())){
			
			ObterEmpresasController obterEmpresasController =
					new ObterEmpresasController();
			xml.append(obterEmpresasController.obterEmpresa());
		}

		// Writes the collected XML, which may be empty, as the raw HTTP body without rendering a
		// view.
		result.use(Results.http()).body(xml.toString()).toString();
	}

	/*
	 * Retorna string vazia quando o parâmetro for nulo.
	 */

	private static String isNull(String arg) {
		// Every controller argument wrapped in isNull therefore receives "" for a missing
		// parameter instead of null.
		if (arg == null) {
			return "";
		}
		return arg;

	}

}
