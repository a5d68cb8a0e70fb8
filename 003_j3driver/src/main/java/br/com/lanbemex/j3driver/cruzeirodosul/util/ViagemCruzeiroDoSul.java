/*
 * Builds a Viagem's seat layout from two encoded strings: the layout string gives two-digit seat
 * numbers and the occupancy string gives one status character per seat. popularViagem runs
 * recuperarLayout, recuperarSecao and recuperarItens in turn, and each creates and fills one
 * level: Layout, then Secao, then the Item list. recuperarAssento turns one seat number and one
 * status character into an Assento.
 */
package br.com.lanbemex.j3driver.cruzeirodosul.util;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;

import java.util.ArrayList;
import java.util.List;

public class ViagemCruzeiroDoSul {
	
	/**
	 * Every seat goes into one section with this name, since the layout string carries no section
	 * split.
	 */
	private static final String SECAO_NOME       = "Unica";
	private static final String ASSENTO_DESOCUPADO   = "0";
	private static final String ASSENTO_OCUPADO   = "1";
	
	/**
	 * Replaces any layout the viagem already had with a newly built one.
	 */
	public void popularViagem(Viagem viagem, String layoutIta, String ocupacao){
		viagem.setLayout(this.recuperarLayout(new Layout(), 
				layoutIta, 
				ocupacao, 
				viagem));
	}
	
	private Layout recuperarLayout(Layout layout, String layoutIta, String ocupacao, Viagem viagem){
		layout.setSecao(this.recuperarSecao(new Secao(), layoutIta, ocupacao, viagem));
		return layout;
	}

	private Secao recuperarSecao(Secao secao, String layoutIta, String ocupacao, Viagem viagem) {
		secao.setNome(SECAO_NOME);
		secao.setLsItens(this.recuperarItens(new ArrayList<Item>(), layoutIta, ocupacao, viagem));
		return secao;
	}

	// O layout traz grupos de 8 caracteres (4 poltronas de 2 digitos) e a ocupacao
	// traz 1 caractere por poltrona; cada laco trata uma posicao do grupo.
	private List<Item> recuperarItens(List<Item> lsItens, String layoutIta, String ocupacao, Viagem viagem) {
		Item item = null;
		Assento assento = null;
		
		// Each loop reads one 2-char slot of every 8-char group and one occupancy char. The
		// occupancy index and X use the group index i/8. With "0102030405060708"
		// the first loop reads seats "01" and "05" with occupancy chars 0 and 4.
		for (int i = 0; i <  layoutIta.length(); i+=8) {
			item = new Item();
			try{
				assento = this.recuperarAssento(layoutIta.substring(i,  i+2), 
						ocupacao.substring((i/8)*4, ((i/8)*4)+1));
			}catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			// "00" marks an empty slot, so no item is added.
			if((assento != null) && (!assento.getNumero().equals("00"))){
				item.setY("0");
				item.setX(String.valueOf(i/8));
				item.setAssento(assento);
				lsItens.add(item);
			}
		}
		
		// The four loops assign Y values 0, 1, 3 and 4, so no item ever gets Y 2. Items are
		// appended one position at a time, with all Y 0 seats first, not one group at a time.
		for (int i = 2; i <  layoutIta.length(); i+=8) {
			item = new Item();
			try{
				assento = this.recuperarAssento(layoutIta.substring(i,  i+2), 
						ocupacao.substring(((i/8)*4)+1, ((i/8)*4)+2));
			}catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if((assento != null) && (!assento.getNumero().equals("00"))){
				item.setY("1");
				item.setX(String.valueOf(i/8));
				item.setAssento(assento);
				lsItens.add(item);
			}
		}
		
		for (int i = 4; i <  layoutIta.length(); i+=8) {
			item = new Item();
			try{
				assento = this.recuperarAssento(layoutIta.substring(i,  i+2), 
						ocupacao.substring(((i/8)*4)+2, ((i/8)*4)+3));
			}catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if((assento != null) && (!assento.getNumero().equals("00"))){
				item.setY("3");
				item.setX(String.valueOf(i/8));
				item.setAssento(assento);
				lsItens.add(item);
			}
		}
		
		for (int i = 6; i <  layoutIta.length(); i+=8) {
			item = new Item();
			try{
				assento = this.recuperarAssento(layoutIta.substring(i,  i+2), 
						ocupacao.substring(((i/8)*4)+3, ((i/8)*4)+4));
			}catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if((assento != null) && (!assento.getNumero().equals("00"))){
				item.setY("4");
				item.setX(String.valueOf(i/8));
				item.setAssento(assento);
				lsItens.add(item);
			}
		}
		
		return lsItens;
	}

	/**
	 * Returns null when either input is blank after trimming, and the caller then drops the slot.
	 * Only "L" counts as free: ("12","L") gives numero "12", tipo " " and ocupado "0", while
	 * ("12","X") gives tipo "V" and ocupado "1". The seat number keeps leading zeros, so "05"
	 * stays "05".
	 */
	private Assento recuperarAssento(String poltrona, String ocupada) {
		
		if(!poltrona.trim().equals("") && (!ocupada.trim().equals(""))){
			Assento assento = new Assento();
			assento.setNumero(poltrona);
			assento.setTipo(ocupada.equals("L") ? " " : "V");
			assento.setOcupado(ocupada.equals("L") ? ASSENTO_DESOCUPADO : ASSENTO_OCUPADO);
			return assento;
		}
		else{
			return null;
		}
	}	
}
