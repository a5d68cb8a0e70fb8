/*
 * Error flag plus message; erro is a primitive boolean, so it reads false until setErro is called.
 */
package br.com.lanbemex.vendaws.bean;

public class StatusRetorno {

	private boolean erro;
	private String mensagem;

	public void setErro(boolean erro) { this.erro = erro; }

	public String getMensagem() { return mensagem; }
	public void setMensagem(String mensagem) { this.mensagem = mensagem; }

}
