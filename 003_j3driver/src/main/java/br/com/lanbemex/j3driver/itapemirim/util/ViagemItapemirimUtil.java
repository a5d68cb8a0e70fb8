package br.com.lanbemex.j3driver.itapemirim.util;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a one-section Layout from two strings. layoutIta holds rows of four 2-character seat
 * numbers, 8 characters per row. ocupacao holds one character per seat, four per row.
 */
public class ViagemItapemirimUtil {

	private static final String SECAO_NOME = "Unica";
	
	private static final String ASSENTO_DESOCUPADO = "0";
	private static final String ASSENTO_OCUPADO = "1";
	
	/**
	 * Replaces any layout already on viagem. layoutIta and ocupacao must be non-null; a
	 * NullPointerException from either is not caught by the loops.
	 */
	public void popularViagem(Viagem viagem, String layoutIta, String ocupacao) {
		
		viagem.setLayout(recuperarLayout(new Layout(), layoutIta, ocupacao, viagem));
	}
	
	private Layout recuperarLayout(Layout layout, String layoutIta, String ocupacao, Viagem viagem) {
		layout.setSecao(recuperarSecao(new Secao(), layoutIta, ocupacao, viagem));
		return layout;
	}
	
	private Secao recuperarSecao(Secao secao, String layoutIta, String ocupacao, Viagem viagem) {
		secao.setNome(SECAO_NOME);
		secao.setLsItens(recuperarItens(new ArrayList<Item>(), layoutIta, ocupacao, viagem));
		return secao;
	}
	
	/**
	 * Items are added column by column (all of column 0, then 1, 3 and 4), not row by row. In each
	 * loop x counts the seats already placed in that column and sets the item's X. The ocupacao
	 * offset comes from the row (i / 8), so a blank slot does not shift the reads for later rows.
	 * For example, if row 0 is blank in column 0, row 1 still reads ocupacao[4].
	 */
	private List<Item> recuperarItens(List<Item> lsItens, String layoutIta, String ocupacao, Viagem viagem) {
		Item item = null;
		
		// Inicia Coluna 0
		int x = 0;
		for (int i = 0; i < layoutIta.length(); i += 8) {
			item = new Item();
			
			Assento assento = null;
			// A short last row or a short ocupacao throws here. That slot is skipped, and the loop
			// still advances i to the next row.
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2), ocupacao.substring((i / 8) * 4, ((i / 8) * 4) + 1));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if (assento != null) {
				// Y holds the column number, "0" here. The constant supplies that value, not an
				// occupancy state; the same applies to ASSENTO_OCUPADO as "1" in the next loop.
				item.setY(ASSENTO_DESOCUPADO);
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				
				x++;
				lsItens.add(item);
			}
		}
		
		// Inicia Coluna 1
		x = 0;
		for (int i = 2; i < layoutIta.length(); i += 8) {
			item = new Item();
			
			Assento assento = null;
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2), ocupacao.substring((i / 8) * 4 + 1, ((i / 8) * 4) + 2));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if (assento != null) {
				item.setY(ASSENTO_OCUPADO);
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				
				x++;
				lsItens.add(item);
			}
		}
		
		// Inicio Coluna 3
		x = 0;
		for (int i = 4; i < layoutIta.length(); i += 8) {
			item = new Item();
			
			Assento assento = null;
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2), ocupacao.substring((i / 8) * 4 + 2, ((i / 8) * 4) + 3));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if (assento != null) {
				item.setY("3");
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				
				x++;
				lsItens.add(item);
			}
		}
		
		// Inicia Coluna 4
		x = 0;
		for (int i = 6; i < layoutIta.length(); i += 8) {
			item = new Item();
			
			Assento assento = null;
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2), ocupacao.substring((i / 8) * 4 + 3, ((i / 8) * 4) + 4));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if (assento != null) {
				item.setY("4");
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				
				x++;
				lsItens.add(item);
			}
		}
		
		return lsItens;
	}
	
	/**
	 * Returns null when either the seat number or its occupancy character is blank, so that slot
	 * yields no item. Only an exact "L" is free (tipo " ", ocupado "0"). Any other non-blank
	 * character, lowercase "l" included, marks the seat occupied with tipo "V".
	 */
	private Assento recuperarAssento(String poltrona, String ocupada) {
		if (!poltrona.trim().equals("") && !ocupada.trim().equals("")) {
			Assento assento = new Assento();
			assento.setNumero(poltrona);
			// "L" indica poltrona livre
			assento.setTipo(ocupada.equals("L") ? " " : "V");
			assento.setOcupado(ocupada.equals("L") ? ASSENTO_DESOCUPADO : ASSENTO_OCUPADO);
			
			return assento;
		}
		return null;
	}
}
