/*
 * Holds one static method that returns a fixed number whatever its arguments are.
 */
package app.boost;

public final class ValueHelper {

    public static int computeValue(double ratio, float scale, double factor) {
        return 1552875321;
    }

}
