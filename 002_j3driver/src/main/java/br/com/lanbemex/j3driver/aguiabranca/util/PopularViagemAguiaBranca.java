/*
 * Converts a parsed trip layout into the acessoxml Viagem model by building a new Layout with one
 * Secao whose items copy each source item's grid position and seat data unchanged. popularViagem
 * drives the chain recuperarLayout, recuperarSecao, recuperarItens, with each step creating its
 * object and handing it to the next. The result replaces whatever layout the Viagem already had.
 */
package br.com.lanbemex.j3driver.aguiabranca.util;

import br.com.lanbemex.j3driver.bean.ItemXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;

import java.util.ArrayList;
import java.util.List;

public class PopularViagemAguiaBranca {

	/**
	 * Name given to the single section of every converted layout.
	 */
	private static final String SECAO_NOME = "Unica";

	public void popularViagem(Viagem viagem, ViagemXML viagemXML) {
		viagem.setLayout(recuperarLayout(new Layout(), viagemXML));
	}

	private Layout recuperarLayout(Layout layout, ViagemXML viagemXML) {
		layout.setSecao(recuperarSecao(new Secao(), viagemXML));
		return layout;
	}

	private Secao recuperarSecao(Secao secao, ViagemXML viagemXML) {
		secao.setNome(SECAO_NOME);
		secao.setLsItens(recuperarItens(new ArrayList<Item>(), viagemXML));
		return secao;
	}

	private List<Item> recuperarItens(List<Item> lsItens, ViagemXML viagemXML) {
		
		List<Item> lsItems = new ArrayList<Item>();
		
		// Walks the source's layout, section and item list in turn, so a null at any of these
		// steps, or a null seat on an item, throws NullPointerException.
		for (ItemXML itemXML : viagemXML.getLayout().getSecao().getLsItens()) {
			Item item = new Item();
			item.setX(itemXML.getX());
			item.setY(itemXML.getY());
			Assento assentoXml = new Assento();
			assentoXml.setNumero(itemXML.getAssento().getNumero());
			assentoXml.setOcupado(itemXML.getAssento().getOcupado());
			assentoXml.setTipo(itemXML.getAssento().getTipo());
			item.setAssento(assentoXml);
			lsItems.add(item);
		}
		
		return lsItems;
	}

}
