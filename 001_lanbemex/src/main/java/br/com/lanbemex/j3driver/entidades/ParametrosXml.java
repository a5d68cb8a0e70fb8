/*
 * JPA entity for table parametros_xml. For each group it holds which sales interface to use and
 * how to reach it: URL, user, password, price program and two bpe fields. The DAO returns one row
 * per lookup, and servidorConsulta splits a group's rows into the consultation-only row and the
 * general row.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Conexao de um grupo ao seu sistema de vendas (interface de EnumInterfaceXMLPassagens). servidorConsulta marca o registro usado so nas consultas.
 */
@Entity
@Table(name = "parametros_xml")
public class ParametrosXml implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity id assigned by the database on insert. The DAO also orders by it, so when a group
	 * has several matching rows the lowest id wins.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "parametros_xml_id")
	private Integer parametrosXmlId;

	/**
	 * The DAO matches grupo ignoring case, so rows whose group differs only in letter case compete
	 * for the same lookup.
	 */
	@Column(name = "grupo")
	private String grupo;

	@Column(name = "interface_xml_passagens")
	private String interfaceXMLPassagens;

	@Column(name = "url")
	private String url;

	@Column(name = "usuario")
	private String usuario;

	@Column(name = "senha")
	private String senha;

	@Column(name = "programa_preco")
	private String programaPreco;

	@Column(name = "bpe_servidor")
	private String bpeServidor;

	@Column(name = "bpe_cnpj")
	private String bpeCnpj;

	/**
	 * Boxed so it can be null. The DAO treats null the same as false, so only an explicit true
	 * marks the consultation-only row.
	 */
	@Column(name = "servidor_consulta")
	private Boolean servidorConsulta;

	public Integer getParametrosXmlId() {
		return parametrosXmlId;
	}

	public void setParametrosXmlId(Integer parametrosXmlId) {
		this.parametrosXmlId = parametrosXmlId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getInterfaceXMLPassagens() {
		return interfaceXMLPassagens;
	}

	public void setInterfaceXMLPassagens(String interfaceXMLPassagens) {
		this.interfaceXMLPassagens = interfaceXMLPassagens;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getProgramaPreco() {
		return programaPreco;
	}

	public void setProgramaPreco(String programaPreco) {
		this.programaPreco = programaPreco;
	}

	public String getBpeServidor() {
		return bpeServidor;
	}

	public void setBpeServidor(String bpeServidor) {
		this.bpeServidor = bpeServidor;
	}

	public String getBpeCnpj() {
		return bpeCnpj;
	}

	public void setBpeCnpj(String bpeCnpj) {
		this.bpeCnpj = bpeCnpj;
	}

	public Boolean getServidorConsulta() {
		return servidorConsulta;
	}

	public void setServidorConsulta(Boolean servidorConsulta) {
		this.servidorConsulta = servidorConsulta;
	}

}
