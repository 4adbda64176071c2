/*
 * Checks the command and its argument count, loads the A3 settings, looks up the company in the CN
 * EMPRESAS file, and passes the company code, its ejercicio and an accounts handler to the apuntes
 * or accounts process named by the first argument. Wrong arguments or an unknown company make
 * arranca return false, and main then exits with status 1.
 */
package ixrivan;

import a3eco.api.A3Gestion;
import a3eco.dat.A3Datos;

import cna3api.mnto.Apta3CNMntoPro;
import cna3api.mnto.CobPagA3CNMntoPro;
import cna3api.mnto.CuentasCNMntoPro;
import cna3api.mnto.EmpresasCNMntoPro;

import es.alfamicroges.cobol.DatosConexion;

/**
 * Arranque: java -Da3.fichero=AJUSTES -jar ixrivan.jar ORDEN EMPRESA [ARGUMENTOS]
 */
public class Principal {

    /**
     * Each command followed by its number of arguments.
     */
    private static final String ORDENES = " apuntes 2 apuntes-lote 2 todas 2 leecuenta 3 traecuenta 3 cuentas 4"
            + " traecuentas 4 traecuentas-lote 4 ";

    public static void main(String[] args) {
        if (!arranca(args)) {
            System.exit(1);
        }
    }

    /**
     * Loads the settings and the company and runs the process ORDEN asks for.
     *
     * @return false, with a one-line message, on wrong arguments or a company not in EMPRESAS
     */
    static boolean arranca(String[] args) {
        // ORDENES pads each name and count with spaces, so a command has to match together with
        // its exact count. The count includes ORDEN itself: "cuentas EMP DESDE HASTA" has 4
        // arguments, so "cuentas" with 3 is rejected.
        if (args.length == 0 || !ORDENES.contains(" " + args[0] + " " + args.length + " ")) {
            System.err.println("Uso: apuntes EMP | apuntes-lote EMP | cuentas EMP DESDE HASTA | todas EMP"
                    + " | leecuenta EMP CUENTA | traecuentas EMP DESDE HASTA | traecuentas-lote EMP DESDE HASTA"
                    + " | traecuenta EMP CUENTA");
            return false;
        }
        A3Gestion a3gestion = new A3Gestion();
        A3Datos a3datos = new A3Datos();
        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);
        DatosConexion conexion = new DatosConexion(a3datos.getDirCN());
        // The unit and DirCN are joined with no separator added, so any separator has to come from
        // the settings themselves.
        String carpetaCN = a3datos.getUnidadCN() + conexion.getDd_dir();
        EmpresasCNMntoPro empresas = new EmpresasCNMntoPro(carpetaCN);
        // Setting the key on the current record is what selects the company; lee then replaces
        // that record with the stored one.
        empresas.getActual().setCodEmpresa(args[1]);
        if (!empresas.lee()) {
            System.err.println("La empresa " + args[1] + " no está en " + carpetaCN + "/EMPRESAS");
            return false;
        }
        // The code and the ejercicio are read after lee, so they come from the stored record.
        String emp = empresas.getActual().getCodEmpresa();
        String ejer = empresas.getActual().getEjercicio();
        CuentasCNMntoPro cuentas = new CuentasCNMntoPro(carpetaCN, emp);
        // DESDE and HASTA only exist for the four-argument commands; for every other command both
        // are empty.
        String desde = args.length == 4 ? args[2] : "";
        String hasta = args.length == 4 ? args[3] : "";
        // The three-argument commands load the named account first. When it is not stored, the
        // current record becomes a new one with only that key, because the result of lee is
        // ignored.
        if (args.length == 3) {
            cuentas.getActual().setdCuenta(args[2]);
            cuentas.lee();
        }
        switch (args[0]) {
            case "apuntes":
            case "apuntes-lote":
                // For the apuntes commands no account was loaded, so the record passed here is the
                // initial one with an empty key.
                ApuntesGA3 apuntes = new ApuntesGA3(empresas, cuentas.getActual(), new Apta3CNMntoPro(carpetaCN, emp),
                        conexion, new CobPagA3CNMntoPro(carpetaCN, emp), 0);
                if (args[0].equals("apuntes")) {
                    apuntes.LlevaApuntes();
                } else {
                    apuntes.ApuntesAA3(false);
                }
                break;
            case "cuentas":
                new CuentasGA3(cuentas, emp, desde, hasta, ejer).GrabaCuentas();
                break;
            case "todas":
                new CuentasGA3(cuentas, emp, desde, hasta, ejer).CnCtas();
                break;
            case "leecuenta":
                new CuentasGA3(cuentas, emp, desde, hasta, ejer).GrabaUnaCuenta();
                break;
            case "traecuentas":
                new CuentasLA3(cuentas, emp, desde, hasta, ejer).TraeCuentas();
                break;
            case "traecuentas-lote":
                new CuentasLA3(cuentas, emp, desde, hasta, ejer).A3Ctas(false);
                break;
            // traecuenta is handled by this default branch.
            default:
                new CuentasLA3(cuentas, emp, desde, hasta, ejer).TraeUnaCuenta();
        }
        return true;
    }
}
