/*
 * Reports whether a seat is taken, and by what, as an XML string. Given a transaction id, it looks
 * first for a sale and then for a reservation. It fills one OcupacaoXML with the request's trip
 * fields, plus an operation block describing whatever was found. Services come from the Spring
 * context in the constructor, and marshallObject turns either the result or an error document into
 * formatted XML.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.bean.OcupacaoOperacaoXML;
import br.com.lanbemex.j3driver.bean.OcupacaoXML;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

public class OcupacaoController {

	/**
	 * Values written to the operation's tipo, for a sale, a returned sale and a reservation.
	 */
	private String VENDA = "venda";
	private String DEVOLVIDA = "devolvida";
	private String RESERVA = "reserva";

	private EmpresaOnibusService empresaOnibusService;

	private VendaBilheteService vendaBilheteService;
	private ReservaBilheteService reservaBilheteService;

	private static Logger log = Logger.getLogger(OcupacaoController.class);

	/**
	 * Services are fetched once per instance from the Spring context, which must already be
	 * initialised.
	 */
	public OcupacaoController() {
		this.empresaOnibusService = ApplicationContextHolder
				.getContext().getBean(EmpresaOnibusService.class);

		this.vendaBilheteService = ApplicationContextHolder
				.getContext().getBean(VendaBilheteService.class);

		this.reservaBilheteService = ApplicationContextHolder
				.getContext().getBean(ReservaBilheteService.class);
	}

	public Object ocupacao(String origem, String destino, String data,
			String servico, String assento, String grupo, String idTransacao) {
		// String.concat throws on a null argument, so all seven parameters must be non-null; this
		// runs before the try, so that failure is not turned into an error document.
		log.info("OCUPACAO: ".concat(origem).concat(" ").concat(destino)
				.concat(" ").concat(data).concat(" ").concat(servico)
				.concat(" ").concat(assento).concat(" ").concat(grupo)
				.concat(" ").concat(idTransacao));

		// The sale lookup also sits outside the try, so its exceptions reach the caller.
		VendaBilhete vendaBilhete = vendaBilheteService
				.buscaVendaPorIdTransacao(idTransacao);

		OcupacaoXML ocupacao = new OcupacaoXML();

		try {

			ocupacao.setOrigem(origem);
			ocupacao.setDestino(destino);
			ocupacao.setData(data);
			ocupacao.setServico(servico);
			ocupacao.setGrupo(grupo);
			ocupacao.setAssento(assento);
			// extra is always sent empty.
			ocupacao.setExtra("");

			if (vendaBilhete != null) {
				// Existe venda para a transacao
				OcupacaoOperacaoXML operacao = new OcupacaoOperacaoXML();

				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				// A sale with a cancellation date is still reported, as devolvida, but its
				// timestamp remains the sale date.
				if (vendaBilhete.getDataCancelamento() == null) {
					operacao.setTipo(VENDA);
				} else {
					operacao.setTipo(DEVOLVIDA);
				}

				operacao.setTs(sf.format(vendaBilhete.getDataVenda()));
				operacao.setEmpresa(vendaBilhete.getEmpresa().getNome());
				operacao.setNome(vendaBilhete.getNome());
				operacao.setDocumento(vendaBilhete.getDocumento());
				operacao.setBoleto(vendaBilhete.getNumBilhete());
				operacao.setLocalizador(vendaBilhete.getLocalizador());
				operacao.setUsuario(vendaBilhete.getUsuario());
				operacao.setFpag(vendaBilhete.getCodFormaPgto());
				operacao.setId(vendaBilhete.getIdTransacao());

				ocupacao.setOperacion(operacao);

			} else {
				// Reservations are looked up under the transaction id prefixed with SABRE, so id
				// 123 is searched as SABRE123.
				ReservaBilhete reservaBilhete = reservaBilheteService
						.buscarReservaPorIdTransacao("SABRE".concat(idTransacao));

				// With neither a sale nor a reservation, the occupation is returned with no
				// operation block.
				if (reservaBilhete != null) {
					// Sem venda, mas existe reserva para a transacao

					OcupacaoOperacaoXML operacao = new OcupacaoOperacaoXML();
					SimpleDateFormat sf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");

					operacao.setTipo(RESERVA);
					operacao.setTs(sf.format(reservaBilhete.getDataReserva()));
					operacao.setEmpresa(reservaBilhete.getEmpresa().getNome());
					operacao.setUsuario(reservaBilhete.getUsuario());

					ocupacao.setOperacion(operacao);
				}
			}

		} catch (Exception e) {
			// Any failure while filling is logged, and an error document is returned instead of the
			// partly filled one.
			log.error("Nao foi possivel instanciar cliente");
			e.printStackTrace();
			ErroXML erro = new ErroXML();
			erro.setId("-1");
			erro.setMensagem("OCORREU UM ERRO NA CONSULTA DA OCUPACAO, FAVOR TENTAR NOVAMENTE");
			return marshallObject(ErroXML.class, erro);
		}
		// The method is declared as Object but returns a String, or null when marshalling fails.
		return marshallObject(OcupacaoXML.class, ocupacao);
	}
	
	/**
	 * Creates a JAXBContext per call; on failure it prints the stack trace and returns null.
	 */
	public String marshallObject(Class<?> clazz, Object obj) {
		Writer writer = new StringWriter();
		try {
			JAXBContext context;
			context = JAXBContext.newInstance(clazz);

			Marshaller marshaller = context.createMarshaller();

			marshaller.setProperty("jaxb.formatted.output", true);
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
