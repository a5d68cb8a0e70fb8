/*
 * Holds a cliente and a list of passagens as a plain mutable pair, with getters and setters that
 * store and return the given references without copying.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import java.util.ArrayList;

public class ConfirmacaoGson {
    cliente cliente;
    private ArrayList<passagens> passagens;

    public br.com.lanbemex.j3driver.eucatur.util.cliente getCliente() {
        return cliente;
    }

    public void setCliente(br.com.lanbemex.j3driver.eucatur.util.cliente cliente) {
        this.cliente = cliente;
    }



    public ArrayList<passagens> getPassagens() {
        return passagens;
    }

    public void setPassagens(ArrayList<passagens> passagens) {
        this.passagens = passagens;
    }
}
