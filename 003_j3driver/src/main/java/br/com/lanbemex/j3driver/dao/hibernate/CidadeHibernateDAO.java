/*
 * Reads cities in two ways: prefix and exact searches by name run as Criteria queries, while the
 * origin and destination lists run native SQL that joins bo_cidade to bo_origem_destino. The
 * native queries alias their columns with quoted camel-case names and declare each one as a string
 * scalar, so aliasToBean can fill the CidadeBean properties of the same names.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.bean.CidadeBean;
import br.com.lanbemex.j3driver.dao.CidadeDAO;
import br.com.lanbemex.j3driver.entidades.Cidade;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("cidadeDAO")
public class CidadeHibernateDAO extends GenericHibernateDAO<Cidade, Integer>
		implements CidadeDAO {

	@Autowired
	public CidadeHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Cidade> buscarPorNome(String q) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Case-insensitive prefix match: q "cam" matches a nomCidade of "Campinas", and at most 20
		// rows come back.
		c.add(Restrictions.ilike("nomCidade", q, MatchMode.START));
		c.setMaxResults(20);
		return c.list();
	}

	@Override
	public Cidade buscarPorNomeIgual(String q) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("nomCidade", q));
		// Exact equality match; it returns null when absent, and uniqueResult throws when two
		// cities share the name.
		return (Cidade) c.uniqueResult();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<CidadeBean> buscarPorOrigens() {
		StringBuilder sql = new StringBuilder();
		sql = new StringBuilder();
		// DISTINCT collapses a city that is the origin of several routes into one entry.
		sql.append("SELECT DISTINCT cod_cidade  AS \"codCidade\" ,");
		sql.append(" nom_cidade  AS \"nomCidade\",");
		sql.append(" cod_estado  AS \"codEstado\"");
		sql.append(" FROM   bo_cidade c ");
		sql.append(" INNER JOIN bo_origem_destino b on b.cod_cidade_origem=c.cod_cidade ");
		// Renaming an alias here requires the same change in the addScalar names and in
		// CidadeBean's properties.
		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString())
				.addScalar("codCidade", StringType.INSTANCE)
				.addScalar("nomCidade", StringType.INSTANCE)
				.addScalar("codEstado", StringType.INSTANCE);
		return sqlQuery.setResultTransformer(
				Transformers.aliasToBean(CidadeBean.class)).list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<CidadeBean> buscarPorOrigemOsDestinos(String codigoOrigem) {
		StringBuilder sql = new StringBuilder();
		sql = new StringBuilder();
		sql.append("SELECT DISTINCT cod_cidade  AS \"codCidade\" ,");
		sql.append(" nom_cidade  AS \"nomCidade\",");
		sql.append(" cod_estado  AS \"codEstado\"");
		sql.append(" FROM   bo_cidade c ");
		// Joins on the destination column and filters by origin, so it lists each distinct city
		// reachable from codigoOrigem.
		sql.append(" INNER JOIN bo_origem_destino b on b.cod_cidade_destino=c.cod_cidade ");
		sql.append(" WHERE b.cod_cidade_origem= :codigoOrigem ");
		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString())
				.addScalar("codCidade", StringType.INSTANCE)
				.addScalar("nomCidade", StringType.INSTANCE)
				.addScalar("codEstado", StringType.INSTANCE);
		// The origin is bound as a string parameter rather than concatenated into the SQL.
		sqlQuery.setParameter("codigoOrigem", codigoOrigem, StringType.INSTANCE);
		return sqlQuery.setResultTransformer(
				Transformers.aliasToBean(CidadeBean.class)).list();
	}

}
