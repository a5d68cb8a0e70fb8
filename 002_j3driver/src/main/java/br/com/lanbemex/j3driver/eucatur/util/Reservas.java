/*
 * Describes one reservation entry: trip date-time, seat number, fare, passenger, and boarding and
 * alighting points, each held in a plain mutable field.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import com.google.gson.annotations.SerializedName;

public class Reservas{
    /**
     * Gson reads and writes this field under the JSON key data_hora_viagem, while the other fields
     * use their own names as keys.
     */
    @SerializedName("data_hora_viagem")
    private String dataHoraViagem;
    /**
     * Integer rather than int, so the seat stays null when the input gives no value.
     */
    private Integer poltrona;
    /**
     * Uses the numeric TarifaConfirma, unlike the string-valued Tarifa in trip summaries.
     */
    private TarifaConfirma tarifa;
    private Passageiro passageiro;
    private Embarque embarque;
    private Desembarque desembarque;


    public String getDataHoraViagem() {
        return dataHoraViagem;
    }

    public void setDataHoraViagem(String dataHoraViagem) {
        this.dataHoraViagem = dataHoraViagem;
    }

    public Integer getPoltrona() {
        return poltrona;
    }

    public void setPoltrona(Integer poltrona) {
        this.poltrona = poltrona;
    }

    public TarifaConfirma getTarifa() {
        return tarifa;
    }

    public void setTarifa(TarifaConfirma tarifa) {
        this.tarifa = tarifa;
    }

    public Passageiro getPassageiro() {
        return passageiro;
    }

    public void setPassageiro(Passageiro passageiro) {
        this.passageiro = passageiro;
    }

    public Embarque getEmbarque() {
        return embarque;
    }

    public void setEmbarque(Embarque embarque) {
        this.embarque = embarque;
    }

    public Desembarque getDesembarque() {
        return desembarque;
    }

    public void setDesembarque(Desembarque desembarque) {
        this.desembarque = desembarque;
    }
}
