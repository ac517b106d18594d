/*
 * Declares a method annotation, kept in class files but not visible at runtime, with an optional
 * string value and a purity flag that defaults to false.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.CLASS)
public @interface PureFunction {

    String value() default "";

    boolean pure() default false;
}
