package a3eco.api;

import a3eco.dat.Campos;
import a3eco.dat.LeeCobPag;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One vencimiento (cobro or pago) to write into A3 (A3ECOVTO INSERTAR / ACTUALIZAR). The 25 fields
 * go in this order, each as a holder of its A3 length (LeeCobPag.LONGITUDES); dates as yyyyMMdd.
 */
public class GrabarCobPagos {

    private String tipoVencimiento = "";
    private String numOrden = "";
    private String cuenta = "";
    private String descripcion = "";
    private Date fechaVencimiento;
    private String numFra = "";
    private String numVencimiento = "";
    private String origen = "";
    private Date fechaApunte;
    private String numOrdenApunte = "";
    private String concepto = "";
    private double importe;
    private String formaPago = "";
    private String ctaTesoreria = "";
    private String codActividad = "";
    private String tipoPago = "";
    private String estado = "";
    private String banco = "";
    private String nombre = "";
    private String domicilio = "";
    private String numeroEfecto = "";
    private String notaActivada = "";
    private String notaTitulo = "";
    private String notaTexto = "";
    private String monedaEnlace = "";

    /**
     * Puts the fields into p from slot x: when existe is 1 (INSERTAR) every field but numOrden,
     * which A3 takes from the key; else (ACTUALIZAR) every field but tipoVencimiento and numOrden.
     * The caller puts the reply holder in the last slot.
     */
    public void pasaParam(Object[] p, int x, int existe) {
        SimpleDateFormat aaaammdd = new SimpleDateFormat("yyyyMMdd");
        String[] valores = {tipoVencimiento, numOrden, cuenta, descripcion,
            fechaVencimiento == null ? "" : aaaammdd.format(fechaVencimiento), numFra, numVencimiento,
            origen, fechaApunte == null ? "" : aaaammdd.format(fechaApunte), numOrdenApunte, concepto,
            String.format(Locale.ROOT, "%+015.2f", importe), formaPago, ctaTesoreria, codActividad,
            tipoPago, estado, banco, nombre, domicilio, numeroEfecto, notaActivada, notaTitulo,
            notaTexto, monedaEnlace};
        for (int i = existe == 1 ? 0 : 2; i < valores.length; i++) {
            if (i != 1) {
                p[x++] = Campos.holder(valores[i], LeeCobPag.LONGITUDES[i]);
            }
        }
    }

    /**
     * @return the tipoVencimiento
     */
    public String getTipoVencimiento() {
        return tipoVencimiento;
    }

    /**
     * @param tipoVencimiento the tipoVencimiento to set
     */
    public void setTipoVencimiento(String tipoVencimiento) {
        this.tipoVencimiento = tipoVencimiento;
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
     * @param cuenta the cuenta to set
     */
    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    /**
     * @param descripcion the descripcion to set
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * @param fechaVencimiento the fechaVencimiento to set
     */
    public void setFechaVencimiento(Date fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    /**
     * @param numFra the numFra to set
     */
    public void setNumFra(String numFra) {
        this.numFra = numFra;
    }

    /**
     * @param numVencimiento the numVencimiento to set
     */
    public void setNumVencimiento(String numVencimiento) {
        this.numVencimiento = numVencimiento;
    }

    /**
     * @param origen the origen to set
     */
    public void setOrigen(String origen) {
        this.origen = origen;
    }

    /**
     * @param fechaApunte the fechaApunte to set
     */
    public void setFechaApunte(Date fechaApunte) {
        this.fechaApunte = fechaApunte;
    }

    /**
     * @param numOrdenApunte the numOrdenApunte to set
     */
    public void setNumOrdenApunte(String numOrdenApunte) {
        this.numOrdenApunte = numOrdenApunte;
    }

    /**
     * @param concepto the concepto to set
     */
    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    /**
     * @param importe the importe to set
     */
    public void setImporte(double importe) {
        this.importe = importe;
    }

    /**
     * @param formaPago the formaPago to set
     */
    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    /**
     * @param ctaTesoreria the ctaTesoreria to set
     */
    public void setCtaTesoreria(String ctaTesoreria) {
        this.ctaTesoreria = ctaTesoreria;
    }

    /**
     * @param codActividad the codActividad to set
     */
    public void setCodActividad(String codActividad) {
        this.codActividad = codActividad;
    }

    /**
     * @param tipoPago the tipoPago to set
     */
    public void setTipoPago(String tipoPago) {
        this.tipoPago = tipoPago;
    }

    /**
     * @param estado the estado to set
     */
    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * @param banco the banco to set
     */
    public void setBanco(String banco) {
        this.banco = banco;
    }

    /**
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * @param domicilio the domicilio to set
     */
    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    /**
     * @param numeroEfecto the numeroEfecto to set
     */
    public void setNumeroEfecto(String numeroEfecto) {
        this.numeroEfecto = numeroEfecto;
    }

    /**
     * @param notaActivada the notaActivada to set
     */
    public void setNotaActivada(String notaActivada) {
        this.notaActivada = notaActivada;
    }

    /**
     * @param notaTitulo the notaTitulo to set
     */
    public void setNotaTitulo(String notaTitulo) {
        this.notaTitulo = notaTitulo;
    }

    /**
     * @param notaTexto the notaTexto to set
     */
    public void setNotaTexto(String notaTexto) {
        this.notaTexto = notaTexto;
    }

    /**
     * @param monedaEnlace the monedaEnlace to set
     */
    public void setMonedaEnlace(String monedaEnlace) {
        this.monedaEnlace = monedaEnlace;
    }
}
