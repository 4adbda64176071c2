package a3eco.dat;

import java.util.Arrays;

/**
 * One account read from A3 (A3ecocta LEER): the 37 fields of GrabaCuenta in its order, then
 * saldoInicialDebe, saldoInicialHaber, acumuladosDebe and acumuladosHaber (13 amounts of 15
 * characters each) and one more field.
 */
public class LeerCuenta {

    /**
     * Length in A3 of each of the 42 fields.
     */
    public static final int[] LONGITUDES = {4, 8, 40, 8, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 4, 5, 12,
        12, 15, 40, 4, 2, 40, 5, 2, 2, 2, 5, 25, 5, 40, 15, 5, 15, 60, 1, 15, 15, 195, 195, 50};

    private final String[] valores = new String[LONGITUDES.length];

    public LeerCuenta() {
        Arrays.fill(valores, "");
    }

    /**
     * Puts into p, from slot desde, one empty holder for each field for A3 to fill.
     */
    public void poneArgumentos3(Object[] p, int desde) {
        for (int i = 0; i < LONGITUDES.length; i++) {
            p[desde + i] = Campos.holder("", LONGITUDES[i]);
        }
    }

    /**
     * Reads the fields back from the holders of p, from slot desde.
     */
    public void leeArgumentos1(Object[] p, int desde) {
        for (int i = 0; i < LONGITUDES.length; i++) {
            valores[i] = Campos.texto(p, desde + i);
        }
    }

    /**
     * @return the cuenta
     */
    public String getCuenta() {
        return valores[0];
    }

    /**
     * @return the subcuenta
     */
    public String getSubcuenta() {
        return valores[1];
    }

    /**
     * @return the descripcion
     */
    public String getDescripcion() {
        return valores[2];
    }

    /**
     * @return the formaPago
     */
    public String getFormaPago() {
        return valores[4];
    }

    /**
     * @return the nivel
     */
    public String getNivel() {
        return valores[10];
    }

    /**
     * @return the nif
     */
    public String getNif() {
        return valores[19];
    }

    /**
     * @return the nombre
     */
    public String getNombre() {
        return valores[20];
    }

    /**
     * @return the pais
     */
    public String getPais() {
        return valores[21];
    }

    /**
     * @return the siglas
     */
    public String getSiglas() {
        return valores[22];
    }

    /**
     * @return the calle
     */
    public String getCalle() {
        return valores[23];
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return valores[24];
    }

    /**
     * @return the escalera
     */
    public String getEscalera() {
        return valores[25];
    }

    /**
     * @return the piso
     */
    public String getPiso() {
        return valores[26];
    }

    /**
     * @return the puerta
     */
    public String getPuerta() {
        return valores[27];
    }

    /**
     * @return the postal
     */
    public String getPostal() {
        return valores[28];
    }

    /**
     * @return the municipio
     */
    public String getMunicipio() {
        return valores[31];
    }

    /**
     * @return the telefono
     */
    public String getTelefono() {
        return valores[32];
    }

    /**
     * @return the cuentaCliente
     */
    public String getCuentaCliente() {
        return valores[36];
    }

    /**
     * @return the saldoInicialDebe
     */
    public String getSaldoInicialDebe() {
        return valores[37];
    }

    /**
     * @return the saldoInicialHaber
     */
    public String getSaldoInicialHaber() {
        return valores[38];
    }

    /**
     * @return the acumuladosDebe
     */
    public String getAcumuladosDebe() {
        return valores[39];
    }

    /**
     * @return the acumuladosHaber
     */
    public String getAcumuladosHaber() {
        return valores[40];
    }
}
