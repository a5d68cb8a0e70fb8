// Stand-in for the maker's library br.com.lanbemex.acessoxml: one leg of a TotalBus ride itinerary
package br.com.lanbemex.acessoxml.totalbus.ws;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class ItemItinerario {

	private Long origenId;
	private Long paradaId;
	private String descParada;
	private String descParadaDestino;
	private String nombvia;
	private BigDecimal kms;
	private XMLGregorianCalendar fechorSalida;
	private XMLGregorianCalendar fechorllegadaOriginal;
	private XMLGregorianCalendar tiempoEstancia;

	public Long getOrigenId() {
		return origenId;
	}

	public Long getParadaId() {
		return paradaId;
	}

	public String getDescParada() {
		return descParada;
	}

	public String getDescParadaDestino() {
		return descParadaDestino;
	}

	public String getNombvia() {
		return nombvia;
	}

	public BigDecimal getKms() {
		return kms;
	}

	public XMLGregorianCalendar getFechorSalida() {
		return fechorSalida;
	}

	public XMLGregorianCalendar getFechorllegadaOriginal() {
		return fechorllegadaOriginal;
	}

	public XMLGregorianCalendar getTiempoEstancia() {
		return tiempoEstancia;
	}
}
