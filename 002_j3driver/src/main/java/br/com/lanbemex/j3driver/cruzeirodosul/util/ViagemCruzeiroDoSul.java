/*
 * Builds a seat map for a Viagem from two strings: layoutIta, read as 2-character seat numbers,
 * and ocupacao, read as one flag character per seat. popularViagem wraps the result in a new
 * Layout that holds a single Secao. That section's items come from recuperarItens, which walks the
 * layout row by row and asks recuperarAssento for each seat. Each resulting Item carries a row
 * (X), a column (Y) and its Assento, and blank positions produce no item.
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

	private static final String	SECAO_NOME			= "Unica";
	private static final String	ASSENTO_DESOCUPADO	= "0";
	private static final String	ASSENTO_OCUPADO		= "1";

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

	// Cada fileira ocupa 8 caracteres do layout (4 poltronas de 2 caracteres)
	// e 4 caracteres da ocupacao (1 por poltrona).
	private List<Item> recuperarItens(List<Item> lsItens, String layoutIta, String ocupacao, Viagem viagem) {

		Item item = null;
		Assento assento = null;
		int x;

		// Four passes run over the same rows, one per seat column. Offsets 0, 2, 4 and 6 within
		// each 8-character row map to Y values "0", "1", "3" and "4", so Y "2" is never produced.
		// Items end up ordered by column first, then by row.
		for (int i = 0; i < layoutIta.length(); i += 8) {
			item = new Item();
			// Row index. For example, i = 16 gives x = 2, whose flags sit at ocupacao positions 8
			// to 11, and this pass reads position 8.
			x = i / 8;
			try {
				// The ocupacao index follows the row, so each position uses its own row's
				// flag.
				assento = recuperarAssento(layoutIta.substring(i, i + 2) ,ocupacao.substring((x*4), (x*4)+1));
			} catch (StringIndexOutOfBoundsException e) {
				// A position whose layout or flag text runs past the end of its string is skipped
				// rather than failing, so a short ocupacao just drops the seats it lacks.
				continue;
			}


			if (assento != null) {
				item.setY("0");
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				lsItens.add(item);
			}

		}
		for (int i = 2; i < layoutIta.length(); i += 8) {
			item = new Item();
			x = i / 8;
			
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2) ,ocupacao.substring((x*4)+1, (x*4)+2));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if (assento != null) {
				item.setY("1");
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				lsItens.add(item);
			}

		}

		for (int i = 4; i < layoutIta.length(); i += 8) {
			item = new Item();
			x = i / 8;
			
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2) ,ocupacao.substring((x*4)+2, (x*4)+3));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			
			if (assento != null) {
				item.setY("3");
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				lsItens.add(item);
			}

		}

		for (int i = 6; i < layoutIta.length(); i += 8) {
			item = new Item();
			x = i / 8;
			
			try {
				assento = recuperarAssento(layoutIta.substring(i, i + 2) ,ocupacao.substring((x*4)+3, (x*4)+4));
			} catch (StringIndexOutOfBoundsException e) {
				continue;
			}
			 
			if (assento != null) {
				item.setY("4");
				item.setX(String.valueOf(x));
				item.setAssento(assento);
				lsItens.add(item);
			}


		}

		return lsItens;		
	}

	private Assento recuperarAssento(String poltrona, String ocupada) {
		// A blank seat number, such as two spaces in the layout, or a blank flag means there is no
		// seat here, and the caller adds no item.
		if ( poltrona.trim().equals("") || ocupada.trim().equals("") )
			return null;
		
		Assento assento = new Assento();

		assento.setNumero(poltrona);

		// Only the flag "L" gives a free seat (tipo " ", ocupado "0"). Any other non-blank flag
		// gives tipo "V" and ocupado "1".
		assento.setTipo(ocupada.equals("L")?" ":"V");
		assento.setOcupado(ocupada.equals("L")? "0" : "1");
		

		return assento;
	}
}
