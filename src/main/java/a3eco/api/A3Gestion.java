package a3eco.api;

import a3eco.dat.A3Datos;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the settings file, a properties file named by the system property a3.fichero
 * (default /A3ALFA/A3.properties) with the keys UnidadA3, RamaA3, UnidadCN and DirCN.
 */
public class A3Gestion {

    private final File fichero = new File(System.getProperty("a3.fichero", "/A3ALFA/A3.properties"));

    /**
     * @return whether the settings file exists
     */
    public boolean hayFichero() {
        return fichero.isFile();
    }

    /**
     * Loads the settings into a3datos; a missing key stays "".
     */
    public void Carga(A3Datos a3datos) {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(fichero)) {
            p.load(in);
        } catch (IOException ex) {
            Logger.getLogger(A3Gestion.class.getName()).log(Level.SEVERE, null, ex);
        }
        a3datos.setUnidadA3(p.getProperty("UnidadA3", ""));
        a3datos.setRamaA3(p.getProperty("RamaA3", ""));
        a3datos.setUnidadCN(p.getProperty("UnidadCN", ""));
        a3datos.setDirCN(p.getProperty("DirCN", ""));
    }
}
