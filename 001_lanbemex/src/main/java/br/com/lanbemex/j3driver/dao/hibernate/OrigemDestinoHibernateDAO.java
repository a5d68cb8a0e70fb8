/*
 * Hibernate and native-SQL data access for origin–destination routes, filtered by group, origin
 * and destination locality and an active status flag. Most lookups build a Criteria on the mapped
 * entity, and those taking ids as strings parse them with Integer.valueOf, throwing
 * NumberFormatException on non-numeric input. Three lookups query group "1001" as "MILEU" and pass
 * any other group unchanged. Bulk changes (delete, status update, insert, group rewrite) run as
 * native SQL on origem_destino, outside the entities already loaded in the session. Routes that
 * carry a bus-company id are saved and checked through the separate entity name
 * OrigemDestinoGateway, so those paths share a mapping the other methods never touch.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.OrigemDestinoDAO;
import br.com.lanbemex.j3driver.entidades.Cidade;
import br.com.lanbemex.j3driver.entidades.Localidade;
import br.com.lanbemex.j3driver.entidades.OrigemDestino;
import br.com.lanbemex.vendaws.bean.OrigemDestinoLocalidadeId;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("origemDestinoDAO")
public class OrigemDestinoHibernateDAO extends GenericHibernateDAO<OrigemDestino, Integer> implements
		OrigemDestinoDAO {

	/**
	 * Entity name of the gateway routes (bo_origem_destino).
	 */
	private static final String TRECHO_GATEWAY = "OrigemDestinoGateway";

	/**
	 * Spring supplies the factory bean qualified "sessionFactory" and it is passed to the base
	 * class before any query runs.
	 */
	@Autowired
	public OrigemDestinoHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public Boolean existeOrigemDestino(String grupo, Localidade cidadeOrigem, Localidade cidadeDestino) {
		// Matches only active rows, and the group is compared exactly as given, without the "1001"
		// translation used elsewhere.
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("grupo", grupo));
		c.add(Restrictions.eq("localidadeOrigem", cidadeOrigem));
		c.add(Restrictions.eq("localidadeDestino", cidadeDestino));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		
		// Loads every matching row just to test for emptiness, so true means at least one active
		// match.
		if (c.list().isEmpty()) {
			return false;
		}
		return true;
	}

	@Override
	public List<OrigemDestino> buscarOrigemDestino(Localidade origem, Localidade destino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("localidadeOrigem", origem));
		c.add(Restrictions.eq("localidadeDestino", destino));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		return c.list();
	}

	@Override
	public OrigemDestino buscarOrigemDestino(String grupo, Localidade localidadeOrigem,
			Localidade localidadeDestino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// A null group throws NullPointerException here, before any query is built.
		c.add(Restrictions.eq("grupo", grupo.equals("1001") ? "MILEU" : grupo));
		c.add(Restrictions.eq("localidadeOrigem", localidadeOrigem));
		c.add(Restrictions.eq("localidadeDestino", localidadeDestino));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		// uniqueResult returns null when nothing matches and throws when more than one active row
		// matches.
		return (OrigemDestino)c.uniqueResult();
	}

	@Override
	public List<OrigemDestino> buscarOrigemDestinoSemStatus(String origem, String destino, String grupo) {
		// Unlike the other lookups it keeps inactive rows, so both enabled and disabled routes
		// come back.
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("grupo", grupo.equals("1001") ? "MILEU" : grupo));
		// Filters on the id property of the associated locality, so only the numeric id is needed,
		// not a loaded Localidade.
		c.add(Restrictions.eq("localidadeOrigem.localidadeId", Integer.valueOf(origem)));
		c.add(Restrictions.eq("localidadeDestino.localidadeId", Integer.valueOf(destino)));
		return c.list();
	}

	@Override
	public List<OrigemDestino> buscarEmpresaPorOrigemDestinoId(String origem, String destino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("localidadeOrigem.localidadeId", Integer.valueOf(origem)));
		c.add(Restrictions.eq("localidadeDestino.localidadeId", Integer.valueOf(destino)));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		return (List<OrigemDestino>) c.list();
	}

	@Override
	public OrigemDestino buscarOrigemDestino(String grupo, String origem, String destino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("grupo", grupo.equals("1001") ? "MILEU" : grupo));
		c.add(Restrictions.eq("localidadeOrigem.localidadeId", Integer.valueOf(origem)));
		c.add(Restrictions.eq("localidadeDestino.localidadeId", Integer.valueOf(destino)));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		return (OrigemDestino) c.uniqueResult();
	}
	
	@Override
	public List<OrigemDestino> buscarTodos() {
		// Returns every row, active or not.
		Criteria c = getSession().createCriteria(getPersistentClass());
		List<OrigemDestino> origemDestinos = c.list();
		
		return origemDestinos;
	}
	
	@Override
	public void deleteAll() {
		// Native delete of every row; entities already loaded in the current session are not
		// removed from it.
		StringBuilder sql = new StringBuilder("delete from origem_destino");
		
		Query query = getSession().createSQLQuery(sql.toString());
		query.executeUpdate();
	}
	
	@Override
	public List<OrigemDestino> buscarDestinosPorOrigem(String origem) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("localidadeOrigem.localidadeId", Integer.valueOf(origem)));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		
		return (List<OrigemDestino>) c.list();
	}
	
	@Override
	public OrigemDestino buscaLocalidadePorCodigo(String codigo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		
		// A code matches when it equals either the origin or the destination company city code.
		c.add(Restrictions.or(Restrictions.eq("codCidadeEmpresaOrigem", codigo),
				Restrictions.eq("codCidadeEmpresaDestino", codigo)));
		
		// With several matches the query runs again and the first row is returned; with none,
		// uniqueResult returns null.
		if (c.list().size() > 0) {
			return (OrigemDestino) c.list().get(0);
		}
		return (OrigemDestino) c.uniqueResult();
	}

	@Override
	public boolean atualizarStatusOrigemDestino(String idOrigemDestino, Integer status) {
		// Binds the id as a String against origem_destino_id.
		StringBuilder sql = new StringBuilder("update origem_destino p ");
		sql.append("set p.status=:status ");
		sql.append("where p.origem_destino_id=:adyenMerchantReference ");

		Query query = getSession().createSQLQuery(sql.toString());
		query.setParameter("status", status);
		query.setParameter("adyenMerchantReference", idOrigemDestino);
		// True when at least one row was updated, so an unknown id gives false.
		if (query.executeUpdate() > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public boolean cadastrarOrigemDestino(String origem, String destino, String origemTotalbus, String destinoTotalbus, String grupo) {
		// Inserted rows always start with status 1.
		String sql = new StringBuilder("insert into origem_destino (cod_localidade_origem, ").
				append("cod_localidade_destino, cod_cidade_empresa_origem, cod_cidade_empresa_destino, GRUPO, status) ").
				append("values(:origem, :destino, :origemTotalbus , :destinoTotalbus , :grupo, 1)").toString();
		
		Query query= getSession().createSQLQuery(sql.toString());
		query.setParameter("origem", origem);
		query.setParameter("destino", destino);
		query.setParameter("origemTotalbus", origemTotalbus);
		query.setParameter("destinoTotalbus", destinoTotalbus);
		query.setParameter("grupo", grupo);
		
		if (query.executeUpdate() > 0) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public List<OrigemDestino> buscaTodosSemLocalidade() {
		SQLQuery query = null;
		
		// Reads raw column values instead of entities, so no Localidade associations are loaded
		// for the result.
		StringBuilder sb = new StringBuilder("select origem_destino_id as origemDestinoId,");
		sb.append(" grupo,");
		sb.append(" cod_localidade_origem as localidadeOrigem,");
		sb.append(" cod_localidade_destino as localidadeDestino,");
		sb.append(" cod_cidade_empresa_origem as codCidadeEmpresaOrigem,");
		sb.append(" cod_cidade_empresa_destino as codCidadeEmpresaDestino,");
		sb.append(" status");
		sb.append(" FROM origem_destino od ");
		
		query = getSession().createSQLQuery(sb.toString());
		// PostgreSQL folds unquoted aliases to lower case: declaring them keeps the bean's names and types
		query.addScalar("origemDestinoId", StandardBasicTypes.INTEGER).addScalar("grupo", StandardBasicTypes.STRING)
				.addScalar("localidadeOrigem", StandardBasicTypes.STRING).addScalar("localidadeDestino", StandardBasicTypes.INTEGER)
				.addScalar("codCidadeEmpresaOrigem", StandardBasicTypes.STRING)
				.addScalar("codCidadeEmpresaDestino", StandardBasicTypes.STRING).addScalar("status", StandardBasicTypes.INTEGER);
		// reads after the refresh's pending deletes are flushed
		query.addSynchronizedEntityClass(OrigemDestino.class);
		// Each row is copied into an OrigemDestinoLocalidadeId by matching the declared aliases to
		// its property names.
		query.setResultTransformer(new AliasToBeanResultTransformer(OrigemDestinoLocalidadeId.class));
		
		List<OrigemDestino> origemDestinos = new ArrayList<>();
		
		List<OrigemDestinoLocalidadeId> origemDestinoLocalidadeIds = query.list();
		
		// Each flat bean becomes an OrigemDestino through its constructor, one result per database
		// row.
		for (OrigemDestinoLocalidadeId origemDestino : origemDestinoLocalidadeIds) {
			origemDestinos.add(new OrigemDestino(origemDestino));
		}
		return origemDestinos;
	}
	
	@Override
	public void updateAllGrupo(String grupo) {
		// No where clause: every row, active or not, gets the same group.
		StringBuilder sql = new StringBuilder("update origem_destino set grupo = :grupo");
		
		Query query = getSession().createSQLQuery(sql.toString());
		query.setString("grupo", grupo);
		query.executeUpdate();
	}
	

	/**
	 * A route with a company is a gateway route: it is stored in bo_origem_destino
	 * (OrigemDestino.hbm.xml); the others in origem_destino.
	 */
	@Override
	public OrigemDestino salvar(OrigemDestino origemDestino) {
		// Routes without a bus-company id go through the generic save of the mapped class.
		if (origemDestino.getIdEmpresaOnibus() == null) {
			return super.salvar(origemDestino);
		}
		// Saving under the entity name routes the object to the gateway mapping instead of the
		// class's default one.
		getSession().save(TRECHO_GATEWAY, origemDestino);
		return origemDestino;
	}

	@Override
	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, Cidade cidadeOrigem ,Cidade cidadeDestino) {
		// Queries by entity name, so only gateway routes are searched; true when any row matches
		// the company and both cities.
		Criteria c = getSession().createCriteria(TRECHO_GATEWAY);
		c.add(Restrictions.eq("idEmpresaOnibus",idEmpresaOnibus));
		c.add(Restrictions.eq("cidadeOrigem",cidadeOrigem));
		c.add(Restrictions.eq("cidadeDestino",cidadeDestino));
		if(c.list().isEmpty()){
			return false;
		} else {		
			return true;
		}
	}

	@Override
	public Boolean buscarOrigemDestino(Integer idEmpresaOnibus, String cidadeOrigem,String cidadeDestino) {
		Criteria c = getSession().createCriteria(TRECHO_GATEWAY);
		c.add(Restrictions.eq("idEmpresaOnibus",idEmpresaOnibus));
		// Same check as above, but comparing the company city codes instead of Cidade objects.
		c.add(Restrictions.eq("codCidadeEmpresaOrigem",cidadeOrigem));
		c.add(Restrictions.eq("codCidadeEmpresaDestino",cidadeDestino));
		if(c.list().isEmpty()){
			return false;
		} else {		
			return true;
		}
	}

}
