/*
 * Looks up Empresa rows by sigla, code or name, each lookup combined with a grupo, and returns the
 * entity, its name, its id or its code. Each lookup method runs a Criteria query and resolves
 * duplicates the same way: several matches give the first row returned, in no set order, while one
 * match or none goes through uniqueResult.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.EmpresaDAO;
import br.com.lanbemex.j3driver.entidades.Empresa;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("empresaDAO")
public class EmpresaHibernateDAO extends GenericHibernateDAO<Empresa, Integer>
		implements EmpresaDAO {

	@Autowired
	public EmpresaHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public Empresa buscarNomeEmpresa(String empresaSigla, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("sigla", empresaSigla));
		c.add(Restrictions.eq("grupo", grupo));
		Empresa emp = new Empresa();
		if (c.list().size() > 1) {
			emp = (Empresa) c.list().get(0);
		} else {
			emp = (Empresa) c.uniqueResult();
		}
		// Null when nothing matches the sigla and grupo.
		return emp;
	}

	@Override
	public String buscarNomeEmpresaPorCodigo(String codEmpresa, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("codigoEmpresa", codEmpresa));
		c.add(Restrictions.eq("grupo", grupo));
		Empresa emp = new Empresa();
		if (c.list().size() > 1) {
			emp = (Empresa) c.list().get(0);
		} else {
			emp = (Empresa) c.uniqueResult();
		}
		// No match leaves emp null, so this guard returns null instead of dereferencing it.
		if (emp == null) {
			return null;
		}
		return emp.getNome();
	}

	@Override
	public Integer buscarNomeIdEmpresaPorCodigo(String codEmpresaServico, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("codigoEmpresa", codEmpresaServico));
		c.add(Restrictions.eq("grupo", grupo));
		Empresa emp = new Empresa();
		if (c.list().size() > 1) {
			emp = (Empresa) c.list().get(0);
		} else {
			emp = (Empresa) c.uniqueResult();
		}
		// The same null guard applies; a match returns the Empresa's id rather than its name.
		if (emp == null) {
			return null;
		}
		return emp.getEmpresaId();
	}
	
	@Override
	public String buscarEmpresaPorNomeGrupo(String nomeEmpresa, String grupo) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("nome", nomeEmpresa));
		c.add(Restrictions.eq("grupo", grupo));
		Empresa emp = new Empresa();
		// The empty result is checked up front, so the later branch sees at least one row before
		// getCodigoEmpresa is called; when matches exist, this runs the query three times.
		if (c.list().isEmpty()) {
			return null;
		}
		if (c.list().size() > 1) {
			emp = (Empresa) c.list().get(0);
		} else {
			emp = (Empresa) c.uniqueResult();
		}
		return emp.getCodigoEmpresa();
	}
}
