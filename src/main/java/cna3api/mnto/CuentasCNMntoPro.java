/*
 * Maps the CN accounts to and from the FCG05 file of the company folder, keyed by dCuenta. Each
 * line holds 18 fixed fields followed by two blocks of 13 amounts: dDebe, then dHaber. campos and
 * registro must agree on these column positions, or a saved account reads back shifted.
 */
package cna3api.mnto;

import cna3api.dat.Fcg05CN;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The CN accounts, file &lt;CN&gt;/&lt;EMP&gt;/FCG05: dCuenta|dRasoc|dCif|dForpag|d02pais|dTipoVia|
 * dCalle|dNumc|dEscalera|dPiso|dPuerta|dProvi|dDistri|dMunici|dTelefono|dTipcuen|dDebeCierre|
 * dHaberCierre, then the 13 dDebe and the 13 dHaber.
 */
public class CuentasCNMntoPro extends MntoPro<Fcg05CN> {

    public CuentasCNMntoPro(String carpetaCN, String empresa) {
        super(new File(carpetaCN + "/" + empresa, "FCG05"));
    }

    @Override
    protected Fcg05CN nuevo(String clave) {
        Fcg05CN r = new Fcg05CN();
        r.setdCuenta(clave);
        return r;
    }

    @Override
    protected String[] campos(Fcg05CN r) {
        String[] c = {r.getdCuenta(), r.getdRasoc(), r.getdCif(), r.getdForpag(), r.getD02pais(),
            r.getdTipoVia(), r.getdCalle(), r.getdNumc(), r.getdEscalera(), r.getdPiso(), r.getdPuerta(),
            r.getdProvi().toPlainString(), r.getdDistri().toPlainString(), r.getdMunici(), r.getdTelefono(),
            r.getdTipcuen(), r.getdDebeCierre().toPlainString(), r.getdHaberCierre().toPlainString()};
        // The 26 extra slots hold dDebe at columns 18 to 30 and dHaber at 31 to 43, which are the
        // columns registro reads back.
        String[] todos = new String[c.length + 26];
        System.arraycopy(c, 0, todos, 0, c.length);
        for (int i = 0; i < 13; i++) {
            // Both lists must hold at least 13 values, or get(i) fails. Each amount is written as
            // a plain decimal.
            todos[c.length + i] = r.getdDebe().get(i).toPlainString();
            todos[c.length + 13 + i] = r.getdHaber().get(i).toPlainString();
        }
        return todos;
    }

    @Override
    protected Fcg05CN registro(String[] c) {
        Fcg05CN r = nuevo(c[0]);
        r.setdRasoc(campo(c, 1));
        r.setdCif(campo(c, 2));
        r.setdForpag(campo(c, 3));
        r.setD02pais(campo(c, 4));
        r.setdTipoVia(campo(c, 5));
        r.setdCalle(campo(c, 6));
        r.setdNumc(campo(c, 7));
        r.setdEscalera(campo(c, 8));
        r.setdPiso(campo(c, 9));
        r.setdPuerta(campo(c, 10));
        r.setdProvi(numero(c, 11));
        r.setdDistri(numero(c, 12));
        r.setdMunici(campo(c, 13));
        r.setdTelefono(campo(c, 14));
        r.setdTipcuen(campo(c, 15));
        r.setdDebeCierre(numero(c, 16));
        r.setdHaberCierre(numero(c, 17));
        // Missing trailing columns read as zero, so a line with only its first 18 fields still
        // yields 13 zeros in each list.
        ArrayList<BigDecimal> debe = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> haber = new ArrayList<BigDecimal>();
        for (int i = 0; i < 13; i++) {
            // For i = 0 this reads columns 18 and 31; for i = 12 it reads columns 30 and 43.
            debe.add(numero(c, 18 + i));
            haber.add(numero(c, 31 + i));
        }
        r.setdDebe(debe);
        r.setdHaber(haber);
        return r;
    }
}
