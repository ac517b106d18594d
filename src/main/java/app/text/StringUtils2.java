/*
 * Null and zero-length text count as empty; a string of spaces does not.
 */
package app.text;

/**
 * Text checks.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
