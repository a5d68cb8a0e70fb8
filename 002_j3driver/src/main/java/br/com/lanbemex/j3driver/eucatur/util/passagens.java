/*
 * Gson-mapped data holder for one ticket entry: the JSON keys viagem_id and marcacao_id fill the
 * trip and booking ids, and a nested passageiro object fills the passenger.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import com.google.gson.annotations.SerializedName;

public class passagens {

    @SerializedName("viagem_id")
    private int viagemId;

    @SerializedName("marcacao_id")
    private int marcacaoId;

    /**
     * No annotation here, so Gson matches this field to the JSON key passageiro by its name.
     */
    private Passageiro passageiro;

    public int getViagemId() {
        return viagemId;
    }

    public void setViagemId(int viagemId) {
        this.viagemId = viagemId;
    }

    public int getMarcacaoId() {
        return marcacaoId;
    }

    public void setMarcacaoId(int marcacaoId) {
        this.marcacaoId = marcacaoId;
    }

    public Passageiro getPassageiro() {
        return passageiro;
    }

    public void setPassageiro(Passageiro passageiro) {
        this.passageiro = passageiro;
    }
}
