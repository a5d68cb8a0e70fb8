// Stand-in for the maker's library br.com.lanbemex.acessoxml: the result of a discount coupon lookup
package br.com.lanbemex.acessoxml.bean;

public class RetornoCupomDesconto {


}
