// Stand-in for the maker's AS400 library com.lanbemex.srvp.comm: fixed-width text helpers for AS400 fields.
package com.lanbemex.srvp.comm.utilerias;

public class Utilerias {

	/** Pads on the left with caracter up to tamanho; longer text keeps its last tamanho characters. */
	public static String formatLeftCaracter(String texto, int tamanho, String caracter) {
		StringBuilder sb = new StringBuilder(texto == null ? "" : texto.trim());
		while (sb.length() < tamanho) {
			sb.insert(0, caracter);
		}
		return sb.substring(sb.length() - tamanho);
	}

	/** Right-aligns in tamanho columns (spaces on the left). */
	public static String formatLeftString(String texto, int tamanho) {
		return formatLeftCaracter(texto, tamanho, " ");
	}

	/** Left-aligns in tamanho columns (spaces on the right); longer text is cut. */
	public static String formatRightString(String texto, int tamanho) {
		StringBuilder sb = new StringBuilder(texto == null ? "" : texto.trim());
		while (sb.length() < tamanho) {
			sb.append(' ');
		}
		return sb.substring(0, tamanho);
	}
}
