/*
 * Checks both directions of the account transfer on a company built by Ejemplo. todas sends the
 * FCG05 accounts to A3, where the customer flags, name, postal code and province are checked. The
 * traecuenta commands bring A3 accounts back into FCG05, where province, district and account type
 * are checked.
 */
package ixrivan;

import static ixrivan.Ejemplo.CTA;
import static ixrivan.Ejemplo.FCG05;
import static ixrivan.Ejemplo.cuentaA3;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the accounts rest on, both ways: what GrabandoA3 sends A3 and what GrabaCn keeps in
 * FCG05.
 */
class CuentasTest {

    @TempDir
    Path carpeta;
    Ejemplo e;

    @BeforeEach
    void empresa() throws Exception {
        e = new Ejemplo(carpeta, true);
        // 43000001 has a name with non-ASCII characters and a full address in province 28.
        // 57200001 has province 0, district 0 and type 1. 62900001 has province 99, district 1 and
        // type 6.
        e.escribe(FCG05, Ejemplo.PROVEEDOR,
                "43000001|PE\u00a5A \u00a71|B12345678|01|0000|CL|MAYOR|12||1|A|28|13|MADRID|912345678|1",
                "57200001|BANCO|||0000|||||||0|0|||1",
                "62900001|GASTOS|||0000|||||||99|1|||6");
    }

    /** cuenta347, cuenta180, omision, tesoreria, cuentaCliente of an account sent to A3. */
    private String[] cliente(String clave) throws Exception {
        String[] r = e.registro(CTA, clave);
        // Fields 18 and 19 are trimmed because they are padded; the other fields are compared as
        // they are.
        return new String[]{r[8], r[15], r[18].trim(), r[19].trim(), r[37]};
    }

    @Test
    void lasCuentas43_40Y41SonDeClienteYLasDemasNo() throws Exception {
        assertTrue(Principal.arranca(new String[]{"todas", "00001"}));
        // Customer accounts get S in the three flags and twelve zeros in omision and tesoreria. A
        // 572 account gets N flags and blank omision and tesoreria.
        String[] cliente = {"S", "S", "000000000000", "000000000000", "S"};
        assertArrayEquals(cliente, cliente("430000010000"));
        assertArrayEquals(cliente, cliente("400000010000"));
        assertArrayEquals(new String[]{"N", "N", "", "", "N"}, cliente("572000010000"));
        // The name's non-ASCII characters reach A3 as different characters from those stored in
        // FCG05.
        assertEquals("PE\u00d1A \u00ba1", e.registro(CTA, "430000010000")[3].trim());
        assertEquals("20090701", e.registro(CTA, "430000010000")[4]);
    }

    @Test
    void elCodigoPostalSaleDeProvinciaYDistritoYLaProvinciaDeSuCodigo() throws Exception {
        assertTrue(Principal.arranca(new String[]{"todas", "00001"}));
        // The postal code is the province in two digits followed by the district in three: 08 and
        // 035 give 08035, named Barcelona. Province 0 gives 00000 and province 99 with district 1
        // gives 99001; neither has a TipoProvincia name.
        assertEquals(Arrays.asList("08035", "Barcelona"), postal("400000010000"));
        assertEquals(Arrays.asList("00000", ""), postal("572000010000"));
        assertEquals(Arrays.asList("99001", ""), postal("629000010000"));
    }

    private java.util.List<String> postal(String clave) throws Exception {
        String[] r = e.registro(CTA, clave);
        return Arrays.asList(r[29], r[30].trim());
    }

    @Test
    void grabaCnPartePostalYTipoDeCuenta() throws Exception {
        e.escribe(CTA, cuentaA3("3000", "0001", 10, "5", 28, "08035"), cuentaA3("4100", "0001", 10, "5"),
                cuentaA3("4300", "0002", 10, "5"), cuentaA3("4720", "0001", 10, "5"), cuentaA3("4770", "0001", 10, "5"),
                cuentaA3("4790", "0001", 10, "5"), cuentaA3("5230", "0001", 10, "5"));
        assertTrue(Principal.arranca(new String[]{"traecuentas-lote", "00001", "30000000", "59999999"}));
        String[] c = e.registro(FCG05, "30000001");
        // The A3 postal code 08035 comes back as province 8 and district 35, because FCG05 keeps
        // them as plain decimals. The 300 account gets type 9.
        assertEquals(Arrays.asList("8", "35", "9"), Arrays.asList(c[11], c[12], c[15]));
        // An account with no postal code gets province 0 and district 0.
        assertEquals(Arrays.asList("0", "0", "5"), Arrays.asList(e.registro(FCG05, "41000001")[11],
                e.registro(FCG05, "41000001")[12], e.registro(FCG05, "41000001")[15]));
        // The account type follows the account group: 430 gives >, 472 gives C, 477 gives A, 479
        // gives 2 and 523 gives <.
        assertEquals(">", e.registro(FCG05, "43000002")[15]);
        assertEquals("C", e.registro(FCG05, "47200001")[15]);
        assertEquals("A", e.registro(FCG05, "47700001")[15]);
        assertEquals("2", e.registro(FCG05, "47900001")[15]);
        assertEquals("<", e.registro(FCG05, "52300001")[15]);
    }

    @Test
    void grabaCnCambiaElTipo1Por2YEl6Por8DeCadaCuentaUnaVez() throws Exception {
        e.escribe(CTA, cuentaA3("4300", "0002", 10, "5"), cuentaA3("5720", "0001", 10, "5"), cuentaA3("6290", "0001", 10, "5"));
        assertTrue(Principal.arranca(new String[]{"traecuentas-lote", "00001", "43000000", "69999999"}));
        assertTrue(Principal.arranca(new String[]{"traecuenta", "00001", "57200001"}));
        // Type 1 becomes 2 and type 6 becomes 8. Running traecuenta again on 57200001 still leaves
        // 2, so the change is applied only once.
        assertEquals("2", e.registro(FCG05, "57200001")[15]);
        assertEquals("8", e.registro(FCG05, "62900001")[15]);
    }

    @Test
    void unHastaQueNoEsNumeroNoLlevaNada() throws Exception {
        // A HASTA that is not a number still returns true, the progress window ends on Final
        // proceso, and nothing is sent to A3.
        assertTrue(Principal.arranca(new String[]{"cuentas", "00001", "40000000", "HASTA"}));
        assertEquals("Final proceso", Ejemplo.cierraVigilante());
        assertTrue(e.lee(CTA).isEmpty());
    }
}
