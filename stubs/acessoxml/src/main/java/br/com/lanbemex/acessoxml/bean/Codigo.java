// Stand-in for the maker's library br.com.lanbemex.acessoxml: a code
package br.com.lanbemex.acessoxml.bean;

public class Codigo {


}
