/*
 * Runs Principal.arranca end to end on a temporary tree built by Ejemplo, then reads back the A3
 * file, APTA3 and the text logs to check the results. Most tests write a link file of apuntes for
 * company 00001 and run apuntes-lote. The first test instead checks the offsets of a single
 * fixed-width record.
 */
package ixrivan;

import static ixrivan.Ejemplo.CTA;
import static ixrivan.Ejemplo.GAP;
import static ixrivan.Ejemplo.apunte;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the apuntes rest on: the record, the line types, an asiento already in A3, and the
 * error paths.
 */
class ApuntesGA3Test {

    /**
     * JUnit creates a new folder for each test, so files written in one test are not seen by the
     * next.
     */
    @TempDir
    Path carpeta;

    @Test
    void pasaApunteEscribeCadaCampoEnSuAnchoYSuSitio() {
        GrabaApunteS a = new GrabaApunteS();
        a.setTipoIMU("I");
        a.setOperacion("A");
        a.setFechaApunte("20261215");
        a.setNumOrden("0000");
        a.setCuenta("4300001 ");
        a.setImporte("+121.00");
        a.setDescripcion("VENTA");
        a.setNroFactura("F1");
        a.setImpreso("347");
        a.setFechaFra("20261215");
        a.setReserva("R");
        String r = a.pasaApunte("lo que sea");
        // The record is 222 characters long, and the substrings below fix where each field starts.
        assertEquals(222, r.length());
        assertEquals("IA20261215", r.substring(0, 10));
        assertEquals("0000", r.substring(20, 24));
        assertEquals("     4300001        +121.00VENTA     ", r.substring(25, 62));
        assertEquals("        F1 347 ", r.substring(153, 168));
        assertEquals("20261215R", r.substring(200, 209));
    }

    @Test
    void elTipoDeLineaDecideElTipoDeApunteElIvaYLaFactura() throws Exception {
        Ejemplo e = new Ejemplo(carpeta, true);
        // The first character changes across the lines as '9', '9', '1', '2', '0', and each line
        // has its own asiento. The A3 records checked below follow the same order.
        e.escribe("CN/ENL/00001",
                apunte('9', "43000001", "C", 'I', "000001", 58, "F000000001", 116, "21.00", 176, "01", 287, "S"),
                apunte('9', "43000001", "D", 'I', "000002", 58, "A000000002", 176, "08"),
                apunte('1', "47200001", "D", 'I', "000003", 287, "E"),
                apunte('2', "47700001", "H", 'I', "000004"),
                apunte('0', "57200001", "D", 'I', "000005"));
        assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
        List<String> a3 = e.lee(GAP);
        // Read through campos: tipoApunte R, vaAIVA S, rate 21.00, invoice F000000001, fraAbono F,
        // impreso 347, then fechaFra.
        assertEquals("RS21.00F000000001F347 20261215", campos(a3.get(0)));
        // The second '9' line gives E and S, five blank characters for the rate, invoice
        // A000000002, fraAbono A and 110L.
        assertEquals("ES     A000000002A110L20261215", campos(a3.get(1)));
        // For the last three lines only tipoApunte and vaAIVA are checked: '1' and '2' both give E
        // and S, while '0' gives A and N.
        assertEquals("ES", a3.get(2).substring(18, 19) + a3.get(2).charAt(92));
        assertEquals("ES", a3.get(3).substring(18, 19) + a3.get(3).charAt(92));
        assertEquals("AN", a3.get(4).substring(18, 19) + a3.get(4).charAt(92));
    }

    /**
     * tipoApunte, vaAIVA, %IVA, nroFactura, fraAbono, impreso and fechaFra (before the 14 of
     * reserva: a longer refInterna moves it) of a record.
     */
    private static String campos(String r) {
        // On a 222-character record, length - 22 to length - 14 covers offsets 200 to 208, where
        // the first test found fechaFra.
        return r.charAt(18) + r.substring(92, 93) + r.substring(138, 143) + r.substring(153, 168)
                + r.substring(r.length() - 22, r.length() - 14);
    }

    @Test
    void unAsientoQueYaEstaEnA3SeModificaOSeBorra() throws Exception {
        Ejemplo e = new Ejemplo(carpeta, true);
        // Before the run, APTA3 already holds asiento 5 with A3 number 5 and an empty action, and
        // asiento 6 with A3 number 6 and action B.
        e.escribe("CN/00001/APTA3", "000005|5||A|261201", "000006|6|B|E|261201");
        String viejo = apunte('0', "43000001", "D", 'I', "000005").substring(0, 222);
        // The existing A3 file holds two lines numbered 0005 and one numbered 0006. All three are
        // built from one record by replacing offsets 20 to 24, where numOrden sits.
        e.escribe(GAP, viejo.substring(0, 20) + "0005" + viejo.substring(24), viejo.substring(0, 20) + "0005" + viejo.substring(24),
                viejo.substring(0, 20) + "0006" + viejo.substring(24));
        e.escribe("CN/ENL/00001", apunte('0', "57200001", "D", 'I', "000005"), apunte('0', "43000001", "H", 'U', "000005"),
                apunte('0', "57200001", "D", 'I', "000006"));
        assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
        List<String> a3 = e.lee(GAP);
        assertEquals(2, a3.size());
        assertEquals("IM", a3.get(0).substring(0, 2));
        assertEquals("UM", a3.get(1).substring(0, 2));
        assertEquals("0005", a3.get(1).substring(20, 24));
        // Both entries keep their A3 number and tipoApu and take the new date. Asiento 6's action
        // changes from B to X.
        assertEquals(Arrays.asList("000005|5||A|261215", "000006|6|X|E|261215"), e.lee("CN/00001/APTA3"));
        assertEquals("IB20261215", Files.readAllLines(Paths.get("/tmp/APUNTES.TXT")).get(2).substring(0, 10));
    }

    @Test
    void sinFicheroDeEnlaceNoSeLlevaNada() throws Exception {
        Ejemplo e = new Ejemplo(carpeta, true);
        assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
        // With no link file the run still succeeds, leaving the log empty and no A3 records.
        assertTrue(Files.readAllLines(Paths.get("/tmp/APUNTES.TXT")).isEmpty());
        assertTrue(e.lee(GAP).isEmpty());
    }

    @Test
    void sinFicherosDeRegistroNoSeLlevaNada() throws Exception {
        Ejemplo e = new Ejemplo(carpeta, true);
        e.escribe("CN/00001/FCG05", "43000001|CLIENTE|B12345678");
        e.escribe("CN/ENL/00001", apunte('0', "57200001", "D", 'I', "000001"));
        Path err = Paths.get("/tmp/APUNTES-ERR.TXT");
        Path cuentas = Paths.get("/tmp/CUENTAS.TXT");
        Files.deleteIfExists(err);
        Files.deleteIfExists(cuentas);
        // A directory stands where each log file is expected; both runs must still succeed and
        // send nothing.
        Files.createDirectory(err);
        Files.createDirectory(cuentas);
        try {
            assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
            assertTrue(Principal.arranca(new String[]{"todas", "00001"}));
        } finally {
            Files.delete(err);
            Files.delete(cuentas);
        }
        assertTrue(e.lee(GAP).isEmpty());
        assertTrue(e.lee(CTA).isEmpty());
    }

    @Test
    void sinCarpetaDeLaEmpresaEnA3NadaSeGrabaYCadaLineaEsUnError() throws Exception {
        Ejemplo e = new Ejemplo(carpeta, false);
        e.escribe("CN/00001/FCG05", "43000001|CLIENTE|B12345678");
        e.escribe("CN/ENL/00001", apunte('0', "57200001", "D", 'I', "000001"), apunte('0', "43000001", "H", 'U', "000001"));
        assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
        assertTrue(Principal.arranca(new String[]{"todas", "00001"}));
        List<String> errores = Files.readAllLines(Paths.get("/tmp/APUNTES-ERR.TXT"));
        // Two link lines give two error lines, and the second one carries ERROR 99.
        assertEquals(2, errores.size());
        assertTrue(errores.get(1).contains(" ERROR 99"));
        assertTrue(e.lee("CN/00001/APTA3").isEmpty());
        // Neither run creates an A3 folder under the root.
        assertFalse(e.raiz.resolve("A3").toFile().exists());
    }
}
