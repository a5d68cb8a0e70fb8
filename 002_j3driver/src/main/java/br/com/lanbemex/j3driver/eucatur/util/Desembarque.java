package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Alighting point of a reservation entry; no member is read.
 */
public class Desembarque {
}
