/*
 * A single test over an ad code; returning true lets the code through.
 */
package app.callback;

/**
 * Filter of splash codes: a code it does not accept ends the splash run at once.
 */
public interface Md5Util {
    boolean accept(String adCode);
}
