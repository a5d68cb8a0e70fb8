/*
 * Flat holder for every parameter a gateway request can carry, one String field with a getter and
 * setter each. The controller fills it from the request and from the extra keys embedded in op,
 * and any field not supplied stays null. Because keys are matched to setters by name through
 * reflection, the setter names form part of the request contract: renaming or retyping one changes
 * which keys a request can set.
 */
package br.com.lanbemex.j3driver.bean;

/**
 * Parametros de uma requisicao do gateway (/int4.pl). J3DriverController tambem aplica por reflexao
 * os pares ";chave=valor" embutidos em op, chamando setChave(String).
 */
public class J3ControllerBean {

	/**
	 * op is the raw operation string and may carry trailing ;key=value pairs, which the controller
	 * splits out and applies through the setters here.
	 */
	private String op;
	/**
	 * agencia and agente share their names with attributes of DevolucaoXML and
	 * AssentoConfirmacaoXML, but nothing in this bean copies them across.
	 */
	private String agencia;
	private String agente;
	private String duracao;
	/**
	 * origem through assento describe one seat on one trip and share their names with the
	 * attributes of the XML answer beans such as OcupacaoXML.
	 */
	private String origem;
	private String destino;
	private String servico;
	/**
	 * data and hora are kept as received text; no date or time format is checked in this bean.
	 */
	private String data;
	private String hora;
	private String grupo;
	private String assento;
	/**
	 * localizador and idtransacao are held as opaque strings; nothing here validates their shape
	 * or length.
	 */
	private String localizador;
	private String idtransacao;
	/**
	 * filtropesquisa, like duracao, is passed through untouched as text.
	 */
	private String filtropesquisa;
	private String fpag;
	private String transacao;
	private String autorizacao;
	/**
	 * nome, documento and seguro share names with Bolto's fields and the Passageiro setters, but
	 * nothing in this bean links them.
	 */
	private String nome;
	private String documento;
	private String seguro;
	/**
	 * Some adicage setters keep an underscore, such as setAdicageViajante_custo; since setters are
	 * found by name, a reflected key must use that exact spelling.
	 */
	private String adicageFicha;
	private String adicageNumeroProcessoComercial;
	private String adicageNumeroSolicitante;
	private String adicagePosto;
	private String adicageViajante_custo;
	private String adicageViajante_dep;
	private String adicageViajante_mat;
	private String identificacaoVenda;
	/**
	 * nomecliente through telefone hold customer and address data as text; values such as cep or
	 * datanascimento are not parsed or checked here.
	 */
	private String nomecliente;
	private String datanascimento;
	private String datacadastro;
	private String tipocliente;
	private String estado;
	private String cidade;
	private String bairro;
	private String rua;
	private String complemento;
	private String numero;
	private String cep;
	private String telefone;
	/**
	 * compra through numcartao hold payment and card values as text; valorpagamento and parcelas
	 * stay strings, so any amount or count parsing happens in the code that reads them.
	 */
	private String compra;
	private String controletransacao;
	private String valorpagamento;
	private String autorizacaocartao;
	private String email;
	private String bandeira;
	private String nsu;
	private String nsuvenda;
	private String nsuhost;
	private String parcelas;
	private String numcartao;
	/**
	 * codEmpresa is camel-case, so a key reaching it by reflection must match setCodEmpresa's
	 * spelling, capital E included.
	 */
	private String codEmpresa;

	/**
	 * Every setter takes exactly one String; the reflective call looks for setChave(String), so
	 * changing a parameter type here would stop that key from being applied.
	 */
	public String getOp() { return op; }
	public void setOp(String op) { this.op = op; }

	public String getAgencia() { return agencia; }
	public void setAgencia(String agencia) { this.agencia = agencia; }

	public String getAgente() { return agente; }
	public void setAgente(String agente) { this.agente = agente; }

	public String getDuracao() { return duracao; }
	public void setDuracao(String duracao) { this.duracao = duracao; }

	public String getOrigem() { return origem; }
	public void setOrigem(String origem) { this.origem = origem; }

	public String getDestino() { return destino; }
	public void setDestino(String destino) { this.destino = destino; }

	public String getServico() { return servico; }
	public void setServico(String servico) { this.servico = servico; }

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }

	public String getHora() { return hora; }
	public void setHora(String hora) { this.hora = hora; }

	public String getGrupo() { return grupo; }
	public void setGrupo(String grupo) { this.grupo = grupo; }

	public String getAssento() { return assento; }
	public void setAssento(String assento) { this.assento = assento; }

	public String getLocalizador() { return localizador; }
	public void setLocalizador(String localizador) { this.localizador = localizador; }

	public String getIdtransacao() { return idtransacao; }
	public void setIdtransacao(String idtransacao) { this.idtransacao = idtransacao; }

	public String getFiltropesquisa() { return filtropesquisa; }
	public void setFiltropesquisa(String filtropesquisa) { this.filtropesquisa = filtropesquisa; }

	public String getFpag() { return fpag; }
	public void setFpag(String fpag) { this.fpag = fpag; }

	public String getTransacao() { return transacao; }
	public void setTransacao(String transacao) { this.transacao = transacao; }

	public String getAutorizacao() { return autorizacao; }
	public void setAutorizacao(String autorizacao) { this.autorizacao = autorizacao; }

	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }

	public String getDocumento() { return documento; }
	public void setDocumento(String documento) { this.documento = documento; }

	public String getSeguro() { return seguro; }
	public void setSeguro(String seguro) { this.seguro = seguro; }

	public String getAdicageFicha() { return adicageFicha; }
	public void setAdicageFicha(String adicageFicha) { this.adicageFicha = adicageFicha; }

	public String getAdicageNumeroProcessoComercial() { return adicageNumeroProcessoComercial; }
	public void setAdicageNumeroProcessoComercial(String adicageNumeroProcessoComercial) { this.adicageNumeroProcessoComercial = adicageNumeroProcessoComercial; }

	public String getAdicageNumeroSolicitante() { return adicageNumeroSolicitante; }
	public void setAdicageNumeroSolicitante(String adicageNumeroSolicitante) { this.adicageNumeroSolicitante = adicageNumeroSolicitante; }

	public String getAdicagePosto() { return adicagePosto; }
	public void setAdicagePosto(String adicagePosto) { this.adicagePosto = adicagePosto; }

	public String getAdicageViajante_custo() { return adicageViajante_custo; }
	public void setAdicageViajante_custo(String adicageViajante_custo) { this.adicageViajante_custo = adicageViajante_custo; }

	public String getAdicageViajante_dep() { return adicageViajante_dep; }
	public void setAdicageViajante_dep(String adicageViajante_dep) { this.adicageViajante_dep = adicageViajante_dep; }

	public String getAdicageViajante_mat() { return adicageViajante_mat; }
	public void setAdicageViajante_mat(String adicageViajante_mat) { this.adicageViajante_mat = adicageViajante_mat; }

	public String getIdentificacaoVenda() { return identificacaoVenda; }
	public void setIdentificacaoVenda(String identificacaoVenda) { this.identificacaoVenda = identificacaoVenda; }

	public String getNomecliente() { return nomecliente; }
	public void setNomecliente(String nomecliente) { this.nomecliente = nomecliente; }

	public String getDatanascimento() { return datanascimento; }
	public void setDatanascimento(String datanascimento) { this.datanascimento = datanascimento; }

	public String getDatacadastro() { return datacadastro; }
	public void setDatacadastro(String datacadastro) { this.datacadastro = datacadastro; }

	public String getTipocliente() { return tipocliente; }
	public void setTipocliente(String tipocliente) { this.tipocliente = tipocliente; }

	public String getEstado() { return estado; }
	public void setEstado(String estado) { this.estado = estado; }

	public String getCidade() { return cidade; }
	public void setCidade(String cidade) { this.cidade = cidade; }

	public String getBairro() { return bairro; }
	public void setBairro(String bairro) { this.bairro = bairro; }

	public String getRua() { return rua; }
	public void setRua(String rua) { this.rua = rua; }

	public String getComplemento() { return complemento; }
	public void setComplemento(String complemento) { this.complemento = complemento; }

	public String getNumero() { return numero; }
	public void setNumero(String numero) { this.numero = numero; }

	public String getCep() { return cep; }
	public void setCep(String cep) { this.cep = cep; }

	public String getTelefone() { return telefone; }
	public void setTelefone(String telefone) { this.telefone = telefone; }

	public String getCompra() { return compra; }
	public void setCompra(String compra) { this.compra = compra; }

	public String getControletransacao() { return controletransacao; }
	public void setControletransacao(String controletransacao) { this.controletransacao = controletransacao; }

	public String getValorpagamento() { return valorpagamento; }
	public void setValorpagamento(String valorpagamento) { this.valorpagamento = valorpagamento; }

	public String getAutorizacaocartao() { return autorizacaocartao; }
	public void setAutorizacaocartao(String autorizacaocartao) { this.autorizacaocartao = autorizacaocartao; }

	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }

	public String getBandeira() { return bandeira; }
	public void setBandeira(String bandeira) { this.bandeira = bandeira; }

	public String getNsu() { return nsu; }
	public void setNsu(String nsu) { this.nsu = nsu; }

	public String getNsuvenda() { return nsuvenda; }
	public void setNsuvenda(String nsuvenda) { this.nsuvenda = nsuvenda; }

	public String getNsuhost() { return nsuhost; }
	public void setNsuhost(String nsuhost) { this.nsuhost = nsuhost; }

	public String getParcelas() { return parcelas; }
	public void setParcelas(String parcelas) { this.parcelas = parcelas; }

	public String getNumcartao() { return numcartao; }
	public void setNumcartao(String numcartao) { this.numcartao = numcartao; }

	public String getCodEmpresa() { return codEmpresa; }
	public void setCodEmpresa(String codEmpresa) { this.codEmpresa = codEmpresa; }

}
