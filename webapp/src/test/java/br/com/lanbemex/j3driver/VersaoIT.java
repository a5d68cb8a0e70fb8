/*
 * Fetches /version with no Authorization header and expects status 200 and the exact body "1.0".
 */
package br.com.lanbemex.j3driver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersaoIT {

	@Test
	public void versaoVemDoRecursoVersion() throws Exception {
		Http r = Http.get("/version", null);
		assertEquals(200, r.status);
		assertEquals("1.0", r.corpo);
	}
}
