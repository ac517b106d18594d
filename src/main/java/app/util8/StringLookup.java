/*
 * Each call looks up android.os.SystemProperties by reflection and invokes its static get(String).
 * A failure anywhere in the lookup or the call gives an empty string, and so does a null result.
 */
package app.util8;

import java.lang.reflect.Method;

/**
 * Reads a system property (android.os.SystemProperties), "" when it is not set.
 */
public class StringLookup {

    private static final StringLookup INSTANCE = new StringLookup();

    public static StringLookup getInstance() {
        return INSTANCE;
    }

    public String lookup(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
