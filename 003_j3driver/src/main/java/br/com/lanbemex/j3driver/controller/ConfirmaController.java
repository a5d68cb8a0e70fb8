/*
 * Confirms a seat that was reserved earlier and answers with XML built by JAXB. Each entry point
 * cleans the passenger name and document and finds the reservation by transaction id. It then
 * builds a backend client from the bus company's record and asks the backend to confirm. On
 * success it saves a sale record, deletes the reservation, may save extra travel-request fields,
 * and marshals a confirmation. Input problems and failed confirmations give an error object, a
 * BusinessException gives error id 102, and any other exception gives null. The two public methods
 * follow the same steps; confirmaCruzeiro also sends customer and payment fields to the backend.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.AssentoConfirmacaoXML;
import br.com.lanbemex.j3driver.bean.ConfirmacaoXML;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.entidades.InfoAdicage;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.InfoAdicageService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.BusinessException;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

import com.newrelic.api.agent.NewRelic;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

/**
 * Holds no per-call state beyond the services it fetches when built, so one instance can serve
 * repeated calls; every value used during a confirmation is a local of the method.
 */
public class ConfirmaController {

	/**
	 * Fixed payment-form code: it is sent to the backend, written to the response and stored on
	 * the sale record; nothing in this class assigns it again.
	 */
	private String FORMA_PAGAMENTO = "J1";

	/**
	 * The three services are fetched by type from the application context in the constructor, so
	 * the context must be started before a controller is created.
	 */
	private EmpresaOnibusService empresaOnibusService;
    private ReservaBilheteService reservaBilheteService;
    private VendaBilheteService vendaBilheteService;
    
	/**
	 * Static logger shared by all instances; success metrics and errors both go through it.
	 */
	private static Logger log = Logger.getLogger(ConfirmaController.class);

	/**
	 * 
	 * @Metodo: ConfirmaController
	 * @descriçao: Construtor
	 */
	public ConfirmaController(){
		
		// Each lookup asks the shared context for the bean of that type; if the context is not
		// ready, the constructor fails and no controller exists.
		this.empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
    	
		this.reservaBilheteService = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class);
    	
		this.vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);

	}

	/**
	 * 
	 * @Metodo: gerarLocalizador
	 * @descriçao: Método para criar localizador
	 * @return
	 */
	private String gerarLocalizador() {

		// All 26 uppercase letters appear once, in an order that is not strictly alphabetical;
		// only membership matters, because each pick is uniform over the string.
		String letras = "ABCDEFGHIJKLMNOPQRSTUVYWXZ";

		// SecureRandom yields locators that are hard to predict; nextInt(26) below returns 0 to
		// 25.
		Random random = new SecureRandom();

		String armazenaChaves = "";

		int index = -1;

		// Six draws give six uppercase letters, so there are 26^6 = 308,915,776 possible values;
		// for example indices 0, 25, 2, 3, 4, 5 give "AZCDEF".
		for (int i = 0; i < 6; i++) {

			index = random.nextInt(letras.length());

			// substring(index, index + 1) takes exactly one character, so index 25 adds "Z" and
			// the result never holds anything but letters.
			armazenaChaves += letras.substring(index, index + 1);

		}

		return armazenaChaves;

	}

	/**
	 * 
	 * @param usuarioLogado
	 * @param idTransacao
	 * @return
	 */
	public String confirma( String usuarioLogado,
							String idTransacao,
							String grupo,
							String nome, 
							String documento,
							String seguro, 
							String adicageFicha,
							String adicageNumeroProcessoComercial,
							String adicageNumeroSolicitante,
							String adicagePosto,
							String adicageViajante_custo,
							String adicageViajante_dep,
							String adicageViajante_mat,
							String identificacaoVenda,
							String numFidelidade){
		
		// Set to the clock just before the backend call; the catch block subtracts it, so an
		// exception thrown earlier is measured from 0.
		long startTime=0;
		
		// testando acentos no nome
        if( ! Normalizer.isNormalized(nome, Normalizer.Form.NFD) ){
        	// Plain ASCII is already in NFD and skips this block; a precomposed letter such as "é"
        	// fails the check and enters it.
        	log.info(" >>> CONFIRMA: Nome com acentos - ".concat(nome));
        	try{
        		// When the name is not in NFD form, its characters are taken as Latin-1 bytes and
        		// decoded again as UTF-8. This turns UTF-8 text that was read as Latin-1 back into
        		// the intended letters, and the logs show the name before and after. The decoded
        		// text is kept only when it holds no invalid UTF-8 sequences.
        		byte[] stringBytesISO =  nome.getBytes("ISO-8859-1");
        		String nomeUTF8 = new String(stringBytesISO,"UTF-8");
        		// U+FFFD is the replacement character that the decoder inserts for bad byte
        		// sequences, so finding it means the bytes were not UTF-8 and the original text is
        		// kept.
        		if( nomeUTF8.indexOf('\uFFFD') < 0 )
        			nome = nomeUTF8;
        		log.info(" >>> CONFIRMA: Nome UTF8       - ".concat(nome));
        		// NFD splits each accented letter into a base letter plus a combining mark. The
        		// filter then keeps only ASCII letters, spaces and the | separator, so an accented
        		// letter reduces to its plain base letter.
        		nome = Normalizer.normalize(nome, Normalizer.Form.NFD).replaceAll("[^a-zA-Z |]","");	
        		log.info(" >>> CONFIRMA: Nome corrigidos - ".concat(nome));
        	} catch( UnsupportedEncodingException e){}	
        }
        // This runs for every name, so the value sent on holds only ASCII letters, spaces and
        // the | separator; digits and other punctuation are removed as well.
        nome = Normalizer.normalize(nome, Normalizer.Form.NFD).replaceAll("[^a-zA-Z |]","");	
        // The document keeps letters, digits and spaces, so "123.456.789-00" becomes
        // "12345678900"; the 30-character limit below is checked on this cleaned value.
        documento = Normalizer.normalize(documento, Normalizer.Form.NFD).replaceAll("[^a-zA-Z 0-9]","");
        
        log.info( "CONFIRMA: "
				.concat(usuarioLogado)
				.concat(" ").concat(idTransacao)
				.concat(" ").concat(grupo)
				.concat(" ").concat(nome)
				.concat(" ").concat(documento)
				.concat(" Seguro: ").concat(seguro));
        
        // A name made only of pipes, such as "|", counts as empty. These errors carry a message
        // but no id, unlike the id 5 and id 102 errors further down.
        if (nome.replace("|", "").equals("") || documento.equals("")||documento.length()>30){
	    	ErroXML erro = new ErroXML();
			erro.setMensagem("Problema na Confirmacao, confirme a forma de pagamento e demais parametros.");
			return marshallObject(ErroXML.class,erro);
        }
		
		// #### CONSULTANDO SE EXISTE RESERVA
		ReservaBilhete reservaBilhete =this.reservaBilheteService.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
		// The lookup key is a fixed prefix joined to the id exactly as received; the backend later
		// gets the id in upper case and the sale stores it in lower case without the prefix.
		if (reservaBilhete == null) {

			ErroXML erro = new ErroXML();
			erro.setMensagem("ID DA TRANSACAO NAO LOCALIZADO");
			return marshallObject(ErroXML.class,erro);
		
		}
		
		// #### CONSULTANDO EMPRESA
		EmpresaOnibus empresaOnibus = this.empresaOnibusService
			.consultarEmpresaPorCodigoEGrupo(reservaBilhete.getEmpresaOnibus(),reservaBilhete.getEmpresa().getGrupo());
	
		InterfaceXMLPassagens xmlConsulta;
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		// A random locator is made first, so one exists even when the name carries none.
		String localizador = this.gerarLocalizador();
		String[] auxNome;
		// A name such as "ABCDEF|JOAO SILVA" gives locator "ABCDEF" and name "JOAO SILVA". Any
		// parts after a second pipe are dropped.
		if( nome.contains("|") ){
			auxNome = nome.split("\\|");
			if( auxNome.length > 1 && !auxNome[0].trim().equals("") && !auxNome[1].trim().equals("") ){
				nome = auxNome[1];
				localizador = auxNome[0]; 
			} else {
				// Here the pipes are removed and the random locator stays. "JOAO|" splits into one
				// part, because split drops trailing empty strings, and "|JOAO" has a blank first
				// part; both become "JOAO".
				nome = nome.replace("|", "");
			}
		}

		
		// The empty-group fallback runs before the "1001" mapping below, so a company group of
		// "1001" is also mapped.
		if( grupo.equals("") ){
			grupo = reservaBilhete.getEmpresa().getGrupo();
		}
		
		try {
			// The client is built from host, port, user, password, backend and pricing program on
			// the company record. A null company throws a NullPointerException here, which the
			// catch turns into a null return.
			xmlConsulta = driverUtil.criaInstance(
					empresaOnibus.getIpAs400(), 
					empresaOnibus.getNumPorta().toString(), 
					empresaOnibus.getNomUsrAs400(),
					empresaOnibus.getPwdAs400(), 
					empresaOnibus.getBackend(),
					empresaOnibus.getProgramaPreco());
			
			// Only the exact text "1001" is replaced. The "kaiowa" test further down reads the
			// group after this mapping.
			if( grupo.equals("1001") ){
				grupo = "COMET";
			}

			// #### CONFIRMA
			if (seguro.equalsIgnoreCase("S"))
				seguro = "1";
			// Fixed placeholders for the card, discount and installment arguments: this method
			// confirms a single installment and sends no card data.
			String segurow2i = null;
			String categoria = "";
			String cliente = "";
			String numNsu  = "";
			String numHost = "";
			String numAut = "";
			String numCartao = "";
			Integer parcelas = 1;
			String desconto = "";

			// CRUZEIRO
			String origem = null;
			// All route, fare and pricing arguments are left null; only the service comes from the
			// reservation.
			String destino = null;
			String agencia = null;
			String data = null;
			String assentoTotalBus = null;
			String servico = reservaBilhete.getServico();
			String totalComSeguro = null;
			Saida saida = null;
			Integer rutaId = null;
			String pricingAplicado = null;
			Integer marcaId = null ;
			BigDecimal importeTarifa = null;
			BigDecimal importeOutros = null;
			BigDecimal importePedagio = null;
			BigDecimal importeSeguro = null;
			BigDecimal importeTaxaEmbarque = null;

			
			// The fidelity number is sent as the client only to this one client type; every other
			// backend gets an empty string.
			if( xmlConsulta instanceof AcessoDriverJ3 )
				cliente = numFidelidade;
			
			// Empty text gives null. Anything non-numeric throws NumberFormatException here,
			// before the seat is confirmed, and ends in the catch below.
			Integer idVenda = !identificacaoVenda.equals("")?Integer.parseInt(identificacaoVenda):null;
			
			// Only the backend call is timed; the lookups and validation above are not.
			startTime=System.currentTimeMillis();
			
			// The passenger argument rejoins locator and name as "LOCATOR|NAME", for example
			// "ABCDEF|JOAO SILVA", whether the locator came from the name or was generated.
			Confirmacao confirmacao = xmlConsulta.confirma( 
										idTransacao.toUpperCase(), 
										localizador.concat("|").concat(nome), 
										documento,
										FORMA_PAGAMENTO, 
										grupo,
										seguro,
										segurow2i,
										categoria,
										cliente,
										numNsu,
										numHost,
										numAut,
										numCartao,
										parcelas,
										desconto,
										origem,
										destino,
										agencia,
										data,
										assentoTotalBus,
										servico,
										totalComSeguro,
										saida,
										rutaId,
										pricingAplicado,
										marcaId,
										importeTarifa,
										importeOutros,
										importePedagio,
										importeSeguro,
										importeTaxaEmbarque,
										null,
										null);
			
			long elapsedTime=System.currentTimeMillis()-startTime;
			// The metric is keyed by the reservation's company name, while the log line below uses
			// the backend value; both run on every call that returns from the backend, before any
			// checks.
			NewRelic.recordResponseTimeMetric("Custom/Confirma/"+reservaBilhete.getEmpresa().getNome(), elapsedTime);
			log.info("Metric NewRelic ERRO : Custom/Confirma/"+empresaOnibus.getBackend()+" time: "+elapsedTime);
			
			// A null result and a rejected result both return error id 5; neither saves a sale nor
			// deletes the reservation, so the reservation is left as it was.
			if (confirmacao == null) {
				// #### ERRO NA CHAMADA
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("FALHA NA CONFIRMACAO");
				return marshallObject(ErroXML.class, erro);
			}
			
			// A seat without a ticket number counts as a failure even when the error flag is
			// false.
			if ( (confirmacao.getAssento()==null) || (confirmacao.getAssento().getBilhete()==null) || (confirmacao.getErro()==true) ) {
				
				// #### ERRO NA CONFIRMACAO
				ErroXML erro = new ErroXML();
				erro.setId("5");
				erro.setMensagem("FALHA NA CONFIRMACAO");
				return marshallObject(ErroXML.class, erro);
			}
			
			// The seat's locator from the backend wins; otherwise the locator sent in the
			// passenger argument is used.
			localizador = confirmacao.getAssento().getLocalizador()==null?localizador:confirmacao.getAssento().getLocalizador();
			
			// #### MONTA RESULTADO
			ConfirmacaoXML confirmacaoXML = new ConfirmacaoXML();
			confirmacaoXML.setIdtransacao(idTransacao);
			confirmacaoXML.setNome(nome);
			confirmacaoXML.setDocumento(documento);
			confirmacaoXML.setFp(FORMA_PAGAMENTO);
			confirmacaoXML.setTransacao("");
			confirmacaoXML.setAutorizacao("");
			confirmacaoXML.setAgencia("J3");
			confirmacaoXML.setAgente("J3");
			// This value is replaced by the setter further down, so the response carries the
			// seat-level or local locator, not the top-level one.
			confirmacaoXML.setLocalizador(confirmacao.getLocalizador());
			AssentoConfirmacaoXML assento = new AssentoConfirmacaoXML();
			// The seat number always comes from the reservation, not from the backend answer.
			assento.setAssento(reservaBilhete.getAssento().toString());
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			// The backend's seat date is passed through as text; only when it is absent is the
			// reservation's travel date formatted as yyyy-MM-dd.
			assento.setData(confirmacao.getAssento().getData()==null? sf.format(reservaBilhete.getDataViagem()) : confirmacao.getAssento().getData());
			assento.setOrigem(reservaBilhete.getOrigem());
			assento.setDestino(reservaBilhete.getDestino());
			// "kaiowa", in any letter case, is echoed as sent; any other group is replaced by the
			// company's group from the reservation.
			assento.setGrupo(grupo.equalsIgnoreCase("kaiowa")?grupo:reservaBilhete.getEmpresa().getGrupo());
			assento.setServico(reservaBilhete.getServico());
			assento.setAgencia("J3");
			assento.setAgente("J3");
			// The ticket number goes into the boleto field.
			assento.setBoleto(confirmacao.getAssento().getBilhete());
			confirmacaoXML.setAssento(assento);
			confirmacaoXML.setLocalizador(localizador);			
			
			// #### Armazena venda efetuada!!!
			VendaBilhete vendaBilhete = new VendaBilhete();
			vendaBilhete.setAssento(reservaBilhete.getAssento());
			
			// The server date is split on "-" into year, month and day, and the time on ":" into
			// hour and minute. Month 3 becomes 2 because Calendar months start at 0, and seconds
			// are set to 0.
			if (confirmacao.getAssento().getDataVendaServidor()!=null && confirmacao.getAssento().getHoraVendaServidor()!=null) {
				String[] dataViagem = confirmacao.getAssento().getDataVendaServidor().split("-");
				String[] horaViagem = confirmacao.getAssento().getHoraVendaServidor().split(":");
				Calendar c = Calendar.getInstance();
				c.set(Calendar.YEAR, Integer.valueOf(dataViagem[0]));
				c.set(Calendar.MONTH, Integer.valueOf(dataViagem[1])-1);
				c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem[2]));
				c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaViagem[0]));
				c.set(Calendar.MINUTE, Integer.valueOf(horaViagem[1]));
				c.set(Calendar.SECOND, 0);
				vendaBilhete.setDataVenda(c.getTime());
			} else {
				// Without both server values, the sale time is the local clock at this point.
				vendaBilhete.setDataVenda(new Date());
			}
			vendaBilhete.setDataViagem(reservaBilhete.getDataViagem());
			// The stored id is lower case and has no prefix, unlike the reservation key.
			vendaBilhete.setIdTransacao(idTransacao.toLowerCase());
			vendaBilhete.setEmpresa(reservaBilhete.getEmpresa());
			vendaBilhete.setEmpresaOnibus(reservaBilhete.getEmpresaOnibus());
			vendaBilhete.setOrigem(reservaBilhete.getOrigem());
			vendaBilhete.setDestino(reservaBilhete.getDestino());
			vendaBilhete.setServico(reservaBilhete.getServico());
			vendaBilhete.setUsuario(reservaBilhete.getUsuario());
			vendaBilhete.setAgencia("J3");
			vendaBilhete.setCodFormaPgto(FORMA_PAGAMENTO);
			vendaBilhete.setVlrOutros(reservaBilhete.getVlrOutros());
			vendaBilhete.setVlrPedagio(reservaBilhete.getVlrPedagio());
			// A "S" or "s" sent by the caller was turned into "1" before the backend call, and a
			// caller sending "1" directly also stores the reservation's insurance value; any other
			// value stores 0.0.
			vendaBilhete.setVlrSeguro(seguro.equals("1") ? reservaBilhete.getVlrSeguro().doubleValue() : 0.0);
			vendaBilhete.setVlrTarifa(reservaBilhete.getVlrTarifa());
			vendaBilhete.setVlrTxEmbarque(reservaBilhete.getVlrTxEmbarque());
			// The next setter overwrites this value, so the stored locator matches the one in the
			// response.
			vendaBilhete.setLocalizador(confirmacao.getLocalizador());
			vendaBilhete.setNumBilhete(confirmacao.getAssento().getBilhete());
			vendaBilhete.setLocalizador(localizador);
			vendaBilhete.setNome(nome);
			vendaBilhete.setDocumento(documento);
			// Empty text stores null. The value was parsed before the backend call.
			vendaBilhete.setIdentificacaoVenda(idVenda);
			vendaBilhete.setAuxiliar(reservaBilhete.getAuxiliar());

			// The sale is saved before the reservation is deleted, so an exception while saving
			// leaves the reservation in place; both happen only after the backend has confirmed.
			this.vendaBilheteService.salvar(vendaBilhete);
			this.reservaBilheteService.apagar(reservaBilhete);

			// Any one non-empty field among the seven triggers the extra record. A null in any of
			// them throws here, after the sale has been saved.
			if( !adicageFicha.equals("") || !adicageNumeroProcessoComercial.equals("") || !adicageNumeroSolicitante.equals("") || !adicagePosto.equals("") ||
					!adicageViajante_custo.equals("") || !adicageViajante_dep.equals("") || !adicageViajante_mat.equals("") ){
				log.info(" CONFIRMACAO - INFO ADICAGE : " + adicageFicha +" "+ adicageNumeroProcessoComercial +" "+ adicageNumeroSolicitante +" "+ 
															adicagePosto +" "+ adicageViajante_custo +" "+ adicageViajante_dep +" "+ adicageViajante_mat );
				InfoAdicage adicage = new InfoAdicage();
				adicage.setIdTransacao(idTransacao.toLowerCase());
				
				// The requester-number parameter is stored through the requester setter as
				// received.
				adicage.setNomeSolicitate( adicageNumeroSolicitante );
				adicage.setNumProc( adicageNumeroProcessoComercial );
				adicage.setPosto( adicagePosto );		
				adicage.setViajanteDep( adicageViajante_dep );		
				adicage.setViajanteCusto( adicageViajante_custo );			
				adicage.setViajanteMat( adicageViajante_mat );
				
				// This service is fetched per call rather than in the constructor, so it must be
				// in the context whenever such fields arrive.
				InfoAdicageService infoAdicageService = ApplicationContextHolder.getContext().getBean(InfoAdicageService.class);
				infoAdicageService.salvar(adicage);
			}
			
		
			// Returns the JAXB text of the confirmation, or null if marshalling fails.
			return marshallObject(ConfirmacaoXML.class, confirmacaoXML);

			
		} catch (Exception e) {

			// Any exception from the try block lands here, including parse errors, a missing
			// company and failures while saving.
			long elapsedTime=System.currentTimeMillis()-startTime;
			NewRelic.recordResponseTimeMetric("Custom/Confirma/"+reservaBilhete.getEmpresa().getNome(), elapsedTime);
			// The company may be null here, so the backend value is guarded; the reservation is
			// known to be non-null because that was checked before the try.
			log.info("Metric NewRelic ERRO : Custom/Confirma/"+(empresaOnibus != null ? empresaOnibus.getBackend() : null)+" time: "+elapsedTime);
			
			log.error( "CONFIRMA ERRO: "
					.concat(usuarioLogado)
					.concat(" ").concat(idTransacao)
					.concat(" ").concat(grupo)
					.concat(" ").concat(nome)
					.concat(" ").concat(documento)
					.concat(" Seguro: ").concat(seguro));
			
			// Se for erro de negocio retornar para o vendedor
			if( e instanceof BusinessException ){
				// Only a BusinessException reaches the caller as text, with its own message under
				// id 102; every other exception is printed and gives null.
				ErroXML erro = new ErroXML();
				erro.setId("102");
				erro.setMensagem(e.getMessage());
				return marshallObject(ErroXML.class, erro);
			}
			e.printStackTrace();
			return null;
			
		}
	}
	
	
	
	
	
	
	/**
	 * 
	 * @metodo: confirmaCruzeiro
	 * @param usuarioLogado
	 * @param idTransacao
	 * @param grupo
	 * @param nome
	 * @param documento
	 * @param seguro
	 * @param adicageFicha
	 * @param adicageNumeroProcessoComercial
	 * @param adicageNumeroSolicitante
	 * @param adicagePosto
	 * @param adicageViajante_custo
	 * @param adicageViajante_dep
	 * @param adicageViajante_mat
	 * @param identificacaoVenda
	 * @return
	 * @descriçao: Método de confirmacao com parametro grandes 
	 */
	public String confirmaCruzeiro( String usuarioLogado,
			String idTransacao,
			String grupo,
			String nome, 
			String documento,
			String seguro, 
			String adicageFicha,
			String adicageNumeroProcessoComercial,
			String adicageNumeroSolicitante,
			String adicagePosto,
			String adicageViajante_custo,
			String adicageViajante_dep,
			String adicageViajante_mat,
			String identificacaoVenda,
			String controleTransacao,
			String compra,
			String nomeCliente,
			String dataNascimento,
			String dataCadastro,
			String estado,
			String cidade,
			String bairro,
			String rua,
			String numero,
			String complemento,
			String cep,
			String telefone,
			String cpfCnpj,
			String tipoCliente,
			String email,
			String valorPagamento,
			String autorizacaoCartao,
			String bandeira
			){

// Repeats the confirma flow step by step; the differences are the extra backend arguments, no
// client-type check for the fidelity field, and a separate metric name in the catch.
long startTime=0;

// testando acentos no nome
if( ! Normalizer.isNormalized(nome, Normalizer.Form.NFD) ){
// The same repair as in confirma: the name is re-decoded as UTF-8 only if no replacement character
// appears, then reduced to ASCII letters, spaces and pipes.
log.info(" >>> CONFIRMA: Nome com acentos - ".concat(nome));
try{
byte[] stringBytesISO =  nome.getBytes("ISO-8859-1");
String nomeUTF8 = new String(stringBytesISO,"UTF-8");
if( nomeUTF8.indexOf('\uFFFD') < 0 )
nome = nomeUTF8;
log.info(" >>> CONFIRMA: Nome UTF8       - ".concat(nome));
nome = Normalizer.normalize(nome, Normalizer.Form.NFD).replaceAll("[^a-zA-Z |]","");	
log.info(" >>> CONFIRMA: Nome corrigidos - ".concat(nome));
} catch( UnsupportedEncodingException e){}	
}
nome = Normalizer.normalize(nome, Normalizer.Form.NFD).replaceAll("[^a-zA-Z |]","");	
documento = Normalizer.normalize(documento, Normalizer.Form.NFD).replaceAll("[^a-zA-Z 0-9]","");

log.info( "CONFIRMA: "
.concat(usuarioLogado)
.concat(" ").concat(idTransacao)
.concat(" ").concat(grupo)
.concat(" ").concat(nome)
.concat(" ").concat(documento)
.concat(" Seguro: ").concat(seguro));

// The same validation as confirma, applied to the cleaned name and document.
if (nome.replace("|", "").equals("") || documento.equals("")||documento.length()>30){
ErroXML erro = new ErroXML();
erro.setMensagem("Problema na Confirmacao, confirme a forma de pagamento e demais parametros.");
return marshallObject(ErroXML.class,erro);
}

// #### CONSULTANDO SE EXISTE RESERVA
ReservaBilhete reservaBilhete =this.reservaBilheteService.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));
// The lookup uses the same prefixed key as confirma.
if (reservaBilhete == null) {

ErroXML erro = new ErroXML();
erro.setMensagem("ID DA TRANSACAO NAO LOCALIZADO");
return marshallObject(ErroXML.class,erro);

}

// #### CONSULTANDO EMPRESA
EmpresaOnibus empresaOnibus = this.empresaOnibusService
.consultarEmpresaPorCodigoEGrupo(reservaBilhete.getEmpresaOnibus(),reservaBilhete.getEmpresa().getGrupo());

InterfaceXMLPassagens xmlConsulta;
DriverUtilConsulta driverUtil = new DriverUtilConsulta();
String localizador = this.gerarLocalizador();
String[] auxNome;
// The same "LOCATOR|NAME" split as confirma: both parts must be non-blank, or the pipes are
// removed and the random locator stays.
if( nome.contains("|") ){
auxNome = nome.split("\\|");
if( auxNome.length > 1 && !auxNome[0].trim().equals("") && !auxNome[1].trim().equals("") ){
nome = auxNome[1];
localizador = auxNome[0]; 
} else {
nome = nome.replace("|", "");
}
}


if( grupo.equals("") ){
grupo = reservaBilhete.getEmpresa().getGrupo();
}

try {
// A null company throws here and returns null through the catch, as in confirma.
xmlConsulta = driverUtil.criaInstance(
empresaOnibus.getIpAs400(), 
empresaOnibus.getNumPorta().toString(), 
empresaOnibus.getNomUsrAs400(),
empresaOnibus.getPwdAs400(), 
empresaOnibus.getBackend(),
empresaOnibus.getProgramaPreco());

if( grupo.equals("1001") ){
grupo = "COMET";
}
// #### CONFIRMA
if (seguro.equalsIgnoreCase("S"))
seguro = "1";
String segurow2i = null;
String categoria = "";
// There is no client-type branch here, so the client argument is always an empty string.
String cliente = "";
String numNsu  = "";
String numHost = "";
String numAut = "";
String numCartao = "";
Integer parcelas = 1;
String desconto = "";

// CRUZEIRO
String origem = null;
String destino = null;
String agencia = null;
String data = null;
String assentoTotalBus = null;
String servico = reservaBilhete.getServico();
String totalComSeguro = null;
Saida saida = null;
Integer rutaId = null;
String pricingAplicado = null;
Integer marcaId = null ;
BigDecimal importeTarifa = null;
BigDecimal importeOutros = null;
BigDecimal importePedagio = null;
BigDecimal importeSeguro = null;
BigDecimal importeTaxaEmbarque = null;

// Empty text gives null, and a non-numeric value throws before the backend call.
Integer idVenda = !identificacaoVenda.equals("")?Integer.parseInt(identificacaoVenda):null;

startTime=System.currentTimeMillis();

// The customer and payment parameters are passed unchanged, in their declared order, after the two
// null arguments.
Confirmacao confirmacao = xmlConsulta.confirma( 
idTransacao.toUpperCase(), 
localizador.concat("|").concat(nome), 
documento,
FORMA_PAGAMENTO, 
grupo,
seguro,
segurow2i,
categoria,
cliente,
numNsu,
numHost,
numAut,
numCartao,
parcelas,
desconto,
origem,
destino,
agencia,
data,
assentoTotalBus,
servico,
totalComSeguro,
saida,
rutaId,
pricingAplicado,
marcaId,
importeTarifa,
importeOutros,
importePedagio,
importeSeguro,
importeTaxaEmbarque,
null,
null,
controleTransacao,
compra,
nomeCliente,
dataNascimento,
dataCadastro,
estado,
cidade,
bairro,
rua,
numero,
complemento,
cep,
telefone,
cpfCnpj,
tipoCliente,
email,
valorPagamento,
autorizacaoCartao,
bandeira);

long elapsedTime=System.currentTimeMillis()-startTime;
NewRelic.recordResponseTimeMetric("Custom/Confirma/"+reservaBilhete.getEmpresa().getNome(), elapsedTime);
log.info("Metric NewRelic ERRO : Custom/Confirma/"+empresaOnibus.getBackend()+" time: "+elapsedTime);

// As in confirma, failures return error id 5 before any sale is saved or reservation deleted.
if (confirmacao == null) {
// #### ERRO NA CHAMADA
ErroXML erro = new ErroXML();
erro.setId("5");
erro.setMensagem("FALHA NA CONFIRMACAO");
return marshallObject(ErroXML.class, erro);
}

if ( (confirmacao.getAssento()==null) || (confirmacao.getAssento().getBilhete()==null) || (confirmacao.getErro()==true) ) {

// #### ERRO NA CONFIRMACAO
ErroXML erro = new ErroXML();
erro.setId("5");
erro.setMensagem("FALHA NA CONFIRMACAO");
return marshallObject(ErroXML.class, erro);
}

localizador = confirmacao.getAssento().getLocalizador()==null?localizador:confirmacao.getAssento().getLocalizador();

// #### MONTA RESULTADO
ConfirmacaoXML confirmacaoXML = new ConfirmacaoXML();
confirmacaoXML.setIdtransacao(idTransacao);
confirmacaoXML.setNome(nome);
confirmacaoXML.setDocumento(documento);
confirmacaoXML.setFp(FORMA_PAGAMENTO);
confirmacaoXML.setTransacao("");
confirmacaoXML.setAutorizacao("");
confirmacaoXML.setAgencia("J3");
confirmacaoXML.setAgente("J3");
confirmacaoXML.setLocalizador(confirmacao.getLocalizador());
AssentoConfirmacaoXML assento = new AssentoConfirmacaoXML();
assento.setAssento(reservaBilhete.getAssento().toString());
SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
assento.setData(confirmacao.getAssento().getData()==null? sf.format(reservaBilhete.getDataViagem()) : confirmacao.getAssento().getData());
assento.setOrigem(reservaBilhete.getOrigem());
assento.setDestino(reservaBilhete.getDestino());
assento.setGrupo(grupo.equalsIgnoreCase("kaiowa")?grupo:reservaBilhete.getEmpresa().getGrupo());
assento.setServico(reservaBilhete.getServico());
assento.setAgencia("J3");
assento.setAgente("J3");
assento.setBoleto(confirmacao.getAssento().getBilhete());
confirmacaoXML.setAssento(assento);
// The response locator follows the same rule as confirma: the seat-level locator, or the one sent.
confirmacaoXML.setLocalizador(localizador);			

// #### Armazena venda efetuada!!!
VendaBilhete vendaBilhete = new VendaBilhete();
vendaBilhete.setAssento(reservaBilhete.getAssento());

if (confirmacao.getAssento().getDataVendaServidor()!=null && confirmacao.getAssento().getHoraVendaServidor()!=null) {
String[] dataViagem = confirmacao.getAssento().getDataVendaServidor().split("-");
String[] horaViagem = confirmacao.getAssento().getHoraVendaServidor().split(":");
Calendar c = Calendar.getInstance();
c.set(Calendar.YEAR, Integer.valueOf(dataViagem[0]));
c.set(Calendar.MONTH, Integer.valueOf(dataViagem[1])-1);
c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem[2]));
c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaViagem[0]));
c.set(Calendar.MINUTE, Integer.valueOf(horaViagem[1]));
c.set(Calendar.SECOND, 0);
vendaBilhete.setDataVenda(c.getTime());
} else {
vendaBilhete.setDataVenda(new Date());
}
vendaBilhete.setDataViagem(reservaBilhete.getDataViagem());
vendaBilhete.setIdTransacao(idTransacao.toLowerCase());
vendaBilhete.setEmpresa(reservaBilhete.getEmpresa());
vendaBilhete.setEmpresaOnibus(reservaBilhete.getEmpresaOnibus());
vendaBilhete.setOrigem(reservaBilhete.getOrigem());
vendaBilhete.setDestino(reservaBilhete.getDestino());
vendaBilhete.setServico(reservaBilhete.getServico());
vendaBilhete.setUsuario(reservaBilhete.getUsuario());
vendaBilhete.setAgencia("J3");
vendaBilhete.setCodFormaPgto(FORMA_PAGAMENTO);
vendaBilhete.setVlrOutros(reservaBilhete.getVlrOutros());
vendaBilhete.setVlrPedagio(reservaBilhete.getVlrPedagio());
vendaBilhete.setVlrSeguro(seguro.equals("1") ? reservaBilhete.getVlrSeguro().doubleValue() : 0.0);
vendaBilhete.setVlrTarifa(reservaBilhete.getVlrTarifa());
vendaBilhete.setVlrTxEmbarque(reservaBilhete.getVlrTxEmbarque());
vendaBilhete.setLocalizador(confirmacao.getLocalizador());
vendaBilhete.setNumBilhete(confirmacao.getAssento().getBilhete());
vendaBilhete.setLocalizador(localizador);
vendaBilhete.setNome(nome);
vendaBilhete.setDocumento(documento);
vendaBilhete.setIdentificacaoVenda(idVenda);
vendaBilhete.setAuxiliar(reservaBilhete.getAuxiliar());


// Saving happens before deleting, so an exception while saving leaves the reservation in place.
this.vendaBilheteService.salvar(vendaBilhete);
this.reservaBilheteService.apagar(reservaBilhete);

if( !adicageFicha.equals("") || !adicageNumeroProcessoComercial.equals("") || !adicageNumeroSolicitante.equals("") || !adicagePosto.equals("") ||
		!adicageViajante_custo.equals("") || !adicageViajante_dep.equals("") || !adicageViajante_mat.equals("") ){
	log.info(" CONFIRMACAO - INFO ADICAGE : " + adicageFicha +" "+ adicageNumeroProcessoComercial +" "+ adicageNumeroSolicitante +" "+ 
			adicagePosto +" "+ adicageViajante_custo +" "+ adicageViajante_dep +" "+ adicageViajante_mat );
	InfoAdicage adicage = new InfoAdicage();
	adicage.setIdTransacao(idTransacao.toLowerCase());

	adicage.setNomeSolicitate( adicageNumeroSolicitante );
	adicage.setNumProc( adicageNumeroProcessoComercial );
	adicage.setPosto( adicagePosto );		
	adicage.setViajanteDep( adicageViajante_dep );		
	adicage.setViajanteCusto( adicageViajante_custo );			
	adicage.setViajanteMat( adicageViajante_mat );

	InfoAdicageService infoAdicageService = ApplicationContextHolder.getContext().getBean(InfoAdicageService.class);
	infoAdicageService.salvar(adicage);
}


return marshallObject(ConfirmacaoXML.class, confirmacaoXML);


} catch (Exception e) {

long elapsedTime=System.currentTimeMillis()-startTime;
// Errors in this method are recorded under a separate "ConfirmaCruzeiro" metric prefix, while the
// success timing above uses the same "Confirma" prefix as the other method.
NewRelic.recordResponseTimeMetric("Custom/ConfirmaCruzeiro/"+reservaBilhete.getEmpresa().getNome(), elapsedTime);
log.info("Metric NewRelic ERRO : Custom/ConfirmaCruzeiro/"+(empresaOnibus != null ? empresaOnibus.getBackend() : null)+" time: "+elapsedTime);

log.error( "CONFIRMA ERRO: "
.concat(usuarioLogado)
.concat(" ").concat(idTransacao)
.concat(" ").concat(grupo)
.concat(" ").concat(nome)
.concat(" ").concat(documento)
.concat(" Seguro: ").concat(seguro));

// Se for erro de negocio retornar para o vendedor
if( e instanceof BusinessException ){
// As in confirma, a BusinessException is returned with id 102 and any other exception gives null.
ErroXML erro = new ErroXML();
erro.setId("102");
erro.setMensagem(e.getMessage());
return marshallObject(ErroXML.class, erro);
}
e.printStackTrace();
return null;

}
}
	/**
	 * 
	 * @Metodo: marshallObject
	 * @descriçao: Método para gerar XML
	 * @param clazz
	 * @param obj
	 * @return
	 */
	public String marshallObject(Class<?> clazz, Object obj) {

		// The writer holds the XML text only for this one call.
		Writer writer = new StringWriter();

		try {

			// A new JAXB context is built on every call from the given class, which must describe
			// obj, such as ErroXML for an error.
			JAXBContext context = JAXBContext.newInstance(clazz);

			Marshaller marshaller = context.createMarshaller();

			// Formatted output adds line breaks and indentation to the returned text.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

			marshaller.marshal(obj, writer);

			return writer.toString();

		}

		catch (PropertyException e) {

			e.printStackTrace();

		}

		catch (JAXBException e) {

			e.printStackTrace();

		}
		// Reached only when creating the context, setting the property or marshalling fails; the
		// error is printed and the caller gets null.
		return null;
	}

}
