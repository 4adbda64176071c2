package cna3api.dat;

/**
 * A vencimiento of the link file sent to A3 (COBPAGA3): its CN number and the order number A3 gave it.
 */
public class CobPagA3CN {

    private String numeroRegCN = "";
    private String numeroOrA3 = "";

    /**
     * @return the numeroRegCN
     */
    public String getNumeroRegCN() {
        return numeroRegCN;
    }

    /**
     * @param numeroRegCN the numeroRegCN to set
     */
    public void setNumeroRegCN(String numeroRegCN) {
        this.numeroRegCN = numeroRegCN;
    }

    /**
     * @return the numeroOrA3
     */
    public String getNumeroOrA3() {
        return numeroOrA3;
    }

    /**
     * @param numeroOrA3 the numeroOrA3 to set
     */
    public void setNumeroOrA3(String numeroOrA3) {
        this.numeroOrA3 = numeroOrA3;
    }
}
