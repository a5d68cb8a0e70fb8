/*
 * Gathers the string names of system parameters as constants, so code that looks up a setting by
 * key shares one spelling. The class holds no state and defines no methods.
 */
package br.com.lanbemex.vendaws.bean;

public class ParametrosSistema {
    public static final String EXIBE_SERVICOS_A_PARTIR_DE = "exibe_servicos_a_partir_de";
    public static final String GERAR_QR_TAXA_EMBARQUE = "gerar_qr_taxa_embarque";
    public static final String GERAR_QR_TAXA_EMBARQUE_CHAVE_BPE = "gerar_qr_taxa_embarque_chave_bpe";
    public static final String GERAR_QR_TAXA_EMBARQUE_TOTALBUS = "gerar_qr_taxa_embarque_totalbus";
    public static final String ORIGEM_IDS_PARA_INSERIR_VIRGULA = "origem_ids_para_inserir_virgula";
    public static final String IMPRESSAO_POSTERIOR = "impressao_posterior";
    public static final String DESCONTAR_VALOR_SEGURO = "descontar_valor_seguro";
}
