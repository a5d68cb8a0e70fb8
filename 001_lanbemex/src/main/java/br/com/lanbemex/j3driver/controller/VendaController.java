/*
 * Confirms and refunds bus ticket sales for a web service, turning each failure into an
 * EncapsulationException whose message is "CODE|TEXT". confirmarVenda resolves the route for the
 * group, normalizes the passenger data and converts any money discount into a percentage of the
 * fare stored in PEDIDOS_WS. It then checks the departure time and calls confirma on the
 * InterfaceXMLPassagens that DriverUtilConsulta builds for the group and sales point.
 * popularConfirmacao maps the result into a ConfirmacaoVenda and can add a boarding-tax QR code,
 * which is shaped by keys in the parameters table. devolverVenda and devolverBilheteJCA call
 * devolucao on the same kind of driver and return the penalty as a DevolucaoBilhete.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.ConfirmacaoParametrosRequest;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.TaxaEmbarqueW2i;
import br.com.lanbemex.acessoxml.util.ObjectosUtil;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.entidades.Parametros;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.exception.EncapsulationException;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.service.ParametrosService;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverRest;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DatesUtil;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.ObjectUtil;
import br.com.lanbemex.j3driver.util.ReservaCtrlUtil;
import br.com.lanbemex.vendaws.bean.ConfirmacaoVenda;
import br.com.lanbemex.vendaws.bean.DevolucaoBilhete;
import br.com.lanbemex.vendaws.bean.TaxaEmbarque;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VendaController {

	private final OrigemDestinoService origemDestinoService;
	private final PedidosJ3Service pedidosJ3Service;
	private final ServicosJ3Service servicosJ3Service;
	
	private static Logger log = Logger.getLogger(VendaController.class);
	/**
	 * Resolved from the application context when the object is created, like the services set in
	 * the constructor; it answers every parameter-table lookup below (impressao_posterior and the
	 * QR keys).
	 */
	private final ParametrosService parametrosService = ApplicationContextHolder.getContext().getBean(ParametrosService.class);
	
	/**
	 * All dependencies come from ApplicationContextHolder, so the context must be initialized
	 * before a VendaController is built.
	 */
	public VendaController() {
		this.origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
		
		this.pedidosJ3Service = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);
		
		this.servicosJ3Service = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class);
	}

	/**
	 * Numeric strings (descontoValor, numParcelas) are parsed before the try block, so a
	 * non-numeric value surfaces as NumberFormatException rather than as a CV- code.
	 */
	public Object confirmarVenda(String origem, String destino, String data, String servico, String grupo, String idTransacao,
			String nomePassageiro, String documentoPassageiro, String seguro, String descontoPercentual, String descontoValor,
			String numAutorizacao, String numParcelas, String localizador, String formaPagamento, String nsu, String hash, String clienteId, String puntoVenda) throws EncapsulationException {
		
		// The route is looked up by grupo, origem and destino. Its group, city codes and origin
		// locality drive the driver choice, the confirma arguments and the QR rules further down.
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		if(ObjectUtil.isNull(origemDestino)) {
			throw new EncapsulationException("CV-02|TRECHO NAO LOCALIZADO");
		}

		log.info(" WS - CONFIRMA ID - " + idTransacao + " Grupo - " + grupo + " Nome - " + nomePassageiro + " Doc - " + documentoPassageiro
				+ " Desc % - " + descontoPercentual + " Desc Vlr - " + descontoValor + " Aturo - " + numAutorizacao + " Parcelas - " + numParcelas
				+ " Localizador - " + localizador + " formaPagamento " + formaPagamento);

		String pDescontoPercentual = null;
		BigDecimal pDescontoValor = BigDecimal.ZERO;

		// A percentage given by the caller is used as-is unless a non-zero money discount follows.
		// A value such as "0" keeps the percentage, while any other value replaces it with the
		// result of calcValorPercentual, which can be null if the order is missing.
		if (StringUtils.isNotBlank(descontoPercentual)) {
			pDescontoPercentual = descontoPercentual;
		}

		if (StringUtils.isNotBlank(descontoValor)) {

			pDescontoValor = new BigDecimal(descontoValor);

			if (pDescontoValor.compareTo(BigDecimal.ZERO) != 0) {
				log.info("Calculando percentual de Desconto ");
				pDescontoPercentual = calcValorPercentual(idTransacao, grupo, descontoValor);
				log.info("Valor Calculado = " + pDescontoPercentual);
			}

		}

		// The normalized name and document are the ones sent to confirma and echoed in the
		// response.
		nomePassageiro = ObjectUtil.normalizeNUmberLetter(nomePassageiro);
		documentoPassageiro = ObjectUtil.normalizeNUmberLetter(documentoPassageiro);

		// With a localizador the passenger name goes out as "LOCALIZADOR|NAME", e.g.
		// "ABC123|JOAO"; without one only the name is sent.
		String nomePax = StringUtils.isNotBlank(localizador) ? localizador.concat("|").concat(nomePassageiro) : nomePassageiro;

		// A blank payment method defaults to "J1" and blank installments default to 1.
		String formaDePagamento = StringUtils.isNotBlank(formaPagamento) ? formaPagamento : "J1";
		// numAut is read here and updated after the PASSA truncation below, so confirma and the
		// response built by popularConfirmacao receive the same authorization.
		String numAut = StringUtils.isNotBlank(numAutorizacao) ? numAutorizacao : "";
		Integer parcelas = StringUtils.isNotBlank(numParcelas) ? Integer.valueOf(numParcelas) : 1;

		// Para o grupo PASSA, NSU e autorizacao ficam limitados aos 6 primeiros digitos
		if ("PASSA".equals(origemDestino.getGrupo())) {
			// Uses the group stored on the route, not the grupo argument, and the match is
			// case-sensitive. Example: nsu "12345678" becomes "123456"; values of six or fewer
			// characters are kept whole.
			if (ObjectUtil.isNotNull(nsu)) {
				nsu = nsu.substring(0, (nsu.length() > 6 ? 6 : nsu.length()));
			}

			if (ObjectUtil.isNotNull(numAutorizacao)) {
				numAutorizacao = numAutorizacao.substring(0, (numAutorizacao.length() > 6 ? 6 : numAutorizacao.length()));
				numAut = StringUtils.isNotBlank(numAutorizacao) ? numAutorizacao : "";
			}
		}
		
		// Company id of the matching ServicosWs, or null when no service is found; it is passed to
		// confirma as given.
		Integer marcaId = buscarMarcaId(origem, destino, data, servico, grupo);

		Confirmacao confirmacao = null;
		
		// The departure-time check runs before any driver is contacted, and a rejection reuses the
		// CV-10 code.
		if (!ReservaCtrlUtil.validaHorarioSaida(origem, destino, data, servico)) {
			throw new EncapsulationException("CV-10|NAO FOI POSSIVEL CONFIRMAR A VENDA");
		}

		InterfaceXMLPassagens xmlConsulta;
		try {
			// The driver depends on the route group and the sales point. The same instance is
			// later handed to popularConfirmacao, which checks whether it is an AcessoDriverRest.
			xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);
			Parametros impressaoPosterior = parametrosService.buscarPorChave("impressao_posterior");
			
			// The two confirma calls differ only in the request object and the final flag: the
			// impressao_posterior value "1" sends new ConfirmacaoParametrosRequest() with true,
			// and anything else sends the one-argument constructor with null and false.
			if(ObjectUtil.isNotNull(impressaoPosterior) && impressaoPosterior.getValor().equals("1")) {
				log.info("IMPRESSAO POSTERIOR ATIVA NA PARAMETROS");
				// Arguments are positional: idTransacao is upper-cased, seguro fills two slots,
				// and the truncated nsu and numAut are used.
				confirmacao = xmlConsulta.confirma(idTransacao.toUpperCase(), nomePax, documentoPassageiro, formaDePagamento, grupo, seguro, seguro, "", "", nsu, "",
						numAut, hash, parcelas, pDescontoPercentual, 
						origemDestino.getCodCidadeEmpresaOrigem(), origemDestino.getCodCidadeEmpresaDestino(), 
						null, data, null, servico, null, null, null, null, marcaId, null, null, null, null, null, null, null,
						null, null, pDescontoValor, clienteId, null, null, new ConfirmacaoParametrosRequest(), true);
			}else {
				log.info("IMPRESSAO POSTERIOR INATIVA NA PARAMETROS");
				confirmacao = xmlConsulta.confirma(idTransacao.toUpperCase(), nomePax, documentoPassageiro, formaDePagamento, grupo, seguro, seguro, "", "", nsu, "",
						numAut, hash, parcelas, pDescontoPercentual, 
						origemDestino.getCodCidadeEmpresaOrigem(), origemDestino.getCodCidadeEmpresaDestino(), 
						null, data, null, servico, null, null, null, null, marcaId, null, null, null, null, null, null, null,
						null, null, pDescontoValor, clienteId, null, null, new ConfirmacaoParametrosRequest(null), false);
			}
			
		} catch (Exception e) {
			// Any exception from building the driver or from confirma is logged with its stack and
			// reported only as CV-01.
			log.error("Erro ao confirmar venda: ", e);
			throw new EncapsulationException("CV-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		// A null result gives CV-10, and a result flagged as an error gives CV-11 carrying the
		// driver's own message.
		if (ObjectUtil.isNull(confirmacao)) {
			throw new EncapsulationException("CV-10|NAO FOI POSSIVEL CONFIRMAR A VENDA");
		}
		if (confirmacao.getErro()) {
			throw new EncapsulationException("CV-11|" + confirmacao.getMensagemErro());
		}

		// The origin locality id is used only to test membership in the
		// origem_ids_para_inserir_virgula list.
		Integer cidadeOrigemId = origemDestino.getLocalidadeOrigem().getLocalidadeId();		
		ConfirmacaoVenda confirmacaoVenda = popularConfirmacao(data, servico, idTransacao, nomePassageiro, documentoPassageiro, numAutorizacao, 
				origemDestino.getGrupo(), origemDestino.getCodCidadeEmpresaOrigem(), cidadeOrigemId, origemDestino.getCodCidadeEmpresaDestino(), confirmacao, confirmacao.getTaxaEmbarqueW2i(),
				xmlConsulta);

		// XStream serves here only to log the response as XML; the object itself is returned.
		XStream xstream = new XStream(new DomDriver());
		log.info(xstream.toXML(confirmacaoVenda));
		return confirmacaoVenda;
	}
	
	private Integer buscarMarcaId(String origem, String destino, String data, String servico, String grupo) {
		ServicosWs servicoWs = servicosJ3Service.buscarServico(origem, destino, data, servico);
		if(ObjectUtil.isNotNull(servicoWs)) {
			return servicoWs.getEmpresaId();
		}
		return null;
	}

	/**
	 * Copies the passenger data and the ticket data from confirmacao, and expects getAssento() to
	 * be non-null. The optional w2i tax, the BPe and the QR code are added after that.
	 */
	private ConfirmacaoVenda popularConfirmacao(String data, String servico, String idTransacao, String nomePassageiro, String documentoPassageiro, String numAutorizacao,
			String grupo, String codCidadeEmpresaOrigem, Integer cidadeOrigem, String codCidadeEmpresaDestino, Confirmacao confirmacao, TaxaEmbarqueW2i taxaW2i,
			InterfaceXMLPassagens xmlConsulta) {
		
		ConfirmacaoVenda confirmacaoVenda = new ConfirmacaoVenda();
		confirmacaoVenda.setAutorizacao(numAutorizacao);
		confirmacaoVenda.setNome(nomePassageiro);
		confirmacaoVenda.setDocumento(documentoPassageiro);
		confirmacaoVenda.setIdtransacao(idTransacao.toUpperCase());
		confirmacaoVenda.setLocalizador(confirmacao.getAssento().getLocalizador());
		confirmacaoVenda.setNumeroBilhete(confirmacao.getAssento().getBilhete());
		confirmacaoVenda.setPreco(confirmacao.getPreco());
		confirmacaoVenda.setCertificado(confirmacao.getAssento().getCertificado());
		confirmacaoVenda.setXmlBPE(confirmacao.getXmlBPE());
		confirmacaoVenda.setSeguroW2i(confirmacao.getSeguroW2i());

		log.info("Existe taxaW2i " + (taxaW2i != null));
		// The w2i boarding tax is attached only when the driver is an AcessoDriverRest. Even then,
		// popularTaxaW2i returns null when there is no ticket number.
		if (taxaW2i != null && xmlConsulta instanceof AcessoDriverRest) {
			TaxaEmbarque taxaEmbarqueW2i = popularTaxaW2i(grupo, taxaW2i);
			confirmacaoVenda.setTaxaEmbarqueW2i(taxaEmbarqueW2i);
		}
		
		confirmacaoVenda.setBpe(confirmacao.getBpe());
		
		// The whole QR block runs only when the gerar_qr_taxa_embarque parameter exists and is
		// active.
		if (isQrTaxaEmbarqueActive()) {
			log.info("QrTaxaEmbarque ativo");
			Date dataFormatada = DatesUtil.formataData(data);
			String qrCodeEmbarque = gerarQrCodeEmbarque(servico, codCidadeEmpresaOrigem, codCidadeEmpresaDestino, confirmacao.getAssento().getAssento(), dataFormatada);
			Parametros gerarTaxaEmbarqueComBpe = parametrosService.buscarPorChave("gerar_qr_taxa_embarque_chave_bpe");
			// The comma format applies only to groups PASSA or COMPO (any case), with a QR of at
			// least 12 characters and an origin id in the configured list.
			if (isInserirVirgula(grupo, qrCodeEmbarque, cidadeOrigem)) {
				// With a w2i tax and a BPe, the QR is the boarding ticket number zero-padded to 12
				// digits, a comma, the base QR, then the BPe key. Otherwise the BPe key is
				// appended only when gerar_qr_taxa_embarque_chave_bpe is "1" and getBpe() is
				// non-null.
				confirmacaoVenda.setQrCodeTaxaEmbarque(ObjectosUtil.nonNull(confirmacao.getBpe()) && ObjectosUtil.nonNull(taxaW2i) && "w2i".equalsIgnoreCase(taxaW2i.getTipoTaxaEmbarque())
																			? StringUtils.leftPad(taxaW2i.getNumeroBilheteEmbarque(), 12, "0").concat(",").concat(qrCodeEmbarque).concat(confirmacaoVenda.getBpe().getChaveBpe()).toString()
																			: gerarTaxaEmbarqueComBpe != null && gerarTaxaEmbarqueComBpe.getValor().equals("1") && confirmacaoVenda.getBpe() != null
																			? qrCodeEmbarque.concat(confirmacaoVenda.getBpe().getChaveBpe())
																			: qrCodeEmbarque);
			} else {
				// Outside the comma case the BPe key is appended only when
				// gerar_qr_taxa_embarque_chave_bpe is "1" and a BPe exists.
				confirmacaoVenda.setQrCodeTaxaEmbarque(gerarTaxaEmbarqueComBpe != null && gerarTaxaEmbarqueComBpe.getValor().equals("1") && confirmacaoVenda.getBpe() != null
																			? qrCodeEmbarque.concat(confirmacaoVenda.getBpe().getChaveBpe())
																			: qrCodeEmbarque);
			}
		}

		return confirmacaoVenda;
	}

	private boolean isInserirVirgula(String grupo, String qrCodeTaxaEmbarque, Integer cidadeOrigem) {
		return ("PASSA".equalsIgnoreCase(grupo) || "COMPO".equalsIgnoreCase(grupo)) && qrCodeTaxaEmbarque != null && 
				qrCodeTaxaEmbarque.length() >= 12 && isCidadeParaInserirVirgula(cidadeOrigem);
	}
	
	private boolean isQrTaxaEmbarqueActive() {
		Parametros parametroQrTaxaEmbarque = parametrosService.buscarPorChave("gerar_qr_taxa_embarque");
		return parametroQrTaxaEmbarque != null && parametroQrTaxaEmbarque.isActive();
	}

	/**
	 * The parameter holds comma-separated ids that are compared as exact strings. Example: "10,25"
	 * matches origin 25, but "10, 25" does not because of the space.
	 */
	private boolean isCidadeParaInserirVirgula(Integer cidadeOrigem) {
		Parametros listaOrigemId = parametrosService.buscarPorChave("origem_ids_para_inserir_virgula");
		if (ObjectosUtil.nonNull(listaOrigemId) && StringUtils.isNotBlank(listaOrigemId.getValor())) {
			String[] cidades = listaOrigemId.getValor().split(",");
			
			for (String cidade : cidades) {
				if(cidadeOrigem.toString().equals(cidade)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns null when no ticket number came back. The tax type is kept only for the exact groups
	 * OUROP, GRACI and GARCA and is null for all others.
	 */
	private TaxaEmbarque popularTaxaW2i(String grupo, TaxaEmbarqueW2i txW2iRetorno) {
		if (StringUtils.isNotBlank(txW2iRetorno.getNumeroBilheteEmbarque())) {
			
			String tipo = ("OUROP".equals(grupo) || "GRACI".equals(grupo) 
					|| "GARCA".equals(grupo)) ? txW2iRetorno.getTipoTaxaEmbarque() : null; 
			
			return new TaxaEmbarque(txW2iRetorno.getNumeroBilheteEmbarque(), tipo);
		} else {
			return null;
		}
	}

	/**
	 * The date comes first as ddMMyyyy, followed by zero-padded fields. By default servico "12",
	 * origem "5", destino "17" and seat "3" give date+"0012005017"+"03", which is 20 characters.
	 * With gerar_qr_taxa_embarque_totalbus set to "1" the widths become 7, 7, 7 and 3, giving 32
	 * characters; leftPad never shortens longer values.
	 */
	private String gerarQrCodeEmbarque(String servico, String codigoOrigem, String codigoDestino, String poltrona, Date dataViagem) {
		Parametros parametroQrTaxaEmbarqueTotalBus = parametrosService.buscarPorChave("gerar_qr_taxa_embarque_totalbus");
		if(ObjectUtil.isNotNull(parametroQrTaxaEmbarqueTotalBus) && "1".equals(parametroQrTaxaEmbarqueTotalBus.getValor()))
		{
			return
					new SimpleDateFormat("ddMMyyyy").format(dataViagem)
			+ StringUtils.leftPad(servico, 7, "0")
			+ StringUtils.leftPad(codigoOrigem, 7, "0")
			+ StringUtils.leftPad(codigoDestino, 7, "0")
			+ StringUtils.leftPad(poltrona, 3, "0");
		}
		return
				new SimpleDateFormat("ddMMyyyy").format(dataViagem)
		+ StringUtils.leftPad(servico, 4, "0")
		+ StringUtils.leftPad(codigoOrigem, 3, "0")
		+ StringUtils.leftPad(codigoDestino, 3, "0")
		+ StringUtils.leftPad(poltrona, 2, "0");
	}
	
	// Converte o valor do desconto em percentual da tarifa registrada em PEDIDOS_WS
	private String calcValorPercentual(String idTransacao, String grupo, String pDescontoValor) {

		// The order is looked up with the transaction id in lower case, while confirma receives it
		// in upper case.
		PedidosWs pedidosJ3 = pedidosJ3Service.buscarServicoPorIdGrupo(idTransacao.toLowerCase(), grupo);

		if (pedidosJ3 == null) {
			log.error("PEDIDO NAO LOCALIZADO NA PEDIDOS_WS (" + idTransacao.toLowerCase() + " - " + grupo + ")");
			return null;
		}

		BigDecimal tarifa = BigDecimal.valueOf(Double.valueOf(pedidosJ3.getTarifa()));

		BigDecimal desc = new BigDecimal("0");

		// A discount above the fare is capped at "100". Otherwise the result is value*100/fare to
		// two decimals with HALF_UP rounding. Example: 15 off a fare of 60 gives "25.00", and 60
		// off 60 gives "100.00".
		if (new BigDecimal(pDescontoValor).compareTo(tarifa) == 1) {

			desc = new BigDecimal("100");

		} else {
			desc = new BigDecimal(pDescontoValor).multiply(new BigDecimal("100")).divide(tarifa, 2, RoundingMode.HALF_UP);
		}

		return desc.toPlainString();
	}	

	/**
	 * With a certificado the ticket is sent as "NUMBER|CERTIFICADO". The route must exist (DV-02),
	 * and a null result or one without a discount gives DV-03 before the error flag is checked
	 * (DV-04). The penalty is the discount value, and status is copied from the result.
	 */
	public Object devolverVenda(String origem, String destino, String data, String servico, String poltrona, String grupo, String idTransacao, 
			String numBilhete, String puntoVenda, String certificado, boolean lancaMulta)
			throws EncapsulationException {
		
		OrigemDestino origemDestino = origemDestinoService.buscarOrigemDestino(grupo, origem, destino);
		if(StringUtils.isNotEmpty(certificado)) {
			numBilhete = numBilhete + "|" + certificado;
		}
		if (origemDestino == null) {
			throw new EncapsulationException("DV-02|TRECHO NAO LOCALIZADO");
		} else {
			log.info(" WS - DEVOLUCAO ID - " + idTransacao + " Grupo - " + grupo);
		}

		Devolucao devolucao = null;
		try {
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(origemDestino.getGrupo(), puntoVenda);

			// Unlike devolverBilheteJCA, this sends the route's company city codes rather than the
			// raw origem and destino.
			devolucao = xmlConsulta.devolucao(origemDestino.getCodCidadeEmpresaOrigem(), origemDestino.getCodCidadeEmpresaDestino(), servico, data, grupo, poltrona,
					numBilhete, null, lancaMulta, null, null);
		
		} catch (Exception e) {
			// Any failure while building the driver or while refunding is printed and reported
			// only as DV-01.
			e.printStackTrace();
			e.getCause();
			throw new EncapsulationException("DV-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}
		
		if (devolucao == null || (devolucao != null && devolucao.getDesconto() == null) ) {
			throw new EncapsulationException("DV-03|NAO FOI POSSIVEL DEVOLVER O BILHETE");
		} else if (devolucao.getErro() != null && devolucao.getErro()) {
			throw new EncapsulationException("DV-04|" + devolucao.getMensagemErro());
		}

		DevolucaoBilhete devolucaoBilhete = new DevolucaoBilhete();
		devolucaoBilhete.setMulta(devolucao.getDesconto().getValor());
		devolucaoBilhete.setStatus(devolucao.isStatus());
		ObjectUtil.imprimirLogObjectoXStream(devolucaoBilhete);
		
		return devolucaoBilhete;
	
	}

	/**
	 * No route lookup is done here: the raw origem, destino and grupo go straight to the driver,
	 * boletoId acts as the ticket, and no penalty is requested. The error flag is checked before
	 * the missing-discount case, and the returned status is always TRUE.
	 */
	public Object devolverBilheteJCA(String origem, String destino, String data, String servico, String poltrona, String grupo, String boletoId, String puntoVenda)
			throws EncapsulationException {
		
		Devolucao devolucao = null;
		try {	
			log.info(" WS Grupo - " + grupo);
			InterfaceXMLPassagens xmlConsulta = DriverUtilConsulta.criaInstance(grupo, puntoVenda);
			devolucao = xmlConsulta.devolucao(origem, destino, servico, data, grupo, poltrona, boletoId, null, false, null, null);

		} catch (Exception e) {
			e.printStackTrace();
			throw new EncapsulationException("DV-01|OCORREU UM ERRO NAO IDENTIFICADO");
		}

		if (devolucao == null) {
			throw new EncapsulationException("DV-03|NAO FOI POSSIVEL DEVOLVER O BILHETE");
		} else if (devolucao.getErro() != null && devolucao.getErro()) {
			throw new EncapsulationException("DV-04|" + devolucao.getMensagemErro());
		}
		
		if (devolucao.getDesconto() == null) {
			throw new EncapsulationException("DV-03|NAO FOI POSSIVEL DEVOLVER O BILHETE");
		}
		
		
		DevolucaoBilhete devolucaoBilhete = new DevolucaoBilhete(devolucao.getDesconto().getValor(), Boolean.TRUE);
		ObjectUtil.imprimirLogObjectoXStream(devolucaoBilhete);
		return devolucaoBilhete;
	}

}
