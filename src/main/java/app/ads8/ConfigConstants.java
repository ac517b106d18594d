/*
 * Static helpers that ignore their arguments and return fixed values: a name string, an int code,
 * two floats and a boolean that is always false.
 */
package app.ads8;

public final class ConfigConstants
{
    public static String constantName()
    {
        return "duvj";
    }

    public static int constantCode(int value, double ratio, boolean flag, double other)
    {
        return -1050614555;
    }

    public static float constantScale(long first, long second, int value)
    {
        return 0.72626835F;
    }

    public static float constantRatio(long seed, int value, double ratio)
    {
        return 0.71424973F;
    }

    public static boolean constantFlag(long seed)
    {
        return false;
    }
}
