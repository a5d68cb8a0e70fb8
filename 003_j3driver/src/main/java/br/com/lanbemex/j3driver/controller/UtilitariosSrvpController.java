/*
 * Serves GET /srvpEstorno, which connects an SRVP driver using a user, password and endpoint read
 * from system properties, with built-in defaults. It then requests a forced return for each entry
 * in a hardcoded Bolto list that holds one ticket.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Resource;
import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;

import java.util.ArrayList;
import java.util.List;

@Resource
public class UtilitariosSrvpController {
	
	@Get("/srvpEstorno")
	public void teste(){
		AcessoDriverSRVP a = new AcessoDriverSRVP();
		a.conecta(System.getProperty("srvp.usuario", "usuario_xml"), System.getProperty("srvp.senha", "SENHA_PLACEHOLDER"), System.getProperty("srvp.endpoint", "203.0.113.10:1119"), null);
		List<Bolto> lsBolto = new ArrayList<Bolto>();
		
		lsBolto.add(new Bolto("10","250","1136","35","444392","171020"));
		for(Bolto b : lsBolto){
			// Arguments go in the order origin, destination, service, data, a fixed literal, seat,
			// ticket.
			a.devolucaoForcadaSRVP(b.getOri(), b.getDes(), b.getSrv(), b.getData(),"CATAR", b.getAssento(), b.getBilhete());
		}
	}
	
	public static class Bolto{
		private String ori;
		private String des;
		private String srv;
		private String data;
		private String assento;
		private String bilhete;
		

		/**
		 * The constructor takes seat and ticket before data, unlike the field order, so the entry
		 * above has seat 35, ticket 444392 and data 171020.
		 */
		public Bolto(String ori, String des, String srv, String assento, String bilhete, String data){
			this.ori = ori;
			this.des = des;
			this.srv = srv;
			this.data = data;
			this.assento = assento;
			this.bilhete = bilhete;
		
		}
		public String getOri() {
			return ori;
		}
		public String getDes() {
			return des;
		}
		public String getSrv() {
			return srv;
		}
		public String getData() {
			return data;
		}
		public String getAssento() {
			return assento;
		}
		public String getBilhete() {
			return bilhete;
		}
	}
}
