package com.eaio.nativecall;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * STAND-IN for A3's DLL A3GAPEXT (apuntes). A3 is a Windows host program that can't run here.
 * The records are kept as they arrive, one a line, in A3GAPEXT.TXT of the company folder
 * &lt;A3&gt;/E&lt;EMP&gt;. Record: [0] I/M/U (first, middle, last line of an asiento), [1] operation
 * A/M/B, [20,24) the asiento's number. A with "0000" numbers the asiento (an I line takes the next
 * free number, M/U lines keep it) and writes the number back into the caller's record.
 */
final class ApuntesA3 {

    private static String carpetaA3 = "";
    private static File fichero;
    private static int asiento;

    private ApuntesA3() {
    }

    static void llama(String funcion, Object[] a) {
        String out = "00";
        if (funcion.equals("A3GAPPosicionar")) {
            carpetaA3 = FicheroA3.texto(a[0]);
        } else if (funcion.equals("A3GAPAbrir")) {
            // company code + activity (2) + year (4)
            String e = FicheroA3.texto(a[0]);
            File carpeta = FicheroA3.carpeta(carpetaA3 + "\\E" + e.substring(0, e.length() - 6));
            fichero = carpeta.isDirectory() ? new File(carpeta, "A3GAPEXT.TXT") : null;
            out = fichero == null ? "99" : "00";
        } else if (fichero == null) {
            out = "99";
        } else if (funcion.equals("A3GAPApunte")) {
            out = apunte((byte[]) ((Holder) a[0]).get());
        } else if (!funcion.equals("A3GAPCerrar")) {
            out = "98";
        }
        FicheroA3.pon((Holder) a[a.length - 1], out);
        if (funcion.equals("A3GAPCerrar")) {
            fichero = null;
        }
    }

    private static String apunte(byte[] b) {
        String r = new String(b, FicheroA3.ISO);
        List<String> lineas = FicheroA3.lee(fichero);
        String numero = r.substring(20, 24);
        boolean loTiene = false;
        int mayor = 0;
        for (Iterator<String> it = lineas.iterator(); it.hasNext();) {
            String l = it.next();
            mayor = Math.max(mayor, Integer.parseInt(l.substring(20, 24)));
            if (l.substring(20, 24).equals(numero)) {
                loTiene = true;
                // B removes the asiento, an I line of an M replaces it.
                if (r.charAt(1) == 'B' || (r.charAt(1) == 'M' && r.charAt(0) == 'I')) {
                    it.remove();
                }
            }
        }
        if (r.charAt(1) == 'M' && !loTiene) {
            return "01";
        }
        if (r.charAt(1) != 'B') {
            if (r.charAt(1) == 'A' && numero.equals("0000")) {
                numero = String.format("%04d", r.charAt(0) == 'I' ? mayor + 1 : asiento);
                System.arraycopy(numero.getBytes(FicheroA3.ISO), 0, b, 20, 4);
                r = new String(b, FicheroA3.ISO);
            }
            asiento = Integer.parseInt(numero);
            lineas.add(r);
        }
        FicheroA3.escribe(fichero, lineas);
        return "00";
    }
}
