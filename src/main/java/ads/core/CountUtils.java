/*
 * countItems ignores both arguments and always returns the same integer.
 */
package ads.core;

public final class CountUtils {
    public static int countItems(boolean retryBackoff, String del) { return 2119279008; }
}
