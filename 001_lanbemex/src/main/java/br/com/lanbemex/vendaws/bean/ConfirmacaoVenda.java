/*
 * Collects the outcome of a sale confirmation for JSON output. It holds the transaction id,
 * locator, name, document, authorisation, price, ticket number, certificate, BPE XML, a DaBpe
 * object and an Erro, plus optional insurance, boarding-tax and QR code data. Fields are plain
 * values set one by one. The only conversion is in the BigDecimal overload of setSeguroW2i.
 */
package br.com.lanbemex.vendaws.bean;

import br.com.lanbemex.acessoxml.bean.DaBpe;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.math.BigDecimal;

/**
 * Include.ALWAYS makes Jackson write every property even when it is null, so clients see null keys
 * for unset fields. The three fields below that carry their own NON_NULL annotation override this
 * and are left out when null.
 */
@JsonInclude(value = Include.ALWAYS)
public class ConfirmacaoVenda {

    private String idtransacao;
    private String localizador;
    private String nome;
    private String documento;
    private String autorizacao;
    private String preco;
    @JsonInclude(Include.NON_NULL)
    private String seguroW2i;
    @JsonInclude(Include.NON_NULL)
    private TaxaEmbarque taxaEmbarqueW2i;
    private String numeroBilhete;
    private String certificado;
    private String xmlBPE;
    private Erro erro;
    private DaBpe bpe;
    @JsonInclude(value = Include.NON_NULL)
    private String qrCodeTaxaEmbarque;

    public String getIdtransacao() {
        return idtransacao;
    }

    public void setIdtransacao(String idtransacao) {
        this.idtransacao = idtransacao;
    }

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getAutorizacao() {
        return autorizacao;
    }

    public void setAutorizacao(String autorizacao) {
        this.autorizacao = autorizacao;
    }

    public String getPreco() {
        return preco;
    }

    public void setPreco(String preco) {
        this.preco = preco;
    }

    public String getNumeroBilhete() {
        return numeroBilhete;
    }

    public void setNumeroBilhete(String numeroBilhete) {
        this.numeroBilhete = numeroBilhete;
    }

    public Erro getErro() {
        return erro;
    }

    public void setErro(Erro erro) {
        this.erro = erro;
    }

    public String getCertificado() {
        return certificado;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public DaBpe getBpe() {
        return bpe;
    }

    public void setBpe(DaBpe bpe) {
        this.bpe = bpe;
    }

    public String getXmlBPE() {
        return xmlBPE;
    }

    public void setXmlBPE(String xmlBPE) {
        this.xmlBPE = xmlBPE;
    }
    
    public String getSeguroW2i() {
		return seguroW2i;
	}

    /**
     * Two setters share this name; this String one stores the text as given.
     */
    public void setSeguroW2i(String seguroW2i) {
		this.seguroW2i = seguroW2i;
	}

    /**
     * toPlainString avoids exponent notation, so a BigDecimal of 1E+1 becomes "10" rather than
     * "1E+1". A null amount clears the field, and NON_NULL then drops it from the JSON.
     */
    public void setSeguroW2i(BigDecimal valorSeguro) {
        this.seguroW2i = valorSeguro != null ? valorSeguro.toPlainString() : null;
    }
    
	public String getQrCodeTaxaEmbarque() {
		return qrCodeTaxaEmbarque;
	}

	public void setQrCodeTaxaEmbarque(String qrCodeTaxaEmbarque) {
		this.qrCodeTaxaEmbarque = qrCodeTaxaEmbarque;
	}

	public TaxaEmbarque getTaxaEmbarqueW2i() {
		return taxaEmbarqueW2i;
	}

	/**
	 * A null TaxaEmbarque is left out of the serialised output because of the field's NON_NULL
	 * setting.
	 */
	public void setTaxaEmbarqueW2i(TaxaEmbarque taxaEmbarqueW2i) {
		this.taxaEmbarqueW2i = taxaEmbarqueW2i;
	}

}
