/*
 * Base Hibernate DAO that concrete DAOs extend with a concrete entity type. The constructor finds
 * the entity class by reflection, and every query and template call uses that class. CRUD methods
 * go through Spring's HibernateTemplate and turn HibernateException into Spring's
 * DataAccessException. Criteria helpers open queries on the current session of the injected
 * factory.
 */
package br.com.lanbemex.j3driver.dao.hibernate;

import br.com.lanbemex.j3driver.dao.GenericDAO;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenericHibernateDAO<T, ID extends Serializable> extends HibernateDaoSupport implements GenericDAO<T, ID> {

    private Class<T> persistentClass;

    public GenericHibernateDAO() {
        // This works only when a subclass names the type arguments. For example,
        // LocalidadeHibernateDAO extends GenericHibernateDAO<Localidade, Integer>, which yields
        // Localidade.class. A direct instance has HibernateDaoSupport as its superclass, which is
        // not parameterized, so the cast fails.
        this.persistentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Class<T> getPersistentClass() {
        return persistentClass;
    }

    @Override
    public void apagar(final T entity) {
        try {
            getHibernateTemplate().delete(entity);
        } catch (HibernateException ex) {
            // Converting through HibernateDaoSupport keeps callers on Spring's exception hierarchy
            // instead of raw Hibernate exceptions.
            throw convertHibernateAccessException(ex);
        }
    }

    @Override
    public T buscarPorId(final ID id) {
        try {
            return (T) getHibernateTemplate().get(this.getPersistentClass(), id);
        } catch (HibernateException ex) {
            throw convertHibernateAccessException(ex);
        }
    }

    @Override
    public List<T> buscarTodos() {
        try {
            return getHibernateTemplate().loadAll(this.getPersistentClass());
        } catch (HibernateException ex) {
            throw convertHibernateAccessException(ex);
        }
    }

    @Override
    public T salvar(final T entity) {
        try {
            getHibernateTemplate().save(entity);
        } catch (HibernateException ex) {
            throw convertHibernateAccessException(ex);
        }
        // Returns the same instance it was given; save has assigned its identifier on it.
        return entity;
    }
    
    @Override
    public T salvarAtualizar(final T entity) {
        try {
            getHibernateTemplate().saveOrUpdate(entity);
        } catch (HibernateException ex) {
            throw convertHibernateAccessException(ex);
        }
        return entity;
    }

    protected List<T> findByCriteria(Criterion... criterion) {
        try {
            // getCurrentSession needs a session bound to the current context, normally by a
            // surrounding transaction. Each criterion is ANDed onto the query.
            Criteria crit = getHibernateTemplate().getSessionFactory().getCurrentSession().createCriteria(this.getPersistentClass());
            for (Criterion c : criterion) {
                crit.add(c);
            }
            return crit.list();
        } catch (HibernateException ex) {
            throw convertHibernateAccessException(ex);
        }
    }

    protected Criteria makeCriteria() {
        return this.getHibernateTemplate().getSessionFactory().getCurrentSession().createCriteria(this.getPersistentClass());
    }

    public T atualizar(T entity) {
        // merge copies the state onto a managed instance and returns that instance; the caller's
        // object is not attached to the session.
        return (T) getHibernateTemplate().merge(entity);
    }

    public Long count(String campo, Object valor) {
        Criteria c = makeCriteria();
        c.add(Restrictions.eq(campo, valor));
        // Every count also requires an "activo" property equal to true, so only entities that map
        // that property can use it.
        c.add(Restrictions.eq("activo", Boolean.TRUE));
        c.setProjection(Projections.rowCount());
        return HibernateFix.count(c.list());
    }
}
