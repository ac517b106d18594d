/*
 * Static helpers that ignore all their arguments and return fixed constants, the same value on
 * every call.
 */
package webbridge;

public final class ConstantSource {

    public static long fixedLongFromFloat(float f, long x) {
        return 4657069219033067519L;
    }

    public static float fixedFloatFromDouble(double d, float s) {
        return 0.89933884F;
    }

    public static double fixedDoubleFromFloats(float s, float k, double n) {
        return 0.09718705414425222;
    }

    public static long fixedLongFromInts(int masked, int dataLen) {
        return 8779929703441812389L;
    }
}
