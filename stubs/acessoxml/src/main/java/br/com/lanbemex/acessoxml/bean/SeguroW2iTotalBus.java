// Stand-in for the maker's library br.com.lanbemex.acessoxml: the W2i insurance of a TotalBus sale
package br.com.lanbemex.acessoxml.bean;

public class SeguroW2iTotalBus {


}
