package br.com.lanbemex.j3driver.dao.hibernate;

import java.util.List;

/**
 * Le o resultado de uma projecao rowCount, que conforme a versao do Hibernate vem como Integer ou
 * Long.
 */
public final class HibernateFix {

	public static Long count(List<?> resultado) {
		if (resultado == null || resultado.isEmpty() || resultado.get(0) == null) {
			return 0L;
		}
		return ((Number) resultado.get(0)).longValue();
	}
}
