package cna3api.dat;

import java.math.BigDecimal;

/**
 * An asiento of the link file as sent to A3 (APTA3): the number A3 gave it and what to do next.
 */
public class Apta3CN {

    private String asiento = "";
    private BigDecimal numeroA3 = BigDecimal.ZERO;
    private String accion = "";
    private String tipoApu = "";
    private String fechaAsiento = "";

    /**
     * @return the asiento
     */
    public String getAsiento() {
        return asiento;
    }

    /**
     * @param asiento the asiento to set
     */
    public void setAsiento(String asiento) {
        this.asiento = asiento;
    }

    /**
     * @return the numeroA3
     */
    public BigDecimal getNumeroA3() {
        return numeroA3;
    }

    /**
     * @param numeroA3 the numeroA3 to set
     */
    public void setNumeroA3(BigDecimal numeroA3) {
        this.numeroA3 = numeroA3;
    }

    /**
     * @return the accion
     */
    public String getAccion() {
        return accion;
    }

    /**
     * @param accion the accion to set
     */
    public void setAccion(String accion) {
        this.accion = accion;
    }

    /**
     * @return the tipoApu
     */
    public String getTipoApu() {
        return tipoApu;
    }

    /**
     * @param tipoApu the tipoApu to set
     */
    public void setTipoApu(String tipoApu) {
        this.tipoApu = tipoApu;
    }

    /**
     * @return the fechaAsiento
     */
    public String getFechaAsiento() {
        return fechaAsiento;
    }

    /**
     * @param fechaAsiento the fechaAsiento to set
     */
    public void setFechaAsiento(String fechaAsiento) {
        this.fechaAsiento = fechaAsiento;
    }
}
