/*
 * Static key method returns the same fixed long whatever string is passed.
 */
package app.junk.scan;

public final class StringHashes {
    public static long key(final String key) {
        return -2663243924762198038L;
    }
}
