/*
 * Maps one row of BO_BLOQUEIO_USUARIO_J3 as a generated key, a usuario string and three Boolean
 * flags named consulta, viagem and reserva. The class holds only columns with getters and setters
 * and no equality override, so two instances compare by identity.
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
@Table(name = "BO_BLOQUEIO_USUARIO_J3")
public class BloqueioUsuarioJ3 implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from BO_BLOQUEIO_USUARIO_J3_SEQ with the JPA default allocationSize of 50,
	 * so ids may jump in blocks.
	 */
	@Id
	@Basic(optional = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BO_BLOQUEIO_USUARIO_J3_SEQ")
	@SequenceGenerator(name = "BO_BLOQUEIO_USUARIO_J3_SEQ", sequenceName = "BO_BLOQUEIO_USUARIO_J3_SEQ")
	@Column(name = "id_bloqueio_usuario_j3")
	private Integer idBloqueioUsuarioJ3;
	
	@Column(name = "USUARIO")
	private String usuario;
	
	/**
	 * The three flags are wrapper Booleans, so a NULL column reads back as null. Unboxing that
	 * into a boolean throws NullPointerException, so callers must treat null apart from false.
	 */
	@Column(name = "CONSULTA")
	private Boolean consulta;
	
	@Column(name = "VIAGEM")
	private Boolean viagem;
	
	@Column(name = "RESERVA")
	private Boolean reserva;

	public Integer getIdBloqueioUsuarioJ3() {
		return idBloqueioUsuarioJ3;
	}

	public void setIdBloqueioUsuarioJ3(Integer idBloqueioUsuarioJ3) {
		this.idBloqueioUsuarioJ3 = idBloqueioUsuarioJ3;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Boolean getConsulta() {
		return consulta;
	}

	public void setConsulta(Boolean consulta) {
		this.consulta = consulta;
	}

	public Boolean getViagem() {
		return viagem;
	}

	public void setViagem(Boolean viagem) {
		this.viagem = viagem;
	}

	public Boolean getReserva() {
		return reserva;
	}

	public void setReserva(Boolean reserva) {
		this.reserva = reserva;
	}
	
}
