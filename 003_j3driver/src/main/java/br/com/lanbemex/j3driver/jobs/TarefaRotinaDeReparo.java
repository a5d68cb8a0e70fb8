/*
 * Quartz job body that, on each firing, logs its start time and hands the work to a new
 * RotinaDeReparacaoBs, keeping no state between runs.
 */
package br.com.lanbemex.j3driver.jobs;

import br.com.lanbemex.j3driver.bs.RotinaDeReparacaoBs;

import java.util.Date;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class TarefaRotinaDeReparo implements Job {

    public void execute(JobExecutionContext context) throws JobExecutionException {
        System.out.println("Iniciou o job Review:" + new Date());
        RotinaDeReparacaoBs rotinaDeReparacaoBs = new RotinaDeReparacaoBs();
        rotinaDeReparacaoBs.jobRotinaDeReparo();
    }
}
