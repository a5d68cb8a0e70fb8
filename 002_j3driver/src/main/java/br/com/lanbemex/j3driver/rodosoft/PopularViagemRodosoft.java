/*
 * Converts a RodoSoft trip's seat map into the layout of a Viagem, under one section named Unica.
 * Each RodoSoft layout entry becomes an Item with its x and y position and an Assento holding
 * number, occupied status and type. popularViagem sets the trip's layout to the one built by the
 * chained recuperar methods.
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

    private static final String SECAO_NOME = "Unica";

    public void popularViagem(Viagem viagem, ViagemRodoSoft viagemXML) {
        viagem.setLayout(recuperarLayout(new Layout(), viagemXML));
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

    /**
     * Builds a new list with one Item per RodoSoft layout entry, in the same order. Positions and
     * status are turned into strings with String.valueOf.
     */
    private List<Item> recuperarItens(List<Item> lsItens, ViagemRodoSoft viagemXML) {
        List<Item> lsItems = new ArrayList<>();

        for(LayoutRodoSoft itemXML : viagemXML.getLayout()) {
            Item item = new Item();

            item.setX(String.valueOf(itemXML.getPosicaoX()));
            item.setY(String.valueOf(itemXML.getPosicaoY()));
            Assento assentoXml = new Assento();
            assentoXml.setNumero(itemXML.getNumero());
            assentoXml.setOcupado(String.valueOf(itemXML.getStatus()));
            assentoXml.setTipo(itemXML.getTipo());

            item.setAssento(assentoXml);

            lsItems.add(item);
        }
        return lsItems;
    }
}
