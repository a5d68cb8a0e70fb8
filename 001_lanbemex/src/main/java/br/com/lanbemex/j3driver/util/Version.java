/*
 * Reads the application version from the first line of the classpath resource "/version", logs it
 * and returns it, or an empty string when reading fails.
 */
package br.com.lanbemex.j3driver.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * 
 * obtem a versao da aplicacao
 * 
 */
public class Version {

	private static Logger log = Logger.getLogger(Version.class);

	/**
	 * metodo que retorna a versao da aplicacao
	 * 
	 * @return String version
	 */
	public static String readVersion() {
		String version = "";
		try {
			// The stream is closed only after a successful read; an IOException leaves it open and
			// resets the version to an empty string.
			InputStream is = new Version().getClass().getResourceAsStream("/version");
			BufferedReader br1;

			br1 = new BufferedReader(new InputStreamReader(new DataInputStream(is)));

			version = br1.readLine();
			log.info("Versao - " + version);

			is.close();

		} catch (IOException e) {
			version = "";
			log.error("", e);
		}
		return version;
	}

}
