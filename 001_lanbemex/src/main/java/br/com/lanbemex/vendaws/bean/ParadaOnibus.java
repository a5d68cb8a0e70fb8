package br.com.lanbemex.vendaws.bean;

/**
 * Parada de um ItinerarioOnibus.
 */
public class ParadaOnibus {
}
