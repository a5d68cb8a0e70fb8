/*
 * Provides the Hibernate-backed CRUD and query helpers that each entity DAO inherits. Most data
 * methods get their Session through getSessao, while findByCriteria, makeCriteria and count go
 * straight to the factory's current session. A subclass must fix T in its extends clause, because
 * persistentClass reads the first type argument of the generic superclass; instantiating this
 * class directly makes that cast fail. The factory must be set before any data method runs, which
 * the subclasses do in their constructors.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.GenericDAO;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Superclass para todas as classes de acesso a dados que veem a implementação
 * persistente no Hibernate.
 * 
 * @param <T>
 *            o tipo da principal entidade de persistencia.
 * @param <ID>
 *            o tip do identificador para T
 */
@SuppressWarnings("unchecked")
public class GenericHibernateDAO<T, ID extends Serializable> implements
		GenericDAO<T, ID> {

	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public Session getSession() {
		return getSessao();
	}

	/**
	 * Prefers the session bound to the current context. When getCurrentSession throws because none
	 * is bound, a new session is opened instead, and this method does not close it.
	 */
	public Session getSessao() {
		Session retorno = null;
		org.hibernate.classic.Session sess;
		try {
			sess = getSessionFactory().getCurrentSession();
		} catch (HibernateException e) {
			sess = getSessionFactory().openSession();
		}
		if (sess != null) {
			retorno = (Session) sess;
		} else {
			throw new HibernateException("NÃ£o foi possivel obter uma sessao do hibernate");
		}
		return retorno;

	}

	/**
	 * Tipo da classe de persistência, obtido em tempo de execução a partir do
	 * argumento genérico da subclasse.
	 */
	private final Class<T> persistentClass = (Class<T>) ((ParameterizedType) getClass()
			.getGenericSuperclass()).getActualTypeArguments()[0];

	public Class<T> getPersistentClass() {
		return persistentClass;
	}

	public void apagar(T entity) {
		try {
			getSessao().delete(entity);
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	public T buscarPorId(ID id) {
		try {
			return (T) getSessao().get(getPersistentClass(), id);
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	public List<T> buscarTodos() {
		try {
			return (List<T>) getSessao().createCriteria(getPersistentClass())
					.list();
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}	

	public T salvar(T entity) {
		try {
			getSessao().save(entity);
			return entity;
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	public T salvarAtualizar(T entity) {
		try {
			getSessao().saveOrUpdate(entity);
			return entity;
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Unlike getSessao, this method and makeCriteria call getCurrentSession with no fallback, so a
	 * session must already be bound. Called with no criteria, the query returns every row.
	 */
	protected List<T> findByCriteria(Criterion... criterion) {
		try {
			Criteria crit = getSessionFactory().getCurrentSession()
					.createCriteria(getPersistentClass());
			for (Criterion c : criterion) {
				crit.add(c);
			}
			return (List<T>) crit.list();
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	protected Criteria makeCriteria() {
		return getSessionFactory().getCurrentSession().createCriteria(
				getPersistentClass());
	}

	/**
	 * merge returns the managed instance, which can be a different object from the argument, so
	 * callers should keep the returned object. Exceptions here are not rewrapped.
	 */
	public T atualizar(T entity) {
		return (T) getSessao().merge(entity);
	}

	/**
	 * Counts rows whose property campo equals o by using a rowCount projection. HibernateFix.count
	 * turns the returned list into a Long.
	 */
	public Long count(String campo, Object o) {
		Criteria c = makeCriteria();
		c.add(Restrictions.eq(campo, o));
		c.setProjection(Projections.rowCount());
		return HibernateFix.count(c.list());
	}
}
