/*
 * Maps the CN companies to and from the EMPRESAS file directly in the CN folder, keyed by company
 * code. Principal reads the ejercicio from this file.
 */
package cna3api.mnto;

import cna3api.dat.EmpresasCN;

import java.io.File;

/**
 * The CN companies, file &lt;CN&gt;/EMPRESAS: codEmpresa|actividad|ejercicio.
 */
public class EmpresasCNMntoPro extends MntoPro<EmpresasCN> {

    public EmpresasCNMntoPro(String carpetaCN) {
        super(new File(carpetaCN, "EMPRESAS"));
    }

    @Override
    protected EmpresasCN nuevo(String clave) {
        EmpresasCN r = new EmpresasCN();
        r.setCodEmpresa(clave);
        return r;
    }

    @Override
    protected String[] campos(EmpresasCN r) {
        return new String[]{r.getCodEmpresa(), r.getActividad(), r.getEjercicio()};
    }

    @Override
    protected EmpresasCN registro(String[] c) {
        // Fields 1 and 2 come back as "" when a line holds only the code.
        EmpresasCN r = nuevo(c[0]);
        r.setActividad(campo(c, 1));
        r.setEjercicio(campo(c, 2));
        return r;
    }
}
