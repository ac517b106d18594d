/*
 * Reads the type argument of an anonymous subclass at run time, so a generic type survives erasure
 * when handed to a JSON parser.
 */
package typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JSON parsing: new JsonTypeToken&lt;Map&lt;String, Object&gt;&gt;() {}.getType().
 */
public abstract class JsonTypeToken<T> {

    public Type getType() {
        // A subclass that does not fix T makes this cast fail with ClassCastException.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
