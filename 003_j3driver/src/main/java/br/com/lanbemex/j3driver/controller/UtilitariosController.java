/*
 * Maintenance endpoints for bus-ticket data. They adjust the travel dates of sales from confirmed
 * orders, import Rodosoft cities and routes, serve city lookups as JSON, and import a bus
 * company's origin-destination pairs from its backend or from a pasted text. A cash-closing check
 * matches AS400 ticket rows against stored sales and reservations. Only Result is injected; each
 * method fetches its services from ApplicationContextHolder on every call. The four import helpers
 * share one flow: build a list of Deshas code pairs, translate each code to a Cidade through
 * LocalidadeEmpresa using two per-call maps, save each OrigemDestino whose city pair is not yet
 * stored, and return every resolved pair.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.serialization.JSONSerialization;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.as400.util.As400Service;
import br.com.lanbemex.j3driver.as400.util.Bolto;
import br.com.lanbemex.j3driver.as400.util.Deshas;
import br.com.lanbemex.j3driver.bean.EnumBackend;
import br.com.lanbemex.j3driver.cruzeirodosul.util.AcessoCruzeiroDoSul;
import br.com.lanbemex.j3driver.cruzeirodosul.util.LocalidadeCruzeiroDoSul;
import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.entidades.LocalidadeEmpresa;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.j3driver.entidades.PedidosWs;
import br.com.lanbemex.j3driver.entidades.ReservaBilhete;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.itapemirim.util.AcessoItapemirim;
import br.com.lanbemex.j3driver.itapemirim.util.LocalidadesItapemirim;
import br.com.lanbemex.j3driver.rodosoft.AcessoRodoSoft;
import br.com.lanbemex.j3driver.rodosoft.DestinoRodosoft;
import br.com.lanbemex.j3driver.rodosoft.OrigemRodosoft;
import br.com.lanbemex.j3driver.service.CidadeService;
import br.com.lanbemex.j3driver.service.EmpresaOnibusService;
import br.com.lanbemex.j3driver.service.LocalidadeEmpresaService;
import br.com.lanbemex.j3driver.service.OrigemDestinoService;
import br.com.lanbemex.j3driver.service.PedidosJ3Service;
import br.com.lanbemex.j3driver.service.ReservaBilheteService;
import br.com.lanbemex.j3driver.service.VendaBilheteService;
import br.com.lanbemex.j3driver.util.ApplicationContextHolder;

import com.lanbemex.srvp.comm.utilerias.Utilerias;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONException;

@Resource
public class UtilitariosController {

	/**
	 * Only the two city lookup endpoints write through this; the other endpoints return values or
	 * render nothing themselves.
	 */
	private Result result;

	private static Logger log  = Logger.getLogger(UtilitariosController.class);

	public UtilitariosController(Result result) {
		this.result = result;
	}

	/**
	 * For each confirmed order, finds the sale whose transaction id equals the order's ficha and
	 * replaces the sale's travel date with the order's departure date and time. Those are joined
	 * with a space and parsed as yyyy-MM-dd HH:mm. A ParseException leaves the method at that
	 * order, after the earlier sales have already gone to atualizar.
	 */
	@Get("/ajustaDataViagem")
	public void ajustaDataViagem() throws ParseException {

		PedidosJ3Service pedidosService = ApplicationContextHolder.getContext().getBean(PedidosJ3Service.class);

		List<PedidosWs> lsPedidos =  pedidosService.buscarConfirmadosData();

		VendaBilheteService vendaService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);

		// Created per call because SimpleDateFormat keeps mutable state and must not be shared
		// between requests.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		for (PedidosWs p : lsPedidos) {
			VendaBilhete venda =  vendaService.buscaVendaPorIdTransacao(p.getFicha());
			// Orders with no matching sale are skipped without any log entry.
			if (venda != null) {
				// Logged before the overwrite, so the log keeps the old travel date beside the new
				// date and time text.
				log.info("ID: "+venda.getIdVenda()+" IDT: "+venda.getIdTransacao()+" "+venda.getEmpresa().getNome()+" "+sf.format(venda.getDataViagem())+" "+p.getDataSaida().concat(" ").concat(p.getHoraSaida()));
				venda.setDataViagem(sf.parse(p.getDataSaida().concat(" ").concat(p.getHoraSaida())));
				vendaService.atualizar(venda);
			}
		}

	}

	/**
	 * Lists the Rodosoft origins and prints an insert statement for each one to standard output,
	 * always with state RS; nothing is written to the database here.
	 */
	public String test() {
		
		// The base URL comes from the rodosoft.url system property, with the literal address as
		// the default when the property is absent.
		AcessoRodoSoft acessoRodoSoft = new AcessoRodoSoft(System.getProperty("rodosoft.url", "http://homologacao.example/api/"),"<usuario>","<senha>");
		
		try {
			
			CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);
			
			List<OrigemRodosoft> listOrigemRodosoft = acessoRodoSoft.listaOrigens("");
			for (OrigemRodosoft o : listOrigemRodosoft) {
				System.out.println("insert into bo_cidade (cod_cidade,nom_cidade,cod_estado,flg_ativo) values(nextval('bo_cidade_seq'),'"+o.getNome()+"','RS',true);");
			}
			
		} catch (JSONException e) {
			// The error is only printed, so the caller still gets the empty string as if the
			// listing had worked.
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Saves the given city and returns the same instance it received, not a fresh copy.
	 */
	public Cidade salvarCidade(Cidade cidade) {
		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);
		cidadeService.salvar(cidade);
		return cidade;
	}
	
	/**
	 * Imports Rodosoft routes. Each origin city is found by exact name, else through a
	 * LocalidadeEmpresa mapping of its IBGE code, else it is created with state RS together with
	 * that mapping. The same is done for each destination of the origin, and an OrigemDestino is
	 * added only when neither the city pair nor the code pair exists yet. Because of these
	 * lookups, repeated runs reuse cities and routes instead of duplicating them.
	 */
	@Get("/rodosoftDestino")
	public String testDestinos() {
		AcessoRodoSoft acessoRodoSoft = new AcessoRodoSoft(System.getProperty("rodosoft.url", "http://homologacao.example/api/"), "<usuario>", "<senha>");
		 
		try {
			Cidade cidadeOrigem = new Cidade();
			Cidade cidadeDestino = new Cidade();
			
			LocalidadeEmpresaService localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
			CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);
			OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);
			List<OrigemRodosoft> listOrigemRodosoft = acessoRodoSoft.listaOrigens("");
			
			if(listOrigemRodosoft !=null) {
				for (OrigemRodosoft o : listOrigemRodosoft) {
					// Reset so a city from the previous origin cannot leak into this one's
					// lookups.
					cidadeOrigem = null;
					
					System.out.println("codigo origem rodosoft:"+o.getCodigoIbgeOrigem());
					// The name match wins; the IBGE mapping is consulted only when no city has
					// exactly this name.
					cidadeOrigem = cidadeService.buscarPorNomeIgual(o.getNome());
					if(cidadeOrigem == null) {
						LocalidadeEmpresa localidadeEmpresa = localidadeEmpresaService.retornarCodigoCidade(o.getCodigoIbgeOrigem());
						if(localidadeEmpresa != null) {
							cidadeOrigem = cidadeService.buscarPorId(localidadeEmpresa.getCodCidade());
						}
						
						if(cidadeOrigem == null) {
							System.out.println("inserir origem rodosoft:"+o.getCodigoIbgeOrigem());
							
							cidadeOrigem = new Cidade();
							
							cidadeOrigem.setNomCidade(o.getNome());
							cidadeOrigem.setCodEstado("RS");
							cidadeOrigem.setFlgAtivo(true);
							// The mapping below reads getCodCidade right after salvar, so the code
							// assigned on save must already be on this object at that point.
							cidadeService.salvar(cidadeOrigem);
							
							System.out.println("cidade origem inserida com sucesso:"+cidadeOrigem.getCodCidade()+" nome:"+o.getNome());
							
							localidadeEmpresa = new LocalidadeEmpresa();
							localidadeEmpresa.setCodCidade(cidadeOrigem.getCodCidade());
							localidadeEmpresa.setCodLocalidadeEmpresa(o.getCodigoIbgeOrigem());
							// The same company id 63 is written into the mappings here and in the
							// routes below; changing it in one place only would split them apart.
							localidadeEmpresa.setIdEmpresaOnibus(63);
							localidadeEmpresaService.salvar(localidadeEmpresa);
						}
					}
					
					// One remote call per origin: destinations are requested by the origin's IBGE
					// code.
					List<DestinoRodosoft> listDestinoRodosoft = acessoRodoSoft.listaDestino(o.getCodigoIbgeOrigem());
					if(listDestinoRodosoft !=null) {
						for (DestinoRodosoft d : listDestinoRodosoft) {
							cidadeDestino = null;
							
							System.out.println("destino origem rodosoft:"+d.getCodigoIbgeDestino());
							
							cidadeDestino = cidadeService.buscarPorNomeIgual(d.getNome());
							
							if(cidadeDestino == null) {
								LocalidadeEmpresa localidadeEmpresa = localidadeEmpresaService.retornarCodigoCidade(d.getCodigoIbgeDestino());
								
								if(localidadeEmpresa != null) {
									cidadeDestino = cidadeService.buscarPorId(localidadeEmpresa.getCodCidade());
								}
								
								// Same fallback order as for the origin: exact name, then the IBGE
								// mapping, then a new RS city and mapping.
								if(cidadeDestino == null) {
									System.out.println("inserir destino rodosoft:"+d.getCodigoIbgeDestino()+" nome:"+d.getNome());
									
									cidadeDestino = new Cidade();
									
									cidadeDestino.setNomCidade(d.getNome());
									cidadeDestino.setCodEstado("RS");
									cidadeDestino.setFlgAtivo(true);
									cidadeService.salvar(cidadeDestino);
							
									System.out.println("cidade destino inserida com sucesso:"+cidadeDestino.getCodCidade());
									
									localidadeEmpresa = new LocalidadeEmpresa();
									localidadeEmpresa.setCodCidade(cidadeDestino.getCodCidade());
									localidadeEmpresa.setCodLocalidadeEmpresa(d.getCodigoIbgeDestino());
									localidadeEmpresa.setIdEmpresaOnibus(63);
									localidadeEmpresaService.salvar(localidadeEmpresa);
								}
							}
							
							// Either check finding a match blocks the insert, so a route is
							// skipped if its cities or its Rodosoft codes are already linked for
							// company 63.
							if(!origemDestinoService.buscarOrigemDestino(63,cidadeOrigem,cidadeDestino) && !origemDestinoService.buscarOrigemDestino(63,o.getCodigoIbgeOrigem(), d.getCodigoIbgeDestino())) {
								OrigemDestino or = new OrigemDestino();
								or.setCidadeDestino(cidadeDestino);
								or.setCidadeOrigem(cidadeOrigem);
								or.setCodCidadeEmpresaOrigem(o.getCodigoIbgeOrigem());
								or.setCodCidadeEmpresaDestino(d.getCodigoIbgeDestino());
								or.setIdEmpresaOnibus(63);
								or.setStatus(true);
								
								origemDestinoService.salvar(or);
								System.out.println("origem destino:"+or.getOrigemDestinoId());
							}
						}
					}
					
				}
			}
			
		} catch (JSONException e) {
			// Rethrown, so the rest of the import is aborted while the cities, mappings and routes
			// saved so far remain.
			log.error("Erro na importacao: ", e);
			throw new RuntimeException(e);
		}
		
		return "";
	}

	/**
	 * Returns the cities matching q as a bare JSON array; withoutRoot keeps the list from being
	 * wrapped under a key.
	 */
	@Get("/cidade/busca.json")
	public void cidade(String q) {

		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);
		((JSONSerialization)result.use(Results.json())).withoutRoot().from(cidadeService.buscarPorNome(q)).serialize();
	}

	/**
	 * The id is parsed with Integer.valueOf, so a missing or non-numeric id throws
	 * NumberFormatException before any lookup.
	 */
	@Get("/cidade/buscaPorId")
	public void cidadePorId(String id) {

		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);
		((JSONSerialization)result.use(Results.json())).withoutRoot().from(cidadeService.buscarPorId(Integer.valueOf(id))).serialize();
	}

	/**
	 * Supplies the active bus companies for the DESHAS import form.
	 */
	@Get("/importaDeshas")
	public List<EmpresaOnibus> importaDeshas() {

		EmpresaOnibusService empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);

		return empresaOnibusService.buscarEmpresasAtivas();
	}

	/**
	 * Loads the company by id. A non-null depara text is imported as given, whatever the backend.
	 * Otherwise the backend code picks the source: SRVP reads AS400, Caicara and Itapemirim share
	 * the Itapemirim path, and CruzeiroDoSul has its own. Any other backend yields an empty list.
	 * The ip, vta, user, pass and port parameters are used only on the SRVP path.
	 */
	@Post("/importaDeshas")
	public List<OrigemDestino> importaDeshas(String empresaId,String ip,String vta, String user, String pass,String port,String depara) {

		log.info("Importa Parametros DESHAS");

		EmpresaOnibusService empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);

		EmpresaOnibus eo = empresaOnibusService.buscarPorId(Integer.valueOf(empresaId));

		List<OrigemDestino> lsOrigemDestino = new ArrayList<OrigemDestino>();

		if (depara != null) {
			lsOrigemDestino = importaArquivo(eo,depara);
		} else {
			if (eo.getBackend().equals(EnumBackend.SRVP.getCodigo())) {
				lsOrigemDestino = importaOrigemDestinoSRVP(eo,ip,vta, user, pass,port);
			} else if (eo.getBackend().equals(EnumBackend.Caicara.getCodigo()) || eo.getBackend().equals(EnumBackend.Itapemirim.getCodigo())) {
				lsOrigemDestino = importaOrigemDestinoItapemirim(eo);
			} else if (eo.getBackend().equals(EnumBackend.CruzeiroDoSul.getCodigo())) {
				lsOrigemDestino = importaOrigemDestinoCruzeiroDoSul(eo);
			}
		}

		return lsOrigemDestino;

	}

	/**
	 * Connects with the company's stored AS400 address and credentials, lists the origins in its
	 * library and then, for each origin, its destinations, turning every origin-destination
	 * combination into a Deshas pair before resolving cities.
	 */
	private List<OrigemDestino> importaOrigemDestinoCruzeiroDoSul(EmpresaOnibus eo) {


		LocalidadeEmpresaService localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);

		OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);

		AcessoCruzeiroDoSul ai = new AcessoCruzeiroDoSul(eo.getIpAs400(), eo.getNomUsrAs400(), eo.getPwdAs400());

		// Fully built from the remote lists before any city lookup; the remote calls and the
		// database work do not interleave.
		List<Deshas> lsDeshas = new ArrayList<Deshas>();


		List<LocalidadeCruzeiroDoSul> listaOrigens = ai.listaOrigens(eo.getBiblioteca());

		for (LocalidadeCruzeiroDoSul loc : listaOrigens) {

			List<LocalidadeCruzeiroDoSul> listaDestinos = ai.listaDestinos(eo.getBiblioteca(), loc.getCodigo());

			for (LocalidadeCruzeiroDoSul loc2 : listaDestinos) {
				Deshas d = new Deshas();
				d.setOrigem(loc.getCodigo());
				d.setDestino(loc2.getCodigo());

				log.info(" codigo origem: "+loc.getCodigo()+" origem: "+loc.getNome()+" x codigo destino: "+loc2.getCodigo()+" destino: "+loc2.getNome()+" estado destino: "+loc2.getEstado());

				lsDeshas.add(d);
			}

		}


		List<OrigemDestino> lsOrigemDestino = new ArrayList<OrigemDestino>();

		// Caches for this call only: cidadesBuscadas maps an operator code to its resolved city,
		// and cidadesNaoExiste remembers codes that failed, so each code is translated at most
		// once. Origin and destination codes share both maps.
		Map<String, Cidade> cidadesBuscadas = new HashMap<String, Cidade>();
		Map<String, Boolean> cidadesNaoExiste = new HashMap<String, Boolean>();

		for (Deshas deshas : lsDeshas) {

			OrigemDestino od = new OrigemDestino();
			od.setStatus(Boolean.TRUE);
			od.setIdEmpresaOnibus(eo.getIdEmpresaOnibus());


			Cidade cidadeOrigem = cidadesBuscadas.get(deshas.getOrigem());
			Cidade cidadeDestino = cidadesBuscadas.get(deshas.getDestino());

			if (cidadeOrigem == null) {
				// A code that already failed drops the pair at once, with a log line naming the
				// code.
				if (cidadesNaoExiste.containsKey(deshas.getOrigem())) {
					log.info("cidade origem nao existe:"+deshas.getOrigem());
					continue;

				}

				// Translation goes operator code plus company id to a LocalidadeEmpresa, then its
				// city code to the Cidade.
				LocalidadeEmpresa lOrigem = localidadeEmpresaService.traduzirCidade(deshas.getOrigem(), eo.getIdEmpresaOnibus());
				if (lOrigem != null) {
					cidadeOrigem = cidadeService.buscarPorId(lOrigem.getCodCidade());
				}

				if (cidadeOrigem != null) {
					cidadesBuscadas.put(deshas.getOrigem(), cidadeOrigem);
				} else {
					cidadesNaoExiste.put(deshas.getOrigem(), true);
				}
			}

			// A first-time origin failure does not skip the pair, so the destination is still
			// resolved and cached. For example, with origin A unmapped and destination B mapped,
			// the pair (A,B) caches B and marks A while adding nothing.
			if (cidadeDestino == null) {
				if (cidadesNaoExiste.containsKey(deshas.getDestino())) {
					log.info("cidade destino nao existe:"+deshas.getDestino());
					continue;
				}
				LocalidadeEmpresa lDestino = localidadeEmpresaService.traduzirCidade(deshas.getDestino(), eo.getIdEmpresaOnibus());
				if (lDestino != null) {
					cidadeDestino = cidadeService.buscarPorId(lDestino.getCodCidade());
				}
				if (cidadeDestino != null) {
					cidadesBuscadas.put(deshas.getDestino(), cidadeDestino);
				} else {
					cidadesNaoExiste.put(deshas.getDestino(), true);
				}
			}


			// Only pairs with both cities resolved are kept; the OrigemDestino built above is
			// discarded otherwise.
			if (cidadeOrigem != null && cidadeDestino != null) {
				od.setCidadeOrigem(cidadeOrigem);
				od.setCidadeDestino(cidadeDestino);
				od.setCodCidadeEmpresaOrigem(deshas.getOrigem());
				od.setCodCidadeEmpresaDestino(deshas.getDestino());
				// Added to the returned list whether or not it is new, so the result also contains
				// routes that were already stored.
				lsOrigemDestino.add(od);

				// Verificar se existe na base de dados
				Boolean existeRegstro = origemDestinoService.buscarOrigemDestino(od.getIdEmpresaOnibus(),od.getCidadeOrigem(),od.getCidadeDestino());
				// Existence is checked by company and city pair only, so a city pair already
				// stored under other operator codes is not saved again.
				if (!existeRegstro) {
					origemDestinoService.salvar(od);
				}

				// Fixed-width columns: the operator codes, city codes and city names are padded to
				// widths 3, 4 and 30.
				log.info(
						"(" + Utilerias.formatRightString(od.getCodCidadeEmpresaOrigem(), 3) + " - " + Utilerias
								.formatRightString(od.getCodCidadeEmpresaDestino(), 3) + ") " + Utilerias.formatLeftString(
								od.getCidadeOrigem().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
								od.getCidadeOrigem().getNomCidade(), 30) + " ("+od.getCidadeOrigem().getCodEstado()+") x " + Utilerias.formatLeftString(
								od.getCidadeDestino().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
								od.getCidadeDestino().getNomCidade(), 30) + " ("+od.getCidadeDestino().getCodEstado()+")");
			}
		}

		// Lists each operator code that had no city, with the value true, after all pairs are
		// processed.
		Iterator it = cidadesNaoExiste.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pair = (Map.Entry)it.next();
			log.info(pair.getKey() + " = " + pair.getValue());
		}

		return lsOrigemDestino;
	}

	/**
	 * Same resolution flow as the Cruzeiro do Sul import, but AcessoItapemirim is built without
	 * connection arguments, and pairs with an unresolved code are skipped without the per-pair log
	 * line.
	 */
	private List<OrigemDestino> importaOrigemDestinoItapemirim(EmpresaOnibus eo) {

		LocalidadeEmpresaService localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);

		OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);

		AcessoItapemirim ai = new AcessoItapemirim();

		List<Deshas> lsDeshas = new ArrayList<Deshas>();


		List<LocalidadesItapemirim> listaOrigens = ai.listaOrigens(eo.getBiblioteca());

		for (LocalidadesItapemirim loc : listaOrigens) {

			List<LocalidadesItapemirim> listaDestinos = ai.listaDestinos(eo.getBiblioteca(), loc.getCodigo());

			for (LocalidadesItapemirim loc2 : listaDestinos) {
				Deshas d = new Deshas();
				d.setOrigem(loc.getCodigo());
				d.setDestino(loc2.getCodigo());
				// Only the operator codes are logged here; names are not read from the Itapemirim
				// localities.
				log.info(loc.getCodigo()+" x "+loc2.getCodigo());
				lsDeshas.add(d);
			}

		}


		List<OrigemDestino> lsOrigemDestino = new ArrayList<OrigemDestino>();

		Map<String, Cidade> cidadesBuscadas = new HashMap<String, Cidade>();
		Map<String, Boolean> cidadesNaoExiste = new HashMap<String, Boolean>();

		for (Deshas deshas : lsDeshas) {

			OrigemDestino od = new OrigemDestino();
			od.setStatus(Boolean.TRUE);
			od.setIdEmpresaOnibus(eo.getIdEmpresaOnibus());


			Cidade cidadeOrigem = cidadesBuscadas.get(deshas.getOrigem());
			Cidade cidadeDestino = cidadesBuscadas.get(deshas.getDestino());

			if (cidadeOrigem == null) {
				if (cidadesNaoExiste.containsKey(deshas.getOrigem())) {
					continue;
				}

				LocalidadeEmpresa lOrigem = localidadeEmpresaService.traduzirCidade(deshas.getOrigem(), eo.getIdEmpresaOnibus());
				if (lOrigem != null) {
					cidadeOrigem = cidadeService.buscarPorId(lOrigem.getCodCidade());
				}

				if (cidadeOrigem != null) {
					cidadesBuscadas.put(deshas.getOrigem(), cidadeOrigem);
				} else {
					cidadesNaoExiste.put(deshas.getOrigem(), true);
				}
			}

			if (cidadeDestino == null) {
				if (cidadesNaoExiste.containsKey(deshas.getDestino())) {
					continue;
				}
				LocalidadeEmpresa lDestino = localidadeEmpresaService.traduzirCidade(deshas.getDestino(), eo.getIdEmpresaOnibus());
				if (lDestino != null) {
					cidadeDestino = cidadeService.buscarPorId(lDestino.getCodCidade());
				}
				if (cidadeDestino != null) {
					cidadesBuscadas.put(deshas.getDestino(), cidadeDestino);
				} else {
					cidadesNaoExiste.put(deshas.getDestino(), true);
				}
			}


			if (cidadeOrigem != null && cidadeDestino != null) {
				od.setCidadeOrigem(cidadeOrigem);
				od.setCidadeDestino(cidadeDestino);
				od.setCodCidadeEmpresaOrigem(deshas.getOrigem());
				od.setCodCidadeEmpresaDestino(deshas.getDestino());
				lsOrigemDestino.add(od);

				// Verificar se existe na base de dados
				Boolean existeRegstro = origemDestinoService.buscarOrigemDestino(od.getIdEmpresaOnibus(),od.getCidadeOrigem(),od.getCidadeDestino());
				if (!existeRegstro) {
					origemDestinoService.salvar(od);
				}

				log.info(
						"(" + Utilerias.formatRightString(od.getCodCidadeEmpresaOrigem(), 3) + " - " + Utilerias
								.formatRightString(od.getCodCidadeEmpresaDestino(), 3) + ") " + Utilerias.formatLeftString(
								od.getCidadeOrigem().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
								od.getCidadeOrigem().getNomCidade(), 30) + " ("+od.getCidadeOrigem().getCodEstado()+") x " + Utilerias.formatLeftString(
								od.getCidadeDestino().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
								od.getCidadeDestino().getNomCidade(), 30) + " ("+od.getCidadeDestino().getCodEstado()+")");
			}
		}

		Iterator it = cidadesNaoExiste.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pair = (Map.Entry)it.next();
			log.info(pair.getKey() + " = " + pair.getValue());
		}

		return lsOrigemDestino;
	}

	/**
	 * Reads the pairs from AS400 with request values overriding the company's stored address,
	 * port, user and password wherever they are non-null; vta always comes from the request.
	 * Operator codes are reduced to their integer text before translation and storage, but the
	 * caches use the raw codes.
	 */
	private List<OrigemDestino> importaOrigemDestinoSRVP(EmpresaOnibus eo,String ip, String vta, String user,String pass,String port) {

		LocalidadeEmpresaService localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);

		OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);

		// When a stored value stands in and is null, String.valueOf turns it into the text "null"
		// rather than passing null on.
		As400Service as400 = new As400Service(ip != null ? ip : eo.getIpAs400(),port != null ? port : String.valueOf(eo.getNumPorta()), vta, user != null ? user : String.valueOf(eo.getNomUsrAs400()),pass != null ? pass : String.valueOf(eo.getPwdAs400()));

		List<Deshas> lsDeshas = as400.executaImportaDeshas(vta);

		List<OrigemDestino> lsOrigemDestino = new ArrayList<OrigemDestino>();

		Map<String, Cidade> cidadesBuscadas = new HashMap<String, Cidade>();
		Map<String, Boolean> cidadesNaoExiste = new HashMap<String, Boolean>();
		// Any exception, such as a non-numeric code, ends the loop; the pairs collected and the
		// records saved before it are kept and returned.
		try {

			for (Deshas deshas : lsDeshas) {

				OrigemDestino od = new OrigemDestino();
				od.setStatus(Boolean.TRUE);
				od.setIdEmpresaOnibus(eo.getIdEmpresaOnibus());


				Cidade cidadeOrigem = cidadesBuscadas.get(deshas.getOrigem());
				Cidade cidadeDestino = cidadesBuscadas.get(deshas.getDestino());

				if (cidadeOrigem == null) {
					if (cidadesNaoExiste.containsKey(deshas.getOrigem())) {
						continue;
					}

					// Integer round trip strips leading zeros: a code "007" is translated, and
					// later stored, as "7".
					LocalidadeEmpresa lOrigem = localidadeEmpresaService.traduzirCidade(String.valueOf(Integer.valueOf(deshas.getOrigem())), eo.getIdEmpresaOnibus());
					if (lOrigem != null) {
						cidadeOrigem = cidadeService.buscarPorId(lOrigem.getCodCidade());
					}

					if (cidadeOrigem != null) {
						cidadesBuscadas.put(deshas.getOrigem(), cidadeOrigem);
					} else {
						cidadesNaoExiste.put(deshas.getOrigem(), true);
					}
				}

				if (cidadeDestino == null) {
					if (cidadesNaoExiste.containsKey(deshas.getDestino())) {
						continue;
					}
					LocalidadeEmpresa lDestino = localidadeEmpresaService.traduzirCidade(String.valueOf(Integer.valueOf(deshas.getDestino())), eo.getIdEmpresaOnibus());
					if (lDestino != null) {
						cidadeDestino = cidadeService.buscarPorId(lDestino.getCodCidade());
					}
					if (cidadeDestino != null) {
						cidadesBuscadas.put(deshas.getDestino(), cidadeDestino);
					} else {
						cidadesNaoExiste.put(deshas.getDestino(), true);
					}
				}


				if (cidadeOrigem != null && cidadeDestino != null) {
					od.setCidadeOrigem(cidadeOrigem);
					od.setCidadeDestino(cidadeDestino);
					od.setCodCidadeEmpresaOrigem(String.valueOf(Integer.valueOf(deshas.getOrigem())));
					od.setCodCidadeEmpresaDestino(String.valueOf(Integer.valueOf(deshas.getDestino())));
					lsOrigemDestino.add(od);

					// Verificar se existe na base de dados
					Boolean existeRegstro = origemDestinoService.buscarOrigemDestino(od.getIdEmpresaOnibus(),od.getCidadeOrigem(),od.getCidadeDestino());
					if (!existeRegstro) {
						origemDestinoService.salvar(od);
					}

					log.info(
							"(" + Utilerias.formatRightString(od.getCodCidadeEmpresaOrigem(), 3) + " - " + Utilerias
									.formatRightString(od.getCodCidadeEmpresaDestino(), 3) + ") " + Utilerias.formatLeftString(
									od.getCidadeOrigem().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
									od.getCidadeOrigem().getNomCidade(), 30) + " ("+od.getCidadeOrigem().getCodEstado()+") x " + Utilerias.formatLeftString(
									od.getCidadeDestino().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
									od.getCidadeDestino().getNomCidade(), 30) + " ("+od.getCidadeDestino().getCodEstado()+")");
				}
			}

			Iterator it = cidadesNaoExiste.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry)it.next();
				log.info(pair.getKey() + " = " + pair.getValue());
			}

		} catch (Exception e) {
			log.error("Erro na importacao: ", e);

		}
		return lsOrigemDestino;
	}

	/**
	 * Imports pairs from text such as "10,20;10,30": entries are split on semicolons, then on
	 * commas, with each value trimmed, giving the pairs (10,20) and (10,30). Codes are used as
	 * written, without zero stripping, and resolved as in the other imports.
	 */
	private List<OrigemDestino> importaArquivo(EmpresaOnibus eo, String depara) {

		LocalidadeEmpresaService localidadeEmpresaService = ApplicationContextHolder.getContext().getBean(LocalidadeEmpresaService.class);
		CidadeService cidadeService = ApplicationContextHolder.getContext().getBean(CidadeService.class);

		OrigemDestinoService origemDestinoService = ApplicationContextHolder.getContext().getBean(OrigemDestinoService.class);

		List<Deshas> lsDeshas = new ArrayList<Deshas>();

		// Parsing runs outside the try below. An entry without a comma, including an empty depara,
		// throws ArrayIndexOutOfBoundsException to the caller before any lookup.
		String[] array = depara.split(";");

		for(String valor:array) {
			String[] array1 = valor.split(",");
			Deshas d = new Deshas();
			// Only the first two comma-separated fields are read; any further fields are ignored.
			d.setOrigem(array1[0].trim());
			d.setDestino(array1[1].trim());
			log.info("Arq: "+array1[0].trim()+" "+array1[1].trim());

			lsDeshas.add(d);
		}

		List<OrigemDestino> lsOrigemDestino = new ArrayList<OrigemDestino>();

		Map<String, Cidade> cidadesBuscadas = new HashMap<String, Cidade>();
		Map<String, Boolean> cidadesNaoExiste = new HashMap<String, Boolean>();
		// From here on, failures are logged and the pairs gathered so far are returned.
		try {

			for (Deshas deshas : lsDeshas) {

				OrigemDestino od = new OrigemDestino();
				od.setStatus(Boolean.TRUE);
				od.setIdEmpresaOnibus(eo.getIdEmpresaOnibus());


				Cidade cidadeOrigem = cidadesBuscadas.get(deshas.getOrigem());
				Cidade cidadeDestino = cidadesBuscadas.get(deshas.getDestino());

				if (cidadeOrigem == null) {
					if (cidadesNaoExiste.containsKey(deshas.getOrigem())) {
						continue;
					}

					LocalidadeEmpresa lOrigem = localidadeEmpresaService.traduzirCidade(deshas.getOrigem(), eo.getIdEmpresaOnibus());
					if (lOrigem != null) {
						cidadeOrigem = cidadeService.buscarPorId(lOrigem.getCodCidade());
					}

					if (cidadeOrigem != null) {
						cidadesBuscadas.put(deshas.getOrigem(), cidadeOrigem);
					} else {
						cidadesNaoExiste.put(deshas.getOrigem(), true);
					}
				}

				if (cidadeDestino == null) {
					if (cidadesNaoExiste.containsKey(deshas.getDestino())) {
						continue;
					}
					LocalidadeEmpresa lDestino = localidadeEmpresaService.traduzirCidade(deshas.getDestino(), eo.getIdEmpresaOnibus());
					if (lDestino != null) {
						cidadeDestino = cidadeService.buscarPorId(lDestino.getCodCidade());
					}
					if (cidadeDestino != null) {
						cidadesBuscadas.put(deshas.getDestino(), cidadeDestino);
					} else {
						cidadesNaoExiste.put(deshas.getDestino(), true);
					}
				}


				if (cidadeOrigem != null && cidadeDestino != null) {
					od.setCidadeOrigem(cidadeOrigem);
					od.setCidadeDestino(cidadeDestino);
					od.setCodCidadeEmpresaOrigem(deshas.getOrigem());
					od.setCodCidadeEmpresaDestino(deshas.getDestino());
					lsOrigemDestino.add(od);

					// Verificar se existe na base de dados
					Boolean existeRegstro = origemDestinoService.buscarOrigemDestino(od.getIdEmpresaOnibus(),od.getCidadeOrigem(),od.getCidadeDestino());
					if (!existeRegstro) {
						origemDestinoService.salvar(od);
					}

					log.info(
							"(" + Utilerias.formatRightString(od.getCodCidadeEmpresaOrigem(), 3) + " - " + Utilerias
									.formatRightString(od.getCodCidadeEmpresaDestino(), 3) + ") " + Utilerias.formatLeftString(
									od.getCidadeOrigem().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
									od.getCidadeOrigem().getNomCidade(), 30) + " ("+od.getCidadeOrigem().getCodEstado()+") x " + Utilerias.formatLeftString(
									od.getCidadeDestino().getCodCidade().toString(), 4) + " " + Utilerias.formatRightString(
									od.getCidadeDestino().getNomCidade(), 30) + " ("+od.getCidadeDestino().getCodEstado()+")");
				}
			}

			Iterator it = cidadesNaoExiste.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry)it.next();
				log.info(pair.getKey() + " = " + pair.getValue());
			}

		} catch (Exception e) {
			log.error("Erro na importacao: ", e);

		}
		return lsOrigemDestino;
	}

	/**
	 * Supplies the active bus companies for the cash-closing form.
	 */
	@Get("/fechamentoDeCaixa")
	public List<EmpresaOnibus> fechamentoDeCaixa() {

		EmpresaOnibusService empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);

		return empresaOnibusService.buscarEmpresasAtivas();
	}


	/**
	 * Loads the company by id and runs the check; results appear only in the log, and no view data
	 * is produced here.
	 */
	@Post("/fechamentoDeCaixa")
	public void fechamentoDeCaixa(String empresaId,String ip,String vta, String user, String pass,String port,
																String dataIni, String dataFim) {
		log.info("FechamentoDeCaixa");
		EmpresaOnibusService empresaOnibusService = ApplicationContextHolder.getContext().getBean(EmpresaOnibusService.class);
		EmpresaOnibus eo = empresaOnibusService.buscarPorId(Integer.valueOf(empresaId));

		log.info("Importacao: "+eo.getNomeEmpresa());

		verificaFechamentoDeCaixa(eo,ip,vta, user, pass,port,dataIni,dataFim);

	}

	/**
	 * Reads the AS400 ticket rows for the period and matches each row to a stored sale by company
	 * code, origin, destination, padded service, seat and date window. A matched sale whose ticket
	 * number differs is logged. An unmatched row with a reservation under the same key becomes a
	 * new sale; an unmatched row with no reservation is logged. Counts are logged at the end.
	 */
	private void verificaFechamentoDeCaixa(EmpresaOnibus eo,String ip, String vta, String user, String pass,String port,
																				 String dataIni, String dataFim) {


		// The AS400 connection values are chosen as in the SRVP import: request values override,
		// and stored nulls become the text "null".
		As400Service as400 = new As400Service(ip != null ? ip : eo.getIpAs400(),port != null ? port : String.valueOf(eo.getNumPorta()), vta, user != null ? user : String.valueOf(eo.getNomUsrAs400()),pass != null ? pass : String.valueOf(eo.getPwdAs400()));


		// Runs before the try, so a failure in this query reaches the caller instead of being
		// logged.
		List<Bolto> lsBolto = as400.executaQueryBolto(dataIni,dataFim);

		VendaBilheteService vendaBilheteService = ApplicationContextHolder.getContext().getBean(VendaBilheteService.class);

		ReservaBilheteService reservaBilheteService = ApplicationContextHolder.getContext().getBean(ReservaBilheteService.class);

		try {



			SimpleDateFormat sf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			// The dates arrive as six digits with a two-digit year. Prefixing "20" gives the
			// yyyyMMdd form, so every year is taken as 20xx.
			SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
			Calendar cDataIni = Calendar.getInstance();
			cDataIni.setTime( sf.parse("20".concat(dataIni) ));
			// The window runs from 00:00:00.000 on the first day to 23:59:59.999 on the last, so
			// both end days are fully included.
			cDataIni.set(Calendar.HOUR_OF_DAY, 0);
			cDataIni.set(Calendar.MINUTE, 0);
			cDataIni.set(Calendar.SECOND, 0);
			cDataIni.set(Calendar.MILLISECOND, 0);
			Calendar cDataFim = Calendar.getInstance();
			cDataFim.setTime( sf.parse("20".concat(dataFim) ));
			cDataFim.set(Calendar.HOUR_OF_DAY, 23);
			cDataFim.set(Calendar.MINUTE, 59);
			cDataFim.set(Calendar.SECOND, 59);
			cDataFim.set(Calendar.MILLISECOND, 999);


			log.info(sf2.format(cDataIni.getTime())+" "+sf2.format(cDataFim.getTime()));

			// qtd counts every row, and qtdLocalizados plus qtdNaoLocalizados always equals qtd at
			// the end.
			Integer qtd = 0;
			Integer qtdLocalizados = 0;
			Integer qtdNaoLocalizados = 0;

			log.info("Qtd SRVP : "+lsBolto.size());
			for (Bolto b : lsBolto) {

				// Completa o servico com zeros a esquerda ate 4 digitos
				String srv = b.getServico().trim();
				// Pads the service code, for example "12" becomes "0012"; codes of four or more
				// characters are kept as they are.
				while(srv.length() < 4 ) {
					srv = "0".concat(srv);
				}

				VendaBilhete venda = vendaBilheteService.buscarBilhete(eo.getCodEmpresaOnibus(),b.getOrigem().trim(), b.getDestino().trim(), srv, b.getPoltrona().trim(), cDataIni, cDataFim);

				if (venda != null) {
					qtdLocalizados++;
					// Compared as integers, so leading zeros do not matter: "00123" and "123"
					// match. A non-numeric number throws and ends the whole loop through the catch
					// below.
					if (Integer.valueOf(venda.getNumBilhete()).intValue() != Integer.valueOf(b.getBilhete()).intValue()) {
						log.info("Bilhete ORACLE : "+venda.getNumBilhete()+" - SRVP : "+b.getBilhete()+" PRECISA ANALISAR !!!");
					}

				} else {
					qtdNaoLocalizados++;

					// Same key as the sale lookup, so a reservation is considered only for rows
					// with no sale.
					ReservaBilhete reservaBilhete = reservaBilheteService.buscarBilhete(eo.getCodEmpresaOnibus(),b.getOrigem().trim(), b.getDestino().trim(), srv, b.getPoltrona().trim(), cDataIni, cDataFim);

					if (reservaBilhete != null) {
						// inserir venda
						VendaBilhete vendaBilhete = new VendaBilhete();

						vendaBilhete.setAssento(reservaBilhete.getAssento());
						vendaBilhete.setDataVenda(reservaBilhete.getDataReserva());
						vendaBilhete.setDataViagem(reservaBilhete.getDataViagem());
						// Every occurrence of "SABRE" is removed from the reservation's e-mail to
						// form the transaction id; the pattern has no special regex characters.
						vendaBilhete.setIdTransacao(reservaBilhete.getEmail().replaceAll("SABRE",""));
						vendaBilhete.setEmpresa(reservaBilhete.getEmpresa());
						vendaBilhete.setEmpresaOnibus(reservaBilhete.getEmpresaOnibus());
						vendaBilhete.setOrigem(reservaBilhete.getOrigem());
						vendaBilhete.setDestino(reservaBilhete.getDestino());
						vendaBilhete.setServico(reservaBilhete.getServico());
						vendaBilhete.setUsuario(reservaBilhete.getUsuario());
						vendaBilhete.setAgencia("J3");
						vendaBilhete.setCodFormaPgto("J1");
						vendaBilhete.setVlrOutros(reservaBilhete.getVlrOutros());
						vendaBilhete.setVlrPedagio(reservaBilhete.getVlrPedagio());
						// The insurance, ticket number, passenger name and document come from the
						// AS400 row; the fares, taxes, route and dates come from the reservation.
						vendaBilhete.setVlrSeguro(Double.valueOf(b.getSeguro()));
						vendaBilhete.setVlrTarifa(reservaBilhete.getVlrTarifa());
						vendaBilhete.setVlrTxEmbarque(reservaBilhete.getVlrTxEmbarque());
						vendaBilhete.setNumBilhete(b.getBilhete());
						vendaBilhete.setNome(b.getNome());
						vendaBilhete.setDocumento(b.getDocumento());

						// Inserir venda no banco
						vendaBilheteService.salvar(vendaBilhete);

						// The message marks the company id, insurance and locator of the inserted
						// sale as needing manual adjustment.
						log.info("Venda inserida da reserva - IDReserva: "+reservaBilhete.getIdReserva()+" BILHETE: "
										+Utilerias.formatLeftString(b.getBilhete(), 15)+" NOME: "
										+Utilerias.formatLeftString(b.getNome(),35)+" Ajustar EmpresaId/Seguro/Localizador!");


					} else {
						// Neither a sale nor a reservation was found; the row is logged in
						// fixed-width columns for manual follow-up.
						log.info(Utilerias.formatRightString(b.getOrigem(), 3) + " x " + Utilerias
								.formatRightString(b.getDestino(), 3) + " " + Utilerias.formatRightString(b.getServico(), 5) +
								" " + Utilerias.formatRightString(b.getPoltrona(), 3) + " "+
								Utilerias.formatLeftString(b.getBilhete(), 15) +" "+
								Utilerias.formatLeftString(b.getNome(), 35) +" "+
								Utilerias.formatLeftString(b.getDocumento(), 25)
						);
					}

				}

				qtd++;
			}
			log.info("Qtd: "+qtd+" - Localizados: "+qtdLocalizados+" - N Loc: "+qtdNaoLocalizados);

		} catch (ParseException e) {
			log.error("Erro na importacao: ", e);
		} catch (Exception e) {
			log.error("Erro na importacao: ", e);
		}
	}


	public void teste() {
	}
}
