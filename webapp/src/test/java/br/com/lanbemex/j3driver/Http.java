package br.com.lanbemex.j3driver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Calls the running program over HTTP as its clients do (the tests run against the Jetty that
 * `mvn verify` starts): the gateway with a realm user, the REST API with its Authorization header.
 */
public class Http {

	public static final String BASE = System.getProperty("j3driver.url", "http://localhost:8080");
	public static final String USUARIO_GW = "agencia:agencia123";
	public static final String AUTORIZACAO_API = "Basic " + base64("apiuser:apisenha");

	public final int status;
	public final String corpo;

	private Http(int status, String corpo) {
		this.status = status;
		this.corpo = corpo;
	}

	public static String base64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	/** GET with the given Authorization header value (null: none). */
	public static Http get(String caminho, String autorizacao) throws Exception {
		return chama("GET", caminho, autorizacao, null, null);
	}

	/** GET of the gateway with the realm user. */
	public static Http gateway(String caminho) throws Exception {
		return get(caminho, "Basic " + base64(USUARIO_GW));
	}

	/** GET of the REST API with the seeded credentials. */
	public static Http api(String caminho) throws Exception {
		return get(caminho, AUTORIZACAO_API);
	}

	/** POST of a JSON body to the REST API with the seeded credentials. */
	public static Http apiPost(String caminho, String json) throws Exception {
		return chama("POST", caminho, AUTORIZACAO_API, "application/json", json);
	}

	/** POST of form fields (name, value, name, value...) with the given Authorization header value. */
	public static Http form(String caminho, String autorizacao, String... campos) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < campos.length; i += 2) {
			sb.append(i == 0 ? "" : "&").append(URLEncoder.encode(campos[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(campos[i + 1], "UTF-8"));
		}
		return chama("POST", caminho, autorizacao, "application/x-www-form-urlencoded", sb.toString());
	}

	public static Http chama(String metodo, String caminho, String autorizacao, String tipo, String corpo)
			throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(BASE + caminho).openConnection();
		c.setRequestMethod(metodo);
		c.setConnectTimeout(10000);
		c.setReadTimeout(60000);
		if (autorizacao != null) {
			c.setRequestProperty("Authorization", autorizacao);
		}
		if (corpo != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", tipo);
			try (OutputStream os = c.getOutputStream()) {
				os.write(corpo.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = c.getResponseCode();
		InputStream is = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (is != null) {
			byte[] b = new byte[8192];
			for (int n; (n = is.read(b)) > 0;) {
				bos.write(b, 0, n);
			}
			is.close();
		}
		return new Http(status, new String(bos.toByteArray(), StandardCharsets.UTF_8));
	}
}
