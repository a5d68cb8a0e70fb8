/*
 * Pairs each supported operation with its code string. getByVal scans values() with an exact,
 * case-sensitive match and returns null for an unknown code or a null argument.
 */
package br.com.lanbemex.j3driver.bean;

public enum Operacao {
	
	  Consulta("consulta"), ConsultaAntiga("consulta2"),Viagem("viagem"), Percurso("percurso"), Codigo("codigo"), Ocupacao("ocupacao"), Reserva("reserva"), Confirma("confirma"), Confirmacao("confirmacao"), Cancelamento("cancelamento")
	  	, Preco("preco"), Devolucao("devolucao"), StatusBilhete("statusbilhete"), Extrato("extrato"), ConfirmacaoCruzeiro("confirmacaocruzeiro")
	  	, ObterOrigens("obterOrigens"), ObterDestinos("obterDestinos");

	  private final String val;

	  private Operacao(String v) 
	  {
	      val = v;
	  }

	  public String getCodigo() {
	      return val;
	  }

	  /**
	   * Matching uses the code, not the constant name. "consulta2" returns ConsultaAntiga, while
	   * "Consulta" returns null because that code is lowercase.
	   */
	  public static Operacao getByVal(String aVal) {
	        for (Operacao e : values()) {
	            if(e.val.equals(aVal)){
	                return e;
	            }
	        }
	        return null;
	    }

}
