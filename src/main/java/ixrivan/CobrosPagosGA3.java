/*
 * Writes one collection/payment record, taken from a filled GrabarCobPagos, through the native
 * A3ECOVTO library and reads back the order number it was given. GrabaUncobpag opens the company's
 * files and positions on the record's due type and order number. It inserts when the position
 * result starts with "1" and updates otherwise, then reads the record and keeps its third field as
 * nuevoNorden before closing the files. Callers read getNuevoNorden only after GrabaUncobpag.
 */
package ixrivan;

import a3eco.api.A3Gestion;
import a3eco.api.GrabarCobPagos;
import a3eco.dat.A3Datos;
import a3eco.dat.LeeCobPag;
import a3eco.dat.LeerCuenta;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Proceso ENLACE EMPRESARIAL
 * Graba un CobroPago en A3 (A3ECOVTO)
 */
public class CobrosPagosGA3 {

    String losTextos="";
    A3Gestion a3gestion=new A3Gestion();
    A3Datos a3datos=new A3Datos();
    private String mas60="                                                                   ";
    private GrabarCobPagos datosCP;
    private String codigo="";
    /**
     * Stays empty until GrabaUncobpag reads the record back.
     */
    private String nuevoNorden = "";
    Integer lg=0;
    String ejer;
    LeerCuenta cuentaL;
    LeeCobPag cuenta=new LeeCobPag();
    PrintWriter fileOut;
    int cuantasHay=0;

    /**
     * codigo is the company code used in the company path; the constructor also loads this
     * instance's own A3Datos.
     */
    public CobrosPagosGA3(GrabarCobPagos datosCP,String codigo,String ejer) {
        this.datosCP=datosCP;
        this.codigo=codigo;
        this.ejer=ejer;
        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);
    }

    public void GrabaUncobpag() {
        try {
            System.out.println("ABRE");
            NativeCall.init();
            VoidCall in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                    "\\A3ECOVTO", "ABRIRFICHERO") {
            };
            // Bits of 1 byte set to 0
            byte[] bits = new byte[15];
            Holder output=new Holder(bits);
            String caminoApli=a3datos.getUnidadA3() + a3datos.getRamaA3().trim();
            String caminoEmp;
            String codEmpresa=getCodigo();
            // The company path is the app path plus "\E", the code and a trailing backslash.
            caminoEmp=a3datos.getUnidadA3() + a3datos.getRamaA3().trim()+"\\E"+getCodigo()+"\\";
            in.executeCall(new Object[]{caminoApli,codEmpresa,caminoEmp,output});
            byte[] ob=(byte[]) output.get();
            String retorno = new String(ob);
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                    "\\A3ECOVTO", "POSICIONAR");
            // The order number is zero-padded to 8 digits: "123" gives 100000123 and then
            // "00000123". Non-numeric text throws NumberFormatException, which is not caught here
            // and reaches the caller.
            String cadena=datosCP.getTipoVencimiento()+"&"+String.valueOf(100000000+Integer.parseInt(datosCP.getNumOrden())).substring(1,9);
            System.out.println("POSICION: "+ cadena);
            in.executeCall(new Object[]{"0", cadena,output});
            ob=(byte[]) output.get();
            retorno = new String(ob);
            // Only a first character of 1 selects INSERTAR with 25 slots; any other digit selects
            // ACTUALIZAR with one slot fewer.
            int existe=Integer.parseInt(retorno.substring(0, 1));
             int longi=25;
            String accion="INSERTAR";
            if(existe!=1) {
                accion="ACTUALIZAR";
                longi--;
            }
            System.out.println("VOY A " + accion + " " + longi);
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                    "\\A3ECOVTO", accion);
            Object parametrosL[]=new Object[longi];
            int x=0;
            // pasaParam fills the slots from index 0, and existe chooses their layout; the last
            // slot is kept for the result.
            datosCP.pasaParam(parametrosL,x,existe);
            for(int b=0;b<15;b++) {
                bits[b]=(byte) 0;
            }
            // Every slot must hold a Holder of bytes, as the printing loop casts each one;
            // otherwise a ClassCastException reaches the caller.
            parametrosL[longi-1]=new Holder(new byte[15]);
            in.executeCall(parametrosL);
            retorno = new String((byte[]) ((Holder)parametrosL[longi-1]).get());
            System.out.println("GRABADO: " + retorno);
            for(int xx=0;xx<parametrosL.length;xx++){
                String esto=new String((byte[]) ((Holder)parametrosL[xx]).get());
                System.out.println(xx+" "+esto+" "+esto.length());
            }
            // LEE COBRO PAGO
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                    "\\A3ECOVTO", "LEER");
            // LEER takes 29 slots: "1" first, the fields from poneArgumentos3 from index 1, and
            // the result Holder at 28.
            Object[] parametros=new Object[29];
            int va=0;
            parametros[va++]="1";
            cuenta.poneArgumentos3(parametros,va);
            parametros[28]=new Holder(new byte[15]);

            in.executeCall(parametros);
            retorno = new String((byte[]) ((Holder)parametros[28]).get());
            System.out.println("LEIDO: " + retorno);
            for(int xy=1;xy<parametros.length;xy++){
                String esto=new String((byte[]) ((Holder)parametros[xy]).get());
                System.out.println(xy+" "+esto+" "+esto.length());
            }
            // Slot 2 holds the assigned order number, decoded with the platform charset and
            // including any padding.
            String esto=new String((byte[]) ((Holder)parametros[2]).get());
            this.setNuevoNorden(esto);
            System.out.println("CIERRA");
            in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() +
                    "\\a3ecovto", "CERRARFICHERO");
            in.executeCall(new Object[]{output});
            in.destroy();
        } catch (IOException ex) {
            Logger.getLogger(CobrosPagosGA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CobrosPagosGA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedOperationException ex) {
            Logger.getLogger(CobrosPagosGA3.class.getName()).log(Level.SEVERE, null, ex);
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
     * @return the datosCP
     */
    public GrabarCobPagos getDatosCP() {
        return datosCP;
    }
    /**
     * @param datosCP the datosCP to set
     */
    public void setDatosCP(GrabarCobPagos datosCP) {
        this.datosCP = datosCP;
    }

    /**
     * @return the nuevoNorden
     */
    public String getNuevoNorden() {
        return nuevoNorden;
    }

    /**
     * @param nuevoNorden the nuevoNorden to set
     */
    public void setNuevoNorden(String nuevoNorden) {
        this.nuevoNorden = nuevoNorden;
    }
}
