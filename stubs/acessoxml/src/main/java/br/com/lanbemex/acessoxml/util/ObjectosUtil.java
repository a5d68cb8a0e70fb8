// Stand-in for the maker's library br.com.lanbemex.acessoxml: null checks on objects.
package br.com.lanbemex.acessoxml.util;

public class ObjectosUtil {

	public static boolean nonNull(Object objeto) {
		return objeto != null;
	}
}
