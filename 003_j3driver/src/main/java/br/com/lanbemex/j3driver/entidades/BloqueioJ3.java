/*
 * Maps one row of bo_bloqueio_j3 as a JPA entity holding a generated key, a bus company id, a pair
 * of company-side origin and destination city codes, and a servico string. Every value is a plain
 * column read and written through its accessor, with no relations and no equality override, so
 * instances compare by identity.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bo_bloqueio_j3")
public class BloqueioJ3 implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from BO_BLOQUEIO_J3_SEQ. With AUTO the provider picks the strategy, and the
	 * sequence keeps the JPA default allocationSize of 50, so ids may be reserved in blocks and
	 * show gaps.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BO_BLOQUEIO_J3_SEQ")
	@SequenceGenerator(name = "BO_BLOQUEIO_J3_SEQ", sequenceName = "BO_BLOQUEIO_J3_SEQ")
	@Column(name = "id_bloqueio_j3")
	private Integer idBloqueioJ3;
	
	/**
	 * This is not mapped as a relation to EmpresaOnibus, so it holds only the id value and loading
	 * a block loads no company.
	 */
	@Column(name = "id_empresa_onibus")
	private Integer idEmpresaOnibus;

	/**
	 * The company's city code is stored as text, and OrigemDestino carries the same two column
	 * names.
	 */
	@Column(name = "cod_cidade_empresa_origem")
	private String codCidadeEmpresaOrigem;
	
	@Column(name = "cod_cidade_empresa_destino")
	private String codCidadeEmpresaDestino;
	
	@Column(name = "servico")
	private String servico;
	
	public Integer getIdBloqueioJ3() {
		return idBloqueioJ3;
	}

	public void setIdBloqueioJ3(Integer idBloqueioJ3) {
		this.idBloqueioJ3 = idBloqueioJ3;
	}

	public Integer getIdEmpresaOnibus() {
		return idEmpresaOnibus;
	}

	public void setIdEmpresaOnibus(Integer idEmpresaOnibus) {
		this.idEmpresaOnibus = idEmpresaOnibus;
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

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}
	
}
