package br.com.lanbemex.j3driver.gateway;

/** Porto Alegre x Caxias do Sul, served by the RodoSoft company of the seed. */
public class RodoSoftGatewayIT extends VendaGateway {

	protected String origem() { return "20"; }

	protected String destino() { return "21"; }

	protected String grupo() { return "RODOS"; }
}
