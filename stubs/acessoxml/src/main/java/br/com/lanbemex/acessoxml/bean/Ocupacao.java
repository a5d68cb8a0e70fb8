// Stand-in for the maker's library br.com.lanbemex.acessoxml: the seat occupation of a trip
package br.com.lanbemex.acessoxml.bean;

public class Ocupacao {


}
