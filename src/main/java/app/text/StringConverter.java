/*
 * Returns the same fixed string for any input.
 */
package app.text;

public final class StringConverter {
    public static String convert(String input) {
        return "ijqusy";
    }
}
