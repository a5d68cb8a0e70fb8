package br.com.lanbemex.j3driver.gateway;

/** Porto Alegre x Santa Maria, served by the Via Sul company of the seed. */
public class ViaSulGatewayIT extends VendaGateway {

	protected String origem() { return "20"; }

	protected String destino() { return "25"; }

	protected String grupo() { return "VIASU"; }

	/** The Via Sul client answers no price: the trip's price comes with the search and the reservation. */
	protected boolean temPreco() { return false; }
}
