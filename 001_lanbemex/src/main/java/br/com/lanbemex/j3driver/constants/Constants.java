package br.com.lanbemex.j3driver.constants;

public final class Constants {

	/**
	 * Horas somadas a hora atual: servicos com saida antes disso nao sao exibidos.
	 */
	public static final int EXIBE_SERVICO_A_PARTIR_DE = 3;

	/**
	 * Ponto de venda padrao (TotalBus) quando a venda nao e de estudante.
	 */
	public static final Long KEY_PONTO_VENDA_ID = Long.getLong("j3driver.pontoVendaId", 1L);

	private Constants() {
	}
}
