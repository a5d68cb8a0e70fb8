/*
 * Fetches origin–destination pairs from a remote HTTP API and reshapes them into plain location
 * lists. retornaLocalidades sends an authenticated GET, parses the JSON array and appends one pair
 * per origin and destination to the caller's list. separaLocalidadesDaListaDeOrigemDestino can
 * reduce such a list to distinct locations, and formataLocalidade then edits their city names in
 * place. The methods share no state.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import br.com.lanbemex.j3driver.entidades.ApiParameters;
import br.com.lanbemex.vendaws.bean.Localidade;
import br.com.lanbemex.vendaws.bean.OrigemDestinoSimple;
import br.com.lanbemex.vendaws.bean.OrigemDestinosApiResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONException;

public class AtualizacaoTrechosUtil {

	private static Logger log = Logger.getLogger(AtualizacaoTrechosUtil.class);

	/**
	 * Milliseconds, used for both the connect timeout and the read timeout.
	 */
	private static final Integer TIMEOUTAPI = 10000;

	public static void retornaLocalidades(ApiParameters parametrosApi, List<OrigemDestinoSimple> lisOriDestiSimple,
			String grupo, String empresaIdTbus) throws JSONException, IOException {

		// API QUE RETORNA OS DADOS
		String uri = parametrosApi.getEndereco();
		String user = parametrosApi.getUsuario();
		String senha = parametrosApi.getSenha();
		String tokenId = StringUtils.isNotBlank(parametrosApi.getTokenXTenantId()) ? parametrosApi.getTokenXTenantId()
				: null;

		// The base address is joined without a separator, so it must already end in "/" for the
		// path to be well formed.
		uri = uri.concat("localidade/buscarOrigenDestino/").concat(empresaIdTbus);

		log.info("BUSCANDO DADOS DA API ::GET:: " + uri);

		URL url = new URL(uri);
		// AUTENTICACAO
		String auth = user + ":" + senha;
		// Standard HTTP Basic credentials: "user:password" in UTF-8, Base64-encoded, prefixed with
		// "Basic ".
		byte[] encodedAuth = Base64.encodeBase64(auth.getBytes("UTF-8"));
		String authHeaderValue = "Basic " + new String(encodedAuth);
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setRequestProperty("Authorization", authHeaderValue);
		con.setRequestMethod("GET");
		con.setRequestProperty("Content-Type", "application/json");
		// The tenant header is sent only when a non-blank token is configured.
		if (StringUtils.isNotBlank(tokenId)) {
			con.setRequestProperty("x-tenant-id", tokenId);
		}

		con.setConnectTimeout(TIMEOUTAPI);
		con.setReadTimeout(TIMEOUTAPI);

		StringBuffer content = new StringBuffer();
		try {
			// For an error HTTP status, getInputStream throws IOException; the finally blocks
			// still close the reader and disconnect.
			BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
			try {
				String inputLine;
				while ((inputLine = in.readLine()) != null) {
					// Lines are joined without separators, which is harmless for JSON.
					content.append(inputLine);
				}
			} finally {
				in.close();
			}
		} finally {
			con.disconnect();
		}

		JsonParser jsonPareser = new JsonParser();
		Gson gson = new Gson();
		JsonElement json = jsonPareser.parse(content.toString());
		Type type = new TypeToken<List<OrigemDestinosApiResponse>>() {
		}.getType();
		ArrayList<OrigemDestinosApiResponse> array = gson.fromJson(json, type);

		// Results are appended and the caller's list is never cleared, so repeated calls
		// accumulate pairs; each pair carries the same grupo.
		for (OrigemDestinosApiResponse ori : array) {
			for (Localidade locDestino : ori.getDestinos()) {

				OrigemDestinoSimple oriDestSimple = new OrigemDestinoSimple(ori.getOrigem(), locDestino, grupo);

				lisOriDestiSimple.add(oriDestSimple);
			}
		}
	}

	public static List<Localidade> separaLocalidadesDaListaDeOrigemDestino(List<OrigemDestinoSimple> listOriDestSimple) {

		// Keyed by location id, so a location seen many times, as origin or destination, is kept
		// once; the last object seen for an id wins.
		Map<Integer, Localidade> mapLocalidade = new HashMap<>();

		for (OrigemDestinoSimple oriDest : listOriDestSimple) {
			mapLocalidade.put(oriDest.getOrigem().getId(), oriDest.getOrigem());
			mapLocalidade.put(oriDest.getDestino().getId(), oriDest.getDestino());
		}

		// HashMap order is unspecified, so the returned order is arbitrary.
		List<Localidade> localidades = new ArrayList<>(mapLocalidade.values());

		return localidades;
	}

	public static void formataLocalidade(List<Localidade> localidades) {

		for (Localidade loc : localidades) {
			String nomeCidade = loc.getCidade();
			// Drops the text after the last hyphen: "A-B-C" splits into ["A","B","C"], the loop
			// builds "A-B-", and trimming the final dash yields "A-B". Names without a hyphen pass
			// through unchanged.
			if (nomeCidade.contains("-")) {
				// The -1 limit keeps trailing empty parts, so "X-" splits into ["X",""] and
				// becomes "X" instead of losing the whole name.
				String[] nomeCidadeSplit = nomeCidade.split("-", -1);
				nomeCidade = "";
				for (int i = 0; i < nomeCidadeSplit.length - 1; i++) {
					nomeCidade = nomeCidade.concat(nomeCidadeSplit[i]).concat("-");
				}
				nomeCidade = nomeCidade.substring(0, nomeCidade.length() - 1);
			}
			loc.setCidade(nomeCidade);
		}
	}

}
