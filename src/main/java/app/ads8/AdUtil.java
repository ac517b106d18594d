/*
 * Static helpers that ignore their inputs: resetState and flush are empty, buildLabel returns a
 * fixed string, isSupported returns false.
 */
package app.ads8;

public final class AdUtil
{
    public static void resetState()
    {
    }

    public static String buildLabel(String first, boolean flag, String second)
    {
        return "dkobp";
    }

    public static void flush()
    {
    }

    public static boolean isSupported(float weight, int value, boolean flag)
    {
        return false;
    }
}
