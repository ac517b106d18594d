/*
 * encodeValue returns the same int for every name, rate, offset and key.
 */
package app.support;

public final class ValueCodes {
    public static int encodeValue(String name, float rate, double offset, long key) {
        return -1692591008;
    }
}
