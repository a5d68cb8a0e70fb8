/*
 * JPA entity for a key/value row in table parametros, whose identity id is generated by the
 * database. isActive reads the stored text as an on/off switch.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Parametro do sistema (chave/valor); as chaves estao em vendaws.bean.ParametrosSistema.
 */
@Entity
@Table(name = "parametros")
public class Parametros implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "parametros_id")
	private Integer parametrosId;

	@Column(name = "chave")
	private String chave;

	@Column(name = "valor")
	private String valor;

	/**
	 * Ligado quando o valor e "1".
	 */
	public boolean isActive() {
		// Exact string match: "1" is active, while null, "0", " 1" and "true" are all inactive.
		// Because the literal is the receiver, a null valor returns false instead of throwing.
		return "1".equals(valor);
	}

	public Integer getParametrosId() {
		return parametrosId;
	}

	public void setParametrosId(Integer parametrosId) {
		this.parametrosId = parametrosId;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
