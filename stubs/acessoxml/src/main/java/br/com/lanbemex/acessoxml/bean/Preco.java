// Stand-in for the maker's library br.com.lanbemex.acessoxml: the price parts of a trip
package br.com.lanbemex.acessoxml.bean;

public class Preco {

	private String base;
	private String imposto;
	private String outros;
	private String pedagio;
	private String seguro;
	private String segurar;
	private String segurow2i;
	private String totalcomseguro;
	private String totalsemseguro;

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getImposto() {
		return imposto;
	}

	public void setImposto(String imposto) {
		this.imposto = imposto;
	}

	public String getOutros() {
		return outros;
	}

	public void setOutros(String outros) {
		this.outros = outros;
	}

	public String getPedagio() {
		return pedagio;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public String getSegurar() {
		return segurar;
	}

	public String getSegurow2i() {
		return segurow2i;
	}

	public void setSegurow2i(String segurow2i) {
		this.segurow2i = segurow2i;
	}

	public String getTotalcomseguro() {
		return totalcomseguro;
	}

	public void setTotalcomseguro(String totalcomseguro) {
		this.totalcomseguro = totalcomseguro;
	}

	public String getTotalsemseguro() {
		return totalsemseguro;
	}

	public void setTotalsemseguro(String totalsemseguro) {
		this.totalsemseguro = totalsemseguro;
	}
}
