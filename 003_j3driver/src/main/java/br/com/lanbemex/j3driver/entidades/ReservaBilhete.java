/*
 * Maps one row of the bo_reserva_bilhete table to a JPA entity for a seat reservation. It holds
 * the route, seat, booking and travel timestamps, fare components, status flags and a required
 * link to an Empresa. The class has no logic beyond storing values: a persistence provider fills
 * and reads the fields through the annotations, and callers use the getters and setters. Identity
 * rests only on idReserva, which the provider draws from a sequence on persist, so equals,
 * hashCode and toString all read that one field.
 */
package br.com.lanbemex.j3driver.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "bo_reserva_bilhete")
public class ReservaBilhete implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id stays null until the entity is persisted, since the provider assigns it from the
     * BO_RESERVA_BILHETE_SEQ sequence. An instance placed in a hash-based collection before
     * persisting therefore gets a different hashCode once the id arrives.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy=GenerationType.AUTO, generator="BO_RESERVA_BILHETE_SEQ")
    @SequenceGenerator(name="BO_RESERVA_BILHETE_SEQ", sequenceName="BO_RESERVA_BILHETE_SEQ")
    @Column(name = "id_reserva")
    private Integer idReserva;
    /**
     * TIMESTAMP keeps both the date and the time of day, where DATE would drop the time.
     */
    @Column(name = "data_reserva")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataReserva;
    @Column(name = "origem")
    private String origem;
    @Column(name = "destino")
    private String destino;
    @Column(name = "servico")
    private String servico;
    @Column(name = "assento")
    private Integer assento;
    @Column(name = "empresa_onibus")
    private String empresaOnibus;
    @Column(name = "email")
    private String email;
    @Column(name = "agencia")
    private String agencia;
    /**
     * The fare is split into tariff, toll, boarding fee, insurance and other charges, each a
     * nullable Double; nothing in this class adds them into a total.
     */
    @Column(name = "vlr_tarifa")
    private Double vlrTarifa;
    @Column(name = "vlr_pedagio")
    private Double vlrPedagio;
    @Column(name = "vlr_tx_embarque")
    private Double vlrTxEmbarque;
    @Column(name = "vlr_seguro")
    private Double vlrSeguro;
    @Column(name = "vlr_outros")
    private Double vlrOutros;
    @Column(name = "usuario")
    private String usuario;
    /**
     * Boxed Boolean, so the column can hold null as a third state besides true and false, and
     * callers that unbox it must handle null.
     */
    @Column(name = "expirou")
    private Boolean expirou;
    @Column(name = "data_viagem")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataViagem;
    /**
     * Declared non-optional, so a reservation is expected to reference an Empresa, whose emid goes
     * into empresa_id, before it is persisted.
     */
    @JoinColumn(name = "empresa_id", referencedColumnName = "emid")
    @OneToOne(optional = false)
    private Empresa empresa;
    
    @Column(name = "auxiliar")
    private String auxiliar;
    

    public String getAuxiliar() {
        return auxiliar;
    }

    public void setAuxiliar(String auxiliar) {
        this.auxiliar = auxiliar;
    }

    /**
     * Mapped to the upper-case column REPARADO; like expirou it may be null, true or false.
     */
    @Column(name="REPARADO")
    private Boolean reparado;
    
    public Boolean getReparado() {
        return reparado;
    }

    public void setReparado(Boolean reparado) {
        this.reparado = reparado;
    }
    
    public ReservaBilhete() {
    }

    /**
     * Builds an instance that carries only the key, with every other field left null.
     */
    public ReservaBilhete(Integer idReserva) {
        this.idReserva = idReserva;
    }

    public Integer getIdReserva() {
        return idReserva;
    }

    public void setIdReserva(Integer idReserva) {
        this.idReserva = idReserva;
    }

    public Date getDataReserva() {
        return dataReserva;
    }

    public void setDataReserva(Date dataReserva) {
        this.dataReserva = dataReserva;
    }

    public String getOrigem() {
        return origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public Integer getAssento() {
        return assento;
    }

    public void setAssento(Integer assento) {
        this.assento = assento;
    }

    public String getEmpresaOnibus() {
        return empresaOnibus;
    }

    public void setEmpresaOnibus(String empresaOnibus) {
        this.empresaOnibus = empresaOnibus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public Double getVlrTarifa() {
        return vlrTarifa;
    }

    public void setVlrTarifa(Double vlrTarifa) {
        this.vlrTarifa = vlrTarifa;
    }

    public Double getVlrPedagio() {
        return vlrPedagio;
    }

    public void setVlrPedagio(Double vlrPedagio) {
        this.vlrPedagio = vlrPedagio;
    }

    public Double getVlrTxEmbarque() {
        return vlrTxEmbarque;
    }

    public void setVlrTxEmbarque(Double vlrTxEmbarque) {
        this.vlrTxEmbarque = vlrTxEmbarque;
    }

    public Double getVlrSeguro() {
        return vlrSeguro;
    }

    public void setVlrSeguro(Double vlrSeguro) {
        this.vlrSeguro = vlrSeguro;
    }

    public Double getVlrOutros() {
        return vlrOutros;
    }

    public void setVlrOutros(Double vlrOutros) {
        this.vlrOutros = vlrOutros;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Boolean getExpirou() {
        return expirou;
    }

    public void setExpirou(Boolean expirou) {
        this.expirou = expirou;
    }

    public Date getDataViagem() {
        return dataViagem;
    }

    public void setDataViagem(Date dataViagem) {
        this.dataViagem = dataViagem;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public int hashCode() {
        // The result is the id's hash, which for an Integer is its value: id 7 gives 7, and a null
        // id gives 0.
        int hash = 0;
        hash += (idReserva != null ? idReserva.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ReservaBilhete)) {
            // Reached when object is null or not a ReservaBilhete; instances of subclasses pass
            // the instanceof check.
            return false;
        }
        ReservaBilhete other = (ReservaBilhete) object;
        // Ids are compared with equals, so two distinct Integer objects of the same value match.
        // When both ids are null the checks fall through and the instances are reported equal.
        if ((this.idReserva == null && other.idReserva != null) || (this.idReserva != null && !this.idReserva.equals(other.idReserva))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the id is shown, so id 7 prints as entidades.BoReservaBilhete[ idReserva=7 ].
        return "entidades.BoReservaBilhete[ idReserva=" + idReserva + " ]";
    }
    
}
