/*
 * Hibernate entity for origem_destino, pairing a required origin Localidade and a required
 * destination Localidade with a group code, two city code strings and a status flag. Rows come
 * from the no-argument constructor, which Hibernate and setter-based callers use, or from an
 * OrigemDestinoLocalidadeId bean whose values are converted here. The transient fields carry extra
 * data alongside an instance and never reach the table. Equality and hashing include the generated
 * id, so an instance compares and hashes differently once it has been saved.
 */
package br.com.lanbemex.j3driver.entidades;

import br.com.lanbemex.vendaws.bean.OrigemDestinoLocalidadeId;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.PolymorphismType;
import org.hibernate.annotations.Type;

/**
 * Classe entidade para Origens e Destinos
 */
@Entity
@org.hibernate.annotations.Entity( polymorphism = PolymorphismType.EXPLICIT )
@Table( name = "origem_destino" )
public class OrigemDestino  {

	private static final long serialVersionUID = 1L;
	
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column( name = "origem_destino_id" )
	private Integer origemDestinoId;
    
    @Column( name = "grupo" )
	private String grupo;
    
    /**
     * Non-optional, so it must be set before persisting. The join column cod_localidade_origem
     * holds the referenced localidade_id.
     */
    @JoinColumn( name = "cod_localidade_origem" , referencedColumnName = "localidade_id" )
    @OneToOne( optional = false )
    private Localidade localidadeOrigem;
    
    /**
     * Same rule as the origin: required, joined through cod_localidade_destino to localidade_id.
     */
    @JoinColumn( name = "cod_localidade_destino" , referencedColumnName = "localidade_id" )
    @OneToOne( optional = false )
    private Localidade localidadeDestino;

    @Column( name = "cod_cidade_empresa_origem" )
	private String codCidadeEmpresaOrigem;
    
    @Column( name = "cod_cidade_empresa_destino" )
	private String codCidadeEmpresaDestino;
    
    /**
     * Stored as 0/1, as the native insert and status update write it.
     */
    @Type( type = "numeric_boolean" )
    @Column( name = "status" )
	private Boolean status;

    /**
     * Trecho do gateway XML (empresa e cidades bo_cidade): gravado em bo_origem_destino pela
     * entidade OrigemDestinoGateway (OrigemDestino.hbm.xml).
     */
    @Transient
	private Integer idEmpresaOnibus;

    /**
     * Not persisted, and left out of equals and hashCode, as is cidadeDestino.
     */
    @Transient
    private Cidade cidadeOrigem;

    @Transient
    private Cidade cidadeDestino;
	    
    /**
     * Converts a request bean into an entity. A null bean or a null status throws
     * NullPointerException.
     */
    public OrigemDestino( OrigemDestinoLocalidadeId oriDesti ) {
    	origemDestinoId = oriDesti.getOrigemDestinoId();
    	grupo = oriDesti.getGrupo();
    	// The origin arrives as text and is parsed to int. A null or non-numeric value such as
    	// "12a" throws NumberFormatException before the destination is built.
    	localidadeOrigem = new Localidade( Integer.parseInt( oriDesti.getLocalidadeOrigem() ));
    	// The destination value is passed to the Localidade constructor as it is, with no parsing
    	// here.
    	localidadeDestino = new Localidade( oriDesti.getLocalidadeDestino() );
    	codCidadeEmpresaOrigem = oriDesti.getCodCidadeEmpresaOrigem();
    	codCidadeEmpresaDestino = oriDesti.getCodCidadeEmpresaDestino();
    	// equals(1) compares against a boxed Integer 1, so only a status equal to Integer 1 gives
    	// true. 0, 2 or any other value gives false.
    	status = oriDesti.getStatus().equals( 1 );
    }
    
    /**
     * Needed by JPA so Hibernate can instantiate rows when loading.
     */
    public OrigemDestino() {
    	
    }

	public Integer getOrigemDestinoId() {
		return origemDestinoId;
	}

	public void setOrigemDestinoId(Integer origemDestinoId) {
		this.origemDestinoId = origemDestinoId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public Localidade getLocalidadeOrigem() {
		return localidadeOrigem;
	}

	public void setLocalidadeOrigem(Localidade localidadeOrigem) {
		this.localidadeOrigem = localidadeOrigem;
	}

	public Localidade getLocalidadeDestino() {
		return localidadeDestino;
	}

	public void setLocalidadeDestino(Localidade localidadeDestino) {
		this.localidadeDestino = localidadeDestino;
	}

	public String getCodCidadeEmpresaOrigem() {
		return codCidadeEmpresaOrigem;
	}

	public void setCodCidadeEmpresaOrigem(String codCidadeEmpresaOrigem) {
		this.codCidadeEmpresaOrigem = codCidadeEmpresaOrigem;
	}

	public String getCodCidadeEmpresaDestino() {
		return codCidadeEmpresaDestino;
	}

	public void setCodCidadeEmpresaDestino(String codCidadeEmpresaDestino) {
		this.codCidadeEmpresaDestino = codCidadeEmpresaDestino;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public Integer getIdEmpresaOnibus() {
		return idEmpresaOnibus;
	}

	public void setIdEmpresaOnibus(Integer idEmpresaOnibus) {
		this.idEmpresaOnibus = idEmpresaOnibus;
	}

	public Cidade getCidadeOrigem() {
		return cidadeOrigem;
	}

	public void setCidadeOrigem(Cidade cidadeOrigem) {
		this.cidadeOrigem = cidadeOrigem;
	}

	public Cidade getCidadeDestino() {
		return cidadeDestino;
	}

	public void setCidadeDestino(Cidade cidadeDestino) {
		this.cidadeDestino = cidadeDestino;
	}

	/**
	 * Hashes all but the gateway link, including the generated id and both localities. Changing any of them, or
	 * the id being assigned on persist, changes the hash. Do not mutate an instance while it sits
	 * in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Each step multiplies by 31 in int arithmetic, which wraps silently. With every field
		// null the result is 31^7 = 27512614111 wrapped to 1742810335.
		int result = 1;
		result = prime * result
				+ ((codCidadeEmpresaDestino == null) ? 0 : codCidadeEmpresaDestino.hashCode());
		result = prime * result
				+ ((codCidadeEmpresaOrigem == null) ? 0 : codCidadeEmpresaOrigem.hashCode());
		result = prime * result + ((grupo == null) ? 0 : grupo.hashCode());
		result = prime * result + ((localidadeDestino == null) ? 0 : localidadeDestino.hashCode());
		result = prime * result + ((localidadeOrigem == null) ? 0 : localidadeOrigem.hashCode());
		result = prime * result + ((origemDestinoId == null) ? 0 : origemDestinoId.hashCode());
		// Boolean.hashCode gives 1231 for true and 1237 for false, so flipping status alone
		// changes the hash.
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		return result;
	}

	/**
	 * Equal only when all but the gateway link match, including the id. Localities are compared with their
	 * own equals. The getClass check means a subclass instance is never equal to a base instance.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OrigemDestino other = (OrigemDestino) obj;
		if (codCidadeEmpresaDestino == null) {
			if (other.codCidadeEmpresaDestino != null)
				return false;
		} else if (!codCidadeEmpresaDestino.equals(other.codCidadeEmpresaDestino))
			return false;
		if (codCidadeEmpresaOrigem == null) {
			if (other.codCidadeEmpresaOrigem != null)
				return false;
		} else if (!codCidadeEmpresaOrigem.equals(other.codCidadeEmpresaOrigem))
			return false;
		if (grupo == null) {
			if (other.grupo != null)
				return false;
		} else if (!grupo.equals(other.grupo))
			return false;
		if (localidadeDestino == null) {
			if (other.localidadeDestino != null)
				return false;
		} else if (!localidadeDestino.equals(other.localidadeDestino))
			return false;
		if (localidadeOrigem == null) {
			if (other.localidadeOrigem != null)
				return false;
		} else if (!localidadeOrigem.equals(other.localidadeOrigem))
			return false;
		// An unsaved instance with a null id never equals a loaded instance of the same row, even
		// when every other field matches.
		if (origemDestinoId == null) {
			if (other.origemDestinoId != null)
				return false;
		} else if (!origemDestinoId.equals(other.origemDestinoId))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		return true;
	}
	
}
