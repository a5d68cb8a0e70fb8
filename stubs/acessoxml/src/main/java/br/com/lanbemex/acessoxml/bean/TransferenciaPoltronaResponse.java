// Stand-in for the maker's library br.com.lanbemex.acessoxml: the result of a seat transfer
package br.com.lanbemex.acessoxml.bean;

public class TransferenciaPoltronaResponse {


}
