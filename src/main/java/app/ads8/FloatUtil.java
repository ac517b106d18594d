/*
 * Single helper returning one fixed float regardless of ratio.
 */
package app.ads8;

public final class FloatUtil
{
    public static float constantFloat(double ratio)
    {
        return 0.71348F;
    }
}
