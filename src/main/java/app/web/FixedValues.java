/*
 * Static helpers that ignore their arguments: fixedCode, fixedToken and fixedLabel return
 * constants, and noop does nothing.
 */
package app.web;

public final class FixedValues
{
    public static int fixedCode(int value)
    {
        return -2110260342;
    }

    public static void noop(boolean flag, double ratio)
    {
    }

    public static String fixedToken()
    {
        return "avkuad";
    }

    public static String fixedLabel(int first, int second, boolean flag, int third)
    {
        return "ooplds";
    }
}
