/*
 * Binds one trip summary, made of child elements only. Departure and arrival are nested SaidaXML
 * and ChegadaXML objects, the connection is a nested ConexaoXML, and the rest are text values. It
 * has no root element, so it is bound only when nested inside another element.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ResumoViagemXML {

	@XmlElement
	private SaidaXML saida;
	@XmlElement
	private ChegadaXML chegada;
	@XmlElement
	private String classe;
	@XmlElement
	private String empresa;
	@XmlElement
	private String grupo;
	@XmlElement
	private String preco;
	@XmlElement
	private String servico;
	/**
	 * The XML element is hyphenated, assentos-livres, which no Java field name can be, so the name
	 * is given explicitly. The count stays text, for example "12".
	 */
	@XmlElement(name = "assentos-livres")
	private String assentosLivres;
	@XmlElement
	private ConexaoXML conexao;

	public SaidaXML getSaida() { return saida; }
	public void setSaida(SaidaXML saida) { this.saida = saida; }

	public ChegadaXML getChegada() { return chegada; }
	public void setChegada(ChegadaXML chegada) { this.chegada = chegada; }

	public String getClasse() { return classe; }
	public void setClasse(String classe) { this.classe = classe; }

	public String getEmpresa() { return empresa; }
	public void setEmpresa(String empresa) { this.empresa = empresa; }

	public String getGrupo() { return grupo; }
	public void setGrupo(String grupo) { this.grupo = grupo; }

	public String getPreco() { return preco; }
	public void setPreco(String preco) { this.preco = preco; }

	public String getServico() { return servico; }
	public void setServico(String servico) { this.servico = servico; }

	public String getAssentosLivres() { return assentosLivres; }
	public void setAssentosLivres(String assentosLivres) { this.assentosLivres = assentosLivres; }

	public ConexaoXML getConexao() { return conexao; }
	public void setConexao(ConexaoXML conexao) { this.conexao = conexao; }

}
