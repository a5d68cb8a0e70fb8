/*
 * Searches for trips between two places on a given day across every bus company that serves the
 * pair. Each company's row supplies its connection settings and its own origin and destination
 * codes. The trips from each company are filtered to those leaving at least one hour from now.
 * Each trip is mapped to a ResumoViagemXML with the company's display name, and all trips go into
 * a single ConsultaXML. That result is marshalled as ISO-8859-1 XML. A failure with one company is
 * logged and skipped, so the other companies still contribute.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.bean.ChegadaXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;
import br.com.lanbemex.j3driver.bean.ResumoViagemXML;
import br.com.lanbemex.j3driver.bean.SaidaXML;
import br.com.lanbemex.j3driver.entidades.Empresa;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.EmpresaService;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;
import br.com.lanbemex.j3driver.util.spring.security.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class ConsultaController {

	private static ConsultaXML consulta = new ConsultaXML();
	
	private EmpresaService empresaService;
	
	private EmpresaOnibusService empresaOnibusService;
	
	private static Logger log = Logger.getLogger(ViagemController.class);
	
	/**
	 * The minimum advance in hours, added to the current time to get the earliest departure that
	 * is still listed.
	 */
	private static Integer EXIBE_SERVICO_A_PARTIR_DE = 1;

	public ConsultaController(){
		this.empresaOnibusService = ApplicationContextHolder
				.getContext().getBean(EmpresaOnibusService.class);

		this.empresaService = ApplicationContextHolder
				.getContext().getBean(EmpresaService.class);
		
	}
	
	public String consulta(String origem, String destino, String data, String hora, String agencia){

		// String.concat throws NullPointerException on a null argument, so a null origem, destino
		// or data fails here, before any company is queried.
		log.info("CONSULTA: ".concat(origem).concat(" x ").concat(destino).concat(" ").concat(data).concat(" "));

		List<RetornoEmpresasConsulta> lsEmpresas = 
				empresaOnibusService.consultarEmpresasPorOrigemDestino(origem, destino);
		
		DriverUtilConsulta driverUtil = new DriverUtilConsulta();
		
		ConsultaXML consulta = new ConsultaXML();
		consulta.setOrigem(origem);
		consulta.setDestino(destino);
		consulta.setData(data);
		consulta.setAgencia(agencia);
		consulta.setLsResumoViagens(new ArrayList<ResumoViagemXML>());
		
		for (RetornoEmpresasConsulta retornoEmpresa : lsEmpresas) {			

			log.info("CONSULTA EMPRESA: ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ")
					.concat(retornoEmpresa.getAstor()).concat(" ")
					.concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ")
					.concat(retornoEmpresa.getCodEmpresaDestino()).concat(" ").concat(data).concat(" "));
			
			try {
				
				InterfaceXMLPassagens xmlConsulta = 
						driverUtil.criaInstance(retornoEmpresa.getIp(), retornoEmpresa.getPorta(), retornoEmpresa.getUsuario(),
								retornoEmpresa.getSenha(), retornoEmpresa.getBackend(), retornoEmpresa.getProgramaPreco());

				log.info("CONSULTA EMPRESA: ".concat(retornoEmpresa.getNomeEmpresa()).concat(" ")
						.concat(retornoEmpresa.getAstor()).concat(" ")
						.concat(retornoEmpresa.getCodEmpresaOrigem()).concat(" x ")
						.concat(retornoEmpresa.getCodEmpresaDestino()).concat(" ").concat(data).concat(" "));
				
				// The remote query uses the company-specific codes from the row, not the caller's
				// origem and destino.
				Consulta consultaRetorno = xmlConsulta.consulta(retornoEmpresa.getCodEmpresaOrigem(), 
						retornoEmpresa.getCodEmpresaDestino(), data, hora, agencia, "");
				
				// The formatter and the clock are created again for each company, so the cutoff
				// moves forward if earlier companies were slow.
				SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmm");

				Calendar c = Calendar.getInstance();
				// Example: at 14:30 the cutoff is 15:30. A trip leaving at 15:00 on the query day
				// gives a smaller number and is skipped.
				c.add(Calendar.HOUR_OF_DAY, EXIBE_SERVICO_A_PARTIR_DE);

				if (consultaRetorno != null){
				
					for (ResumoViagem rv : consultaRetorno.getLsResumoViagens()) {				
						
						// yyyyMMddHHmm has 12 digits and does not fit in an int
						Long a = Long.valueOf(sf.format(c.getTime()));
						// Removes the dashes from data and adds the departure hour without its
						// colon, giving a yyyyMMddHHmm number comparable to a. This assumes data
						// is yyyy-MM-dd and hour is HH:mm. Any other text throws
						// NumberFormatException, which the outer catch swallows, dropping that
						// company's remaining trips.
						Long b = Long.valueOf(data.replaceAll("-", "").concat(rv.getSaida().getHora().replace(":", "")));

						// skip departures earlier than now plus the minimum advance
						if (b < a){
							continue;
						}
						
						ResumoViagemXML resumoViagem = new ResumoViagemXML();
						
						SaidaXML saida = new SaidaXML();
						saida.setDia(rv.getSaida().getDia());
						saida.setHora(rv.getSaida().getHora());
						resumoViagem.setSaida(saida);
						
						ChegadaXML chegada = new ChegadaXML();
						chegada.setDia(rv.getChegada().getDia());
						chegada.setHora(rv.getChegada().getHora());
						resumoViagem.setChegada(chegada);
						
						resumoViagem.setClasse(rv.getClasse());
						
						Empresa empresa = null;
						
						// A failed name lookup is ignored, and the raw company code is used as a
						// fallback below.
						try {
							empresa = this.empresaService.buscarNomeEmpresa(rv.getEmpresa(), rv.getGrupo());
						} catch (Exception e) {
							
						}
						
						resumoViagem.setEmpresa(empresa == null ? rv.getEmpresa() : empresa.getNome());
						resumoViagem.setGrupo(rv.getGrupo());
						resumoViagem.setPreco(rv.getPreco());
						resumoViagem.setServico(rv.getServico());
						resumoViagem.setAssentosLivres(rv.getAssentosLivres());
						
						// Trips are added one at a time, so those added before an exception later
						// in the same company's loop stay in the result.
						consulta.getLsResumoViagens().add(resumoViagem);

					}
				}
				
			} catch (Exception e) {
				// Only the connection details are logged here, and the loop moves on to the next
				// company.
				log.error("Nao foi possivel instanciar cliente : " + retornoEmpresa.getIp()
						 + " - " + retornoEmpresa.getUsuario());
			}			
		}
		
		Writer writer = new StringWriter();

		try {
			JAXBContext context = JAXBContext.newInstance(ConsultaXML.class);
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// This sets the encoding named in the XML declaration. Because the writer is a
			// StringWriter, the method returns characters, not encoded bytes.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");

			marshaller.marshal(consulta, writer);

		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}

		// If marshalling fails, this returns whatever had been written, possibly an empty string,
		// and never null.
		return writer.toString();
		
	}
}
