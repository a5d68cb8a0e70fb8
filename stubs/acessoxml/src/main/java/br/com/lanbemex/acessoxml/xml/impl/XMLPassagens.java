// Stand-in for the maker's library br.com.lanbemex.acessoxml: xml.impl.XMLPassagens, the client of a company that
// sells through an XML gateway (int4.pl?op=...). Each operation is posted over HTTP with BASIC authentication
// (usuario/senha) to the url given to conecta, with the gateway's parameters (op, origem, destino, data, hora,
// servico, grupo, assento, idtransacao, nome, documento, ...); the XML answer (consulta, viagem, reserva,
// confirmacao, cancelamento, devolucao, statusbilhete) is read into the beans. An answer <erro id="..">mensagem</erro>
// is the gateway refusing the operation. The program's drivers also log under this class.
package br.com.lanbemex.acessoxml.xml.impl;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import br.com.lanbemex.acessoxml.bean.Bilhete;
import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Conexao;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import br.com.lanbemex.acessoxml.bean.IdTransacao;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLPassagens implements InterfaceXMLPassagens {

	private static Logger log = Logger.getLogger(XMLPassagens.class);

	private static final int TIMEOUT = 30000;

	private String usuario;
	private String senha;
	private String url;

	/** The gateway's answer <erro>: the operation was refused, with the gateway's message. */
	private static class Recusa extends Exception {
		Recusa(String mensagem) {
			super(mensagem);
		}
	}

	/** endpoint is the gateway address; "/int4.pl" is added when it names no script. */
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
		this.usuario = usuario;
		this.senha = senha;
		if (endpoint == null || endpoint.trim().isEmpty()) {
			return false;
		}
		endpoint = endpoint.trim();
		this.url = endpoint.endsWith(".pl") ? endpoint : endpoint.replaceFirst("/+$", "") + "/int4.pl";
		return true;
	}

	/** Posts op with the (name, value) pairs and returns the root of the answer. */
	private Element envia(String op, String... campos) throws Exception {
		StringBuilder corpo = new StringBuilder("op=").append(op);
		for (int i = 0; i < campos.length; i += 2) {
			corpo.append('&').append(campos[i]).append('=').append(URLEncoder.encode(campos[i + 1] == null ? "" : campos[i + 1], "UTF-8"));
		}
		log.debug("XML " + url + " " + corpo);
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setConnectTimeout(TIMEOUT);
			con.setReadTimeout(TIMEOUT);
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			con.setRequestProperty("Authorization", "Basic "
					+ Base64.getEncoder().encodeToString((usuario + ":" + senha).getBytes(StandardCharsets.UTF_8)));
			OutputStream out = con.getOutputStream();
			out.write(corpo.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("GATEWAY " + url + " respondeu HTTP " + con.getResponseCode() + " a " + op);
			}
			ByteArrayOutputStream resposta = new ByteArrayOutputStream();
			InputStream in = con.getInputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				resposta.write(buffer, 0, n);
			}
			in.close();
			if (resposta.toString("UTF-8").trim().isEmpty()) {
				throw new Exception("GATEWAY " + url + " sem resposta a " + op);
			}
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element raiz = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(resposta.toByteArray())).getDocumentElement();
			if (raiz.getTagName().equals("erro")) {
				throw new Recusa(raiz.getTextContent().trim());
			}
			return raiz;
		} finally {
			con.disconnect();
		}
	}

	private static List<Element> filhos(Element pai, String nome) {
		List<Element> lista = new ArrayList<Element>();
		for (Node n = pai == null ? null : pai.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(nome)) {
				lista.add((Element) n);
			}
		}
		return lista;
	}

	private static Element filho(Element pai, String nome) {
		List<Element> lista = filhos(pai, nome);
		return lista.isEmpty() ? null : lista.get(0);
	}

	private static String texto(Element pai, String nome) {
		Element e = filho(pai, nome);
		return e == null ? null : e.getTextContent().trim();
	}

	private static String atributo(Element e, String nome) {
		return e != null && e.hasAttribute(nome) ? e.getAttribute(nome) : null;
	}

	private static Saida saida(Element pai) {
		Element e = filho(pai, "saida");
		return new Saida(atributo(e, "dia"), atributo(e, "hora"));
	}

	private static Chegada chegada(Element pai) {
		Element e = filho(pai, "chegada");
		return new Chegada(atributo(e, "dia"), atributo(e, "hora"));
	}

	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {
		try {
			Element raiz = envia("consulta", "origem", origem, "destino", destino, "data", data, "hora", hora, "agencia", agencia);
			Consulta consulta = new Consulta(origem, destino, data, agencia);
			List<ResumoViagem> lsResumo = new ArrayList<ResumoViagem>();
			for (Element v : filhos(raiz, "viagem")) {
				ResumoViagem rv = new ResumoViagem();
				rv.setOrigem(origem);
				rv.setDestino(destino);
				rv.setData(data);
				rv.setServico(texto(v, "servico"));
				rv.setEmpresa(texto(v, "empresa"));
				rv.setGrupo(texto(v, "grupo"));
				rv.setClasse(texto(v, "classe"));
				rv.setPreco(texto(v, "preco"));
				rv.setAssentosLivres(texto(v, "assentos-livres"));
				rv.setSaida(saida(v));
				rv.setChegada(chegada(v));
				Element c = filho(v, "conexao");
				if (c != null) {
					rv.setConexao(new Conexao(texto(c, "servico-conexao"), texto(c, "dia-conexao"), texto(c, "localidade-conexao"), null));
				}
				lsResumo.add(rv);
			}
			consulta.setLsResumoViagens(lsResumo);
			return consulta;
		} catch (Exception e) {
			log.error("XML consulta " + origem + " x " + destino + " " + data + ": " + e.getMessage());
			return null;
		}
	}

	/** A refusal of the gateway comes back with erro set. */
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		Viagem viagem = new Viagem();
		viagem.setOrigem(origem);
		viagem.setDestino(destino);
		viagem.setData(data);
		viagem.setServico(servico);
		viagem.setGrupo(grupo);
		viagem.setExtra("");
		try {
			Element raiz = envia("viagem", "origem", origem, "destino", destino, "data", data, "servico", servico, "grupo", grupo);
			viagem.setSaida(saida(raiz));
			viagem.setChegada(chegada(raiz));
			viagem.setEmpresa(texto(raiz, "empresa"));
			viagem.setMensagemservico(texto(raiz, "mensagemservico"));
			viagem.setMoeda(texto(raiz, "moeda"));
			viagem.setPreco(texto(raiz, "preco"));
			Element secao = filho(filho(raiz, "layout"), "secao");
			List<Item> lsItens = new ArrayList<Item>();
			for (Element i : filhos(secao, "item")) {
				Element a = filho(i, "assento");
				Assento assento = new Assento();
				assento.setNumero(atributo(a, "numero"));
				assento.setOcupado(atributo(a, "ocupado"));
				assento.setTipo(atributo(a, "tipo"));
				Item item = new Item(atributo(i, "x"), atributo(i, "y"), assento);
				item.setZ(atributo(i, "z"));
				lsItens.add(item);
			}
			viagem.setLayout(new Layout(new Secao(atributo(secao, "nome"), lsItens)));
			return viagem;
		} catch (Recusa e) {
			viagem.setErro(true);
			viagem.setMensagemErro(e.getMessage());
			return viagem;
		} catch (Exception e) {
			log.error("XML viagem " + origem + " x " + destino + " " + data + " " + servico + ": " + e.getMessage());
			return null;
		}
	}

	/** Not offered by this client. */
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {
		throw new UnsupportedOperationException("percurso nao disponivel em " + getClass().getName());
	}

	/** Not offered by this client. */
	public Preco preco(String origem, String destino, String data, String servico, String grupo) {
		throw new UnsupportedOperationException("preco nao disponivel em " + getClass().getName());
	}

	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao,
			String seguro, Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa,
			BigDecimal importeOutros, BigDecimal importePegadio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus,
			String usuarioLogado) {
		try {
			Element raiz = envia("reserva", "origem", origem, "destino", destino, "data", data, "servico", servico, "grupo", grupo,
					"assento", assento, "duracao", duracao);
			Element p = filho(raiz, "preco");
			Preco preco = new Preco();
			preco.setBase(texto(p, "base"));
			preco.setImposto(texto(p, "imposto"));
			preco.setOutros(texto(p, "outros"));
			preco.setPedagio(texto(p, "pedagio"));
			preco.setSeguro(texto(p, "seguro"));
			preco.setTotalcomseguro(texto(p, "totalcomseguro"));
			preco.setTotalsemseguro(texto(p, "totalsemseguro"));
			Reserva reserva = new Reserva();
			reserva.setOrigem(origem);
			reserva.setDestino(destino);
			reserva.setData(data);
			reserva.setServico(servico);
			reserva.setGrupo(grupo);
			reserva.setAssento(assento);
			reserva.setDuracao(atributo(raiz, "duracao"));
			reserva.setIdtransacao(new IdTransacao(atributo(filho(raiz, "idtransacao"), "valor")));
			reserva.setPreco(preco);
			return reserva;
		} catch (Exception e) {
			log.error("XML reserva " + origem + " x " + destino + " " + data + " " + servico + " " + assento + ": " + e.getMessage());
			return null;
		}
	}

	/** nomePax may come as "localizador|nome", as the gateway takes it. A refusal comes back with erro set. */
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i,
			String categoria, String cliente, String numNsu, String numHost, String numAutorizacao, String numCartao, Integer parcelas,
			String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
			Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros,
			BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {
		Confirmacao confirmacao = new Confirmacao();
		confirmacao.setIdtransacao(idTransacao);
		try {
			Element raiz = envia("confirma", "idtransacao", idTransacao, "grupo", grupo, "nome", nomePax, "documento", documento, "seguro", seguro);
			Element a = filho(raiz, "assento");
			confirmacao.setNome(atributo(raiz, "nome"));
			confirmacao.setDocumento(atributo(raiz, "documento"));
			confirmacao.setFp(atributo(raiz, "fp"));
			confirmacao.setAutorizacao(atributo(raiz, "autorizacao"));
			confirmacao.setAgencia(atributo(raiz, "agencia"));
			confirmacao.setLocalizador(atributo(raiz, "localizador"));
			confirmacao.setSaida(saida);
			AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
			assentoConfirmacao.setAssento(atributo(a, "assento"));
			assentoConfirmacao.setData(atributo(a, "data"));
			assentoConfirmacao.setOrigem(atributo(a, "origem"));
			assentoConfirmacao.setDestino(atributo(a, "destino"));
			assentoConfirmacao.setGrupo(atributo(a, "grupo"));
			assentoConfirmacao.setServico(atributo(a, "servico"));
			assentoConfirmacao.setBilhete(atributo(a, "boleto"));
			assentoConfirmacao.setLocalizador(atributo(raiz, "localizador"));
			confirmacao.setAssento(assentoConfirmacao);
			confirmacao.setErro(Boolean.FALSE);
			return confirmacao;
		} catch (Recusa e) {
			confirmacao.setErro(Boolean.TRUE);
			confirmacao.setMensagemErro(e.getMessage());
			return confirmacao;
		} catch (Exception e) {
			log.error("XML confirma " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	/** An answer without the seat is a cancellation the gateway could not carry out. */
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		try {
			Element a = filho(envia("cancelamento", "idtransacao", idTransacao), "assento");
			if (a == null) {
				throw new Exception("cancelamento sem assento");
			}
			AssentoConfirmacao assento = new AssentoConfirmacao();
			assento.setAssento(atributo(a, "assento"));
			assento.setData(atributo(a, "data"));
			assento.setOrigem(atributo(a, "origem"));
			assento.setDestino(atributo(a, "destino"));
			assento.setGrupo(atributo(a, "grupo"));
			assento.setServico(atributo(a, "servico"));
			Cancelamento cancelamento = new Cancelamento();
			cancelamento.setIdtransacao(idTransacao);
			cancelamento.setAssento(assento);
			return cancelamento;
		} catch (Exception e) {
			log.error("XML cancelamento " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	/** idTransacao is the gateway's transaction id of the sale. A refusal comes back with erro set. */
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao,
			String usuarioLogado, boolean lancaMulta, Double preco, String empresa) {
		try {
			Element raiz = envia("devolucao", "origem", origem, "destino", destino, "data", data, "servico", servico, "grupo", grupo,
					"assento", assento, "idtransacao", idTransacao);
			DevolucaoDesconto desconto = new DevolucaoDesconto(atributo(filho(raiz, "desconto"), "valor"));
			return new Devolucao(origem, destino, servico, data, assento, grupo, desconto, Boolean.FALSE, true);
		} catch (Recusa e) {
			Devolucao devolucao = new Devolucao();
			devolucao.setGrupo(grupo);
			devolucao.setErro(Boolean.TRUE);
			devolucao.setMensagemErro(e.getMessage());
			return devolucao;
		} catch (Exception e) {
			log.error("XML devolucao " + idTransacao + ": " + e.getMessage());
			return null;
		}
	}

	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao,
			String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada) {
		return devolucao(origem, destino, servico, data, grupo, assento, idTransacao, usuarioLogado, lancaMulta, preco, empresa);
	}

	/** numBilhete goes as the gateway's idtransacao; usuario, senha, ip and pwd400 are those of conecta. */
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario, String senha,
			String ip, String pwd400) {
		try {
			Element raiz = envia("statusbilhete", "idtransacao", numBilhete);
			List<Bilhete> lsBilhete = new ArrayList<Bilhete>();
			for (Element s : filhos(filho(raiz, "bilhetes"), "status")) {
				Bilhete b = new Bilhete(texto(s, "statusAtual"));
				b.setNumBilhete(texto(s, "numBilhete"));
				b.setNumBilhetePreImpresso(texto(s, "numBilhetePreImpresso"));
				b.setData(texto(s, "data"));
				b.setAgencia(texto(s, "codAgencia"));
				b.setBilheteiro(texto(s, "codBilheteiro"));
				b.setNome(texto(s, "nomPassageiro"));
				b.setDocumento(texto(s, "docPassageiro"));
				lsBilhete.add(b);
			}
			return new StatusBilhete(lsBilhete);
		} catch (Exception e) {
			log.error("XML statusbilhete " + numBilhete + ": " + e.getMessage());
			return null;
		}
	}

	/** The gateway has no operation to post a fee, so none is posted. */
	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return Boolean.FALSE;
	}
}
