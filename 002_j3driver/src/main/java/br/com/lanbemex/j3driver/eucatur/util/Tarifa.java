/*
 * Fare breakdown of a trip summary: base fare, insurance, boarding fee, total and a list of
 * Adicionais, with every amount held as a string exactly as read. Nothing here adds up the parts
 * or checks the total against them.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Tarifa {
    private String tarifa;
    private String seguro;
    /**
     * Bound to the JSON key taxa_embarque, while the other fields use their field names.
     */
    @SerializedName(value = "taxa_embarque")
    private String taxaEmbarque;
    private String total;
    private ArrayList<Adicionais> adicionais;

    public ArrayList<Adicionais> getAdicionais() {
        return adicionais;
    }

    public void setAdicionais(ArrayList<Adicionais> adicionais) {
        this.adicionais = adicionais;
    }

    public String getTarifa() {
        return tarifa;
    }

    public void setTarifa(String tarifa) {
        this.tarifa = tarifa;
    }

    public String getSeguro() {
        return seguro;
    }

    public void setSeguro(String seguro) {
        this.seguro = seguro;
    }

    public String getTaxaEmbarque() {
        return taxaEmbarque;
    }

    public void setTaxaEmbarque(String taxaEmbarque) {
        this.taxaEmbarque = taxaEmbarque;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
