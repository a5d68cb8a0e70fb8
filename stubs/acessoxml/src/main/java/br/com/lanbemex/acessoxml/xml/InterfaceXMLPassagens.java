// Stand-in for the maker's library br.com.lanbemex.acessoxml: the operations every company's ticket system offers.
package br.com.lanbemex.acessoxml.xml;

import java.math.BigDecimal;

import br.com.lanbemex.acessoxml.bean.Cancelamento;
import br.com.lanbemex.acessoxml.bean.Confirmacao;
import br.com.lanbemex.acessoxml.bean.ConfirmacaoParametrosRequest;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.DadosCliente;
import br.com.lanbemex.acessoxml.bean.Devolucao;
import br.com.lanbemex.acessoxml.bean.Percurso;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.Reserva;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import br.com.lanbemex.acessoxml.bean.StatusBilhete;
import br.com.lanbemex.acessoxml.bean.Viagem;

/**
 * Each client implements one form of conecta, confirma and reserva (the short one or the one with
 * the extra data); the other form hands over to it.
 */
public interface InterfaceXMLPassagens {

	default boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {
		return conecta(usuario, senha, endpoint, programaPreco, null, null, null);
	}

	default boolean conecta(String usuario, String senha, String endpoint, String programaPreco, String appVersao,
			String appMenor, String appMaior) {
		return conecta(usuario, senha, endpoint, programaPreco);
	}

	Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado);

	default Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado,
			String empresaId) {
		return consulta(origem, destino, data, hora, agencia, usuarioLogado);
	}

	Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String remoteUser);

	default Viagem viagem(String origem, String destino, String data, String servico, String grupo, String dataSaidaServico,
			String horaSaida, String diaChegada, String horaChegada, String nomeEmpresa, String preco) {
		return viagem(origem, destino, data, servico, grupo, nomeEmpresa, null);
	}

	Percurso percurso(String origem, String destino, String data, String servico, String grupo);

	Preco preco(String origem, String destino, String data, String servico, String grupo);

	default Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
				pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque,
				numOperacionTotalBus, usuarioLogado, null, null, null, null, null);
	}

	default Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			Integer pricingEspecifico) {
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
				pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque,
				numOperacionTotalBus, usuarioLogado, null, null, null, null, pricingEspecifico);
	}

	default Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa,
			String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePegadio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId, Integer pricingEspecifico) {
		return reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId,
				pricingAplicado, precioBase, importeTarifa, importeOutros, importePegadio, importeSeguro, importeTaxaEmbarque,
				numOperacionTotalBus, usuarioLogado);
	}

	default Reserva realizarReserva(String origem, String destino, String data, String servico, String grupo, String assento,
			String nomePassageiro, String documento) {
		throw new UnsupportedOperationException("realizarReserva nao disponivel em " + getClass().getName());
	}

	default String confirmaReserva(String origem, String destino, String data, String servico, String grupo, String assento,
			String idTransacao) {
		throw new UnsupportedOperationException("confirmaReserva nao disponivel em " + getClass().getName());
	}

	default Reserva cancelaReserva(String origem, String destino, String data, String servico, String grupo, String assento,
			String idTransacao) {
		throw new UnsupportedOperationException("cancelaReserva nao disponivel em " + getClass().getName());
	}

	default Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data,
			String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa, null, null, null, null, null, null, null, false);
	}

	default Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data,
			String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
			String usuarioLogado, String senha, BigDecimal vlrDesconto, String clienteId, SeguroW2iTotalBus seguroW2iTotalBus,
			String auxiliar, ConfirmacaoParametrosRequest confirmacaoRequest, boolean impressaoPosterior) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	default Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro,
			String segurow2i, String categoria, String cliente, String numNsu, String numHost, String numAutorizacao,
			String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data,
			String assento, String servico, String totalComSeguro, Saida saida, Integer rutaId, String pricingAplicado,
			Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, BigDecimal taxaConveniencia, String empresa,
			String controleTransacao, String compra, String nomeCliente, String dataNascimento, String dataCadastro,
			String estado, String cidade, String bairro, String rua, String numero, String complemento, String cep,
			String telefone, String cpfCnpj, String tipoCliente, String email, String valorPagamento, String autorizacaoCartao,
			String bandeira) {
		return confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost,
				numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento, servico, totalComSeguro,
				saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, taxaConveniencia, empresa);
	}

	Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona);

	Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa);

	Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento,
			String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada,
			String estacaoLogada);

	StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario,
			String senha, String ip, String pwd400);

	default DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente,
			String empresaId, String numFidelidade, String usuarioLogado) {
		throw new UnsupportedOperationException("dadosCliente nao disponivel em " + getClass().getName());
	}

	Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia);
}
