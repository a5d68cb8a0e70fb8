/*
 * Holds one trip as nested JAXB content: trip, service, fare, line and section values, local date
 * and time, notes, deck, purchase flag, bus layout, occupancy, vehicle type and discount. Every
 * field is a String that FIELD access binds directly to its element, so values arrive exactly as
 * written in the XML and nothing is parsed, converted or validated. Getters and setters are plain
 * accessors for Java callers, and JAXB does not go through them. With no root annotation, the
 * class binds only inside another type or through an explicit element wrapper.
 */
package br.com.lanbemex.j3driver.itapemirim.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ViagemItapemirim {

	/**
	 * The tags here are snake_case and differ from the camelCase field names. Renaming a field has
	 * no effect on the XML, but editing a name attribute stops matching existing payloads.
	 */
	@XmlElement(name = "codigo_empresa")
	private String codigoEmpresa;
	
	@XmlElement(name = "data_viagem")
	private String dataViagem;
	
	@XmlElement(name = "hora_viagem")
	private String horaViagem;
	
	@XmlElement(name = "tempo_viagem")
	private String tempoViagem;
	
	/**
	 * km stays text, so any arithmetic on distance needs the caller to parse it first.
	 */
	@XmlElement
	private String km;
	
	@XmlElement(name = "codigo_servico")
	private String codigoServico;
	
	@XmlElement(name = "nome_servico")
	private String nomeServico;
	
	/**
	 * tarifa, taxa, pedagio, seguro, seguro_facultativo and total are read independently. total is
	 * not computed from the others here, so a caller that needs them to agree must check that
	 * itself.
	 */
	@XmlElement
	private String tarifa;
	
	@XmlElement
	private String taxa;
	
	@XmlElement
	private String pedagio;
	
	@XmlElement
	private String seguro;
	
	@XmlElement(name = "seguro_facultativo")
	private String seguroFacultativo;
	
	@XmlElement
	private String total;
	
	@XmlElement(name = "codigo_linha")
	private String codigoLinha;
	
	@XmlElement(name = "nome_linha")
	private String nomeLinha;
	
	@XmlElement
	private String sentido;
	
	@XmlElement(name = "codigo_secao")
	private String codigoSecao;
	
	/**
	 * hora_local and data_local are separate from hora_viagem and data_viagem, and no conversion
	 * between the two pairs happens here.
	 */
	@XmlElement(name = "hora_local")
	private String horaLocal;
	
	/**
	 * The field is spelled datalocal with a lowercase l, and its accessors are getDatalocal and
	 * setDatalocal, unlike the camel case used elsewhere. Callers must use that spelling.
	 */
	@XmlElement(name = "data_local")
	private String datalocal;
	
	@XmlElement(name = "observacao_horario")
	private String observacaoHorario;
	
	@XmlElement(name = "observacao_secao")
	private String observacaoSecao;
	
	@XmlElement(name = "observacao_transito")
	private String observacaoTransito;
	
	/**
	 * deck and permite_compra stay as text, so callers compare string values.
	 */
	@XmlElement
	private String deck;

	@XmlElement(name = "permite_compra")
	private String permiteCompra;
	
	@XmlElement(name = "nome_empresa")
	private String nomeEmpresa;
	
	/**
	 * This tag uses a hyphen, layout-onibus, unlike the underscores in the other tags. Writing it
	 * as layout_onibus would leave the field null on unmarshal.
	 */
	@XmlElement(name = "layout-onibus")
	private String layoutOnibus;
	
	/**
	 * layoutOnibus and ocupacao are separate raw strings. Nothing here checks that they describe
	 * the same seats or have matching lengths.
	 */
	@XmlElement
	private String ocupacao;
	
	@XmlElement(name = "codigo_tipocarro")
	private String codigoTipocarro;
	
	/**
	 * percentual_desconto is only carried through. No discount is applied to tarifa or total in
	 * this class.
	 */
	@XmlElement(name = "percentual_desconto")
	private String percentualDesconto;
	
	@XmlElement(name = "abreviacao_linha")
	private String abreviacaoLinha;

	public String getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(String codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public String getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(String dataViagem) {
		this.dataViagem = dataViagem;
	}

	public String getHoraViagem() {
		return horaViagem;
	}

	public void setHoraViagem(String horaViagem) {
		this.horaViagem = horaViagem;
	}

	public String getTempoViagem() {
		return tempoViagem;
	}

	public void setTempoViagem(String tempoViagem) {
		this.tempoViagem = tempoViagem;
	}

	public String getKm() {
		return km;
	}

	public void setKm(String km) {
		this.km = km;
	}

	public String getCodigoServico() {
		return codigoServico;
	}

	public void setCodigoServico(String codigoServico) {
		this.codigoServico = codigoServico;
	}

	public String getNomeServico() {
		return nomeServico;
	}

	public void setNomeServico(String nomeServico) {
		this.nomeServico = nomeServico;
	}

	public String getTarifa() {
		return tarifa;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
	}

	public String getTaxa() {
		return taxa;
	}

	public void setTaxa(String taxa) {
		this.taxa = taxa;
	}

	public String getPedagio() {
		return pedagio;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public String getSeguroFacultativo() {
		return seguroFacultativo;
	}

	public void setSeguroFacultativo(String seguroFacultativo) {
		this.seguroFacultativo = seguroFacultativo;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getCodigoLinha() {
		return codigoLinha;
	}

	public void setCodigoLinha(String codigoLinha) {
		this.codigoLinha = codigoLinha;
	}

	public String getNomeLinha() {
		return nomeLinha;
	}

	public void setNomeLinha(String nomeLinha) {
		this.nomeLinha = nomeLinha;
	}

	public String getSentido() {
		return sentido;
	}

	public void setSentido(String sentido) {
		this.sentido = sentido;
	}

	public String getCodigoSecao() {
		return codigoSecao;
	}

	public void setCodigoSecao(String codigoSecao) {
		this.codigoSecao = codigoSecao;
	}

	public String getHoraLocal() {
		return horaLocal;
	}

	public void setHoraLocal(String horaLocal) {
		this.horaLocal = horaLocal;
	}

	public String getDatalocal() {
		return datalocal;
	}

	public void setDatalocal(String datalocal) {
		this.datalocal = datalocal;
	}

	public String getObservacaoHorario() {
		return observacaoHorario;
	}

	public void setObservacaoHorario(String observacaoHorario) {
		this.observacaoHorario = observacaoHorario;
	}

	public String getObservacaoSecao() {
		return observacaoSecao;
	}

	public void setObservacaoSecao(String observacaoSecao) {
		this.observacaoSecao = observacaoSecao;
	}

	public String getObservacaoTransito() {
		return observacaoTransito;
	}

	public void setObservacaoTransito(String observacaoTransito) {
		this.observacaoTransito = observacaoTransito;
	}

	public String getDeck() {
		return deck;
	}

	public void setDeck(String deck) {
		this.deck = deck;
	}

	public String getPermiteCompra() {
		return permiteCompra;
	}

	public void setPermiteCompra(String permiteCompra) {
		this.permiteCompra = permiteCompra;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public String getLayoutOnibus() {
		return layoutOnibus;
	}

	public void setLayoutOnibus(String layoutOnibus) {
		this.layoutOnibus = layoutOnibus;
	}

	public String getOcupacao() {
		return ocupacao;
	}

	public void setOcupacao(String ocupacao) {
		this.ocupacao = ocupacao;
	}

	public String getCodigoTipocarro() {
		return codigoTipocarro;
	}

	public void setCodigoTipocarro(String codigoTipocarro) {
		this.codigoTipocarro = codigoTipocarro;
	}

	public String getPercentualDesconto() {
		return percentualDesconto;
	}

	public void setPercentualDesconto(String percentualDesconto) {
		this.percentualDesconto = percentualDesconto;
	}

	public String getAbreviacaoLinha() {
		return abreviacaoLinha;
	}

	public void setAbreviacaoLinha(String abreviacaoLinha) {
		this.abreviacaoLinha = abreviacaoLinha;
	}
}
