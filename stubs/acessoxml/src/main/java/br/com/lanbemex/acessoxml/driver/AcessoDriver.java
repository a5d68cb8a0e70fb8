// Stand-in for the maker's library br.com.lanbemex.acessoxml: the drivers' common log category.
package br.com.lanbemex.acessoxml.driver;

public class AcessoDriver {
}
