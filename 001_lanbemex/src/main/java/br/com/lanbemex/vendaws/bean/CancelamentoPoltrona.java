package br.com.lanbemex.vendaws.bean;

/**
 * Retorno de /rj/cancelaPoltrona: se o cancelamento foi aceito.
 */
public class CancelamentoPoltrona {

	private boolean status;

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
