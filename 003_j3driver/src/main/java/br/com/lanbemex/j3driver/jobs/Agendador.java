/*
 * Registers a Quartz job that runs TarefaRotinaDeReparo every ten minutes in the default
 * scheduler, with the first firing right away, then starts the scheduler.
 */
package br.com.lanbemex.j3driver.jobs;

import java.util.Date;

import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerUtils;
import org.quartz.impl.StdSchedulerFactory;

public class Agendador {

    public static void inicia() throws Exception {

        Scheduler agendador = StdSchedulerFactory.getDefaultScheduler();
        
        JobDetail detalhe = new JobDetail();
        
        System.out.println("Tarefa para liberar as compras pendente na rodosoft");
        // The job name and group are fixed, so a second call to inicia on the same scheduler would
        // meet a job already stored under this key.
        detalhe = new JobDetail("Tarefa para liberar as compras pendente na rodosoft",  "DEFAULT", TarefaRotinaDeReparo.class);
        int intervalo = 10;  // minutos
        // The trigger repeats indefinitely at this interval in minutes.
        Trigger trigger = TriggerUtils.makeMinutelyTrigger(intervalo);
        trigger.setName("Trigger Tarefa Pendete");
        trigger.setStartTime(new Date());
        agendador.scheduleJob(detalhe, trigger);
        // Jobs scheduled before start only begin firing once the scheduler is started.
        agendador.start();
        

    }

}
