/*
 * Maps the vencimientos sent to A3 to and from the COBPAGA3 file of the company folder. The CN
 * register number is the key and is paired with the A3 number.
 */
package cna3api.mnto;

import cna3api.dat.CobPagA3CN;

import java.io.File;

/**
 * The vencimientos sent to A3, file &lt;CN&gt;/&lt;EMP&gt;/COBPAGA3: numeroRegCN|numeroOrA3.
 */
public class CobPagA3CNMntoPro extends MntoPro<CobPagA3CN> {

    public CobPagA3CNMntoPro(String carpetaCN, String empresa) {
        super(new File(carpetaCN + "/" + empresa, "COBPAGA3"));
    }

    @Override
    protected CobPagA3CN nuevo(String clave) {
        CobPagA3CN r = new CobPagA3CN();
        r.setNumeroRegCN(clave);
        return r;
    }

    @Override
    protected String[] campos(CobPagA3CN r) {
        return new String[]{r.getNumeroRegCN(), r.getNumeroOrA3()};
    }

    @Override
    protected CobPagA3CN registro(String[] c) {
        CobPagA3CN r = nuevo(c[0]);
        // A line holding only the key gives an empty numeroOrA3 rather than an error, because
        // campo returns "" past the end.
        r.setNumeroOrA3(campo(c, 1));
        return r;
    }
}
