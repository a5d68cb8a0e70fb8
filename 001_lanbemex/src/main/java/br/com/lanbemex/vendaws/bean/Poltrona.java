/*
 * Holds one seat's occupied flag, number and x/y position as text, all fixed once by the
 * constructor.
 */
package br.com.lanbemex.vendaws.bean;

public class Poltrona {

	private String ocupado;
	private String numero;
	private String x;
	private String y;

	public Poltrona(String ocupado, String numero, String x, String y) {
		this.ocupado = ocupado;
		this.numero = numero;
		this.x = x;
		this.y = y;
	}

}
