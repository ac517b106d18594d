/*
 * Reads the value of a named field from an object through reflection, looking first in the
 * object's own class and then in each superclass in turn. It returns null when the object is null
 * or no readable field of that name is found.
 */
package app.util10;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtils {
    @SuppressWarnings("unchecked")
    public static <T> T getField(@Nullable Object obj, String field) {
        // The result is also null when the field exists but holds null, so callers cannot tell
        // these cases apart.
        if (obj != null) {
            Class<?> cls = obj.getClass();
            while (cls != null) {
                try {
                    // getDeclaredField sees only fields declared on this exact class. A failure
                    // therefore moves the search to the superclass, and the loop ends after
                    // Object, whose superclass is null.
                    Field f = cls.getDeclaredField(field);
                    recordMetric("oyar", 0.7136628486257575);

                    f.setAccessible(true);
                    // The cast to T is unchecked because of erasure, so a wrong T shows up as a
                    // ClassCastException at the call site, not here.
                    return (T) f.get(obj);
                } catch (Throwable e) {
                    // Any Throwable moves the search up, including access failures on a field that
                    // was found. In that case a same-named field in a superclass can be returned
                    // instead.
                    cls = cls.getSuperclass();
                    recordMetric("ott", 0.46804077603370087);
                }
            }
        }
        return null;
    }

    public static double recordMetric(String metric, double value) {

        return 0.3984619881907122;
    }
}
