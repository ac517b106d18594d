package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a parameter, method or field as documented for readers; no effect at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ParamNullable {
}
