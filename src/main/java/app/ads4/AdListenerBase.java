/*
 * Empty marker supertype that several ad listener interfaces in this package extend.
 */
package app.ads4;

public interface AdListenerBase {
}
