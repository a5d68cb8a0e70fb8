// Stand-in for the maker's library br.com.lanbemex.acessoxml: conversions between the gateway's text values and the web-service types.
package br.com.lanbemex.acessoxml.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import br.com.lanbemex.acessoxml.util.XMLGregorianCalendarUtil;

public class AcessoDriverConverter {

	/** Dates travel as yyyy-MM-dd. */
	public static final String FORMATO_DATA = "yyyy-MM-dd";

	public static String intToStr(Integer numero) {
		return numero == null ? null : numero.toString();
	}

	/** null or "" gives 0. */
	public static long strToLong(String numero) {
		if (numero == null || numero.trim().isEmpty()) {
			return 0L;
		}
		return Long.parseLong(numero.trim());
	}

	/** A yyyy-MM-dd date at midnight, in this machine's time zone. */
	public static XMLGregorianCalendar strToXMLGregorianCalendar(String data) throws ParseException {
		SimpleDateFormat formato = new SimpleDateFormat(FORMATO_DATA);
		formato.setLenient(false);
		GregorianCalendar calendario = new GregorianCalendar();
		calendario.setTime(formato.parse(data));
		return XMLGregorianCalendarUtil.datatypeFactory().newXMLGregorianCalendar(calendario);
	}

	/**
	 * The same date without time zone, so that the service reads the day as written whatever its
	 * own time zone.
	 */
	public static XMLGregorianCalendar strToXMLGregorianCalendarTotalBus(String data) throws ParseException {
		XMLGregorianCalendar calendario = strToXMLGregorianCalendar(data);
		calendario.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		return calendario;
	}
}
