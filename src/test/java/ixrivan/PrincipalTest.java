/*
 * Runs Principal.arranca end to end, one test per command, on the scratch company that Ejemplo
 * builds before each test: settings, company list, three CN accounts and an empty A3 company
 * folder. Each test writes its input files, runs the command, then reads back the A3 text files,
 * the CN files or the last message of the progress window. Some tests also read reports under
 * /tmp, so they depend on that folder.
 */
package ixrivan;

import static ixrivan.Ejemplo.CTA;
import static ixrivan.Ejemplo.FCG05;
import static ixrivan.Ejemplo.GAP;
import static ixrivan.Ejemplo.apunte;
import static ixrivan.Ejemplo.cuentaA3;
import static ixrivan.Ejemplo.linea;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test a job, each run from the start on company 00001.
 */
class PrincipalTest {

    @TempDir
    Path carpeta;
    Ejemplo e;

    @BeforeEach
    void empresa() throws Exception {
        // With true the A3/E00001 folder exists; without it the A3 calls answer "99" and write
        // nothing.
        e = new Ejemplo(carpeta, true);
        // Supplier 40000001, customer 43000001 and bank 57200001; the tests that count accounts
        // rely on these three.
        e.escribe(FCG05, Ejemplo.PROVEEDOR,
                "43000001|CLIENTE|B12345678|01|0000|CL|MAYOR|12||1|A|28|13|MADRID|912345678|1",
                "57200001|BANCO|||0000|||||||0|0|||6");
    }

    @Test
    void apuntesNumeraElAsientoYLoGuardaEnApta3() throws Exception {
        // Two lines of asiento 000001: an I (first) line debiting the bank and a U (last) line
        // crediting the customer.
        e.escribe("CN/ENL/00001", apunte('0', "57200001", "D", 'I', "000001"), apunte('0', "43000001", "H", 'U', "000001"));
        assertTrue(Principal.arranca(new String[]{"apuntes", "00001"}));
        assertEquals("Proceso terminado", Ejemplo.cierraVigilante());
        List<String> a3 = e.lee(GAP);
        assertEquals(2, a3.size());
        assertEquals("IA20261215", a3.get(0).substring(0, 10));
        assertEquals("0001", a3.get(1).substring(20, 24));
        // APTA3 keeps the link asiento 000001 with A3's number 1 and the date as 261215.
        assertEquals(Arrays.asList("000001|1||A|261215"), e.lee("CN/00001/APTA3"));
    }

    @Test
    void unaLineaVGrabaElVencimientoConLaFacturaDeAntesYGuardaSuNumero() throws Exception {
        // A type 9 line carrying invoice F000000001, then a 365-column V line with its order
        // number 000000007 at column 356, inside asiento 000002.
        e.escribe("CN/ENL/00001",
                apunte('9', "43000001", "C", 'I', "000002", 58, "F000000001", 176, "01"),
                linea(365, 6, "20261216V43000001", 27, "VENCIMIENTO", 57, "C", 70, "COBRO FACTURA", 102, "000000121.00",
                        116, "202701315720001", 267, "000002", 356, "000000007"),
                apunte('0', "70000001", "H", 'U', "000002"));
        assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
        // A3ECOVTO keys by type, '&', order; on insert the part after '&' becomes the second
        // field, so v[1] is C and v[2] is 00000007.
        String[] v = e.registro("A3/E00001/A3ECOVTO.TXT", "C&00000007");
        // The V line's "202701315720001" at column 116 gives due date 20270131 and bank 5720001;
        // the invoice and its date 20261215 come from the line before it.
        assertArrayEquals(new String[]{"C", "00000007", "43000001", "20270131", "F000000001", "20261215",
            "+00000000121.00", "5720001"}, new String[]{v[1], v[2], v[3].trim(), v[5], v[6].trim(), v[9], v[12],
                v[14].trim()});
        // COBPAGA3 pairs the nine-digit order of the link file with the eight-digit one in A3.
        assertEquals(Arrays.asList("000000007|00000007"), e.lee("CN/00001/COBPAGA3"));
    }

    @Test
    void apuntesLoteLlevaElFicheroDeEnlaceYLoAnota() throws Exception {
        e.escribe("CN/ENL/00001", apunte('0', "57200001", "D", 'I', "000001"), apunte('0', "43000001", "H", 'U', "000001"));
        assertTrue(Principal.arranca(new String[]{"apuntes-lote", "00001"}));
        assertEquals(2, e.lee(GAP).size());
        List<String> anotado = Files.readAllLines(Paths.get("/tmp/APUNTES.TXT"));
        assertEquals(2, anotado.size());
        // The report line keeps the number field as 0000, not the 0001 stored in A3.
        assertTrue(anotado.get(1).startsWith(e.lee(GAP).get(1).substring(0, 20) + "0000"));
        // linea(70) with no texts is 70 blanks.
        assertTrue(anotado.get(1).endsWith("n/AsiApu: 000001    1 ERROR 00" + linea(70)));
    }

    /**
     * A separate thread lets JUnit fail the test after 60 seconds even if the run blocks.
     */
    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void cuentasLlevaDesdeHastaAunqueHastaPaseDeLaUltima() throws Exception {
        // Hasta 99999999 lies past the last account; 43000001 and 57200001 are taken, and 40000001
        // is left out as below desde.
        assertTrue(Principal.arranca(new String[]{"cuentas", "00001", "43000000", "99999999"}));
        assertEquals("Final proceso", Ejemplo.cierraVigilante());
        List<String> a3 = e.lee(CTA);
        assertEquals(2, a3.size());
        // The A3 key is the account plus 0000, followed by a 4-digit cuenta and a blank-padded
        // subcuenta.
        assertTrue(a3.get(0).startsWith("430000010000|4300|0001    |CLIENTE "));
        assertTrue(a3.get(1).startsWith("572000010000|5720|0001    |BANCO "));
        assertTrue(Files.readAllLines(Paths.get("/tmp/CUENTAS.TXT")).get(0).startsWith("19#B12345678      # 15 4300 1"));
    }

    @Test
    void todasLlevaCadaCuentaYLaActualizaLaSegundaVez() throws Exception {
        assertTrue(Principal.arranca(new String[]{"todas", "00001"}));
        // FCG05 now holds only the renamed supplier; the second run must change its A3 record, not
        // add one, so 3 records remain.
        e.escribe(FCG05, "40000001|OTRO NOMBRE|A87654321");
        assertTrue(Principal.arranca(new String[]{"todas", "00001"}));
        assertEquals(3, e.lee(CTA).size());
        assertEquals("OTRO NOMBRE", e.registro(CTA, "400000010000")[3].trim());
        assertTrue(Files.readAllLines(Paths.get("/tmp/CUENTAS.TXT")).get(0).startsWith("17#A87654321"));
    }

    @Test
    void leecuentaEnsenaLaCuentaDeA3() throws Exception {
        e.escribe(CTA, cuentaA3("4300", "0001", 2, "CLIENTE EN A3", 10, "5", 19, "B12345678"));
        PrintStream salida = System.out;
        ByteArrayOutputStream visto = new ByteArrayOutputStream();
        // leecuenta prints to standard output; it is captured here and restored in finally even if
        // the call throws.
        System.setOut(new PrintStream(visto, true));
        try {
            assertTrue(Principal.arranca(new String[]{"leecuenta", "00001", "43000001"}));
        } finally {
            System.setOut(salida);
        }
        assertTrue(visto.toString().contains("00 43000001 CLIENTE EN A3 B12345678"));
    }

    @Test
    void traecuentasTraeLasCuentasDeA3DelRango() throws Exception {
        // Only 43000009 lies in 43000000..43999999; 57200009 must not be brought.
        e.escribe(CTA, cuentaA3("4300", "0009", 2, "NUEVO CLIENTE", 10, "5", 28, "28013"),
                cuentaA3("5720", "0009", 2, "FUERA", 10, "5"));
        assertTrue(Principal.arranca(new String[]{"traecuentas", "00001", "43000000", "43999999"}));
        assertEquals("Final proceso", Ejemplo.cierraVigilante());
        String[] c = e.registro(FCG05, "43000009");
        assertEquals("NUEVO CLIENTE", c[1].trim());
        // Three accounts from setup plus the one brought make 4.
        assertEquals(4, e.lee(FCG05).size());
    }

    @Test
    void traecuentasLoteTraeSaldosYAcumulados() throws Exception {
        String debe = linea(195, 15, "         100.50");
        e.escribe(CTA, cuentaA3("4000", "0001", 2, "PROVEEDOR A3", 10, "1", 37, "  1234,50", 39, debe));
        assertTrue(Principal.arranca(new String[]{"traecuentas-lote", "00001", "40000000", "40000001"}));
        String[] c = e.registro(FCG05, "40000001");
        assertEquals("PROVEEDOR A3", c[1].trim());
        // A3's "  1234,50" arrives as 1234.5: comma to point, blanks and trailing zero dropped.
        assertEquals("1234.5", c[16]);
        assertEquals(Arrays.asList("0", "100.5", "0"), Arrays.asList(c[18], c[19], c[20]));
    }

    @Test
    void traecuentaTraeUnaCuenta() throws Exception {
        e.escribe(CTA, cuentaA3("5720", "0001", 2, "BANCO EN A3", 10, "5"));
        assertTrue(Principal.arranca(new String[]{"traecuenta", "00001", "57200001"}));
        assertEquals("BANCO EN A3", e.registro(FCG05, "57200001")[1].trim());
    }

    @Test
    void unaOrdenMalOUnaEmpresaQueNoEstaNoArrancan() throws Exception {
        // No arguments, an unknown command, cuentas without hasta, and company 00002 absent from
        // CN/EMPRESAS all return false.
        assertFalse(Principal.arranca(new String[]{}));
        assertFalse(Principal.arranca(new String[]{"borra", "00001"}));
        assertFalse(Principal.arranca(new String[]{"cuentas", "00001", "40000000"}));
        assertFalse(Principal.arranca(new String[]{"todas", "00002"}));
        assertFalse(e.raiz.resolve(CTA).toFile().exists());
    }
}
