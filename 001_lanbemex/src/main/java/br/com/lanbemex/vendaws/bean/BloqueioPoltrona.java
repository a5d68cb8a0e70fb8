/*
 * Carries the data of a seat block: origin and destination Localidade, date, service, group, seat,
 * duration, transaction id, a ComposicaoPreco price breakdown, rutaid and an Erro. The full
 * constructor turns blank strings into null, while the setters store values as given. So only
 * objects built through that constructor are sure to hold null rather than empty or
 * whitespace-only text.
 */
package br.com.lanbemex.vendaws.bean;

import org.apache.commons.lang.StringUtils;

public class BloqueioPoltrona {

    private Localidade origem;
    private Localidade destino;
    private String data;
    private String servico;
    private String grupo;
    private String assento;
    private String duracao;
    private String idTransacao;
    private ComposicaoPreco preco;
    private String rutaid;
    private Erro erro;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public BloqueioPoltrona() {
        super();
    }

    /**
     * StringUtils.isBlank treats null, "" and whitespace-only text alike, so an assento of "  " is
     * stored as null. erro is not a parameter and stays null until setErro is called.
     */
    public BloqueioPoltrona(Localidade origem, Localidade destino, String data, String servico, String grupo, String assento, String duracao, String idTransacao, ComposicaoPreco preco, String rutaid) {
        // Object arguments are stored as received, null included.
        this.origem = (origem == null) ? null : origem;
        this.destino = (destino == null) ? null : destino;
        this.data = (StringUtils.isBlank(data)) ? null : data;
        this.servico = (StringUtils.isBlank(servico)) ? null : servico;
        this.grupo = (StringUtils.isBlank(grupo)) ? null : grupo;
        this.assento = (StringUtils.isBlank(assento)) ? null : assento;
        this.duracao = (StringUtils.isBlank(duracao)) ? null : duracao;
        this.idTransacao = (StringUtils.isBlank(idTransacao)) ? null : idTransacao;
        this.preco = (preco == null) ? null : preco;
        this.rutaid = (StringUtils.isBlank(rutaid)) ? null : rutaid;
    }

    public Localidade getOrigem() {
        return origem;
    }

    public void setOrigem(Localidade origem) {
        this.origem = origem;
    }

    public Localidade getDestino() {
        return destino;
    }

    public void setDestino(Localidade destino) {
        this.destino = destino;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getAssento() {
        return assento;
    }

    /**
     * Like every setter here, this stores the value unchanged, so a blank seat string stays blank.
     */
    public void setAssento(String assento) {
        this.assento = assento;
    }

    public String getDuracao() {
        return duracao;
    }

    public void setDuracao(String duracao) {
        this.duracao = duracao;
    }

    public String getIdTransacao() {
        return idTransacao;
    }

    public void setIdTransacao(String transacao) {
        this.idTransacao = transacao;
    }

    public ComposicaoPreco getPreco() {
        return preco;
    }

    public void setPreco(ComposicaoPreco composicaoPreco) {
        this.preco = composicaoPreco;
    }

    public Erro getErro() {
        return erro;
    }

    /**
     * This is the only way to attach an Erro, since no constructor accepts one.
     */
    public void setErro(Erro erro) {
        this.erro = erro;
    }

    public String getRutaid() {
        return rutaid;
    }

    public void setRutaid(String rutaid) {
        this.rutaid = rutaid;
    }

}
