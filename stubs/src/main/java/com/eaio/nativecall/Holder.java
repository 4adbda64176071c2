package com.eaio.nativecall;

/**
 * STAND-IN for the Holder of the NativeCall library (Windows only, not served by any registry).
 * Carries one value to a native call; a byte array is filled in place by the call.
 */
public class Holder {

    private Object o;

    public Holder(Object o) {
        this.o = o;
    }

    /**
     * @return the value held
     */
    public Object get() {
        return o;
    }
}
