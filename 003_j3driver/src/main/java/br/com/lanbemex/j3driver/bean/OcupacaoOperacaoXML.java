/*
 * One operation on an occupied seat, written as ten XML attributes and nested by OcupacaoXML under
 * the element name operacao.
 */
package br.com.lanbemex.j3driver.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access binds each private field straight to an attribute of the same name; getters and
 * setters play no part, and a null field is simply not written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OcupacaoOperacaoXML {

	@XmlAttribute
	private String tipo;
	/**
	 * ts is kept as text, so whatever timestamp format the producer chose is written out
	 * unchanged.
	 */
	@XmlAttribute
	private String ts;
	@XmlAttribute
	private String empresa;
	@XmlAttribute
	private String nome;
	@XmlAttribute
	private String documento;
	@XmlAttribute
	private String boleto;
	@XmlAttribute
	private String localizador;
	@XmlAttribute
	private String usuario;
	/**
	 * fpag shares its name with the J3ControllerBean request key, but nothing here copies one into
	 * the other.
	 */
	@XmlAttribute
	private String fpag;
	@XmlAttribute
	private String id;

	public String getTipo() { return tipo; }
	public void setTipo(String tipo) { this.tipo = tipo; }

	public String getTs() { return ts; }
	public void setTs(String ts) { this.ts = ts; }

	public String getEmpresa() { return empresa; }
	public void setEmpresa(String empresa) { this.empresa = empresa; }

	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }

	public String getDocumento() { return documento; }
	public void setDocumento(String documento) { this.documento = documento; }

	public String getBoleto() { return boleto; }
	public void setBoleto(String boleto) { this.boleto = boleto; }

	public String getLocalizador() { return localizador; }
	public void setLocalizador(String localizador) { this.localizador = localizador; }

	public String getUsuario() { return usuario; }
	public void setUsuario(String usuario) { this.usuario = usuario; }

	public String getFpag() { return fpag; }
	public void setFpag(String fpag) { this.fpag = fpag; }

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }

}
