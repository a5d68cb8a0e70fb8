/*
 * Locality as written and read in JSON, with id, city and uf, kept separate from the JPA entity of
 * the same name.
 */
package br.com.lanbemex.vendaws.bean;

/**
 * Localidade como a API REST a escreve e le (JSON).
 */
public class Localidade {

	private Integer id;
	private String cidade;
	private String uf;

	public Localidade() {
	}

	public Localidade(Integer id, String cidade, String uf) {
		this.id = id;
		this.cidade = cidade;
		this.uf = uf;
	}

	/**
	 * Copies the entity's localidadeId, cidade and estado into id, cidade and uf, dropping codigo,
	 * pais and ativa; passing a null entity throws NullPointerException.
	 */
	public Localidade(br.com.lanbemex.j3driver.entidades.Localidade localidade) {
		this(localidade.getLocalidadeId(), localidade.getCidade(), localidade.getEstado());
	}

	public Integer getId() { return id; }
	public void setId(Integer id) { this.id = id; }

	public String getCidade() { return cidade; }
	public void setCidade(String cidade) { this.cidade = cidade; }

	public String getUf() { return uf; }
	public void setUf(String uf) { this.uf = uf; }

}
