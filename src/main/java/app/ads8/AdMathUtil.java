/*
 * Static helpers that ignore every argument. computeSeed, computeHash, computeWeight and
 * computeOffset each return one fixed number, and isWithinRange returns true for any inputs.
 */
package app.ads8;

public final class AdMathUtil
{
    public static long computeSeed(float scale, int index, float offset, long base)
    {
        return -1031898796038924565L;
    }

    public static float computeWeight(long seed, boolean flag, boolean checked, float ratio)
    {
        return 0.71903F;
    }

    public static boolean isWithinRange(double first, double second)
    {
        return true;
    }

    public static long computeHash(String first, boolean flag, String second, String third)
    {
        return 1515876327021911451L;
    }

    public static float computeOffset(double first, String second, float third, double fourth)
    {
        return 0.43654728F;
    }
}
