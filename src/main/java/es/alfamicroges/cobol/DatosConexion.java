package es.alfamicroges.cobol;

/**
 * Where the CN data is: dd_dir is the CN data folder (DirCN of the settings), below UnidadCN.
 */
public class DatosConexion {

    private String dd_dir;

    public DatosConexion(String dd_dir) {
        this.dd_dir = dd_dir;
    }

    /**
     * @return the dd_dir
     */
    public String getDd_dir() {
        return dd_dir;
    }
}
