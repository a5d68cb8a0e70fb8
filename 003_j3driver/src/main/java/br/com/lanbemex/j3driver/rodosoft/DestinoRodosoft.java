/*
 * One destination: its IBGE code as a string and its name.
 */
package br.com.lanbemex.j3driver.rodosoft;

public class DestinoRodosoft {
	
	private String codigoIbgeDestino;
	private String nome;

	public String getCodigoIbgeDestino() {
		return codigoIbgeDestino;
	}

	public void setCodigoIbgeDestino(String codigoIbgeDestino) {
		this.codigoIbgeDestino = codigoIbgeDestino;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

}
