// Stand-in for the maker's library br.com.lanbemex.acessoxml: fills the price of a reservation.
package br.com.lanbemex.acessoxml.driver.constroller;

import java.math.BigDecimal;

import br.com.lanbemex.acessoxml.bean.Preco;

public class ReservaCtrl {

	/**
	 * Each part is written as given ("" when null); the totals add base, tax, other and toll, with
	 * and without insurance, so these five must not be null.
	 */
	public Preco popularPrecoSrvp(Preco preco, BigDecimal base, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio,
			BigDecimal seguro) {
		preco.setBase(base != null ? base.toPlainString() : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(outros != null ? outros.toPlainString() : "");
		preco.setPedagio(pedagio != null ? pedagio.toPlainString() : "");
		preco.setSeguro(seguro != null ? seguro.toPlainString() : "");
		BigDecimal total = base.add(imposto).add(outros).add(pedagio);
		preco.setTotalcomseguro(total.add(seguro).toPlainString());
		preco.setTotalsemseguro(total.toPlainString());
		return preco;
	}
}
