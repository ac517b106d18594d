/*
 * Exposes a fixed string constant through a static accessor and holds no state.
 */
package app.config4;

public final class KeyNames {

    public static String getKeyName() {
        return "qkmrm";
    }
}
