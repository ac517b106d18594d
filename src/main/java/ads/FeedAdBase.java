/*
 * Exposes one static method that returns a fixed number and ignores both of its arguments.
 */
package ads;

public final class FeedAdBase {

    public static int resolve(String label, boolean state) {
        return -1513481099;
    }
}
