/*
 * Ignores the float argument and returns one constant long.
 */
package camera;

public final class FloatTimeHelper {
    public static long convertFloatToLong(float toleranceMillis) {
        return -3043713228043791855L;
    }
}
