/*
 * Builds the request and price objects for the ticket service and checks whether a departure has
 * already left. popularBoleto copies a Reserva plus the caller's route, brand, pricing and amounts
 * into a Boleto. The popularPreco variants fill a Preco with each amount as text plus two totals,
 * with and without insurance. validaHorarioSaida looks up the stored service through the
 * application context and compares its departure date and time with the current time. All methods
 * are static except getParameters, which reads one key from the ApplicationProperties singleton.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.driver.ApplicationProperties;
import br.com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import br.com.lanbemex.j3driver.entidades.ServicosWs;
import br.com.lanbemex.j3driver.service.ServicosJ3Service;
import br.com.lanbemex.j3driver.totalbus.ws.Boleto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ReservaCtrlUtil {

	private static Logger log = Logger.getLogger(ReservaCtrlUtil.class);
	
	/**
	 * Copies the reservation's origin, destination, date, seat and service into a new Boleto, and
	 * the remaining arguments straight onto it without checking them, so null amounts stay null on
	 * the Boleto.
	 */
	public static Boleto popularBoleto(Reserva reserva, Integer rutaId, Integer marcaId, String pricingAplicado,
			BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro,
			BigDecimal importeTaxaEmbarque, String codEstudante, String estudanteCategoriaId) throws ParseException {

		Boleto boleto = new Boleto();
		boleto.setOrigenId(AcessoDriverConverter.strToLong(reserva.getOrigem()));
		boleto.setDestinoId(AcessoDriverConverter.strToLong(reserva.getDestino()));
		XMLGregorianCalendar dataCorrida = AcessoDriverConverter.strToXMLGregorianCalendarTotalBus(reserva.getData());

		log.info("\n TOTAL BUS - RESERVA REQ BOLETO - DIA     :  " + dataCorrida.getDay() +
				 "\n TOTAL BUS - RESERVA REQ BOLETO - XMLFormat : " + dataCorrida.toXMLFormat() +
				 "\n TOTAL BUS - RESERVA REQ BOLETO - ToString  : " + dataCorrida.toString());
		boleto.setFechaCorrida(dataCorrida);
		boleto.setNumAsiento(reserva.getAssento());
		// Long.parseLong throws an unchecked NumberFormatException when the reservation's service
		// is not numeric, for example "12A", and that exception reaches the caller.
		boleto.setCorridaId(Long.parseLong(reserva.getServico()));
		boleto.setRutaId(rutaId);
		boleto.setPricingAplicado(pricingAplicado);
		boleto.setMarcaId(marcaId);
		// Without a student category the ticket gets category 1; otherwise the string is parsed,
		// so a non-numeric id throws NumberFormatException.
		if (estudanteCategoriaId == null)
			boleto.setCategoriaId(1);
		else
			boleto.setCategoriaId(Integer.valueOf(estudanteCategoriaId));
		boleto.setImporteTarifa(importeTarifa);
		boleto.setImporteOutros(importeOutros);
		boleto.setImportePedagio(importePegadio);
		boleto.setImporteSeguro(importeSeguro);
		boleto.setImporteTaxaEmbarque(importeTaxaEmbarque);
		return boleto;

	}

	/**
	 * Mutates and returns the Preco passed in; amounts are rounded to two decimals, and a null
	 * amount becomes "0" through formatBigDecimalValue.
	 */
	public static Preco popularPreco(Preco preco, BigDecimal base, BigDecimal importeTarifa, BigDecimal imposto, BigDecimal outros,
			BigDecimal pedagio, BigDecimal seguro) {
		// The base field comes from importeTarifa; the base argument is used only for the insured
		// total below and must not be null.
		preco.setBase(formatBigDecimalValue(importeTarifa));
		preco.setImposto(formatBigDecimalValue(imposto));
		preco.setOutros(formatBigDecimalValue(outros));
		preco.setPedagio(formatBigDecimalValue(pedagio));
		preco.setSeguro(formatBigDecimalValue(seguro));
		preco.setTotalcomseguro(base.setScale(2, RoundingMode.HALF_UP).toPlainString());
		// The uninsured total is the insured total minus insurance, worked in float and printed
		// with String.valueOf, so 110.50 and 10.00 give "100.5".
		preco.setTotalsemseguro(String.valueOf(Float.parseFloat(preco.getTotalcomseguro()) 
				- Float.parseFloat(preco.getSeguro())));
		return preco;
	}
	
	/**
	 * Returns "0" for null and otherwise two decimals rounded half up, so 10.005 gives "10.01" and
	 * 3 gives "3.00".
	 */
	private static String formatBigDecimalValue(BigDecimal value){
		if (value == null)
			return "0";
		return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
	

	/**
	 * Copies amounts unrounded; a null amount becomes an empty string in its own field, but the
	 * sum below still dereferences every argument, so all five must be non-null.
	 */
	public static Preco popularPrecoSrvp(Preco preco, BigDecimal base, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio,
			BigDecimal seguro) {
		preco.setBase(	base 	!= null ? base.toPlainString() 	 : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(outros 	!= null ? outros.toPlainString() : "");
		preco.setPedagio(pedagio!= null ? pedagio.toPlainString(): "");
		preco.setSeguro(seguro!= null ? seguro.toPlainString()	: "");
		// The uninsured total is base + tax + other + toll, and insurance is added to it
		// afterwards for the insured total.
		BigDecimal vlrTotal = base.add(imposto).add(outros).add(pedagio);
		preco.setTotalcomseguro(vlrTotal.add(seguro).toPlainString());
		preco.setTotalsemseguro(vlrTotal.toPlainString());
		return preco;
	}

	/**
	 * Same as popularPrecoSrvp, and also stores segurow2i as given, or an empty string when it is
	 * null.
	 */
	public static Preco popularPrecoW2i(Preco preco, BigDecimal base, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio,
			BigDecimal seguro, String segurow2i) {
		preco.setBase(	base 	!= null ? base.toPlainString() 	 : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(outros 	!= null ? outros.toPlainString() : "");
		preco.setPedagio(pedagio!= null ? pedagio.toPlainString(): "");
		preco.setSeguro(seguro!= null ? seguro.toPlainString()	: "");
		BigDecimal vlrTotal = base.add(imposto).add(outros).add(pedagio);
		preco.setTotalcomseguro(vlrTotal.add(seguro).toPlainString());
		preco.setTotalsemseguro(vlrTotal.toPlainString());
		preco.setSegurow2i(segurow2i != null ? segurow2i : "");
		return preco;
	}
	
	/**
	 * Converts each string through StringUtil.stringToBigDecimal, which goes through
	 * Double.valueOf, so a null or non-numeric string throws before any Preco is built.
	 */
	public static Preco popularPrecoW2i(String base, String imposto, String pedagio, String seguro, String segurow2i) {
		BigDecimal baseBig = StringUtil.stringToBigDecimal(base);
		BigDecimal impostoBig = StringUtil.stringToBigDecimal(imposto);
		BigDecimal pedagioBig = StringUtil.stringToBigDecimal(pedagio);
		BigDecimal seguroBig = StringUtil.stringToBigDecimal(seguro);
		return popularPrecoW2i(baseBig, impostoBig, pedagioBig, seguroBig, segurow2i);
	}
	
	/**
	 * Creates a new Preco with "other" fixed at zero; base, tax, toll and insurance must all be
	 * non-null because they are added together.
	 */
	public static Preco popularPrecoW2i(BigDecimal base, BigDecimal imposto, BigDecimal pedagio,
			BigDecimal seguro, String segurow2i) {
		
		Preco preco = new Preco();
		preco.setBase(	base 	!= null ? base.toPlainString() 	 : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(BigDecimal.ZERO.toPlainString());
		preco.setPedagio(pedagio!= null ? pedagio.toPlainString(): "");
		preco.setSeguro(seguro!= null ? seguro.toPlainString()	: "");
		BigDecimal vlrTotal = base.add(imposto).add(BigDecimal.ZERO).add(pedagio);
		preco.setTotalcomseguro(vlrTotal.add(seguro).toPlainString());
		preco.setTotalsemseguro(vlrTotal.toPlainString());
		preco.setSegurow2i(segurow2i != null ? segurow2i : "");
		return preco;
	}

	/**
	 * Falso quando o servico guardado pela consulta ja partiu (data e hora de saida anteriores a
	 * agora). Sem servico ou sem hora guardada nao ha o que validar.
	 */
	public static boolean validaHorarioSaida(String origem, String destino, String data, String servico) {
		// Looks up the service stored for this origin, destination, date and service; no stored
		// service or no departure hour returns true, so the sale is not blocked.
		ServicosWs servicoWs = ApplicationContextHolder.getContext().getBean(ServicosJ3Service.class).buscarServico(origem, destino, data, servico);
		if (servicoWs == null || StringUtils.isBlank(servicoWs.getHoraSaida())) {
			return true;
		}
		// The service's own departure date is preferred and the queried date is the fallback,
		// which covers a service leaving on a different date from the query.
		String dataSaida = StringUtils.isNotBlank(servicoWs.getDataSaidaServico()) ? servicoWs.getDataSaidaServico() : data;
		try {
			// The date and hour are joined with a space and parsed as "yyyy-MM-dd HH:mm", so a
			// departure hour such as "23:40" must be in 24-hour form; any departure at or before
			// now returns false.
			Date saida = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dataSaida + " " + servicoWs.getHoraSaida());
			return saida.after(new Date());
		} catch (ParseException e) {
			log.error("HORARIO DE SAIDA INVALIDO: " + dataSaida + " " + servicoWs.getHoraSaida());
			// An unparsable date or hour is logged and treated as still valid.
			return true;
		}
	}

	/**
	 * Unlike the rest of the class, this is an instance method; it returns whatever the
	 * ApplicationProperties singleton holds for the key.
	 */
	public String getParameters(String key) {
		return ApplicationProperties.getInstance().getParam(key);
	}

}
