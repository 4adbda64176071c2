/*
 * Maps the asientos sent to A3 to and from the '|' lines of the APTA3 file in the company folder,
 * keyed by asiento. Reading, writing and key order come from MntoPro.
 */
package cna3api.mnto;

import cna3api.dat.Apta3CN;

import java.io.File;

/**
 * The asientos sent to A3, file &lt;CN&gt;/&lt;EMP&gt;/APTA3:
 * asiento|numeroA3|accion|tipoApu|fechaAsiento.
 */
public class Apta3CNMntoPro extends MntoPro<Apta3CN> {

    public Apta3CNMntoPro(String carpetaCN, String empresa) {
        super(new File(carpetaCN + "/" + empresa, "APTA3"));
    }

    @Override
    protected Apta3CN nuevo(String clave) {
        Apta3CN r = new Apta3CN();
        r.setAsiento(clave);
        return r;
    }

    @Override
    protected String[] campos(Apta3CN r) {
        // toPlainString writes the A3 number without an exponent, so 5 is written as "5" and
        // numero parses it back unchanged.
        return new String[]{r.getAsiento(), r.getNumeroA3().toPlainString(), r.getAccion(), r.getTipoApu(),
            r.getFechaAsiento()};
    }

    @Override
    protected Apta3CN registro(String[] c) {
        Apta3CN r = nuevo(c[0]);
        r.setNumeroA3(numero(c, 1));
        r.setAccion(campo(c, 2));
        r.setTipoApu(campo(c, 3));
        r.setFechaAsiento(campo(c, 4));
        return r;
    }
}
