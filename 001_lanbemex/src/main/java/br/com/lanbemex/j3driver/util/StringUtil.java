package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.j3driver.exception.EncapsulationException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * utilitarios de validacao e conversao de strings
 * 
 */
public final class StringUtil {

	private static Logger log = Logger.getLogger(StringUtil.class);

	/**
	 * metodo que valida se a string eh um inteiro
	 * 
	 * @param valor
	 * @param nome
	 * @return valor
	 * @throws EncapsulationException
	 */
	public static String notNullOrInt(String valor, String nome) throws EncapsulationException {
		// Null is reported as a required field. Text that Integer.parseInt rejects, including "",
		// spaces or values beyond the int range, is reported as numbers only.
		if (valor == null) {
			throw new EncapsulationException("Campo " + nome + " obrigatorio");
		}
		try {
			Integer.parseInt(valor);
		} catch (NumberFormatException e) {
			throw new EncapsulationException("Campo " + nome + " somente numero");
		}
		return valor;
	}

	/**
	 * metodo que verifica se a string eh branco
	 * 
	 * @param valor
	 * @param nome
	 * @return valor
	 * @throws EncapsulationException
	 */
	public static String isNull(String valor, String nome) throws EncapsulationException {
		// Whitespace-only text counts as blank and is rejected.
		if (StringUtils.isBlank(valor)) {
			throw new EncapsulationException("Campo " + nome + " obrigatorio");
		}
		return valor;
	}

	/**
	 * metodo que valida a data no formato yyyy-MM-dd
	 * 
	 * @param dateToValidate
	 * @return dateToValidate
	 * @throws EncapsulationException
	 */
	public static String isDateValid(String dateToValidate) throws EncapsulationException {
		if (StringUtils.isBlank(dateToValidate)) {
			throw new EncapsulationException("Campo data obrigatorio");
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Strict parsing rejects out-of-range months or days instead of rolling them into the next
		// month.
		sdf.setLenient(false);
		try {
			sdf.parse(dateToValidate);
		} catch (ParseException e) {
			throw new EncapsulationException("Campo data formato errado. Formato certo yyyy-MM-dd");
		}
		return dateToValidate;
	}

	/**
	 * metodo que verifica se existe | para separar nome
	 * 
	 * @param nomePax
	 * @return nome
	 */
	public final static String separaNomeSeNecessario(String nomePax) {
		String nome = nomePax;
		if (nomePax.contains("|")) {
			log.info(" Nome recebido " + nomePax);
			String auxNome[] = nomePax.split("\\|");
			nome = auxNome[1];
		}
		return nome;
	}

	/**
	 * metodo que calcula o desconto
	 * 
	 * @param tarifa
	 * @param desconto
	 * @return valor
	 */
	public final static String calcularDesconto(String tarifa, String desconto) {
		// desconto is a percentage. With tarifa "100" and desconto "10", this returns "90.0".
		// Dividing by 100 always terminates, so divide needs no rounding mode. A null desconto
		// returns tarifa unchanged.
		if (desconto != null) {
			BigDecimal tarifaBigDecimal = BigDecimal.valueOf(Double.valueOf(tarifa));
			BigDecimal desc = tarifaBigDecimal.multiply(new BigDecimal(desconto)).divide(new BigDecimal("100"));
			String valorDesconto = tarifaBigDecimal.subtract(desc).toPlainString();
			log.info(" Desconto " + desconto + " % " + tarifa + " = " + valorDesconto);
			return valorDesconto;
		}
		return tarifa;
	}

	/**
	 * metodo que converte string para bigdecimal
	 * 
	 * @param value
	 * @return BigDecimal value
	 */
	public final static BigDecimal stringToBigDecimal(String value) {
		// The value passes through double, so "10" becomes 10.0 with scale 1. Null throws
		// NullPointerException, and non-numeric text throws NumberFormatException.
		return BigDecimal.valueOf(Double.valueOf(value));
	}
	
	/**
	 * metodo que converte string para bigdecimal 
	 * informando zero caso seja nula
	 * 
	 * @param value
	 * @return BigDecimal value
	 */
	public final static BigDecimal stringOrZeroToBigDecimal(String value) {
		return BigDecimal.valueOf(Double.valueOf(value == null ? "0" : value));
	}

	/**
	 * Inserts trecho after the character at index, so "ABCD", 1, "-" gives "AB-CD". An index
	 * greater than the length returns "".
	 */
	public static String inserirTrecho(String string, int index, String trecho) {
		StringBuilder value = new StringBuilder();
		if(string.length() > index)
			value.append(string.substring(0, index + 1) + 
					trecho + string.substring(index + 1));
		return value.toString();
	}
	
}
