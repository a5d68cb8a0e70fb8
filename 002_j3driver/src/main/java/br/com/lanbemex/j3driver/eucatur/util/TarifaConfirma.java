/*
 * Numeric counterpart of Tarifa, used inside Reservas, with the same base fare, insurance,
 * boarding fee and total held as Double. These values can therefore be null and carry binary
 * floating-point rounding.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TarifaConfirma {
    private Double tarifa;
    private Double seguro;
    @SerializedName(value = "taxa_embarque")
    private Double taxaEmbarque;
    private Double total;
    /**
     * With no SerializedName, Gson maps this list to the JSON key adcionais, spelled as the field
     * is, not adicionais as in Tarifa.
     */
    private ArrayList<Adicionais> adcionais;

    public Double getTarifa() {
        return tarifa;
    }

    public void setTarifa(Double tarifa) {
        this.tarifa = tarifa;
    }

    public Double getSeguro() {
        return seguro;
    }

    public void setSeguro(Double seguro) {
        this.seguro = seguro;
    }

    public Double getTaxaEmbarque() {
        return taxaEmbarque;
    }

    public void setTaxaEmbarque(Double taxaEmbarque) {
        this.taxaEmbarque = taxaEmbarque;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public ArrayList<Adicionais> getAdcionais() {
        return adcionais;
    }

    public void setAdcionais(ArrayList<Adicionais> adcionais) {
        this.adcionais = adcionais;
    }
}
