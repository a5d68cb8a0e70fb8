/*
 * Declares an empty controller class with no fields or methods.
 */
package br.com.lanbemex.j3driver.controller;

public class DadosClienteCruzeiroController {

}
