/*
 * Converts and compares dates for the travel XML layer: it parses and formats strings in several
 * patterns, moves values between Date, Calendar and XMLGregorianCalendar, and builds departure and
 * arrival timestamps from Saida and Chegada hour strings plus a day offset. Static helpers sit
 * beside instance methods that need a new DatesUtil(), as formatarData does to reach somarDia. No
 * state is shared beyond the logger and the DIA and HORA millisecond constants, since each call
 * creates its own SimpleDateFormat and Calendar in the default time zone unless the method sets
 * UTC or GMT-3. Several methods print parse failures and return null or false, while
 * formataDataString, formataDataSrvpString and formataData1 rethrow them.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.j3driver.constants.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class DatesUtil {
	private static Logger log = Logger.getLogger(DatesUtil.class);
	/**
	 * Milliseconds in a day (24 × 60 × 60 × 1000); diferencaDeDias divides by it with integer
	 * division, so instants 36 hours apart give 1.
	 */
	public static Integer DIA = 86400000;
	/**
	 * Milliseconds in an hour, the divisor of diferencaDeHoras; 90 minutes apart gives 1.
	 */
	public static Integer HORA = 3600000;

	/**
	 * Adds the day count through Calendar, so month and year roll over, a negative count goes
	 * back, and the time of day is kept.
	 */
	public Date somarDia(Date d, Integer dia) {
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(d);
		calendarData.add(Calendar.DATE, dia); // Soma a quantidade de dias informada.
		Date d1 = calendarData.getTime();
		return d1;
	}
	
	/**
	 * Parses a yyyy-MM-dd string, keeps only year, month and day at midnight, tags the calendar
	 * with GMT-3 and wraps it as XMLGregorianCalendar; on a parse or factory failure the stack
	 * trace is printed and null is returned.
	 */
	public static XMLGregorianCalendar strToXMLGregorianCalendar(String pData) {
		XMLGregorianCalendar xmlGregorian = null;
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(pData));
			GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
			gregorianCalendar.setTime(c.getTime());
			gregorianCalendar.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
			gregorianCalendar.setTimeZone(TimeZone.getTimeZone("GMT-3"));
			xmlGregorian = DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
		return xmlGregorian;
	}

	/**
	 * Same steps as strToXMLGregorianCalendar, but the SimpleDateFormat pattern comes from the
	 * caller.
	 */
	private static XMLGregorianCalendar stringToXMLGregorianCalendar(String dataString, String formato) {
		XMLGregorianCalendar xmlGregorian = null;
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat(formato).parse(dataString));
			GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
			gregorianCalendar.setTime(c.getTime());
			gregorianCalendar.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
			gregorianCalendar.setTimeZone(TimeZone.getTimeZone("GMT-3"));
			xmlGregorian = DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
		return xmlGregorian;
	}
	
	//converte data para o formato invertido (yyyy-mm-dd)
	public static String retornaDataInversa(XMLGregorianCalendar xmlData) {
		// The year is not padded; month and day go through ajustaData, so month 3 and day 5 become
		// "03" and "05".
		String ano =String.valueOf(xmlData.getYear());
		String mes = ajustaData(xmlData.getMonth());
			String dia = ajustaData(xmlData.getDay());
			return ano.concat("-").concat(mes).concat("-").concat(dia);
	}
	
	public static String formataHora(String hora, String minuto) {
		// Only a bare "0" minute is padded: ("8","0") gives "8:00", but ("8","5") gives "8:5"; the
		// hour is never padded.
		if (minuto.equals("0")) {
			hora = hora + ":" + minuto + "0";
		} else {
			hora = hora + ":" + minuto;
		}
		return hora;
	}

	//converte data para o formato (dd/mm/yyyy)
	public static String retornaData(XMLGregorianCalendar xmlData) {
		String ano = String.valueOf(xmlData.getYear());
		String mes = ajustaData(xmlData.getMonth());
			String dia = ajustaData(xmlData.getDay());
			// Same padding as retornaDataInversa, joined day first with slashes.
			return dia.concat("/").concat(mes).concat("/").concat(ano);
	}
	
	/**
	 * Left-pads a one-character number to two characters: 7 becomes "07", 12 stays "12".
	 */
	private static String ajustaData(Integer arg) {
		if (arg.toString().length() == 1) {
			return "0".concat(String.valueOf(arg));
		}
		return String.valueOf(arg);
	}
	
	/**
	 * Expects year, month and day parts split on "-"; the month is decremented because Calendar
	 * months start at 0, so a month part "03" sets MONTH to 2. Hour, minute and second keep the
	 * current time of day. Fewer than three parts throws IndexOutOfBoundsException, and
	 * non-numeric parts throw NumberFormatException.
	 */
	public static Calendar convertToCalendar(String data) {
		List<String> dataViagem = Arrays.asList(data.split("-"));
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, Integer.valueOf(dataViagem.get(0)));
		c.set(Calendar.MONTH, (Integer.valueOf(dataViagem.get(1)) - 1));
		c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem.get(2)));
		return c;
	}

	/**
	 * Adding to Calendar.HOUR moves the instant by that many hours and rolls the date over as
	 * needed.
	 */
	public Date somarHora(Date d, Integer hora) {
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(d);
		calendarData.add(Calendar.HOUR, hora); // Soma a quantidade de horas informada.
		Date d1 = calendarData.getTime();
		return d1;
	}

	public Boolean mesmoDia(Date d, Date d1) {
		// Compares both dates rendered as ddMMyyyy in the default zone, so any two instants on the
		// same calendar day match.
		SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyy");
		return sf.format(d).equals(sf.format(d1));
	}

	/**
	 * Both calendars are truncated to midnight before compareTo, so the result is negative, zero
	 * or positive by day alone; if any of the four time fields were left, two times on the same
	 * day would compare unequal.
	 */
	public int compararDiaDoAno(Date d, Date d1) {
		Calendar calendar1 = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		calendar1.setTime(d1);
		calendar1.set(Calendar.HOUR_OF_DAY, 0);
		calendar1.set(Calendar.MINUTE, 0);
		calendar1.set(Calendar.SECOND, 0);
		calendar1.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.compareTo(calendar1);
	}
	
	public Integer diferencaDeDias(Date d, Date d1) {
		Calendar calendarD = Calendar.getInstance();
		calendarD.setTime(d);
		Calendar calendarD1 = Calendar.getInstance();
		calendarD1.setTime(d);
		log.info("Data Hoje : "+
		new SimpleDateFormat("ddMMyyyy").format(d));
		log.info("Data cons : "+
		new SimpleDateFormat("ddMMyyyy").format(d1));
		// Whole days from d1 to d by integer division: positive when d is later, with fractional
		// days dropped.
		Long diferenca = (d.getTime() - d1.getTime()) / DIA;
		return diferenca.intValue();
	}
	
	public Integer diferencaDeHoras(Date d, Date d1) {
		log.info("Data Hoje : "+
		new SimpleDateFormat("dd/MM/yyyy HH:mm").format(d));
		log.info("Data cons : "+
		new SimpleDateFormat("dd/MM/yyyy HH:mm").format(d1));
		// Same truncation in hours: 150 minutes apart gives 2.
		Long diferenca = (d.getTime() - d1.getTime()) / HORA;
		return diferenca.intValue();
	}

	//adiciona dia à data
	public static String formatarData(String data, String dia) {
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return sf.format(new DatesUtil().somarDia(sf.parse(data), Integer.parseInt(dia.trim())));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Date formataData(String data){
		if (data == null || data.equals("")) {
			return null;
		}
		Date date = null;
		try {
			DateFormat formatter = null;
			// A slash selects dd/MM/yy and anything else yyyy-MM-dd; with yy, SimpleDateFormat
			// takes a four-digit year literally and places a two-digit one in a window around the
			// current date. A parse failure returns null.
			formatter = new SimpleDateFormat(data.contains("/") ? "dd/MM/yy" : "yyyy-MM-dd");
				date = formatter.parse(data);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	public static String formataDataString(String data) throws Exception {
		if (data == null || data.equals("")) {
			return null;
		}
		String dataFormatada = null;
		try {
			// Converts dd/MM/yy to yyyy-MM-dd; a ParseException reaches the caller.
			Date date = new SimpleDateFormat("dd/MM/yy").parse(data);
			dataFormatada = new SimpleDateFormat("yyyy-MM-dd").format(date);
		} catch (ParseException e) {
			throw e;
		}
		return dataFormatada;
	}
	
	/**
	 * General form: parse with formatoInicial, then format with formatoFinal; null or empty input
	 * gives null.
	 */
	public static String formataDataString(String data, String formatoInicial, String formatoFinal) throws ParseException {
		if (data == null || data.equals("")) {
			return null;
		}
		String dataFormatada = null;
		try {
			Date date = new SimpleDateFormat(formatoInicial).parse(data);
			dataFormatada = new SimpleDateFormat(formatoFinal).format(date);
		} catch (ParseException e) {
			throw e;
		}
		return dataFormatada;
	}
	
	public String preencheSemana(String idioma, Date dataMinima){
		// Weekday name in the given language with country BR, upper-cased; the "-FEIRA" suffix is
		// dropped, so a name such as SEGUNDA-FEIRA becomes SEGUNDA.
		DateFormat df2 = new SimpleDateFormat("EEEE", new Locale (idioma, "BR"));
		String semana = df2.format(dataMinima).toUpperCase();
		semana= semana.replace("-FEIRA", "");
		return semana;
	}
	
	public String preencheDiaMes(String idioma, Date dataMinima){
		DateFormat df2 = new SimpleDateFormat("dd' 'MMMM",new Locale (idioma, "BR"));
		String dia = df2.format(dataMinima).toUpperCase();
		// Keeps the first six characters: the two-digit day, the space and three letters of the
		// month; a month name shorter than three letters makes substring throw.
		dia = dia.substring(0, 6);
		return dia;
	}
	
	public String formataDataSrvp(Date data) {
		return new SimpleDateFormat("yyyy-MM-dd").format(data);
	}
	
	public Date formataDataSrvpString(String data) throws Exception {
		if (data == null || data.equals("")) {
			return null;
		}
		Date date = null;
		try {
			DateFormat formatter = null;
			// A slash selects dd/MM/yyyy and anything else yy-MM-dd; parse failures are rethrown.
			formatter = data.contains("/") ? new SimpleDateFormat("dd/MM/yyyy") : new SimpleDateFormat("yy-MM-dd");
				date = formatter.parse(data);
		} catch (ParseException e) {
			throw e;
		}
		return date;
	}
	
	public Date formataData1(String data) throws Exception {
		// data esperada no formato dd/MM/yyyy.

		if (data == null || data.equals("")) {
			return null;
		}
		Date date = null;
		try {
			DateFormat formatter = null;
			// formato utilizado.
			formatter = new SimpleDateFormat("dd/MM/yyyy");

			// formatando a data.
			date = formatter.parse(data);
		} catch (ParseException e) {
			throw e;
		}
		return date;
	}
	
	/**
	 * Returns true only when the dataEnv date plus the dataRetorno HH:mm time lies before now plus
	 * Constants.EXIBE_SERVICO_A_PARTIR_DE hours; a parse failure leaves false, and every false
	 * result is logged.
	 */
	public static boolean validaDataConsulta(String dataEnv, String dataRetorno) {
		boolean validade = false;
		try {
			Calendar c = Calendar.getInstance();
			// somar o defasamento de horas no horario da data_servidor para
			// exibir servico minimo partir dessa data
			c.add(Calendar.HOUR_OF_DAY, Constants.EXIBE_SERVICO_A_PARTIR_DE);
			Calendar c1 = Calendar.getInstance();
			c1.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dataEnv.concat(" ").concat(dataRetorno)));
			validade = c1.before(c);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (!validade) {
			log.error("Data consulta "+dataEnv+" anterior a data atual "+dataRetorno);	
		}
		return validade;
	}
	
	public static String convertSaida(Saida saida, String data) {
		// A null Saida or hour gives null; otherwise the hour string is split on ":" into hour and
		// minute.
		if (saida == null || saida.getHora() == null) {
			return null;
		}
		String[] hora = saida.getHora().split(":");
		log.info("Hora saida "+Arrays.toString(hora));
		return convertSaida(hora, data);
	}
	
	/**
	 * Sets hour and minute on the yyyy-MM-dd day and formats the result as yyyy-MM-dd HH:mm, so
	 * {"07","30"} gives that day at 07:30. The array needs at least two elements, and a
	 * non-numeric part throws a NumberFormatException that is not caught.
	 */
	public static String convertSaida(String[] valor, String data){
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(data));
			calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(valor[0]));
			calendar.set(Calendar.MINUTE, Integer.valueOf(valor[1]));
			calendar.set(Calendar.SECOND, 0);
			// transformar data para string
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String convertChegada(Chegada chegada, String data) {
		// The day is required as well, because it carries the arrival's day offset.
		if (chegada == null || chegada.getHora() == null || chegada.getDia() == null) {
			return null;
		}
		String[] hora = chegada.getHora().split(":");
		String dia =  chegada.getDia();
		log.info("Hora chegada "+Arrays.toString(hora)+" dia chegada "+dia);
		return convertChegada(hora, data, dia);
	}
	
	public static String convertChegada(String[] valor, String data, String dia){
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(data));
			calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(valor[0]));
			calendar.set(Calendar.MINUTE, Integer.valueOf(valor[1]));
			calendar.set(Calendar.SECOND, 0);
			// The offset of dia days is added after the time is set, so {"23","40"} with dia "1"
			// yields the next day at 23:40, rolling month or year as needed.
			calendar.add(Calendar.DATE, Integer.parseInt(dia));
			// transformar data para string
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Counts calendar days from data to data1 in UTC, negative when data1 is earlier. Milliseconds
	 * are not reset and each Calendar is created at its own instant, so the raw difference can
	 * miss a whole day by a few ms; Math.round absorbs this, so 172800003 ms becomes 2 and then
	 * "2".
	 */
	public static String calcularDiaChegada(XMLGregorianCalendar data, XMLGregorianCalendar data1) {
		Calendar d = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		Calendar d1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		d.set(Calendar.YEAR, data.getYear());
		d.set(Calendar.MONTH, data.getMonth() - 1);
		d.set(Calendar.DAY_OF_MONTH, data.getDay());
		d.set(Calendar.HOUR_OF_DAY, 0);
		d.set(Calendar.MINUTE, 0);
		d.set(Calendar.SECOND, 0);
		d1.set(Calendar.YEAR, data1.getYear());
		d1.set(Calendar.MONTH, data1.getMonth() - 1);
		d1.set(Calendar.DAY_OF_MONTH, data1.getDay());
		d1.set(Calendar.HOUR_OF_DAY, 0);
		d1.set(Calendar.MINUTE, 0);
		d1.set(Calendar.SECOND, 0);
		final int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
		Long diferenca = Math.round((double) (d1.getTimeInMillis() - d.getTimeInMillis()) / MILLIS_IN_DAY);
		return String.valueOf(diferenca.intValue());
	}
	
	/**
	 * Hour 7 and minute 5 become "07:05".
	 */
	public static String montaHora(XMLGregorianCalendar data) {
		String horaString = converterDataHora(data.getHour());
		String minutoString = converterDataHora(data.getMinute());
		return horaString.concat(":").concat(minutoString);
	}


	/**
	 * 0 gives "00", 1 to 9 get a leading zero, and larger values are unchanged.
	 */
	private static String converterDataHora(Integer dataHora) {
		String hora_minuto = "";
		if (dataHora == 0) {
			hora_minuto += "00";
		} else if (dataHora < 10) {
			hora_minuto += "0" + dataHora;
		} else {
			hora_minuto += dataHora;
		}
		return hora_minuto;
	}
	
	/**
	 * Joins the parts with "/", so ("a","b","c") gives "a/b/c". At least one element is required,
	 * because arr[i] is read after the loop with i = 0.
	 */
	public static String montarData(String... arr) {
		String result = "";
		int i = 0;
		for (i = 0; i < arr.length - 1; i++) {
			result += arr[i] + "/";
		}
		result += arr[i];

		return result;
	}

	/**
	 * Rebuilds the instant in the default zone from the XML fields and formats it as zero-padded
	 * HH:mm.
	 */
	public static String horaSaida(XMLGregorianCalendar data) {
		Calendar d = Calendar.getInstance();
		d.set(Calendar.YEAR, data.getYear());
		d.set(Calendar.MONTH, data.getMonth() - 1);
		d.set(Calendar.DAY_OF_MONTH, data.getDay());
		d.set(Calendar.HOUR_OF_DAY, data.getHour());
		d.set(Calendar.MINUTE, data.getMinute());
		d.set(Calendar.SECOND, 0);

		SimpleDateFormat sfHHmm = new SimpleDateFormat("HH:mm");

		return sfHHmm.format(d.getTime());
	}

	/**
	 * Clones both calendars so the caller's objects stay unchanged, then applies the same rounded
	 * day count as the static variant but returns an Integer.
	 */
	private Integer calcularDiaChegada(Calendar data, Calendar data1) {
		Calendar d = (Calendar) data.clone();
		Calendar d1 = (Calendar) data1.clone();
		d.set(Calendar.HOUR_OF_DAY, 0);
		d.set(Calendar.MINUTE, 0);
		d.set(Calendar.SECOND, 0);
		d1.set(Calendar.HOUR_OF_DAY, 0);
		d1.set(Calendar.MINUTE, 0);
		d1.set(Calendar.SECOND, 0);
		final int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
		Long diferenca = Math.round((double) (d1.getTimeInMillis() - d.getTimeInMillis()) / MILLIS_IN_DAY);
		return diferenca.intValue();
	}

	/**
	 * Same two-character padding as ajustaData, but public.
	 */
	public static String ajustaDataHora(Integer arg) {
		if (arg.toString().length() == 1) {
			return "0".concat(String.valueOf(arg));
		} else {
			return String.valueOf(arg);
		}
	}

}
