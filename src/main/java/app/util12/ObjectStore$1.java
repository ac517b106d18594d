/*
 * Holds one static helper returning a fixed float; ObjectStore's constructor takes this type and
 * ignores it.
 */
package app.util12;

public class ObjectStore$1 {
    public static float pickScale(int code, double ratio) {
        return 0.8040468F;
    }
}
