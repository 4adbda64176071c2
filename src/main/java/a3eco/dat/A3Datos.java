package a3eco.dat;

/**
 * Settings of A3 and the CN data (loaded by A3Gestion), and the progress message of the running
 * process, written by its thread and read by the Vigilante's.
 */
public class A3Datos {

    private String unidadA3 = "";
    private String ramaA3 = "";
    private String unidadCN = "";
    private String dirCN = "";
    private volatile String mensaje = "";

    /**
     * @return the unidadA3
     */
    public String getUnidadA3() {
        return unidadA3;
    }

    /**
     * @param unidadA3 the unidadA3 to set
     */
    public void setUnidadA3(String unidadA3) {
        this.unidadA3 = unidadA3;
    }

    /**
     * @return the ramaA3
     */
    public String getRamaA3() {
        return ramaA3;
    }

    /**
     * @param ramaA3 the ramaA3 to set
     */
    public void setRamaA3(String ramaA3) {
        this.ramaA3 = ramaA3;
    }

    /**
     * @return the unidadCN
     */
    public String getUnidadCN() {
        return unidadCN;
    }

    /**
     * @param unidadCN the unidadCN to set
     */
    public void setUnidadCN(String unidadCN) {
        this.unidadCN = unidadCN;
    }

    /**
     * @return the dirCN
     */
    public String getDirCN() {
        return dirCN;
    }

    /**
     * @param dirCN the dirCN to set
     */
    public void setDirCN(String dirCN) {
        this.dirCN = dirCN;
    }

    /**
     * @return the mensaje
     */
    public String getMensaje() {
        return mensaje;
    }

    /**
     * @param mensaje the mensaje to set
     */
    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
