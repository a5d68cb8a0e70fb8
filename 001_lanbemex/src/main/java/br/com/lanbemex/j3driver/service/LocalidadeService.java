/*
 * Spring service for Localidade lookups and for syncing stored localities with a list of
 * web-service beans. salvarLocalidades reads all stored rows, works out which to delete (code
 * absent from the input) and which to add (code not yet stored), then deletes and saves through
 * LocalidadeDAO. The add step gives each new Localidade an id one above the highest id seen so
 * far, counting the ones it has just created.
 */
package br.com.lanbemex.j3driver.service;

import br.com.lanbemex.j3driver.dao.LocalidadeDAO;
import br.com.lanbemex.j3driver.entidades.Localidade;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("localidadeService")
public class LocalidadeService {
	private static Logger log = Logger.getLogger(LocalidadeService.class);
	@Autowired
	private LocalidadeDAO localidadeDAO;

	public List<Localidade> buscaPorNome(String codigo) {
		List<Localidade> lsLoc = localidadeDAO.buscaPorNome(codigo);
		return lsLoc;
	}

	public Localidade buscarPorId(Integer i) {
		return localidadeDAO.buscarPorId(i);
	}

	public Localidade buscarPorNomeIgual(String origem) {
		return localidadeDAO.buscaPorNomeIgual(origem);
	}

	public Localidade buscarLocalidadePorCodigo(String codigo, String grupo) {
		return localidadeDAO.buscarLocalidadePorCodigo(codigo, grupo);
	}

	public List<Localidade> buscarTodas() {
		return localidadeDAO.buscarTodos();
	}

	public List<Localidade> buscarDestinoDeshas(Localidade origem) {
		return localidadeDAO.buscarDestinoDeshas(origem);
	}

	public List<Localidade> buscarDestinoDeshas(Localidade origem, String destino) {
		return localidadeDAO.buscarDestinoDeshas(origem, destino);
	}

	public List<Localidade> buscarPorNomeIguais(String localidade) {
		return localidadeDAO.buscarPorNomeIguais(localidade);
	}

	public List<Localidade> buscaPorNomeCidade(String localidade) {
		return localidadeDAO.buscaPorNomeCidade(localidade);
	}

	public List<Localidade> buscarPorCodigo(String codigo) {
		return localidadeDAO.buscarPorCodigo(codigo);
	}

	/**
	 * Integer.parseInt throws NumberFormatException for a null or non-numeric codigo before the
	 * DAO is reached.
	 */
	public Localidade buscaLocalidadePorId(String codigo) {
		return localidadeDAO.buscaLocalidadePorId(Integer.parseInt(codigo));
	}

	@Transactional
	public void salvarLocalidades(List<br.com.lanbemex.vendaws.bean.Localidade> localidades) {
		log.info("INSERINDO LOCALIDADES");
		List<Localidade> localidadesOld = buscarTodas();

		List<Localidade> localidadesExcluir = exclusaoLocalidadeEmDesuso(localidadesOld, localidades);

		List<Localidade> localidadesAcrescentar = acrescentaLocalidadeQueNaoExiste(localidadesOld, localidades);

		excluirLocalidadeDesuso(localidadesExcluir);

		inserirLocalidadeNovas(localidadesAcrescentar);

	}

	private void inserirLocalidadeNovas(List<Localidade> localidadesExcluir) {
		for (Localidade loc : localidadesExcluir) {
			localidadeDAO.salvar(loc);
		}
	}

	private void excluirLocalidadeDesuso(List<Localidade> localidadesExcluir) {
		for (Localidade loc : localidadesExcluir) {
			localidadeDAO.apagar(loc);
		}
	}

	/**
	 * Matches on codigo, which holds the input id as a string. Appending each kept item to
	 * localidadesOld also makes a repeated input id be skipped the second time it appears.
	 */
	private List<Localidade> acrescentaLocalidadeQueNaoExiste(List<Localidade> localidadesOld,
			List<br.com.lanbemex.vendaws.bean.Localidade> localidades) {
		/* Loop para acrescentar as localidades que não existe */
		List<Localidade> localidadesAcrescentar = new ArrayList<>();
		for (br.com.lanbemex.vendaws.bean.Localidade loc : localidades) {
			// Built before the existence check, so an id is computed even for entries that end up
			// discarded.
			Localidade loc1 = criaLocalidade(loc, localidadesOld);
			boolean jaExiste = false;
			for (Localidade loc2 : localidadesOld) {
				if (loc1.getCodigo().equals(loc2.getCodigo())) {
					jaExiste = true;
				}
			}

			if (!jaExiste) {
				localidadesAcrescentar.add(loc1);
				// the next new localidade takes the id after this one
				localidadesOld.add(loc1);
			}
		}
		return localidadesAcrescentar;
	}

	private List<Localidade> exclusaoLocalidadeEmDesuso(List<Localidade> localidadesOld,
			List<br.com.lanbemex.vendaws.bean.Localidade> localidades) {
		/* Loop para deletar os objetos que não existe */

		List<Localidade> localidadesExcluir = new ArrayList<>();
		for (Localidade loc : localidadesOld) {
			boolean existe = false;
			for (br.com.lanbemex.vendaws.bean.Localidade loc2 : localidades) {
				// A stored row survives only if some input id, turned into a string, equals its
				// codigo exactly.
				if (loc2.getId().toString().equals(loc.getCodigo())) {
					existe = true;
				}
			}

			if (!existe) {
				localidadesExcluir.add(loc);
			}
		}

		return localidadesExcluir;
	}

	/**
	 * Takes the highest localidadeId in the list, with a floor of 1, and adds one: ids 3 and 7
	 * give 8, an empty list gives 2. Country is always set to BR.
	 */
	private Localidade criaLocalidade(br.com.lanbemex.vendaws.bean.Localidade loc,
			List<Localidade> localidadesOld) {
		Integer localidadeId = 1;

		for (Localidade locs : localidadesOld) {
			if (localidadeId < locs.getLocalidadeId()) {
				localidadeId = locs.getLocalidadeId();
			}
		}

		Localidade auxLoc = new Localidade();
		
		auxLoc.setCidade(loc.getCidade());
		auxLoc.setCodigo(loc.getId().toString());
		auxLoc.setEstado(loc.getUf());
		auxLoc.setPais("BR");
		auxLoc.setLocalidadeId(localidadeId + 1);
		return auxLoc;

	}

}
