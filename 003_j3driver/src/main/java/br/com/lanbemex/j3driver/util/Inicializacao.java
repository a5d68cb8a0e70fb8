/*
 * When the web application starts, this listener logs a startup message and the current minute,
 * second and millisecond, then starts the scheduled jobs through Agendador.inicia();
 * contextDestroyed does nothing.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.j3driver.jobs.Agendador;

import java.util.Calendar;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.quartz.SchedulerException;

public class Inicializacao implements ServletContextListener {

	private static Logger log = Logger.getLogger(Inicializacao.class);

	@Override
	public void contextDestroyed(ServletContextEvent arg0) {

	}

	@Override
	public void contextInitialized(ServletContextEvent arg0) {
		log.info(" *** Inicializando o SITEF");
	    Calendar calendar = Calendar.getInstance();
	     int minute = calendar.get(Calendar.MINUTE);
	     int second = calendar.get(Calendar.SECOND);
	     int milli = calendar.get(Calendar.MILLISECOND);
		 // value is only written to the log
		 Integer diferenca = minute - second - milli;
		 log.info(minute+" "+second+" "+milli);
		 if(diferenca < 0){
			 diferenca = (diferenca*-1);
			 log.info(diferenca);
		 }
		// Both catch blocks only print the stack trace, so a scheduler failure does not stop the
		// web application from starting.
		try {
			System.out.println("inicia jobs");
			Agendador.inicia();
		} catch (SchedulerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
       
	}

}
