// Part of the stand-ins (stubs/backends): the small helpers the companies' stand-in servers share.
package backends;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Comum {

	private Comum() {
	}

	/** The fields of a query string, decoded; none for a null query. */
	static Map<String, String> parametros(String query) {
		Map<String, String> m = new HashMap<>();
		if (query != null)
			for (String par : query.split("&")) {
				int i = par.indexOf('=');
				if (i > 0) m.put(par.substring(0, i), URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8));
			}
		return m;
	}

	/** Answers the exchange with the body in UTF-8 under the given content type ("text/xml", "application/json"). */
	static void envia(HttpExchange ex, int status, String tipo, String corpo) throws IOException {
		byte[] b = corpo.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", tipo + "; charset=UTF-8");
		ex.sendResponseHeaders(status, b.length);
		ex.getResponseBody().write(b);
	}

	/** A JSON field's value (string unescaped of its quotes, or the bare number/word), null when absent. */
	static String campo(String json, String nome) {
		Matcher m = Pattern.compile("\"" + nome + "\"\\s*:\\s*(\"((?:\\\\.|[^\"\\\\])*)\"|[-\\w.]+)").matcher(json);
		return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
	}

	static int hora(String hhmm) { return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5)); }
	static String hhmm(int min) { return String.format("%02d:%02d", min / 60, min % 60); }
	static int numero(String s) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return -1; } }
	static Date mais(Date d, int minutos) { return new Date(d.getTime() + minutos * 60000L); }

	/** yyyy-MM-dd, strictly; null when it is not such a date. */
	static Date data(String s) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			f.setLenient(false);
			return f.parse(s.trim());
		} catch (Exception e) {
			return null;
		}
	}
}
