/*
 * Holds four Long identifiers: an id and an IdTotalbus value for the origin, and another pair for
 * the destination. All four start as null and are read and written only through plain getters and
 * setters.
 */
package br.com.lanbemex.vendaws.bean;

public class CadastraLocalidade {
	
	private Long origemId;
	private Long origemIdTotalbus;
	private Long destinoId;
	private Long destinoIdTotalbus;
	
	public Long getOrigemId() {
		return origemId;
	}
	public void setOrigemId(Long origemId) {
		this.origemId = origemId;
	}
	public Long getOrigemIdTotalbus() {
		return origemIdTotalbus;
	}
	public void setOrigemIdTotalbus(Long origemIdTotalbus) {
		this.origemIdTotalbus = origemIdTotalbus;
	}
	public Long getDestinoId() {
		return destinoId;
	}
	public void setDestinoId(Long destinoId) {
		this.destinoId = destinoId;
	}
	public Long getDestinoIdTotalbus() {
		return destinoIdTotalbus;
	}
	public void setDestinoIdTotalbus(Long destinoIdTotalbus) {
		this.destinoIdTotalbus = destinoIdTotalbus;
	}

	
}
