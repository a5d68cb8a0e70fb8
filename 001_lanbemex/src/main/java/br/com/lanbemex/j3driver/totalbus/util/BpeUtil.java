/*
 * Converts a Bpe returned by the web service into a DaBpe bean. It copies identifiers, route,
 * payment and tax fields and two address headers, the agency one and the emitter one. The five
 * separately supplied amounts are stored as plain strings. A null input, or any exception raised
 * while copying, produces null, with the exception logged, so callers must check the result.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import br.com.lanbemex.acessoxml.bean.DaBpe;
import br.com.lanbemex.acessoxml.bean.DaBpeCabecalho;
import br.com.lanbemex.j3driver.totalbus.ws.Bpe;
import br.com.lanbemex.j3driver.totalbus.ws.BpeCabecalho;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public final class BpeUtil {

	private static Logger log = Logger.getLogger(BpeUtil.class);
	
	public static DaBpe pupularBpe(Bpe bpe, BigDecimal impTarifa, BigDecimal impPedagio,
			BigDecimal impTxaEmbarque, BigDecimal impSeguro, BigDecimal impOutros) {

		// Logs the incoming object's toString before the null check, so a null bpe logs "null".
		log.info("daBpe retornado do totalBUS: " + bpe);
		
		if(bpe != null) {

			try {
				DaBpe daBpe = new DaBpe();
				
				daBpe.setPlataforma(bpe.getPlataforma());
				daBpe.setChaveBpe(bpe.getChBpe());
				// The QR code keeps the getChBpe value even though the key field is overwritten
				// later.
				daBpe.setQrcodeBpe(bpe.getChBpe());
				daBpe.setPlataforma(bpe.getPlataforma());
				daBpe.setPrefixo(bpe.getPrefixo());
				daBpe.setLinha(bpe.getLinha());
				
				// toPlainString avoids scientific notation; for example, new BigDecimal("1E+2")
				// becomes "100". A null amount throws here and the method returns null.
				daBpe.setTarifa(impTarifa.toPlainString());
				daBpe.setPedagio(impPedagio.toPlainString());
				daBpe.setTaxaEmbarque(impTxaEmbarque.toPlainString());
				daBpe.setSeguro(impSeguro.toPlainString());
				daBpe.setOutros(impOutros.toPlainString());
				
				daBpe.setValorTotal(bpe.getValorTotal());
				daBpe.setDesconto(bpe.getDesconto());
				daBpe.setValorPagar(bpe.getValorPagar());
				// Replaces the key set from getChBpe above, so the final key comes from
				// getChaveBpe.
				daBpe.setChaveBpe(bpe.getChaveBpe());
				daBpe.setFormaPagamento(bpe.getFormaPagamento());
				daBpe.setValorFormaPagamento(bpe.getValorFormaPagamento());
				daBpe.setTroco(bpe.getTroco());			
				daBpe.setTipoDesconto(bpe.getTipoDesconto());
				daBpe.setNumeroBpe(bpe.getNumeroBpe());
				daBpe.setSerie(bpe.getSerie());
				daBpe.setDataAutorizacao(bpe.getDataAutorizacao());
				daBpe.setNumeroSistema(bpe.getNumeroSistema());
				daBpe.setOutrosTributos(bpe.getOutrosTributos());
				
				daBpe.setContingencia(bpe.getContingencia());
				daBpe.setCodigoAnttOrigem(bpe.getCodigoAnttOrigem());
				daBpe.setCodigoAnttDestino(bpe.getCodigoAnttDestino());
				daBpe.setCodigoMonitriipBPe(bpe.getCodigoMonitriipBPe());
	
				DaBpeCabecalho daBpeCabecalho = new DaBpeCabecalho();
				// A missing agency or emitter header causes a NullPointerException, which the
				// catch below turns into a null result.
				BpeCabecalho bpeCabecalho = bpe.getCabecalhoAgencia();
				daBpeCabecalho.setBairro(bpeCabecalho.getBairro());
				daBpeCabecalho.setCep(bpeCabecalho.getCep());
				daBpeCabecalho.setCidade(bpeCabecalho.getCidade());
				daBpeCabecalho.setCnpj(bpeCabecalho.getCnpj());
				daBpeCabecalho.setEndereco(bpeCabecalho.getEndereco());
				daBpeCabecalho.setInscricaoEstadual(bpeCabecalho.getInscricaoEstadual());
				daBpeCabecalho.setNumero(bpeCabecalho.getNumero());
				daBpeCabecalho.setRazaoSocial(bpeCabecalho.getRazaoSocial());
				daBpeCabecalho.setUf(bpeCabecalho.getUf());
				daBpe.setCabecalhoAgencia(daBpeCabecalho);
	
				DaBpeCabecalho daBpeCabecalhoEmitente = new DaBpeCabecalho();
				BpeCabecalho bpeCabecalhoEmitente = bpe.getCabecalhoEmitente();
				daBpeCabecalhoEmitente.setBairro(bpeCabecalhoEmitente.getBairro());
				daBpeCabecalhoEmitente.setCep(bpeCabecalhoEmitente.getCep());
				daBpeCabecalhoEmitente.setCidade(bpeCabecalhoEmitente.getCidade());
				daBpeCabecalhoEmitente.setCnpj(bpeCabecalhoEmitente.getCnpj());
				daBpeCabecalhoEmitente.setEndereco(bpeCabecalhoEmitente.getEndereco());
				daBpeCabecalhoEmitente.setInscricaoEstadual(bpeCabecalhoEmitente.getInscricaoEstadual());
				daBpeCabecalhoEmitente.setNumero(bpeCabecalhoEmitente.getNumero());
				daBpeCabecalhoEmitente.setRazaoSocial(bpeCabecalhoEmitente.getRazaoSocial());
				daBpeCabecalhoEmitente.setUf(bpeCabecalhoEmitente.getUf());
				daBpe.setCabecalhoEmitente(daBpeCabecalhoEmitente);
				
				return daBpe;
				}
				catch (Exception e) {
					// Swallows every exception type, so callers see only a null return, never the
					// cause.
					log.error("Erro no retorno BPE: ", e);
				}
		}
		return null;
	}
	
}
