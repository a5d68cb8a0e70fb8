/*
 * Seat map of a trip split into two lists of Andar, andar_1 and andar_2, both null until set and
 * returned by reference.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import java.util.ArrayList;

public class ViagemEucatur {
    private ArrayList<Andar> andar_1;
    private ArrayList<Andar> andar_2;

    public ArrayList<Andar> getAndar_1() {
        return andar_1;
    }

    public void setAndar_1(ArrayList<Andar> andar_1) {
        this.andar_1 = andar_1;
    }

    public ArrayList<Andar> getAndar_2() {
        return andar_2;
    }

    public void setAndar_2(ArrayList<Andar> andar_2) {
        this.andar_2 = andar_2;
    }

}
