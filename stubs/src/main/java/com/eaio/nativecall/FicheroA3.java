package com.eaio.nativecall;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN for A3's DLLs A3ecocta (accounts) and A3ECOVTO (vencimientos). A3 is a Windows host
 * program that can't run here. The records live in one text file per DLL in the company folder
 * (A3ECOCTA.TXT, A3ECOVTO.TXT in &lt;A3&gt;/E&lt;EMP&gt;), one a line, "key|field|field...", in key
 * order, rewritten on each change. A missing company folder answers "99" and nothing is written.
 */
final class FicheroA3 {

    static final Charset ISO = Charset.forName("ISO-8859-1");
    static final FicheroA3 CUENTAS = new FicheroA3("A3ECOCTA.TXT", 42, false);
    static final FicheroA3 VENCIMIENTOS = new FicheroA3("A3ECOVTO.TXT", 27, true);

    private final String nombre;
    private final int campos;
    /** A3ECOVTO: INSERTAR gets no order number, it is the one after the '&' of the key. */
    private final boolean ordenEnClave;
    private File fichero;
    private TreeMap<String, String[]> registros;
    private String clave = "";
    private String puntero;

    private FicheroA3(String nombre, int campos, boolean ordenEnClave) {
        this.nombre = nombre;
        this.campos = campos;
        this.ordenEnClave = ordenEnClave;
    }

    void llama(String funcion, Object[] a) {
        String out = "00";
        int n = a.length - 1;
        if (funcion.equals("ABRIRFICHERO")) {
            File carpeta = carpeta(texto(a[2]));
            fichero = carpeta.isDirectory() ? new File(carpeta, nombre) : null;
            registros = new TreeMap<String, String[]>();
            for (String linea : lee(fichero)) {
                String[] c = linea.split("\\|", -1);
                registros.put(c[0], Arrays.copyOfRange(c, 1, campos + 1));
            }
            out = fichero == null ? "99" : "00";
        } else if (fichero == null) {
            out = "99";
        } else if (funcion.equals("POSICIONAR")) {
            clave = texto(a[1]).trim();
            puntero = registros.ceilingKey(clave);
            out = registros.containsKey(clave) ? "0" : "1";
        } else if (funcion.equals("INSERTAR")) {
            List<String> valores = new ArrayList<String>();
            for (int i = 0; i < n; i++) {
                valores.add(texto(a[i]));
            }
            if (ordenEnClave) {
                valores.add(1, clave.substring(clave.indexOf('&') + 1));
            }
            String[] r = new String[campos];
            for (int i = 0; i < campos; i++) {
                r[i] = i < valores.size() ? valores.get(i) : "";
            }
            registros.put(clave, r);
            escribe();
        } else if (funcion.equals("ACTUALIZAR")) {
            String[] r = registros.get(clave);
            if (r == null) {
                out = "01";
            } else {
                // Every field but the two of the key.
                for (int i = 0; i < n; i++) {
                    r[i + 2] = texto(a[i]);
                }
                escribe();
            }
        } else if (funcion.equals("LEER")) {
            String[] r;
            if (texto(a[0]).equals("1")) {
                r = registros.get(clave);
            } else {
                r = puntero == null ? null : registros.get(puntero);
                puntero = puntero == null ? null : registros.higherKey(puntero);
            }
            for (int i = 1; i < n; i++) {
                pon((Holder) a[i], r == null || i > campos ? "" : r[i - 1]);
            }
            out = r == null ? "01" : "00";
        } else if (funcion.equals("CERRARFICHERO")) {
            fichero = null;
        } else {
            out = "98";
        }
        pon((Holder) a[n], out);
    }

    private void escribe() {
        List<String> lineas = new ArrayList<String>();
        for (Map.Entry<String, String[]> e : registros.entrySet()) {
            StringBuilder linea = new StringBuilder(e.getKey());
            for (String c : e.getValue()) {
                linea.append('|').append(c);
            }
            lineas.add(linea.toString());
        }
        escribe(fichero, lineas);
    }

    /** The text of an argument: a String as it is, a Holder's bytes in A3's ISO-8859-1. */
    static String texto(Object arg) {
        return arg instanceof Holder ? new String((byte[]) ((Holder) arg).get(), ISO) : String.valueOf(arg);
    }

    /** Writes a reply into the caller's byte array in place, blank-padded, cut at its length. */
    static void pon(Holder h, String valor) {
        byte[] b = (byte[]) h.get();
        byte[] v = valor.getBytes(ISO);
        for (int i = 0; i < b.length; i++) {
            b[i] = i < v.length ? v[i] : (byte) ' ';
        }
    }

    /** A Windows path as it arrives, with backslashes, as a folder here. */
    static File carpeta(String ruta) {
        return new File(ruta.trim().replace('\\', '/'));
    }

    static List<String> lee(File f) {
        try {
            return f != null && f.isFile() ? Files.readAllLines(f.toPath(), ISO) : new ArrayList<String>();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static void escribe(File f, List<String> lineas) {
        try {
            Files.write(f.toPath(), lineas, ISO);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
