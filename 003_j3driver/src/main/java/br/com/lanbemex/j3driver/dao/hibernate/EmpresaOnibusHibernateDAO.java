/*
 * Reads bus company connection and route settings from bo_empresa_onibus. Three native SQL queries
 * share nearly the same select list. They keep companies flagged ativa=1 that have a route with
 * status 1 between the given origin and destination city codes. They left-join the empresa table
 * case-insensitively to pick up its id and name, and they map the quoted aliases onto
 * RetornoEmpresasConsulta through aliasToBean. They differ only in the extra filter: none, a
 * company name, or a grupo-driven rule. Two Criteria queries fetch EmpresaOnibus entities either
 * by code and library, or as a name-ordered list of active companies.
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
public class EmpresaOnibusHibernateDAO extends
		GenericHibernateDAO<EmpresaOnibus, Integer> implements EmpresaOnibusDAO {

	@Autowired
	public EmpresaOnibusHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<RetornoEmpresasConsulta> consultarEmpresasPorOrigemDestino(String origem, String destino) {
		StringBuilder sql = new StringBuilder("");
		// Constant literals cast to varchar(30) fill serial and ctl, and the casts on the other
		// columns fix the JDBC type that each alias hands to aliasToBean.
		sql.append("SELECT emp.emid AS \"idEmpresa\", CAST(em.id_empresa_onibus AS INTEGER) AS \"idEmpresaOnibus\", CAST( em.cod_empresa_onibus AS varchar(30) ) AS \"codEmpresaOnibus\",  emp.emcod AS \"nomeEmpresa\", em.biblioteca as \"astor\",em.nom_usr_as400 as \"usuario\",em.pwd_as400 as \"senha\", em.ip_as400 as \"ip\",em.IP_AS400_BACKUP as \"ipBkp\", CAST( em.num_porta AS varchar(30) ) as \"porta\", CAST('SERIAL_PLACEHOLDER' AS varchar(30) ) as \"serial\",CAST('CTL_PLACEHOLDER' AS varchar(30) )  as \"ctl\", backend AS \"backend\",  cod_cidade_empresa_origem as \"codEmpresaOrigem\",cod_cidade_empresa_destino as \"codEmpresaDestino\",em.programa_preco as \"programaPreco\" , CAST(em.permite_devolucao AS INTEGER) as \"permiteDevolucao\" ");
		sql.append(", CAST(em.exibe_servico_apartir_de AS INTEGER) as \"exibeServicoApartirDe\" ");
		sql.append("FROM   bo_empresa_onibus em   ");
		// The LEFT JOIN keeps companies without an empresa match; their idEmpresa and nomeEmpresa
		// then come back null.
		sql.append("LEFT JOIN empresa  emp  ON (UPPER(em.cod_empresa_onibus) = UPPER(emp.ememp) AND UPPER(em.biblioteca) = UPPER(emp.emgrp) ) ");
		sql.append("INNER JOIN bo_origem_destino od on (em.id_empresa_onibus = od.id_empresa_onibus) ");
		sql.append("WHERE cod_cidade_origem = :origem   AND  ");
		sql.append("cod_cidade_destino = :destino and em.ativa=1 AND od.status = 1 ");
		// GROUP BY lists every selected expression, which collapses duplicate rows when several
		// route rows match; a column added to the SELECT must also be added here to keep the
		// grouping valid.
		sql.append("group by emp.emid,CAST(em.id_empresa_onibus AS INTEGER),CAST( em.cod_empresa_onibus AS varchar(30) ), emp.emcod,em.biblioteca,em.nom_usr_as400,em.pwd_as400,em.ip_as400,em.IP_AS400_BACKUP,CAST( em.num_porta AS varchar(30) ), CAST('SERIAL_PLACEHOLDER' AS varchar(30) ),CAST('CTL_PLACEHOLDER' AS varchar(30) ),backend, cod_cidade_empresa_origem,cod_cidade_empresa_destino,em.programa_preco, CAST(em.permite_devolucao AS INTEGER),CAST(em.exibe_servico_apartir_de AS INTEGER) ");
		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString());
		// Origin and destination are bound as named parameters, not concatenated.
		sqlQuery.setParameter("origem", origem);
		sqlQuery.setParameter("destino", destino);
		// Returns an empty list when no active route matches.
		return sqlQuery.setResultTransformer(
				Transformers.aliasToBean(RetornoEmpresasConsulta.class))
				.list();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public RetornoEmpresasConsulta consultarEmpresasPorOrigemDestinoEmpresa(String origem, String destino,
			String empresa) {
		StringBuilder sql = new StringBuilder("");
		sql.append("SELECT emp.emid AS \"idEmpresa\", CAST(em.id_empresa_onibus AS INTEGER) AS \"idEmpresaOnibus\", CAST( em.cod_empresa_onibus AS varchar(30) ) AS \"codEmpresaOnibus\",  emp.emcod AS \"nomeEmpresa\", em.biblioteca as \"astor\",em.nom_usr_as400 as \"usuario\",em.pwd_as400 as \"senha\", em.ip_as400 as \"ip\",em.IP_AS400_BACKUP as \"ipBkp\", CAST( em.num_porta AS varchar(30) ) as \"porta\", CAST('SERIAL_PLACEHOLDER' AS varchar(30) ) as \"serial\",CAST('CTL_PLACEHOLDER' AS varchar(30) )  as \"ctl\", backend AS \"backend\",  cod_cidade_empresa_origem as \"codEmpresaOrigem\",cod_cidade_empresa_destino as \"codEmpresaDestino\",em.programa_preco as \"programaPreco\" , CAST(em.permite_devolucao AS INTEGER) as \"permiteDevolucao\" ");
		sql.append(", CAST(em.exibe_servico_apartir_de AS INTEGER) as \"exibeServicoApartirDe\" ");
		sql.append("FROM   bo_empresa_onibus em   ");
		sql.append("LEFT JOIN empresa  emp  ON (UPPER(em.cod_empresa_onibus) = UPPER(emp.ememp) AND UPPER(em.biblioteca) = UPPER(emp.emgrp) ) ");
		sql.append("INNER JOIN bo_origem_destino od on (em.id_empresa_onibus = od.id_empresa_onibus) ");
		sql.append("WHERE cod_cidade_origem = :origem   AND  ");
		// Equality on emp.EMCOD drops the rows the LEFT JOIN left unmatched, since a null never
		// equals :empresa.
		sql.append("cod_cidade_destino = :destino and emp.EMCOD =:empresa and em.ativa=1 AND od.status = 1 ");
		sql.append("group by emp.emid,CAST(em.id_empresa_onibus AS INTEGER),CAST( em.cod_empresa_onibus AS varchar(30) ), emp.emcod,em.biblioteca,em.nom_usr_as400,em.pwd_as400,em.ip_as400,em.IP_AS400_BACKUP,CAST( em.num_porta AS varchar(30) ), CAST('SERIAL_PLACEHOLDER' AS varchar(30) ),CAST('CTL_PLACEHOLDER' AS varchar(30) ),backend, cod_cidade_empresa_origem,cod_cidade_empresa_destino,em.programa_preco, CAST(em.permite_devolucao AS INTEGER),CAST(em.exibe_servico_apartir_de AS INTEGER)");
		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString());
		sqlQuery.setParameter("origem", origem);
		sqlQuery.setParameter("destino", destino);
		sqlQuery.setParameter("empresa", empresa);
		// uniqueResult gives null for no row and throws if the filters still leave more than one.
		return (RetornoEmpresasConsulta) sqlQuery.setResultTransformer(
				Transformers.aliasToBean(RetornoEmpresasConsulta.class))
				.uniqueResult();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public RetornoEmpresasConsulta consultarEmpresaPorOrigemDestinoGrupo(
			String origem, String destino, String grupo) {
		StringBuilder sql = new StringBuilder("");
		// This select list has no ipBkp alias, so the returned bean's ipBkp stays unset.
		sql.append("SELECT emp.emid AS \"idEmpresa\", CAST(em.id_empresa_onibus AS INTEGER) AS \"idEmpresaOnibus\", CAST( em.cod_empresa_onibus AS varchar(30) ) AS \"codEmpresaOnibus\",  emp.emcod AS \"nomeEmpresa\", em.biblioteca as \"astor\",em.nom_usr_as400 as \"usuario\",em.pwd_as400 as \"senha\", em.ip_as400 as \"ip\",CAST( em.num_porta AS varchar(30) ) as \"porta\", CAST('SERIAL_PLACEHOLDER' AS varchar(30) ) as \"serial\",CAST('CTL_PLACEHOLDER' AS varchar(30) )  as \"ctl\", backend AS \"backend\",  cod_cidade_empresa_origem as \"codEmpresaOrigem\",cod_cidade_empresa_destino as \"codEmpresaDestino\", em.programa_preco as \"programaPreco\" , CAST(em.permite_devolucao AS INTEGER) as \"permiteDevolucao\"");
		sql.append(", CAST(em.exibe_servico_apartir_de AS INTEGER) as \"exibeServicoApartirDe\" ");
		sql.append("FROM   bo_empresa_onibus em   ");
		sql.append("LEFT JOIN empresa  emp  ON (UPPER(em.cod_empresa_onibus) = UPPER(emp.ememp) AND UPPER(em.biblioteca) = UPPER(emp.emgrp) ) ");
		sql.append("INNER JOIN bo_origem_destino od on (em.id_empresa_onibus = od.id_empresa_onibus) ");
		sql.append("WHERE cod_cidade_origem = :origem   AND  ");
		sql.append("cod_cidade_destino = :destino and em.ativa=1 AND od.status = 1 ");
		boolean filtraBiblioteca = false;
		// grupo must not be null. Three groups get a fixed filter instead of a library match:
		// "comet" and "KAIOWA" in any case compare against fixed upper-case values, and "1001"
		// must match exactly; any other value filters on UPPER(em.biblioteca).
		if(grupo.equalsIgnoreCase("comet")){
			sql.append(" AND UPPER(em.nom_usr_as400) = 'XMLCOMET'  ");
		} else if(grupo.equals("1001")){
			sql.append("  AND UPPER(em.nom_usr_as400) = 'XMLMILEU'  ");
		} else if(grupo.equalsIgnoreCase("KAIOWA")){
			sql.append("  AND UPPER(em.nome_empresa) = 'KAIOWA'  ");
		} else {
			sql.append(" AND  UPPER(em.biblioteca) = :grupo ");
			filtraBiblioteca = true;
		}
		// The filter has to be appended before GROUP BY, and each branch ends with a space so the
		// clauses stay apart.
		sql.append("group by emp.emid,CAST(em.id_empresa_onibus AS INTEGER),CAST( em.cod_empresa_onibus AS varchar(30) ), emp.emcod,em.biblioteca,em.nom_usr_as400,em.pwd_as400,em.ip_as400,CAST( em.num_porta AS varchar(30) ), CAST('SERIAL_PLACEHOLDER' AS varchar(30) ),CAST('CTL_PLACEHOLDER' AS varchar(30) ),backend, cod_cidade_empresa_origem,cod_cidade_empresa_destino, em.programa_preco, CAST(em.permite_devolucao AS INTEGER),CAST(em.exibe_servico_apartir_de AS INTEGER)");
		// Prints the final SQL to standard output on every call.
		System.out.println(sql.toString());
		SQLQuery sqlQuery = getSession().createSQLQuery(sql.toString());
		sqlQuery.setParameter("origem", origem);
		sqlQuery.setParameter("destino", destino);
		// Only the last branch adds the :grupo placeholder, and Hibernate rejects a value for a
		// parameter the query lacks, hence the flag. For example, grupo "abc" is bound as "ABC" to
		// compare with UPPER(em.biblioteca).
		if (filtraBiblioteca) {
			sqlQuery.setParameter("grupo", grupo.toUpperCase());
		}
		return (RetornoEmpresasConsulta) sqlQuery.setResultTransformer(
				Transformers.aliasToBean(RetornoEmpresasConsulta.class))
				.uniqueResult();
	}

	@Override
	public EmpresaOnibus consultarEmpresaPorCodigoEGrupo(String codigoEmpresa,
			String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Both comparisons ignore case; uniqueResult returns null when nothing matches and throws
		// when the pair is not unique.
		c.add(Restrictions.eq("codEmpresaOnibus", codigoEmpresa).ignoreCase());
		c.add(Restrictions.eq("biblioteca", grupo).ignoreCase());
		return (EmpresaOnibus) c.uniqueResult();
	}

    @Override
    @SuppressWarnings("unchecked")
    public List<EmpresaOnibus> buscarEmpresasAtivas() {

        Criteria c = getSession().createCriteria(getPersistentClass());
        // sqlRestriction takes raw SQL; Hibernate replaces {alias} with the root table alias, so
        // ativa is compared as a column, not as a mapped property.
        c.add(Restrictions.sqlRestriction("{alias}.ativa = 1"));
        // Sorted ascending by the mapped nomeEmpresa property.
        c.addOrder(Order.asc("nomeEmpresa"));

        return c.list();
    }
}
