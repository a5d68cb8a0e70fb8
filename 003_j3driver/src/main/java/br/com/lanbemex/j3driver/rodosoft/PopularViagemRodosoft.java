/*
 * Copies the seat layout from a ViagemRodoSoft into a Viagem. A new Layout gets a single section,
 * and each LayoutRodoSoft entry turns into one Item with its seat.
 */
package br.com.lanbemex.j3driver.rodosoft;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;

import java.util.ArrayList;
import java.util.List;

public class PopularViagemRodosoft {
	
	/**
	 * Every layout built here has exactly one section, always given this name.
	 */
	private static final String SECAO_NOME = "Unica";

	public void popularViagem(Viagem viagem, ViagemRodoSoft viagemXML) {
		
		// A fresh Layout is built on each call, so any layout already set on the viagem is
		// replaced rather than merged.
		Layout layout = new Layout();
		viagem.setLayout(recuperarLayout(layout, viagemXML));
	}

	private Layout recuperarLayout(Layout layout, ViagemRodoSoft viagemXML) {
		
		layout.setSecao(recuperarSecao(new Secao(), viagemXML));
		
		return layout;
	}

	private Secao recuperarSecao(Secao secao, ViagemRodoSoft viagemXML) {
		secao.setNome(SECAO_NOME);
		
		secao.setLsItens(recuperarItens(new ArrayList<Item>(), viagemXML));
				
		return secao;
	}

	private List<Item> recuperarItens(List<Item> lsItens, ViagemRodoSoft viagemXML) {
		
		List<Item> lsItems = new ArrayList<Item>();
		
		// Entries keep the order of getLayout, one Item per entry, with no filtering or
		// de-duplication.
		for(LayoutRodoSoft itemXML : viagemXML.getLayout()) {
			Item item = new Item();
			
			// Coordinates become their decimal text, so a position of 3 is stored as "3".
			item.setX(String.valueOf(itemXML.getPosicaoX()));
			item.setY(String.valueOf(itemXML.getPosicaoY()));
			item.setZ(String.valueOf(itemXML.getPosicaoZ()));
			
			Assento assentoXml = new Assento();
			assentoXml.setNumero(itemXML.getNumero());
			// The status value is copied as text into the occupied field without mapping, so a
			// status of 1 becomes "1".
			assentoXml.setOcupado(String.valueOf(itemXML.getStatus()));
			assentoXml.setTipo(itemXML.getTipo());
			
			item.setAssento(assentoXml);
			
			lsItems.add(item);
		}
		
		return lsItems;
	}
}
