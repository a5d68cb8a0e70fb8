/*
 * Serves a JSON statement of ticket sales for one company over a date range through
 * consultarExtrato, on both GET and POST. The caller's user and password are checked against the
 * class's fixed pair. The two yyyy-MM-dd dates are then parsed and widened to whole days, and
 * sales are read from VendaBilheteService. Each sale becomes one ExtratoEucaturXML row with its
 * status, total and commission. Every outcome, each error included, serializes exactly one JSON
 * body through the VRaptor Result and then returns.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.ExtratoEucaturXML;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

@RequestScoped
@Resource
public class ExtratoEucaturController {

	private final HttpServletRequest request;

	/**
	 * VRaptor result that each branch of consultarExtrato writes to once, as JSON without a root
	 * element.
	 */
	private Result result;
	
	/**
	 * Expected credentials; the parameters of consultarExtrato share these names and shadow them,
	 * so the method reaches these fields through the class name.
	 */
	private static String usuario = "usuario-extrato";
	private static String senha = "CHANGE_ME";
	
	private static Logger log = Logger.getLogger(ExtratoEucaturController.class);

	public ExtratoEucaturController(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	@Post("/extrato/eucatur")
	@Get("/extrato/eucatur")
	public void consultarExtrato(String usuario, String senha, String empresa, 
								String dataInicial, String dataFinal){
		// The user is matched ignoring case and the password byte for byte with
		// MessageDigest.isEqual; a null user or password falls to the else branch.
		if(usuario != null && senha != null 
				&& (usuario.equalsIgnoreCase(ExtratoEucaturController.usuario)) 
					&& (MessageDigest.isEqual(senha.getBytes(), ExtratoEucaturController.senha.getBytes())))
		{
			
				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
				
				// Both dates are required; the initial date is checked first, so when both are
				// missing only its message is sent.
				if(dataInicial == null){
					
					ErroXML erro = new ErroXML();
					erro.setMensagem("Favor informar data inicial");
					log.info("Usuario ou senha incorreto");
					result.use(Results.json()).withoutRoot().from(erro).serialize();
					
					return;
				}else if(dataFinal == null){
					
					ErroXML erro = new ErroXML();
					erro.setMensagem("Favor informar data final");
					log.info("Usuario ou senha incorreto");
					result.use(Results.json()).withoutRoot().from(erro).serialize();
					
					return;
				}
				
				Calendar cInicial = Calendar.getInstance();
				Calendar cFinal = Calendar.getInstance(); 
				try{
					// A date that does not match yyyy-MM-dd makes parse throw, and one shared
					// error body is sent for either date.
					cInicial.setTime(sf.parse(dataInicial));
					cFinal.setTime(sf.parse(dataFinal));
				}catch(ParseException e){
					ErroXML erro = new ErroXML();
					erro.setMensagem("Data invalida (yyyy-MM-dd)");
					
					log.info("Data invalida (yyyy-MM-dd)");
					result.use(Results.json()).withoutRoot().from(erro).serialize();
					
					return;
				}
				
				// The range is widened to whole days, from 00:00:00 on the first day to 23:59:59
				// on the last, so sales made at any time on the final day are included.
				cInicial.set(Calendar.HOUR_OF_DAY, 0);
				cInicial.set(Calendar.MINUTE, 0);
				cInicial.set(Calendar.SECOND, 0);

				cFinal.set(Calendar.HOUR_OF_DAY, 23);
				cFinal.set(Calendar.MINUTE, 59);
				cFinal.set(Calendar.SECOND, 59);
				
				// The service is taken from the Spring context on each call rather than injected.
				VendaBilheteService vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);
				
				List<VendaBilhete> lsVendas = vendaBilheteService.consultarPedidoEucatur(empresa, cInicial, cFinal);
				
				List<ExtratoEucaturXML> lsExtratoEucatur = new ArrayList<ExtratoEucaturXML>();
				
				for (VendaBilhete venda : lsVendas) {
					
					ExtratoEucaturXML extrato = new ExtratoEucaturXML();
					
					extrato.setLocalizador(venda.getLocalizador());
					extrato.setEmpresa(venda.getEmpresa().getNome());
					// A cancelled sale is reported as devolvida on its cancellation date; any
					// other sale is reported as confirmada on its sale date.
					extrato.setDataOperacao(venda.getDataCancelamento() == null?sf.format(venda.getDataVenda()):sf.format(venda.getDataCancelamento()));
					extrato.setSituacao(venda.getDataCancelamento() == null?"confirmada":"devolvida");
					 
					// new BigDecimal(double) keeps each double's exact binary value, so the sum
					// can carry many digits; for example 50.00 + 5.50 + 1.20 + 0 + 3.30 sums to
					// 60.00 once cut to cents below.
					BigDecimal valor = new BigDecimal(venda.getVlrTarifa().doubleValue())
						.add(new BigDecimal(venda.getVlrTxEmbarque().doubleValue()))
						.add(new BigDecimal(venda.getVlrSeguro().doubleValue()))
						.add(new BigDecimal(venda.getVlrOutros().doubleValue()))
						.add(new BigDecimal(venda.getVlrPedagio().doubleValue()));
					
					// The total is rounded HALF_EVEN to two places, while the commission that
					// follows uses only the fare and rounds HALF_UP, so a fare of 45.60 gives
					// 4.56.
					extrato.setValorTotal(valor.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
					
					//Calcular comissao de 10% sobre valor da passagem
					extrato.setComissao(new BigDecimal((venda.getVlrTarifa().doubleValue() * 10) / 100)
										.setScale(2, RoundingMode.HALF_UP).toString());
					
					lsExtratoEucatur.add(extrato);
				}
				
				// A period with no sales still answers with an empty JSON array.
				result.use(Results.json()).withoutRoot().from(lsExtratoEucatur).serialize();
				
		}else{
			ErroXML erro = new ErroXML();
			erro.setMensagem("Usuario ou senha incorreta");
		
			log.info("Usuario ou senha incorreta");
			result.use(Results.json()).withoutRoot().from(erro).serialize();
			
			return;
		} 
	}
}
