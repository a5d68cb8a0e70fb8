/*
 * Holds one company row read back from a query, with its ids, codes, name, text settings and three
 * numeric flags. Setters that take a Number turn the value into an Integer or Boolean, each by its
 * own rule. Setters that take a String store it as given. No setter checks that fields agree with
 * each other.
 */
package br.com.lanbemex.j3driver.retornosql.bean;

/**
 * One company row from a query. The numeric columns arrive as any Number (BigDecimal or Integer,
 * depending on the database) and are stored as Integer; permiteDevolucao 1 reads as true.
 */
public class RetornoEmpresasConsulta {
	
	private Integer idEmpresa;
	private Integer idEmpresaOnibus;
	private String codEmpresaOnibus;
	private String nomeEmpresa;
	private String astor;
	private String usuario;
	private String senha;
	private String ip;
	private String ipBkp;
	private String porta;
	private String serial;
	private String ctl;
	private String backend;
	private String codEmpresaOrigem;
	private String codEmpresaDestino;
	private String programaPreco;
	/**
	 * Boolean rather than boolean, so three states exist: null when never set or set from null,
	 * true, or false.
	 */
	private Boolean permiteDevolucao;
	/**
	 * Left null when absent so that the getter can supply its default, while the field still shows
	 * that nothing was set.
	 */
	private Integer exibeServicoApartirDe;

	

	public Integer getIdEmpresa() {
		return idEmpresa;
	}

	/**
	 * Goes through toString and Integer.valueOf, so the text must be a plain integer: BigDecimal
	 * 12 gives "12" and works, but BigDecimal 12.0 gives "12.0" and throws NumberFormatException,
	 * as does a value beyond int range; null clears the field.
	 */
	public void setIdEmpresa(Number idEmpresa) {
		if(idEmpresa == null)
			this.idEmpresa = null;
		else
			this.idEmpresa = Integer.valueOf(idEmpresa.toString());
	}

	public Integer getIdEmpresaOnibus() {
		return idEmpresaOnibus;
	}

	/**
	 * Has no null branch, so a null argument ends in a NullPointerException from toString; the
	 * same text rule as setIdEmpresa applies, so 7.0 as a BigDecimal throws.
	 */
	public void setIdEmpresaOnibus(Number idEmpresaOnibus) {
		this.idEmpresaOnibus = Integer.valueOf(idEmpresaOnibus.toString());
	}

	public String getCodEmpresaOnibus() {
		return codEmpresaOnibus;
	}

	public void setCodEmpresaOnibus(String codEmpresaOnibus) {
		this.codEmpresaOnibus = codEmpresaOnibus;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public void setNomeEmpresa(String nomeEmpresa) {
		this.nomeEmpresa = nomeEmpresa;
	}

	public String getAstor() {
		return astor;
	}

	public void setAstor(String astor) {
		this.astor = astor;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPorta() {
		return porta;
	}

	public void setPorta(String porta) {
		this.porta = porta;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getCtl() {
		return ctl;
	}

	public void setCtl(String ctl) {
		this.ctl = ctl;
	}

	public String getBackend() {
		return backend;
	}

	public void setBackend(String backend) {
		this.backend = backend;
	}

	public String getCodEmpresaOrigem() {
		return codEmpresaOrigem;
	}

	public void setCodEmpresaOrigem(String codEmpresaOrigem) {
		this.codEmpresaOrigem = codEmpresaOrigem;
	}

	public String getCodEmpresaDestino() {
		return codEmpresaDestino;
	}

	public void setCodEmpresaDestino(String codEmpresaDestino) {
		this.codEmpresaDestino = codEmpresaDestino;
	}

	public String getIpBkp() {
		return ipBkp;
	}

	public void setIpBkp(String ipBkp) {
		this.ipBkp = ipBkp;
	}

	public String getProgramaPreco() {
		return programaPreco;
	}

	public void setProgramaPreco(String programaPreco) {
		this.programaPreco = programaPreco;
	}

	public Boolean getPermiteDevolucao() {
		return permiteDevolucao;
	}

	public void setPermiteDevolucao(Number permiteDevolucao) {
		// intValue drops any fraction first, so BigDecimal 1.9 becomes 1 and reads true; 0, 2 or
		// -1 read false, and null stays null.
		this.permiteDevolucao = (permiteDevolucao == null) ? null : permiteDevolucao.intValue() == 1;
	}

	/**
	 * An unset value reads as 3; the field itself stays null.
	 */
	public Integer getExibeServicoApartirDe() {
		if(exibeServicoApartirDe == null) {
			return Integer.valueOf(3);
		}
		return exibeServicoApartirDe;
	}

	public void setExibeServicoApartirDe(Number exibeServicoApartirDe) {
		// Uses intValue rather than parsing text, so BigDecimal 12.0 is accepted here as 12 and a
		// fraction such as 4.7 is cut to 4, unlike setIdEmpresa.
		this.exibeServicoApartirDe = (exibeServicoApartirDe == null) ? null : exibeServicoApartirDe.intValue();
	}

}
