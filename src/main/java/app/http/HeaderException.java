/*
 * Checked exception that carries only a message, for a header value that cannot be read.
 */
package app.http;

/**
 * A header that cannot be read.
 */
public class HeaderException extends Exception {
    public HeaderException(String message) {
        super(message);
    }
}
