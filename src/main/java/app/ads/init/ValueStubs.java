/*
 * Static helpers that ignore their arguments and each return a fixed constant, reading and writing
 * no state.
 */
package app.ads.init;

/**
 * 无实际逻辑的静态方法，均返回固定值。
 */
public final class ValueStubs {

    public static int stubInt(String key, boolean ad, float th, boolean d) {
        return (int)-634745892L;
    }

    public static double stubDouble(float th, float tw, boolean th1, int ad) {
        return 0.9381996534469417;
    }

    public static double stubDoubleAlt(boolean p, double p0, boolean b, long d0) {
        return 0.8116720630882728;
    }

    public static boolean stubBoolean(int ts) {
        return false;
    }
}
