/*
 * Holds a price breakdown as strings: fare, tax, other charges, toll, insurance, total price and a
 * separate seguroW2I value. The full constructor turns blank components into null. It takes
 * seguroW2I from the insurance value when the given one is "0.0". Setters store values unchanged.
 */
package br.com.lanbemex.vendaws.bean;

import org.apache.commons.lang.StringUtils;

public class ComposicaoPreco {

    private String tarifa;
    private String imposto;
    private String outros;
    private String pedagio;
    private String seguro;
    private String preco;
    private String seguroW2I;

    public ComposicaoPreco() {
        super();
    }

    /**
     * Unlike the other arguments, seguroW2I is not blank-checked and is dereferenced directly, so
     * it must not be null.
     */
    public ComposicaoPreco(String tarifa, String imposto, String outros, String pedagio, String seguro, String preco, String seguroW2I) {
        super();
        this.tarifa = (StringUtils.isBlank(tarifa)) ? null : tarifa;
        this.imposto = (StringUtils.isBlank(imposto)) ? null : imposto;
        this.outros = (StringUtils.isBlank(outros)) ? null : outros;
        this.pedagio = (StringUtils.isBlank(pedagio)) ? null : pedagio;
        this.seguro = (StringUtils.isBlank(seguro)) ? null : seguro;
        this.preco = (StringUtils.isBlank(preco)) ? null : preco;
        // The comparison is an exact string match. With "0.0" and a seguro of "12.50", the field
        // stores "12.50", while "0" or "0.00" are kept as given.
        this.seguroW2I = seguroW2I.equals("0.0") ? seguro : seguroW2I;
    }

    public String getTarifa() {
        return tarifa;
    }

    public void setTarifa(String tarifa) {
        this.tarifa = tarifa;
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

    public String getPreco() {
        return preco;
    }

    public void setPreco(String preco) {
        this.preco = preco;
    }
    
    public String getSeguroW2I() {
		return seguroW2I;
	}
    
	public void setSeguroW2I(String seguroW2I) {
		this.seguroW2I = seguroW2I;
	}

}
