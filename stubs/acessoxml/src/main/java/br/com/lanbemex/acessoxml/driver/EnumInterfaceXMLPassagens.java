// Stand-in for the maker's library br.com.lanbemex.acessoxml: the kinds of client a group's parameters can name.
package br.com.lanbemex.acessoxml.driver;

public enum EnumInterfaceXMLPassagens {

	SRVP("SRVP"),
	DRIVER_TOTAL_BUS("DRIVER_TOTAL_BUS"),
	DRIVER_SRVP("DRIVER_SRVP");

	private final String codigo;

	EnumInterfaceXMLPassagens(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
