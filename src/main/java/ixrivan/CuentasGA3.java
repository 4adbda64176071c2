/*
 * Copies ledger accounts from a CuentasCNMntoPro cursor into A3 through the native A3ecocta
 * library, one record at a time. GrabaCuentas walks the range from cuentaI to cuentaF and shows
 * progress in a Vigilante window. CnCtas walks from the first record to the last. Both open the
 * shared trace writer fileOut, then call GrabandoA3 for each record; GrabandoA3 opens the A3 file,
 * positions on the account, inserts or updates it, and closes the file again. GrabaUnaCuenta reads
 * the current account back from A3 with LEER and prints it. Every native path is built from the
 * drive and branch held in a3datos, which the constructor hands to Carga.
 */
package ixrivan;

import a3eco.api.A3Gestion;
import a3eco.api.GrabaCuenta;
import a3eco.dat.A3Datos;
import a3eco.dat.LeerCuenta;

import cna3api.mnto.CuentasCNMntoPro;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import es.alfamicroges.domicilio.TipoProvincia;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Date;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Vuelca las cuentas de ContaNet a A3
 */
public class CuentasGA3 {

    /**
     * Scratch text reused by each field that gets character replacement (description, street,
     * municipality, name), so its value only matters right after it is set.
     */
    String losTextos = "";
    A3Gestion a3gestion = new A3Gestion();
    A3Datos a3datos = new A3Datos();
    /**
     * Blank padding: appended to the account code so that substring(0, 4) cannot run past the end
     * of a short code, and sent as the value of any text field the record lacks.
     */
    private String mas60 = "                                                                   ";
    private CuentasCNMntoPro datosC;
    private String codigo = "";
    /**
     * Number of native parameters for the current write, set per record in GrabandoA3: 38 for
     * INSERTAR and 36 for ACTUALIZAR; the last slot holds the result holder.
     */
    private int longi = 0;
    String cuentaI;
    String cuentaF;
    /**
     * Length of the numeric prefix CnCtas reads from a code, capped at 8.
     */
    Integer lg = 0;
    String ejer;
    LeerCuenta cuentaL;
    /**
     * Trace writer shared by the three methods that write accounts. GrabandoA3 only works between
     * its opening and closing in GrabaCuentas or CnCtas; if it is null, the println throws inside
     * the per-field block before the write call, so that record is not sent.
     */
    PrintWriter fileOut;
    /**
     * Counts records that reached parameter assembly. It is never reset, so it keeps growing
     * across calls on the same instance and tags each trace line.
     */
    int cuantasHay = 0;

    /**
     * Keeps the cursor, company code, account range and fiscal year, then prepares a3datos before
     * any native call can read its drive and branch.
     */
    public CuentasGA3(CuentasCNMntoPro datosC, String codigo, String cuentaI, String cuentaF, String ejer) {
        this.datosC = datosC;
        this.codigo = codigo;
        this.cuentaI = cuentaI;
        this.cuentaF = cuentaF;
        this.ejer = ejer;
        // Called before Carga; its return value is ignored.
        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);
    }

    /**
     * Sends every account from cuentaI through cuentaF to A3 and reports each result as a3datos
     * messages shown in a progress window.
     */
    public void GrabaCuentas() {

        // The trace file is overwritten on every run. When it cannot be created, nothing is sent.
        File fichero = new File("/tmp/CUENTAS.TXT");
        try {
            fileOut = new PrintWriter(new FileWriter(fichero, false));
        } catch (IOException ex) {
            Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // The window receives a3datos, so the messages set below and in GrabandoA3(true) go
        // through it. Its thread is started here and stopped after the loop, and setEnciende is
        // switched back to true at the end.
        Vigilante vigia = new Vigilante(new JFrame());
        vigia.setDatos(a3datos);
        vigia.setIconImage(new ImageIcon("/A3ALFA/Alfa0.jpg").getImage());
        vigia.setTitle("Ejemplo Software S.A.");
        vigia.setEnciende(false);
        vigia.setVisible(true);            //make the frame visible
        vigia.iniciaHilo();

        a3datos.setMensaje("Grabando Cuentas");
        String esta = "";
        try {
            // Positions the cursor on cuentaI; when that exact code is missing, it moves to the
            // following record. If positioning throws, the error is logged and the loop starts
            // from wherever the cursor already is.
            getDatosC().getActual().setdCuenta(cuentaI);
            if (!getDatosC().lee()) {
                getDatosC().siguiente();
            }
        } catch (Exception ex) {
            Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // A non-numeric cuentaF throws here, and the outer catch ends the run before any
            // record is written; the window is still closed and fileOut still closed.
            Integer nult = Integer.parseInt(cuentaF);
            Integer nest = 0;
            // The current record is written before advancing. The loop stops right after writing
            // the record whose leading number equals cuentaF, or the last record. It also stops
            // once the number is past cuentaF, without writing that record.
            do {
                GrabandoA3(true);
                if (!getDatosC().siguiente()) {
                    break;
                }
                esta = getDatosC().getActual().getdCuenta();
                if (nest.equals(nult)) {
                    break;
                }
                // Only the first eight characters count, which also keeps the parsed value within
                // int range (99999999 at most). For example, "430000125" gives 43000012, and a
                // non-numeric code throws and ends the loop through the outer catch.
                int longit = esta.trim().length();
                if (longit > 8) {
                    longit = 8;
                }
                // The zero padding does not change the number, because substring still takes
                // longit characters. For example, "4300" gives 4300, not 43000000.
                if (longit < 8) {
                    esta = (getDatosC().getActual().getdCuenta() + "000000000").substring(0, 8);
                }
                nest = Integer.parseInt(esta.trim().substring(0, longit));
            } while (nest <= nult);
        } catch (Exception ex) {
            Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        a3datos.setMensaje("Final proceso");

        vigia.finalizaHilo();
        vigia.setEnciende(true);
        fileOut.close();
    }

    /**
     * Sends every account from the first cursor record through the last, without the window,
     * reporting on the console.
     */
    public void CnCtas() {
        File fichero = new File("/tmp/CUENTAS.TXT");
        try {
            fileOut = new PrintWriter(new FileWriter(fichero, false));
        } catch (IOException ex) {
            Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        String esta = "";
        try {
            // The last record's code, cut to at most eight characters, replaces cuentaF and
            // becomes the stop value. For example, a last code of "5720000001" gives "57200000".
            getDatosC().ultimo();
            lg = getDatosC().getActual().getdCuenta().trim().length();
            if (lg > 8) {
                lg = 8;
            }
            cuentaF = getDatosC().getActual().getdCuenta().substring(0, lg);
            // The first record is written before the loop, because the loop advances before each
            // write.
            getDatosC().primero();
            esta = getDatosC().getActual().getdCuenta();
            GrabandoA3(false);
        } catch (Exception ex) {
            Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            Integer nult = Integer.parseInt(cuentaF.trim());
            Integer nest = 0;
            // The loop runs until a record's numeric prefix equals the last record's prefix. If no
            // record ever matches that value exactly, the loop only ends when a failure reaches
            // the outer catch.
            while (!nest.equals(nult)) {
                getDatosC().siguiente();
                esta = getDatosC().getActual().getdCuenta();
                lg = esta.trim().length();

                if (lg > 8) {
                    lg = 8;
                }
                try {
                    // As in GrabaCuentas, the prefix is at most eight characters. For example,
                    // "43000012" gives 43000012.
                    nest = Integer.parseInt(esta.trim().substring(0, lg));
                } catch (NumberFormatException ex) {
                    // hay una cuenta que no vale
                    System.out.println("esta no vale " + nest);
                    // On an unparseable code, the cursor moves one more step. If the code stays
                    // the same, the cursor did not move, so nest is set to nult to end the loop.
                    // Otherwise the new record is written below, and nest keeps its previous
                    // value.
                    getDatosC().siguiente();
                    if (!esta.equals(getDatosC().getActual().getdCuenta())) {
                        esta = getDatosC().getActual().getdCuenta();
                    } else {
                        nest = nult;
                    }
                }
                // Writes whatever record the cursor now holds, reporting on the console because
                // pinta is false.
                GrabandoA3(false);
            }
        } catch (Exception ex) {
            Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        fileOut.close();
    }

    /**
     * Writes the cursor's current record to A3. It opens the A3ecocta file, looks the account up,
     * chooses insert or update, fills every field, calls the native routine, traces the result and
     * closes the file. When pinta is true the result goes to a3datos as a message; otherwise it
     * goes to the console.
     */
    public void GrabandoA3(Boolean pinta) {
        String elnifJ = null;
        try {
            elnifJ = datosC.getActual().getdCif();
        } catch (Exception ex) {
            Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        cuentaL = new LeerCuenta();
        GrabaCuenta cuenta = new GrabaCuenta();
        String cnCuenta1 = null, cnCuenta2 = null;
        try {
            // The first four characters become the account and the rest, trimmed, the subaccount.
            // For example, "430000125" gives "4300" and "00125".
            cnCuenta1 = (datosC.getActual().getdCuenta() + mas60).substring(0, 4).trim();
            cnCuenta2 = (datosC.getActual().getdCuenta() + mas60).substring(4).trim();
        } catch (Exception ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }
        // When the split above threw, cnCuenta1 stays null, and when the code is blank it is "".
        // Either way the record is skipped with no native call.
        if ((cnCuenta1 != null) && !cnCuenta1.equals("")) {
            try {
                // The native file is opened and closed once per record, so each record is
                // independent of the last. The three-byte holder receives the return code of each
                // call.
                NativeCall.init();
                VoidCall in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "ABRIRFICHERO") {
                };
                byte[] bits = new byte[3];
                Holder output = new Holder(bits);
                in.executeCall(new Object[]{ejer, getCodigo(),
                            a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\E" + getCodigo(),
                            a3datos.getUnidadA3() + a3datos.getRamaA3().trim(), output});
                byte[] ob = (byte[]) output.get();
                String retorno = new String(ob);
                System.out.println("ABRIR: " + retorno);
                in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
                // The lookup key is the account, the subaccount and "0000". For example, "4300"
                // and "00125" give "4300001250000".
                String cadena = cnCuenta1 + cnCuenta2 + "0000";
                System.out.println("pos-cta " + cadena);
                in.executeCall(new Object[]{"0", cadena, output});
                ob = (byte[]) output.get();
                retorno = new String(ob);
                System.out.println("RET: " + retorno);
                // Only the first character of the reply is read. 1 means the account is absent and
                // is inserted; any other digit means update. A non-digit throws
                // NumberFormatException, which none of the catches below handle, so it leaves this
                // method with the file still open and stops the caller's loop.
                int existe = Integer.parseInt(retorno.substring(0, 1));
                String accion = "";
                if (existe == 1) {
                    // no existe en A3: se inserta
                    accion = "INSERTAR";
                    longi = 38;
                } else {
                    accion = "ACTUALIZAR";
                    longi = 36;
                }
                in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", accion);
                // Field failures are caught here, so the CERRARFICHERO call below still runs even
                // when a record cannot be sent.
                try {
                    cuenta.setCuenta(cnCuenta1);
                    cuenta.setSubcuenta(cnCuenta2);
                    // replaceFirst changes only the first occurrence of each character in the
                    // text.
                    losTextos = getDatosC().getActual().getdRasoc().replaceFirst("¥", "Ñ");
                    losTextos = losTextos.replaceFirst("§", "º");
                    cuenta.setDescripcion(losTextos);
                    cuenta.setFechaAlta(Date.valueOf("2009-07-01"));
                    // A missing or two-space payment method falls back to "01".
                    if (!(datosC.getActual().getdForpag() == null) && !"  ".equals(datosC.getActual().getdForpag())) {
                        cuenta.setFormaPago(datosC.getActual().getdForpag());
                    } else {
                        cuenta.setFormaPago("01");
                    }
                    cuenta.setDiaPago1("00");
                    cuenta.setDiaPago2("00");
                    cuenta.setCuenta347("N");
                    cuenta.setCuenta349("N");
                    cuenta.setCuenta190("N");
                    cuenta.setNivel("5");
                    cuenta.setLocales("N");
                    cuenta.setIva("N");
                    cuenta.setIrpf("N");
                    cuenta.setCuenta180("N");
                    cuenta.setCodLocal("0000");
                    cuenta.setEmpresa(getCodigo());
                    cuenta.setOmision("                 ");
                    cuenta.setTesoreria("                ");
                    // The optional address and contact fields get the blank mas60 when the record
                    // has no value; country gets "0000" instead.
                    if (datosC.getActual().getdCif() == null) {
                        cuenta.setNif(mas60);
                    } else {
                        cuenta.setNif(datosC.getActual().getdCif());
                    }
                    cuenta.setNombre(mas60);
                    if (datosC.getActual().getD02pais() == null) {
                        cuenta.setPais("0000");
                    } else {
                        cuenta.setPais(datosC.getActual().getD02pais());
                    }
                    if (datosC.getActual().getdTipoVia() == null) {
                        cuenta.setSiglas(mas60);
                    } else {
                        cuenta.setSiglas(datosC.getActual().getdTipoVia());
                    }
                    if (datosC.getActual().getdCalle() == null) {
                        cuenta.setCalle(mas60);
                    } else {
                        losTextos = datosC.getActual().getdCalle().replaceFirst("¥", "Ñ");
                        losTextos = losTextos.replaceFirst("§", "º");
                        cuenta.setCalle(losTextos);
                    }
                    if (datosC.getActual().getdNumc() == null) {
                        cuenta.setNumero(mas60);
                    } else {
                        cuenta.setNumero(datosC.getActual().getdNumc());
                    }
                    if (datosC.getActual().getdEscalera() == null) {
                        cuenta.setEscalera(mas60);
                    } else {
                        cuenta.setEscalera(datosC.getActual().getdEscalera());
                    }
                    if (datosC.getActual().getdPiso() == null) {
                        cuenta.setPiso(mas60);
                    } else {
                        cuenta.setPiso(datosC.getActual().getdPiso());
                    }
                    if (datosC.getActual().getdPuerta() == null) {
                        cuenta.setPuerta(mas60);
                    } else {
                        cuenta.setPuerta(datosC.getActual().getdPuerta());
                    }
                    String sPr = "";
                    String sDi = "";
                    // A null province throws here, which abandons the record inside this inner
                    // try. A province of zero gives postal code "00000" and a blank province.
                    int hayPr = datosC.getActual().getdProvi().intValueExact();
                    if (hayPr != 0) {
                        // Adding 100 and 1000 and dropping the first digit zero-pads the values.
                        // For example, province 8 and district 35 give "08" + "035", so the postal
                        // code is "08035".
                        sPr = String.valueOf(datosC.getActual().getdProvi().intValueExact() + 100).substring(1);
                        sDi = String.valueOf(datosC.getActual().getdDistri().intValueExact() + 1000).substring(1);
                        cuenta.setPostal((sPr + sDi));
                        if (!sPr.equals("00")) {
                            // The province name comes from the TipoProvincia entry whose code
                            // matches. When none matches, setProvincia is not called.
                            for (TipoProvincia t : TipoProvincia.values()) {
                                if (t.getCodigo().equals(sPr)) {
                                    cuenta.setProvincia(t.getNombre());
                                }
                            }
                        }

                    } else {
                        cuenta.setPostal("00000");
                        cuenta.setProvincia(mas60);
                    }
                    cuenta.setCodMuni("00000");
                    if (datosC.getActual().getdMunici() == null) {
                        cuenta.setMunicipio(mas60);
                    } else {
                        losTextos = datosC.getActual().getdMunici().replaceFirst("¥", "Ñ");
                        losTextos = losTextos.replaceFirst("§", "º");
                        cuenta.setMunicipio(losTextos);
                    }
                    if (datosC.getActual().getdTelefono() == null) {
                        cuenta.setTelefono(mas60);
                    } else {
                        cuenta.setTelefono(datosC.getActual().getdTelefono());
                    }
                    cuenta.setExtension(mas60);
                    cuenta.setFax(mas60);
                    cuenta.setMail(mas60);
                    cuenta.setCuentaCliente("N");
                    // Accounts starting with 43, 40 or 41 are marked as clients. 40 and 41 also
                    // get a zero omission code, and the block below gives every client the 347 and
                    // 180 flags plus zero omission and treasury codes. A first part shorter than
                    // two characters throws here and the record is abandoned.
                    if (cnCuenta1.substring(0, 2).equals("43")) {
                        cuenta.setCuentaCliente("S");
                        cuenta.setCuenta347("S");
                    } else {
                        if (cnCuenta1.substring(0, 2).equals("41") || cnCuenta1.substring(0, 2).equals("40")) {
                            cuenta.setCuentaCliente("S");
                            cuenta.setCuenta347("S");
                            cuenta.setOmision("000000000000");
                        }
                    }
                    if (cuenta.getCuentaCliente().equals("S")) {
                        cuenta.setCuenta347("S");
                        cuenta.setCuenta180("S");
                        cuenta.setOmision("000000000000");
                        cuenta.setTesoreria("000000000000");
                    }
                    // The name repeats the description text, replacing the blank set earlier.
                    losTextos = getDatosC().getActual().getdRasoc().replaceFirst("¥", "Ñ");
                    losTextos = losTextos.replaceFirst("§", "º");
                    cuenta.setNombre(losTextos);
                    // montaArgumentos fills the array for the chosen action. The last slot is then
                    // replaced by a fresh three-byte holder, which the native routine fills with
                    // its return code.
                    Object[] parametros = new Object[longi];
                    //  Paso parametros
                    cuenta.montaArgumentos(parametros, existe);
                    parametros[longi - 1] = new Holder(new byte[3]);
                    cuantasHay++;
                    // Only one parameter is traced: index 19 when inserting and index 17 when
                    // updating. It is printed with its length, the account and the running count.
                    for (int ii = 0; ii < parametros.length; ii++) {
                        if ((existe == 1 && ii == 19) || (existe == 0 && ii == 17)) {
                            String estohay = cuenta.pasaString(parametros, ii);
                            System.out.println((ii) + "#" + estohay + "#" + " " + estohay.length() + " " + cuenta.getCuenta() + " " + cuantasHay);

                            String estopaso = (ii) + "#" + estohay + "#" + " " + estohay.length() + " " + cuenta.getCuenta() + " " + cuantasHay;
                            fileOut.println(estopaso);
                        }
                    }
                    String resul = null;
                    // After the call, the last parameter's holder gives the result text that leads
                    // each trace line below.
                    in.executeCall(parametros);
                    int mide = parametros.length - 1;
                    resul = new String((byte[]) ((Holder) parametros[mide]).get());
                    String todoEsto = resul + " " + accion + " " + (cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + " " + cuenta.getDescripcion().trim()+" "
                                      + cuenta.getFechaAlta()+" "+cuenta.getFormaPago()+" "
                                      + cuenta.getDiaPago1()+" "+cuenta.getDiaPago2()+" "
                                      + cuenta.getCuenta180()+" "+cuenta.getCuenta190()+" "
                                      + cuenta.getCuenta347()+" "+cuenta.getCuenta349()+" "
                                      + cuenta.getNivel()+" "+cuenta.getLocales()+" "
                                      + cuenta.getIva()+" "+cuenta.getIrpf()+" "
                                      + cuenta.getTesoreria()+" "+cuenta.getCodLocal()+" "
                                      + cuenta.getEmpresa()+cuenta.getOmision()+" "
                                      + cuenta.getNif()+" "+cuenta.getNombre()+" "
                                      + cuenta.getPais()+" "+cuenta.getSiglas()+" "
                                      + cuenta.getCalle()+" "+cuenta.getNumero()+" "
                                      + cuenta.getEscalera()+" "+cuenta.getPiso()+" "
                                      + cuenta.getPuerta() +" "+cuenta.getPostal()+" "
                                      + cuenta.getCodMuni() +" "+cuenta.getMunicipio()+" "
                                      + cuenta.getProvincia() +" "+cuenta.getTelefono()+" "
                                      + cuenta.getExtension() +" "+cuenta.getFax()+" "
                                      +cuenta.getMail()+" "+cuenta.getCuentaCliente());
                    fileOut.println(todoEsto);
                    System.out.println(todoEsto);

                    // pinta is true only from GrabaCuentas, whose window shows a3datos messages.
                    // CnCtas passes false and gets console output.
                    if (pinta == false) {
                        System.out.println("GA3: "
                                + accion + " " + resul + " " + (cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + " " + cuenta.getDescripcion().trim()));
                    } else {
                        a3datos.setMensaje(resul + " " + accion + " " + (cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + " " + cuenta.getDescripcion().trim()));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
                }

                in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "CERRARFICHERO");
                in.executeCall(new Object[]{output});
                in.destroy();
            } catch (IOException ex) {
                Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsatisfiedLinkError ex) {
                Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ServiceConfigurationError ex) {
                Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedOperationException ex) {
                Logger.getLogger(CuentasGA3.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Obtiene los datos de una cuenta desde A3
     */
    public void GrabaUnaCuenta() {
        // Reads the cursor's current account back from A3 and prints its main fields, using the
        // same open, position and close sequence as GrabandoA3 but calling LEER.
        LeerCuenta cuenta = new LeerCuenta();
        String cnCuenta1 = null, cnCuenta2 = null;
        try {
            // There is no padding here, so a code shorter than 4 characters throws. cnCuenta1 then
            // stays null and LEER is skipped, but the file is still opened, positioned and closed.
            cnCuenta1 = datosC.getActual().getdCuenta().substring(0, 4);
            cnCuenta2 = datosC.getActual().getdCuenta().substring(4);
        } catch (Exception ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            NativeCall.init();
            VoidCall in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "ABRIRFICHERO") {
            };

            byte[] bits = new byte[3];
            Holder output = new Holder(bits);
            in.executeCall(new Object[]{ejer, getCodigo(),
                        a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\E" + getCodigo(),
                        a3datos.getUnidadA3() + a3datos.getRamaA3().trim(), output});
            byte[] ob = (byte[]) output.get();
            String retorno = new String(ob);
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
            // Unlike GrabandoA3, the parts are not trimmed, so any spaces in the stored code
            // become part of the key.
            String cadena = cnCuenta1 + cnCuenta2 + "0000";
            in.executeCall(new Object[]{"0", cadena, output});
            ob = (byte[]) output.get();
            retorno = new String(ob);
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "LEER");
            // LEER takes 44 parameters. Slot 0 is "1", poneArgumentos3 fills from slot 1, and slot
            // 43 holds the result holder. leeArgumentos1 then reads the returned values from slot
            // 1 onward into the LeerCuenta.
            Object[] parametros = new Object[44];
            int va = 0;
            parametros[va++] = "1";
            if (cnCuenta1 != null) {
                cuenta.poneArgumentos3(parametros, va);
                parametros[43] = new Holder(new byte[3]);
                in.executeCall(parametros);
                ob = (byte[]) ((Holder) parametros[parametros.length - 1]).get();
                retorno = new String(ob);
                cuenta.leeArgumentos1(parametros, 1);
                System.out.println(retorno + cuenta.getCuenta().trim() + cuenta.getSubcuenta().trim() + " " + cuenta.getDescripcion().trim() + " " + cuenta.getNif() + " " + cuenta.getNombre() + " " + cuenta.getNivel());
            }
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "CERRARFICHERO");
            in.executeCall(new Object[]{output});
            in.destroy();
        } catch (IOException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsatisfiedLinkError ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ServiceConfigurationError ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedOperationException ex) {
            Logger.getLogger(CuentasLA3.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Gets the value of codigo
     *
     * @return the value of codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Sets the value of codigo
     *
     * @param codigo Value to assign to codigo
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * Gets the value of datosC
     *
     * @return the value of datosC
     */
    public CuentasCNMntoPro getDatosC() {
        return datosC;
    }

    /**
     * Sets the value of datosC
     *
     * @param datosC Value to assign to datosC
     */
    public void setDatosC(CuentasCNMntoPro datosC) {
        this.datosC = datosC;
    }

}
