/*
 * Summary of one trip offer as bound by Gson: service text, fare, distance, duration, arrival and
 * departure times, trip id, stops, operator, notes and free seats. Every value except tarifa is
 * kept as a string, so callers must parse km, times or seat counts themselves.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import com.google.gson.annotations.SerializedName;

public class ResumoViagemEucatur {
    /**
     * JSON key servico_descricao_reduzida feeds servico, while the key servico_descricao feeds
     * servicoDescricao below.
     */
    @SerializedName(value="servico_descricao_reduzida")
    private String servico;
    @SerializedName(value="servico_descricao")
    private String servicoDescricao;
    /**
     * Nested string-valued Tarifa, which Gson maps from the object under the tarifa key.
     */
    private Tarifa tarifa;
    private String km;
    /**
     * The JSON key here is tempoViagem, while the field, getter and setter use tempo_viagem.
     */
    @SerializedName(value="tempoViagem")
    private String tempo_viagem;
    @SerializedName(value="data_hora_chegada")
    private String dataHoraChegada;
    /**
     * Trip id read from viagem_id and kept as text rather than a number.
     */
    @SerializedName(value = "viagem_id")
    private String viagemId;
    private String embarque;
    private String desembarque;
    /**
     * Departure date-time text from data_hora_viagem, the same key Reservas uses; nothing here
     * checks its format.
     */
    @SerializedName(value="data_hora_viagem")
    private String dataHoraViagem;
    private String empresa;
    private String obs;
    /**
     * Free-seat count from poltronas_livres, held as a string.
     */
    @SerializedName(value="poltronas_livres")
    private String poltronasLivres;

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getTempo_viagem() {
        return tempo_viagem;
    }

    public void setTempo_viagem(String tempo_viagem) {
        this.tempo_viagem = tempo_viagem;
    }

    public String getDataHoraChegada() {
        return dataHoraChegada;
    }

    public void setDataHoraChegada(String dataHoraChegada) {
        this.dataHoraChegada = dataHoraChegada;
    }

    public String getViagemId() {
        return viagemId;
    }

    public void setViagemId(String viagemId) {
        this.viagemId = viagemId;
    }

    public String getEmbarque() {
        return embarque;
    }

    public void setEmbarque(String embarque) {
        this.embarque = embarque;
    }

    public String getDesembarque() {
        return desembarque;
    }

    public void setDesembarque(String desembarque) {
        this.desembarque = desembarque;
    }

    public String getDataHoraViagem() {
        return dataHoraViagem;
    }

    public void setDataHoraViagem(String dataHoraViagem) {
        this.dataHoraViagem = dataHoraViagem;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getPoltronasLivres() {
        return poltronasLivres;
    }

    public void setPoltronasLivres(String poltronasLivres) {
        this.poltronasLivres = poltronasLivres;
    }

    public String getServicoDescricao() {
        return servicoDescricao;
    }

    public void setServicoDescricao(String servicoDescricao) {
        this.servicoDescricao = servicoDescricao;
    }

    public Tarifa getTarifa() {
        return tarifa;
    }

    public void setTarifa(Tarifa tarifa) {
        this.tarifa = tarifa;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }




}
