package br.com.lanbemex.j3driver.paginas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * The repair routine the program schedules at start, on the seeded RodoSoft reservations: the one past the
 * 30-minute cut-off gets repaired, the one within it is left alone.
 */
public class RotinaDeReparoIT {

	private static Boolean reparado(Connection con, int id) throws Exception {
		PreparedStatement ps = con.prepareStatement("SELECT reparado FROM bo_reserva_bilhete WHERE id_reserva = ?");
		ps.setInt(1, id);
		ResultSet rs = ps.executeQuery();
		rs.next();
		Boolean r = (Boolean) rs.getObject(1);
		ps.close();
		return r;
	}

	@Test
	public void reparaSoAReservaVencida() throws Exception {
		Connection con = DriverManager.getConnection(System.getProperty("jdbc.url", "jdbc:postgresql://localhost:5432/j3driver"),
				System.getProperty("jdbc.username", "j3driver"), System.getProperty("jdbc.password", "j3driver"));
		try {
			for (int i = 0; i < 30 && reparado(con, 9001) == null; i++) {
				Thread.sleep(1000);
			}
			assertEquals(Boolean.TRUE, reparado(con, 9001));
			assertNull(reparado(con, 9002));
		} finally {
			con.close();
		}
	}
}
