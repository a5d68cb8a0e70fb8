/*
 * Copies a trip's seat layout into ViagemXML beans. popularViagem sets on the target a new
 * LayoutXML whose single section, named Unica, holds one ItemXML per source item. Each ItemXML
 * carries the item's x, y and z position and a fresh AssentoXML with the seat number, occupancy
 * and type.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.j3driver.bean.AssentoXML;
import br.com.lanbemex.j3driver.bean.ItemXML;
import br.com.lanbemex.j3driver.bean.LayoutXML;
import br.com.lanbemex.j3driver.bean.SecaoXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;

import java.util.ArrayList;
import java.util.List;

public class ViagemSRVPUtil {
	
	private static final String SECAO_NOME = "Unica";

	
	public void popularViagem(ViagemXML viagemXML, Viagem viagem){		
		viagemXML.setLayout(this.recuperarLayout(new LayoutXML(), viagem, viagemXML));
	}
	
	private LayoutXML recuperarLayout(LayoutXML layoutXML, Viagem viagem, ViagemXML viagemXML) {
		
		layoutXML.setSecao(this.recuperarSecao(new SecaoXML(), viagem, viagemXML));		
	
		return layoutXML;
	}

	private SecaoXML recuperarSecao(SecaoXML secaoXML, Viagem viagem,
			ViagemXML viagemXML) {
		
		secaoXML.setNome(SECAO_NOME);
		
		secaoXML.setLsItens(this.recuperarItens(new ArrayList<ItemXML>(), viagem, viagemXML));
		
		return secaoXML;
	
	}

	
	private List<ItemXML> recuperarItens(List<ItemXML> lsItens, Viagem viagem,
			ViagemXML viagemXML) {
		
		List<ItemXML> lsItemsXML = new ArrayList<ItemXML>();
		ItemXML itemXml;
		
		// A null layout, section, item list or seat on the source throws NullPointerException. The
		// new list keeps the source order, and an empty source gives an empty section.
		for (Item item : viagem.getLayout().getSecao().getLsItens()) {
			
			itemXml = new ItemXML();
			
			itemXml.setX(item.getX());
			itemXml.setY(item.getY());
			itemXml.setZ(item.getZ());
			
			AssentoXML assentoXml = new AssentoXML();
			assentoXml.setNumero(item.getAssento().getNumero());
			assentoXml.setOcupado(item.getAssento().getOcupado());
			assentoXml.setTipo(item.getAssento().getTipo());
			
			itemXml.setAssento(assentoXml);
			
			lsItemsXML.add(itemXml);
			
		}	
		
		return lsItemsXML;
		
	}	
	
	
}
