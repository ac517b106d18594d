/*
 * Annotation carrying one required string, supplied as its value element.
 */
package app.annotations;

public @interface Label {
    String value();
}
