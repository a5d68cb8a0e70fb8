/*
 * Books a seat on one bus service through a backend client chosen by origin, destination and
 * group, and returns the outcome as XML. reserva first finds the route's company connection and
 * calls the backend. It then rejects trips that have already departed or leave in under three
 * hours, stores a local ReservaBilhete and marshals a ReservaXML. Each refusal is marshalled as an
 * ErroXML, while an exception after the company lookup yields null. The three services are fetched
 * from the Spring context in the constructor, so that context must be available before a
 * controller is created.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.IdTransacaoXML;
import br.com.lanbemex.j3driver.bean.PrecoXML;
import br.com.lanbemex.j3driver.bean.ReservaXML;
import br.com.lanbemex.j3driver.entidades.Empresa;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ReservaController {
	
	private EmpresaService empresaService;
	private EmpresaOnibusService empresaOnibusService;
	private ReservaBilheteService reservaBilheteService;
	
	/**
	 * Duration written into the returned ReservaXML; the caller's duracao argument only goes to
	 * the backend call, so a successful response always carries this value.
	 */
	private static String DURACAO_RESERVA = "30";
	
	private static Logger log = Logger.getLogger(ReservaController.class); 
	
	/**
	 * Looks up each service by type from the statically held application context; a missing bean
	 * makes construction fail.
	 */
	public ReservaController(){
		this.empresaOnibusService = ApplicationContextHolder.getContext()
				.getBean(EmpresaOnibusService.class);
		
		this.reservaBilheteService = ApplicationContextHolder.getContext()
				.getBean(ReservaBilheteService.class);
		
		this.empresaService = ApplicationContextHolder.getContext()
				.getBean(EmpresaService.class);
	}
	
	/**
	 * Returns ReservaXML text on success, ErroXML text on each known refusal, or null when
	 * anything inside the try throws, including a non-numeric seat or price string.
	 */
	public String reserva(final String usuarioLogado, final String origem, final String destino, final String data, final String servico, final String grupo,
			final String assento, final String duracao){
		
		log.info("RESERVA: "
				.concat(usuarioLogado)
				.concat(" - ")
				.concat(origem)
				.concat(" x ")
				.concat(destino)
				.concat(" ")
				.concat(data)
				.concat(" ")
				.concat(servico)
				.concat(" ")
				.concat(grupo)
				.concat(" ")
				.concat(assento));
		
		// One fixed user and group pair is refused before any lookup or backend call, with an
		// error that has no id.
		if(usuarioLogado.equalsIgnoreCase("BRASILBUS") && grupo.equalsIgnoreCase("GARDE")){
			log.info("BRASILBUS nao vende GARDENIA");
			ErroXML erro = new ErroXML();
			erro.setMensagem("ERRO");
			return marshallObject(ErroXML.class, erro);
		}

		// Supplies the connection data and the company's own origin and destination codes; null
		// means no company serves this route for the group.
		RetornoEmpresasConsulta retornoEmpresa = empresaOnibusService.consultarEmpresaPorOrigemDestinoGrupo(origem, destino, grupo);
		if(retornoEmpresa == null){
			ErroXML erro = new ErroXML();			
			erro.setId("");
			erro.setMensagem("SERVICO NAO EXISTE");
			return marshallObject(ErroXML.class, erro);
		}
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		try {
			
			// Builds the backend client from the stored host, port, credentials, backend type and
			// price program; a failure here lands in the catch and yields null.
			InterfaceXMLPassagens xmlConsulta =
					driverUtil.criaInstance(retornoEmpresa.getIp(), 
							retornoEmpresa.getPorta(), 
							retornoEmpresa.getUsuario(),
							retornoEmpresa.getSenha(),
							retornoEmpresa.getBackend(),
							retornoEmpresa.getProgramaPreco());
			
			// Sends the company's origin and destination codes rather than the caller's, passes
			// the caller's user last, and leaves the remaining optional arguments empty or null.
			Reserva reserva = xmlConsulta.reserva(retornoEmpresa.getCodEmpresaOrigem(), 
					retornoEmpresa.getCodEmpresaDestino(), 
					data, 
					servico, 
					grupo, 
					"", 
					assento, 
					duracao, 
					"S", 
					null, 
					null, 
					null, 
					null, 
					null, 
					null, 
					null, 
					null, 
					null, 
					null, 
					null,
					usuarioLogado);
			
			if(reserva == null){
				ErroXML erro = new ErroXML();			
				erro.setId("5");
				erro.setMensagem("NAO FOI POSSIVEL EFETUAR A RESERVA");
				return marshallObject(ErroXML.class, erro);
			}
			
			ReservaXML reservaXml = new ReservaXML();
			reservaXml.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
			reservaXml.setDestino(retornoEmpresa.getCodEmpresaDestino());
			reservaXml.setData(data);
			reservaXml.setServico(servico);
			reservaXml.setGrupo(grupo);
			reservaXml.setAssento(assento);
			reservaXml.setDuracao(DURACAO_RESERVA);
			reservaXml.setExtra("");
			
			IdTransacaoXML id = new IdTransacaoXML();
			// The transaction id is lowercased once and reused in the response and in the stored
			// e-mail field, so the two always match.
			String idTransaca = reserva.getIdtransacao().getValor().toLowerCase();
			id.setValor(idTransaca);
			reservaXml.setIdtransacao(id);
			
			PrecoXML precoXML = new PrecoXML();
			precoXML.setBase(reserva.getPreco().getBase());
			precoXML.setImposto(reserva.getPreco().getImposto());
			precoXML.setOutros(reserva.getPreco().getOutros());
			precoXML.setPedagio(reserva.getPreco().getPedagio());
			precoXML.setSegurar("");
			precoXML.setSeguro(reserva.getPreco().getSeguro());
			precoXML.setTotalcomseguro(reserva.getPreco().getTotalcomseguro());
			precoXML.setTotalsemseguro(reserva.getPreco().getTotalsemseguro());
			reservaXml.setPreco(precoXML);
			
			// Local record of the reservation; the seat string must parse as an integer, or the
			// whole call returns null.
			ReservaBilhete reservaBilhete = new ReservaBilhete();
			reservaBilhete.setAssento(Integer.valueOf(reservaXml.getAssento()));
			reservaBilhete.setDataReserva(new Date());
			
			// Departure checks run only when the backend returns both trip date and time;
			// otherwise the record is saved without a trip date.
			if(reserva.getData_viagem() != null && reserva.getHora_viagem() != null
					){
				// Expects the date as year-month-day and the time as hour:minute.
				String[] dataViagem = reserva.getData_viagem().split("-");
				String[] horaViagem = reserva.getHora_viagem().split(":");
				
				Calendar c =  Calendar.getInstance();
				c.set(Calendar.YEAR, Integer.valueOf(dataViagem[0]));
				// Calendar months are zero-based, so a month field of 05 becomes 4.
				c.set(Calendar.MONTH, Integer.valueOf(dataViagem[1])-1);
				c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dataViagem[2]));
				
				c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaViagem[0]));
				c.set(Calendar.MINUTE, Integer.valueOf(horaViagem[1]));		
				c.set(Calendar.SECOND, 00);
				reservaBilhete.setDataViagem(c.getTime());
				
				Calendar c2 =  Calendar.getInstance();
				c2.setTime(new Date());
				// A departure earlier than now is refused with id 6; these checks come after the
				// backend reservation call and stop before any local record is saved.
				if(c.before(c2)){
					SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
					log.error(" Embarque ja realizado - Embarque : "+ sf.format(c.getTime()) + ") Hora Atual: "+ sf.format(c2.getTime()) +")");
					
					ErroXML erro = new ErroXML();			
					erro.setId("6");
					erro.setMensagem("EMBARQUE JA REALIZADO");
					return marshallObject(ErroXML.class, erro);
				}
				
				//Testar menos de 3 horas
				c2.add(Calendar.HOUR_OF_DAY, 3);
				
				// c2 is now three hours ahead: with the current time at 12:00 and departure at
				// 14:00, c2 is 15:00, 14:00 is before it and id 7 is returned, while a 15:30
				// departure passes.
				if(c.before(c2)){
					SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
					log.error(" Menos de tres horas para embarque - Embarque : "+ sf.format(c.getTime()) + ") Hora Atual +3 : "+ sf.format(c2.getTime()) +")");
					
					ErroXML erro = new ErroXML();			
					erro.setId("7");
					erro.setMensagem("MENOS DE TRES HORAS PARA HORA DO EMBARQUE");
					return marshallObject(ErroXML.class, erro);
				}
			}
			
			// The e-mail field holds a fixed prefix followed by the lowercased transaction id.
			reservaBilhete.setEmail("SABRE".concat(idTransaca));
			
			Empresa emp = new Empresa();			
			Integer empresa = null;
			
			// Company id resolution: first by the service company code under the group (group 1001
			// is looked up under another fixed group key), ignoring any exception; then, only for
			// AcessoDriverJ3 clients, by company name; finally the route's own company id.
			if(reserva.getCodEmpresaServico() != null){
				try{
					empresa = empresaService.buscarNomeIdEmpresaPorCodigo(reserva.getCodEmpresaServico(), grupo.equals("1001") ? "COMET" : grupo);	
				}catch(Exception e){
				}
			}
			
			if(empresa == null && xmlConsulta instanceof AcessoDriverJ3) {
				Empresa empTotalbus = empresaService.buscarNomeEmpresa(reserva.getCodEmpresaServico(),grupo.equals("1001") ? "COMET" : grupo);
				if(empTotalbus != null) {
					empresa = empTotalbus.getEmpresaId();
				}
			}
			
			emp.setEmpresaId(empresa == null ? retornoEmpresa.getIdEmpresa(): empresa);
			reservaBilhete.setEmpresa(emp);
			reservaBilhete.setEmpresaOnibus(retornoEmpresa.getCodEmpresaOnibus());
			
			reservaBilhete.setOrigem(retornoEmpresa.getCodEmpresaOrigem());
			reservaBilhete.setDestino(retornoEmpresa.getCodEmpresaDestino());
			reservaBilhete.setServico(servico);
			reservaBilhete.setUsuario(usuarioLogado);
			reservaBilhete.setAgencia("J3");
			reservaBilhete.setExpirou(Boolean.FALSE);
			// Amounts are parsed from the backend price strings, so a non-numeric value aborts the
			// call with null.
			reservaBilhete.setVlrOutros(Double.valueOf(reservaXml.getPreco().getOutros()));
			reservaBilhete.setVlrPedagio(Double.valueOf(reservaXml.getPreco().getPedagio()));
			reservaBilhete.setVlrSeguro(Double.valueOf(reservaXml.getPreco().getSeguro()));
			reservaBilhete.setVlrTarifa(Double.valueOf(reservaXml.getPreco().getBase()));
			reservaBilhete.setVlrTxEmbarque(Double.valueOf(reservaXml.getPreco().getImposto()));
			reservaBilhete.setAuxiliar(reserva.getAuxiliar());
			
			// Saved only after every check passes, just before the success XML is built.
			reservaBilheteService.gravarReserva(reservaBilhete);
			return marshallObject(ReservaXML.class, reservaXml);
			
		} catch (Exception e) {
			// Any exception, from the backend or from parsing, is logged with the request fields
			// and ends in a null return rather than an ErroXML.
			log.info("RESERVA ERRO: "
					.concat(usuarioLogado)
					.concat(" - ")
					.concat(origem)
					.concat(" x ")
					.concat(destino)
					.concat(" ")
					.concat(data)
					.concat(" ")
					.concat(servico)
					.concat(" ")
					.concat(grupo)
					.concat(" ")
					.concat(assento));
			e.printStackTrace();
		}
		
		
		return null;
		
	}
	
	/**
	 * Marshals obj as the root of a new JAXBContext for clazz with indented output, and returns
	 * null if JAXB fails.
	 */
	public String marshallObject(Class<?> clazz, Object obj) {
		Writer writer = new StringWriter();
		try {
			JAXBContext context = JAXBContext.newInstance(clazz);
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			
			marshaller.marshal(obj, writer);

			return writer.toString();
		
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return null;

	}

}
