/*
 * Reads the company's fixed-width link file line by line and sends each line to the accounting
 * program through native calls to the A3GAPEXT library. Lines typed 'V' become collection/payment
 * records written by CobrosPagosGA3; every other line becomes an entry sent to A3GAPApunte. The
 * library must be positioned and opened before the first entry and is closed after the last line,
 * and one output Holder receives each call's result code. Each entry's local record in datosApte
 * supplies the number already assigned by the accounting program, which turns a new entry into a
 * modification or deletion. Successful sends can write a new number or action back to that record.
 * Every entry sent is logged to /tmp/APUNTES.TXT, and failed ones also to /tmp/APUNTES-ERR.TXT.
 */
package ixrivan;

import a3eco.api.A3Gestion;
import a3eco.api.GrabarCobPagos;
import a3eco.dat.A3Datos;

import cna3api.dat.Fcg05CN;
import cna3api.mnto.Apta3CNMntoPro;
import cna3api.mnto.CobPagA3CNMntoPro;
import cna3api.mnto.EmpresasCNMntoPro;

import cna3cobol.Fcg05CNCOBOL;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import es.alfamicroges.cobol.DatosConexion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Proceso ENLACE EMPRESARIAL
 * Graba en A3 los Apuntes y CobrosPagos del fichero de enlace
 */
public class ApuntesGA3 {
    /**
     * Path of the link file, built at the start of each ApuntesAA3 run; being static, it is shared
     * by all instances.
     */
    static String FICHERO;
    EmpresasCNMntoPro datos;
    Fcg05CN datosC;
    A3Gestion a3gestion=new A3Gestion();
    /**
     * Filled by a3gestion in the constructor; supplies the install unit and branch for every
     * library path, and its message is shown by the Vigilante window.
     */
    A3Datos a3datos=new A3Datos();
    /**
     * Rebuilt as 100 spaces on each run; its prefixes give blank-padded fields of a fixed width.
     */
    String losBlancos="";
    private String codigo="";
    private int longi=0;
    Boolean pinta=true;
    Fcg05CNCOBOL micobol;
    private String directorio = "";
    Apta3CNMntoPro datosApte;
    DatosConexion conexion;
    PrintWriter fileOut;
    PrintWriter fileErr;
    CobPagA3CNMntoPro cobrospagos;
    /**
     * Incremented and printed once per ApuntesAA3 run; it starts at 0 in each instance.
     */
    int cuantos;
    /**
     * A single record reused for every 'V' line and handed to each new CobrosPagosGA3.
     */
    private GrabarCobPagos datosCP=new GrabarCobPagos();

   /**
    *  Constructor de la clase ApuntesGA3
    * @param datos datos de la empresa
    * @param datosC datos Fcg05CN
    * @param datosApte Apuntes
    * @param conexion datos de conexion
    * @param cobrospagos CobrosPagos
    * @param cuantos contador
    */
    public ApuntesGA3(EmpresasCNMntoPro datos,Fcg05CN datosC,Apta3CNMntoPro datosApte,DatosConexion conexion,CobPagA3CNMntoPro cobrospagos,int cuantos){
        this.datos=datos;
        this.datosC=datosC;
        this.datosApte=datosApte;
        this.cobrospagos=cobrospagos;
        // a3datos is loaded here, before ApuntesAA3 or LlevaApuntes read its paths or show its
        // messages.
        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);
        this.conexion=conexion;
    }

   /**
    * Runs ApuntesAA3 with pinta true inside a Vigilante window that shares a3datos, so messages
    * set during the run reach the window; its thread is started before the run and stopped after
    * it.
    */
   public void LlevaApuntes() {
       Vigilante vigia = new Vigilante(new JFrame());
       vigia.setDatos(a3datos);
       vigia.setIconImage(new ImageIcon("/A3ALFA/Alfa0.jpg").getImage());
       vigia.setTitle("Empresa Ejemplo S.A.");
       vigia.setEnciende(false);
       vigia.setVisible(true);
       vigia.iniciaHilo();
       ApuntesAA3(true);
       vigia.finalizaHilo();
       vigia.setEnciende(true);
   }

   /**
    * With pinta true each entry's result is also put into the a3datos message; with false it is
    * only written to the log files.
    */
   public void ApuntesAA3(Boolean pinta) {
       File fichero=new File("/tmp/APUNTES.TXT");
       File ficheroE=new File("/tmp/APUNTES-ERR.TXT");
       try {
           // Append is false, so each run overwrites both log files from the previous run. When
           // either cannot be created, nothing is sent.
           fileOut = new PrintWriter(new FileWriter(fichero, false));
           fileErr = new PrintWriter(new FileWriter(ficheroE, false));
       } catch (IOException ex) {
           Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
           return;
       }
       // Reset first so the string holds exactly 100 spaces instead of growing on each run.
       losBlancos = "";
       for (int b = 0; b < 100; b++) {
           losBlancos += " ";
       }
       try {
           // For example, unit "C:", directory "/DATOS" and company "00001" give
           // "C:/DATOS/ENL/00001".
           FICHERO = a3datos.getUnidadCN() + conexion.getDd_dir()
                   + "/ENL/" +datos.getActual().getCodEmpresa();
           File elFICHERO = new File(FICHERO);
           FileReader fr = new FileReader(elFICHERO);
           BufferedReader bf = new BufferedReader(fr);
           a3datos.setMensaje("Grabando Apuntes");
           cuantos++;
           System.out.println(cuantos);
           // Must run before any VoidCall is built; a missing native library surfaces as an
           // UnsatisfiedLinkError caught at the end.
           NativeCall.init();
           // Library path is unit plus trimmed branch plus "\A3GAPEXT", with a backslash
           // separator.
           VoidCall in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                   "\\A3GAPEXT", "A3GAPPosicionar") {
           };
           // This 72-byte Holder is reused as the result slot for Abrir, every Apunte and Cerrar,
           // so each read of it gives what the last call left.
           byte[] bits = new byte[72];
           Holder output = new Holder(bits);
           in.executeCall(new Object[]{getA3datos().getUnidadA3() + a3datos.getRamaA3().trim(),output});
          byte[] ob=(byte[]) output.get();
           String retorno = new String(ob);
           in = new VoidCall( a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                   "\\A3GAPEXT", "A3GAPAbrir");
           // Adding 100 and dropping the first digit pads the activity to two digits: "5" gives
           // 105 and then "05". Only activities 0 to 99 map to their own digits.
           int activi=Integer.parseInt(datos.getActual().getActividad())+100;
           try {
               // The open key is company code, two-digit activity and fiscal year joined; a
               // failure here is logged and the loop still runs.
               in.executeCall(new Object[]{datos.getActual().getCodEmpresa()+String.valueOf(activi).substring(1)+datos.getActual().getEjercicio(),output});
           } catch (Exception ex) {
               Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
           }
          ob=(byte[]) output.get();
           retorno = new String(ob);
          String parametros = "";
           String numOrden;
           String txtApuntes="";
           GrabaApunteS grabApte=new GrabaApunteS();
           // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
           // instead of failing.
           SimpleDateFormat aaaammdd=new SimpleDateFormat("yyyyMMdd");
           while ((txtApuntes = bf.readLine()) != null) {
                // The asiento from characters 267-272 is set as the key on the current record
                // before lee(). The entry branch then reads NumeroA3, Accion and TipoApu from that
                // same current record.
                datosApte.getActual().setAsiento(txtApuntes.substring(267,273));
                Boolean esta =datosApte.lee();
                /*
                 * TIPO IMU
                 * POSICIÓN 69
                 */
               String tipoA=txtApuntes.substring(14, 15);
                // Character 14 chooses the path: 'V' for a collection/payment, otherwise the entry
                // type mapped in the switch below.
                char tipoC=tipoA.charAt(0);
                // datosCP is a field reused for every 'V' line, so each field is set again here.
                // grabApte is shared by every line, so the invoice number, date and order read
                // from it are those of the apunte line before this one.
                if(tipoA.equals("V")) {
                    datosCP.setTipoVencimiento(txtApuntes.substring(57, 58));
                    // Characters 356-364 are the link file's order number; they also key the local
                    // cobrospagos record and give NumeroEfecto, and their first two characters
                    // give TipoPago.
                    datosCP.setNumOrden(txtApuntes.substring(356, 365));
                    datosCP.setCuenta(txtApuntes.substring(15,26));
                    datosCP.setDescripcion(txtApuntes.substring(27,57));
                    // The link file's dates are yyyymmdd.
                    datosCP.setFechaVencimiento(new Date(aaaammdd.parse(txtApuntes.substring(116,124)).getTime()));
                    datosCP.setNumFra(grabApte.getNroFactura());
                    datosCP.setNumVencimiento("0");
                    datosCP.setOrigen("C");
                    datosCP.setFechaApunte(new Date(aaaammdd.parse(grabApte.getFechaApunte()).getTime()));
                    datosCP.setNumOrdenApunte(grabApte.getNumOrden());
                    datosCP.setConcepto(txtApuntes.substring(70,99));
                    // The amount comes from characters 102-113; a blank or non-numeric value
                    // throws NumberFormatException, which ends the run.
                    datosCP.setImporte(Double.parseDouble(txtApuntes.substring(102,114)));
                    datosCP.setFormaPago("00");
                    datosCP.setCtaTesoreria(txtApuntes.substring(124,131));
                    datosCP.setCodActividad("00");
                    datosCP.setTipoPago(txtApuntes.substring(356,358));
                    datosCP.setEstado("P");
                    datosCP.setBanco("                                                                            ");
                    datosCP.setNombre("                                                                            ");
                    datosCP.setDomicilio("                                                                            ");
                    datosCP.setNumeroEfecto(txtApuntes.substring(356,365));
                    datosCP.setNotaActivada("N");
                    datosCP.setNotaTitulo("                                                           ");
                    datosCP.setNotaTexto("                                                                                                                                                                                                        ");
                    datosCP.setMonedaEnlace("E");
                    // Each record gets its own CobrosPagosGA3, which loads its own A3Datos and
                    // opens and closes the due-date files itself.
                    CobrosPagosGA3 cobpag=new CobrosPagosGA3(datosCP, datos.getActual().getCodEmpresa(),datos.getActual().getEjercicio());
                    cobpag.GrabaUncobpag();
                    String numero=cobpag.getNuevoNorden();
                    // The local record keyed by the link file's order number is read, given the
                    // order number the accounting program assigned, and saved.
                    cobrospagos.getActual().setNumeroRegCN(datosCP.getNumOrden());
                    cobrospagos.lee();
                    cobrospagos.getActual().setNumeroOrA3(numero);
                    cobrospagos.graba();
                    // Skips the entry send and the logging, so 'V' lines never appear in the log
                    // files.
                    continue;
                } else {
                    grabApte.setTipoIMU(txtApuntes.substring(68, 69));
                    // Defaults for an entry not yet sent: operation "A" with order "0000".
                    grabApte.setOperacion("A");
                    grabApte.setNumOrden("0000");
                    int oldNum=0;
                    // A null NumeroA3 counts as 0, which means the entry has not been sent before.
                    if(getDatosApte().getActual().getNumeroA3()!=null) {
                        oldNum = getDatosApte().getActual().getNumeroA3().intValue();
                    }
                    if(oldNum>0) {
                        /**
                         * Si tiene ya marcado el NumeroA3 enviar a A3
                         * con una M (modificar), o con una B si la accion es B
                         */
                        if (getDatosApte().getActual().getAccion().equals("B")) {
                            // A deletion is sent with IMU "I" and the entry type stored locally,
                            // because the type mapping below is skipped for "B".
                            grabApte.setOperacion("B");
                            grabApte.setTipoIMU("I");
                            grabApte.setTipoApunte(getDatosApte().getActual().getTipoApu());
                        } else grabApte.setOperacion("M");
                        // Adding 10000 and keeping four digits pads the number: 37 gives 10037 and
                        // then "0037". This holds for numbers up to 9999.
                        grabApte.setNumOrden(String.valueOf(oldNum + 10000).substring(1, 5));
                    }
                    // Characters 6-13 hold the entry date as yyyymmdd.
                    grabApte.setFechaApunte(txtApuntes.substring(6,14));
                    grabApte.setFechaNueva(txtApuntes.substring(6,14));
                    grabApte.setOrigenApunte("X");
                    //Tipo de importe en la columna 266
                    grabApte.setTipoImporte(txtApuntes.substring(266,267));
                    // The account takes 12 characters, 15-26.
                    grabApte.setCuenta(txtApuntes.substring(15,27));
                    grabApte.setDescripcion(txtApuntes.substring(27,57));
                    grabApte.setDocumento(txtApuntes.substring(58, 68));
                    grabApte.setVaAIVA("N");
                    grabApte.setCuotaIVA("+00000000000.00");
                    grabApte.setCuotaREC("+00000000000.00");
                    grabApte.setCuotaRET("+00000000000.00");
                    grabApte.setPorIVA("00.00");
                    grabApte.setPorREC("00.00");
                    grabApte.setPorRET("00.00");
                    grabApte.setNroFactura(txtApuntes.substring(58, 68));
                    grabApte.setNroFactura("00000000000");
                    grabApte.setFraAbono("F");
                    grabApte.setImpreso("    ");
                    grabApte.setOperacionIVA("  ");
                    grabApte.setProductoIVA("  ");
                    grabApte.setRefBase("   ");
                    grabApte.setBaseIVA("                ");
                    grabApte.setRefInterna(losBlancos.substring(0,8));
                    grabApte.setPunteo("N");
                    grabApte.setProrrata("N");
                    grabApte.setFechaFra("00000000");
                    grabApte.setReserva(losBlancos.substring(0,14));
                    // The amount is passed as the 15-character text at 101-115, not parsed.
                    grabApte.setImporte(txtApuntes.substring(101, 116));

                    switch(txtApuntes.substring(57,58)){
                        case "D": {
                            break;
                        }
                        case "H": {
                            break;
                        }
                        default:break;

                    }

                    // Character 287 overrides the type for codes '1' and '9': "S" gives "R" and
                    // "E" gives "E".
                    String mitipo=txtApuntes.substring(287,288);
                    // Deletions keep the type set above, so none of the IVA fields below are
                    // changed for them.
                    if(!grabApte.getOperacion().equals("B")) {
                        switch (tipoC) {
                            case '0': {
                                grabApte.setTipoApunte("A");
                                grabApte.setVaAIVA("N");
                                break;
                            }
                            case '1': {
                                grabApte.setTipoApunte("R");
                                if(mitipo.equals("S")) grabApte.setTipoApunte("R");
                                if(mitipo.equals("E")) grabApte.setTipoApunte("E");
                                grabApte.setVaAIVA("S");
                                grabApte.setBaseIVA("+00000000000.00");
                                // A blank date becomes "00000000"; any shorter trimmed text is
                                // padded on the right with zeros up to 8 characters.
                                grabApte.setFechaFra((txtApuntes.substring(6,14).trim() + "00000000").substring(0, 8));
                                break;
                            }
                            case '2': {
                                grabApte.setTipoApunte("E");
                                grabApte.setVaAIVA("S");
                                grabApte.setFechaFra((txtApuntes.substring(6,14).trim() + "00000000").substring(0, 8));
                                break;
                            }
                            case '9': {
                                grabApte.setTipoApunte("E");
                                if(mitipo.equals("S")) grabApte.setTipoApunte("R");
                                if(mitipo.equals("E")) grabApte.setTipoApunte("E");
                                grabApte.setVaAIVA("S");
                                grabApte.setBaseIVA("+00000000000.00");
                                // IVA percentages and quotas come in pairs: 116-120 and 121-135
                                // for IVA, 136-140 and 141-155 for REC, 156-160 and 161-175 for
                                // RET.
                                grabApte.setCuotaIVA(txtApuntes.substring(121, 136));
                                grabApte.setCuotaREC(txtApuntes.substring(141, 156));
                                grabApte.setCuotaRET(txtApuntes.substring(161, 176));
                                grabApte.setPorIVA(txtApuntes.substring(116, 121));
                                grabApte.setPorREC(txtApuntes.substring(136, 141));
                                grabApte.setPorRET(txtApuntes.substring(156, 161));
                                grabApte.setNroFactura(txtApuntes.substring(58, 68));
                                // A "C" at character 57 marks an invoice (F); any other value
                                // marks a credit note (A).
                                if(txtApuntes.substring(57,58).equals("C")) {
                                    grabApte.setFraAbono("F");
                                } else {
                                    grabApte.setFraAbono("A");
                                }
                                // A blank value throws and ends the run. Codes outside 1-8 keep
                                // the four blanks set earlier.
                                Integer impreso = Integer.parseInt(txtApuntes.substring(176, 178));
                                switch(impreso) {
                                    case 1: grabApte.setImpreso("347 ");break;
                                    //Preguntar si S es 349S ??
                                    case 2: grabApte.setImpreso("349S");break;
                                    case 3: grabApte.setImpreso("115D");break;
                                    case 4: grabApte.setImpreso("115E");break;
                                    case 5: grabApte.setImpreso("110G");break;
                                    case 6: grabApte.setImpreso("110H");break;
                                    case 7: grabApte.setImpreso("110K");break;
                                    case 8: grabApte.setImpreso("110L");break;
                                }

                                /**
                                 * Revisar Vencimiento de la factura igual que GALA3
                                 * Revisar INT?
                                 */
                                grabApte.setOperacionIVA(txtApuntes.substring(99, 101));
                                grabApte.setBaseIVA("+00000000000.00");
                                // Replaces the blank internal reference with the document number
                                // from characters 58-67.
                                grabApte.setRefInterna(txtApuntes.substring(58, 68));
                                grabApte.setFechaFra((txtApuntes.substring(6,14).trim() + "00000000").substring(0, 8));
                                break;
                            }
                            // Other codes keep VaAIVA "N" and the blank IVA fields set above, and
                            // keep the TipoApunte left by an earlier line.
                            default: {
                            }
                        }
                    }
                    in = new VoidCall( a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                                "\\A3GAPEXT", "A3GAPApunte");
                // The text returned by pasaApunte is both the record sent and the first part of
                // each log line.
                parametros = grabApte.pasaApunte(parametros);
                // The native call writes back into this buffer; characters 20-23 of the returned
                // text are read as the assigned order number.
                Holder esto = new Holder(parametros.getBytes());
                in.executeCall(new Object[]{esto,output});
                byte[] numOrdenByte=(byte[]) esto.get();
                numOrden = new String(numOrdenByte);
                ob=(byte[]) output.get();
                String resul1 = new String(ob);
                // Only a result starting with "00" is treated as success.
                if(resul1.substring(0, 2).equals("00")){
                    // Only updates (IMU "U") and deletions are written back: a new number so the
                    // next run sends "M", or Accion "X" after a deletion. The stored date drops
                    // the century, so yyyymmdd becomes yymmdd.
                    if (grabApte.getTipoIMU().equals("U") || grabApte.getOperacion().equals("B")) {
                        if(!grabApte.getOperacion().equals("B"))  {
                           Integer numero = Integer.parseInt(numOrden.substring(20, 24));
                            datosApte.getActual().setNumeroA3(new BigDecimal(numero));
                        } else {
                            datosApte.getActual().setAccion("X");
                        }
                        datosApte.getActual().setFechaAsiento(grabApte.getFechaNueva().substring(2,8));
                        datosApte.getActual().setTipoApu(grabApte.getTipoApunte());
                        datosApte.graba();
                    }

                }
                // Without pinta the line is logged but no progress message is set.
                if(!pinta) {
                    // Log lines hold the record, the asiento characters 267-276, the stored
                    // NumeroA3 and the result text.
                    fileOut.println(parametros + " | n/AsiApu: " + txtApuntes.substring(267, 277) + datosApte.getActual().getNumeroA3() + " ERROR " + resul1);
                    if(!resul1.substring(0, 2).equals("00")) fileErr.println(parametros + " | n/AsiApu: " + txtApuntes.substring(267, 277) + datosApte.getActual().getNumeroA3() + " ERROR " + resul1);
                    continue;
                }
                a3datos.setMensaje("RSLTDO: " + resul1.substring(0, 2) + " " + grabApte.getCuenta().trim() + " " + grabApte.getFechaApunte() + " " + grabApte.getDescripcion().trim());
                fileOut.println(parametros + " | n/AsiApu: " + txtApuntes.substring(267,277) + datosApte.getActual().getNumeroA3()+" ERROR" + resul1);
                if(!resul1.substring(0, 2).equals("00")) fileErr.println(parametros + " | n/AsiApu: " + txtApuntes.substring(267, 277) + datosApte.getActual().getNumeroA3() + " ERROR " + resul1);

            }
           }
           // Reached only when the whole file is read without an exception; Cerrar then receives
           // the shared output Holder.
           bf.close();
           in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                   "\\A3GAPEXT", "A3GAPCerrar");
           in.executeCall(new Object[]{output});
           in.destroy();
       } catch (IOException ex) {
           Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
       } catch (SecurityException ex) {
           Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
       } catch (UnsatisfiedLinkError ex) {
           Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
       } catch (ServiceConfigurationError ex) {
           Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
       } catch (Exception ex) {
           Logger.getLogger(ApuntesGA3.class.getName()).log(Level.SEVERE, null, ex);
       }
       // Closed after a failure too, so the lines logged up to that point are kept.
       fileOut.close();
       fileErr.close();
       a3datos.setMensaje("Proceso terminado");

   }
   /**
    * Null or blank text gives defaultValue, which may be null. Otherwise commas become dots and
    * the text is parsed through a double, so "1,5" gives 1.5; text that is not a number throws
    * NumberFormatException.
    */
   private BigDecimal convertBD(String s, BigDecimal defaultValue) {
       if (s==null || s.trim().length()==0) {
           if (defaultValue!=null)
           {
               return defaultValue;
           }
           return null;
       } else {
           s=s.replace(',', '.');
           return BigDecimal.valueOf(new Double(s).doubleValue());
       }
   }

    /**
     * @return the a3datos
     */
    public A3Datos getA3datos() {
        return a3datos;
    }

    /**
     * @param a3datos the a3datos to set
     */
    public void setA3datos(A3Datos a3datos) {
        this.a3datos = a3datos;
    }

    /**
     * @return the datosApte
     */
    public Apta3CNMntoPro getDatosApte() {
        return datosApte;
    }

    /**
     * @return the directorio
     */
    public String getDirectorio() {
        return directorio;
    }

    /**
     * @param directorio the directorio to set
     */
    public void setDirectorio(String directorio) {
        this.directorio = directorio;
    }
}
