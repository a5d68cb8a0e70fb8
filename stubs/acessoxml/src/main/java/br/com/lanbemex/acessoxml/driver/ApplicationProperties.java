// Stand-in for the maker's library br.com.lanbemex.acessoxml: the drivers' settings.
package br.com.lanbemex.acessoxml.driver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Settings come from application.properties on the classpath; a System property of the same
 * name wins.
 */
public class ApplicationProperties {

	private static final Logger log = Logger.getLogger(ApplicationProperties.class);
	private static ApplicationProperties instance;

	private final Properties propriedades = new Properties();

	private ApplicationProperties() {
		InputStream entrada = ApplicationProperties.class.getResourceAsStream("/application.properties");
		if (entrada == null) {
			return;
		}
		try {
			propriedades.load(entrada);
		} catch (IOException e) {
			log.error("Erro ao ler application.properties", e);
		} finally {
			try {
				entrada.close();
			} catch (IOException e) {
				log.warn(e.getMessage());
			}
		}
	}

	public static synchronized ApplicationProperties getInstance() {
		if (instance == null) {
			instance = new ApplicationProperties();
		}
		return instance;
	}

	public String getParam(String chave) {
		return System.getProperty(chave, propriedades.getProperty(chave));
	}
}
