package a3eco.dat;

/**
 * One vencimiento read from A3 (A3ECOVTO LEER): the 25 fields of GrabarCobPagos in its order, the
 * order number second, then two more fields.
 */
public class LeeCobPag {

    /**
     * Length in A3 of each of the 27 fields.
     */
    public static final int[] LONGITUDES = {1, 8, 12, 30, 8, 11, 2, 1, 8, 4, 30, 15, 2, 12, 2, 2, 1,
        76, 76, 76, 10, 1, 59, 200, 1, 15, 15};

    /**
     * Puts into p, from slot desde, one empty holder for each field for A3 to fill.
     */
    public void poneArgumentos3(Object[] p, int desde) {
        for (int i = 0; i < LONGITUDES.length; i++) {
            p[desde + i] = Campos.holder("", LONGITUDES[i]);
        }
    }
}
