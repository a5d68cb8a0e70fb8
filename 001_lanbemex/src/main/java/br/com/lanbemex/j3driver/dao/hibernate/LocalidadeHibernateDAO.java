/*
 * Hibernate DAO for locations. Simple filters use Criteria on the mapped entity. Queries that
 * involve origin-destination links use native SQL, and AliasToBeanResultTransformer maps each
 * column alias onto a Localidade property, such as localidade_id becoming localidadeId.
 * Destination lookups join the localidade table to origem_destino and group by city, so each city
 * appears once.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.LocalidadeDAO;
import br.com.lanbemex.j3driver.entidades.Localidade;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("localidadeDAO")
public class LocalidadeHibernateDAO extends GenericHibernateDAO<Localidade, Integer> implements LocalidadeDAO{

	public LocalidadeHibernateDAO(){
		super();
	}
	
	@Autowired
	public LocalidadeHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory){
		setSessionFactory(factory);
	}
	
	@Override
	public List<Localidade> buscaPorNome(String nome) {
		return null;
	}

	@Override
	public Localidade buscaPorNomeIgual(String nome) {
		Criteria c = getSession().createCriteria(this.getPersistentClass());
		c.add(Restrictions.eq("cidade", nome));
		
		// When several locations share the city name, the first row of the unordered list is
		// returned, because uniqueResult would throw. The list query runs twice in that case.
		if (c.list().size() > 1) {
			return (Localidade) c.list().get(0);
		}
		return (Localidade) c.uniqueResult();
	}

	@Override
	public List<Localidade> buscaPorNomeCidade(String nome) {
		Criteria c = getSession().createCriteria(this.getPersistentClass());
		// The search term is upper-cased and matched anywhere in the city name, so "rio" becomes
		// the pattern %RIO%. A null name throws before any query runs.
		return c.add(Restrictions.like("cidade", nome.toUpperCase(), MatchMode.ANYWHERE))
				.addOrder(Order.asc("cidade"))
				.list();
	}
	
	@Override
	public List<Localidade> buscarTodos() {
		Criteria c = getSession().createCriteria(this.getPersistentClass());
		c.addOrder(Order.asc("cidade"));
		return c.list();
	}
	
	@Override
	public Localidade buscarLocalidadePorCodigo(String codigo, String grupo) {
		SQLQuery query = null;
		StringBuilder sb = new StringBuilder("select loc.localidade_id as localidadeId,loc.codigo,loc.cidade,loc.estado,loc.pais ");
		sb.append(" from localidade loc");
		// Only locations used as an origin in origem_destino are found, matched by the company's
		// origin code. Grouping by localidade_id collapses the repeated join rows into one
		// location.
		sb.append(" join origem_destino on cod_localidade_origem = loc.localidade_id ");
		sb.append(" where cod_cidade_empresa_origem = :codigo");
		
		if(grupo != null){
			sb.append(" and grupo = :grupo");
		}
		
		sb.append(" group by localidade_id ");
		query = getSession().createSQLQuery(sb.toString());
		query.setParameter("codigo", codigo);
		if(grupo != null){
			query.setParameter("grupo", grupo);
		}
		query.setResultTransformer(new AliasToBeanResultTransformer(Localidade.class));
		// uniqueResult throws if the code maps to more than one location, and returns null if it
		// maps to none.
		return (Localidade)query.uniqueResult();
	}

	@Override
	public List<Localidade> buscarDestinoDeshas(Localidade origem) {
		SQLQuery query = null;
		if (origem != null) {
			StringBuilder sb = new StringBuilder("select des.localidade_id as localidadeId,des.codigo,des.cidade,des.estado,des.pais from origem_destino ");
			// Destinations are matched by the company's destination code against
			// localidade.codigo. The origin is matched by its id.
			sb.append(" join localidade as des on (des.codigo = cod_cidade_empresa_destino) ");
			sb.append(" where cod_localidade_origem = ").append(origem.getLocalidadeId());
			sb.append(" group by des.cidade ");
			sb.append(" order by des.cidade ");
			query = getSession().createSQLQuery(sb.toString());
			query.setResultTransformer(new AliasToBeanResultTransformer(Localidade.class));
		}else {
			StringBuilder sb = new StringBuilder("select codigo from localidade where codigo = 'a1' limit 1");
			query = getSession().createSQLQuery(sb.toString());
			query.setResultTransformer(new AliasToBeanResultTransformer(Localidade.class));
		}
		return query.list();
	}
	
	@Override
	public List<Localidade> buscarDestinoDeshas(Localidade origem, String destino){
		// Unlike the single-argument overload, this query joins on the destination's location id
		// instead of its code. The name is matched as a substring, so "paz" becomes %paz%. A null
		// origem throws.
		StringBuilder sb = new StringBuilder("SELECT des.localidade_id AS localidadeId,des.codigo,des.cidade,des.estado,des.pais FROM origem_destino ");
		sb.append(" JOIN localidade AS des ON (des.localidade_id = cod_localidade_destino) ");
		sb.append(" WHERE cod_localidade_origem =").append(origem.getLocalidadeId());
		sb.append(" and des.cidade like :destino ");
		sb.append(" group by des.cidade ");
		sb.append(" order by des.cidade ");
		SQLQuery query = getSession().createSQLQuery(sb.toString());
		query.setParameter("destino", "%" + destino + "%");
		query.setResultTransformer(new AliasToBeanResultTransformer(Localidade.class));
		return query.list();
	}
	
	public List<Localidade> buscarDestinoDeshas2(Localidade origem, String destino){
		// Reads destination pairs from xml_deshas, keeping only rows whose desde is a company
		// origin code linked to this origin's location. Each hasta code is mapped to its location.
		StringBuilder sb = new StringBuilder("select des.localidade_id as localidadeId,des.codigo,des.cidade,des.estado,des.pais from xml_deshas ");
		sb.append(" join localidade as des on (des.codigo = hasta) ");
		sb.append(" where desde  IN (SELECT DISTINCT cod_cidade_empresa_origem FROM origem_destino WHERE cod_localidade_origem=").append(origem.getLocalidadeId()).append(")");
		sb.append(" and des.cidade like :destino ");
		sb.append(" group by desde,hasta ");
		sb.append(" order by des.cidade ");
		SQLQuery query = getSession().createSQLQuery(sb.toString());
		query.setParameter("destino", "%" + destino + "%");
		query.setResultTransformer(new AliasToBeanResultTransformer(Localidade.class));
		return query.list();
	}
	
	@Override
	public Localidade buscaLocalidadePorId(Integer id) {
		SQLQuery query = null;
		// This projection also selects ativa, which the other native queries leave unset on the
		// returned beans.
		StringBuilder sb = new StringBuilder("select loc.localidade_id as localidadeId,loc.codigo,loc.cidade,loc.estado,loc.pais, loc.ativa ");
		sb.append(" from localidade loc ");
		sb.append(" where loc.localidade_id = "+id);
		sb.append(" group by loc.localidade_id ");
		query = getSession().createSQLQuery(sb.toString());
		query.setResultTransformer(new AliasToBeanResultTransformer(Localidade.class));
		return (Localidade)query.uniqueResult();
	}
	
	@Override
	public List<Localidade> buscarPorNomeIguais(String localidade) {
		Criteria c = getSession().createCriteria(this.getPersistentClass());
		// Exact city match that returns every row in city order, unlike buscaPorNomeIgual, which
		// returns only one.
		c.add(Restrictions.eq("cidade", localidade));	
		c.addOrder(Order.asc("cidade"));
		return c.list();
	}
	
	@Override
	public List<Localidade> buscarPorCodigo(String codigo) {
		Criteria c = getSession().createCriteria(this.getPersistentClass());
		// Several rows can share a code, so a list is returned, sorted by city.
		c.add(Restrictions.eq("codigo", codigo));	
		c.addOrder(Order.asc("cidade"));
		return c.list();
	}

	@Override
	public void cadastrarLocalidade(String localidade, String uf, String pais) {
	}
}
