package cna3api.dat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A CN account (FCG05). A new one is like an initialised file record: texts "" but dTipcuen " ",
 * amounts zero, dDebe and dHaber 13 zero amounts, one a period.
 */
public class Fcg05CN {

    private String dCuenta = "";
    private String dRasoc = "";
    private String dCif = "";
    private String dForpag = "";
    private String d02pais = "";
    private String dTipoVia = "";
    private String dCalle = "";
    private String dNumc = "";
    private String dEscalera = "";
    private String dPiso = "";
    private String dPuerta = "";
    private String dMunici = "";
    private String dTelefono = "";
    private String dTipcuen = " ";
    private BigDecimal dProvi = BigDecimal.ZERO;
    private BigDecimal dDistri = BigDecimal.ZERO;
    private BigDecimal dDebeCierre = BigDecimal.ZERO;
    private BigDecimal dHaberCierre = BigDecimal.ZERO;
    private ArrayList<BigDecimal> dDebe = new ArrayList<BigDecimal>(Collections.nCopies(13, BigDecimal.ZERO));
    private ArrayList<BigDecimal> dHaber = new ArrayList<BigDecimal>(Collections.nCopies(13, BigDecimal.ZERO));

    /**
     * @return the dCuenta
     */
    public String getdCuenta() {
        return dCuenta;
    }

    /**
     * @param dCuenta the dCuenta to set
     */
    public void setdCuenta(String dCuenta) {
        this.dCuenta = dCuenta;
    }

    /**
     * @return the dRasoc
     */
    public String getdRasoc() {
        return dRasoc;
    }

    /**
     * @param dRasoc the dRasoc to set
     */
    public void setdRasoc(String dRasoc) {
        this.dRasoc = dRasoc;
    }

    /**
     * @return the dCif
     */
    public String getdCif() {
        return dCif;
    }

    /**
     * @param dCif the dCif to set
     */
    public void setdCif(String dCif) {
        this.dCif = dCif;
    }

    /**
     * @return the dForpag
     */
    public String getdForpag() {
        return dForpag;
    }

    /**
     * @param dForpag the dForpag to set
     */
    public void setdForpag(String dForpag) {
        this.dForpag = dForpag;
    }

    /**
     * @return the d02pais
     */
    public String getD02pais() {
        return d02pais;
    }

    /**
     * @param d02pais the d02pais to set
     */
    public void setD02pais(String d02pais) {
        this.d02pais = d02pais;
    }

    /**
     * @return the dTipoVia
     */
    public String getdTipoVia() {
        return dTipoVia;
    }

    /**
     * @param dTipoVia the dTipoVia to set
     */
    public void setdTipoVia(String dTipoVia) {
        this.dTipoVia = dTipoVia;
    }

    /**
     * @return the dCalle
     */
    public String getdCalle() {
        return dCalle;
    }

    /**
     * @param dCalle the dCalle to set
     */
    public void setdCalle(String dCalle) {
        this.dCalle = dCalle;
    }

    /**
     * @return the dNumc
     */
    public String getdNumc() {
        return dNumc;
    }

    /**
     * @param dNumc the dNumc to set
     */
    public void setdNumc(String dNumc) {
        this.dNumc = dNumc;
    }

    /**
     * @return the dEscalera
     */
    public String getdEscalera() {
        return dEscalera;
    }

    /**
     * @param dEscalera the dEscalera to set
     */
    public void setdEscalera(String dEscalera) {
        this.dEscalera = dEscalera;
    }

    /**
     * @return the dPiso
     */
    public String getdPiso() {
        return dPiso;
    }

    /**
     * @param dPiso the dPiso to set
     */
    public void setdPiso(String dPiso) {
        this.dPiso = dPiso;
    }

    /**
     * @return the dPuerta
     */
    public String getdPuerta() {
        return dPuerta;
    }

    /**
     * @param dPuerta the dPuerta to set
     */
    public void setdPuerta(String dPuerta) {
        this.dPuerta = dPuerta;
    }

    /**
     * @return the dMunici
     */
    public String getdMunici() {
        return dMunici;
    }

    /**
     * @param dMunici the dMunici to set
     */
    public void setdMunici(String dMunici) {
        this.dMunici = dMunici;
    }

    /**
     * @return the dTelefono
     */
    public String getdTelefono() {
        return dTelefono;
    }

    /**
     * @param dTelefono the dTelefono to set
     */
    public void setdTelefono(String dTelefono) {
        this.dTelefono = dTelefono;
    }

    /**
     * @return the dTipcuen
     */
    public String getdTipcuen() {
        return dTipcuen;
    }

    /**
     * @param dTipcuen the dTipcuen to set
     */
    public void setdTipcuen(String dTipcuen) {
        this.dTipcuen = dTipcuen;
    }

    /**
     * @return the dProvi
     */
    public BigDecimal getdProvi() {
        return dProvi;
    }

    /**
     * @param dProvi the dProvi to set
     */
    public void setdProvi(BigDecimal dProvi) {
        this.dProvi = dProvi;
    }

    /**
     * @return the dDistri
     */
    public BigDecimal getdDistri() {
        return dDistri;
    }

    /**
     * @param dDistri the dDistri to set
     */
    public void setdDistri(BigDecimal dDistri) {
        this.dDistri = dDistri;
    }

    /**
     * @return the dDebeCierre
     */
    public BigDecimal getdDebeCierre() {
        return dDebeCierre;
    }

    /**
     * @param dDebeCierre the dDebeCierre to set
     */
    public void setdDebeCierre(BigDecimal dDebeCierre) {
        this.dDebeCierre = dDebeCierre;
    }

    /**
     * @return the dHaberCierre
     */
    public BigDecimal getdHaberCierre() {
        return dHaberCierre;
    }

    /**
     * @param dHaberCierre the dHaberCierre to set
     */
    public void setdHaberCierre(BigDecimal dHaberCierre) {
        this.dHaberCierre = dHaberCierre;
    }

    /**
     * @return the dDebe
     */
    public ArrayList<BigDecimal> getdDebe() {
        return dDebe;
    }

    /**
     * @param dDebe the dDebe to set
     */
    public void setdDebe(ArrayList<BigDecimal> dDebe) {
        this.dDebe = dDebe;
    }

    /**
     * @return the dHaber
     */
    public ArrayList<BigDecimal> getdHaber() {
        return dHaber;
    }

    /**
     * @param dHaber the dHaber to set
     */
    public void setdHaber(ArrayList<BigDecimal> dHaber) {
        this.dHaber = dHaber;
    }
}
