// Stand-in for the maker's library br.com.lanbemex.acessoxml: the printable data of an electronic ticket (BP-e)
package br.com.lanbemex.acessoxml.bean;

public class DaBpe {

	private String chaveBpe;
	private String qrcodeBpe;
	private String plataforma;
	private String prefixo;
	private String linha;
	private String tarifa;
	private String pedagio;
	private String taxaEmbarque;
	private String seguro;
	private String outros;
	private String valorTotal;
	private String desconto;
	private String valorPagar;
	private String formaPagamento;
	private String valorFormaPagamento;
	private String troco;
	private String tipoDesconto;
	private String numeroBpe;
	private String serie;
	private String dataAutorizacao;
	private String numeroSistema;
	private String outrosTributos;
	private String contingencia;
	private String codigoAnttOrigem;
	private String codigoAnttDestino;
	private String codigoMonitriipBPe;
	private DaBpeCabecalho cabecalhoAgencia;
	private DaBpeCabecalho cabecalhoEmitente;

	public String getChaveBpe() {
		return chaveBpe;
	}

	public void setChaveBpe(String chaveBpe) {
		this.chaveBpe = chaveBpe;
	}

	public void setQrcodeBpe(String qrcodeBpe) {
		this.qrcodeBpe = qrcodeBpe;
	}

	public void setPlataforma(String plataforma) {
		this.plataforma = plataforma;
	}

	public void setPrefixo(String prefixo) {
		this.prefixo = prefixo;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public void setTaxaEmbarque(String taxaEmbarque) {
		this.taxaEmbarque = taxaEmbarque;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public void setOutros(String outros) {
		this.outros = outros;
	}

	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}

	public void setDesconto(String desconto) {
		this.desconto = desconto;
	}

	public void setValorPagar(String valorPagar) {
		this.valorPagar = valorPagar;
	}

	public void setFormaPagamento(String formaPagamento) {
		this.formaPagamento = formaPagamento;
	}

	public void setValorFormaPagamento(String valorFormaPagamento) {
		this.valorFormaPagamento = valorFormaPagamento;
	}

	public void setTroco(String troco) {
		this.troco = troco;
	}

	public void setTipoDesconto(String tipoDesconto) {
		this.tipoDesconto = tipoDesconto;
	}

	public void setNumeroBpe(String numeroBpe) {
		this.numeroBpe = numeroBpe;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public void setDataAutorizacao(String dataAutorizacao) {
		this.dataAutorizacao = dataAutorizacao;
	}

	public void setNumeroSistema(String numeroSistema) {
		this.numeroSistema = numeroSistema;
	}

	public void setOutrosTributos(String outrosTributos) {
		this.outrosTributos = outrosTributos;
	}

	public void setContingencia(String contingencia) {
		this.contingencia = contingencia;
	}

	public void setCodigoAnttOrigem(String codigoAnttOrigem) {
		this.codigoAnttOrigem = codigoAnttOrigem;
	}

	public void setCodigoAnttDestino(String codigoAnttDestino) {
		this.codigoAnttDestino = codigoAnttDestino;
	}

	public void setCodigoMonitriipBPe(String codigoMonitriipBPe) {
		this.codigoMonitriipBPe = codigoMonitriipBPe;
	}

	public void setCabecalhoAgencia(DaBpeCabecalho cabecalhoAgencia) {
		this.cabecalhoAgencia = cabecalhoAgencia;
	}

	public void setCabecalhoEmitente(DaBpeCabecalho cabecalhoEmitente) {
		this.cabecalhoEmitente = cabecalhoEmitente;
	}
}
