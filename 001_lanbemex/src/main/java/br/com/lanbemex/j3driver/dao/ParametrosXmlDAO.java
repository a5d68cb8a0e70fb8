/*
 * Declares the lookup of a group's connection parameters; the type-level annotation makes its
 * calls read-only and joins a transaction only when one is already open.
 */
package br.com.lanbemex.j3driver.dao;

import br.com.lanbemex.j3driver.entidades.ParametrosXml;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public interface ParametrosXmlDAO extends GenericDAO<ParametrosXml, Integer> {

	ParametrosXml buscarParametros(String grupo, boolean servidorConsulta);
}
