package ixrivan;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * A company 00001 (actividad 1, ejercicio 2026) in a scratch folder: settings, CN folder and A3
 * company folder, as the start finds them.
 */
class Ejemplo {

    static final String FCG05 = "CN/00001/FCG05";
    static final String CTA = "A3/E00001/A3ECOCTA.TXT";
    static final String GAP = "A3/E00001/A3GAPEXT.TXT";
    static final String PROVEEDOR = "40000001|PROVEEDOR|A87654321|02|0000|AV|DIAGONAL|200||3|2|8|35|BARCELONA|934567890|2";

    final Path raiz;

    Ejemplo(Path raiz, boolean carpetaA3) throws IOException {
        this.raiz = raiz;
        escribe("A3.properties", "UnidadA3=" + raiz, "RamaA3=/A3", "UnidadCN=" + raiz, "DirCN=/CN");
        escribe("CN/EMPRESAS", "00001|1|2026");
        if (carpetaA3) {
            Files.createDirectories(raiz.resolve("A3/E00001"));
        }
        System.setProperty("a3.fichero", raiz.resolve("A3.properties").toString());
    }

    void escribe(String fichero, String... lineas) throws IOException {
        Files.createDirectories(raiz.resolve(fichero).getParent());
        Files.write(raiz.resolve(fichero), Arrays.asList(lineas), StandardCharsets.ISO_8859_1);
    }

    List<String> lee(String fichero) throws IOException {
        File f = raiz.resolve(fichero).toFile();
        return f.isFile() ? Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1) : new ArrayList<String>();
    }

    /** The fields of the line of fichero whose key is clave, the key first. */
    String[] registro(String fichero, String clave) throws IOException {
        for (String l : lee(fichero)) {
            if (l.startsWith(clave + "|")) {
                return l.split("\\|", -1);
            }
        }
        throw new AssertionError(clave + " not in " + lee(fichero));
    }

    /** An A3 account record of the stand-in's file: key, then the 42 fields, some set. */
    static String cuentaA3(String cuenta, String subcuenta, Object... indiceValor) {
        String[] f = new String[42];
        Arrays.fill(f, "");
        f[0] = cuenta;
        f[1] = subcuenta;
        for (int i = 0; i < indiceValor.length; i += 2) {
            f[(Integer) indiceValor[i]] = (String) indiceValor[i + 1];
        }
        return cuenta + subcuenta + "0000|" + String.join("|", f);
    }

    /** A blank line of largo columns with each text at its column. */
    static String linea(int largo, Object... columnaTexto) {
        char[] l = new char[largo];
        Arrays.fill(l, ' ');
        for (int i = 0; i < columnaTexto.length; i += 2) {
            String t = (String) columnaTexto[i + 1];
            t.getChars(0, t.length(), l, (Integer) columnaTexto[i]);
        }
        return new String(l);
    }

    /** An apunte line of the link file dated 20261215, amount 121.00, with more columns set. */
    static String apunte(char tipo, String cuenta, String dh, char imu, String asiento, Object... mas) {
        Object[] c = {6, "20261215" + tipo + cuenta, 27, "APUNTE " + cuenta, 57, dh, 68, String.valueOf(imu),
            101, "+00000000121.00", 266, "D", 267, asiento};
        Object[] todo = Arrays.copyOf(c, c.length + mas.length);
        System.arraycopy(mas, 0, todo, c.length, mas.length);
        return linea(288, todo);
    }

    /**
     * Checks the progress window the job left open: its button is enabled and closes it and its
     * owner.
     *
     * @return the last message it shows
     */
    static String cierraVigilante() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        Vigilante vigia = null;
        for (Window w : Window.getWindows()) {
            if (w instanceof Vigilante && w.isDisplayable()) {
                vigia = (Vigilante) w;
            }
        }
        assertTrue(vigia != null && vigia.isVisible());
        JButton boton = (JButton) busca(vigia, JButton.class);
        String texto = ((JLabel) busca(vigia, JLabel.class)).getText();
        assertTrue(boton.isEnabled());
        SwingUtilities.invokeAndWait(boton::doClick);
        assertFalse(vigia.isDisplayable() || vigia.getOwner().isDisplayable());
        return texto;
    }

    private static Component busca(Container c, Class<?> clase) {
        for (Component h : c.getComponents()) {
            Component b = clase.isInstance(h) ? h : h instanceof Container ? busca((Container) h, clase) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }
}
