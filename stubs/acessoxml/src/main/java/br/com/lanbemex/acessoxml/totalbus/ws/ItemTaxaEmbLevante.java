// Stand-in for the maker's library br.com.lanbemex.acessoxml: a TotalBus boarding fee entry
package br.com.lanbemex.acessoxml.totalbus.ws;

public class ItemTaxaEmbLevante {


}
