package a3eco.dat;

import com.eaio.nativecall.Holder;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * The fields of A3's calls travel as byte holders of the field's length, in A3's ISO-8859-1.
 */
public final class Campos {

    static final Charset ISO = Charset.forName("ISO-8859-1");

    private Campos() {
    }

    /**
     * A holder of longitud bytes with valor, blank-padded and cut at its length.
     */
    public static Holder holder(String valor, int longitud) {
        byte[] b = new byte[longitud];
        Arrays.fill(b, (byte) ' ');
        byte[] v = valor.getBytes(ISO);
        System.arraycopy(v, 0, b, 0, Math.min(v.length, longitud));
        return new Holder(b);
    }

    /**
     * The text of holder i of p.
     */
    public static String texto(Object[] p, int i) {
        return new String((byte[]) ((Holder) p[i]).get(), ISO);
    }
}
