package br.com.lanbemex.j3driver.util;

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

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Each method builds its own Calendar and SimpleDateFormat, so no formatter instance is shared
 * between calls or threads.
 */
public class DateUtil {

	private static Logger log = Logger.getLogger(DateUtil.class);

	// 24h X 60min X 60s X 1000ms
	public static Integer DIA = 24 * 60 * 60 * 1000;

	// 1h X 60min X 60s X 1000ms
	public static Integer HORA = 1 * 60 * 60 * 1000;

	/**
	 * Retorna uma data acrescida de uma quantidade de dias
	 * 
	 * @param data
	 * @param dia
	 * @return
	 */
	public Date somarDia(Date data, Integer dia) {
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(data);
		// A negative dia subtracts days. Month and year boundaries roll over, so 2024-01-31 plus 1
		// gives 2024-02-01.
		calendarData.add(Calendar.DAY_OF_MONTH, dia);
		Date resultado = calendarData.getTime();
		return resultado;
	}

	/**
	 * Converte Data em String (yyyy-MM-dd) para Calendar
	 * 
	 * @param data
	 * @return Calendario com ano, mês e dia informados
	 */
	public static Calendar convertToCalendar(String data) {

		List<String> dataViagem = Arrays.asList(data.split("-"));

		// Only the date fields are set, so the hour, minute, second and millisecond stay at the
		// current instant.
		Calendar calendario = Calendar.getInstance();
		calendario.set(Calendar.YEAR, Integer.valueOf(dataViagem.get(0)));
		// Calendar months are zero-based, so "2024-03-15" sets MONTH to 2.
		calendario.set(Calendar.MONTH, Integer.valueOf(dataViagem.get(1)) - 1);
		calendario.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem.get(2)));

		return calendario;
	}

	/**
	 * Retorna uma data acrescida de hora
	 * 
	 * @param data
	 * @param hora
	 * @return
	 */
	public Date somarHora(Date data, Integer hora) {
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(data);
		calendarData.add(Calendar.HOUR, hora);
		Date resultado = calendarData.getTime();
		return resultado;
	}

	public static Date somarMinutos(Date data, Integer minutos) {
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(data);
		calendarData.add(Calendar.MINUTE, minutos);
		Date resultado = calendarData.getTime();
		return resultado;
	}

	/**
	 * Compara se a data e data passada estão no mesmo dia
	 * 
	 * @param data
	 * @param outraData
	 * @return
	 */
	public Boolean mesmoDia(Date data, Date outraData) {
		SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyy");

		// Day, month and year are compared in the default time zone, and the time of day is
		// ignored.
		if (sf.format(data).equals(sf.format(outraData)))
			return true;

		return false;
	}

	/**
	 * Compara o dia da data com o dia da data passada, desconsiderando a hora
	 * 
	 * @param data
	 * @param outraData
	 * @return
	 */
	public int compararDiaDoAno(Date data, Date outraData) {
		Calendar calendarOutra = Calendar.getInstance();
		Calendar calendarData = Calendar.getInstance();

		calendarData.setTime(data);
		calendarOutra.setTime(outraData);

		calendarOutra.set(Calendar.HOUR_OF_DAY, 0);
		calendarOutra.set(Calendar.MINUTE, 0);
		calendarOutra.set(Calendar.SECOND, 0);
		calendarOutra.set(Calendar.MILLISECOND, 0);

		calendarData.set(Calendar.HOUR_OF_DAY, 0);
		calendarData.set(Calendar.MINUTE, 0);
		calendarData.set(Calendar.SECOND, 0);
		calendarData.set(Calendar.MILLISECOND, 0);

		// Only the sign matters: negative when data falls on an earlier day than outraData, zero
		// on the same day.
		return calendarData.compareTo(calendarOutra);
	}

	/**
	 * Retorna a diferença em dias entre a data e a outra data
	 * 
	 * @param data
	 * @param outraData
	 * @return
	 */
	public Integer diferencaDeDias(Date data, Date outraData) {
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(data);

		Calendar calendarOutraData = Calendar.getInstance();
		calendarOutraData.setTime(data);

		log.info("Data Hoje : " + new SimpleDateFormat("ddMMyyyy").format(data));
		log.info("Data cons : " + new SimpleDateFormat("ddMMyyyy").format(outraData));

		// Truncates toward zero, so partial days are dropped in both directions: 36 hours gives 1
		// and minus 36 hours gives -1. The result is positive when data is later than outraData.
		Long diferenca = (data.getTime() - outraData.getTime()) / DIA;

		return diferenca.intValue();

	}

	/**
	 * Retorna a diferença em horas entre a data e a outra data
	 * 
	 * @param data
	 * @param outraData
	 * @return
	 */
	public Integer diferencaDeHoras(Date data, Date outraData) {

		log.info("Data Hoje : " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(data));
		log.info("Data cons : " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(outraData));

		// Truncates toward zero in the same way: 90 minutes gives 1 and minus 90 minutes gives -1.
		// The result is positive when data is later than outraData.
		Long diferenca = (data.getTime() - outraData.getTime()) / HORA;

		return diferenca.intValue();

	}

	
	
	
	
	/**
	 * Retorna uma data acrescida de uma quantidade de dias
	 * 
	 * @param data
	 * @param dia
	 * @return
	 */
	public static String formatarData(String data, String dia) {

		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// dia is trimmed and may be negative. An invalid number or date makes the method
			// return null instead of throwing.
			DateUtil dateUtils = new DateUtil();
			return sf.format(dateUtils.somarDia(sf.parse(data), Integer.parseInt(dia.trim())));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Formata uma String em Data
	 * 
	 * @param data
	 * @return data String
	 */
	public Date formataData(String data) throws Exception {
		// Null or empty input gives null rather than an exception.
		if ((data == null) || (data.equals("")))
			return null;
		Date date = null;
		try {
			DateFormat formatter = null;
			// A slash selects "dd/MM/yy". A two-digit year is placed in the century window around
			// now, and a four-digit year such as "15/03/2024" is taken literally.
			formatter = new SimpleDateFormat(data.contains("/") ? "dd/MM/yy" : "yyyy-MM-dd");
			date = (Date) formatter.parse(data);
			
		} catch (ParseException e) {
			throw e;
		}
		return date;
	}

	/**
	 * Formata uma String para outra String formatada
	 * 
	 * @param data
	 * @return data String
	 */
	public static String formataDataString(String data) throws Exception {
		if ((data == null) || (data.equals("")))
			return null;

		String dataFormatada = null;
		try {
			Date date = new SimpleDateFormat("dd/MM/yy").parse(data);
			dataFormatada = new SimpleDateFormat("yyyy-MM-dd").format(date);
		} catch (ParseException e) {
			throw e;
		}
		return dataFormatada;
	}

	/**
	 * Formata uma String para outra String formatada
	 * 
	 * @param data
	 * @return data String
	 */
	public static String formataDataString(String data, String formatoInicial, String formatoFinal)
			throws ParseException {
		if ((data == null) || (data.equals("")))
			return null;

		String dataFormatada = null;
		try {
			// Both arguments are SimpleDateFormat patterns. An invalid pattern throws
			// IllegalArgumentException, not ParseException.
			Date date = new SimpleDateFormat(formatoInicial).parse(data);
			dataFormatada = new SimpleDateFormat(formatoFinal).format(date);
		} catch (ParseException e) {
			throw e;
		}
		return dataFormatada;
	}

	/**
	 * Formatar o nome do Dia da semana.
	 * 
	 * @param idioma
	 * @param dataMinima
	 * @return String com o nome do Dia da Semana
	 */
	public String preencheSemana(String idioma, Date dataMinima) {
		// Formata a data
		DateFormat df2 = new SimpleDateFormat("EEEE", new Locale(idioma, "BR"));
		String semana = df2.format(dataMinima).toUpperCase();
		// Portuguese weekday names such as "SEGUNDA-FEIRA" become "SEGUNDA". Names without the
		// suffix, such as "SÁBADO", are returned unchanged.
		semana = semana.replace("-FEIRA", "");
		return semana;
	}

	/**
	 * Formatar o dia e o nome do mês.
	 * 
	 * @param idioma
	 * @param dataMinima
	 * @return String com o dia e o início do nome do Mês
	 */
	public String preencheDiaMes(String idioma, Date dataMinima) {
		// Formata a data
		DateFormat df2 = new SimpleDateFormat("dd' 'MMMM", new Locale(idioma, "BR"));
		String dia = df2.format(dataMinima).toUpperCase();
		// Keeps the first six characters, which are the two-digit day, a space and three letters
		// of the month, so "05 MARÇO" becomes "05 MAR". A formatted text shorter than six
		// characters throws StringIndexOutOfBoundsException.
		dia = dia.substring(0, 6);
		return dia;
	}

	/**
	 * FormatarDataSrvp
	 * 
	 * @param Date
	 * @return String formatada "yyyy-MM-dd"
	 */
	public String formataDataSrvp(Date data) {
		return new SimpleDateFormat("yyyy-MM-dd").format(data);
	}

	/**
	 * FormatarDataSrvp
	 * 
	 * @param String
	 * @return Date
	 */
	public Date formataDataSrvpString(String data) throws Exception {

		if ((data == null) || (data.equals("")))
			return null;
		Date date = null;
		try {
			DateFormat formatter = null;
			// A hyphen selects "yy-MM-dd". A four-digit year such as "2024-03-15" is still read
			// literally.
			formatter = data.contains("/") ? new SimpleDateFormat("dd/MM/yyyy") : new SimpleDateFormat("yy-MM-dd");
			date = (Date) formatter.parse(data);
		} catch (ParseException e) {
			throw e;
		}
		return date;
	}

	/**
	 * Converte uma String no formato dd/MM/yyyy em Data
	 * 
	 * @param data
	 * @return Date
	 */
	public Date formataData1(String data) throws Exception {
		if ((data == null) || (data.equals("")))
			return null;
		Date date = null;
		try {
			DateFormat formatter = null;
			formatter = new SimpleDateFormat("dd/MM/yyyy");
			date = (Date) formatter.parse(data);
		} catch (ParseException e) {
			throw e;
		}
		return date;
	}

	/**
	 * Validar data da consulta: válida se for anterior à data atual acrescida
	 * de Constants.EXIBE_SERVICO_A_PARTIR_DE horas
	 * 
	 * @param dataEnv
	 *            formatada em yyyy-MM-dd
	 * @param dataRetorno
	 *            formatada em HH:mm
	 */
	public static boolean validaDataConsulta(String dataEnv, String dataRetorno) {

		boolean validade = false;

		try {

			// Sdf considerando hora do dia
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

			Calendar calendarioLimite = Calendar.getInstance();
			// The limit is now plus Constants.EXIBE_SERVICO_A_PARTIR_DE hours. Only a consulted
			// moment strictly before it is valid.
			calendarioLimite.add(Calendar.HOUR_OF_DAY, Constants.EXIBE_SERVICO_A_PARTIR_DE);

			Calendar calendarioConsulta = Calendar.getInstance();
			// Both texts are joined as "yyyy-MM-dd HH:mm". A parse failure leaves validade false.
			calendarioConsulta.setTime(sf.parse(dataEnv.concat(" ").concat(dataRetorno)));

			validade = calendarioConsulta.before(calendarioLimite);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// valida se data consulta é anterior a data atual
		if (!validade)
			log.error("Data consulta " + dataEnv + " anterior a data atual " + dataRetorno);

		return validade;
	}

	/**
	 * Converter um string em um calendar com o valor HH mm 00(segundo)
	 * 
	 * @param valor
	 * @return
	 */
	public static String convertSaida(String[] valor, String data) {
		try {

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(data));
			// valor needs at least two entries, hour then minute. A non-numeric entry throws
			// NumberFormatException, which is not caught here. The calendar is lenient, so hour 24
			// rolls into the next day.
			calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(valor[0]));
			calendar.set(Calendar.MINUTE, Integer.valueOf(valor[1]));
			calendar.set(Calendar.SECOND, 0);

			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Converter um string em um calendar com o valor HH mm 00(segundo)
	 * 
	 * @param valor
	 * @return
	 */
	public static String convertChegada(String[] valor, String data, String dia) {
		try {

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(data));
			calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(valor[0]));
			calendar.set(Calendar.MINUTE, Integer.valueOf(valor[1]));
			calendar.set(Calendar.SECOND, 0);
			// The day offset is applied after the time is set. For data "2024-03-15", valor
			// {"23","30"} and dia "1", the result is "2024-03-16 23:30".
			calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(dia));

			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String calcularDiaChegada(XMLGregorianCalendar dataInicio, XMLGregorianCalendar dataFim) {
		// Converte para calendario
		Calendar calendarioInicio = Calendar.getInstance();
		Calendar calendarioFim = Calendar.getInstance();

		// Seta a variaves em cada um dos calendarios
		calendarioInicio.set(Calendar.YEAR, dataInicio.getYear());
		// XMLGregorianCalendar months run from 1 to 12 and Calendar months from 0 to 11, hence the
		// minus one.
		calendarioInicio.set(Calendar.MONTH, dataInicio.getMonth() - 1);
		calendarioInicio.set(Calendar.DAY_OF_MONTH, dataInicio.getDay());
		calendarioInicio.set(Calendar.HOUR_OF_DAY, 0);
		calendarioInicio.set(Calendar.MINUTE, 0);
		calendarioInicio.set(Calendar.SECOND, 0);

		calendarioFim.set(Calendar.YEAR, dataFim.getYear());
		calendarioFim.set(Calendar.MONTH, dataFim.getMonth() - 1);
		calendarioFim.set(Calendar.DAY_OF_MONTH, dataFim.getDay());
		calendarioFim.set(Calendar.HOUR_OF_DAY, 0);
		calendarioFim.set(Calendar.MINUTE, 0);
		calendarioFim.set(Calendar.SECOND, 0);

		final int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;

		// Both calendars sit at midnight of their dates, so this counts calendar days between
		// them. For example, start 2024-05-10 23:50 and end 2024-05-12 00:10 gives "2".
		Long diferenca = Math.round((double) (calendarioFim.getTimeInMillis() - calendarioInicio.getTimeInMillis()) / MILLIS_IN_DAY);

		return String.valueOf(diferenca.intValue());
	}

	/**
	 * @param hora
	 * @param minuto
	 * @return
	 */
	public static String montaHora(Integer hora, Integer minuto) {

		// For example, hour 9 and minute 5 give "09:05".
		String horaString = converterDataHora(hora);
		String minutoString = converterDataHora(minuto);

		return horaString.concat(":").concat(minutoString);
	}

	public static String converterDataHora(Integer dataHora) {

		String hora_minuto = "";
		// Pads to two digits: 7 gives "07" and 0 gives "00". Values of 10 or more pass through
		// unchanged, so 123 gives "123". A null value throws NullPointerException on unboxing.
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
	 * Recebe uma data e devolve este mesmo dia com a primeira hora do dia 00:00:00:000 Exemplo:
	 * 20/03/2014 17:43:23:987 -> 20/03/2014 00:00:00:000
	 * 
	 * @param dia
	 *            Data cuja hora deve ser alterada
	 * @return Data com hora 00:00:00:000
	 */
	public static Date diaComPrimeiraHoraDoDia(Date dia) {
		GregorianCalendar auxDataInicio = (GregorianCalendar) GregorianCalendar.getInstance();
		auxDataInicio.setTime(dia);
		int year = auxDataInicio.get(Calendar.YEAR);
		int month = auxDataInicio.get(Calendar.MONTH);
		int date = auxDataInicio.get(Calendar.DATE);
		int hourOfDay = 0;
		int minute = 0;
		int second = 0;
		auxDataInicio.set(year, month, date, hourOfDay, minute, second);
		auxDataInicio.set(Calendar.MILLISECOND, 0);
		return auxDataInicio.getTime();
	}

	/**
	 * Recebe uma data e devolve este mesmo dia com a ultima hora do dia 23:59:59, mantendo os
	 * milissegundos Exemplo: 20/03/2014 17:43:23:987 -> 20/03/2014 23:59:59:987
	 * 
	 * @param dia
	 *            Data cuja hora deve ser alterada
	 * @return Data com hora 23:59:59
	 */
	public static Date diaComUltimaHoraDoDia(Date dia) {
		GregorianCalendar auxDataFinal = (GregorianCalendar) GregorianCalendar.getInstance();
		auxDataFinal.setTime(dia);
		int year = auxDataFinal.get(Calendar.YEAR);
		int month = auxDataFinal.get(Calendar.MONTH);
		int date = auxDataFinal.get(Calendar.DATE);
		int hourOfDay = 23;
		int minute = 59;
		int second = 59;
		auxDataFinal.set(year, month, date, hourOfDay, minute, second);
		return auxDataFinal.getTime();
	}

	/**
	 * Retorna a horas somadas de data
	 * 
	 * @param data
	 * @param horasSomadas
	 * @return
	 */
	public static Date somarHorasaData(Date data, int horasSomadas) {

		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.add(Calendar.HOUR_OF_DAY, horasSomadas);

		return c.getTime();
	}

	/**
	 * Compara dois objetos Date retornando um valor negativo, zero ou um valor
	 * positivo, de acordo se o valor do Data desta data é menor, igual ou
	 * maior que o valor de outro Data.
	 * 
	 * @param data1
	 *            Primeira data a ser comparada com a segunda
	 * @param data2
	 *            Segunda data a ser comparada com a primeira
	 * @return igual a zero se a data é igual a outra data; um valor menor que
	 *         zero se esta data é antes da outra data; e um valor maior que
	 *         zero se esta data é depois da outra data.
	 */
	public static int compararDatasDateTime(Date data1, Date data2) {
		GregorianCalendar calendario1 = (GregorianCalendar) GregorianCalendar.getInstance();
		calendario1.setTime(data1);
		GregorianCalendar calendario2 = (GregorianCalendar) GregorianCalendar.getInstance();
		calendario2.setTime(data2);
		// Equivalent to comparing the two instants in milliseconds.
		return calendario1.compareTo(calendario2);
	}

	/**
	 * Converte Data em String (yyyy-MM-dd) para Calendar
	 * 
	 * @param data
	 * @return Calendario com a data informada e hora 00:00:00
	 */
	public static Calendar convertToCalendarSrvp(String data) throws ParseException {

		SimpleDateFormat sfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
		Calendar dataHora = Calendar.getInstance();
		log.debug("AcessoDriverSRVP: " + data);
		dataHora.setTime(sfyyyyMMdd.parse(data));
		dataHora.set(Calendar.HOUR_OF_DAY, 0);
		dataHora.set(Calendar.MINUTE, 0);
		dataHora.set(Calendar.SECOND, 0);

		return dataHora;
	}

	/**
	 * Converte Data em String (yyyy-MM-dd) para Calendar
	 * 
	 * @param data
	 * @return Calendario com a data informada e hora 00:00:00
	 */
	public static Calendar convertToCalendarTotalBus(String data) {

		String[] dataViagem = data.split("-");

		Calendar calendario = Calendar.getInstance();
		calendario.set(Calendar.YEAR, Integer.valueOf(dataViagem[0]));
		// Calendar months are zero-based, so "2024-03-15" sets MONTH to 2. MILLISECOND is never
		// reset and keeps the current instant's value.
		calendario.set(Calendar.MONTH, Integer.valueOf(dataViagem[1]) - 1);
		calendario.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem[2]));
		calendario.set(Calendar.HOUR_OF_DAY, 0);
		calendario.set(Calendar.MINUTE, 0);
		calendario.set(Calendar.SECOND, 0);

		return calendario;
	}
}
