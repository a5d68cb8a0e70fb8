// Stand-in for the maker's library br.com.lanbemex.acessoxml: SOAP client of the TotalBus VentaService (itinerary and student check).
package br.com.lanbemex.acessoxml.driver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import br.com.lanbemex.acessoxml.totalbus.ws.ItemCliente;
import br.com.lanbemex.acessoxml.totalbus.ws.ItemItinerario;

/**
 * Each operation is one SOAP 1.1 document/literal request in the service's namespace, its
 * arguments as child elements; each "return" element of the answer is one result.
 */
public class AcessoDriverService {

	private static final Logger log = Logger.getLogger(AcessoDriverService.class);
	private static final String NAMESPACE = "http://impl.ws.lanbemex.com/";
	private static final int TIMEOUT = 30000;

	private String endpoint;

	public AcessoDriverService() {
	}

	public AcessoDriverService(String endpoint) {
		this.endpoint = endpoint;
	}

	public AcessoDriverService getInstance(String endpoint) {
		this.endpoint = endpoint;
		return this;
	}

	/** The stops of a ride on a date (dd/MM/yyyy), in travel order. */
	public List<ItemItinerario> percurso(String servico, String data) {
		return chamar("buscarItinerarioCorrida", ItemItinerario.class, "corridaId", servico, "fecha", data);
	}

	/** The student registered under cliente for that ride, or null when there is none. */
	public ItemCliente validaEstudanteVendaExterna(String origem, String destino, String data, String servico, String grupo,
			String cliente, String empresaId) {
		List<ItemCliente> clientes = chamar("validaEstudanteVendaExterna", ItemCliente.class, "origenId", origem, "destinoId",
				destino, "fecha", data, "corridaId", servico, "grupo", grupo, "numFidelidad", cliente, "empresaId", empresaId);
		return clientes.isEmpty() ? null : clientes.get(0);
	}

	private <T> List<T> chamar(String operacao, Class<T> tipo, String... argumentos) {
		if (endpoint == null) {
			throw new IllegalStateException("Endpoint do VentaService nao informado");
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ns=\"" + NAMESPACE
				+ "\"><soapenv:Body><ns:" + operacao + ">");
		for (int i = 0; i + 1 < argumentos.length; i += 2) {
			if (argumentos[i + 1] != null) {
				xml.append('<').append(argumentos[i]).append('>').append(escapar(argumentos[i + 1])).append("</")
						.append(argumentos[i]).append('>');
			}
		}
		xml.append("</ns:").append(operacao).append("></soapenv:Body></soapenv:Envelope>");
		log.info("VentaService " + operacao + " -> " + endpoint);
		try {
			Document resposta = enviar(xml.toString());
			NodeList falhas = resposta.getElementsByTagNameNS("*", "Fault");
			if (falhas.getLength() > 0) {
				NodeList textos = ((Element) falhas.item(0)).getElementsByTagName("faultstring");
				throw new IllegalStateException("VentaService " + operacao + ": "
						+ (textos.getLength() > 0 ? textos.item(0).getTextContent() : "falha"));
			}
			List<T> resultados = new ArrayList<T>();
			NodeList retornos = resposta.getElementsByTagNameNS("*", "return");
			JAXBContext contexto = JAXBContext.newInstance(tipo);
			for (int i = 0; i < retornos.getLength(); i++) {
				resultados.add(contexto.createUnmarshaller().unmarshal(retornos.item(i), tipo).getValue());
			}
			return resultados;
		} catch (IOException e) {
			throw new IllegalStateException("VentaService " + operacao + ": " + e.getMessage(), e);
		} catch (JAXBException e) {
			throw new IllegalStateException("VentaService " + operacao + ": resposta invalida", e);
		}
	}

	private Document enviar(String xml) throws IOException {
		HttpURLConnection conexao = (HttpURLConnection) new URL(endpoint).openConnection();
		conexao.setConnectTimeout(TIMEOUT);
		conexao.setReadTimeout(TIMEOUT);
		conexao.setDoOutput(true);
		conexao.setRequestMethod("POST");
		conexao.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		conexao.setRequestProperty("SOAPAction", "\"\"");
		OutputStream saida = conexao.getOutputStream();
		try {
			saida.write(xml.getBytes(StandardCharsets.UTF_8));
		} finally {
			saida.close();
		}
		InputStream entrada = conexao.getResponseCode() < 400 ? conexao.getInputStream() : conexao.getErrorStream();
		if (entrada == null) {
			throw new IOException("HTTP " + conexao.getResponseCode());
		}
		ByteArrayOutputStream corpo = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			for (int lidos; (lidos = entrada.read(buffer)) > 0;) {
				corpo.write(buffer, 0, lidos);
			}
		} finally {
			entrada.close();
			conexao.disconnect();
		}
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setNamespaceAware(true);
			return fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(corpo.toByteArray()));
		} catch (Exception e) {
			throw new IOException("Resposta nao e XML (HTTP " + conexao.getResponseCode() + ")", e);
		}
	}

	private static String escapar(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
