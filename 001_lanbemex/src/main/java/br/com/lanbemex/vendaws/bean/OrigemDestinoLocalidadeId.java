/*
 * Holds one origin-destination record: its id, group, origin and destination locality, the
 * company's city code for each end, and a status. Values go in unchanged through the full
 * constructor or the setters, with no blank or null handling.
 */
package br.com.lanbemex.vendaws.bean;

public class OrigemDestinoLocalidadeId {

	/**
	 * Every numeric field is an Integer wrapper, so each may be null when not provided.
	 */
	private Integer origemDestinoId;
	private String grupo;
	/**
	 * The origin locality is kept as a String while the destination locality is an Integer, so the
	 * two ends are not interchangeable when copying or comparing.
	 */
	private String localidadeOrigem;
	private Integer localidadeDestino;
	private String codCidadeEmpresaOrigem;
	private String codCidadeEmpresaDestino;
	private Integer status;

	/**
	 * Leaves all seven fields null, for objects filled through setters.
	 */
	public OrigemDestinoLocalidadeId() {
		super();
	}

	public OrigemDestinoLocalidadeId(Integer origemDestinoId, String grupo, String localidadeOrigem, Integer localidadeDestino,
			String codCidadeEmpresaOrigem, String codCidadeEmpresaDestino, Integer status) {
		super();
		this.origemDestinoId = origemDestinoId;
		this.grupo = grupo;
		this.localidadeOrigem = localidadeOrigem;
		this.localidadeDestino = localidadeDestino;
		this.codCidadeEmpresaOrigem = codCidadeEmpresaOrigem;
		this.codCidadeEmpresaDestino = codCidadeEmpresaDestino;
		this.status = status;
	}

	public Integer getOrigemDestinoId() {
		return origemDestinoId;
	}

	public void setOrigemDestinoId(Integer origemDestinoId) {
		this.origemDestinoId = origemDestinoId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getLocalidadeOrigem() {
		return localidadeOrigem;
	}

	public void setLocalidadeOrigem(String localidadeOrigem) {
		this.localidadeOrigem = localidadeOrigem;
	}

	public Integer getLocalidadeDestino() {
		return localidadeDestino;
	}

	public void setLocalidadeDestino(Integer localidadeDestino) {
		this.localidadeDestino = localidadeDestino;
	}

	public String getCodCidadeEmpresaOrigem() {
		return codCidadeEmpresaOrigem;
	}

	public void setCodCidadeEmpresaOrigem(String codCidadeEmpresaOrigem) {
		this.codCidadeEmpresaOrigem = codCidadeEmpresaOrigem;
	}

	public String getCodCidadeEmpresaDestino() {
		return codCidadeEmpresaDestino;
	}

	public void setCodCidadeEmpresaDestino(String codCidadeEmpresaDestino) {
		this.codCidadeEmpresaDestino = codCidadeEmpresaDestino;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}


}
