/*
 * Holds a bus itinerary: service, date, group, a list of ParadaOnibus stops and an Erro. The
 * constructor stores an empty stop list as null, and getLsParadas turns null back into an empty
 * list, so readers never receive null.
 */
package br.com.lanbemex.vendaws.bean;

import java.util.ArrayList;
import java.util.List;

public class ItinerarioOnibus {
    private String servico;
    private String data;
    private String grupo;
    private List<ParadaOnibus> lsParadas;
    private Erro erro;

    public ItinerarioOnibus() {
        super();
    }

    public ItinerarioOnibus(String servico, String data, String grupo, List<ParadaOnibus> lsParadas) {
        super();
        this.servico = (servico == null) ? null : servico;
        this.data = (data == null) ? null : data;
        this.grupo = (grupo == null) ? null : grupo;
        this.lsParadas = (lsParadas == null || lsParadas.isEmpty()) ? null : lsParadas;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    /**
     * The empty list returned for null is a new one on each call and is not kept. Stops added to
     * it are lost, so use setLsParadas to store them.
     */
    public List<ParadaOnibus> getLsParadas() {
    	if (lsParadas == null) {
    		return new ArrayList<>();
    	}
        return lsParadas;
    }

    public void setLsParadas(List<ParadaOnibus> lsParadas) {
        this.lsParadas = lsParadas;
    }

    public Erro getErro() {
        return erro;
    }

    public void setErro(Erro erro) {
        this.erro = erro;
    }

}
