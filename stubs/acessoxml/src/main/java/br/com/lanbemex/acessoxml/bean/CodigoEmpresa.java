// Stand-in for the maker's library br.com.lanbemex.acessoxml: a company code
package br.com.lanbemex.acessoxml.bean;

public class CodigoEmpresa {


}
