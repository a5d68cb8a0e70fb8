package br.com.lanbemex.j3driver.viasul.util;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.j3driver.eucatur.util.Andar;
import br.com.lanbemex.j3driver.eucatur.util.ViagemEucatur;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the seat map converted by AcessoViaSul.conveterViagem into a Viagem layout with one section
 * "Unica". The upper deck (andar_2, only Via Sul double decks) goes on floor z=1.
 */
public class PopularViagemViaSul {

	private static final String SECAO_NOME = "Unica";

	private String grupo;

	public PopularViagemViaSul(String grupo) {
		this.grupo = grupo;
	}

	public void popularViagem(Viagem viagem, ViagemEucatur viagemXML) {
		Secao secao = new Secao();
		secao.setNome(SECAO_NOME);
		List<Item> lsItens = new ArrayList<Item>();
		adicionarItens(lsItens, viagemXML.getAndar_1(), "0");
		if (grupo.equalsIgnoreCase("viasu") && viagemXML.getAndar_2() != null) {
			adicionarItens(lsItens, viagemXML.getAndar_2(), "1");
		}
		secao.setLsItens(lsItens);
		Layout layout = new Layout();
		layout.setSecao(secao);
		viagem.setLayout(layout);
	}

	private void adicionarItens(List<Item> lsItens, List<Andar> andares, String z) {
		for (Andar andar : andares) {
			Item item = new Item();
			item.setX(andar.getLinha());
			// Columns 1 and 2 move down by one, 3 and 4 stay: the aisle is column 2.
			Integer coluna = Integer.parseInt(andar.getColuna());
			item.setY(String.valueOf(coluna < 3 ? coluna - 1 : coluna));
			item.setZ(z);
			Assento assento = new Assento();
			assento.setNumero(andar.getNumero().length() < 2 ? "0" + andar.getNumero() : andar.getNumero());
			assento.setOcupado(andar.getOcupada().equals("false") ? "0" : "1");
			assento.setTipo(andar.getOcupada().equals("false") ? " " : "V");
			item.setAssento(assento);
			lsItens.add(item);
		}
	}
}
