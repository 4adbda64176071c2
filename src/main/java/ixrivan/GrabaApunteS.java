package ixrivan;

/**
 * Holds the fields of one entry as strings and turns them into a single fixed-width record in
 * pasaApunte. Every field starts empty, so an unset field comes out as blanks of its width.
 */
public class GrabaApunteS {
    private String tipoIMU="";
    private String operacion="";
    /**
     * Dates take 8 characters each in the record: fechaApunte, fechaNueva and fechaFra.
     */
    private String fechaApunte="";
    private String fechaNueva="";
    private String tipoApunte="";
    private String origenApunte="";
    private String numOrden="";
    private String tipoImporte="";
    private String cuenta="";
    /**
     * Amounts take 15 characters each, right-aligned: importe, the three cuotas and baseIVA.
     */
    private String importe="";
    private String descripcion="";
    private String documento="";
    private String vaAIVA="";
    private String cuotaIVA="";
    private String cuotaREC="";
    private String cuotaRET="";
    /**
     * The three percentages take 5 characters each, right-aligned.
     */
    private String porIVA="";
    private String porREC="";
    private String porRET="";
    private String nroFactura="";
    private String fraAbono="";
    private String impreso="";
    private String operacionIVA="";
    private String productoIVA="";
    private String refBase="";
    private String baseIVA="";
    private String refInterna="";
    private String punteo="";
    private String prorrata="";
    private String fechaFra="";
    /**
     * reserva is the last field, left-aligned in 14 characters.
     */
    private String reserva="";

    /**
     * Builds the record from the fields alone, and the argument's content does not affect the
     * result. Fields are written in declaration order, so the record is 222 characters when every
     * value fits its width.
     */
    public String pasaApunte(String parametros) {
        // %Ns right-aligns and %-Ns left-aligns with blanks, but neither truncates. A value longer
        // than its width lengthens the record and shifts every later field. With all values in
        // width, cuenta starts at offset 25, importe at 37, descripcion at 52 and reserva at 208.
        // Only cuenta is trimmed first, so "4300001 " becomes five blanks and "4300001". A field
        // set to null prints as "null", except cuenta, where trim throws NullPointerException.
        parametros=String.format("%1$1s",getTipoIMU())+String.format("%1$1s",getOperacion())+String.format("%1$8s",getFechaApunte())+String.format("%1$8s",getFechaNueva())+
        String.format("%1$1s",getTipoApunte())+String.format("%1$1s",getOrigenApunte())+String.format("%1$4s",getNumOrden())+String.format("%1$1s",getTipoImporte())+
        String.format("%1$12s",getCuenta().trim())+String.format("%1$15s",getImporte())+String.format("%1$-30s",getDescripcion())+String.format("%1$-10s",getDocumento())+
        String.format("%1$1s",getVaAIVA())+String.format("%1$15s",getCuotaIVA())+String.format("%1$15s",getCuotaREC())+String.format("%1$15s",getCuotaRET())+
        String.format("%1$5s",getPorIVA())+String.format("%1$5s",getPorREC())+String.format("%1$5s",getPorRET())+String.format("%1$10s",getNroFactura())+
        String.format("%1$1s",getFraAbono())+String.format("%1$-4s",getImpreso())+String.format("%1$2s",getOperacionIVA())+String.format("%1$2s",getProductoIVA())+
        String.format("%1$3s",getRefBase())+String.format("%1$15s",getBaseIVA())+String.format("%1$8s",getRefInterna())+String.format("%1$1s",getPunteo())+
        String.format("%1$1s",getProrrata())+String.format("%1$8s",getFechaFra())+String.format("%1$-14s",getReserva());
        return parametros;
    }
    /**
     * @return the tipoIMU
     */
    public String getTipoIMU() {
        return tipoIMU;
    }

    /**
     * @param tipoIMU the tipoIMU to set
     */
    public void setTipoIMU(String tipoIMU) {
        this.tipoIMU = tipoIMU;
    }

    /**
     * @return the operacion
     */
    public String getOperacion() {
        return operacion;
    }

    /**
     * @param operacion the operacion to set
     */
    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    /**
     * @return the fechaApunte
     */
    public String getFechaApunte() {
        return fechaApunte;
    }

    /**
     * @param fechaApunte the fechaApunte to set
     */
    public void setFechaApunte(String fechaApunte) {
        this.fechaApunte = fechaApunte;
    }

    /**
     * @return the fechaNueva
     */
    public String getFechaNueva() {
        return fechaNueva;
    }

    /**
     * @param fechaNueva the fechaNueva to set
     */
    public void setFechaNueva(String fechaNueva) {
        this.fechaNueva = fechaNueva;
    }

    /**
     * @return the tipoApunte
     */
    public String getTipoApunte() {
        return tipoApunte;
    }

    /**
     * @param tipoApunte the tipoApunte to set
     */
    public void setTipoApunte(String tipoApunte) {
        this.tipoApunte = tipoApunte;
    }

    /**
     * @return the origenApunte
     */
    public String getOrigenApunte() {
        return origenApunte;
    }

    /**
     * @param origenApunte the origenApunte to set
     */
    public void setOrigenApunte(String origenApunte) {
        this.origenApunte = origenApunte;
    }

    /**
     * @return the numOrden
     */
    public String getNumOrden() {
        return numOrden;
    }

    /**
     * @param numOrden the numOrden to set
     */
    public void setNumOrden(String numOrden) {
        this.numOrden = numOrden;
    }

    /**
     * @return the tipoImporte
     */
    public String getTipoImporte() {
        return tipoImporte;
    }

    /**
     * @param tipoImporte the tipoImporte to set
     */
    public void setTipoImporte(String tipoImporte) {
        this.tipoImporte = tipoImporte;
    }

    /**
     * @return the cuenta
     */
    public String getCuenta() {
        return cuenta;
    }

    /**
     * @param cuenta the cuenta to set
     */
    public void setCuenta(String cuenta) {
        // Stored as given. pasaApunte trims it and right-aligns it in 12 characters.
        this.cuenta = cuenta;
    }

    /**
     * @return the importe
     */
    public String getImporte() {
        return importe;
    }

    /**
     * @param importe the importe to set
     */
    public void setImporte(String importe) {
        this.importe = importe;
    }

    /**
     * @return the descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * @param descripcion the descripcion to set
     */
    public void setDescripcion(String descripcion) {
        // pasaApunte left-aligns this in 30 characters and never cuts longer text.
        this.descripcion = descripcion;
    }

    /**
     * @return the documento
     */
    public String getDocumento() {
        return documento;
    }

    /**
     * @param documento the documento to set
     */
    public void setDocumento(String documento) {
        this.documento = documento;
    }

    /**
     * @return the vaAIVA
     */
    public String getVaAIVA() {
        return vaAIVA;
    }

    /**
     * @param vaAIVA the vaAIVA to set
     */
    public void setVaAIVA(String vaAIVA) {
        this.vaAIVA = vaAIVA;
    }

    /**
     * @return the cuotaIVA
     */
    public String getCuotaIVA() {
        return cuotaIVA;
    }

    /**
     * @param cuotaIVA the cuotaIVA to set
     */
    public void setCuotaIVA(String cuotaIVA) {
        this.cuotaIVA = cuotaIVA;
    }

    /**
     * @return the cuotaREC
     */
    public String getCuotaREC() {
        return cuotaREC;
    }

    /**
     * @param cuotaREC the cuotaREC to set
     */
    public void setCuotaREC(String cuotaREC) {
        this.cuotaREC = cuotaREC;
    }

    /**
     * @return the cuotaRET
     */
    public String getCuotaRET() {
        return cuotaRET;
    }

    /**
     * @param cuotaRET the cuotaRET to set
     */
    public void setCuotaRET(String cuotaRET) {
        this.cuotaRET = cuotaRET;
    }

    /**
     * @return the porIVA
     */
    public String getPorIVA() {
        return porIVA;
    }

    /**
     * @param porIVA the porIVA to set
     */
    public void setPorIVA(String porIVA) {
        this.porIVA = porIVA;
    }

    /**
     * @return the porREC
     */
    public String getPorREC() {
        return porREC;
    }

    /**
     * @param porREC the porREC to set
     */
    public void setPorREC(String porREC) {
        this.porREC = porREC;
    }

    /**
     * @return the porRET
     */
    public String getPorRET() {
        return porRET;
    }

    /**
     * @param porRET the porRET to set
     */
    public void setPorRET(String porRET) {
        this.porRET = porRET;
    }

    /**
     * @return the nroFactura
     */
    public String getNroFactura() {
        return nroFactura;
    }

    /**
     * @param nroFactura the nroFactura to set
     */
    public void setNroFactura(String nroFactura) {
        this.nroFactura = nroFactura;
    }

    /**
     * @return the fraAbono
     */
    public String getFraAbono() {
        return fraAbono;
    }

    /**
     * @param fraAbono the fraAbono to set
     */
    public void setFraAbono(String fraAbono) {
        this.fraAbono = fraAbono;
    }

    /**
     * @return the impreso
     */
    public String getImpreso() {
        return impreso;
    }

    /**
     * @param impreso the impreso to set
     */
    public void setImpreso(String impreso) {
        this.impreso = impreso;
    }

    /**
     * @return the operacionIVA
     */
    public String getOperacionIVA() {
        return operacionIVA;
    }

    /**
     * @param operacionIVA the operacionIVA to set
     */
    public void setOperacionIVA(String operacionIVA) {
        this.operacionIVA = operacionIVA;
    }

    /**
     * @return the productoIVA
     */
    public String getProductoIVA() {
        return productoIVA;
    }

    /**
     * @param productoIVA the productoIVA to set
     */
    public void setProductoIVA(String productoIVA) {
        this.productoIVA = productoIVA;
    }

    /**
     * @return the refBase
     */
    public String getRefBase() {
        return refBase;
    }

    /**
     * @param refBase the refBase to set
     */
    public void setRefBase(String refBase) {
        this.refBase = refBase;
    }

    /**
     * @return the baseIVA
     */
    public String getBaseIVA() {
        return baseIVA;
    }

    /**
     * @param baseIVA the baseIVA to set
     */
    public void setBaseIVA(String baseIVA) {
        this.baseIVA = baseIVA;
    }

    /**
     * @return the refInterna
     */
    public String getRefInterna() {
        return refInterna;
    }

    /**
     * @param refInterna the refInterna to set
     */
    public void setRefInterna(String refInterna) {
        this.refInterna = refInterna;
    }

    /**
     * @return the punteo
     */
    public String getPunteo() {
        return punteo;
    }

    /**
     * @param punteo the punteo to set
     */
    public void setPunteo(String punteo) {
        this.punteo = punteo;
    }

    /**
     * @return the prorrata
     */
    public String getProrrata() {
        return prorrata;
    }

    /**
     * @param prorrata the prorrata to set
     */
    public void setProrrata(String prorrata) {
        this.prorrata = prorrata;
    }

    /**
     * @return the fechaFra
     */
    public String getFechaFra() {
        return fechaFra;
    }

    /**
     * @param fechaFra the fechaFra to set
     */
    public void setFechaFra(String fechaFra) {
        this.fechaFra = fechaFra;
    }

    /**
     * @return the reserva
     */
    public String getReserva() {
        return reserva;
    }

    /**
     * @param reserva the reserva to set
     */
    public void setReserva(String reserva) {
        this.reserva = reserva;
    }

}
