/*
 * Searches trips between an origin and a destination across every bus company serving that pair
 * and merges them into one XML document. For each company returned by EmpresaOnibusService, a
 * backend client is built with that company's connection data. The client is asked for trips using
 * the company-specific origin and destination codes. Trips leaving too soon are dropped, and the
 * rest are copied into the driver's JAXB beans. A failure with one company is logged and the loop
 * moves on, so the response still holds the other companies' trips. The finished ConsultaXML is
 * marshalled with ISO-8859-1 as its declared encoding.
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
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;
import br.com.lanbemex.j3driver.util.DriverUtilConsulta;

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

	private EmpresaService empresaService;

	private EmpresaOnibusService empresaOnibusService;

	private static Logger log = Logger.getLogger(ViagemController.class);

	// SERA CONSULTADO O RESUMO VIAGENS A PARTIR DESSE TEMPO
	// VALOR DE HORAS A SER SOMADO A HORA ATUAL
	private static Integer EXIBE_SERVICO_A_PARTIR_DE = 3;

	public ConsultaController() {
		this.empresaOnibusService = ApplicationContextHolder
				.getContext().getBean(EmpresaOnibusService.class);

		this.empresaService = ApplicationContextHolder.getContext()
				.getBean(EmpresaService.class);
	}

	public String consulta(String origem, String destino, String data,
			String hora, String agencia) {

		log.info("CONSULTA: ".concat(origem).concat(" x ").concat(destino)
				.concat(" ").concat(data).concat(" "));

		List<RetornoEmpresasConsulta> lsEmpresas = empresaOnibusService
				.consultarEmpresasPorOrigemDestino(origem, destino);

		DriverUtilConsulta driverUtil = new DriverUtilConsulta();

		ConsultaXML consulta = new ConsultaXML();

		consulta.setOrigem(origem);
		consulta.setDestino(destino);
		consulta.setData(data);
		consulta.setAgencia(agencia);
		// The list is created before the loop so each company's trips can be appended to it, even
		// when no company answers at all.
		consulta.setLsResumoViagens(new ArrayList<ResumoViagemXML>());

		// Each company brings its own connection data and its own codes for the requested origin
		// and destination.
		for (RetornoEmpresasConsulta retornoEmpresa : lsEmpresas) {

			log
					.info("CONSULTA EMPRESA: ".concat(
							retornoEmpresa.getNomeEmpresa()).concat(" ")
							.concat(retornoEmpresa.getAstor()).concat(" ")
							.concat(retornoEmpresa.getCodEmpresaOrigem())
							.concat(" x ").concat(
									retornoEmpresa.getCodEmpresaDestino())
							.concat(" ").concat(data).concat(" "));

			try {

				InterfaceXMLPassagens xmlConsulta = driverUtil.criaInstance(
						retornoEmpresa.getIp(), retornoEmpresa.getPorta(),
						retornoEmpresa.getUsuario(), retornoEmpresa.getSenha(),
						retornoEmpresa.getBackend(), retornoEmpresa
								.getProgramaPreco());

				log
						.info("CONSULTA EMPRESA: ".concat(
								retornoEmpresa.getNomeEmpresa()).concat(" ")
								.concat(retornoEmpresa.getAstor()).concat(" ")
								.concat(retornoEmpresa.getCodEmpresaOrigem())
								.concat(" x ").concat(
										retornoEmpresa.getCodEmpresaDestino())
								.concat(" ").concat(data).concat(" "));

				// Retorno consulta JAXB
				Consulta consultaRetorno = xmlConsulta.consulta(retornoEmpresa
						.getCodEmpresaOrigem(), retornoEmpresa
						.getCodEmpresaDestino(), data, hora, agencia, "");

				// The cutoff is formatted as yyyyMMddHHmm so it can be compared as a plain number
				// with a departure built in the same digit layout.
				SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmm");
				Calendar c = Calendar.getInstance();
				c.add(Calendar.HOUR_OF_DAY, EXIBE_SERVICO_A_PARTIR_DE);
				
				if (consultaRetorno != null) {
					for (ResumoViagem rv : consultaRetorno.getLsResumoViagens()) {
					
						// para a cometa o limite passa a ser de uma hora
						if(rv.getEmpresa().equalsIgnoreCase("cometa")){
							// The calendar is rebuilt for every trip because the window depends on
							// the trip's company: cometa, matched ignoring case, gets one hour,
							// and all others get EXIBE_SERVICO_A_PARTIR_DE hours.
							c = null;
							c = Calendar.getInstance();
							c.add(Calendar.HOUR_OF_DAY, 1);
						} else {
							c = Calendar.getInstance();
							c.add(Calendar.HOUR_OF_DAY, EXIBE_SERVICO_A_PARTIR_DE);
						}
						
						Long a = Long.valueOf(sf.format(c.getTime()));
						// The request date with its dashes stripped, followed by the departure
						// time without its colon, forms the same digits as the cutoff. For
						// example, with now at 12:00 and a three-hour window the cutoff ends in
						// 1500, so a same-day 14:30 departure ending in 1430 is skipped.
						Long b = Long.valueOf((data.replaceAll("-", ""))
								.concat(rv.getSaida().getHora().replace(":",
										"")));
						
						// Equal values are kept, so a departure exactly at the cutoff minute is
						// still listed.
						if (b< a) {
							continue;
						}

						// CRIANDO CLASSE DE RESUMOVIAGEM DO DRIVER
						ResumoViagemXML resumoViagem = new ResumoViagemXML();

						// criando a classe saida do driver
						SaidaXML saida = new SaidaXML();

						// setando os valores de saida do xml para saida
						// do
						// driver
						saida.setDia(rv.getSaida().getDia());
						saida.setHora(rv.getSaida().getHora());

						// add a classe saida do driver no resumo viagem
						resumoViagem.setSaida(saida);

						// mesma coisa fiz para a chegada
						ChegadaXML chegada = new ChegadaXML();
						chegada.setDia(rv.getChegada().getDia());
						chegada.setHora(rv.getChegada().getHora());
						resumoViagem.setChegada(chegada);

						resumoViagem.setClasse(rv.getClasse());

						// buscando o nome da empresa na empresa pelo codigo
						// astor
						Empresa empresa = null;
						// A lookup failure is swallowed and, like a null result, leaves the
						// backend's raw company code as the displayed name.
						try {
							empresa = empresaService.buscarNomeEmpresa(rv
									.getEmpresa(), rv.getGrupo());
						} catch (Exception e) {
						}
						resumoViagem
								.setEmpresa((empresa == null) ? rv.getEmpresa()
										: empresa.getNome());
						resumoViagem.setGrupo(rv.getGrupo());
						resumoViagem.setPreco(rv.getPreco());
						resumoViagem.setServico(rv.getServico());
						resumoViagem.setAssentosLivres(rv.getAssentosLivres());
						consulta.getLsResumoViagens().add(resumoViagem);
					}
				}
			} catch (Exception e) {
				// Logging instead of rethrowing lets the loop continue with the next company.
				log.error("Erro ao consultar empresa : "
						+ retornoEmpresa.getIp() + " - "
						+ retornoEmpresa.getUsuario(), e);
			}
		}
		Writer writer = new StringWriter();
		JAXBContext context;
		try {
			context = JAXBContext.newInstance(ConsultaXML.class);

			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");

			marshaller.marshal(consulta, writer);
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		// If marshalling threw, the writer's content as it stands is returned rather than null.
		return writer.toString();
	}
}
