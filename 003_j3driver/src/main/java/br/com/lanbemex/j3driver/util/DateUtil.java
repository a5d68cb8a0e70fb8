package br.com.lanbemex.j3driver.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Date helpers. Each method builds its own Calendar or SimpleDateFormat in the default time zone,
 * and in the default locale unless one is passed.
 */
public class DateUtil {
	
	private static Logger log = Logger.getLogger(DateUtil.class);
	
	/**
	 * Milliseconds per day (86400000) and per hour (3600000). Both fit in an int.
	 */
	public static Integer DIA = 1000 * 60 * 60 * 24;
	public static Integer HORA = 1000 * 60 * 60;
	
	
	/**
	 *  Metodo que soma dias a uma data.
	 *  
	 *  @param data = Data onde sera somado o Int
	 *  @param dia  = quantidade de dias adicionados .
	 */
	public Date somarDia(Date data, Integer dia){
		
		//Pegando Calendario padrao do Sistema
		Calendar calendarData = Calendar.getInstance();
		//Setando a data onde sera somado os dias
		calendarData.setTime(data);
		//somando os dias
		calendarData.add(Calendar.DATE, dia);
		
		//Passando a data calculada ao objeto
		Date resultado = calendarData.getTime();
		
		return resultado;
		
	}
		
	/**
	 * Calendar.HOUR adds whole hours. A negative value subtracts them.
	 */
	public Date somarHora(Date data, Integer hora){
		
		//Pegando Calendario padrao do Sistema
		Calendar calendarData = Calendar.getInstance();
		//Setando a data onde sera somado as horas
		calendarData.setTime(data);
		//somando as horas
		calendarData.add(Calendar.HOUR, hora);
		
		//Passando a data calculada ao objeto
		Date resultado = calendarData.getTime();
		
		return resultado;
		
	}
	

	/**
	 *  Metodo verifica se a data e do mesmo dia que outra
	 *  
	 *  @param data = Data Principal que a da comparacao
	 *  @param outraData  = Data Secundaria onde sera efetuado a comparacao
	 *  @retorno retorna boolean se ones uma ta do mesmo dia que a outra
	 */
	public Boolean mesmoDia(Date data, Date outraData){
		
		//Formtando as Data do mesmo jeito para ver se sao iguais sem verificar as horas
		SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
		
		//Comparando as duas datas atravez das string
        if (formatter.format(data).equals(formatter.format(outraData))){
        	
            return true;

        }else{
        	
        	return false;
        }
		
	}
	
	
	/* método deve retornar
	 * 
	 * 0 caso as datas sejam do mesmo dia 
	 * +1 caso a data atual seja maior que a data de epoca
	 * -1 caso a data atual seja menor que a data de epoca
	 * */	
	public int compararDiaDoAno( Date data, Date outraData ) {
		
		// Both times are cut to midnight so that only the calendar day counts, whatever the hour
		// of each input.
		Calendar calendarOutra = Calendar.getInstance();
		Calendar calendarData = Calendar.getInstance();
		
		calendarData.setTime( data );
		calendarOutra.setTime( outraData );
		
		//Zerar Horário
		calendarOutra.set( Calendar.HOUR_OF_DAY, 0 );
		calendarOutra.set( Calendar.MINUTE, 0);
		calendarOutra.set( Calendar.SECOND, 0);
		calendarOutra.set( Calendar.MILLISECOND, 0);
		
		//Zerar Horário
		calendarData.set( Calendar.HOUR_OF_DAY, 0 );
		calendarData.set( Calendar.MINUTE, 0);
		calendarData.set( Calendar.SECOND, 0);
		calendarData.set( Calendar.MILLISECOND, 0);
		
		// The result is below zero, zero or above zero as data's day is before, equal to or after
		// outraData's day.
		return calendarData.compareTo(calendarOutra);
	}
	

	/**
	 *  Metodo que retorna a diferensa em dias entre duas datas passadas
	 *  
	 *  
	 *  @param data = Data Principal que sera comparadas com a outra data
	 *  @param outraData  = Data onde sera subtraida para pegar a diferensa
	 *  @retorno retorna int Get = Diferensa em dias entre a data1 e data2
	 */
	public Integer diferencaDeDias(Date data, Date outraData){
		
		//Formatador usado no log das datas
		SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
		
		//Pegando Calendario padrao do Sistema
		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(data);
		//Pegando Calendario padrao do Sistema
		Calendar calendarOutra = Calendar.getInstance();
		
		calendarOutra.setTime(data);
		
		
		log.info("Data Hoje : " + formatter.format(data));
		log.info("Data cons : " + formatter.format(outraData));
		
		//Pegando diferensa de dias
		
		Long diferenca = ( data.getTime() - outraData.getTime() ) / DIA;
		
        // The long division truncates toward zero, so 36 hours apart gives 1 and -36 hours gives
        // -1.
        return diferenca.intValue();
	}
	
	
	/**
	 *  Metodo que retorna a diferensa em horas entre duas datas passadas
	 *  
	 *  
	 *  @param data = Data Principal que sera comparadas com a outra data
	 *  @param outraData  = Data onde sera subtraida para pegar a diferensa 
	 *  @retorno retorna int Get = Diferensa em horas entre a data1 e data2
	 */
	public Integer diferencaDeHoras(Date data, Date outraData){
		
		
		//Formatador usado no log das datas
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
				
		
		log.info("Data Hoje : " + formatter.format(data));
		log.info("Data cons : " + formatter.format(outraData));
		
		//Pegando diferensa de horas
		
		Long diferenca = ( data.getTime() - outraData.getTime() ) / HORA ;
		
        // Same truncation as diferencaDeDias: 90 minutes apart gives 1, and 59 minutes gives 0.
        return diferenca.intValue();
	}
	
	
	/*
	 * Metodo para ajustar a data enviada ao formato correto.
	 * */
	public Date formataData(String data) throws Exception {
		
		// Null or empty input returns null instead of throwing.
		if(data != null && !data.equals("")){
			
			Date date = null;

			try {

				DateFormat formatter = null;
				// A slash selects day/month/year, e.g. 15/03/24. Anything else is read as
				// 2024-03-15 style. Parsing is lenient, so 31/02/24 rolls into March.
				if (data.contains("/")) {
					formatter = new SimpleDateFormat("dd/MM/yy");
				}
				else {
					formatter = new SimpleDateFormat("yyyy-MM-dd");
				}

				date = (Date) formatter.parse(data);

			} catch (ParseException e) {

				// The ParseException is passed on unchanged to the caller.
				throw e;

			}
			return date;
			
		}
		
		return null;
	}
	
	public String preencheSemana(String idioma, Date dataMinima) {
		
		DateFormat formatter = new SimpleDateFormat("EEEE", new Locale(idioma, "BR"));
		// Upper-cased full weekday name. For Portuguese the -FEIRA suffix is dropped, so
		// SEGUNDA-FEIRA becomes SEGUNDA.
		String semana = formatter.format(dataMinima).toUpperCase();
		semana = semana.replace("-FEIRA", "");
		return semana;
		
	}

	public String preencheDiaMes(String idioma, Date dataMinima) {

    	DateFormat formatter = new SimpleDateFormat("dd' 'MMMM", new Locale(idioma, "BR"));
		String dia = formatter.format(dataMinima).toUpperCase();
		// Keeps the day plus the first three letters of the month: 05 JANEIRO becomes 05 JAN. A
		// formatted text under six characters throws.
		dia = dia.substring(0, 6);
		return dia;
		
	}
	
	
	public String formataDataSrvp(Date data) {
		
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			return formatter.format(data);
	}
	
	public Date formataDataSrvpString(String data) throws Exception {
		
		if(data != null && !data.equals("")){
			
			Date date = null;

			try {

				DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy"),
						   formatterCurto = new SimpleDateFormat("yy-MM-dd");
				
				// Slash input expects a four-digit year. Otherwise yy-MM-dd is used, and a
				// four-digit year such as 2024-03-15 is taken literally.
				if (data.contains("/")) date = (Date) formatter.parse(data);
				else date = (Date) formatterCurto.parse(data);

			} catch (ParseException e) {

				throw e;

			}
			return date;
			
		}
		
		return null;
	}
	
	public Date formataData1(String data) throws Exception {
		
		if(data != null && !data.equals("")){
			
			Date date = null;

			try {

				DateFormat formatter = null;
				
				// Only dd/MM/yyyy is accepted, so dashed input throws ParseException.
				formatter = new SimpleDateFormat("dd/MM/yyyy");

				date = (Date) formatter.parse(data);

			} catch (ParseException e) {

				throw e;

			}
			return date;
			
		}
		
		return null;
	}
	
	public Date formataData2(String data) throws Exception {
		
		if(data != null && !data.equals("")){
			
			Date date = null;

			try {

				DateFormat formatter = null;
				
				// Only yyyy-MM-dd is accepted. Text after a valid leading date is ignored by
				// parse(String).
				formatter = new SimpleDateFormat("yyyy-MM-dd");

				date = (Date) formatter.parse(data);

			} catch (ParseException e) {

				throw e;

			}
			return date;
			
		}
		
		return null;
	}
	
}
