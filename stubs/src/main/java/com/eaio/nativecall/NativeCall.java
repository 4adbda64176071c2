package com.eaio.nativecall;

import java.io.IOException;

/**
 * STAND-IN for the NativeCall library (Windows only, not served by any registry). Nothing native
 * is loaded: VoidCall hands every call to the stand-ins of A3's DLLs in this package.
 */
public class NativeCall {

    /**
     * The real library loads its native part here; the stand-in has nothing to load.
     */
    public static void init() throws IOException {
    }
}
