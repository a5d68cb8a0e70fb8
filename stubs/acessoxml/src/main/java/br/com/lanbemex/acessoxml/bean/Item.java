// Stand-in for the maker's library br.com.lanbemex.acessoxml: one position (x, y, z) of the seat map
package br.com.lanbemex.acessoxml.bean;

public class Item {

	private String x;
	private String y;
	private String z;
	private Assento assento;

	public Item() {
	}

	public Item(String x, String y, Assento assento) {
		this.x = x;
		this.y = y;
		this.assento = assento;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public String getZ() {
		return z;
	}

	public void setZ(String z) {
		this.z = z;
	}

	public Assento getAssento() {
		return assento;
	}

	public void setAssento(Assento assento) {
		this.assento = assento;
	}
}
