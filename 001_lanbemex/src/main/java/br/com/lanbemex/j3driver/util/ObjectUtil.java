package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.j3driver.constants.Constants;

import com.google.common.primitives.Bytes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.List;

import org.apache.log4j.Logger;

public class ObjectUtil {
	private static Logger log = Logger.getLogger(ObjectUtil.class);

	/**
	 * Metodo responsavel por imprimir uma Gson de um objeto
	 * @param value
	 * @param texto
	 */
	public static void imprimirLogObjectoGson(Object value, String texto) {
		// UPPER_CAMEL_CASE makes logged field names start with a capital, e.g. "nome" logs as
		// "Nome".
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
		log.info(texto+" - " + gson.toJson(value));
	}
	
	/**
	 * Metodo responsavel por imprimir uma Xstream de um objeto
	 * @param value
	 */
	public static void imprimirLogObjectoXStream(Object value) {
		XStream xstream = new XStream(new DomDriver());
		log.info(xstream.toXML(value));
	}
	
	
	/**
	 * Metodo responsavel por remover caracteres especias,
	 * mantendo letras, numeros e espacos
	 * @param obj
	 * @return
	 */
	public static String normalizeNUmberLetter(String obj){
		// NFD splits accented letters into a base letter and a combining mark, so the filter keeps
		// the base letter, e.g. "ção" becomes "cao". Non-Latin letters are dropped.
		return Normalizer.normalize(obj, Normalizer.Form.NFD).replaceAll("[^a-zA-Z 0-9]", "");
	}

	/**
	 * Metodo responsavel por remover caracteres especias,
	 * incluindo Numeros, mantendo apenas letras e espacos
	 * @param obj
	 * @return
	 */
	public static String normalizeLetter(String obj){
		return Normalizer.normalize(obj, Normalizer.Form.NFD).replaceAll("[^a-zA-Z ]", "");
	}
	

	
	/**
	 * Metodo que cria o MD5 
	 * @param origem
	 * @param destino
	 * @param data
	 * @param servico
	 * @return
	 */
	public static String MD5(String origem,String destino, String data, String servico, Object boletoid){
		// Fields are joined without a separator, and a null becomes "null". getBytes uses the
		// platform default charset.
		String md5 = origem+destino+data+servico+boletoid;
		try { 
	        MessageDigest md = MessageDigest.getInstance("MD5"); 
	        List<Byte> array = Bytes.asList(md.digest(md5.getBytes())); 
	        StringBuffer sb = new StringBuffer(); 
	        for (Byte b : array) { 
	            // OR-ing 0x100 forces three hex digits, and substring(1,3) keeps the last two,
	            // e.g. byte 0x0A gives "10a" and then "0a". The result is 32 lowercase hex
	            // characters.
	            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1,3)); 
	        } 
	        return sb.toString(); 
	    } catch (NoSuchAlgorithmException e) { 
	    }
		// MD5 must be present on every Java platform, so this null is not expected in practice.
		return null; 

	}
	

	/**
	 * Metodo que define retona valor null se uma String e nulo
	 * ou retona proprio valor da String
	 * @param obj
	 * @return
	 */
	public static String ifNullReturnNull(String value){
		return value == null ? null : value;
	}
	
	/**
	 * Metodo que define retona valor definido se uma String e nulo
	 * ou retona proprio valor da String
	 * @param obj
	 * @return
	 */
	public static String ifNullReturnOther(String value, String objReturn){
		return value == null ? objReturn : value;
	}
	
	/**
	 * Metodo que retona primeiro elemento da lista
	 * ou null da lista estiver vaziea
	 * @param obj
	 * @return
	 */
	public static <T> T findFirst(List<T> lista) {
		// A null list throws NullPointerException.
		return lista.isEmpty() ? null : lista.get(0);
	}
	
	/**
	 * Metodo que retorna Id padrao para o Ponto de venda
	 * de cadastro
	 * @param obj
	 * @return
	 */
	public static Long validarEstudante(String codEstudante, String estudanteCategoriaId) {
		//forma para definir Ponto de Venda padrao para estudante
		return codEstudante != null && estudanteCategoriaId != null ? Long.parseLong(codEstudante) : Constants.KEY_PONTO_VENDA_ID.longValue();
	}
	
	/**
	 * Metodo que valida se objeto passado eh nulo
	 * @param object
	 * @return
	 */
	public static boolean isNull(Object object) {
		return object == null;
	}
	
	/**
	 * Metodo que valida se objeto passado eh diferente de nulo
	 * @param object
	 * @return
	 */
	public static boolean isNotNull(Object object) {
		return object != null;
	}
	
}
