/*
 * Copies chart-of-accounts records from a native accounting library into the CuentasCNMntoPro
 * store. The constructor fills a3datos through A3Gestion, and every library path is then built
 * from its unit and branch plus "\\A3ecocta". Each read opens the file with ABRIRFICHERO, places
 * the cursor with POSICIONAR, reads with LEER and closes with CERRARFICHERO. The calls pass a
 * 3-byte Holder that receives the return code as text. TraeCuentas scans a numeric range through
 * A3Ctas, while TraeUnaCuenta reads the single account held in datosC. Both hand each record to
 * GrabaCn, which loads, fills and saves datosC's current record.
 */
package ixrivan;

import a3eco.api.A3Gestion;
import a3eco.dat.A3Datos;
import a3eco.dat.LeerCuenta;

import cna3api.mnto.CuentasCNMntoPro;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class CuentasLA3 {

    /**
     * Padding appended before fixed-width substring cuts, so short descriptions and names do not
     * run past the end when cut to 8 or 30 characters.
     */
    private String mas10 = "-------------------------------------------------------------------------------------------";
    private String codigo = "";
    /**
     * Target store: getActual is the record being edited, lee loads the stored record for its
     * account code, and grabaUna writes it back.
     */
    private cna3api.mnto.CuentasCNMntoPro datosC;
    /**
     * Fills a3datos in the constructor; a3datos supplies the unit and branch for every library
     * path and receives the progress messages set during a read.
     */
    A3Gestion a3gestion = new A3Gestion();
    A3Datos a3datos = new A3Datos();
    /**
     * Lower and upper bounds of the range A3Ctas keeps, parsed as integers there and compared
     * inclusively.
     */
    String cuentaI;
    String cuentaF;
    /**
     * Passed as the first ABRIRFICHERO argument by A3Ctas only; TraeUnaCuenta passes "1" in that
     * slot.
     */
    String ejer;

    public CuentasLA3(CuentasCNMntoPro datosC, String codigo, String cuentaI, String cuentaF, String ejer) {
        this.codigo = codigo;
        this.datosC = datosC;
        this.cuentaI = cuentaI;
        this.cuentaF = cuentaF;
        this.ejer = ejer;
        a3gestion.hayFichero();
        // Carga must run here, since both read methods build library paths from a3datos as their
        // first step.
        a3gestion.Carga(a3datos);

    }

    /**
     * Shows a Vigilante window bound to a3datos, starts its thread, and runs A3Ctas with pinta
     * true so each matching account is posted as a message. It then stops the thread. setEnciende
     * is false while the thread runs and true once it ends.
     */
    public void TraeCuentas() {
        Vigilante vigia = new Vigilante(new JFrame());

            vigia.setDatos(a3datos);
            vigia.setIconImage(new ImageIcon("/A3ALFA/Alfa0.jpg").getImage());
            vigia.setTitle("Ejemplo Software");
            vigia.setEnciende(false);
            vigia.setVisible(true);
            vigia.iniciaHilo();
            a3datos.setMensaje("Leyendo Cuentas");
            A3Ctas(true);
            a3datos.setMensaje("Final proceso");
            vigia.finalizaHilo();
            vigia.setEnciende(true);
    }

    /**
     * When pinta is true, each match is shown through a3datos and printed with its NIF, name and
     * level. Otherwise a running counter, the description and the credit accumulations are
     * printed. Both branches save the record.
     */
    public void A3Ctas(Boolean pinta) {
        VoidCall in;
        byte[] bits;
        LeerCuenta cuenta = new LeerCuenta();
        byte[] ob;
        String lacuenta = "otra";
        try {
            // A non-numeric bound throws NumberFormatException before the file is opened, and the
            // catch below ends the read.
            Integer npri = Integer.parseInt(cuentaI.trim());
            Integer nult = Integer.parseInt(cuentaF.trim());
            // Must run before any VoidCall is created.
            NativeCall.init();
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "ABRIRFICHERO") {
            };
            bits = new byte[3];
            Holder output = new Holder(bits);

            // Arguments are the exercise, the company code, the company folder (base path + "\\E"
            // + code), the base path, and the holder for the return code.
            in.executeCall(new Object[]{ejer, getCodigo(), a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\E" + getCodigo(), a3datos.getUnidadA3() + a3datos.getRamaA3().trim(), output});
            ob = (byte[]) output.get();
            String retorno = new String(ob);
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
            // Sets the cursor from which the LEER calls below read in sequence; it reuses the same
            // output holder.
            in.executeCall(new Object[]{"0", "100000000000", output});
            ob = (byte[]) output.get();
            retorno = new String(ob);

            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "LEER");
            int i = 0;
            int va;
            // read sequentially until an empty account comes back
            while (!lacuenta.equals("")) {

                // Layout shared with TraeUnaCuenta: slot 0 is the read mode ("2" here), LeerCuenta
                // fills the fields from slot 1, and slot 43 holds a fresh return-code holder.
                // After the call, leeArgumentos1 reads the fields back from slot 1.
                Object[] parametros = new Object[44];
                va = 0;
                parametros[va++] = "2";
                cuenta.poneArgumentos3(parametros, va);
                parametros[43] = new Holder(new byte[3]);
                in.executeCall(parametros);
                ob = (byte[]) ((Holder) parametros[43]).get();
                String resul = new String(ob);
                cuenta.leeArgumentos1(parametros, 1);
                // The loop stops only when LEER returns a blank account code; the return code in
                // resul is printed but does not end the loop.
                lacuenta = cuenta.getCuenta().trim();
                try {
                    if (cuenta.getCuenta().trim().length()>0 ){
                        // account + subaccount padded to 8 digits, compared with the requested range
                        Integer nest = Integer.parseInt((cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + mas10).substring(0, 8));
                        if (nest>= npri && nest <= nult) {
                                if (pinta) {
                                    a3datos.setMensaje((cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + mas10).substring(0, 8) + " " + cuenta.getDescripcion());
                                    System.out.println(resul + " " + cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + "___" + (cuenta.getDescripcion().trim() + mas10).substring(0, 30) + "___" + cuenta.getNif() + "___" + (cuenta.getNombre() + mas10).substring(0, 30) + "___" + cuenta.getNivel() + "___" + cuenta.getCuentaCliente());
                                } else {
                                    // The counter i only advances in this branch.
                                    System.out.println("GCN: " + i++ + " " + resul + " " + cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + " " + cuenta.getDescripcion().trim() + " " + cuenta.getAcumuladosHaber().trim());
                                }
                                GrabaCn(cuenta);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "CERRARFICHERO");
            in.executeCall(new Object[]{output});
            in.destroy();
        } catch (IOException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (java.lang.UnsatisfiedLinkError ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (java.lang.UnsupportedOperationException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NumberFormatException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }
         try {
             // Runs after the outer try whether or not it failed.
             if (pinta) {
                 a3datos.setMensaje("Final cuentas");
             }

         } catch (Exception ex) {
             Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
         }
    }

    /**
     * Reads one account, the one whose code is in datosC's current record, using read mode "1",
     * and saves it through GrabaCn. It prints the open, position and read return codes along the
     * way.
     */
    public void TraeUnaCuenta() {
        VoidCall in;
        byte[] bits;
        LeerCuenta cuenta = new LeerCuenta();
        byte[] ob;
        String cnCuenta1 = null;
        String cnCuenta2 = null;
        try {
            // The first 4 characters are the account and the rest the subaccount. If the code is
            // shorter than 4 characters, the error is logged and cnCuenta1 stays null. The file is
            // still opened, positioned and closed, but no LEER is made.
            cnCuenta1 = datosC.getActual().getdCuenta().substring(0, 4).trim();
            cnCuenta2 = datosC.getActual().getdCuenta().substring(4).trim();
        } catch (Exception ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            NativeCall.init();
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "ABRIRFICHERO") {
            };
            bits = new byte[3];
            Holder output = new Holder(bits);

            in.executeCall(new Object[]{"1", getCodigo(), a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\E" + getCodigo(), a3datos.getUnidadA3() + a3datos.getRamaA3().trim(), output});
            ob = (byte[]) output.get();
            String retorno = new String(ob);
            System.out.println("ABRE: " + retorno);
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
            String blancos = "                                                                      ";
            // Key fixed at 43 characters. Example: "4300" and "0001" give "430000010000" followed
            // by 31 spaces.
            String cadena = (cnCuenta1 + cnCuenta2 + "0000" + blancos).substring(0, 43);
            System.out.println(cadena + "#");
            in.executeCall(new Object[]{"0", cadena, output});
            ob = (byte[]) output.get();
            retorno = new String(ob);
            System.out.println("RET pos1: " + retorno);

            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "LEER");
            Object[] parametros = new Object[44];
            int va = 0;
            parametros[va++] = "1";
            if (cnCuenta1 != null) {
                cuenta.poneArgumentos3(parametros, va);
                parametros[43] = new Holder(new byte[3]);
                in.executeCall(parametros);
                ob = (byte[]) ((Holder) parametros[43]).get();
                String resul = new String(ob);
                cuenta.leeArgumentos1(parametros, 1);
                // Saved before printing, so the printed fields are the ones just written into
                // datosC.
                GrabaCn(cuenta);
                System.out.println(resul + cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + " " + cuenta.getDescripcion().trim() + " " + cuenta.getNif() + " " + cuenta.getNombre() + " " + cuenta.getNivel());
            }
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "CERRARFICHERO");
            in.executeCall(new Object[]{output});
            in.destroy();
            System.out.println("cierra");

        } catch (IOException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (java.lang.UnsatisfiedLinkError ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ServiceConfigurationError ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (java.lang.UnsupportedOperationException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Does nothing for a blank account code. Any exception in the chain, such as a short
     * subaccount, a non-numeric postal code or short accumulation strings, is logged, and the
     * record is not saved.
     */
    public void GrabaCn(LeerCuenta cuenta) {
        ArrayList dd, hh;
        try {
            if (!cuenta.getCuenta().trim().equals("")) {
                // Key is the account plus the first 4 subaccount characters; a subaccount shorter
                // than 4 throws.
                datosC.getActual().setdCuenta(cuenta.getCuenta() + cuenta.getSubcuenta().substring(0, 4));
                // The stored record of that code is loaded, so the type rewritten below is its own
                // and not the one of the account saved before.
                datosC.lee();
                datosC.getActual().setdRasoc(cuenta.getDescripcion());
                // The source's opening debit and credit balances go into the closing fields; blank
                // values become zero.
                datosC.getActual().setdDebeCierre(convertBD(cuenta.getSaldoInicialDebe(), BigDecimal.ZERO));
                datosC.getActual().setdHaberCierre(convertBD(cuenta.getSaldoInicialHaber(), BigDecimal.ZERO));
                datosC.getActual().setdForpag(cuenta.getFormaPago());
                datosC.getActual().setdCif(cuenta.getNif());
                datosC.getActual().setD02pais(cuenta.getPais());
                datosC.getActual().setdTipoVia(cuenta.getSiglas());
                datosC.getActual().setdCalle(cuenta.getCalle());
                datosC.getActual().setdNumc(cuenta.getNumero());
                datosC.getActual().setdEscalera(cuenta.getEscalera());
                datosC.getActual().setdPiso(cuenta.getPiso());
                datosC.getActual().setdPuerta(cuenta.getPuerta());
                // Example: postal "28014" splits into province 28 and district 14. A non-digit in
                // either part makes parseInt throw.
                if (!cuenta.getPostal().trim().equals("") && cuenta.getPostal().trim() != null) {
                    String spr = cuenta.getPostal().substring(0, 2);
                    String sdi = cuenta.getPostal().substring(2);
                    int npr = Integer.parseInt(spr);
                    int ndi = Integer.parseInt(sdi);
                    datosC.getActual().setdProvi(BigDecimal.valueOf(npr));
                    datosC.getActual().setdDistri(BigDecimal.valueOf(ndi));
                } else {
                    datosC.getActual().setdProvi(BigDecimal.ZERO);
                    datosC.getActual().setdDistri(BigDecimal.ZERO);
                }
                datosC.getActual().setdMunici(cuenta.getMunicipio());
                datosC.getActual().setdTelefono(cuenta.getTelefono());
                dd = new ArrayList();
                hh = new ArrayList();
                String elDebe = cuenta.getAcumuladosDebe();
                String elHaber = cuenta.getAcumuladosHaber();
                // 13 accumulated amounts of 15 characters each
                for (int x = 0; x < 13; x++) {
                    // Needs at least 195 characters (13 × 15) in each string. Slot x holds
                    // characters 15x to 15x+14, so month 0 is 0–14 and month 12 is 180–194.
                    String erDebe = elDebe.substring(15 * x, (x + 1) * 15);
                    String erHaber = elHaber.substring(15 * x, (x + 1) * 15);
                    dd.add(x, convertBD(erDebe, BigDecimal.ZERO));
                    hh.add(x, convertBD(erHaber, BigDecimal.ZERO));
                }
                datosC.getActual().setdDebe(dd);
                datosC.getActual().setdHaber(hh);
                // Level 5 accounts get their type rewritten. Types 1 and 2 become 2, as 6 and 8
                // become 8, so loading an account again keeps its type. The prefix checks that
                // follow run in order, and a later match overwrites an earlier one.
                if (cuenta.getNivel().equals("5")) {
                    // Reads the type of the stored record loaded by lee, so an empty stored type
                    // would throw here.
                    if (datosC.getActual().getdTipcuen().substring(0, 1).equals("1")) {
                        datosC.getActual().setdTipcuen("2");
                    } else if (datosC.getActual().getdTipcuen().substring(0, 1).equals("2")) {
                        datosC.getActual().setdTipcuen("2");
                    }
                    if (datosC.getActual().getdTipcuen().substring(0, 1).equals("6") || datosC.getActual().getdTipcuen().substring(0, 1).equals("8")) {
                        datosC.getActual().setdTipcuen("8");
                    }
                    if (cuenta.getCuenta().substring(0, 3).equals("300")) {
                        datosC.getActual().setdTipcuen("9");
                    }
                    // Example of a later check overwriting an earlier one: "400", "410" and "414"
                    // are set to "<" here, but the "40"/"41" check below then sets "5", so only
                    // "523" keeps "<".
                    if (cuenta.getCuenta().substring(0, 3).equals("523") || cuenta.getCuenta().substring(0, 3).equals("400") || cuenta.getCuenta().substring(0, 3).equals("410")
                            || cuenta.getCuenta().substring(0, 3).equals("414")) {
                        datosC.getActual().setdTipcuen("<");
                    }
                    if (cuenta.getCuenta().substring(0, 3).equals("430")) {
                        datosC.getActual().setdTipcuen(">");
                    }
                    if (cuenta.getCuenta().substring(0, 2).equals("41") || cuenta.getCuenta().substring(0, 2).equals("40")) {
                        datosC.getActual().setdTipcuen("5");
                    }
                    if (cuenta.getCuenta().substring(0, 3).equals("472")) {
                        datosC.getActual().setdTipcuen("C");
                    }
                    if (cuenta.getCuenta().substring(0, 3).equals("477")) {
                        datosC.getActual().setdTipcuen("A");
                    }
                    if (cuenta.getCuenta().substring(0, 3).equals("479") || cuenta.getCuenta().substring(0, 3).equals("490")) {
                        datosC.getActual().setdTipcuen("2");
                    }
                }

                // Writes the filled current record; the next call reuses the same getActual
                // object.
                datosC.grabaUna(datosC.getActual());
            }
        } catch (Exception ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * @return the codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @param codigo the codigo to set
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the datosC
     */
    public CuentasCNMntoPro getDatosC() {
        return datosC;
    }

    /**
     * @param datosC the datosC to set
     */
    public void setDatosC(CuentasCNMntoPro datosC) {
        this.datosC = datosC;
    }

    /**
     * Returns defaultValue, possibly null, for null or blank input. Otherwise commas become dots
     * and the text is parsed as a double. Example: " 1234,50" gives 1234.5. Text with both
     * separators, such as "1.234,50", becomes "1.234.50" and throws NumberFormatException to the
     * caller.
     */
    private BigDecimal convertBD(String s, BigDecimal defaultValue) {
        if (s == null || s.trim().length() == 0) {
            if (defaultValue != null) {
                return defaultValue;
            } else {
                return null;
            }
        } else {
            s = s.replace(',', '.');
            return BigDecimal.valueOf(new Double(s).doubleValue());
        }
    }
}
