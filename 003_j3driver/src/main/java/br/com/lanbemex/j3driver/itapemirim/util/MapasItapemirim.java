/*
 * Holds one JAXB-bound record of text values: vehicle and company labels, two layout and occupancy
 * string pairs, blocked flags, amenity flags, fare parts and discount data. With FIELD access,
 * JAXB reads and writes the private fields directly, so the getters and setters serve only Java
 * callers. The class has no root annotation, so it binds only as a nested element of another type
 * or through an explicit element wrapper. Each value stays a String that nothing here parses or
 * validates, and a missing element leaves its field null.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The XML name comes from each field's annotation. Renaming a Java field leaves the XML unchanged,
 * but editing a name attribute stops matching existing payloads.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MapasItapemirim {

	/**
	 * Element names mix lowercase forms (plataforma) and capitalised forms (TipoCarro). Matching
	 * is case-sensitive, so each name must be copied exactly as it appears in the payload.
	 */
	@XmlElement(name="plataforma")
	private String plataforma;
	
	@XmlElement(name="TipoCarro")
	private String TipoCarro;
	
	@XmlElement(name="NomeEmpresa")
	private String NomeEmpresa;
	
	/**
	 * layout and ocupacao are kept as raw strings. Nothing here splits them into seats or checks
	 * that the two agree in length.
	 */
	@XmlElement(name="layout")
	private String layout;

	@XmlElement(name="ocupacao")
	private String ocupacao;

	/**
	 * The second layout and occupancy pair is bound independently of the first. Either pair may be
	 * absent from the XML, which leaves its fields null.
	 */
	@XmlElement(name="layout2")
	private String layout2;

	@XmlElement(name="ocupacao2")
	private String ocupacao2;

	@XmlElement(name="SecaoBloqueada")
	private String SecaoBloqueada;

	@XmlElement(name="oferta")
	private String oferta;

	/**
	 * The Tem* values are stored as text, so callers compare string values instead of reading
	 * booleans.
	 */
	@XmlElement(name="TemAgua")
	private String TemAgua;
	
	@XmlElement(name="TemBanheiro")
	private String TemBanheiro;
	
	@XmlElement(name="TemTv")
	private String TemTv;

	@XmlElement(name="HorarioBloqueado")
	private String HorarioBloqueado;
	
	@XmlElement(name="TemAviso")
	private String TemAviso;

	@XmlElement(name="TemIdoso")
	private String TemIdoso;
	
	@XmlElement(name="TemDeficiente")
	private String TemDeficiente;
	
	/**
	 * The fare parts and ValorTotal are separate strings. This class does not add tarifa, pedagio,
	 * taxa and seguro, so ValorTotal is whatever the XML carried and may not equal their sum.
	 */
	@XmlElement(name="tarifa")
	private String tarifa;
	
	@XmlElement(name="pedagio")
	private String pedagio;
	
	@XmlElement(name="taxa")
	private String taxa;
	
	@XmlElement(name="seguro")
	private String seguro;
	
	@XmlElement(name="ValorTotal")
	private String ValorTotal;
	
	@XmlElement(name="TarifaOriginal")
	private String TarifaOriginal;
	
	/**
	 * The code, seat count, percentage and type are carried exactly as received. No discount is
	 * applied to tarifa or TarifaOriginal here.
	 */
	@XmlElement(name="CodigoDesconto")
	private String CodigoDesconto;
	
	@XmlElement(name="QuantPoltDesconto")
	private String QuantPoltDesconto;
	
	@XmlElement(name="PercentualDesconto")
	private String PercentualDesconto;
	
	@XmlElement(name="TipoDesconto")
	private String TipoDesconto;
	
	@XmlElement(name="NomeLinha")
	private String NomeLinha;

	public String getPlataforma() {
		return plataforma;
	}

	public void setPlataforma(String plataforma) {
		this.plataforma = plataforma;
	}

	public String getTipoCarro() {
		return TipoCarro;
	}

	/**
	 * The parameter is lowercase and the field is capitalised, so the assignment needs no this
	 * qualifier. The same holds for every setter of a capitalised field.
	 */
	public void setTipoCarro(String tipoCarro) {
		TipoCarro = tipoCarro;
	}

	public String getNomeEmpresa() {
		return NomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		NomeEmpresa = nomeEmpresa;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public String getOcupacao() {
		return ocupacao;
	}

	public void setOcupacao(String ocupacao) {
		this.ocupacao = ocupacao;
	}

	public String getLayout2() {
		return layout2;
	}

	public void setLayout2(String layout2) {
		this.layout2 = layout2;
	}

	public String getOcupacao2() {
		return ocupacao2;
	}

	public void setOcupacao2(String ocupacao2) {
		this.ocupacao2 = ocupacao2;
	}

	public String getSecaoBloqueada() {
		return SecaoBloqueada;
	}

	public void setSecaoBloqueada(String secaoBloqueada) {
		SecaoBloqueada = secaoBloqueada;
	}

	public String getOferta() {
		return oferta;
	}

	public void setOferta(String oferta) {
		this.oferta = oferta;
	}

	public String getTemAgua() {
		return TemAgua;
	}

	public void setTemAgua(String temAgua) {
		TemAgua = temAgua;
	}

	public String getTemBanheiro() {
		return TemBanheiro;
	}

	public void setTemBanheiro(String temBanheiro) {
		TemBanheiro = temBanheiro;
	}

	public String getTemTv() {
		return TemTv;
	}

	public void setTemTv(String temTv) {
		TemTv = temTv;
	}

	public String getHorarioBloqueado() {
		return HorarioBloqueado;
	}

	public void setHorarioBloqueado(String horarioBloqueado) {
		HorarioBloqueado = horarioBloqueado;
	}

	public String getTemAviso() {
		return TemAviso;
	}

	public void setTemAviso(String temAviso) {
		TemAviso = temAviso;
	}

	public String getTemIdoso() {
		return TemIdoso;
	}

	public void setTemIdoso(String temIdoso) {
		TemIdoso = temIdoso;
	}

	public String getTemDeficiente() {
		return TemDeficiente;
	}

	public void setTemDeficiente(String temDeficiente) {
		TemDeficiente = temDeficiente;
	}

	public String getTarifa() {
		return tarifa;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
	}

	public String getPedagio() {
		return pedagio;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public String getTaxa() {
		return taxa;
	}

	public void setTaxa(String taxa) {
		this.taxa = taxa;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public String getValorTotal() {
		return ValorTotal;
	}

	public void setValorTotal(String valorTotal) {
		ValorTotal = valorTotal;
	}

	public String getTarifaOriginal() {
		return TarifaOriginal;
	}

	public void setTarifaOriginal(String tarifaOriginal) {
		TarifaOriginal = tarifaOriginal;
	}

	public String getCodigoDesconto() {
		return CodigoDesconto;
	}

	public void setCodigoDesconto(String codigoDesconto) {
		CodigoDesconto = codigoDesconto;
	}

	public String getQuantPoltDesconto() {
		return QuantPoltDesconto;
	}

	public void setQuantPoltDesconto(String quantPoltDesconto) {
		QuantPoltDesconto = quantPoltDesconto;
	}

	public String getPercentualDesconto() {
		return PercentualDesconto;
	}

	public void setPercentualDesconto(String percentualDesconto) {
		PercentualDesconto = percentualDesconto;
	}

	public String getTipoDesconto() {
		return TipoDesconto;
	}

	public void setTipoDesconto(String tipoDesconto) {
		TipoDesconto = tipoDesconto;
	}

	public String getNomeLinha() {
		return NomeLinha;
	}

	public void setNomeLinha(String nomeLinha) {
		NomeLinha = nomeLinha;
	}
}
