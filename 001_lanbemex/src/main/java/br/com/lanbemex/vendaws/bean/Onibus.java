/*
 * Holds one service's route, schedule, group, company, price, line and seat list, all set by a
 * single twelve-argument constructor; the class has no getters or setters.
 */
package br.com.lanbemex.vendaws.bean;

import java.util.List;

/**
 * Resposta de /rj/buscaOnibus: o servico e o mapa de poltronas.
 */
public class Onibus {

	private Localidade origem;
	private Localidade destino;
	private String data;
	private String saida;
	private String chegada;
	private String diaChegada;
	private String servico;
	private String grupo;
	private String empresa;
	private String preco;
	private String linha;
	private List<Poltrona> poltronas;

	/**
	 * Arguments are stored in declaration order, and eight String parameters sit next to each
	 * other, so swapping two of them goes unnoticed by the compiler. The poltronas list is kept by
	 * reference, not copied.
	 */
	public Onibus(Localidade origem, Localidade destino, String data, String saida, String chegada, String diaChegada, String servico, String grupo, String empresa, String preco, String linha, List<Poltrona> poltronas) {
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.saida = saida;
		this.chegada = chegada;
		this.diaChegada = diaChegada;
		this.servico = servico;
		this.grupo = grupo;
		this.empresa = empresa;
		this.preco = preco;
		this.linha = linha;
		this.poltronas = poltronas;
	}

}
