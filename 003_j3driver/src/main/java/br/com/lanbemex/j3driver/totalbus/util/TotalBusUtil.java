/*
 * Converts web-service run, bus, seat-diagram and availability objects (Corrida, Autobus,
 * DetalleDiagrama, Disponibilidad) into the application's beans (ResumoViagem, Viagem, Layout,
 * Preco). popularResumoViagem turns a search result into trip summaries, folding each first leg
 * and its matching second leg into one summary with a Conexao. recuperarCorridaId later finds a
 * run id by matching a chosen Viagem against those summaries, so the field formats written by the
 * first must match the second. Seat maps are built by two parallel paths, popularViagem(Viagem,
 * Autobus) and recuperarLayout(List, Integer, String). Both put Items in a single "Unica" Secao
 * inside a Layout and share tratarFila and tratarAssento, while popularPreco and popularPrecoW2i
 * fill fares and totals; every field is static, so instances carry no state.
 */
package br.com.lanbemex.j3driver.totalbus.util;

import br.com.lanbemex.acessoxml.bean.Assento;
import br.com.lanbemex.acessoxml.bean.Chegada;
import br.com.lanbemex.acessoxml.bean.Conexao;
import br.com.lanbemex.acessoxml.bean.Consulta;
import br.com.lanbemex.acessoxml.bean.EstudanteTotalBus;
import br.com.lanbemex.acessoxml.bean.Item;
import br.com.lanbemex.acessoxml.bean.Layout;
import br.com.lanbemex.acessoxml.bean.Preco;
import br.com.lanbemex.acessoxml.bean.ResumoViagem;
import br.com.lanbemex.acessoxml.bean.Saida;
import br.com.lanbemex.acessoxml.bean.Secao;
import br.com.lanbemex.acessoxml.bean.Viagem;
import br.com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import br.com.lanbemex.j3driver.totalbus.ws.Autobus;
import br.com.lanbemex.j3driver.totalbus.ws.Corrida;
import br.com.lanbemex.j3driver.totalbus.ws.DetalleDiagrama;
import br.com.lanbemex.j3driver.totalbus.ws.Disponibilidad;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class TotalBusUtil {

	private static Logger log = Logger.getLogger(TotalBusUtil.class);
	/**
	 * Milliseconds in one day (1000*60*60*24), used as the divisor in diferencaDeDias; it is
	 * public and not final.
	 */
	public static Integer DIA = 86400000;

    private static final String SECAO_NOME = "Unica";
    private static final String ASSENTO_DESOCUPADO = "0";
    private static final String ASSENTO_OCUPADO = "1";
	private static final String STATUS_POLTRONA_DISPONIVEL = "DP";

    private static final String PREFIXO_POLTRONA_TOTALBUS = "P0";

    private static final String STATUS_POLTRONA_SUGERIDO = "SG";


	/**
	 * Counts calendar days between two instants by moving both to midnight and rounding the
	 * millisecond gap; rounding also absorbs leftover milliseconds and a 23- or 25-hour day.
	 * Example: 22:30 on the 5th to 06:10 on the 6th becomes midnight to midnight, 86400000 ms,
	 * result 1.
	 */
	private Integer calcularDiaChegada(Calendar data, Calendar dataFinal) {
		// Variaveis
		Calendar dInicial = (Calendar)data.clone();
		Calendar dFinal = (Calendar)dataFinal.clone();

		// Zerando todas as horas
		dInicial.set(Calendar.HOUR_OF_DAY, 0);
		dInicial.set(Calendar.MINUTE, 0);
		dInicial.set(Calendar.SECOND, 0);

		dFinal.set(Calendar.HOUR_OF_DAY, 0);
		dFinal.set(Calendar.MINUTE, 0);
		dFinal.set(Calendar.SECOND, 0);
		
		// Setando a quantidade de milisegundos em um dia
		int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
		
		// Armazenando a diferença de dias
		Long diferenca = Math.round((double) (dFinal.getTimeInMillis() - dInicial.getTimeInMillis()) / MILLIS_IN_DAY);

		return diferenca.intValue();
	}

	/**
	 * Keeps runs with neither sequence nor group (direct trips) and runs with sequence 1 (first
	 * legs); sequence-2 legs and runs with a group but no sequence never become entries of their
	 * own. Matched first-leg Corrida objects in the caller's list are changed in place: price
	 * becomes the sum of both legs and arrival becomes the second leg's.
	 */
	public ArrayList<ResumoViagem> popularResumoViagem(Consulta consulta, List<Corrida> lsCorridas) {
		ArrayList<ResumoViagem> lsResumoViagens = new ArrayList<>();
		ResumoViagem resumoViagem = null;
		for (Corrida corrida : lsCorridas) {
			if((corrida.getSecuencia()==null && corrida.getGrupoCorridas()==null) || (corrida.getSecuencia()!=null && corrida.getSecuencia()==1)){
				resumoViagem = new ResumoViagem();
				
				resumoViagem.setClasse(corrida.getDescripcionClaseServicio());
				resumoViagem.setServico(String.valueOf(corrida.getCorridaId()));
				resumoViagem.setChegada(new Chegada(calcularDiaChegada(corrida.getFechorSalida(), corrida.getFechorLlegada()),
						converterDataHora( corrida.getFechorLlegada().getHour())+":"+
						converterDataHora(corrida.getFechorLlegada().getMinute())));
				resumoViagem.setSaida(new Saida("0",converterDataHora(corrida.getFechorSalida().getHour())
						+":"+converterDataHora(corrida.getFechorSalida().getMinute())));
				resumoViagem.setAssentosLivres(corrida.getDisponibilidad());
				// NFD splits accented letters into base letter plus mark, and the regex then drops
				// marks, digits and punctuation. Example: "Ônibus Ação 2" becomes "Onibus Acao "
				// with a trailing space, which the exact equalsIgnoreCase checks below would not
				// match.
				String empresa = Normalizer.normalize(corrida.getDescripcionEmpresa().trim(), Normalizer.Form.NFD).replaceAll("[^a-zA-Z ]", "");
				resumoViagem.setEmpresa(empresa);
	
				// Two decimals with HALF_UP, so 12.345 gives "12.35"; toPlainString avoids
				// exponent notation.
				resumoViagem.setPreco(corrida.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
				
				String grupo = "";
				// A provider group wins; otherwise a code is derived from the normalized company
				// name only when a brand name exists, and with neither the summary's group stays
				// unset. Checks run in order and the first match wins, some by exact
				// case-insensitive equality, most by upper-case substring.
				if(StringUtils.isNotBlank(corrida.getGrupo())){
					resumoViagem.setGrupo(corrida.getGrupo());//	grupo está preenchido então deve ser o código da empresa
				}else if(corrida.getNombreMarca()!=null){
					if(empresa.equalsIgnoreCase("REAL EXPRESSO")){
						grupo = "REALX";
					}else if(empresa.equalsIgnoreCase("RAPIDO FEDERAL")){
						grupo = "REALX";
					}else if(empresa.toUpperCase().contains("GUANABARA")){
						grupo = "GUANA";
					}else if(empresa.equalsIgnoreCase("UTIL") || empresa.equalsIgnoreCase("BRISA")){
						grupo = "VUTIL";
					}else if(empresa.toUpperCase().contains("PRINCESA DO NORTE") 
										||empresa.toUpperCase().contains("MANOEL RODRIGUES")
										||empresa.toUpperCase().contains("EXPRESSO UNIAO")
										||empresa.toUpperCase().contains("PIRACICABANA")
										||empresa.toUpperCase().contains("SAO PAULOSAO PEDRO")
										||empresa.toUpperCase().contains("SAO PAULO SAO PEDRO")
										||empresa.toUpperCase().contains("EMPRESA CRUZ")
										||empresa.toUpperCase().contains("BREDA TRANSPORTE")){
						grupo = "COMPO";
					}else if(empresa.toUpperCase().contains("RAPIDO RIBEIRAO")){
						grupo = "JCA";
						// This branch also replaces the displayed company name with a fixed one.
						resumoViagem.setEmpresa("RAPIDO RIBEIRAO");
					}else if(empresa.toUpperCase().contains("PLANALTO TRANSPORTES")){
						grupo = "PTRAN";
					}else if(empresa.toUpperCase().contains("REUNIDAS")){
						grupo = "REUNP";
					}else if(empresa.toUpperCase().contains("VIACAO OURO E PRATA") || empresa.toUpperCase().contains("VIACAO TAPAJOS")){
						grupo = "TAPAJ";
					}else if(empresa.toUpperCase().contains("FRETCAR")){
						grupo = "FRETC";
					}else if(empresa.toUpperCase().contains("VIACAO MOTTA")){
						grupo = "MOTTA";
					}else {
						// The fallback uses the raw description, not the normalized one, so
						// accents survive: "Ab Cd Efg" gives "AbCdE"; a name of five characters or
						// fewer after removing spaces is kept whole.
						grupo = (StringUtils.left(corrida.getDescripcionEmpresa().replaceAll(" ", ""), 5));
					}
					resumoViagem.setGrupo(grupo);
				}
				
				// Scans the whole list for a sequence-2 run with the same connection group and run
				// group; if several match, each overwrites the Conexao and adds its price again,
				// so the last wins.
				if(corrida.getSecuencia()!=null && corrida.getGrupoCorridas()!=null && corrida.getSecuencia()==1){
					for (Corrida corridaConexao : lsCorridas) {
						if(corridaConexao.getSecuencia()!=null && corrida.getConexionGrupo().equals(corridaConexao.getConexionGrupo()) && 
								corrida.getGrupoCorridas().equals(corridaConexao.getGrupoCorridas()) && corridaConexao.getSecuencia()==2//trecho e sequencia
								){
							
							System.out.println("id: "+corrida.getCorridaId().toString() +" Mesmo dia:  idDestino "
											+corrida.getDestinoId().toString());
							// The connection point is the first leg's destination, and the Conexao
							// carries the second leg's run id.
							Conexao conexao = new Conexao(
									corridaConexao.getCorridaId().toString(),
									"0",
									corrida.getDestinoId().toString(),
									null
									);
							
							
							// RECUPERANDO DIA DE CHEGADA COMPLETA
							conexao.setDiaChegadaCompleta(calcularDiaChegada(corrida.getFechorSalida(), corridaConexao.getFechorLlegada()));

							// RECUPERANDO SE É NO MESMO DIA
							conexao.setDia(calcularDiaChegada(corrida.getFechorSalida(), corridaConexao.getFechorSalida()));


							conexao.setPrimeiroTrechoClasse(corrida.getDescripcionClaseServicio());
							// Dates are dd/MM/yyyy built with ajustaData; the year is not padded.
							conexao.setPrimeiroTrechoDataSaida(ajustaData(corrida.getFechorSalida().getDay()) + "/"
									+ ajustaData(corrida.getFechorSalida().getMonth()) + "/" + corrida.getFechorSalida().getYear());
							conexao.setPrimeiroTrechoHoraSaida(converterDataHora(corrida.getFechorSalida().getHour())+":"+
									converterDataHora(corrida.getFechorSalida().getMinute()));
							conexao.setPrimeiroTrechoDataChegada(ajustaData(corrida.getFechorLlegada().getDay()) + "/"
									+ ajustaData(corrida.getFechorLlegada().getMonth()) + "/" + corrida.getFechorLlegada().getYear());
							conexao.setPrimeiroTrechoHoraChegada(converterDataHora(corrida.getFechorLlegada().getHour())+":"+
									converterDataHora(corrida.getFechorLlegada().getMinute()));
							conexao.setPrimeiroTrechoPreco(corrida.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
					
							conexao.setSegundoTrechoClasse(corridaConexao.getDescripcionClaseServicio());
							conexao.setSegundoTrechoDataSaida(ajustaData(corridaConexao.getFechorSalida().getDay()) + "/"
									+ ajustaData(corridaConexao.getFechorSalida().getMonth()) + "/" + corridaConexao.getFechorSalida().getYear());
							conexao.setSegundoTrechoHoraSaida(converterDataHora(corridaConexao.getFechorSalida().getHour())+":"+
									converterDataHora(corridaConexao.getFechorSalida().getMinute()));
							conexao.setSegundoTrechoDataChegada(ajustaData(corridaConexao.getFechorLlegada().getDay()) + "/"
									+ ajustaData(corridaConexao.getFechorLlegada().getMonth()) + "/" + corridaConexao.getFechorLlegada().getYear());
							conexao.setSegundoTrechoHoraChegada(converterDataHora(corridaConexao.getFechorLlegada().getHour())+":"+
									converterDataHora(corridaConexao.getFechorLlegada().getMinute()));
							conexao.setSegundoTrechoPreco(corridaConexao.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());
							
							conexao.setDiaConexao(corridaConexao.getDiaLlegada().toString());
							
							resumoViagem.setConexao(conexao);
							
							// Runs before the price is overwritten on the next line, so the closed
							// price is leg one plus leg two. The summary's preco and chegada were
							// set earlier and keep the first-leg values.
							resumoViagem.setPrecoFechadoConexao(corrida.getPrecioBase().add(corridaConexao.getPrecioBase()));
							corrida.setPrecioBase(corrida.getPrecioBase().add(corridaConexao.getPrecioBase()));
							corrida.setFechorLlegada(corridaConexao.getFechorLlegada());
							resumoViagem.setIdControleConexao(corrida.getConexionCtrlId().toString());
							resumoViagem.setSequencia(corrida.getSecuencia().toString());
							resumoViagem.setGrupoConexao(corrida.getConexionGrupo().toString());
						}			
					}	
				}
				
				resumoViagem.setCorridaId(String.valueOf(corrida.getCorridaId()));
				resumoViagem.setOrigem(consulta.getOrigem());
				resumoViagem.setDestino(consulta.getDestino());
				// Written as yyyy-MM-dd from the run date; identificarViagem compares this string
				// to Viagem.getData, so both must use this format.
				resumoViagem.setData(corrida.getFechaCorrida().getYear() + "-" + ajustaData(corrida.getFechaCorrida().getMonth()) + "-"
						+ ajustaData(corrida.getFechaCorrida().getDay()));
				lsResumoViagens.add(resumoViagem);
			}
		}
		
		return lsResumoViagens;

	}

	/**
	 * Uses only year, month and day; Calendar months are zero-based while XMLGregorianCalendar
	 * gives 1 to 12, hence the minus one. Milliseconds left from getInstance differ slightly
	 * between the two calendars and the rounding absorbs them. Example: day 31 of one month to day
	 * 1 of the next gives "1".
	 */
	public static String calcularDiaChegada(XMLGregorianCalendar data, XMLGregorianCalendar dataFinal) {

		Calendar dInicial = Calendar.getInstance();
		Calendar dFinal = Calendar.getInstance();

		dInicial.set(Calendar.YEAR, data.getYear());
		dInicial.set(Calendar.MONTH, data.getMonth() - 1);
		dInicial.set(Calendar.DAY_OF_MONTH, data.getDay());

		// Zerando todas as horas
		dInicial.set(Calendar.HOUR_OF_DAY, 0);
		dInicial.set(Calendar.MINUTE, 0);
		dInicial.set(Calendar.SECOND, 0);

		dFinal.set(Calendar.YEAR, dataFinal.getYear());
		dFinal.set(Calendar.MONTH, dataFinal.getMonth() - 1);
		dFinal.set(Calendar.DAY_OF_MONTH, dataFinal.getDay());

		// Zerando todas as horas
		dFinal.set(Calendar.HOUR_OF_DAY, 0);
		dFinal.set(Calendar.MINUTE, 0);
		dFinal.set(Calendar.SECOND, 0);

		// //////////////Calculando a diferença em dias/////////////////////

		// Setando a quantidade de milisegundos em um dia
		int MILLIS_IN_DAY = 1000 * 60 * 60 * 24;

		// Armazenando a diferença de dias
		Long diferenca = Math.round((double) (dFinal.getTimeInMillis() - dInicial.getTimeInMillis()) / MILLIS_IN_DAY);

		return String.valueOf(diferenca.intValue());

	}

	/**
	 * Formats hour and minute through a Calendar in the default time zone, so 7 and 5 give
	 * "07:05".
	 */
	public static String horaSaida(XMLGregorianCalendar data) {
		Calendar d = Calendar.getInstance();
		d.set(Calendar.YEAR, data.getYear());
		d.set(Calendar.MONTH, data.getMonth() - 1);
		d.set(Calendar.DAY_OF_MONTH, data.getDay());
		d.set(Calendar.HOUR_OF_DAY, data.getHour());
		d.set(Calendar.MINUTE, data.getMinute());
		d.set(Calendar.SECOND, 0);

		SimpleDateFormat sfHHmm = new SimpleDateFormat("HH:mm");

		return sfHHmm.format(d.getTime());

	}

	/**
	 * Pads one-digit values with a zero: 7 gives "07", 12 stays "12"; -5 has two characters and
	 * stays "-5", and null throws NullPointerException.
	 */
	public static String ajustaData(Integer arg) {
		if (arg.toString().length() == 1) {
			return "0".concat(String.valueOf(arg));
		}
		return String.valueOf(arg);
	}

    /**
     * Same two-digit padding for hours and minutes: 0 gives "00", 5 gives "05", 23 stays "23".
     */
    private String converterDataHora(Integer dataHora){
        String hora_minuto = "";
        if (dataHora == 0){
            hora_minuto+= "00";
        }
        else if (dataHora < 10){
            hora_minuto+= "0"+dataHora;
        } else {
            hora_minuto += dataHora;
        }
        return hora_minuto;
    }

	/**
	 * Returns the run id of the first summary matching all five identifying fields, and throws
	 * when none matches.
	 */
	public Long recuperarCorridaId(Viagem viagem, List<ResumoViagem> lsResumoViagens) throws Exception {
		for (ResumoViagem resumoViagem : lsResumoViagens) {
			if(!identificarViagem(viagem, resumoViagem)){
				continue;
			}
			return AcessoDriverConverter.strToLong(resumoViagem.getCorridaId());
		}
		throw new Exception("Nenhuma Corrida Encontrada!");
	}

	/**
	 * All five trimmed values must be equal, case-sensitive; a null field on either side, such as
	 * a summary whose group was never set, throws NullPointerException.
	 */
	private boolean identificarViagem(Viagem viagem, ResumoViagem resumoViagem) {
		if( !viagem.getOrigem().trim().equals(resumoViagem.getOrigem().trim()))
			return false;
		if( !viagem.getDestino().trim().equals(resumoViagem.getDestino().trim()))
			return false;
		if( !viagem.getData().trim().equals(resumoViagem.getData().trim()))
			return false;
		if( !viagem.getServico().trim().equals(resumoViagem.getServico().trim()))
			return false;
		if( !viagem.getGrupo().trim().equals(resumoViagem.getGrupo().trim()))
			return false;
		return true;
	}

	/**
	 * Besides the layout, recuperarItens writes the fare amounts of the first availability into
	 * the Viagem.
	 */
	public void popularViagem(Viagem viagem, Autobus autobus) {
		viagem.setPricingAplicado(autobus.getPricingAplicado());
		viagem.setLayout(recuperarLayout(new Layout(), autobus, viagem));

	}

	private Layout recuperarLayout(Layout layout, Autobus autobus, Viagem viagem) {
		layout.setSecao(recuperarSecao(new Secao(), autobus, viagem));
		return layout;
	}

	private Secao recuperarSecao(Secao secao, Autobus autobus, Viagem viagem) {
		secao.setNome(SECAO_NOME);
		secao.setLsItens(recuperarItens(new ArrayList<Item>(), autobus, viagem));
		return secao;
	}

	private List<Item> recuperarItens(List<Item> lsItens, Autobus autobus, Viagem viagem) {
		// Either list missing yields an empty seat list and leaves the Viagem's fare fields
		// untouched.
		if((autobus.getDetallesDiagrama() == null || autobus.getDisponibilidad() == null) ){ //Nulo o retorna a lista vazia
			return lsItens;
		}

		Item item = null;
		for (DetalleDiagrama detalleDiagrama : autobus.getDetallesDiagrama()) {
			item = new Item();
			Assento assento = null;

			String fila = tratarFila(AcessoDriverConverter.intToStr(detalleDiagrama.getFila()));
			assento = recuperarAssento(new Assento(), detalleDiagrama);
			// A seat is dropped when its row is not one of the rows tratarFila maps or when
			// recuperarAssento rejects it; Y is the mapped row and X the raw column.
			if(!(assento == null || fila == null)){
				item.setY(fila);
				item.setX(AcessoDriverConverter.intToStr(detalleDiagrama.getColuna()));
				item.setAssento(assento);
				lsItens.add(item);
			}

		}

		// Somente a primeira disponibilidade define os importes da viagem
		for (Disponibilidad disponibilidad : autobus.getDisponibilidad()) {
			viagem.setImporteOutros(disponibilidad.getImporteOutros());
			viagem.setImportePedagio(disponibilidad.getImportePedagio());
			viagem.setImporteSeguro(disponibilidad.getImporteSeguro());
			viagem.setImporteTarifa(disponibilidad.getImporteTarifa());
			viagem.setImporteTaxaEmbarque(disponibilidad.getImporteTaxaEmbarque());
			break;
		}
		return lsItens;
	}

	/**
	 * Rejects missing seats and seats starting with the fixed prefix by returning null. Status DP
	 * or SG means free with type " "; every other status is occupied with type "V", and a null
	 * status throws NullPointerException.
	 */
	private Assento recuperarAssento(Assento assento, DetalleDiagrama detalleDiagrama) {
		if((detalleDiagrama.getAsiento() == null) || detalleDiagrama.getAsiento().startsWith(PREFIXO_POLTRONA_TOTALBUS)){ //Removendo poltronas P0
			return null;
		}
        assento.setNumero(tratarAssento(detalleDiagrama.getAsiento()));
		assento.setTipo(" ");
		if (detalleDiagrama.getStatus().trim().equals(STATUS_POLTRONA_DISPONIVEL) || detalleDiagrama.getStatus().trim().equals(STATUS_POLTRONA_SUGERIDO)) {
			assento.setTipo(" ");
			assento.setOcupado(ASSENTO_DESOCUPADO);
		} else {
			assento.setTipo("V");
			assento.setOcupado(ASSENTO_OCUPADO);
		}
		return assento;
	}

	/**
	 * Returns non-numeric values, and null or empty ones (parseInt throws NumberFormatException
	 * for both), unchanged. A numeric value under 10 gets one leading zero: "7" gives "07", "12"
	 * stays, "A1" stays, and "07" gives "007".
	 */
	private String tratarAssento(String assento) {
		//Poltronas com letras nao sao numericas, entao ao fazer parse para inteiro
		//ele gera a excessao que aciona o retorno abaixo
		try {
			Integer.parseInt(assento);
		} catch (NumberFormatException e){
			return assento;
		}
		//Acescenta zero a esquerda do assento
		if ((assento == null) || assento.isEmpty() || (Integer.parseInt(assento) >= 10) ) {
			return assento;
		}
		return "0".concat(assento);
	}

	/**
	 * Only rows 1, 3, 5 and 7 map, to 4, 3, 1 and 0; every other row gives null, which makes both
	 * recuperarItens overloads skip the seat.
	 */
	private String tratarFila(String fila) {
		//Converte a fila da poltrona para a posicao usada no layout
		if( fila.equals("1"))
			return "4";
		if( fila.equals("3"))
			return "3";
		if( fila.equals("5"))
			return "1";
		if( fila.equals("7"))
			return "0";
		return null;
	}

	/**
	 * Logs both dates as ddMMyyyy and returns dInicial minus dFinal in whole days, truncated
	 * toward zero by long division. Example: dInicial 36 hours after dFinal gives 129600000 /
	 * 86400000 = 1; it is negative when dInicial is earlier.
	 */
	public static Integer diferencaDeDias(Date dInicial, Date dFinal) {

		// Variaveis
		SimpleDateFormat sf = new SimpleDateFormat ("ddMMyyyy");
		Calendar calendarDInicial = Calendar.getInstance();
		calendarDInicial.setTime(dInicial);
		Calendar calendarDFinal = Calendar.getInstance();
		calendarDFinal.setTime(dInicial);
		
		log.info("Data Hoje : "+sf.format(dInicial));
		log.info("Data cons : "+sf.format(dFinal));

		// Armazenando a diferença de dias
		Long diferenca = (dInicial.getTime() - dFinal.getTime()) / DIA;

		return diferenca.intValue();
		
	}
	
	/**
	 * Returns null for null input instead of throwing.
	 */
	public static Date toDate(XMLGregorianCalendar calendar){
		if(calendar == null) return null;
		return calendar.toGregorianCalendar().getTime();
	}

	/**
	 * Builds a Viagem from already formatted strings; the departure day is always "0", as in the
	 * summaries.
	 */
	public Viagem popularViagem(String origem, String destino, String data, String servico, String grupo,
			String horaSaida, String diaChegada, String horaChegada, String nomeEmpresa, String preco, Layout layout,
			Integer indtipo, String pricingAplicado) {

		Saida saida = new Saida("0", horaSaida);
		Chegada chegada = new Chegada(diaChegada, horaChegada);
		return new Viagem(origem, destino, data, servico, grupo, saida, chegada, nomeEmpresa, preco, pricingAplicado,
				layout, indtipo);
	}

	public Layout recuperarLayout(List<DetalleDiagrama> lsDiagrama, Integer indtipo, String nombreMarca) {
		// With no type given and a brand name containing the fixed marker, type 2 is forced, so
		// rows are used raw instead of remapped. With indtipo null, a null brand name throws
		// NullPointerException; a non-null indtipo skips the check.
		if (indtipo == null && nombreMarca.contains("TAPAJOS")) {
			indtipo = 2;
		}
		Secao secao = recuperarSecao(lsDiagrama, indtipo);
		return new Layout(secao);
	}

	private Secao recuperarSecao(List<DetalleDiagrama> lsDiagrama, Integer indtipo) {
		List<Item> lsItem = recuperarItens(lsDiagrama, indtipo);
		return new Secao("Unica", lsItem);
	}

	private List<Item> recuperarItens(List<DetalleDiagrama> lsDiagrama, Integer indtipo) {
		List<Item> lsItens = new ArrayList<Item>();
		for (DetalleDiagrama detalheDiagrama : lsDiagrama) {

			// Type 2 keeps the provider row number, so row 5 gives "5"; other types remap it
			// through tratarFila, so row 5 gives "1". Unlike the Autobus path, this one needs a
			// non-null list and leaves fares alone.
			String fila = (indtipo != null && indtipo == 2) ? String.valueOf(detalheDiagrama.getFila())
					: tratarFila(AcessoDriverConverter.intToStr(detalheDiagrama.getFila()));

			if (detalheDiagrama.getAsiento() != null && !detalheDiagrama.getAsiento().startsWith("P0")
					&& fila != null) {

				Assento assento = recuperarAssento(detalheDiagrama.getAsiento(), detalheDiagrama.getStatus());
				lsItens.add(
						new Item(AcessoDriverConverter.intToStr(detalheDiagrama.getColuna()), fila, assento));
			}
		}
		return lsItens;
	}

	/**
	 * Applies the same status rule as the other recuperarAssento, using literal codes rather than
	 * the class constants.
	 */
	private Assento recuperarAssento(String asiento, String status) {
		Assento assento = new Assento();
		assento.setNumero(tratarAssento(asiento));

		if (status.trim().equals("DP") || status.trim().equals("SG")) {
			assento.setTipo(" ");
			assento.setOcupado("0");
		} else {
			assento.setTipo("V");
			assento.setOcupado("1");
		}

		return assento;
	}

	/**
	 * Category 1 fills the Viagem's fares and insurance fields; every other category builds an
	 * EstudanteTotalBus that replaces the previous one, so the last non-1 entry is kept, and
	 * repeated category-1 entries likewise leave the last one's values.
	 */
	public void popularPreco(List<Disponibilidad> listaDisponibilidade, String segurow2i, String segurow2iId,
			String segurow2iKm, Viagem viagem) {
		for (Disponibilidad disponibilidade : listaDisponibilidade) {
			if (disponibilidade.getCategoriaId() == 1) {
				viagem.setImporteOutros(disponibilidade.getImporteOutros());
				viagem.setImportePedagio(disponibilidade.getImportePedagio());
				viagem.setImporteSeguro(disponibilidade.getImporteSeguro());
				viagem.setImporteTarifa(disponibilidade.getImporteTarifa());
				viagem.setImporteTaxaEmbarque(disponibilidade.getImporteTaxaEmbarque());

				viagem.setSegurow2i("0");

				// String.valueOf on a null String argument yields the text "null", so missing
				// insurance values are stored as that word, replacing the "0" set just above.
				try{
					viagem.setSegurow2i(String.valueOf(segurow2i));
					viagem.setSegurow2iId(String.valueOf(segurow2iId));
					viagem.setSegurow2iKm(String.valueOf(segurow2iKm));
				} catch (Exception e){}

			} else {
				EstudanteTotalBus estudante = new EstudanteTotalBus();
				estudante.setCategoriaId(disponibilidade.getCategoriaId());
				estudante.setImporteOutros(disponibilidade.getImporteOutros());
				estudante.setImportePedagio(disponibilidade.getImportePedagio());
				estudante.setImporteSeguro(disponibilidade.getImporteSeguro());
				estudante.setImporteTarifa(disponibilidade.getImporteTarifa());
				estudante.setImporteTaxaEmbarque(disponibilidade.getImporteTaxaEmbarque());

				viagem.setEstudanteTotalBus(estudante);
			}
		}
	}

	/**
	 * Null amounts appear as "" but count as zero in totals. Example: base 50.00, tax null, other
	 * 1.50, toll 3.20, insurance 2.00 gives totalsemseguro 54.70 and totalcomseguro 56.70;
	 * segurow2i is copied through and is never added to a total.
	 */
	public Preco popularPrecoW2i(BigDecimal base, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio,
			BigDecimal seguro, String segurow2i) {
		Preco preco = new Preco();

		preco.setBase(base != null ? base.toPlainString() : "");
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		preco.setOutros(outros != null ? outros.toPlainString() : "");
		preco.setPedagio(pedagio != null ? pedagio.toPlainString() : "");
		preco.setSeguro(seguro != null ? seguro.toPlainString() : "");

		BigDecimal vlrTotal = zeroSeNulo(base).add(zeroSeNulo(imposto)).add(zeroSeNulo(outros)).add(zeroSeNulo(pedagio));

		preco.setTotalcomseguro(vlrTotal.add(zeroSeNulo(seguro)).toPlainString());
		preco.setTotalsemseguro(vlrTotal.toPlainString());
		preco.setSegurow2i(segurow2i != null ? segurow2i : "");
		return preco;
	}

	private static BigDecimal zeroSeNulo(BigDecimal valor) {
		return valor != null ? valor : BigDecimal.ZERO;
	}

}
