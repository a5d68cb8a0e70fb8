/*
 * Lists the known backends, each paired with a code string. getByVal searches values() in order
 * with an exact, case-sensitive equals and returns null when nothing matches, including when the
 * argument is null.
 */
package br.com.lanbemex.j3driver.bean;

public enum EnumBackend {
	
	/**
	 * The codes often differ from the constant names: Caicara carries "GarcomKaissara" and Eucatur
	 * carries "EUCATUR". Lookups must use the code.
	 */
	SRVP("Astor3"), Itapemirim("Garcom3") 
	, Caicara("GarcomKaissara") 
	, GarcomTotalBus("GarcomTotalBus")
	, GarcomGuana("GarcomGuana")
	, GarcomReal("GarcomReal")
	, GarcomAguia("GarcomAguia")
	, Eucatur("EUCATUR")
	, CruzeiroDoSul("GarcomCruzeiroDoSul")
	, RodoSoft("Rodosoft");

	private final String val;

	private EnumBackend(String v) 
	{
		val = v;
	}

	public String getCodigo() {
	     return val;
	}

	public static EnumBackend getByVal(String aVal) {
	     for (EnumBackend e : values()) {
	          if(e.val.equals(aVal)){
	             return e;
	          }
	     }
	     return null;
	}

}
