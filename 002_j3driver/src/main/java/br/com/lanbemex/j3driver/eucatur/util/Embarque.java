package br.com.lanbemex.j3driver.eucatur.util;

/**
 * Boarding point of a reservation entry; no member is read.
 */
public class Embarque {
}
