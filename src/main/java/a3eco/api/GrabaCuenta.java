package a3eco.api;

import a3eco.dat.Campos;
import a3eco.dat.LeerCuenta;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * One account to write into A3 (A3ecocta INSERTAR / ACTUALIZAR). The 37 fields go in this order,
 * each as a holder of its A3 length (LeerCuenta.LONGITUDES); the date as yyyyMMdd.
 */
public class GrabaCuenta {

    private String cuenta = "";
    private String subcuenta = "";
    private String descripcion = "";
    private Date fechaAlta;
    private String formaPago = "";
    private String diaPago1 = "";
    private String diaPago2 = "";
    private String cuenta347 = "";
    private String cuenta349 = "";
    private String cuenta190 = "";
    private String nivel = "";
    private String locales = "";
    private String iva = "";
    private String irpf = "";
    private String cuenta180 = "";
    private String codLocal = "";
    private String empresa = "";
    private String omision = "";
    private String tesoreria = "";
    private String nif = "";
    private String nombre = "";
    private String pais = "";
    private String siglas = "";
    private String calle = "";
    private String numero = "";
    private String escalera = "";
    private String piso = "";
    private String puerta = "";
    private String postal = "";
    private String provincia = "";
    private String codMuni = "";
    private String municipio = "";
    private String telefono = "";
    private String extension = "";
    private String fax = "";
    private String mail = "";
    private String cuentaCliente = "";

    /**
     * Puts the fields into p from slot 0: all 37 when existe is 1 (INSERTAR), else the 35 after
     * cuenta and subcuenta (ACTUALIZAR). The caller adds the reply holder after them.
     */
    public void montaArgumentos(Object[] p, int existe) {
        String alta = fechaAlta == null ? "" : new SimpleDateFormat("yyyyMMdd").format(fechaAlta);
        String[] valores = {cuenta, subcuenta, descripcion, alta, formaPago, diaPago1, diaPago2,
            cuenta347, cuenta349, cuenta190, nivel, locales, iva, irpf, cuenta180, codLocal, empresa,
            omision, tesoreria, nif, nombre, pais, siglas, calle, numero, escalera, piso, puerta,
            postal, provincia, codMuni, municipio, telefono, extension, fax, mail, cuentaCliente};
        int desde = existe == 1 ? 0 : 2;
        for (int i = desde; i < valores.length; i++) {
            p[i - desde] = Campos.holder(valores[i], LeerCuenta.LONGITUDES[i]);
        }
    }

    /**
     * @return the text of holder i of p
     */
    public String pasaString(Object[] p, int i) {
        return Campos.texto(p, i);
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
        this.cuenta = cuenta;
    }

    /**
     * @return the subcuenta
     */
    public String getSubcuenta() {
        return subcuenta;
    }

    /**
     * @param subcuenta the subcuenta to set
     */
    public void setSubcuenta(String subcuenta) {
        this.subcuenta = subcuenta;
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
        this.descripcion = descripcion;
    }

    /**
     * @return the fechaAlta
     */
    public Date getFechaAlta() {
        return fechaAlta;
    }

    /**
     * @param fechaAlta the fechaAlta to set
     */
    public void setFechaAlta(Date fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    /**
     * @return the formaPago
     */
    public String getFormaPago() {
        return formaPago;
    }

    /**
     * @param formaPago the formaPago to set
     */
    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    /**
     * @return the diaPago1
     */
    public String getDiaPago1() {
        return diaPago1;
    }

    /**
     * @param diaPago1 the diaPago1 to set
     */
    public void setDiaPago1(String diaPago1) {
        this.diaPago1 = diaPago1;
    }

    /**
     * @return the diaPago2
     */
    public String getDiaPago2() {
        return diaPago2;
    }

    /**
     * @param diaPago2 the diaPago2 to set
     */
    public void setDiaPago2(String diaPago2) {
        this.diaPago2 = diaPago2;
    }

    /**
     * @return the cuenta347
     */
    public String getCuenta347() {
        return cuenta347;
    }

    /**
     * @param cuenta347 the cuenta347 to set
     */
    public void setCuenta347(String cuenta347) {
        this.cuenta347 = cuenta347;
    }

    /**
     * @return the cuenta349
     */
    public String getCuenta349() {
        return cuenta349;
    }

    /**
     * @param cuenta349 the cuenta349 to set
     */
    public void setCuenta349(String cuenta349) {
        this.cuenta349 = cuenta349;
    }

    /**
     * @return the cuenta190
     */
    public String getCuenta190() {
        return cuenta190;
    }

    /**
     * @param cuenta190 the cuenta190 to set
     */
    public void setCuenta190(String cuenta190) {
        this.cuenta190 = cuenta190;
    }

    /**
     * @return the nivel
     */
    public String getNivel() {
        return nivel;
    }

    /**
     * @param nivel the nivel to set
     */
    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    /**
     * @return the locales
     */
    public String getLocales() {
        return locales;
    }

    /**
     * @param locales the locales to set
     */
    public void setLocales(String locales) {
        this.locales = locales;
    }

    /**
     * @return the iva
     */
    public String getIva() {
        return iva;
    }

    /**
     * @param iva the iva to set
     */
    public void setIva(String iva) {
        this.iva = iva;
    }

    /**
     * @return the irpf
     */
    public String getIrpf() {
        return irpf;
    }

    /**
     * @param irpf the irpf to set
     */
    public void setIrpf(String irpf) {
        this.irpf = irpf;
    }

    /**
     * @return the cuenta180
     */
    public String getCuenta180() {
        return cuenta180;
    }

    /**
     * @param cuenta180 the cuenta180 to set
     */
    public void setCuenta180(String cuenta180) {
        this.cuenta180 = cuenta180;
    }

    /**
     * @return the codLocal
     */
    public String getCodLocal() {
        return codLocal;
    }

    /**
     * @param codLocal the codLocal to set
     */
    public void setCodLocal(String codLocal) {
        this.codLocal = codLocal;
    }

    /**
     * @return the empresa
     */
    public String getEmpresa() {
        return empresa;
    }

    /**
     * @param empresa the empresa to set
     */
    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    /**
     * @return the omision
     */
    public String getOmision() {
        return omision;
    }

    /**
     * @param omision the omision to set
     */
    public void setOmision(String omision) {
        this.omision = omision;
    }

    /**
     * @return the tesoreria
     */
    public String getTesoreria() {
        return tesoreria;
    }

    /**
     * @param tesoreria the tesoreria to set
     */
    public void setTesoreria(String tesoreria) {
        this.tesoreria = tesoreria;
    }

    /**
     * @return the nif
     */
    public String getNif() {
        return nif;
    }

    /**
     * @param nif the nif to set
     */
    public void setNif(String nif) {
        this.nif = nif;
    }

    /**
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * @return the pais
     */
    public String getPais() {
        return pais;
    }

    /**
     * @param pais the pais to set
     */
    public void setPais(String pais) {
        this.pais = pais;
    }

    /**
     * @return the siglas
     */
    public String getSiglas() {
        return siglas;
    }

    /**
     * @param siglas the siglas to set
     */
    public void setSiglas(String siglas) {
        this.siglas = siglas;
    }

    /**
     * @return the calle
     */
    public String getCalle() {
        return calle;
    }

    /**
     * @param calle the calle to set
     */
    public void setCalle(String calle) {
        this.calle = calle;
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @param numero the numero to set
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * @return the escalera
     */
    public String getEscalera() {
        return escalera;
    }

    /**
     * @param escalera the escalera to set
     */
    public void setEscalera(String escalera) {
        this.escalera = escalera;
    }

    /**
     * @return the piso
     */
    public String getPiso() {
        return piso;
    }

    /**
     * @param piso the piso to set
     */
    public void setPiso(String piso) {
        this.piso = piso;
    }

    /**
     * @return the puerta
     */
    public String getPuerta() {
        return puerta;
    }

    /**
     * @param puerta the puerta to set
     */
    public void setPuerta(String puerta) {
        this.puerta = puerta;
    }

    /**
     * @return the postal
     */
    public String getPostal() {
        return postal;
    }

    /**
     * @param postal the postal to set
     */
    public void setPostal(String postal) {
        this.postal = postal;
    }

    /**
     * @return the provincia
     */
    public String getProvincia() {
        return provincia;
    }

    /**
     * @param provincia the provincia to set
     */
    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    /**
     * @return the codMuni
     */
    public String getCodMuni() {
        return codMuni;
    }

    /**
     * @param codMuni the codMuni to set
     */
    public void setCodMuni(String codMuni) {
        this.codMuni = codMuni;
    }

    /**
     * @return the municipio
     */
    public String getMunicipio() {
        return municipio;
    }

    /**
     * @param municipio the municipio to set
     */
    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    /**
     * @return the telefono
     */
    public String getTelefono() {
        return telefono;
    }

    /**
     * @param telefono the telefono to set
     */
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    /**
     * @return the extension
     */
    public String getExtension() {
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * @return the fax
     */
    public String getFax() {
        return fax;
    }

    /**
     * @param fax the fax to set
     */
    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * @return the mail
     */
    public String getMail() {
        return mail;
    }

    /**
     * @param mail the mail to set
     */
    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * @return the cuentaCliente
     */
    public String getCuentaCliente() {
        return cuentaCliente;
    }

    /**
     * @param cuentaCliente the cuentaCliente to set
     */
    public void setCuentaCliente(String cuentaCliente) {
        this.cuentaCliente = cuentaCliente;
    }
}
