/*
 * Enumerates the operation names the service handles, pairs each with a string code, and maps a
 * code back to its constant.
 */
package br.com.lanbemex.vendaws.bean;

public enum Operacao {

	BuscaCorrida("buscaCorrida"),
	BuscaCorridaEmpresa("buscaCorridaEmpresa"),
	BuscaOnibus("buscaOnibus"),
	BloquearPoltrona("bloquearPoltrona"),
	ConfirmaVenda("confirmaVenda"),
	Itinerario("itinerario"),
	BuscaOrigem("buscaOrigem"),
	BuscaDestino("buscaDestino"),
	BuscaStatusBilhete("buscaStatusBilhete"),
	BuscaStatusBilheteLote("buscaStatusBilheteLote"),
	BuscaBilhete("buscaBilhete"),
	CancelaPoltrona("cancelaPoltrona"),
	DevolvePoltrona("devolvePoltrona"),
	DevolverBilhete("devolverBilhete"),
	RealizarReserva("realizarReserva"),
	ConfirmaReserva("confirmaReserva"),
	CancelaReserva("cancelaReserva"),
	ValidaEstudante("validaEstudante"),
	Percurso("percurso"),
	Codigo("codigo"),
	Ocupacao("ocupacao"),
	Preco("preco"),
	StatusBilhete("statusbilhete"),
	Extrato("extrato"),
	CadastrarParadas("cadastrarParadas"),
	CadastrarOrigemDestino("cadastrarOrigemDestino"),
	;

    /**
     * Holds the code that getCodigo returns and that getByVal matches.
     */
    private final String val;

    private Operacao(String valor) {
        this.val = valor;
    }

    public String getCodigo() {
        return this.val;
    }

    /**
     * Scans values() in declaration order and compares codes exactly and case-sensitively. An
     * unknown code or null yields null. For example, "statusbilhete" finds StatusBilhete, while
     * "statusBilhete" finds nothing.
     */
    public static Operacao getByVal(String valorBusca) {
        for (Operacao operacao : Operacao.values()) {
            if (operacao.val.equals(valorBusca)) {
                return operacao;
            }
        }

        return null;
    }
}
