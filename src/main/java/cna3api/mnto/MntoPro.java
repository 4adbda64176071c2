package cna3api.mnto;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The file work shared by the MntoPro classes. A CN data file is ISO-8859-1 text, one record a
 * line, its fields separated by '|', the key first, lines kept in key order. A field missing at
 * the end of a line reads as "" (a number as zero). Subclasses map a record to its fields and back.
 *
 * @param <T> the record
 */
public abstract class MntoPro<T> {

    private static final Charset ISO = Charset.forName("ISO-8859-1");
    private final File fichero;
    private T actual;

    protected MntoPro(File fichero) {
        this.fichero = fichero;
        this.actual = nuevo("");
    }

    /**
     * @return a new record holding only the key clave
     */
    protected abstract T nuevo(String clave);

    /**
     * @return the fields of r, its key first
     */
    protected abstract String[] campos(T r);

    /**
     * @return the record of the fields c
     */
    protected abstract T registro(String[] c);

    /**
     * @return the current record
     */
    public T getActual() {
        return actual;
    }

    /**
     * Loads the stored record with the current record's key. When there is none, the current
     * record becomes a new one holding only that key.
     *
     * @return whether it was stored
     */
    public boolean lee() {
        String clave = campos(actual)[0];
        String[] c = carga().get(clave);
        actual = c == null ? nuevo(clave) : registro(c);
        return c != null;
    }

    /**
     * Stores the current record, inserting or replacing it by key.
     */
    public void graba() {
        grabaUna(actual);
    }

    /**
     * Stores r, inserting or replacing it by key.
     */
    public void grabaUna(T r) {
        TreeMap<String, String[]> registros = carga();
        String[] c = campos(r);
        registros.put(c[0], c);
        List<String> lineas = new ArrayList<String>();
        for (String[] registro : registros.values()) {
            StringBuilder linea = new StringBuilder(registro[0]);
            for (int i = 1; i < registro.length; i++) {
                linea.append('|').append(registro[i]);
            }
            lineas.add(linea.toString());
        }
        try {
            fichero.getParentFile().mkdirs();
            Files.write(fichero.toPath(), lineas, ISO);
        } catch (IOException ex) {
            Logger.getLogger(MntoPro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the first record.
     *
     * @return false when there is none
     */
    public boolean primero() {
        return pon(carga().firstEntry());
    }

    /**
     * Loads the last record.
     *
     * @return false when there is none
     */
    public boolean ultimo() {
        return pon(carga().lastEntry());
    }

    /**
     * Loads the record after the current record's key.
     *
     * @return false at the end, leaving the current record as it is
     */
    public boolean siguiente() {
        return pon(carga().higherEntry(campos(actual)[0]));
    }

    private boolean pon(Map.Entry<String, String[]> e) {
        if (e != null) {
            actual = registro(e.getValue());
        }
        return e != null;
    }

    private TreeMap<String, String[]> carga() {
        TreeMap<String, String[]> registros = new TreeMap<String, String[]>();
        try {
            if (fichero.isFile()) {
                for (String linea : Files.readAllLines(fichero.toPath(), ISO)) {
                    String[] c = linea.split("\\|", -1);
                    registros.put(c[0], c);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(MntoPro.class.getName()).log(Level.SEVERE, null, ex);
        }
        return registros;
    }

    /**
     * @return field i of c, "" past its end
     */
    protected static String campo(String[] c, int i) {
        return i < c.length ? c[i] : "";
    }

    /**
     * @return field i of c as a number, zero when blank
     */
    protected static BigDecimal numero(String[] c, int i) {
        return campo(c, i).trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(campo(c, i).trim());
    }
}
