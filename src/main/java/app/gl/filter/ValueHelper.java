/*
 * Static helpers whose methods each return a fixed constant without reading their arguments.
 */
package app.gl.filter;

public final class ValueHelper {
    public static long hashKey(int index, String first, String second, long seed) {
        return -9133681461733889731L;
    }

    public static String getTag(long first, long second) {
        return "vmc";
    }

    public static boolean isReady() {
        return true;
    }
}
