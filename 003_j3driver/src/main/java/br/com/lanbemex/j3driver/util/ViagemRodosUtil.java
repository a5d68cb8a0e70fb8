/*
 * Copies a trip's seat layout into a ViagemRodosXML. popularViagem builds a new layout holding one
 * section named Unica, and that section's item list is rebuilt from the items of the source trip's
 * section. Each item's x, y and z position and its seat number, occupancy and type are copied into
 * new XML beans. The result replaces whatever layout the target held.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.j3driver.bean.AssentoXML;
import br.com.lanbemex.j3driver.bean.ItemsRodosXML;
import br.com.lanbemex.j3driver.bean.LayoutRodosXML;
import br.com.lanbemex.j3driver.bean.SecaoRodosXML;
import br.com.lanbemex.j3driver.bean.ViagemRodosXML;

import java.util.ArrayList;
import java.util.List;

public class ViagemRodosUtil {
	
	private static final String SECAO_NOME = "Unica";
	
	
	public void popularViagem(ViagemRodosXML viagemXML, Viagem viagem){
		viagemXML.setLayout(this.recuperarLayout(new LayoutRodosXML(), viagem, viagemXML));
	}

	private LayoutRodosXML recuperarLayout(LayoutRodosXML layoutXML, Viagem viagem, ViagemRodosXML viagemXML) {
		
		layoutXML.setSecao(this.recuperarSecao(new SecaoRodosXML(), viagem, viagemXML));		
	
		return layoutXML;
	}

	private SecaoRodosXML recuperarSecao(SecaoRodosXML secaoXML, Viagem viagem,
			ViagemRodosXML viagemXML) {
		
		secaoXML.setNome(SECAO_NOME);
		
		secaoXML.setLsItens(this.recuperarItens(new ArrayList<ItemsRodosXML>(), viagem, viagemXML));
		
		return secaoXML;
	
	}

	private List<ItemsRodosXML> recuperarItens(List<ItemsRodosXML> lsItens,
			Viagem viagem, ViagemRodosXML viagemXML) {
	
		
		List<ItemsRodosXML> lsItemsXML = new ArrayList<ItemsRodosXML>();
		ItemsRodosXML itemXml;
		
		// Reads the source layout, section, item list and seats without null checks. An empty list
		// yields an empty section, and source order is kept.
		for (Item item : viagem.getLayout().getSecao().getLsItens()) {
			
			itemXml = new ItemsRodosXML();
			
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
