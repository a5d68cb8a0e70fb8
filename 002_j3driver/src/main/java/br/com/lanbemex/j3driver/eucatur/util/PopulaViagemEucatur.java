/*
 * Turns the andar_1 seat list of a ViagemEucatur into a Viagem layout with one section,
 * renumbering columns, zero-padding seat numbers and mapping the occupied flag to the codes the
 * layout expects. popularViagem drives recuperarLayout, recuperarSecao and recuperarItens in turn,
 * and only andar_1 is read.
 */
package br.com.lanbemex.j3driver.eucatur.util;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PopulaViagemEucatur {

	private static final String SECAO_NOME = "Unica";

	private static Logger log = Logger.getLogger(PopulaViagemEucatur.class);

	public void popularViagem(Viagem viagem, ViagemEucatur viagemXML) {
		viagem.setLayout(recuperarLayout(new Layout(), viagemXML));
	}

	private Layout recuperarLayout(Layout layout, ViagemEucatur viagemXML) {
		layout.setSecao(recuperarSecao(new Secao(), viagemXML));
		return layout;
	}

	private Secao recuperarSecao(Secao secao, ViagemEucatur viagemXML) {
		secao.setNome(SECAO_NOME);
		secao.setLsItens(recuperarItens(new ArrayList<Item>(), viagemXML));
		return secao;
	}

	private List<Item> recuperarItens(List<Item> lsItens, ViagemEucatur viagemXML) {

		List<Item> lsItems = new ArrayList<Item>();

		for (Andar andar : viagemXML.getAndar_1()) {
			Item item = new Item();
			item.setX(andar.getLinha());
			item.setY(colunaJ3(andar.getColuna()));

			Assento assentoXml = new Assento();
			// One-character seat numbers get a leading zero, so "7" becomes "07" while "12" stays
			// "12".
			assentoXml.setNumero(andar.getNumero().length() < 2 ? "0" + andar.getNumero() : andar.getNumero());
			// Only the exact text "false" counts as free, giving ocupado "0" and a blank tipo;
			// anything else, such as "true", gives "1" and "V", and a null flag throws
			// NullPointerException.
			assentoXml.setOcupado(andar.getOcupada().equals("false")?"0":"1");
			assentoXml.setTipo(andar.getOcupada().equals("false")?" ":"V");
			item.setAssento(assentoXml);


			log.info("EUCA - x " +andar.getLinha() + " y " + andar.getColuna()  + " pol " + andar.getNumero());
			log.info("ITE  - x " + item.getX() + " y " + item.getY() + " pol " + item.getAssento().getNumero());

			lsItems.add(item);
		}

		return lsItems;
	}

	/**
	 * Shifts columns below 3 down by one and keeps the rest, so "1" gives "0", "2" gives "1" and
	 * "3" stays "3"; non-numeric text throws NumberFormatException.
	 */
	private String colunaJ3(String y) {
		Integer coluna = Integer.parseInt(y);
		coluna = coluna < 3?coluna -1:coluna;
		return String.valueOf(coluna);
	}


}
