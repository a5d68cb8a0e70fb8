/*
 * Wraps the list of trip summaries from a query, storing and returning the list reference as is;
 * it stays null until set.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import java.util.ArrayList;

public class ConsultaEucatur {

    private ArrayList<ResumoViagemEucatur> lsResumoViagens;

    public ArrayList<ResumoViagemEucatur> getLsResumoViagens() {
        return lsResumoViagens;
    }

    public void setLsResumoViagens(ArrayList<ResumoViagemEucatur> lsResumoViagens) {
        this.lsResumoViagens = lsResumoViagens;
    }




}
