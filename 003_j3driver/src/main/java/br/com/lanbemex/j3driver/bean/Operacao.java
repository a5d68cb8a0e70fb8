/*
 * Maps each operation to its code string, and getByVal does the reverse by exact, case-sensitive
 * match. getByVal returns null for unknown or null input. Case varies between codes:
 * "obterOrigens" resolves but "obterorigens" gives null, while "obterempresas" is all lower case.
 * Confirma and Confirmacao are separate constants, with codes "confirma" and "confirmacao".
 */
package br.com.lanbemex.j3driver.bean;

public enum Operacao {
    Consulta("consulta"),
    ConsultaAntiga("consulta2"),
    Viagem("viagem"),
    Percurso("percurso"),
    Codigo("codigo"),
    Ocupacao("ocupacao"),
    Reserva("reserva"),
    Confirma("confirma"),
    Confirmacao("confirmacao"),
    Cancelamento("cancelamento"),
    Preco("preco"),
    Devolucao("devolucao"),
    StatusBilhete("statusbilhete"),
    Extrato("extrato"),
    ConfirmacaoCruzeiro("confirmacaocruzeiro"),
    ObterOrigens("obterOrigens"),
    ObterDestinos("obterDestinos"),
    ConsultaComConexao("consultacomconexao"),
    ObterEmpresas("obterempresas");

    private final String val;

    Operacao(String v) {
        this.val = v;
    }

    public String getCodigo() {
        return this.val;
    }

    public static Operacao getByVal(String aVal){
        for(Operacao e : values())
            if(e.val.equals(aVal))
                return e;
        return null;
    }
}
