package com.eaio.nativecall;

/**
 * STAND-IN for the VoidCall of the NativeCall library. It picks A3's DLL by the last part of the
 * module path, case-insensitive, and hands the call to its stand-in: FicheroA3 for A3ecocta
 * (accounts) and A3ECOVTO (vencimientos), ApuntesA3 for A3GAPEXT (apuntes).
 */
public class VoidCall {

    private final String dll;
    private final String funcion;

    public VoidCall(String module, String function) {
        this.dll = module.replace('\\', '/').substring(module.replace('\\', '/').lastIndexOf('/') + 1).toUpperCase();
        this.funcion = function;
    }

    public void executeCall(Object[] args) {
        if (dll.equals("A3ECOCTA")) {
            FicheroA3.CUENTAS.llama(funcion, args);
        } else if (dll.equals("A3ECOVTO")) {
            FicheroA3.VENCIMIENTOS.llama(funcion, args);
        } else if (dll.equals("A3GAPEXT")) {
            ApuntesA3.llama(funcion, args);
        } else {
            throw new UnsatisfiedLinkError(dll);
        }
    }

    /**
     * The real library frees the native function here; the stand-in holds nothing.
     */
    public void destroy() {
    }
}
