/*
 * Gson parses JSON in each system's own format into its trip bean. That system's populator then
 * fills a Viagem's layout section, and item() flattens each seat so it can be compared as one
 * string. The Via Sul case first passes through AcessoViaSul.conveterViagem before the populator
 * sees it.
 */
package br.com.lanbemex.j3driver.gateway;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.j3driver.eucatur.util.PopulaViagemEucatur;
import br.com.lanbemex.j3driver.eucatur.util.ViagemEucatur;
import br.com.lanbemex.j3driver.rodosoft.PopularViagemRodosoft;
import br.com.lanbemex.j3driver.rodosoft.ViagemRodoSoft;
import br.com.lanbemex.j3driver.viasul.util.AcessoViaSul;
import br.com.lanbemex.j3driver.viasul.util.PopularViagemViaSul;
import br.com.lanbemex.j3driver.viasul.util.ViagemViaSul;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

/** The seat maps the Eucatur, Via Sul and RodoSoft systems answer, read into the gateway's layout. */
public class MapaDeAssentosTest {

	private final Gson gson = new Gson();

	/** x, y, z, number, occupied, type of an item */
	private static String item(Item i) {
		// A null z prints as the text null and a blank type as a single space. The expected
		// strings spell them the same way.
		return i.getX() + "," + i.getY() + "," + i.getZ() + "," + i.getAssento().getNumero() + "," + i.getAssento().getOcupado() + ","
				+ i.getAssento().getTipo();
	}

	@Test
	public void eucaturTiraOCorredorDasColunas() {
		// Column 2 becomes y 1 while columns 3 and 4 keep their value. Number "2" is padded to
		// "02". ocupada true gives occupied 1 with type V; false gives 0 with a blank type.
		ViagemEucatur mapa = gson.fromJson("{\"andar_1\":[{\"linha\":\"1\",\"coluna\":\"2\",\"numero\":\"2\",\"ocupada\":false},"
				+ "{\"linha\":\"1\",\"coluna\":\"3\",\"numero\":\"3\",\"ocupada\":true},{\"linha\":\"3\",\"coluna\":\"4\",\"numero\":\"12\",\"ocupada\":false}],\"andar_2\":[]}",
				ViagemEucatur.class);
		Viagem viagem = new Viagem();
		new PopulaViagemEucatur().popularViagem(viagem, mapa);
		List<Item> itens = viagem.getLayout().getSecao().getLsItens();
		assertEquals("1,1,null,02,0, ", item(itens.get(0)));
		assertEquals("1,3,null,03,1,V", item(itens.get(1)));
		assertEquals("3,4,null,12,0, ", item(itens.get(2)));
	}

	@Test
	public void viaSulNumeraAFileiraDaDireitaDaJanelaParaOCorredor() {
		// Builds 44 seat letters, all L except the third, which is O.
		StringBuilder livres = new StringBuilder("LLOL");
		while (livres.length() < 44) {
			livres.append('L');
		}
		ViagemViaSul mapa = gson.fromJson("{\"mapa\":\"" + livres + "\",\"qtdpolt\":\"44\"}", ViagemViaSul.class);
		Viagem viagem = new Viagem();
		// The URL and credentials given to AcessoViaSul play no part in the assertions; only its
		// conversion of the parsed map is used.
		new PopularViagemViaSul("VIASU").popularViagem(viagem, new AcessoViaSul("http://x/?", "u", "s").conveterViagem(mapa, "VIASU"));
		List<Item> itens = viagem.getLayout().getSecao().getLsItens();
		// One item per letter of the map.
		assertEquals(44, itens.size());
		// Seats 02, 03 and 04 sit in row 1 at columns 1, 4 and 3, and seat 05 starts row 2 at
		// column 0. Unlike Eucatur, z is 0 here.
		assertEquals("1,1,0,02,0, ", item(itens.get(1)));
		// The O letter of seat 03 gives occupied 1 and type V.
		assertEquals("1,4,0,03,1,V", item(itens.get(2)));
		assertEquals("1,3,0,04,0, ", item(itens.get(3)));
		assertEquals("2,0,0,05,0, ", item(itens.get(4)));
	}

	@Test
	public void rodoSoftTrazPosicaoEStatus() {
		ViagemRodoSoft mapa = gson.fromJson("{\"layout\":[{\"posicaoX\":2,\"posicaoY\":3,\"posicaoZ\":1,\"numero\":\"07\",\"status\":1,\"tipo\":\"L\"}]}",
				ViagemRodoSoft.class);
		Viagem viagem = new Viagem();
		new PopularViagemRodosoft().popularViagem(viagem, mapa);
		// RodoSoft's position, number, status and type come through unchanged: x 2, y 3, z 1,
		// "07", 1, L.
		assertEquals("2,3,1,07,1,L", item(viagem.getLayout().getSecao().getLsItens().get(0)));
	}
}
