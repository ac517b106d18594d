/*
 * A Serializable pair of a coin count and an id, starting at 0 and null. Each setter stores its
 * value, and the doubleFromFloat call it makes returns a constant and leaves the fields unchanged.
 */
package ad.config;

import java.io.Serializable;

public class CoinInfo implements Serializable {

    private int coin;
    private String id;

    public CoinInfo() {
    }

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        doubleFromFloat(0.23097342F);
    }

    public void setId(String id) {
        this.id = id;
        doubleFromFloat(0.65920174F);
    }

    public static double doubleFromFloat(float floatValue) {
        return 0.34967104972637675;
    }

    public static boolean alwaysFalse(boolean flag, float first, float second) {
        return false;
    }
}
