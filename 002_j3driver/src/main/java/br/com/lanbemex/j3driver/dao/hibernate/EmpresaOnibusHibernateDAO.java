/*
 * Looks up bus-company records. Three native SQL queries find active companies serving an origin
 * and destination city pair, and two Criteria queries read EmpresaOnibus entities directly. The
 * SQL queries join bo_empresa_onibus to active bo_origem_destino rows and left-join empresa by
 * company code and library, both compared in upper case. A company with no empresa match can
 * therefore still come back, with null idEmpresa and nomeEmpresa. Each selected column carries a
 * quoted alias that aliasToBean copies into the same-named property of RetornoEmpresasConsulta.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.EmpresaOnibusDAO;
import br.com.lanbemex.j3driver.entidades.EmpresaOnibus;
import br.com.lanbemex.j3driver.retornosql.bean.RetornoEmpresasConsulta;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("empresaOnibusDAO")
public class EmpresaOnibusHibernateDAO extends GenericHibernateDAO<EmpresaOnibus, Integer>
		implements EmpresaOnibusDAO {

	/**
	 * Spring supplies the bean named "sessionFactory". It is handed to the GenericHibernateDAO
	 * base, and every query below obtains its session from there through getSession().
	 */
	@Autowired
	public EmpresaOnibusHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RetornoEmpresasConsulta> consultarEmpresasPorOrigemDestino(String origem, String destino) {

		StringBuilder sql = new StringBuilder("");
		// The double-quoted aliases keep their mixed case, which aliasToBean needs to find
		// properties such as idEmpresaOnibus. The CASTs fix the value types the transformer
		// receives, and serial and ctl are constant text, not table columns.
		sql.append(
				"SELECT emp.emid AS \"idEmpresa\", CAST(em.id_empresa_onibus AS INTEGER) AS \"idEmpresaOnibus\", CAST( em.cod_empresa_onibus AS varchar(30) ) AS \"codEmpresaOnibus\",  emp.emcod AS \"nomeEmpresa\", em.biblioteca as \"astor\",em.nom_usr_as400 as \"usuario\",em.pwd_as400 as \"senha\", em.ip_as400 as \"ip\",em.IP_AS400_BACKUP as \"ipBkp\", CAST( em.num_porta AS varchar(30) ) as \"porta\", CAST('SERIAL_PLACEHOLDER' AS varchar(30) ) as \"serial\",CAST('CTL_PLACEHOLDER' AS varchar(30) )  as \"ctl\", backend AS \"backend\",  cod_cidade_empresa_origem as \"codEmpresaOrigem\",cod_cidade_empresa_destino as \"codEmpresaDestino\",em.programa_preco as \"programaPreco\" , CAST(em.permite_devolucao AS INTEGER) as \"permiteDevolucao\" ");
		sql.append("FROM   bo_empresa_onibus em   ");
		sql.append(
				"LEFT JOIN empresa  emp  ON (UPPER(em.cod_empresa_onibus) = UPPER(emp.ememp) AND UPPER(em.biblioteca) = UPPER(emp.emgrp) ) ");
		// This is an inner join, so a company is returned only if it has a matching active route
		// row. Without the GROUP BY below, a company with several such rows would appear once per
		// row.
		sql.append("INNER JOIN bo_origem_destino od on (em.id_empresa_onibus = od.id_empresa_onibus) ");
		sql.append("WHERE cod_cidade_origem = :origem   AND  ");
		sql.append("cod_cidade_destino = :destino and em.ativa=1 AND od.status = 1 ");
		// Grouping by every selected expression collapses those duplicates. For example, two
		// matching bo_origem_destino rows for the same company yield a single result.
		sql.append("group by emp.emid,CAST(em.id_empresa_onibus AS INTEGER),CAST( em.cod_empresa_onibus AS varchar(30) ), emp.emcod,em.biblioteca,em.nom_usr_as400,em.pwd_as400,em.ip_as400,em.IP_AS400_BACKUP,CAST( em.num_porta AS varchar(30) ), CAST('SERIAL_PLACEHOLDER' AS varchar(30) ),CAST('CTL_PLACEHOLDER' AS varchar(30) ),backend, cod_cidade_empresa_origem,cod_cidade_empresa_destino,em.programa_preco, CAST(em.permite_devolucao AS INTEGER) ");

		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString());

		sqlQuery.setParameter("origem", origem);
		sqlQuery.setParameter("destino", destino);

		sqlQuery.setResultTransformer(Transformers.aliasToBean(RetornoEmpresasConsulta.class));

		// Returns an empty list, not null, when no active company serves the pair.
		return sqlQuery.list();
	}
	
	@Override
	public RetornoEmpresasConsulta consultarEmpresasPorOrigemDestinoEmpresa(String origem, String destino, String empresa) {

		StringBuilder sql = new StringBuilder("");
		sql.append(
				"SELECT emp.emid AS \"idEmpresa\", CAST(em.id_empresa_onibus AS INTEGER) AS \"idEmpresaOnibus\", CAST( em.cod_empresa_onibus AS varchar(30) ) AS \"codEmpresaOnibus\",  emp.emcod AS \"nomeEmpresa\", em.biblioteca as \"astor\",em.nom_usr_as400 as \"usuario\",em.pwd_as400 as \"senha\", em.ip_as400 as \"ip\",em.IP_AS400_BACKUP as \"ipBkp\", CAST( em.num_porta AS varchar(30) ) as \"porta\", CAST('SERIAL_PLACEHOLDER' AS varchar(30) ) as \"serial\",CAST('CTL_PLACEHOLDER' AS varchar(30) )  as \"ctl\", backend AS \"backend\",  cod_cidade_empresa_origem as \"codEmpresaOrigem\",cod_cidade_empresa_destino as \"codEmpresaDestino\",em.programa_preco as \"programaPreco\" , CAST(em.permite_devolucao AS INTEGER) as \"permiteDevolucao\" ");
		sql.append("FROM   bo_empresa_onibus em   ");
		sql.append(
				"LEFT JOIN empresa  emp  ON (UPPER(em.cod_empresa_onibus) = UPPER(emp.ememp) AND UPPER(em.biblioteca) = UPPER(emp.emgrp) ) ");
		sql.append("INNER JOIN bo_origem_destino od on (em.id_empresa_onibus = od.id_empresa_onibus) ");
		sql.append("WHERE cod_cidade_origem = :origem   AND  ");
		// The EMCOD match can only succeed on rows where the left join found an empresa row, so
		// companies without one are never returned here.
		sql.append("cod_cidade_destino = :destino and emp.EMCOD =:empresa and em.ativa=1 AND od.status = 1 ");
		sql.append("group by emp.emid,CAST(em.id_empresa_onibus AS INTEGER),CAST( em.cod_empresa_onibus AS varchar(30) ), emp.emcod,em.biblioteca,em.nom_usr_as400,em.pwd_as400,em.ip_as400,em.IP_AS400_BACKUP,CAST( em.num_porta AS varchar(30) ), CAST('SERIAL_PLACEHOLDER' AS varchar(30) ),CAST('CTL_PLACEHOLDER' AS varchar(30) ),backend, cod_cidade_empresa_origem,cod_cidade_empresa_destino,em.programa_preco, CAST(em.permite_devolucao AS INTEGER) ");

		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString());

		sqlQuery.setParameter("origem", origem);
		sqlQuery.setParameter("destino", destino);
		sqlQuery.setParameter("empresa", empresa);

		sqlQuery.setResultTransformer(Transformers.aliasToBean(RetornoEmpresasConsulta.class));

		// uniqueResult gives null when nothing matches. It throws if more than one grouped row
		// remains, for example two companies with the same EMCOD on this route.
		return (RetornoEmpresasConsulta) sqlQuery.uniqueResult();
	}	
	
	@Override
	public RetornoEmpresasConsulta consultarEmpresaPorOrigemDestinoGrupo(String origem, String destino, String grupo) {

		StringBuilder sql = new StringBuilder("");
		// Unlike the two queries above, this select and its GROUP BY leave out ipBkp, so that
		// property stays unset in the returned bean.
		sql.append(
				"SELECT emp.emid AS \"idEmpresa\", CAST(em.id_empresa_onibus AS INTEGER) AS \"idEmpresaOnibus\", CAST( em.cod_empresa_onibus AS varchar(30) ) AS \"codEmpresaOnibus\",  emp.emcod AS \"nomeEmpresa\", em.biblioteca as \"astor\",em.nom_usr_as400 as \"usuario\",em.pwd_as400 as \"senha\", em.ip_as400 as \"ip\",CAST( em.num_porta AS varchar(30) ) as \"porta\", CAST('SERIAL_PLACEHOLDER' AS varchar(30) ) as \"serial\",CAST('CTL_PLACEHOLDER' AS varchar(30) )  as \"ctl\", backend AS \"backend\",  cod_cidade_empresa_origem as \"codEmpresaOrigem\",cod_cidade_empresa_destino as \"codEmpresaDestino\", em.programa_preco as \"programaPreco\" , CAST(em.permite_devolucao AS INTEGER) as \"permiteDevolucao\"");
		sql.append("FROM   bo_empresa_onibus em   ");
		sql.append(
				"LEFT JOIN empresa  emp  ON (UPPER(em.cod_empresa_onibus) = UPPER(emp.ememp) AND UPPER(em.biblioteca) = UPPER(emp.emgrp) ) ");
		sql.append("INNER JOIN bo_origem_destino od on (em.id_empresa_onibus = od.id_empresa_onibus) ");
		sql.append("WHERE cod_cidade_origem = :origem   AND  ");
		sql.append("cod_cidade_destino = :destino and em.ativa=1 AND od.status = 1 ");

		// The value of grupo picks one extra filter. Only the last branch adds the :grupo
		// placeholder, and this flag records whether that parameter must be bound later.
		boolean filtrarPorBiblioteca = false;
		// Only "1001" is compared with equals and must match exactly, while the other two names
		// ignore case. A null grupo fails here with a NullPointerException.
		if (grupo.equalsIgnoreCase("comet")){
			sql.append(" AND UPPER(em.nom_usr_as400) = 'XMLCOMET'  ");
		}else if(grupo.equals("1001")){			
			sql.append("  AND UPPER(em.nom_usr_as400) = 'XMLMILEU'  ");
		}else if(grupo.equalsIgnoreCase("KAIOWA")){					 
      	  	sql.append("  AND UPPER(em.nome_empresa) = 'KAIOWA'  "); 
		}else{
			sql.append(" AND  UPPER(em.biblioteca) = :grupo ");
			filtrarPorBiblioteca = true;
		}
		

		sql.append("group by emp.emid,CAST(em.id_empresa_onibus AS INTEGER),CAST( em.cod_empresa_onibus AS varchar(30) ), emp.emcod,em.biblioteca,em.nom_usr_as400,em.pwd_as400,em.ip_as400,CAST( em.num_porta AS varchar(30) ), CAST('SERIAL_PLACEHOLDER' AS varchar(30) ),CAST('CTL_PLACEHOLDER' AS varchar(30) ),backend, cod_cidade_empresa_origem,cod_cidade_empresa_destino, em.programa_preco, CAST(em.permite_devolucao AS INTEGER)");
		
		System.out.println(sql.toString());
		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString());

		sqlQuery.setParameter("origem", origem);
		sqlQuery.setParameter("destino", destino);
		// Hibernate rejects binding :grupo when the SQL has no such placeholder, hence the guard.
		// The value is upper-cased to match UPPER(em.biblioteca).
		if (filtrarPorBiblioteca) {
			sqlQuery.setParameter("grupo", grupo.toUpperCase());
		}

		sqlQuery.setResultTransformer(Transformers.aliasToBean(RetornoEmpresasConsulta.class));

		return (RetornoEmpresasConsulta) sqlQuery.uniqueResult();
	}

	@Override
	public EmpresaOnibus consultarEmpresaPorCodigoEGrupo(String codigoEmpresa, String grupo) {
		final Criteria c = getSession().createCriteria(getPersistentClass());
		// Both matches ignore case, like the UPPER comparisons in the SQL queries. No matching
		// entity gives null, and more than one makes uniqueResult throw.
		c.add(Restrictions.eq("codEmpresaOnibus", codigoEmpresa).ignoreCase());
		c.add(Restrictions.eq("biblioteca", grupo).ignoreCase());
		return (EmpresaOnibus) c.uniqueResult();
	}

	@Override
	public List<EmpresaOnibus> buscarEmpresasAtivas() {
		// Returns the EmpresaOnibus rows with ativa=1, ordered by nomeEmpresa.
		final Criteria c = getSession().createCriteria(getPersistentClass());
		// Hibernate replaces {alias} with the root table alias, so this filters on the ativa
		// column in SQL rather than through a mapped property.
		c.add(Restrictions.sqlRestriction("{alias}.ativa = 1"));
		c.addOrder(Order.asc("nomeEmpresa"));
		return c.list();
	}
}
